/*
 * Looks up the fragment's views inside a source view, stores them in the fragment's fields, and
 * wires eight of them to the fragment's onClick through debouncing listeners. unbind later clears
 * every field and listener. The constructor must run before unbind. unbind works only once, since
 * a second call finds target null and throws. The clickable views are also kept in this object's
 * own fields, because unbind still needs them to detach listeners after the fragment's fields are
 * nulled.
 */
package com.mirilin.wordpad.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilin.wordpad.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the binding as cleared.
     */
    private MyFragment target;
    /**
     * This field and the seven below keep each view that got a click listener, so unbind can
     * detach it.
     */
    private View linBasicSettingsRef;
    private View my_user_headRef;
    private View my_user_nameRef;
    private View linProblemFeedbackRef;
    private View linVipRef;
    private View linAddQQRef;
    private View linExclusiveRef;
    private View linProblemRef;

    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;
        // topBar is only looked up and gets no click handling; findRequiredView throws if the id
        // is absent and puts the quoted text in its message.
        target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
        // For each clickable view the view is found once, cast into the fragment's typed field,
        // kept here, and given a listener.
        View view = Utils.findRequiredView(source, R.id.linBasicSettings, "field 'linBasicSettings' and method 'onClick'");
        target.linBasicSettings = Utils.castView(view, R.id.linBasicSettings, "field 'linBasicSettings'", LinearLayout.class);
        this.linBasicSettingsRef = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still
        // pending, so a fast double tap reaches onClick once. All eight listeners forward the
        // clicked view to the same onClick, which must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.myUserHead, "field 'my_user_head' and method 'onClick'");
        target.my_user_head = Utils.castView(view, R.id.myUserHead, "field 'my_user_head'", ImageView.class);
        this.my_user_headRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvName, "field 'my_user_name' and method 'onClick'");
        target.my_user_name = Utils.castView(view, R.id.tvName, "field 'my_user_name'", TextView.class);
        this.my_user_nameRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views with no handler are found and cast in one call and are not kept here.
        target.qqCustomerService = Utils.findRequiredViewAsType(source, R.id.qqCustomerService, "field 'qqCustomerService'", TextView.class);
        target.tvMailbox = Utils.findRequiredViewAsType(source, R.id.tvMailbox, "field 'tvMailbox'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linProblemFeedback, "field 'linProblemFeedback' and method 'onClick'");
        target.linProblemFeedback = Utils.castView(view, R.id.linProblemFeedback, "field 'linProblemFeedback'", LinearLayout.class);
        this.linProblemFeedbackRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.linVip, "field 'linVip' and method 'onClick'");
        target.linVip = Utils.castView(view, R.id.linVip, "field 'linVip'", LinearLayout.class);
        this.linVipRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.imageVip = Utils.findRequiredViewAsType(source, R.id.imageVip, "field 'imageVip'", ImageView.class);
        target.tvZhuce = Utils.findRequiredViewAsType(source, R.id.tvZhuce, "field 'tvZhuce'", TextView.class);
        target.imageVipBs = Utils.findRequiredViewAsType(source, R.id.imageVipBs, "field 'imageVipBs'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linAddQQ, "field 'linAddQQ' and method 'onClick'");
        target.linAddQQ = Utils.castView(view, R.id.linAddQQ, "field 'linAddQQ'", LinearLayout.class);
        this.linAddQQRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.linExclusive, "field 'linExclusive' and method 'onClick'");
        target.linExclusive = Utils.castView(view, R.id.linExclusive, "field 'linExclusive'", LinearLayout.class);
        this.linExclusiveRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.linProblem, "field 'linProblem' and method 'onClick'");
        target.linProblem = Utils.castView(view, R.id.linProblem, "field 'linProblem'", LinearLayout.class);
        this.linProblemRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Nulls the fragment's fields first, then detaches each stored listener and drops the stored
     * view.
     */
    @Override
    public void unbind() {
        // Read into a local so the field can be cleared before the fragment's fields are.
        MyFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.topBar = null;
            target.linBasicSettings = null;
            target.my_user_head = null;
            target.my_user_name = null;
            target.qqCustomerService = null;
            target.tvMailbox = null;
            target.linProblemFeedback = null;
            target.linVip = null;
            target.imageVip = null;
            target.tvZhuce = null;
            target.imageVipBs = null;
            target.linAddQQ = null;
            target.linExclusive = null;
            target.linProblem = null;
            // These references are the only remaining way to reach the views once the fragment's
            // fields are null.
            this.linBasicSettingsRef.setOnClickListener(null);
            this.linBasicSettingsRef = null;
            this.my_user_headRef.setOnClickListener(null);
            this.my_user_headRef = null;
            this.my_user_nameRef.setOnClickListener(null);
            this.my_user_nameRef = null;
            this.linProblemFeedbackRef.setOnClickListener(null);
            this.linProblemFeedbackRef = null;
            this.linVipRef.setOnClickListener(null);
            this.linVipRef = null;
            this.linAddQQRef.setOnClickListener(null);
            this.linAddQQRef = null;
            this.linExclusiveRef.setOnClickListener(null);
            this.linExclusiveRef = null;
            this.linProblemRef.setOnClickListener(null);
            this.linProblemRef = null;
        } else {
            // Reached when unbind is called again after a completed unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
