package com.mirilin.wordpad.ui.activity;

/**
 * The membership service protocol: title under "txtTitle", document key under "protocol".
 */
public class ServiceProtocolActivity extends AgreementActivity {

    @Override
    protected String getDocumentTitle() {
        return getIntent().getStringExtra("txtTitle");
    }

    @Override
    protected String getDocumentKey() {
        return getIntent().getStringExtra("protocol");
    }
}
