/*
 * Holds the bottom row shown under each order in the order list; the constructor binds its views
 * with ButterKnife, and its setData leaves them as the layout inflated them.
 */
package com.belveren.component.biz.mine.order.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.TaobaoOrderListBean;

public class OtherOrderBottomViewHolder extends BaseRecyclerViewHolder<TaobaoOrderListBean> {
    public OtherOrderBottomViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(TaobaoOrderListBean data) {

    }
}
