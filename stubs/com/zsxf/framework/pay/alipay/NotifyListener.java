package com.zsxf.framework.pay.alipay;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: the outcome of
 * a payment.
 */
public interface NotifyListener {
    void success(Object data);

    void error(Object data);
}
