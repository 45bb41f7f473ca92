package com.zsxf.framework.pay.alipay;

import android.app.Activity;

import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

/**
 * Stand-in for the maker's Alipay payment (com.zsxf.framework), which cannot be had here: no
 * payment can be made, so every payment ends unpaid.
 */
public class AlipayUtils {
    private final NotifyListener listener;

    public AlipayUtils(Activity activity, NotifyListener listener) {
        this.listener = listener;
    }

    public void startPay(RespOrderBean order, RechageBean product) {
        listener.error("unpaid");
    }

    /**
     * Nothing is ever paid, so there is no order to report.
     */
    public static void notifyOrder(String prepayId) {
    }
}
