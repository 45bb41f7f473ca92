package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for Kongzue Dialog v2's custom dialog, which no registry here serves: a plain dialog
 * showing the given layout, handed to BindView once inflated.
 */
public class CustomDialog {
    private final Dialog dialog;

    private CustomDialog(Context context) {
        dialog = new Dialog(context);
    }

    public static CustomDialog show(Context context, int layoutId, BindView bindView) {
        CustomDialog customDialog = new CustomDialog(context);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        customDialog.dialog.setContentView(view);
        if (bindView != null) {
            bindView.onBind(customDialog, view);
        }
        customDialog.dialog.show();
        return customDialog;
    }

    public void doDismiss() {
        dialog.dismiss();
    }

    public CustomDialog setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
        return this;
    }

    public interface BindView {
        void onBind(CustomDialog dialog, View rootView);
    }
}
