/*
 * Binds one order row. It takes the first entry of the order's goods list and fills the image,
 * name, creation time, coloured status text and spec tag, then sets the order number in every
 * case. The views are attached once in the constructor through ButterKnife. setData runs on every
 * bind and overwrites or clears each view it touches, so a recycled row shows no leftover goods
 * data. Tapping the goods area routes through HomeBaseType using the first item's topic fields.
 */
package com.belveren.component.paging;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.OtherOrderListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;

public class OtherOrderListViewHolder extends BaseRecyclerViewHolder<OtherOrderListBean> {

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_specs)
    TextView tvGoodsSpecs;
    @BindView(R.id.cc_goods_specs)
    CanvasClipFrame ccGoodsSpecs;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.ll_price1)
    LinearLayout llPrice1;
    @BindView(R.id.ll_price2)
    LinearLayout llPrice2;
    @BindView(R.id.tv_estimated_profit)
    PriceView tvEstimatedProfit;
    @BindView(R.id.tv_estimated_revenue_txt)
    TextView tvEstimatedRevenueTxt;
    @BindView(R.id.cc_goods_new_free_tag)
    CanvasClipFrame ccGoodsNewFreeTag;
    @BindView(R.id.cc_goods_info)
    ConstraintLayout ccGoodsInfo;

    public OtherOrderListViewHolder(View itemView) {
        super(itemView);
        // Binding here fills all @BindView fields before setData can run, and setData uses them
        // without null checks.
        ButterKnife.bind(this, itemView);

    }

    /**
     * Rebinds a recycled row. With a null or empty goods list the goods views, status and click
     * listener are cleared and only the order number is set.
     */
    @Override
    public void setData(final OtherOrderListBean orderListBean) {
        // Only the first goods item is displayed; any further items in the list are ignored.
        if(orderListBean.getGoods_list()!=null&&orderListBean.getGoods_list().size()>0){
            final OtherOrderListBean.GoodsListBean goodsListBean=orderListBean.getGoods_list().get(0);
            // An is_newcomer_free value of 1 shows the tag and any other value hides it, so a
            // recycled row never keeps a stale tag.
            ccGoodsNewFreeTag.setVisibility(goodsListBean.getIs_newcomer_free()==1 ? View.VISIBLE : View.GONE);
            GlideUtils.loadGoods(ivGoodsPic,goodsListBean.getGoods_img());
            TCUtils.setTextStr(tvEstimatedRevenueTxt,goodsListBean.getText());
            tvGoodsName.setText(goodsListBean.getGoods_name());
            tvCreateTime.setText(String.format("创建：%s", TimeUtil.getTimeStr(goodsListBean.getCreate_time(),"yyyy-MM-dd HH:mm:ss")));
            tvOrderStatus.setText(goodsListBean.getStatus_text());
            String color=goodsListBean.getStatus_color();
            // status_color may arrive with or without a '#'; for example "ff6600" becomes
            // "#ff6600".
            if(!color.contains("#")){
                color = "#" + color;
            }
            // 4位颜色代码(#RGB)转成7位(#RRGGBB)，7位和9位直接解析
            if (color.length() == 4) {
                // For example "#f60" becomes "#ff6600" by doubling each hex digit.
                color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2)
                        + color.charAt(3) + color.charAt(3);
            }
            // Only 7-character #RRGGBB and 9-character #AARRGGBB strings reach Color.parseColor.
            // Other lengths skip setTextColor, so the view keeps its current text colour.
            // Color.parseColor throws IllegalArgumentException if the characters after '#' are not
            // valid hex.
            if (color.length() == 7 || color.length() == 4 || color.length()==9) {
                tvOrderStatus.setTextColor(Color.parseColor(color));
            }
            tvGoodsSpecs.setText(goodsListBean.getTb_order_type_msg());
            // The spec frame is hidden when the message is null or empty, so it never shows an
            // empty label.
            ccGoodsSpecs.setVisibility(TextUtils.isEmpty(goodsListBean.getTb_order_type_msg())?View.GONE:View.VISIBLE);
            // The listener captures this bind's goodsListBean. Setting it on every bind replaces
            // the listener left by the row's previous item.
            ccGoodsInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When platform is 3 and pdd_switch is the string "0", routing gets empty
                    // strings instead of the topic content and the item. Any other combination
                    // passes both.
                    if(goodsListBean.platform == 3 && "0".equals(goodsListBean.getPdd_switch())) {
                        HomeBaseType.router(goodsListBean.getTopic_type(), "", "");
                    } else {
                        HomeBaseType.router(goodsListBean.getTopic_type(),goodsListBean.getTopic_content(),goodsListBean);
                    }
                }
            });
        } else {
            // Clears every goods view and removes the click listener, so a recycled row shows no
            // data and does no routing from its previous item.
            ccGoodsNewFreeTag.setVisibility(View.GONE);
            ivGoodsPic.setImageDrawable(null);
            tvEstimatedRevenueTxt.setText("");
            tvGoodsName.setText("");
            tvCreateTime.setText("");
            tvOrderStatus.setText("");
            tvGoodsSpecs.setText("");
            ccGoodsSpecs.setVisibility(View.GONE);
            ccGoodsInfo.setOnClickListener(null);
        }
        // This runs in both branches, so the order number is set even when there are no goods.
        tvOrderNum.setText(String.format("订单：%s", orderListBean.getOrder_sn()));
    }
}
