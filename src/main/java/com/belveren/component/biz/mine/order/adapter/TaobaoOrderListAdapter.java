/*
 * Renders the order list as a flat run of rows. Each row is an OtherOrderWrapBean carrying a view
 * type and a payload. getItemViewType reads that type, and getItemLayoutId and onCreateViewHolder
 * map it to a layout and a holder. Both switches must agree, because the holder binds ids from the
 * layout inflated for it. onConvert unwraps the payload and hands it to the holder. Any item that
 * is not a wrap bean, and any unknown type, falls back to a divider row.
 */
package com.belveren.component.biz.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.speechcircle.adapter.EmptyViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.OtherOrderWrapBean;

import java.util.List;

public class TaobaoOrderListAdapter extends BaseRecyclerAdapter {
    private Context mContext;

    public TaobaoOrderListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        switch (viewType) {
            case 3330:
                return new OtherOrderGoodsViewHolder(view);
            case 3332:
                return new OtherOrderBottomViewHolder(view);
            case 3329:
                return new OtherOrderTopViewHolder(view);
            default:
                return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder viewHolder, Object data, int position, List payloads) {
        // The holder is used through raw types, so nothing checks the payload. A wrap bean of type
        // 3330 must carry a goods bean, while 3329 and 3332 must carry an order bean. A mismatched
        // pair fails with a ClassCastException inside setData.
        if (data instanceof OtherOrderWrapBean) {
            viewHolder.setData(((OtherOrderWrapBean) data).getData());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items other than wrap beans take the type chosen by the base adapter.
        if (mData.get(position) instanceof OtherOrderWrapBean) {
            return ((OtherOrderWrapBean) mData.get(position)).getType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 3330:
                return R.layout.item_other_order_goods;
            case 3332:
                return R.layout.item_other_order_bottom;
            case 3329:
                return R.layout.item_other_order_top;
            // This default must stay in step with the EmptyViewHolder default in
            // onCreateViewHolder.
            default:
                return R.layout.item_other_order_hor_line;
        }
    }
}
