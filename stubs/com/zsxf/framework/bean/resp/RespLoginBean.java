package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: a reply whose
 * data is one text, such as a play address.
 */
public class RespLoginBean extends RespCommon {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
