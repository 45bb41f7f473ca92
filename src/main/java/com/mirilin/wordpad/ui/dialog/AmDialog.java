/*
 * Shows a one-time consent dialog and keeps the answer in the "ysxy" SPUtils preference.
 * showYsDialog is the entry point: when the stored value is "1" it skips the dialog and calls the
 * listener's success at once, and otherwise it builds the dialog through Builder. Builder's
 * constructor inflates the layout and finds its views, and create then wires the buttons and text,
 * so create must run before show. Agreeing with the box ticked stores "1" and calls success;
 * declining stores "0" and exits the app.
 */
package com.mirilin.wordpad.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.github.lguipeng.library.animcheckbox.AnimCheckBox;
import com.mirilin.wordpad.App;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.ui.activity.AgreementActivity;

/**
 * 提示弹框
 **/
public class AmDialog extends Dialog {

    private AmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void showYsDialog(Context mContext, YsDialogListener listener) {
        // The default "0" means a fresh install shows the dialog, and any stored value other than
        // exactly "1" shows it too.
        String ysxy = SPUtils.getInstance().getString("ysxy", "0");
        if (!ysxy.equals("1")) {
            Builder builder = new Builder(mContext, listener);
            builder.create().show();

        } else {
            if (listener != null) {
                listener.success();
            }
        }
    }

    public static class Builder {
        private Context mContext;
        private AmDialog mDialog;
        private View mLayout;
        private YsDialogListener listener;
        private TextView mClose, mFinish, mDescribe, mTvYS, mTvYH;
        private AnimCheckBox yszcBox;

        public Builder(Context context, YsDialogListener listener) {
            this.mContext = context;
            this.listener = listener;
            // The dialog uses the AppCompat dialog theme, and the layout is added at full width
            // and wrap-content height.
            mDialog = new AmDialog(context, R.style.Theme_AppCompat_Dialog);
            mLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_itme, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mClose = mLayout.findViewById(R.id.tv_close);
            mFinish = mLayout.findViewById(R.id.tv_finish);
            mDescribe = mLayout.findViewById(R.id.tv_desc);
            mTvYS = mLayout.findViewById(R.id.tv_ys);
            mTvYH = mLayout.findViewById(R.id.tv_yh);
            yszcBox = mLayout.findViewById(R.id.yszcBox);
        }

        public AmDialog create() {
            mClose.setOnClickListener(view -> {
                // mClose acts as the agree button and proceeds only when the checkbox is ticked;
                // otherwise a toast asks the user to tick it and the dialog stays open.
                if (yszcBox.isChecked()) {
                    mDialog.dismiss();
                    // Storing "1" makes every later showYsDialog call skip the dialog.
                    SPUtils.getInstance().put("ysxy", "1");
                    if (listener != null) {
                        listener.success();
                    }
                } else {
                    Toast.makeText(mContext, "请勾选隐私政策和用户协议", Toast.LENGTH_SHORT).show();
                }

            });
            // Declining resets the preference to "0", so the dialog shows again on the next
            // showYsDialog call, and the listener is not called before App.exitAPP.
            mFinish.setOnClickListener(view -> {
                mDialog.dismiss();
                // 不同意时，关闭所有的Activity
                SPUtils.getInstance().put("ysxy", "0");
                App.exitAPP();
            });
            mDescribe.setText("        欢迎使用本产品!\n\n" +
                    "请您先阅读并了解《用户协议》和《隐私协议》我们将严格按照上述协议为你提供服务，为向您提供安全稳定的服务、保障您的账户财产安全、预防冒名登录，我们需要记录您的设备型号、MAC地址、IP地址、" +
                    "设备软件版本信息、设备序列号、设备传感器数据、唯一移动设备识别码（IMEI、IMSI、MEID、Android ID、UUID、IDFA、IDFV " +
                    "、ICCID、OAID、SIM卡序列号）、已安装APP信息或运行中的进程信息。如果您不同意我们记录前述信息，可能无法完成风控验证，而无法使用我们的软件，点击同意表示您已阅读并同意全部条款，可以继续使用我们的产品和服务\n");
            mDialog.setContentView(mLayout);
            // The back key can dismiss the dialog but a touch outside cannot; a back dismissal
            // calls no listener and leaves the preference unchanged, so the dialog returns next
            // time.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
            // Both links open AgreementActivity with a title extra and a keyword extra, and the
            // keyword is a configuration key string rather than an address.
            mTvYS.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("keyword", "app.privacy.url");
                mContext.startActivity(intent);
            });
            mTvYH.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("keyword", "app.protocol.url");
                mContext.startActivity(intent);
            });
            return mDialog;
        }

    }

    /**
     * success is called either at once for consent already stored or right after the user agrees.
     */
    public interface YsDialogListener {
        void success();

        void error();
    }
}
