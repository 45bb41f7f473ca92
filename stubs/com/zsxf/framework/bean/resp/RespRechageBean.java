package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RechageBean;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: the product list reply.
 */
public class RespRechageBean {
    private String code;
    private String msg;
    private java.util.List<RechageBean> data;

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

    public java.util.List<RechageBean> getData() {
        return data;
    }

    public void setData(java.util.List<RechageBean> data) {
        this.data = data;
    }
}
