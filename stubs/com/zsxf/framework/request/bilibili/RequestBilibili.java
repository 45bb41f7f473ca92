package com.zsxf.framework.request.bilibili;

import com.google.gson.Gson;
import com.zsxf.framework.bean.resp.RespLoginBean;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: no video
 * service is reachable, so the given address is answered as its own play address (code "0"), and
 * an empty one fails.
 */
public class RequestBilibili {

    public static void getPlayUrl(String url, BilibiliCallBackListener listener) {
        if (url == null || url.isEmpty()) {
            listener.fail("no video address");
            return;
        }
        RespLoginBean reply = new RespLoginBean();
        reply.setCode("0");
        reply.setData(url);
        listener.success(new Gson().toJson(reply));
    }
}
