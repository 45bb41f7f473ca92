package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: the order
 * reply; its data says how the order is to be paid.
 */
public class RespOrderBean extends RespCommon {
    private OrderInfo data;

    public OrderInfo getData() {
        return data;
    }

    public void setData(OrderInfo data) {
        this.data = data;
    }

    public static class OrderInfo {
        private String prepayid;
        private String outTradeNo;
        private String mwebUrl;
        private String payDomain;

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getMwebUrl() {
            return mwebUrl;
        }

        public String getPayDomain() {
            return payDomain;
        }
    }
}
