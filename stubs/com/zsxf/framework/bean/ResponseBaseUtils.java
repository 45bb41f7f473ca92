package com.zsxf.framework.bean;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: the stand-in
 * replies are plain JSON, so the body is handed on as it is.
 */
public class ResponseBaseUtils {

    public static String getRealResponse(String response) {
        return response;
    }
}
