/*
 * Fills one product review row with the reviewer's avatar and nickname, star rating, text, a
 * three-column grid of attached photos, the spec label and the date. The constructor binds the
 * annotated view fields through ButterKnife, so they are set before setData runs. A null bean
 * returns early and leaves the row showing whatever it held before.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.CommentListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.hedgehog.ratingbar.RatingBar;

public class CommentsListViewHolder extends BaseRecyclerViewHolder<CommentListBean> {
    @BindView(R.id.iv_avatar)
    ShapedImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_spe)
    TextView mTvSpe;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    CommentsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CommentListBean data) {
        if (data == null) {
            return;
        }
        GlideUtils.loadHead(mIvAvatar, data.getHead_pic());
        mTvName.setText(data.getNickname());
        mRatingBar.setStar(data.getGoods_rank());
        mTvContent.setText(data.getContent());
        // A new grid layout manager and PhotoListAdapter are built on each bind, so a recycled row
        // shows only this review's photos. Nested scrolling is turned off so the inner grid does
        // not scroll on its own inside the outer list.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(itemView.getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        PhotoListAdapter adapter = new PhotoListAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(data.getImg());
        mTvSpe.setText("规格: " + data.getSpec_key_name());
        mTvTime.setText(TimeUtil.getYearMoonDay2(data.getAdd_time()));
    }
}
