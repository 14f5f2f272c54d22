/*
 * Shows a single picture in a list row by loading the given image URL string into one ImageView,
 * which ButterKnife binds through PictureViewHolder_ViewBinding.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

public class PictureViewHolder extends BaseRecyclerViewHolder<String> {

    @BindView(R.id.iv_show)
    ImageView ivShow;

    public PictureViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void setData(String s) {
        GlideUtils.loadImageForOriginal(ivShow, s);
    }
}
