/*
 * Fills PhotoListViewHolder's image field from the row's iv_img view and nulls it on unbind. The
 * lookup throws at bind time if the id is missing or the view is not a ShapedImageView, and a
 * second unbind throws because target is already cleared.
 */
package com.belveren.component.paging;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public class PhotoListViewHolder_ViewBinding implements Unbinder {
    private PhotoListViewHolder target;

    public PhotoListViewHolder_ViewBinding(PhotoListViewHolder target, View source) {
        this.target = target;

        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ShapedImageView.class);
    }

    @Override
    public void unbind() {
        PhotoListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
    }
}
