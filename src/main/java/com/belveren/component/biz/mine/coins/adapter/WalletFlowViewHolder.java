/*
 * Renders one wallet flow record. Amount, kind description and date are shown as the bean gives
 * them. The order number row appears only when relation_no is non-empty. The amount colour depends
 * on whether the type equals Constants.WALLET_FLOW_TYPE_OUT, an arrow shows when the record has
 * details, and the icon is chosen from the kind code. Colours and drawables come from mContext,
 * which starts as the item view's context and can be swapped with setContext.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.component.biz.Constants;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.coin.WalletFlowBean;

public class WalletFlowViewHolder extends BaseRecyclerViewHolder<WalletFlowBean> {

    private Context mContext;

    @BindView(R.id.tv_flow_kind_desc)
    AppCompatTextView mTvFlowKindDesc;
    @BindView(R.id.tv_flow_date)
    AppCompatTextView mTvFlowDate;
    @BindView(R.id.tv_flow_money)
    AppCompatTextView mTvFlowMoney;
    @BindView(R.id.tv_flow_remark)
    AppCompatTextView mTvFlowRemark;
    @BindView(R.id.iv_coin_money_icon)
    AppCompatImageView mIvCoinMoneyIcon;
    @BindView(R.id.iv_right_arrow)
    AppCompatImageView mIvRightArrow;
    @BindView(R.id.tv_flow_order_id)
    AppCompatTextView mTvFlowOrderId;

    public WalletFlowViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }

    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void setData(WalletFlowBean data) {
        if (data == null) {
            return;
        }
        // No sign or formatting is added to these values here; they are displayed as the bean
        // supplies them.
        mTvFlowMoney.setText(data.getOp_money());
        mTvFlowKindDesc.setText(data.getKind_desc());
        mTvFlowDate.setText(data.getAddtime());
        String relation_no = data.getRelation_no();
        // Both branches set visibility, so a recycled row that showed an order number hides it
        // when the new record has none. TextUtils.isEmpty counts both null and an empty string as
        // none.
        if (!TextUtils.isEmpty(relation_no)) {
            mTvFlowOrderId.setVisibility(View.VISIBLE);
            mTvFlowOrderId.setText(relation_no);
        } else {
            mTvFlowOrderId.setVisibility(View.GONE);
        }
        // Records whose type equals WALLET_FLOW_TYPE_OUT get color_202020; every other type gets
        // color_FE3B5D.
        if (data.getType() == Constants.WALLET_FLOW_TYPE_OUT) {
            mTvFlowMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_202020));
        } else {
            mTvFlowMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE3B5D));
        }
        // Visibility is set on every bind, both on and off, so a recycled row never keeps a stale
        // arrow.
        mIvRightArrow.setVisibility(data.getHas_detail() ? View.VISIBLE : View.GONE);
        // Kinds 2 and 7 share the withdraw icon, and kinds 3 and 8 share the failure icon. Kinds
        // 4, 5, 6 and 20 each have their own icon. Any other kind, such as 1 or 9, falls to
        // ic_wallet_flow_kind_cg, so every bind sets some icon.
        switch (data.getKind()) {
            case 2:
            case 7:
                mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_wallet_flow_kind_withdraw));
                break;
            case 4:
                mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_wallet_flow_kind_taobao));
                break;
            case 5:
                mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_wallet_flow_kind_jd));
                break;
            case 6:
                mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_wallet_flow_kind_pdd));
                break;
            case 3:
            case 8:
                mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_wallet_flow_kind_failure));
                break;
            case 20:
                mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_wallet_flow_kind_meituan));
                break;
            default:
                mIvCoinMoneyIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_wallet_flow_kind_cg));
        }
    }
}
