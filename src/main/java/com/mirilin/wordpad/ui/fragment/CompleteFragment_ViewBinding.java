/*
 * Binds CompleteFragment's myTopBar to the required view with that id under the given root and
 * nulls it on unbind; a second unbind throws IllegalStateException because the target is already
 * cleared.
 */
package com.mirilin.wordpad.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirilin.wordpad.R;

public class CompleteFragment_ViewBinding implements Unbinder {
  private CompleteFragment target;

  public CompleteFragment_ViewBinding(CompleteFragment target, View source) {
    this.target = target;

    target.myTopBar = Utils.findRequiredView(source, R.id.myTopBar, "field 'myTopBar'");
  }

  @Override
  public void unbind() {
    CompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopBar = null;
  }
}
