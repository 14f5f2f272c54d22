/*
 * Gives each RecyclerView item offsets for a grid. Every item gets verticalSpace on top. Its left
 * and right spacing depends on its column, which comes from its layout position modulo spanCount.
 */
package com.belveren.module_base.wegit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述　:设置格子间隔
 */
public class CustomSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verticalSpace;
    private int spanCount;

    /**
     * @param horizontalSpace 水平间隔
     * @param verticalSpace   垂直间隔
     * @param spanCount       一行显示的个数
     */
    public CustomSpaceItemDecoration(int horizontalSpace, int verticalSpace, int spanCount) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = verticalSpace;
        if (spanCount <= 1) {//一行最多显示一列时进行处理
            outRect.right = outRect.left = horizontalSpace;
        } else if ((parent.getChildLayoutPosition(view) + 1) % spanCount == 1) {//通过求余和位置找到每一行的首尾
            outRect.right = outRect.left = horizontalSpace;
            // Halves use integer division, so an odd space such as 7 gives 3.
            outRect.right = outRect.right / 2;
        } else if ((parent.getChildLayoutPosition(view) + 1) % spanCount == 0) {
            outRect.left = horizontalSpace / 2;
            outRect.right = horizontalSpace;
        } else {
            outRect.left = horizontalSpace / 2;
            outRect.right = horizontalSpace / 2;
        }
    }
}
