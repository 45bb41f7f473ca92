/*
 * Resolves a play URL for a video id. The URL is served from an in-memory cache for two hours, and
 * otherwise requested through RequestBilibili and cached when the request succeeds. getUrl reports
 * through BiliListener: success with the URL, or error with the reply's message, the request's
 * error, or a fixed text when an exception is thrown. The two static maps share the video id as
 * key and are written together on success.
 */
package com.mirilin.wordpad.util;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.request.bilibili.BilibiliCallBackListener;
import com.zsxf.framework.request.bilibili.RequestBilibili;

import java.util.HashMap;
import java.util.Map;

public class BiliUtil {
    private static final String TAG = "BiliUtil";

    /**
     * 120 minutes in milliseconds: 120 * 60 * 1000 = 7,200,000.
     */
    private static final long pastTime = 120 * 60 * 1000;
    /**
     * URL per video id; mapTime below holds the time each one was stored.
     */
    private static Map<String, String> map = new HashMap<>();
    private static Map<String, Long> mapTime = new HashMap<>();

    /**
     * Returns the cached URL only if it was stored less than pastTime ago. Expired entries stay in
     * the maps and are ignored until the next success overwrites them.
     */
    private static String getLocationUrl(String videoId) {
        long currentTimeMillis = System.currentTimeMillis();
        if (map.containsKey(videoId)) {
            if ((currentTimeMillis - mapTime.get(videoId)) < pastTime) {
                return map.get(videoId);
            } else
                return null;
        } else return null;
    }

    public static void getUrl(String videoId, String url, BiliListener listener) {
        try {
            String locationUrl = getLocationUrl(videoId);
            // A null or empty cached value falls through to a fresh request.
            if (!StringUtils.isEmpty(locationUrl)) {
                listener.success(locationUrl);
                return;
            }
            Log.d(TAG, "getUrl: " + url);
            RequestBilibili.getPlayUrl(url, new BilibiliCallBackListener() {
                @Override
                public void success(String result) {
                    // The reply is parsed as RespLoginBean, whose data field carries the URL.
                    RespLoginBean respLoginBean = new Gson().fromJson(result, RespLoginBean.class);
                    // Only code "0" caches the URL and calls success. Any other code calls error
                    // with the reply's message.
                    if ("0".equals(respLoginBean.getCode())) {
                        map.put(videoId, respLoginBean.getData());
                        mapTime.put(videoId, System.currentTimeMillis());
                        listener.success(respLoginBean.getData());
                    } else {
                        listener.error(respLoginBean.getMsg());
                    }
                }

                @Override
                public void fail(String error) {
                    listener.error(error);
                }
            });
        } catch (Exception e) {
            // Catches exceptions raised while this method runs, such as from the cache lookup or
            // from starting the request. It reports a fixed message instead of the exception text.
            Log.d(TAG, "getUrl: " + e.getMessage());
            listener.error("数据异常、请联系客服");
        }
    }

    public interface BiliListener {
        public void success(String result);

        public void error(String error);
    }
}
