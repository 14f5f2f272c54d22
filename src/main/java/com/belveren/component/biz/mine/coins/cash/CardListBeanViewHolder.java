/*
 * Standalone row holder for a BankBeans item that binds the same four row views by id as the
 * adapter's inner holder, but shows the card number in full and handles no clicks.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.coin.BankBeans;

public class CardListBeanViewHolder extends BaseRecyclerViewHolder<BankBeans> {

    @BindView(R.id.tv_bank_list_name)
    AppCompatTextView tvBankListName;
    @BindView(R.id.tv_bank_list_card_no)
    AppCompatTextView mTvBankListCardNo;
    @BindView(R.id.rl_bank_list_card_item)
    RelativeLayout rlBankListCardItem;
    @BindView(R.id.llc_bank_list_card_item)
    LinearLayoutCompat llcBankListCardItem;

    /**
     * ButterKnife.bind runs in the constructor so the annotated fields are set before setData
     * reads them.
     */
    public CardListBeanViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(BankBeans bankBeans) {
        tvBankListName.setText(bankBeans.getBankName());
        mTvBankListCardNo.setText(bankBeans.getBankNo());
    }
}
