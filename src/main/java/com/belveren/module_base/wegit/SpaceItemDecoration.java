/*
 * Gives every item the same offsets: the space split between left and right, a full space below
 * and nothing above.
 */
package com.belveren.module_base.wegit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 商品网格的间距：每个item左右各留一半间距、下方留整份间距，露出列表背景色作为间隔。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The right side takes the remainder so odd sizes lose nothing: space 5 gives left 2 and
        // right 3, and neighbours end up 5 px apart.
        outRect.set(space / 2, 0, space - space / 2, space);
    }
}
