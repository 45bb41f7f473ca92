package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqOrderBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: answers an
 * unpaid order for the requested product, to be paid in an app (no web pay address).
 */
public class RequestGetOrderInfo {

    public static void getData(ReqOrderBean request, StringCallback callback) {
        String tradeNo = request.getProductId() + "-" + System.currentTimeMillis();
        RespOrderBean.OrderInfo order = new RespOrderBean.OrderInfo();
        order.setOutTradeNo(tradeNo);
        order.setPrepayid(tradeNo);
        RespOrderBean reply = new RespOrderBean();
        reply.setCode("0");
        reply.setData(order);
        Replies.answer(callback, reply);
    }
}
