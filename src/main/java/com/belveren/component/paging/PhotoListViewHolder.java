/*
 * Shows one image URL per row in a ShapedImageView, loaded through GlideUtils; the view is
 * attached once in the constructor.
 */
package com.belveren.component.paging;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

public class PhotoListViewHolder extends BaseRecyclerViewHolder<String> {

    @BindView(R.id.iv_img)
    ShapedImageView mIvImg;

    PhotoListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(String url) {
        // A null URL returns early, leaving any image from the row's previous bind in place.
        if (url == null) {
            return;
        }
        GlideUtils.loadImage(mIvImg, url);
    }
}
