/*
 * Shows one team order as a list row. setData writes the order number, pay time, receiver, buyer,
 * amounts, level and status, colours the status from a hex string, and wires a delivery button to
 * the logistics screen. A nested list shows the order's goods through TeamOrderSecondAdapter. That
 * adapter uses a detailed row when the order has exactly one goods item, and small image cells
 * otherwise. The outer layout manager matches this: vertical for a single item, horizontal for
 * several.
 */
package com.belveren.component.paging;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.TeamOrderListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class TeamOrderListViewHolder extends BaseRecyclerViewHolder<TeamOrderListBean> {

    @BindView(R.id.tv_team_order_num)
    TextView tvTeamOrderNum;
    @BindView(R.id.tv_team_order_status)
    TextView tvTeamOrderStatus;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_team_order_prices)
    TextView tvTeamOrderPrices;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_receive_people)
    TextView tvReceivePeople;
    @BindView(R.id.tv_receive_phone)
    TextView tvReceivePhone;
    @BindView(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @BindView(R.id.tv_total_commission)
    TextView tvTotalCommission;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    /**
     * Delivery button, shown only when the order's delivery value equals 1.
     */
    @BindView(R.id.cc_delivery)
    CanvasClipFrame ccDelivery;


    public TeamOrderListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(TeamOrderListBean bean) {
        // A null bean returns early, so the row keeps whatever it showed before.
        if (bean == null) return;
        // When goods_list is null, no layout manager is set here and the nested list keeps any
        // manager from an earlier bind.
        if (bean.getGoods_list() != null) {
            List<TeamOrderListBean.GoodsListBean> goodsList = bean.getGoods_list();
            LinearLayoutManager layoutManager = new LinearLayoutManager(rvGoods.getContext());
            // One item keeps the default vertical direction for the detail row. Two or more items
            // scroll sideways as image cells, matching the view types chosen in
            // TeamOrderSecondAdapter.
            if (goodsList.size() > 1) {
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            }
            rvGoods.setLayoutManager(layoutManager);
        }
        // A new goods adapter is built on every bind, so goods from the previously bound order
        // never carry over.
        TeamOrderSecondAdapter temAdapter = new TeamOrderSecondAdapter();
        temAdapter.setData(bean.getGoods_list());
        rvGoods.setAdapter(temAdapter);
        tvTeamOrderNum.setText(String.format("订单编号：%s", bean.getOrder_sn()));
        tvPayTime.setText(String.format("支付时间：%s", bean.getPay_time()));
        // The receiver name and phone rows hide when the value is empty or null, but their text is
        // set either way.
        tvReceivePeople.setVisibility(!TextUtils.isEmpty(bean.getConsignee()) ? View.VISIBLE : View.GONE);
        tvReceivePeople.setText(String.format("收货人：%s", bean.getConsignee()));
        tvReceivePhone.setVisibility(!TextUtils.isEmpty(bean.getMobile()) ? View.VISIBLE : View.GONE);
        tvReceivePhone.setText(String.format("收货手机号：%s", bean.getMobile()));
        tvBuyerName.setText(String.format("下单人昵称：%s", bean.getBuyer()));
        tvTeamOrderPrices.setText(String.format("订单金额：¥%s", bean.getTotal_amount()));
        tvTotalCommission.setText(String.format("总佣金收益：¥%s", bean.getTotal_commission()));
        tvLevel.setText(bean.getLevel());
        tvTeamOrderStatus.setText(bean.getStatus_text());
        //设置stringColor字体颜色
        String statusColor = bean.getStatus_color();
        // The status colour may arrive with or without a hash sign; one is prepended when none is
        // present.
        if (!statusColor.contains("#")) {
            statusColor = "#" + statusColor;
        }
        // Only the #RRGGBB and #AARRGGBB lengths reach Color.parseColor. For example, "ff6600"
        // becomes "#ff6600" (7 chars) and is applied, while "fff" becomes "#fff" (4 chars) and the
        // text keeps its current colour.
        if (statusColor.length() == 7 || statusColor.length() == 9) {
            tvTeamOrderStatus.setTextColor(Color.parseColor(statusColor));
        }
        // delivery is compared as a number, so 1 and 1.0 both show the button.
        ccDelivery.setVisibility(bean.getDelivery() == 1.0 ? View.VISIBLE : View.GONE);
        ccDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defaults to an empty image url when the order has no goods; otherwise the first
                // goods image is used.
                String url = "";
                if (bean != null && bean.getGoods_list() != null && bean.getGoods_list().size() > 0) {
                    url = bean.getGoods_list().get(0).getGoods_img();
                }
                // The order id is turned into a string by concatenation before it is handed to the
                // logistics route.
                RouterUtils.openLogistics("" + bean.getOrder_id(), url);
            }
        });
    }

    /**
     * Inner, non-static adapter for the goods of one order. It uses the raw BaseRecyclerAdapter
     * type, so items are passed around as Object.
     */
    public class TeamOrderSecondAdapter extends BaseRecyclerAdapter {

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
            // View type 0 comes from getItemViewType only when the list holds exactly one item.
            if (viewType == 0) {
                //如果为一个的话
                return new OrderSingleHolder(itemView);
            } else {
                //如果为多个的话
                return new OrderMultipleHolder(itemView);
            }
        }

        @Override
        public void onConvert(BaseRecyclerViewHolder viewHolder, Object o, int position, List payloads) {
            // Because the holder type is raw, this is an unchecked call. An item that is not a
            // GoodsListBean would fail with ClassCastException inside the holder.
            viewHolder.setData(o);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemViewType(int position) {
            //只有1个元素时返回0，代表一个元素
            if (1 == getItemCount()) {
                return 0;
            } else {
                //其余都算多个
                return 1;
            }
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            // Each layout must match the holder chosen for the same view type in
            // onCreateViewHolder, since each holder binds ids from its own layout.
            if (viewType == 0) {
                return R.layout.item_scend_team_order;
            } else {
                return R.layout.item_order_multiple_goods_list;
            }
        }

        //仅包含一个元素
        class OrderSingleHolder extends BaseRecyclerViewHolder<TeamOrderListBean.GoodsListBean> {
            @BindView(R.id.iv_team_order_goods_img)
            ImageView ivTeamOrderGoodsImg;
            @BindView(R.id.tv_goods_name)
            TextView tvGoodsName;
            @BindView(R.id.cc_team_order_spec)
            CanvasClipFrame ccTeamOrderSpec;
            @BindView(R.id.tv_money)
            TextView tvMoney;
            @BindView(R.id.tv_num)
            TextView tvNum;
            @BindView(R.id.tv_team_order_spec)
            TextView tvTeamOrderSpec;
            @BindView(R.id.cc_container)
            ConstraintLayout ccContainer;

            public OrderSingleHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(TeamOrderListBean.GoodsListBean bean) {
                // There is no null check, so the goods bean must be non-null.
                GlideUtils.loadImage(ivTeamOrderGoodsImg, bean.getGoods_img());
                tvMoney.setText(String.format("金额：¥%s", bean.getGoods_price()));
                tvNum.setText(String.format("x%s", bean.getGoods_num()));
                tvGoodsName.setText(bean.getGoods_name());
                tvTeamOrderSpec.setText(bean.getSpec_key_name());
                // Tapping anywhere on the row routes by the goods' topic type and content, passing
                // the bean along.
                ccContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeBaseType.router(bean.getTopic_type(), bean.getTopic_content(), bean);
                    }
                });
            }
        }

        //多个元素
        class OrderMultipleHolder extends BaseRecyclerViewHolder<TeamOrderListBean.GoodsListBean> {
            @BindView(R.id.iv_img)
            ImageView ivImg;
            @BindView(R.id.tv_goods_count)
            TextView tvGoodsCount;

            public OrderMultipleHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(TeamOrderListBean.GoodsListBean bean) {
                GlideUtils.loadImage(ivImg, bean.getGoods_img());
                // Only the image and quantity are shown. Here the image is the tap target, whereas
                // the single-goods row uses its whole container.
                tvGoodsCount.setText(String.format("%s件", bean.getGoods_num()));
                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeBaseType.router(bean.getTopic_type(), bean.getTopic_content(), bean);
                    }
                });
            }
        }
    }

}
