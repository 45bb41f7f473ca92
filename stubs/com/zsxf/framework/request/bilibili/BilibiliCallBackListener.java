package com.zsxf.framework.request.bilibili;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: the reply of a
 * play address request.
 */
public interface BilibiliCallBackListener {
    void success(String result);

    void fail(String error);
}
