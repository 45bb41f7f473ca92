package com.zsxf.framework.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the maker's web payment screen (com.zsxf.framework), which cannot be had here: it
 * finishes at once without a result, so nothing is paid.
 */
public class PayWebBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
