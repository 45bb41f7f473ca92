package com.mirilin.wordpad.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ResourceUtils;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.util.CommonTitleBar;

/**
 * Shows one of the documents shipped with the app: the intent's "title" in the title bar and the
 * document that "keyword" names, such as "app.protocol.url" for res/raw/app_protocol_url.txt.
 */
public class AgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(getDocumentTitle());
        TextView document = findViewById(R.id.txtDocument);
        int rawId = getResources().getIdentifier(getDocumentKey().replace('.', '_'), "raw", getPackageName());
        document.setText(ResourceUtils.readRaw2String(rawId));
    }

    protected String getDocumentTitle() {
        return getIntent().getStringExtra("title");
    }

    protected String getDocumentKey() {
        return getIntent().getStringExtra("keyword");
    }
}
