/*
 * Fills one goods row of an order from a goods bean: picture, name, creation time, settlement and
 * commission amounts, and a status label whose server color is normalized before parsing. Clicking
 * the goods block routes by the item's topic type and content. When the item is flagged as
 * refunded, the refund tags and a list of refund rows are shown. Each refund row is inflated into
 * the refund container, which is emptied first on every bind. This matters because a recycled
 * holder would otherwise keep rows from the previous item.
 */
package com.belveren.component.biz.mine.order.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.TaobaoOrderListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;

public class OtherOrderGoodsViewHolder extends BaseRecyclerViewHolder<TaobaoOrderListBean.GoodsListBean> {
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_specs)
    TextView tvGoodsSpecs;
    @BindView(R.id.cc_goods_specs)
    CanvasClipFrame ccGoodsSpecs;
    @BindView(R.id.tv_safeguarding_rights)
    TextView tvSafeguardingRights;
    @BindView(R.id.cc_safeguarding_rights)
    CanvasClipFrame ccSafeguardingRights;
    @BindView(R.id.tv_result_in_safeguarding_rights)
    TextView tvResultInSafeguardingRights;
    @BindView(R.id.cc_result_in_safeguarding_rights)
    CanvasClipFrame ccResultInSafeguardingRights;
    @BindView(R.id.cc_goods_new_free_tag)
    CanvasClipFrame ccGoodsNewFreeTag;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_settlement_amount_txt)
    TextView tvSettlementAmountTxt;
    @BindView(R.id.ll_settlement_amount)
    LinearLayout llSettlementAmount;
    @BindView(R.id.tv_estimated_revenue_txt)
    TextView tvEstimatedRevenueTxt;
    @BindView(R.id.tv_estimated_revenue_prices)
    PriceView tvEstimatedRevenue;//预计收益
    @BindView(R.id.ll_estimated_revenue)
    LinearLayout llEstimatedRevenue;
    @BindView(R.id.cc_goods_info)
    View ccGoodsInfo;
    @BindView(R.id.tv_other_status)
    TextView tvOtherStatus;
    @BindView(R.id.ll_refund_prices)
    LinearLayout llPrices;
    @BindView(R.id.ll_first_prices)
    LinearLayoutCompat llFirstPrices;
    @BindView(R.id.tv_settlement_amount_prices)
    PriceView tvSettlementAmountPrices;
    @BindView(R.id.tv_to_the_account_date)
    TextView tvToTheAccountDate;

    public OtherOrderGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(TaobaoOrderListBean.GoodsListBean data) {
        GlideUtils.loadGoods(ivGoodsPic, data.getGoods_img(), AdaptScreenUtils.pt2Px(4));
        tvEstimatedRevenueTxt.setText(data.getText());
        tvGoodsName.setText(data.getGoods_name());
        // The creation time is formatted with the pattern "yyyy.MM.dd HH:mm:ss" and followed by "
        // 创建".
        tvCreateTime.setText(String.format("%s 创建", TimeUtil.getTimeStr(data.getCreate_time(), "yyyy.MM.dd HH:mm:ss")));
        tvToTheAccountDate.setText(data.getReceived_cash_date());
        tvGoodsSpecs.setText(data.getTb_order_type_msg());
        // TextUtils.isEmpty is true for both null and "", so either value hides the type tag.
        ccGoodsSpecs.setVisibility(TextUtils.isEmpty(data.getTb_order_type_msg()) ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind, replacing the old one. The lambda captures this
        // bind's bean, so a recycled holder routes for the item it currently shows.
        ccGoodsInfo.setOnClickListener(view -> HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data));
        tvOtherStatus.setText(data.getStatus_text());
        String color = data.getStatus_color();
        // A color given without a leading '#' gets one added. For example, "f00" becomes "#f00"
        // and then, below, "#ff0000".
        if (!color.contains("#")) {
            color = "#" + color;
        }
        // The short form "#rgb" is widened to "#rrggbb", the form parseColor accepts.
        if (color.length() == 4 && color.charAt(0) == '#') {
            color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2) + color.charAt(3) + color.charAt(3);
        }
        // Only lengths 7 ("#rrggbb") and 9 ("#aarrggbb") can reach parseColor in the accepted
        // forms. For any other length the text keeps whatever color the view had before.
        if (color.length() == 7 || color.length() == 4 || color.length() == 9) {
            tvOtherStatus.setTextColor(Color.parseColor(color));
        }
        tvSettlementAmountTxt.setText(data.getPrice_text());
        tvSettlementAmountPrices.setMultipleText(data.getPrice());
        tvEstimatedRevenueTxt.setText(data.getText());
        tvEstimatedRevenue.setMultipleText(data.getCommission());
        // isExistChild is true only when the refund list is non-null and has at least one entry.
        // The loop below checks it so that a null list is never indexed.
        boolean isExistChild = data.getRefund_list() != null && data.getRefund_list().size() > 0;
        // An is_refund of 0 hides the refund container and both refund tags; any non-zero value
        // shows all three.
        llPrices.setVisibility(data.getIs_refund() == 0 ? View.GONE : View.VISIBLE);
        ccSafeguardingRights.setVisibility(data.getIs_refund() == 0 ? View.GONE : View.VISIBLE);
        ccResultInSafeguardingRights.setVisibility(data.getIs_refund() != 0 ? View.VISIBLE : View.GONE);
        tvResultInSafeguardingRights.setText(data.getRefund_text());
        // The rows from the previous bind are cleared before the current item's refund rows are
        // added. Without this, rows would pile up each time the holder is reused.
        llPrices.removeAllViews();
        for (int i = 0; isExistChild && i < data.getRefund_list().size(); i++) {
            addChildPrices(data.getRefund_list().get(i), llPrices);
        }
    }

    /**
     * Inflates one refund row against the parent, so it gets the parent's layout params, and adds
     * it to the parent. It then fills in the refund amount and commission. The start and end texts
     * are hidden when they are empty or null.
     */
    private void addChildPrices(TaobaoOrderListBean.GoodsListBean.RefundListBean data, LinearLayout parent) {
        View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_other_order_prices_child, parent, false);
        parent.addView(view);
        PriceView amountOfRightsProtection = view.findViewById(R.id.tv_amount_of_rights_protection_prices);
        PriceView refundableCommission = view.findViewById(R.id.tv_refundable_commission_prices);
        TextView startTime = view.findViewById(R.id.tv_start_time);
        TextView endTime = view.findViewById(R.id.tv_end_time);
        amountOfRightsProtection.setMultipleText(data.getRefund_price());
        refundableCommission.setMultipleText(data.getCommission());
        startTime.setText(data.getRefund_start_text());
        startTime.setVisibility(TextUtils.isEmpty(data.getRefund_start_text()) ? View.GONE : View.VISIBLE);
        endTime.setText(data.getRefund_final_text());
        endTime.setVisibility(TextUtils.isEmpty(data.getRefund_final_text()) ? View.GONE : View.VISIBLE);
    }

    private void createPricesView(LinearLayout parent) {
        LinearLayoutCompat layoutCompat = (LinearLayoutCompat) LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_other_order_prices_parent, parent, false);
        layoutCompat.setWeightSum(4);
        parent.addView(layoutCompat);
    }
}
