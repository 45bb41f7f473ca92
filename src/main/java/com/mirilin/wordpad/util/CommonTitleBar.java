/*
 * A title bar view that inflates its own layout, binds the arrow, title and inner root views with
 * ButterKnife, and, when built from XML, applies the title, background, arrow and padding from the
 * TitleBar styleable. Tapping the arrow calls a registered OnBackPressListener, or else the
 * hosting Activity's onBackPressed. Every constructor calls init first, because the attribute code
 * and addView both rely on the bound root.
 */
package com.mirilin.wordpad.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirilin.wordpad.R;

public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.arrow_view)
    ImageView arrowView;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.root)
    RelativeLayout root;

    /**
     * Null until setOnBackPressListener is called; while null, the arrow falls back to the
     * Activity.
     */
    private OnBackPressListener mListener;

    public CommonTitleBar(Context context) {
        super(context);
        init();
    }

    /**
     * Only this constructor reads XML attributes; the other two apply only what init sets up.
     */
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String title = a.getString(R.styleable.TitleBar_titleBarTitle);
        if (title != null) {
            setTitle(title);
        }
        // Without a titleBarBackground attribute, the bar uses R.color.main_color.
        Drawable background = a.getDrawable(R.styleable.TitleBar_titleBarBackground);
        if (background != null) {
            setBackground(background);
        } else {
            setBackgroundColor(getResources().getColor(R.color.main_color));
        }

        // titleBarShowArrow defaults to true. false hides the arrow with INVISIBLE, so it still
        // takes up space.
        if (!a.getBoolean(R.styleable.TitleBar_titleBarShowArrow, true)) {
            arrowView.setVisibility(INVISIBLE);
        } else {
            arrowView.setVisibility(VISIBLE);
            Drawable arrowDrawable = a.getDrawable(R.styleable.TitleBar_titleBarArrow);
            if (arrowDrawable != null) {
                arrowView.setImageDrawable(arrowDrawable);
            }
        }

        // Each padding attribute defaults to root's current padding, so any side left out keeps
        // the inflated layout's value. The padding is applied to root, not to this view.
        int paddingLeft = a.getDimensionPixelSize(R.styleable.TitleBar_titleBarPaddingLeft, root.getPaddingLeft());
        int paddingTop = a.getDimensionPixelSize(R.styleable.TitleBar_titleBarPaddingTop, root.getPaddingTop());
        int paddingRight = a.getDimensionPixelSize(R.styleable.TitleBar_titleBarPaddingRight, root.getPaddingRight());
        int paddingBottom = a.getDimensionPixelSize(R.styleable.TitleBar_titleBarPaddingBottom, root.getPaddingBottom());
        root.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Must come after every attribute read.
        a.recycle();
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_common_title_bar, this, true);
        ButterKnife.bind(this);

        // Every instance takes the id R.id.title_bar, which replaces any android:id set in XML,
        // since that id is applied before init runs.
        setId(R.id.title_bar);
        // Passes the current values back, so the padding itself does not change.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        arrowView.setOnClickListener(this);
    }

    // Children other than the inflated root go into the inner layout
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // The id check lets the view with id root attach to this frame. Any other child needs root
        // to be bound already, so it must arrive after init.
        if (child.getId() == R.id.root) {
            super.addView(child, params);
        } else {
            root.addView(child, params);
        }
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        this.mListener = listener;
    }

    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    @Override
    public void onClick(View view) {
        // A registered listener replaces the default back action entirely.
        if (mListener != null) {
            mListener.onBackPress();
        } else {
            Context context = getContext();
            // Outside an Activity context, for example a wrapped context, a tap with no listener
            // does nothing.
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        }
    }

    public interface OnBackPressListener {
        public void onBackPress();
    }

    /**
     * Bound to root's click. The empty body means taps on the bar are consumed without any action.
     */
    @OnClick(R.id.root)
    public void onViewClicked() {
    }
}
