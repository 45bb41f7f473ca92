package com.zsxf.framework.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: delivers a
 * stand-in reply later on the main thread, as a network reply would arrive.
 */
class Replies {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void answer(StringCallback callback, Object reply) {
        String body = new Gson().toJson(reply);
        MAIN.post(() -> callback.onResponse(body, 0));
    }

    static void fail(StringCallback callback, Exception error) {
        MAIN.post(() -> callback.onError(null, error, 0));
    }
}
