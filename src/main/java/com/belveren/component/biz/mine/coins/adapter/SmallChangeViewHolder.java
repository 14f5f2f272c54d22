/*
 * Binds one small-change record row. The record type decides the sign and colour of the amount and
 * which icon is shown. The title shows the type name, and the date is a seconds timestamp
 * formatted through TimeUtil. Colours and drawables are resolved from mContext, which starts as
 * the item view's context and can be replaced with setContext.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.coin.SmallChangeDetail;
import com.belveren.module_base.utils.TimeUtil;

public class SmallChangeViewHolder extends BaseRecyclerViewHolder<SmallChangeDetail> {

    /**
     * Used only in setData, to resolve the colours and drawables for the amount and the icon.
     */
    private Context mContext;

    @BindView(R.id.tv_coin_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_coin_date)
    AppCompatTextView mTvCoinDate;
    @BindView(R.id.tv_coin)
    AppCompatTextView mTvCoin;
    @BindView(R.id.iv_coin_money_icon)
    AppCompatImageView mIvCoinMoneyIcon;

    public SmallChangeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }

    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void setData(SmallChangeDetail data) {

        if (data == null) {
            return;
        }
        // A plus sign is written first; only the type 1 branch below overwrites it.
        mTvCoin.setText("+" + data.getMoney());
        // Type 1 gets a minus sign, color_24AF41 and the bank icon. Types 2 to 6 keep the plus
        // sign and get color_e84114, each with its own icon, except that types 2 and 5 share the
        // settled icon.
        if (data.getType() == 1) {//提现 金额前面是减号
            mTvCoin.setText("-" + data.getMoney());
            mTvCoin.setTextColor(ContextCompat.getColor(mContext, R.color.color_24AF41));
            mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.small_change_bank_icon));
        } else if (data.getType() == 2) {
            mTvCoin.setTextColor(ContextCompat.getColor(mContext, R.color.color_e84114));
            mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.small_change_settled_icon));
        } else if (data.getType() == 3) {
            mTvCoin.setTextColor(ContextCompat.getColor(mContext, R.color.color_e84114));
            mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.small_change_all_profit_icon));
        } else if (data.getType() == 4) {
            mTvCoin.setTextColor(ContextCompat.getColor(mContext, R.color.color_e84114));
            mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.small_change_profit_icon));
        } else if (data.getType() == 5) {
            mTvCoin.setTextColor(ContextCompat.getColor(mContext, R.color.color_e84114));
            mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.small_change_settled_icon));
        } else if (data.getType() == 6) {
            mTvCoin.setTextColor(ContextCompat.getColor(mContext, R.color.color_e84114));
            mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.small_change_taobao_icon));
        }
        // For any type outside 1 to 6 no branch runs, so the colour and icon stay as the row's
        // previous bind left them.
        mTvTitle.setText(data.getTypeName());
        // The timestamp is turned from seconds into milliseconds. Multiplying by the long literal
        // 1000L keeps the sum in long arithmetic, so 1600000000 becomes 1600000000000 with no int
        // overflow.
        long addTime = data.getDateTimestamp() * 1000L;
        String addTimeShow = TimeUtil.getYearMoonDay4(addTime);
        mTvCoinDate.setText(addTimeShow);
    }
}
