/*
 * Shows the "more" tile at the end of a scrolling goods row. setData gives the tile a 15 pt right
 * margin and makes a click route using the two-string array it receives. Element 0 of that array
 * is parsed as an integer type and element 1 is passed as the content.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

public class ScrollZoneStyle2SecondGoodsMoreHolder extends BaseRecyclerViewHolder<String[]> {
    @BindView(R.id.cc_second_good_more)
    CanvasClipFrame ccSecondGoodMore;

    public ScrollZoneStyle2SecondGoodsMoreHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(String[] data) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ccSecondGoodMore.getLayoutParams();
        // pt2Px converts 15 screen-adapted points to pixels; writing the params back with
        // setLayoutParams is what applies the new margin.
        layoutParams.rightMargin = AdaptScreenUtils.pt2Px(15);
        ccSecondGoodMore.setLayoutParams(layoutParams);
        ccSecondGoodMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data[0] must hold a decimal integer, otherwise parseInt throws
                // NumberFormatException when the tile is clicked. An array with fewer than two
                // elements throws ArrayIndexOutOfBoundsException at the same point.
                HomeBaseType.router(Integer.parseInt(data[0]), data[1], null);
            }
        });
    }
}
