package com.belveren.component.paging;

import android.view.View;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MessageDetailsBean;

/**
 * Holder for item_contribute_history rows. ButterKnife binds its views when the holder is created.
 */
public class ContribureHistoryViewHolder extends BaseRecyclerViewHolder<MessageDetailsBean> {
    ContribureHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MessageDetailsBean data) {

    }
}
