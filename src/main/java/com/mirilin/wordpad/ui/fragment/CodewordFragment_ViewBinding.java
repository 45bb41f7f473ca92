/*
 * Wires a CodewordFragment's view fields to views looked up by id under the given root, and clears
 * them again on unbind. The constructor fetches each required view, casting it to RecyclerView,
 * RelativeLayout or LinearLayout where a type is given, so a missing or mistyped view fails during
 * binding; unbind nulls the same seven fields.
 */
package com.mirilin.wordpad.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirilin.wordpad.R;

public class CodewordFragment_ViewBinding implements Unbinder {
  private CodewordFragment target;

  public CodewordFragment_ViewBinding(CodewordFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.incompleteView = Utils.findRequiredViewAsType(source, R.id.incompleteView, "field 'incompleteView'", RecyclerView.class);
    target.completeView = Utils.findRequiredViewAsType(source, R.id.completeView, "field 'completeView'", RecyclerView.class);
    target.incomplete = Utils.findRequiredViewAsType(source, R.id.incomplete, "field 'incomplete'", RelativeLayout.class);
    target.linIncomplete = Utils.findRequiredViewAsType(source, R.id.linIncomplete, "field 'linIncomplete'", LinearLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", RelativeLayout.class);
    target.linComplete = Utils.findRequiredViewAsType(source, R.id.linComplete, "field 'linComplete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CodewordFragment target = this.target;
    // Clearing the target reference first makes unbind one-shot: a second call finds null and
    // throws instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.incompleteView = null;
    target.completeView = null;
    target.incomplete = null;
    target.linIncomplete = null;
    target.complete = null;
    target.linComplete = null;
  }
}
