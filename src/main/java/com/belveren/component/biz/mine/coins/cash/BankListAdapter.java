/*
 * Adapter that renders BankBeans rows from a single layout, using its own view holder that writes
 * the bank name and a masked card number. A click on a row's container or on its change button
 * goes through onViewClicked. That method hands the view, the bean at the holder's position and
 * that position to the adapter's item click listener.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.coin.BankBeans;

import java.util.List;

public class BankListAdapter extends BaseRecyclerAdapter<BankBeans, BankListAdapter.CardListBeanViewHolder> {

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.bank_list_recycler_item;
    }

    @Override
    public CardListBeanViewHolder onCreateViewHolder(ViewGroup parent, View contentView, int viewType) {
        return new CardListBeanViewHolder(contentView);
    }

    @Override
    public void onConvert(CardListBeanViewHolder holder, BankBeans bankBeans, int i, List<Object> list) {
        holder.setData(bankBeans);
    }

    public class CardListBeanViewHolder extends BaseRecyclerViewHolder<BankBeans> {

        @BindView(R.id.tv_bank_list_name)
        AppCompatTextView tvBankListName;
        @BindView(R.id.tv_bank_list_card_no)
        AppCompatTextView mTvBankListCardNo;
        @BindView(R.id.rl_bank_list_card_item)
        RelativeLayout rlBankListCardItem;
        @BindView(R.id.llc_bank_list_card_item)
        LinearLayoutCompat llcBankListCardItem;

        public CardListBeanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setData(BankBeans beans) {
            tvBankListName.setText(beans.getBankName());
            // Example: 6222021234567890 has 16 characters, its first 12 are replaced, and the
            // result is **** **** **** 7890. A number shorter than four characters makes substring
            // throw.
            String mBankNo = beans.getBankNo();
            // Mask everything except the last four digits
            mBankNo = mBankNo.replaceAll(mBankNo.substring(0,mBankNo.length()-4),"**** **** **** ");
            mTvBankListCardNo.setText(mBankNo);
        }

        @OnClick({R.id.rl_bank_list_card_item, R.id.btn_bank_list_card_change})
        public void onViewClicked(View view) {
            // With no listener set the click is dropped. Otherwise the bean is read from the
            // adapter data at the layout position, so the receiver gets the item currently shown
            // in this row.
            if (itemClickListener != null) {
                int adapterPosition = getLayoutPosition();
                BankBeans baseModel = getData().get(adapterPosition);
                itemClickListener.onItemClicked(view, baseModel, adapterPosition);
            }
        }
    }
}
