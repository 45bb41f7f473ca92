package com.mirilin.wordpad.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The Atlas page's editor: richeditor-android's RichEditor under the app's name.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
