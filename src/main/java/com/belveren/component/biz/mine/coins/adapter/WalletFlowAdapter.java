/*
 * Lists wallet flow records, using item_wallet_flow as every row layout. Each inflated view gets a
 * WalletFlowViewHolder, and each record goes to its setData. Payloads are ignored, so every bind
 * redraws the whole row.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.coin.WalletFlowBean;

import java.util.List;

public class WalletFlowAdapter extends BaseRecyclerAdapter<WalletFlowBean, WalletFlowViewHolder> {
    @Override
    public WalletFlowViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new WalletFlowViewHolder(view);
    }

    @Override
    public void onConvert(WalletFlowViewHolder walletFlowViewHolder, WalletFlowBean body, int position, List<Object> payloads) {
        walletFlowViewHolder.setData(body);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_wallet_flow;
    }
}
