/*
 * Draws a divider, taken from the theme's listDivider drawable, between RecyclerView items and
 * reserves room for it. Both constructors read the drawable and then set the orientation through
 * setOrientation, which rejects any value but the two list constants. onDraw uses that orientation
 * to pick drawVertical or drawHorizontal, and getItemOffsets uses it to add space below or to the
 * right of each item. One drawable instance serves every divider, and its bounds are reset before
 * each draw.
 */
package com.belveren.component.biz.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * com.belveren.component.biz.search
 * <p>
 * Description:自定义分割线
 */
public class FixedDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read once per construction and shared by all dividers; each draw overwrites its bounds.
     */
    private Drawable mDivider;
    /**
     * Holds only HORIZONTAL_LIST or VERTICAL_LIST, because setOrientation is the only writer and
     * it rejects anything else.
     */
    private int mOrientation;
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    //Item 样式图片
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public FixedDividerItemDecoration(Context context) {
        // The attributes are resolved against the context's theme. Index 0 matches the single
        // entry in ATTRS, and the array is recycled as soon as the drawable has been taken.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        // With no orientation given, the list is treated as vertical, so dividers sit below items.
        setOrientation(VERTICAL_LIST);
    }

    public FixedDividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Any value but 0 or 1 throws, so passing 2 to the constructor fails right away instead of
        // drawing nothing.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // Every value other than VERTICAL_LIST goes to drawHorizontal; setOrientation makes that
        // value HORIZONTAL_LIST.
        if (mOrientation == VERTICAL_LIST) {
            //绘制垂直方向
            drawVertical(c, parent);
        } else {
            //绘制水平方向
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制垂直方向
     *
     * @param c      Canvas
     * @param parent RecyclerView
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        // Each divider spans the parent's width inside its padding. For example, a width of 1080
        // with 16 px padding on each side gives x from 16 to 1064.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Stops one short of the last attached child, so no divider is drawn after the last
        // visible item. With zero or one children the loop does not run.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView v = new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. For example, bottom 200, margin 8 and height 2 give y
            // from 208 to 210, inside the space getItemOffsets reserves.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 绘制水平方向
     *
     * @param c      Canvas
     * @param parent RecyclerView
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Each divider spans the parent's height inside its top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        // Runs to childCount minus 2, so the last two attached children get no divider drawn to
        // their right.
        for (int i = 0; i < childCount - 2; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just past the child's right margin, and its thickness is taken
            // from the drawable's intrinsic height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Every item gets the gap, including the last one that onDraw skips. Vertical lists
        // reserve the intrinsic height at the bottom, and horizontal lists reserve the intrinsic
        // width at the right.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
