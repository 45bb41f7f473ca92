package com.zsxf.framework.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the maker's sign-in screen (com.zsxf.framework), which cannot be had here: it
 * finishes at once without a token, so the app stays signed out.
 */
public class LoginBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
