/*
 * Lists WaitPayChunCodeBean items one row each; the adapter is stateless and only forwards each
 * bean to WaitPayChunCodeViewHolder.setData, so everything shown in a row is set by the holder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.WaitPayChunCodeBean;

import java.util.List;

/**
 * 待付款纯码列表（WaitPayChunCodeActivity）
 */
public class WaitPayChunCodeAdapter extends BaseRecyclerAdapter<WaitPayChunCodeBean, WaitPayChunCodeViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_wait_pay_chun_code;
    }

    @Override
    public WaitPayChunCodeViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new WaitPayChunCodeViewHolder(itemView);
    }

    @Override
    public void onConvert(WaitPayChunCodeViewHolder holder, WaitPayChunCodeBean data, int position, List<Object> payloads) {
        // Payloads are ignored, so any change notification rebinds the whole row.
        holder.setData(data);
    }
}
