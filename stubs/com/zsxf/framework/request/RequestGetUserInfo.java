package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespUserInfoBean;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: a token names
 * a user who is not a member (user type "0"); an empty token is refused.
 */
public class RequestGetUserInfo {

    public static void getUserInfo(ReqUser request, StringCallback callback) {
        String token = request.getToken();
        if (token == null || token.isEmpty()) {
            Replies.fail(callback, new IllegalArgumentException("no token"));
            return;
        }
        RespUserInfoBean.UserInfo user = new RespUserInfoBean.UserInfo();
        user.setUserName("用户" + token.substring(0, Math.min(4, token.length())));
        user.setUserType("0");
        RespUserInfoBean reply = new RespUserInfoBean();
        reply.setCode("0");
        reply.setData(user);
        Replies.answer(callback, reply);
    }
}
