package com.zsxf.framework.component;

import android.app.Activity;
import android.widget.ViewFlipper;

import com.zsxf.framework.bean.req.ReqOrderBean;

/**
 * Stand-in for the maker's list of recent paid orders (com.zsxf.framework), which cannot be had
 * here: there are no orders, so the flipper is left as it is.
 */
public class SuccOrderUtils {

    public static void getSuccOrderList(ReqOrderBean request, Activity activity, ViewFlipper flipper) {
    }
}
