package com.kongzue.dialog.v2;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for Kongzue Dialog v2's tip, which no registry here serves: the tip shows as a short
 * toast. The duration and icon type are not used.
 */
public class TipDialog {

    public static void show(Context context, String tip, int howLong, int type) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }
}
