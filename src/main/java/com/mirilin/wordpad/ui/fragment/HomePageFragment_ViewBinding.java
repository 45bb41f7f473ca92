/*
 * Finds the home page's views inside the fragment's root view, stores them in the fragment's
 * fields, and sends clicks on ten of them to the fragment's single onClick. Only the form taking
 * an explicit source exists, so the fragment must pass in the view it inflated. The binder keeps
 * its own reference to each clickable view so unbind can remove the listeners after it has nulled
 * the fragment's fields, and a second unbind throws.
 */
package com.mirilin.wordpad.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilin.wordpad.R;

/**
 * Binds HomePageFragment's fields to views and routes their clicks to onClick. unbind undoes
 * both.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; null after unbind, which is how a repeated call is detected.
     */
    private HomePageFragment target;

    /**
     * The ten views that got listeners, held apart from the fragment's fields so unbind can still
     * remove their listeners.
     */
    private View linCreateTaskRef;
    private View linTask01Ref;
    private View linTask02Ref;
    private View linTask03Ref;
    private View linTask04Ref;
    private View myUserHeadRef;
    private View task0Ref;
    private View task1Ref;
    private View task2Ref;
    private View task3Ref;

    /**
     * Lookups run in a fixed order, and the first missing id or mismatched type throws with that
     * field's description, leaving later fields unset and later views without listeners.
     */
    public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
        this.target = target;

        View view;
        target.imageTask01 = Utils.findRequiredViewAsType(source, R.id.imageTask01, "field 'imageTask01'", ImageView.class);
        // Each clickable view goes through the same steps: found once, cast for the field, saved
        // in its Ref field, then given the listener.
        view = Utils.findRequiredView(source, R.id.linTask01, "field 'linTask01' and method 'onClick'");
        target.linTask01 = Utils.castView(view, R.id.linTask01, "field 'linTask01'", LinearLayout.class);
        linTask01Ref = view;
        // All listeners forward the clicked view to one onClick, which must tell them apart by id.
        // The debouncing base drops a click that lands before the previous click's re-enable step
        // has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is topBar but the id is topBer; renaming either side means updating this line
        // and unbind. It is stored as a plain View, so any view type with this id passes.
        target.topBar = Utils.findRequiredView(source, R.id.topBer, "field 'topBar'");
        target.imageTask02 = Utils.findRequiredViewAsType(source, R.id.imageTask02, "field 'imageTask02'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linTask02, "field 'linTask02' and method 'onClick'");
        target.linTask02 = Utils.castView(view, R.id.linTask02, "field 'linTask02'", LinearLayout.class);
        linTask02Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageTask03 = Utils.findRequiredViewAsType(source, R.id.imageTask03, "field 'imageTask03'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linTask03, "field 'linTask03' and method 'onClick'");
        target.linTask03 = Utils.castView(view, R.id.linTask03, "field 'linTask03'", LinearLayout.class);
        linTask03Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageTask04 = Utils.findRequiredViewAsType(source, R.id.imageTask04, "field 'imageTask04'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linTask04, "field 'linTask04' and method 'onClick'");
        target.linTask04 = Utils.castView(view, R.id.linTask04, "field 'linTask04'", LinearLayout.class);
        linTask04Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linCreateTask, "field 'linCreateTask' and method 'onClick'");
        target.linCreateTask = Utils.castView(view, R.id.linCreateTask, "field 'linCreateTask'", LinearLayout.class);
        linCreateTaskRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // myUserHead is cast to CircleImageView, so a layout that uses another view type for this
        // id fails here with an exception naming the field.
        view = Utils.findRequiredView(source, R.id.myUserHead, "field 'myUserHead' and method 'onClick'");
        target.myUserHead = Utils.castView(view, R.id.myUserHead, "field 'myUserHead'", CircleImageView.class);
        myUserHeadRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);
        target.txtHomeTitle = Utils.findRequiredViewAsType(source, R.id.txtHomeTitle, "field 'txtHomeTitle'", TextView.class);
        target.txtHomeName = Utils.findRequiredViewAsType(source, R.id.txtHomeName, "field 'txtHomeName'", TextView.class);
        // task0 to task3 are the clickable containers. Their lists, task0View to task3View, are
        // bound below without listeners, so this binder routes no taps from inside the lists.
        view = Utils.findRequiredView(source, R.id.task0, "field 'task0' and method 'onClick'");
        target.task0 = Utils.castView(view, R.id.task0, "field 'task0'", RelativeLayout.class);
        task0Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.task1, "field 'task1' and method 'onClick'");
        target.task1 = Utils.castView(view, R.id.task1, "field 'task1'", RelativeLayout.class);
        task1Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.task2, "field 'task2' and method 'onClick'");
        target.task2 = Utils.castView(view, R.id.task2, "field 'task2'", RelativeLayout.class);
        task2Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.task3, "field 'task3' and method 'onClick'");
        target.task3 = Utils.castView(view, R.id.task3, "field 'task3'", RelativeLayout.class);
        task3Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four lists are only found and typed here; this binder sets no adapter or listener on
        // them.
        target.task0View = Utils.findRequiredViewAsType(source, R.id.task0View, "field 'task0View'", RecyclerView.class);
        target.task1View = Utils.findRequiredViewAsType(source, R.id.task1View, "field 'task1View'", RecyclerView.class);
        target.task2View = Utils.findRequiredViewAsType(source, R.id.task2View, "field 'task2View'", RecyclerView.class);
        target.task3View = Utils.findRequiredViewAsType(source, R.id.task3View, "field 'task3View'", RecyclerView.class);
    }

    /**
     * target is read and cleared first, so a second call throws IllegalStateException and cannot
     * reach the fragment again.
     */
    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls all twenty-two bound fields, so fragment code that runs after unbind sees null for
        // each of them.
        target.imageTask01 = null;
        target.linTask01 = null;
        target.topBar = null;
        target.imageTask02 = null;
        target.linTask02 = null;
        target.imageTask03 = null;
        target.linTask03 = null;
        target.imageTask04 = null;
        target.linTask04 = null;
        target.linCreateTask = null;
        target.myUserHead = null;
        target.txtMonth = null;
        target.txtHomeTitle = null;
        target.txtHomeName = null;
        target.task0 = null;
        target.task1 = null;
        target.task2 = null;
        target.task3 = null;
        target.task0View = null;
        target.task1View = null;
        target.task2View = null;
        target.task3View = null;

        // Listeners are removed through the saved references, which still point at the views even
        // though the fragment's fields are now null; each reference is then dropped.
        linCreateTaskRef.setOnClickListener(null);
        linCreateTaskRef = null;
        linTask01Ref.setOnClickListener(null);
        linTask01Ref = null;
        linTask02Ref.setOnClickListener(null);
        linTask02Ref = null;
        linTask03Ref.setOnClickListener(null);
        linTask03Ref = null;
        linTask04Ref.setOnClickListener(null);
        linTask04Ref = null;
        myUserHeadRef.setOnClickListener(null);
        myUserHeadRef = null;
        task0Ref.setOnClickListener(null);
        task0Ref = null;
        task1Ref.setOnClickListener(null);
        task1Ref = null;
        task2Ref.setOnClickListener(null);
        task2Ref = null;
        task3Ref.setOnClickListener(null);
        task3Ref = null;
    }
}
