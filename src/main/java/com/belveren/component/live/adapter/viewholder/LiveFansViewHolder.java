/*
 * Shows one fan's avatar and nickname in a list row; the views are bound when the holder is built
 * and refilled on each setData call.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.bean.LiveFansBean;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

public class LiveFansViewHolder extends BaseRecyclerViewHolder<LiveFansBean> {

    @BindView(R.id.iv_fans_head)
    ImageView ivFansHead;
    @BindView(R.id.tv_fans_name)
    TextView tvFansName;


    public LiveFansViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(LiveFansBean liveFansBean) {
        // The avatar loads as a circle from the head-picture URL, with ic_head passed as the
        // default image.
        TCUtils.showCirclePicWithUrl(ivFansHead.getContext(),ivFansHead,liveFansBean.getHead_pic(), R.drawable.ic_head);
        tvFansName.setText(liveFansBean.getNickname());
    }
}
