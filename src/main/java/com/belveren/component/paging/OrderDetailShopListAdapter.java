/*
 * Shows an order's goods grouped by shop, reusing the shopping-cart row layout. Every holder is
 * built with a null checkbox callback and the showCb flag, so rows are display-only when the flag
 * is false.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.ShopCartListBean;

import java.util.List;

/**
 * 订单详情里按店铺分组的商品，showCb 为 false 时只读。
 */
public class OrderDetailShopListAdapter extends BaseRecyclerAdapter<ShopCartListBean.CartBean, OrderDetailShopListViewHolder> {
    /**
     * Set only in the constructor and handed to each holder as it is created, so it is fixed for
     * the adapter's life.
     */
    private boolean mShowCb;

    public OrderDetailShopListAdapter(boolean showCb) {
        mShowCb = showCb;
    }

    @Override
    public OrderDetailShopListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // 订单详情不改勾选，没有勾选回调
        return new OrderDetailShopListViewHolder(itemView, null, mShowCb);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shop_cart;
    }

    @Override
    public void onConvert(OrderDetailShopListViewHolder holder, ShopCartListBean.CartBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    /**
     * Contract for checkbox taps and quantity-field focus; this adapter never gives one to its
     * holders.
     */
    public interface OnPCbClickListener {
        void cbClick();

        void etFocus(ShopCartListBean.CartBean.ListBean bean, EditText et, int position, int state);
    }
}
