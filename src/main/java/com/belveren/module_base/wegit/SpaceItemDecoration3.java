/*
 * Computes each item's offsets from its adapter position and the grid's span count, which is 1 for
 * layouts that are not grids. Outer columns get edge on their outer side, and inner gaps are split
 * between neighbours.
 */
package com.belveren.module_base.wegit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格（如数字键盘）的格间距：相邻格之间留space，最外一圈留edge，露出背景作为格线。
 */
public class SpaceItemDecoration3 extends RecyclerView.ItemDecoration {

    private final int space;
    private final int edge;

    public SpaceItemDecoration3(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // Deriving the column from the position assumes each item fills exactly one span.
        int column = position % spanCount;
        outRect.left = column == 0 ? edge : space / 2;
        // With 3 columns, space 4 and edge 8, column 0 gets left 8 and right 2, column 1 gets 2
        // and 2, and column 2 gets 2 and 8, so inner gaps are 4.
        outRect.right = column == spanCount - 1 ? edge : space - space / 2;
        // The first row gets edge on top and later rows get space. The bottom is always 0, so the
        // last row has no bottom edge.
        outRect.top = position < spanCount ? edge : space;
        outRect.bottom = 0;
    }
}
