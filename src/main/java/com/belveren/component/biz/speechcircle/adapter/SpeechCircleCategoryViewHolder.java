/*
 * Shows one category name as checked or unchecked, choosing both the frame's fill colour and the
 * text colour from a single flag.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

public class SpeechCircleCategoryViewHolder extends BaseRecyclerViewHolder<String> {

    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.cc_category_name)
    CanvasClipFrame ccCategoryName;

    public SpeechCircleCategoryViewHolder(View itemView) {
        super(itemView);
        // Fields are bound here, so they are set before the adapter first calls setData.
        ButterKnife.bind(this, itemView);
    }


    public void setData(String data,boolean isCheck) {
        ccCategoryName
                .setFillColor(Color.parseColor(isCheck?"#FFFE3B5D":"#FFF7F7F7"))
                .init();
        tvCategoryName.setTextColor(Color.parseColor(isCheck?"#FFFFFFFF":"#FF080404"));
        tvCategoryName.setText(data);
    }

    @Override
    public void setData(String data) {

    }
}
