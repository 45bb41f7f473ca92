package com.mirilin.wordpad.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.mirilin.wordpad.R;

/**
 * Sizes the views that stand under the status bar and colours the system bars.
 */
public class StatusBarUtil {

    /**
     * Gives view the status bar's height, so the content below it starts under the bar.
     */
    public static void setMyBarHeight(View view, Context context) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(params);
    }

    public static void setNavbarColor(Activity activity) {
        activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.white));
    }

    public static void setStatusBar(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }
}
