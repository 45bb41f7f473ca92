/*
 * Finds each view the membership centre screen needs inside a root view and stores it in the
 * activity's matching field with its declared type. The clickable views are wired to the
 * activity's single onClick. The constructor does all the finding in one pass, so the layout must
 * already be in place when it runs, and a missing id or wrong view type stops construction with an
 * exception naming the field. For each clickable view the binder keeps its own reference, because
 * unbind nulls the activity's fields before it detaches the listeners, and unbind may run only
 * once.
 */
package com.mirilin.wordpad.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import com.github.lguipeng.library.animcheckbox.AnimCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilin.wordpad.R;

/**
 * Binds MembershipCenterActivity's fields to views and routes their clicks to onClick. unbind undoes
 * both.
 */
public class MembershipCenterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is what marks the binding as
     * cleared for a later call.
     */
    private MembershipCenterActivity target;

    /**
     * The thirteen views that got a click listener, held apart from the activity's fields so that
     * unbind can still reach them to remove the listeners after those fields are nulled.
     */
    private View linBoxWixiRef;
    private View linBoxZfbRef;
    private View cBoxWixiRef;
    private View cBoxZfbRef;
    private View imageBackRef;
    private View linActivateNowRef;
    private View linRenewBoxRef;
    private View my_user_headRef;
    private View tv_user_nameRef;
    private View textVipProtocolRef;
    private View textProblemRef;
    private View txtPolicyRef;
    private View textRenewalRef;

    /**
     * Uses the window's decor view as the search root, so this must run after the activity has set
     * its content view; before that, the first required lookup throws.
     */
    public MembershipCenterActivity_ViewBinding(MembershipCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. Views are looked up in a fixed order and the first
     * failed lookup throws, leaving the fields before it set, the fields after it untouched and no
     * listener on the later views.
     */
    public MembershipCenterActivity_ViewBinding(MembershipCenterActivity target, View source) {
        this.target = target;

        // Scratch holder reused for each clickable view: the view is found once, cast for the
        // field, saved in its Ref field and then given the listener.
        View view;
        // Stored as a plain View, so any view type with this id is accepted here.
        target.my_topbar = Utils.findRequiredView(source, R.id.my_topbar, "field 'my_topbar'");
        target.textIdentification = Utils.findRequiredViewAsType(source, R.id.textIdentification, "field 'textIdentification'", TextView.class);
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
        target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
        // The description names both the field and onClick, so a missing view reports both uses in
        // its exception message.
        view = Utils.findRequiredView(source, R.id.cBoxWixi, "field 'cBoxWixi' and method 'onClick'");
        target.cBoxWixi = Utils.castView(view, R.id.cBoxWixi, "field 'cBoxWixi'", CheckBox.class);
        cBoxWixiRef = view;
        // Every clickable view forwards itself to the same onClick, so the activity must tell them
        // apart by id. The debouncing base drops a click that lands before the previous click's
        // re-enable step has run on the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cBoxZfb, "field 'cBoxZfb' and method 'onClick'");
        target.cBoxZfb = Utils.castView(view, R.id.cBoxZfb, "field 'cBoxZfb'", CheckBox.class);
        cBoxZfbRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_user_head, "field 'my_user_head' and method 'onClick'");
        target.my_user_head = Utils.castView(view, R.id.my_user_head, "field 'my_user_head'", ImageView.class);
        my_user_headRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name' and method 'onClick'");
        target.tv_user_name = Utils.castView(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        tv_user_nameRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_vip_desc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tv_vip_desc'", TextView.class);
        target.linRenewal = Utils.findRequiredViewAsType(source, R.id.linRenewal, "field 'linRenewal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linRenewBox, "field 'linRenewBox' and method 'onClick'");
        target.linRenewBox = Utils.castView(view, R.id.linRenewBox, "field 'linRenewBox'", LinearLayout.class);
        linRenewBoxRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // renewBox is typed as the library's AnimCheckBox and gets no listener here; of this pair
        // only linRenewBox, bound just above, forwards clicks.
        target.renewBox = Utils.findRequiredViewAsType(source, R.id.renewBox, "field 'renewBox'", AnimCheckBox.class);
        view = Utils.findRequiredView(source, R.id.textProblem, "field 'textProblem' and method 'onClick'");
        target.textProblem = Utils.castView(view, R.id.textProblem, "field 'textProblem'", TextView.class);
        textProblemRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtPolicy, "field 'txtPolicy' and method 'onClick'");
        target.txtPolicy = Utils.castView(view, R.id.txtPolicy, "field 'txtPolicy'", TextView.class);
        txtPolicyRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtRenewalContent = Utils.findRequiredViewAsType(source, R.id.txtRenewalContent, "field 'txtRenewalContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linBoxWixi, "field 'linBoxWixi' and method 'onClick'");
        target.linBoxWixi = Utils.castView(view, R.id.linBoxWixi, "field 'linBoxWixi'", LinearLayout.class);
        linBoxWixiRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linBoxZfb, "field 'linBoxZfb' and method 'onClick'");
        target.linBoxZfb = Utils.castView(view, R.id.linBoxZfb, "field 'linBoxZfb'", LinearLayout.class);
        linBoxZfbRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textRenewal, "field 'textRenewal' and method 'onClick'");
        target.textRenewal = Utils.castView(view, R.id.textRenewal, "field 'textRenewal'", TextView.class);
        textRenewalRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linActivateNow, "field 'linActivateNow' and method 'onClick'");
        target.linActivateNow = Utils.castView(view, R.id.linActivateNow, "field 'linActivateNow'", LinearLayout.class);
        linActivateNowRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
        view = Utils.findRequiredView(source, R.id.textVipProtocol, "field 'textVipProtocol' and method 'onClick'");
        target.textVipProtocol = Utils.castView(view, R.id.textVipProtocol, "field 'textVipProtocol'", TextView.class);
        textVipProtocolRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is rechagerecview while the id is rechage_rec_view; renaming either side means
        // updating this line and the matching line in unbind.
        target.rechagerecview = Utils.findRequiredViewAsType(source, R.id.rechage_rec_view, "field 'rechagerecview'", RecyclerView.class);
        // The back image is wired last, and its click goes to the same onClick as the others, so
        // its id must be handled there.
        view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
        target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
        imageBackRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Order matters here: target is read and cleared before anything else, so a second call throws
     * IllegalStateException instead of touching the activity again, and the listener removal below
     * works from the Ref fields alone.
     */
    @Override
    public void unbind() {
        MembershipCenterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls all twenty-three bound fields so the activity stops holding these views; any
        // activity code that touches them after unbind meets null.
        target.my_topbar = null;
        target.textIdentification = null;
        target.textPrice = null;
        target.flipper = null;
        target.cBoxWixi = null;
        target.cBoxZfb = null;
        target.my_user_head = null;
        target.tv_user_name = null;
        target.tv_vip_desc = null;
        target.linRenewal = null;
        target.linRenewBox = null;
        target.renewBox = null;
        target.textProblem = null;
        target.txtPolicy = null;
        target.txtRenewalContent = null;
        target.linBoxWixi = null;
        target.linBoxZfb = null;
        target.textRenewal = null;
        target.linActivateNow = null;
        target.viewBar = null;
        target.textVipProtocol = null;
        target.rechagerecview = null;
        target.imageBack = null;

        // Each listener is removed through the saved reference and then the reference is dropped,
        // so neither the view nor the binder keeps a listener that points back at the activity.
        linBoxWixiRef.setOnClickListener(null);
        linBoxWixiRef = null;
        linBoxZfbRef.setOnClickListener(null);
        linBoxZfbRef = null;
        cBoxWixiRef.setOnClickListener(null);
        cBoxWixiRef = null;
        cBoxZfbRef.setOnClickListener(null);
        cBoxZfbRef = null;
        imageBackRef.setOnClickListener(null);
        imageBackRef = null;
        linActivateNowRef.setOnClickListener(null);
        linActivateNowRef = null;
        linRenewBoxRef.setOnClickListener(null);
        linRenewBoxRef = null;
        my_user_headRef.setOnClickListener(null);
        my_user_headRef = null;
        tv_user_nameRef.setOnClickListener(null);
        tv_user_nameRef = null;
        textVipProtocolRef.setOnClickListener(null);
        textVipProtocolRef = null;
        textProblemRef.setOnClickListener(null);
        textProblemRef = null;
        txtPolicyRef.setOnClickListener(null);
        txtPolicyRef = null;
        textRenewalRef.setOnClickListener(null);
        textRenewalRef = null;
    }
}
