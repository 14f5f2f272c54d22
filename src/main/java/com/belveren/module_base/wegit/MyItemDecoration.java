/*
 * Reserves a divider strip on the right and bottom of every item, then paints the divider drawable
 * into those strips. The default divider is a light-gray color drawable sized 1dp (at least 1 px)
 * through its bounds, because a ColorDrawable has no intrinsic size. setDrawable replaces it for
 * all later passes.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格/列表分隔线：每个item的右边和下边各留出并画出分隔图的宽、高。
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public MyItemDecoration(Context context) {
        // Truncated to an int, so density 2.75 gives 2 px.
        int size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        ColorDrawable divider = new ColorDrawable(0xFFEEEEEE);
        divider.setBounds(0, 0, size, size);
        mDivider = divider;
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    private int dividerWidth() {
        // The larger of intrinsic size and bounds is used, so a drawable sized only through its
        // bounds, like the default, still gets space.
        return Math.max(mDivider.getIntrinsicWidth(), mDivider.getBounds().width());
    }

    private int dividerHeight() {
        return Math.max(mDivider.getIntrinsicHeight(), mDivider.getBounds().height());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, dividerWidth(), dividerHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int w = dividerWidth();
        int h = dividerHeight();
        // onDraw moves the bounds for each strip, so the original bounds are saved and restored at
        // the end. dividerWidth and dividerHeight read those bounds, so without the restore the
        // next offsets would change.
        Rect saved = new Rect(mDivider.getBounds());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // 下边
            mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + w, child.getBottom() + h);
            mDivider.draw(c);
            // 右边
            mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + w, child.getBottom());
            mDivider.draw(c);
        }
        mDivider.setBounds(saved);
    }
}
