package com.zsxf.framework.bean.resp;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: a reply whose data is one text, such as a play address.
 */
public class RespLoginBean {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
