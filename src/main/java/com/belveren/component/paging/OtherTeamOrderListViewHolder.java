/*
 * Binds one team order row from the first goods entry of the order: image, name, creation time,
 * status text with the item's colour, and the spec tag. The order number is set in every case.
 * Views are attached once in the constructor through ButterKnife. setData runs on each bind and
 * overwrites or clears every view it touches, so recycled rows carry no goods data from a previous
 * order. Tapping the goods area always routes with the item's topic type, its content and the item
 * itself.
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
import com.belveren.module_base.bean.OtherTeamOrderListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;

public class OtherTeamOrderListViewHolder extends BaseRecyclerViewHolder<OtherTeamOrderListBean> {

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
    @BindView(R.id.cc_goods_info)
    ConstraintLayout ccGoodsInfo;

    public OtherTeamOrderListViewHolder(View itemView) {
        super(itemView);
        // All @BindView fields must be filled here, because setData uses them without null checks.
        ButterKnife.bind(this, itemView);

    }

    /**
     * With a null or empty goods list the goods views, status and click listener are cleared and
     * only the order number is set.
     */
    @Override
    public void setData(final OtherTeamOrderListBean orderListBean) {
        if(orderListBean.getGoods_list()!=null&&orderListBean.getGoods_list().size()>0){
            // Only index 0 is shown; later goods items do not appear in the row.
            final OtherTeamOrderListBean.GoodsListBean goodsListBean=orderListBean.getGoods_list().get(0);
            GlideUtils.loadGoods(ivGoodsPic,goodsListBean.getGoods_img());
            TCUtils.setTextStr(tvEstimatedRevenueTxt,goodsListBean.getText());
            tvGoodsName.setText(goodsListBean.getGoods_name());
            tvCreateTime.setText(String.format("创建：%s", TimeUtil.getTimeStr(goodsListBean.getCreate_time(),"yyyy-MM-dd HH:mm:ss")));
            tvOrderStatus.setText(goodsListBean.getStatus_text());
            String color=goodsListBean.getStatus_color();
            // A colour without '#' gets one; for example "3399cc" becomes "#3399cc".
            if(!color.contains("#")){
                color = "#" + color;
            }
            // 4位颜色代码(#RGB)转成7位(#RRGGBB)，7位和9位直接解析
            if (color.length() == 4) {
                // For example "#39c" expands to "#3399cc".
                color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2)
                        + color.charAt(3) + color.charAt(3);
            }
            // Strings of other lengths never reach Color.parseColor, and the text colour stays as
            // it was. A 7- or 9-character string with a non-hex digit makes parseColor throw
            // IllegalArgumentException.
            if (color.length() == 7 || color.length() == 4 || color.length()==9) {
                tvOrderStatus.setTextColor(Color.parseColor(color));
            }
            tvGoodsSpecs.setText(goodsListBean.getTb_order_type_msg());
            // A null or empty message hides the spec frame.
            ccGoodsSpecs.setVisibility(TextUtils.isEmpty(goodsListBean.getTb_order_type_msg())?View.GONE:View.VISIBLE);
            // The anonymous listener captures this bind's item and replaces any listener from an
            // earlier bind.
            ccGoodsInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeBaseType.router(goodsListBean.getTopic_type(),goodsListBean.getTopic_content(),goodsListBean);
                }
            });
        } else {
            // Clears the views so a recycled row shows nothing from its previous order, and
            // removes the listener so taps do nothing.
            ivGoodsPic.setImageDrawable(null);
            tvEstimatedRevenueTxt.setText("");
            tvGoodsName.setText("");
            tvCreateTime.setText("");
            tvOrderStatus.setText("");
            tvGoodsSpecs.setText("");
            ccGoodsSpecs.setVisibility(View.GONE);
            ccGoodsInfo.setOnClickListener(null);
        }
        tvOrderNum.setText(String.format("订单：%s", orderListBean.getOrder_sn()));
    }
}
