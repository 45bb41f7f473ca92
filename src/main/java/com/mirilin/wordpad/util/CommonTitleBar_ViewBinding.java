/*
 * Binds CommonTitleBar's arrow, title and root fields from a source view, and sends debounced
 * clicks on root to onViewClicked. unbind nulls those fields and detaches that listener. It works
 * once per binding; a second call throws IllegalStateException.
 */
package com.mirilin.wordpad.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.mirilin.wordpad.R;

public class CommonTitleBar_ViewBinding implements Unbinder {
  private CommonTitleBar target;

  private View rootRef;

  /**
   * Uses the bar as its own source view, so views are looked up among the bar's descendants.
   */
  public CommonTitleBar_ViewBinding(CommonTitleBar target) {
    this(target, target);
  }

  public CommonTitleBar_ViewBinding(final CommonTitleBar target, View source) {
    this.target = target;

    target.arrowView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'arrowView'", ImageView.class);
    target.titleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    View view;
    // Only root gets a listener, so only its reference is kept for unbind.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onViewClicked'");
    target.root = butterknife.internal.Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    rootRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonTitleBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowView = null;
    target.titleView = null;
    target.root = null;

    // Detached after the bar's fields are cleared, through the reference kept here.
    rootRef.setOnClickListener(null);
    rootRef = null;
  }
}
