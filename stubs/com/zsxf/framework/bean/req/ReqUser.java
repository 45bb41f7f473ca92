package com.zsxf.framework.bean.req;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: a user info
 * request.
 */
public class ReqUser {
    private String appId;
    private String token;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
