/*
 * Item decoration that draws a 1 px line after each child of a RecyclerView: below it in vertical
 * lists, to its right in horizontal ones. Builder collects colour, orientation and the last-item
 * option, and create turns it into the decoration. getItemOffsets reserves exactly the space that
 * onDraw paints, and both ask hasDivider first.
 */
package com.belveren.module_base.utils.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 的分割线：每个 item 之后画一条 1px 的线，纵向列表画在下方，横向列表画在右侧。
 */
public class Divider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int orientation;
    private final boolean lastItemNoDivider;
    /**
     * Thickness in pixels, used by both the offset and the drawn rectangle so they stay equal.
     */
    private final int size = 1;

    private Divider(Builder builder) {
        paint.setColor(builder.color);
        orientation = builder.orientation;
        lastItemNoDivider = builder.lastItemNoDivider;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static RecyclerView.ItemDecoration create(Builder builder) {
        return new Divider(builder);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        if (!lastItemNoDivider) {
            return true;
        }
        // Example: with 5 items, only positions 0 to 3 get a line. A child being removed reports
        // NO_POSITION (-1), which is below the limit, so it keeps its line.
        int position = parent.getChildAdapterPosition(view);
        return parent.getAdapter() == null || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Paints into the gap reserved by getItemOffsets, just past each visible child's bottom or
        // right edge.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0, a fully transparent colour, unless colorRes is called.
         */
        private int color;
        /**
         * Defaults to vertical; any other value is drawn as horizontal.
         */
        private int orientation = LinearLayoutManager.VERTICAL;
        private boolean lastItemNoDivider;

        Builder(Context context) {
            this.context = context;
        }

        public Builder colorRes(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder lastItemNoDivider(boolean lastItemNoDivider) {
            this.lastItemNoDivider = lastItemNoDivider;
            return this;
        }
    }
}
