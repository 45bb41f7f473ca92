/*
 * Connects CreateTaskActivity's annotated fields and its onClick method to the views of a layout.
 * The constructor looks up each id under a root view, casts it and stores it into the activity's
 * fields. For the nine clickable ids it also installs a debouncing listener that forwards the
 * click to target.onClick. It keeps its own reference to each clickable view so that unbind, which
 * can succeed only once, can detach those listeners and clear every field.
 */
package com.mirilin.wordpad.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilin.wordpad.R;

public class CreateTaskActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here means the binding has
     * already been released.
     */
    private CreateTaskActivity target;

    /**
     * Kept only for the clickable views, because unbind must reach them to remove their listeners;
     * views without a listener need no reference.
     */
    private View tabView01Ref;
    private View tabView02Ref;
    private View tabView03Ref;
    private View tabTaskType01Ref;
    private View tabTaskType02Ref;
    private View tabTaskType03Ref;
    private View tabTaskType04Ref;
    private View txtCreateTaskRef;
    private View imageBackRef;

    /**
     * Uses the window's decor view as the root for the lookups, so the activity's content view
     * must already be set when this runs.
     */
    public CreateTaskActivity_ViewBinding(CreateTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateTaskActivity_ViewBinding(CreateTaskActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with the quoted description in its
        // message; for views that serve both, the description names the field and the method.
        target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
        view = Utils.findRequiredView(source, R.id.tabView01, "field 'tabView01' and method 'onClick'");
        // castView checks that the found view is a RelativeLayout and throws with the description
        // if it is not.
        target.tabView01 = Utils.castView(view, R.id.tabView01, "field 'tabView01'", RelativeLayout.class);
        tabView01Ref = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap calls onClick once; p0 is the clicked view, whose id onClick checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabView02, "field 'tabView02' and method 'onClick'");
        target.tabView02 = Utils.castView(view, R.id.tabView02, "field 'tabView02'", RelativeLayout.class);
        tabView02Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabView03, "field 'tabView03' and method 'onClick'");
        target.tabView03 = Utils.castView(view, R.id.tabView03, "field 'tabView03'", RelativeLayout.class);
        tabView03Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Text views get no listener, so findRequiredViewAsType finds and casts them in one step
        // and no reference is kept.
        target.textView01 = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'textView01'", TextView.class);
        target.textView02 = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'textView02'", TextView.class);
        target.textView03 = Utils.findRequiredViewAsType(source, R.id.textView03, "field 'textView03'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tabTaskType01, "field 'tabTaskType01' and method 'onClick'");
        target.tabTaskType01 = Utils.castView(view, R.id.tabTaskType01, "field 'tabTaskType01'", RelativeLayout.class);
        tabTaskType01Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabTaskType02, "field 'tabTaskType02' and method 'onClick'");
        target.tabTaskType02 = Utils.castView(view, R.id.tabTaskType02, "field 'tabTaskType02'", RelativeLayout.class);
        tabTaskType02Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabTaskType03, "field 'tabTaskType03' and method 'onClick'");
        target.tabTaskType03 = Utils.castView(view, R.id.tabTaskType03, "field 'tabTaskType03'", RelativeLayout.class);
        tabTaskType03Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabTaskType04, "field 'tabTaskType04' and method 'onClick'");
        target.tabTaskType04 = Utils.castView(view, R.id.tabTaskType04, "field 'tabTaskType04'", RelativeLayout.class);
        tabTaskType04Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textTaskType01 = Utils.findRequiredViewAsType(source, R.id.textTaskType01, "field 'textTaskType01'", TextView.class);
        target.textTaskType02 = Utils.findRequiredViewAsType(source, R.id.textTaskType02, "field 'textTaskType02'", TextView.class);
        target.textTaskType03 = Utils.findRequiredViewAsType(source, R.id.textTaskType03, "field 'textTaskType03'", TextView.class);
        target.textTaskType04 = Utils.findRequiredViewAsType(source, R.id.textTaskType04, "field 'textTaskType04'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtCreateTask, "field 'txtCreateTask' and method 'onClick'");
        target.txtCreateTask = Utils.castView(view, R.id.txtCreateTask, "field 'txtCreateTask'", TextView.class);
        txtCreateTaskRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editTaskComment = Utils.findRequiredViewAsType(source, R.id.editTaskComment, "field 'editTaskComment'", EditText.class);
        target.editTaskTime = Utils.findRequiredViewAsType(source, R.id.editTaskTime, "field 'editTaskTime'", EditText.class);
        // imageBack has no field in the activity, only the onClick binding, so it is found but
        // never cast or assigned.
        view = Utils.findRequiredView(source, R.id.imageBack, "method 'onClick'");
        imageBackRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the fields below can
        // still be cleared through it. A second unbind then finds null and throws.
        CreateTaskActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields drops the activity's references to the views; views without a
        // listener need nothing more.
        target.topBar = null;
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
        target.txtCreateTask = null;
        target.editTaskComment = null;
        target.editTaskTime = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that call back into the activity.
        tabView01Ref.setOnClickListener(null);
        tabView01Ref = null;
        tabView02Ref.setOnClickListener(null);
        tabView02Ref = null;
        tabView03Ref.setOnClickListener(null);
        tabView03Ref = null;
        tabTaskType01Ref.setOnClickListener(null);
        tabTaskType01Ref = null;
        tabTaskType02Ref.setOnClickListener(null);
        tabTaskType02Ref = null;
        tabTaskType03Ref.setOnClickListener(null);
        tabTaskType03Ref = null;
        tabTaskType04Ref.setOnClickListener(null);
        tabTaskType04Ref = null;
        txtCreateTaskRef.setOnClickListener(null);
        txtCreateTaskRef = null;
        imageBackRef.setOnClickListener(null);
        imageBackRef = null;
    }
}
