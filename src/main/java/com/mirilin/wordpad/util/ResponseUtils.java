package com.mirilin.wordpad.util;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.zsxf.framework.bean.RespCommon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The signed-in user's state, kept in the app's preferences. The token under "login_token" is
 * what makes the user signed in.
 */
public class ResponseUtils {
    private static final String LOGIN_TOKEN = "login_token";
    private static final String USER_NAME = "user_name";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_TYPE = "user_type";
    private static final String EXPIRES_DATE = "expires_date";
    private static final String USER_DATA_UPDATE = "user_data_update";

    public static boolean isLogin() {
        return !StringUtils.isEmpty(getUserToken());
    }

    public static String getUserToken() {
        return SPUtils.getInstance().getString(LOGIN_TOKEN, "");
    }

    public static void setUserToken(String token) {
        SPUtils.getInstance().put(LOGIN_TOKEN, token);
    }

    /**
     * Signs out: the token and the stored user go.
     */
    public static void loginOut() {
        SPUtils sp = SPUtils.getInstance();
        sp.remove(LOGIN_TOKEN);
        sp.remove(USER_NAME);
        sp.remove(USER_AVATAR);
        sp.remove(USER_TYPE);
        sp.remove(EXPIRES_DATE);
    }

    /**
     * True when the body is JSON whose code is "0".
     */
    public static boolean isSuccess(String json) {
        try {
            RespCommon respCommon = new Gson().fromJson(json, RespCommon.class);
            return respCommon != null && "0".equals(respCommon.getCode());
        } catch (Exception e) {
            return false;
        }
    }

    public static void setUserName(String userName) {
        SPUtils.getInstance().put(USER_NAME, userName);
    }

    public static String getUserName() {
        return SPUtils.getInstance().getString(USER_NAME, "");
    }

    public static void setUserAvatar(String avatar) {
        SPUtils.getInstance().put(USER_AVATAR, avatar);
    }

    public static void setUserType(String userType) {
        SPUtils.getInstance().put(USER_TYPE, userType);
    }

    public static String getUserType() {
        return SPUtils.getInstance().getString(USER_TYPE, "");
    }

    public static void setExpiresDate(String date) {
        SPUtils.getInstance().put(EXPIRES_DATE, date);
    }

    /**
     * The stored expiry date in pattern; the stored text is read as far as pattern goes, so
     * "2024-01-31 23:59:59" gives "2024-01-31" for "yyyy-MM-dd". Empty when none is stored or it
     * does not read.
     */
    public static String getExpiresDate(String pattern) {
        String date = SPUtils.getInstance().getString(EXPIRES_DATE, "");
        if (StringUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.format(format.parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Marks the stored user as out of date, as after a payment, so the next screen fetches it
     * again.
     */
    public static void updateLogin() {
        setUserDataUpdate("1");
    }

    public static void setUserDataUpdate(String flag) {
        SPUtils.getInstance().put(USER_DATA_UPDATE, flag);
    }

    public static void clearDataByKey(String key) {
        SPUtils.getInstance().remove(key);
    }
}
