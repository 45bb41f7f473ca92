package com.zsxf.framework.bean.req;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: a product list request.
 */
public class ReqRechageBean {
    private String useType;
    private String appId;
    private String appCode;
    private String channelNumber;

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }
}
