/*
 * Wires PicActivity's annotated fields and its onClick to views in a layout. The constructor looks
 * up each id under a source view, casts it to the field's type and assigns it into the activity.
 * For the eleven clickable ids, it also installs a listener that forwards the clicked view to
 * target.onClick and keeps the view for later. unbind reverses all of this by nulling the
 * activity's fields, detaching those listeners and dropping its own references, and it can run
 * only once per instance.
 */
package com.mirilin.wordpad.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilin.wordpad.R;

public class PicActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private PicActivity target;

  /**
   * Each clickable view is kept here as well as in the activity. This lets unbind detach its
   * listener after the activity's fields have already been nulled.
   */
  private View imageBackClickView;

  private View imageDeleteClickView;

  private View tabView01ClickView;

  private View tabView02ClickView;

  private View tabView03ClickView;

  private View tabTaskType01ClickView;

  private View tabTaskType02ClickView;

  private View tabTaskType03ClickView;

  private View tabTaskType04ClickView;

  private View txtModifyTaskClickView;

  private View txtCompleteTaskClickView;

  public PicActivity_ViewBinding(PicActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found. It needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public PicActivity_ViewBinding(final PicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The description string only
    // feeds that error message.
    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    // The same looked-up view serves both the imageBack field and the click wiring. That is why it
    // is held in the shared local view before castView checks its type.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
    // doClick passes the clicked view through so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageDelete, "field 'imageDelete' and method 'onClick'");
    target.imageDelete = Utils.castView(view, R.id.imageDelete, "field 'imageDelete'", ImageView.class);
    imageDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView01, "field 'tabView01' and method 'onClick'");
    target.tabView01 = Utils.castView(view, R.id.tabView01, "field 'tabView01'", RelativeLayout.class);
    tabView01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView02, "field 'tabView02' and method 'onClick'");
    target.tabView02 = Utils.castView(view, R.id.tabView02, "field 'tabView02'", RelativeLayout.class);
    tabView02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView03, "field 'tabView03' and method 'onClick'");
    target.tabView03 = Utils.castView(view, R.id.tabView03, "field 'tabView03'", RelativeLayout.class);
    tabView03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three text views have no listener. findRequiredViewAsType finds and casts each one in
    // a single call, and throws if the view is missing or of the wrong type.
    target.textView01 = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'textView01'", TextView.class);
    target.textView02 = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'textView02'", TextView.class);
    target.textView03 = Utils.findRequiredViewAsType(source, R.id.textView03, "field 'textView03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabTaskType01, "field 'tabTaskType01' and method 'onClick'");
    target.tabTaskType01 = Utils.castView(view, R.id.tabTaskType01, "field 'tabTaskType01'", RelativeLayout.class);
    tabTaskType01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTaskType02, "field 'tabTaskType02' and method 'onClick'");
    target.tabTaskType02 = Utils.castView(view, R.id.tabTaskType02, "field 'tabTaskType02'", RelativeLayout.class);
    tabTaskType02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTaskType03, "field 'tabTaskType03' and method 'onClick'");
    target.tabTaskType03 = Utils.castView(view, R.id.tabTaskType03, "field 'tabTaskType03'", RelativeLayout.class);
    tabTaskType03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTaskType04, "field 'tabTaskType04' and method 'onClick'");
    target.tabTaskType04 = Utils.castView(view, R.id.tabTaskType04, "field 'tabTaskType04'", RelativeLayout.class);
    tabTaskType04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTaskType01 = Utils.findRequiredViewAsType(source, R.id.textTaskType01, "field 'textTaskType01'", TextView.class);
    target.textTaskType02 = Utils.findRequiredViewAsType(source, R.id.textTaskType02, "field 'textTaskType02'", TextView.class);
    target.textTaskType03 = Utils.findRequiredViewAsType(source, R.id.textTaskType03, "field 'textTaskType03'", TextView.class);
    // The type labels are bound only for styling. Clicks reach onClick through the surrounding
    // tabTaskType layouts wired above.
    target.textTaskType04 = Utils.findRequiredViewAsType(source, R.id.textTaskType04, "field 'textTaskType04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtModifyTask, "field 'txtModifyTask' and method 'onClick'");
    target.txtModifyTask = Utils.castView(view, R.id.txtModifyTask, "field 'txtModifyTask'", TextView.class);
    txtModifyTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCompleteTask, "field 'txtCompleteTask' and method 'onClick'");
    target.txtCompleteTask = Utils.castView(view, R.id.txtCompleteTask, "field 'txtCompleteTask'", TextView.class);
    txtCompleteTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTaskComment = Utils.findRequiredViewAsType(source, R.id.editTaskComment, "field 'editTaskComment'", EditText.class);
    target.editTaskTime = Utils.findRequiredViewAsType(source, R.id.editTaskTime, "field 'editTaskTime'", EditText.class);
    // viewTo is bound as a plain View because initView only changes its visibility.
    target.viewTo = Utils.findRequiredView(source, R.id.viewTo, "field 'viewTo'");
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the lines below still reach
    // the activity.
    PicActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.topBar = null;
    target.imageBack = null;
    target.imageDelete = null;
    target.tabView01 = null;
    target.tabView02 = null;
    target.tabView03 = null;
    target.textView01 = null;
    target.textView02 = null;
    target.textView03 = null;
    target.tabTaskType01 = null;
    target.tabTaskType02 = null;
    target.tabTaskType03 = null;
    target.tabTaskType04 = null;
    target.textTaskType01 = null;
    target.textTaskType02 = null;
    target.textTaskType03 = null;
    target.textTaskType04 = null;
    target.txtModifyTask = null;
    target.txtCompleteTask = null;
    target.editTaskComment = null;
    target.editTaskTime = null;
    target.viewTo = null;

    // Each anonymous listener captured target, so removing it stops later clicks from reaching
    // onClick after unbind. The kept view reference is then dropped as well.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    imageDeleteClickView.setOnClickListener(null);
    imageDeleteClickView = null;
    tabView01ClickView.setOnClickListener(null);
    tabView01ClickView = null;
    tabView02ClickView.setOnClickListener(null);
    tabView02ClickView = null;
    tabView03ClickView.setOnClickListener(null);
    tabView03ClickView = null;
    tabTaskType01ClickView.setOnClickListener(null);
    tabTaskType01ClickView = null;
    tabTaskType02ClickView.setOnClickListener(null);
    tabTaskType02ClickView = null;
    tabTaskType03ClickView.setOnClickListener(null);
    tabTaskType03ClickView = null;
    tabTaskType04ClickView.setOnClickListener(null);
    tabTaskType04ClickView = null;
    txtModifyTaskClickView.setOnClickListener(null);
    txtModifyTaskClickView = null;
    txtCompleteTaskClickView.setOnClickListener(null);
    txtCompleteTaskClickView = null;
  }
}
