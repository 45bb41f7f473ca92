/*
 * Binds AtlasFragment's four view fields from a root view and clears them again. The constructor
 * looks each view up by id, casting where a type is given, and ButterKnife's findRequired calls
 * throw when an id is missing from the layout. unbind nulls the fields.
 */
package com.mirilin.wordpad.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirilin.wordpad.R;
import com.mirilin.wordpad.view.RichEditor;

public class AtlasFragment_ViewBinding implements Unbinder {
  private AtlasFragment target;

  public AtlasFragment_ViewBinding(AtlasFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.webPrivacy = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webPrivacy'", WebView.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.richEditor, "field 'richEditor'", RichEditor.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    AtlasFragment target = this.target;
    // Since target is set to null before the fields are cleared, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webPrivacy = null;
    target.richEditor = null;
    target.button = null;
  }
}
