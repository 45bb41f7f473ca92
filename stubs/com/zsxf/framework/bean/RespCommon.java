package com.zsxf.framework.bean;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: the code and
 * message that every reply carries; code "0" is success.
 */
public class RespCommon {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }
}
