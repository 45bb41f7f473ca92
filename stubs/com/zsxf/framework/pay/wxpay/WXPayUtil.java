package com.zsxf.framework.pay.wxpay;

import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

/**
 * Stand-in for the maker's WeChat payment (com.zsxf.framework), which cannot be had here: the
 * WeChat app is absent, so nothing starts and nothing is paid.
 */
public class WXPayUtil {

    public static void startPay(RespOrderBean order, RechageBean product) {
    }
}
