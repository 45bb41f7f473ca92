/*
 * Arranges children in rows like wrapped text: each child goes to the right of the previous one
 * until it would pass the available width, then starts a new row. onMeasure splits the children
 * into rows, recording each row's views and height in two parallel lists, and onLayout reads those
 * lists to place the children, so layout depends on a measure having run first. Child margins
 * count toward the space each child takes.
 */
package com.mirilin.wordpad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Row i's views and height share index i in these two lists; both are rebuilt on every
     * measure.
     */
    private List<List<View>> mLineViews = new ArrayList<>();
    private List<Integer> mLineHeight = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //先清除
        mLineViews.clear();
        mLineHeight.clear();

        //获取等待测量的宽和高
        int maxWidth = 0;
        int totalHeight = 0;

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // Only the width has padding removed; realHeight keeps it and becomes the full height when
        // both specs are exact.
        int realWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int realHeight = MeasureSpec.getSize(heightMeasureSpec);

        //totalHeight加上Padding部分，maxWidth的Padding部分在最后加上
        totalHeight = totalHeight + getPaddingTop() + getPaddingBottom();

        int childCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        //保存每一行的view
        List<View> lineViews = new ArrayList<>();

        // Example with available width 300 and children 120 wide, 40, 50 and 30 tall, no margins:
        // the first two fit (line width 240, height 50); the third would reach 360, so row one
        // closes with height 50 and maxWidth becomes max(240, 300) = 300; the third opens row two
        // at height 30 and, being last, closes it, giving height padding plus 80.
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // measureChild uses the parent's specs without subtracting margins, so margins are
            // added by hand below.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            //拿到子view的LayoutParams
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            //子View占据的宽和高
            int childWidth = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            //如果当前的子View需要换行
            if (lineWidth + childWidth > realWidth) {
                //更新maxWidth和totalHeight
                maxWidth = Math.max(lineWidth, realWidth);
                // On a wrap the width becomes at least the full available width, and the finished
                // row's height joins the total before the row is stored.
                totalHeight += lineHeight;
                //添加一行，并初始化一些参数
                mLineHeight.add(lineHeight);
                mLineViews.add(lineViews);

                lineWidth = 0;
                // The wrapping child opens the new row, so its height is the row's starting
                // height.
                lineHeight = childHeight;
                lineViews = new ArrayList<>();
            } else {
                lineHeight = Math.max(lineHeight, childHeight);
            }
            //累计每行的宽
            lineWidth += childWidth;
            //保存子View
            lineViews.add(view);

            //退出循环时需要特殊处理
            if (i == childCount - 1) {
                // The last child closes the current row, which is not stored otherwise; with no
                // children the loop is skipped, no rows exist and the size is only the padding.
                mLineViews.add(lineViews);
                maxWidth = Math.max(lineWidth, maxWidth);
                totalHeight += lineHeight;
                mLineHeight.add(lineHeight);
            }
        }
        // When both sizes are exact, the lines are still built for onLayout, and the given size is used.
        if (modeWidth == MeasureSpec.EXACTLY && modeHeight == MeasureSpec.EXACTLY) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), realHeight);
            return;
        }
        //设置FlowLayout的宽和高
        setMeasuredDimension(maxWidth + getPaddingLeft() + getPaddingRight(), totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //FlowLayout的左上角坐标
        int mLeft = getPaddingLeft();
        int mTop = getPaddingTop();
        int lineCount = mLineViews.size();
        for (int i = 0; i < lineCount; i++) {
            int lineHeight = mLineHeight.get(i);
            List<View> views = mLineViews.get(i);
            int childCount = views.size();
            for (int j = 0; j < childCount; j++) {
                View view = views.get(j);
                MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();

                int lc = mLeft + layoutParams.leftMargin;
                int tc = mTop + layoutParams.topMargin;
                int rc = lc + view.getMeasuredWidth();
                int bc = tc + view.getMeasuredHeight();
                //给每一个View摆放
                view.layout(lc, tc, rc, bc);
                mLeft += view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            }
            mLeft = getPaddingLeft();
            mTop += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returning MarginLayoutParams here and in the default below is what lets measure and
        // layout cast each child's params to read margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
