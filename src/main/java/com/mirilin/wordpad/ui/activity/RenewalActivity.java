package com.mirilin.wordpad.ui.activity;

import com.mirilin.wordpad.R;

/**
 * The automatic renewal agreement: document key under "agreement".
 */
public class RenewalActivity extends AgreementActivity {

    @Override
    protected String getDocumentTitle() {
        return getString(R.string.renewal_title);
    }

    @Override
    protected String getDocumentKey() {
        return getIntent().getStringExtra("agreement");
    }
}
