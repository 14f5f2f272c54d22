/*
 * Binds one ImageItem into a picker slot and sends taps back to the owning ImgAdapter through
 * onPicClick and delete.
 */
package com.belveren.component.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;
import com.lzy.imagepicker.bean.ImageItem;

/**
 * One slot of ImgAdapter: an item without a path is the "add" slot (with the count text), any
 * other item a picture that can be opened or deleted.
 */
public class ImgViewHolder extends BaseRecyclerViewHolder<ImageItem> {
    private final ImgAdapter mAdapter;
    private final ImageView mIvImg;
    private final View mIvDelete;
    private final View mTvMaxCount;

    ImgViewHolder(View itemView, ImgAdapter adapter) {
        super(itemView);
        mAdapter = adapter;
        mIvImg = itemView.findViewById(R.id.iv_img);
        mIvDelete = itemView.findViewById(R.id.iv_delete);
        mTvMaxCount = itemView.findViewById(R.id.tv_max_count);
    }

    @Override
    public void setData(ImageItem item) {
        // Both null and "" paths count as the add slot.
        boolean add = TextUtils.isEmpty(item.path);
        mIvDelete.setVisibility(add ? View.GONE : View.VISIBLE);
        mTvMaxCount.setVisibility(add ? View.VISIBLE : View.GONE);
        if (add) {
            mIvImg.setImageResource(R.drawable.ic_add_image);
        } else {
            GlideUtils.loadImage(mIvImg, item.path);
        }
        // Both listeners are replaced on every bind so they capture this bind's item. The position
        // is read at tap time and is NO_POSITION (-1) while the item is being removed.
        mIvImg.setOnClickListener(v -> mAdapter.onPicClick(item, add, getAdapterPosition()));
        // Set on the add slot too, though its delete view is GONE there and cannot be tapped.
        mIvDelete.setOnClickListener(v -> mAdapter.delete(item));
    }
}
