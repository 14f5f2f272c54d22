/*
 * Lists the goods viewed on one day: each row gets a MyLookMarkGoodsViewHolder, and every bind
 * passes the holder both the item and the adapter's single current mode, so the holder can show or
 * hide its selection box.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.LookMarkBean;

import java.util.List;

/**
 * 足迹里某一天浏览过的商品；编辑状态下显示勾选框。
 */
public class MyLookMarkGoodsAdapter extends BaseRecyclerAdapter<LookMarkBean.LookGoods, MyLookMarkGoodsViewHolder> {
    /**
     * One mode shared by every row, not stored per item; it starts in MyLookMarkAdapter's normal
     * mode.
     */
    private int state = MyLookMarkAdapter.STATE_NOR;

    public void setState(int state) {
        this.state = state;
        // Rebinds every row so all holders pick up the new mode together; notifying a single item
        // would leave the other rows in the old mode.
        notifyDataSetChanged();
    }

    @Override
    public MyLookMarkGoodsViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new MyLookMarkGoodsViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_look_mark_goods;
    }

    @Override
    public void onConvert(MyLookMarkGoodsViewHolder holder, LookMarkBean.LookGoods data, int position, List<Object> payloads) {
        holder.setData(data, state);
    }
}
