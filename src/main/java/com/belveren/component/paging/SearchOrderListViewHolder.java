/*
 * Holds the RecyclerView view holders for order search results, one for each result kind: team
 * orders, regular orders and two further order kinds. Each holder takes an Object and ignores data
 * of the wrong bean type. Regular and team cards build a fresh child adapter on every bind:
 * OrderViewHolder nests SearchShopListAdapter, with one block per brand, which in turn nests
 * SearchOrderGoodsAdapter for that brand's goods, while OrderTeamViewHolder nests
 * OrderSecondAdapter. Taps flow outward: a goods tap reaches the brand holder's itemClick and
 * opens the order detail, while action buttons call SearchOrderAdapter.OnItemClickListener with
 * the order that was bound last.
 */
package com.belveren.component.paging;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.SearchOrderBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.Utils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.hjq.toast.ToastUtils;

import java.util.Date;
import java.util.List;

/**
 * Container only: it has no state and just groups the static holder classes.
 */
public class SearchOrderListViewHolder {

    /**
     * Card for a SearchTeamBean, showing the order number, the status in a server-supplied color,
     * buyer and receiver details, amounts, a nested goods list and a delivery entry that opens
     * logistics.
     */
    public static class OrderTeamViewHolder extends BaseRecyclerViewHolder<Object> {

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
        @BindView(R.id.cc_delivery)
        CanvasClipFrame ccDelivery;
        @BindView(R.id.tv_level)
        TextView tvLevel;

        public OrderTeamViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class and fills the @BindView
            // fields, throwing if the layout lacks a bound id; the Unbinder it returns is dropped.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            // Any other bean type leaves the card untouched, so it keeps the content from its
            // previous bind.
            if (!(data instanceof SearchOrderBean.SearchTeamBean)) {
                return;
            }
            SearchOrderBean.SearchTeamBean goodList = (SearchOrderBean.SearchTeamBean) data;

            // Without a goods list, the RecyclerView keeps whatever adapter a previous bind set.
            if (goodList.getGoods_list() != null) {
                List<SearchOrderBean.SearchTeamBean.GoodsListBean> goodsListBean = goodList.getGoods_list();

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvGoods.getContext());
                // A single goods item stacks vertically, while two or more run horizontally; for
                // example, 3 items give a horizontal row of compact tiles.
                if (goodsListBean.size() > 1)
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvGoods.setLayoutManager(linearLayoutManager);

                // A new adapter is built on each bind, so no goods state survives holder
                // recycling.
                OrderSecondAdapter adapter = new OrderSecondAdapter();
                adapter.setData(goodsListBean);
                rvGoods.setLayoutManager(linearLayoutManager);
                rvGoods.setAdapter(adapter);
            }

            tvTeamOrderStatus.setText(goodList.getStatus_text());

            // Normalizes the server color: a '#' is prepended when missing, and only #RRGGBB or
            // #AARRGGBB lengths are parsed. For example, "1a2b3c" becomes "#1a2b3c", which has
            // length 7 and is applied, while "fff" becomes "#fff", which has length 4, so the
            // previous color stays. The string must be non-null, and a string of the right length
            // with non-hex digits makes Color.parseColor throw.
            String status_color = goodList.getStatus_color();
            if (!status_color.contains("#")) {
                status_color = "#"+status_color;
            }
            if (status_color.length() == 7 || status_color.length() == 9) {
                tvTeamOrderStatus.setTextColor(Color.parseColor(status_color));
            }

            tvTeamOrderNum.setText(String.format("订单编号：%s", goodList.getOrder_sn()));
            tvPayTime.setText(String.format("支付时间：%s", goodList.getPay_time()));
            // The receiver name and phone rows are hidden when their value is empty or null; the
            // formatted text is set either way.
            tvReceivePeople.setVisibility(TextUtils.isEmpty(goodList.getConsignee()) ? View.GONE : View.VISIBLE);
            tvReceivePeople.setText(String.format("收货人：%s", goodList.getConsignee()));
            tvReceivePhone.setVisibility(TextUtils.isEmpty(goodList.getMobile()) ? View.GONE : View.VISIBLE);
            tvReceivePhone.setText(String.format("收货手机号：%s", goodList.getMobile()));
            tvBuyerName.setText(String.format("下单人昵称：%s", goodList.getBuyer()));
            tvTeamOrderPrices.setText(String.format("订单金额：¥%s", goodList.getTotal_amount()));
            tvTotalCommission.setText(String.format("总佣金收益：¥%s", goodList.getTotal_commission()));

            tvLevel.setText(goodList.getLevel());
            // The delivery frame shows only when getDelivery() is exactly 1; any other value hides
            // it.
            ccDelivery.setVisibility(goodList.getDelivery() == 1 ? View.VISIBLE : View.GONE);
            ccDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The logistics page gets the order id as a string and the first goods image,
                    // or an empty string when the order has no goods.
                    String img = "";
                    if (goodList != null && goodList.getGoods_list() != null && goodList.getGoods_list().size() > 0) {
                        img = goodList.getGoods_list().get(0).getGoods_img();
                    }
                    RouterUtils.openLogistics(goodList.getOrder_id() + "", img);
                }
            });
        }
    }

    /**
     * Goods list inside a team-order card: a single goods item uses the full single-goods row, and
     * several goods use compact image-and-count tiles.
     */
    public static class OrderSecondAdapter extends BaseRecyclerAdapter {

        @Override
        public int getItemViewType(int position) {
            // The type depends only on the item count, not on the position: exactly 1 item gives
            // type 0, and any other count gives type 1 for every item.
            if (1 == getItemCount()) {
                return 0;
            }
            return 1;
        }

        @Override
        protected int getItemLayoutId(int position) {
            // Returns the single-goods layout for argument 0 and the compact tile layout for
            // anything else. Each holder binds ids from its own layout and throws if they are
            // absent, so the layout and the holder must be chosen alike.
            if (position == 0) {
                return R.layout.item_scend_team_order;
            }
            return R.layout.item_order_multiple_goods_list;
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
            if (viewType == 0) {
                return new OrderSingleHolder(view);
            } else {
                return new OrderMultipleHolder(view);
            }
        }

        @Override
        public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
            // The holder's typed setData expects a GoodsListBean, so any other object fails the
            // cast at runtime.
            holder.setData(data);
        }

        /**
         * Full row for an order with a single goods item, showing the image, name, price, count
         * and spec text.
         */
        class OrderSingleHolder extends BaseRecyclerViewHolder<SearchOrderBean.SearchTeamBean.GoodsListBean> {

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

            public OrderSingleHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(SearchOrderBean.SearchTeamBean.GoodsListBean bean) {
                GlideUtils.loadImage(ivTeamOrderGoodsImg, bean.getGoods_img());
                tvGoodsName.setText(bean.getGoods_name());
                // Price and count are formatted with %s, so a null value prints as the text null.
                tvMoney.setText(String.format("金额¥：%s", bean.getGoods_price()));
                tvNum.setText(String.format("x%s", bean.getGoods_num()));
                TCUtils.setTextStr(tvTeamOrderSpec, bean.getSpec_key_name());
            }
        }

        /**
         * Compact tile used when a team order has several goods; it shows only the image and the
         * count, followed by the 件 suffix.
         */
        class OrderMultipleHolder extends BaseRecyclerViewHolder<SearchOrderBean.SearchTeamBean.GoodsListBean> {

            @BindView(R.id.iv_img)
            ImageView ivImg;
            @BindView(R.id.tv_goods_count)
            TextView tvGoodsCount;

            public OrderMultipleHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(SearchOrderBean.SearchTeamBean.GoodsListBean bean) {
                GlideUtils.loadImage(ivImg, bean.getGoods_img());
                tvGoodsCount.setText(String.format("%s件", bean.getGoods_num()));
            }
        }
    }

    /**
     * Card for a regular order (SearchBean) with amounts, a nested per-brand goods list, a status
     * label and up to ten action buttons. The set of buttons shown depends on the status code, and
     * taps are routed to the listener given at construction.
     */
    public static class OrderViewHolder extends BaseRecyclerViewHolder<Object> implements View.OnClickListener {

        /**
         * Holds the order last passed to setData; onClick and the goods-tap callback both read it,
         * so setData must run before any click.
         */
        SearchOrderBean.SearchBean data1;

        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_ship)
        TextView tvShip;
        @BindView(R.id.tv_estimated_revenue_prices)
        TextView tvEstimatedRevenue;
        @BindView(R.id.tv_edit_address)
        TextView tvEditAddress;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_wl)
        TextView tvWl;
        @BindView(R.id.tv_re)
        TextView tvRe;
        @BindView(R.id.tv_refund)
        TextView tvRefund;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        /**
         * Every listener call is guarded, so a null listener turns the actions into no-ops, apart
         * from the local checks for pay and address editing.
         */
        private SearchOrderAdapter.OnItemClickListener mListener;

        public OrderViewHolder(View itemView, SearchOrderAdapter.OnItemClickListener mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = mListener;
        }

        @Override
        public void setData(Object data) {
            if (!(data instanceof SearchOrderBean.SearchBean)) {
                return;
            }
            // Kept in the field rather than a local, so that later clicks act on this order.
            data1 = (SearchOrderBean.SearchBean) data;
            tvPrice.setText("¥" + data1.getTotal_amount());
            tvEstimatedRevenue.setText(data1.getFull_text());
            // The shipping price is passed to ResUtil.getString together with the resource id,
            // whereas the goods count on the next line is inserted by String.format.
            tvShip.setText(String.format(ResUtil.getString(R.string.ship, data1.getShipping_price())));
            tvGoodsNum.setText(String.format(ResUtil.getString(R.string.goods_num), data1.getGoods_num()));

            // Scrolling is switched off on this manager, and a new adapter replaces the old one on
            // each bind.
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(itemView.getContext());
            linearLayoutManager.setScrollEnabled(false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // Any goods tap in the nested lists opens this order's detail page; the lambda reads
            // the data1 field when it runs, so it uses the order bound at tap time.
            SearchShopListAdapter adapter = new SearchShopListAdapter(() -> {
                RouterUtils.openOrderDetail(data1.getOrder_id() + "");
            });
            mRecyclerView.setAdapter(adapter);
            adapter.setData(data1.getBrand());

            // Every action button starts hidden so that a recycled holder shows no buttons from
            // its previous order, and the switch below then shows the ones that fit. A status
            // outside 1 to 11 leaves all of them hidden.
            tvPay.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
            tvWl.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvRe.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvRefund.setVisibility(View.GONE);
            tvEditAddress.setVisibility(View.GONE);
            switch (data1.getStatus()) {
                case 1:
                    tvStatus.setText("待付款");
                    tvPay.setVisibility(View.VISIBLE);
                    tvTip.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    tvWl.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    tvRefund.setVisibility(View.GONE);
                    // Status 1 offers pay and cancel. The current timestamp from
                    // TimeUtil.getSecondTimestampTwo is subtracted from end_time; for example,
                    // end_time 1000 and a current value of 1200 give -200, so setClose greys the
                    // status, hides pay and hides address editing. A difference of exactly 0 also
                    // counts as closed.
                    if (data1.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()) <= 0) {
                        setClose();
                        tvEditAddress.setVisibility(View.GONE);
                    } else {
                        tvEditAddress.setVisibility(View.VISIBLE);
                    }

                    // Orders with is_welfare 1 always offer address editing, even when the expiry
                    // check above has hidden it.
                    if (data1.getIs_welfare() == 1 ) {
                        tvEditAddress.setVisibility(View.VISIBLE);
                        tvRe.setVisibility(View.GONE);
                        tvWl.setVisibility(View.GONE);
                        tvRefund.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvReceive.setVisibility(View.GONE);
                        tvTip.setVisibility(View.GONE);
                    }
                    break;
                // Status 2 shows remind (tip) and address editing. Refund is turned on only when
                // shipping_status and gift are both 0, but see the is_refundable override after
                // the switch.
                case 2:
                    tvStatus.setText("待发货");
                    tvPay.setVisibility(View.GONE);
                    tvTip.setVisibility(View.VISIBLE);
                    tvReceive.setVisibility(View.GONE);
                    tvWl.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    tvEditAddress.setVisibility(View.VISIBLE);
                    if (data1.getShipping_status() == 0 && data1.getGift() == 0) {
                        tvRefund.setVisibility(View.VISIBLE);
                    }
                    break;
                // Status 3 shows confirm-receipt and logistics; an after_sale_status of 1 swaps
                // the label text.
                case 3:
                    tvStatus.setText("已发货");
                    tvPay.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.VISIBLE);
                    tvWl.setVisibility(View.VISIBLE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    tvRefund.setVisibility(View.GONE);
                    tvEditAddress.setVisibility(View.GONE);
                    if (data1.getAfter_sale_status() == 1) {
                        tvStatus.setText("售后处理中");
                    }

                    break;
                // Status 4 shows logistics and delete. For welfare orders logistics is hidden as
                // well, and the other calls in that block hide buttons that are already hidden.
                case 4:
                    tvStatus.setText("待评价");
                    tvPay.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    tvWl.setVisibility(View.VISIBLE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvRefund.setVisibility(View.GONE);
                    tvEditAddress.setVisibility(View.GONE);
                    if (data1.getIs_welfare() == 1 ) {
                        tvRe.setVisibility(View.GONE);
                        tvWl.setVisibility(View.GONE);
                        tvRefund.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                    }
                    break;
                // Cases 5, 6 and 7 offer only delete.
                case 5:
                    tvStatus.setText("已取消");
                    tvPay.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    tvWl.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvRefund.setVisibility(View.GONE);
                    tvEditAddress.setVisibility(View.GONE);
                    break;
                case 6:
                    tvStatus.setText("已完成");
                    tvPay.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    tvWl.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvRefund.setVisibility(View.GONE);
                    tvEditAddress.setVisibility(View.GONE);
                    break;
                case 7:
                    tvStatus.setText("已退款");
                    tvPay.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    tvWl.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvRefund.setVisibility(View.GONE);
                    tvEditAddress.setVisibility(View.GONE);
                    break;
                // Cases 8 and 9 keep every action button hidden.
                case 8:
                    tvStatus.setText("拒绝退款");
                    tvPay.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    tvWl.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    tvRefund.setVisibility(View.GONE);
                    tvEditAddress.setVisibility(View.GONE);
                    break;
                case 9:
                    tvStatus.setText("退款中");
                    tvPay.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    tvWl.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    tvRefund.setVisibility(View.GONE);
                    tvEditAddress.setVisibility(View.GONE);
                    break;
                // Case 10 mirrors case 2 without the refund check. Its address button stays
                // visible, but onClick refuses edits for status 10 with a toast.
                case 10:
                    tvStatus.setText("待发货");
                    tvPay.setVisibility(View.GONE);
                    tvTip.setVisibility(View.VISIBLE);
                    tvReceive.setVisibility(View.GONE);
                    tvWl.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    tvEditAddress.setVisibility(View.VISIBLE);
                    break;
                // Case 11 repeats the buttons and the refund rule of case 2 under its own label.
                case 11:
                    tvStatus.setText("退款失败");
                    tvPay.setVisibility(View.GONE);
                    tvTip.setVisibility(View.VISIBLE);
                    tvReceive.setVisibility(View.GONE);
                    tvWl.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvRe.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    tvEditAddress.setVisibility(View.VISIBLE);
                    if (data1.getShipping_status() == 0 && data1.getGift() == 0) {
                        tvRefund.setVisibility(View.VISIBLE);
                    }
                    break;


            }
            // Runs after the switch and overrides every refund choice made inside it:
            // is_refundable 1 shows refund and any other value hides it, whatever the status.
            tvRefund.setVisibility(data1.getIs_refundable() ==1? View.VISIBLE:View.GONE);
            // In the same way, the server's status text replaces each label set in the switch and
            // by setClose, while the grey color from setClose stays.
            tvStatus.setText(data1.getStatus_text());
            // Re-registering on each bind replaces the previous listener rather than adding one;
            // tvStatus gets no listener.
            tvTip.setOnClickListener(this);
            tvPay.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
            tvDelete.setOnClickListener(this);
            tvRefund.setOnClickListener(this);
            tvRe.setOnClickListener(this);
            tvWl.setOnClickListener(this);
            tvReceive.setOnClickListener(this);
            tvEvaluate.setOnClickListener(this);
            tvEditAddress.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the tapped view's id to the matching listener call, passing the bound
            // order.
            switch (v.getId()) {
                case R.id.tv_pay:

                    // Expiry is checked again at tap time because the card may have been bound
                    // before end_time passed. An expired order is shown as closed, a toast is
                    // raised and the listener is not called.
                    if (data1.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()) <= 0) {
                        setClose();
                        ToastUtils.show("当前订单已关闭, 请重新下单");
                        return;
                    }

                    if (mListener != null) {
                        mListener.pay(data1);
                    }
                    break;
                case R.id.tv_cancel:
                    if (mListener != null) {
                        mListener.cancel(data1);
                    }
                    break;
                case R.id.tv_delete:
                    if (mListener != null) {
                        mListener.delete(data1);
                    }
                    break;
                case R.id.tv_refund:
                    if (mListener != null) {
                        mListener.refund(data1);
                    }
                    break;
                case R.id.tv_re:
                    if (mListener != null) {
                        mListener.rePay(data1);
                    }
                    break;
                case R.id.tv_tip:
                    if (mListener != null) {
                        mListener.remind(data1);
                    }
                    break;
                case R.id.tv_receive:
                    if (mListener != null) {
                        mListener.confirm(data1);
                    }
                    break;
                case R.id.tv_wl:
                    if (mListener != null) {
                        mListener.logistics(data1);
                    }
                    break;
                case R.id.tv_evaluate:
                    if (mListener != null) {
                        mListener.evaluate(data1);
                    }
                    break;
                case R.id.tv_edit_address:
                    // Address edits are refused with a toast when the status is 10 or when
                    // is_edited_address is 1, so an address can be edited only once; only then is
                    // the listener called.
                    if (data1.getStatus() == 10) {
                        ToastUtils.show("配货中不允许修改");
                        return;
                    }
                    if (data1.getIs_edited_address() == 1) {
                        ToastUtils.show("地址只限修改一次");
                        return;
                    }
                    if (mListener != null) {
                        mListener.editAddress(data1);
                    }
                    break;
            }
        }

        /**
         * Marks the card as closed: it sets the closed label, greys the status with a fixed color
         * and hides pay. It is used both at bind time and when a pay tap finds the order expired.
         */
        private void setClose() {
            tvStatus.setText("已关闭");
            tvStatus.setTextColor(Color.parseColor("#888888"));
            tvPay.setVisibility(View.GONE);
        }

        /**
         * One row per brand of an order, each with a logo, a name and its own goods list; the
         * click callback is handed to each holder when that holder is created.
         */
        public static class SearchShopListAdapter extends BaseRecyclerAdapter<SearchOrderBean.SearchBean.BrandBean, SearchShopListAdapter.SearchShopListViewHolder> {

            private IOnItemClickListener mOnItemClickListener;

            public SearchShopListAdapter(IOnItemClickListener mOnItemClickListener) {
                this.mOnItemClickListener = mOnItemClickListener;
            }

            @Override
            protected int getItemLayoutId(int i) {
                return R.layout.item_shop_list;
            }

            @Override
            public SearchShopListViewHolder onCreateViewHolder(ViewGroup parent, View view, int i) {
                return new SearchShopListViewHolder(view, mOnItemClickListener);
            }

            @Override
            public void onConvert(SearchShopListViewHolder holder, SearchOrderBean.SearchBean.BrandBean bean, int position, List<Object> payloads) {
                holder.setData(bean);
            }

            /**
             * Holders that already exist keep the listener they were built with, and only holders
             * created afterwards see the new one.
             */
            public void setOnItemClickListener(IOnItemClickListener mOnItemClickListener) {
                this.mOnItemClickListener = mOnItemClickListener;
            }

            /**
             * A callback without arguments, so the caller learns that some goods row was tapped
             * but not which one.
             */
            public interface IOnItemClickListener {
                void itemClick();
            }

            /**
             * Brand block that binds the brand name and logo and builds the goods list for that
             * brand.
             */
            public class SearchShopListViewHolder extends BaseRecyclerViewHolder<SearchOrderBean.SearchBean.BrandBean> {

                @BindView(R.id.tv_brand_name)
                TextView mTvBrandName;
                @BindView(R.id.iv_logo)
                ImageView mIvLogo;
                @BindView(R.id.recyclerView)
                RecyclerView mRecyclerView;

                private IOnItemClickListener mListener;

                SearchShopListViewHolder(View itemView, IOnItemClickListener mListener) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    this.mListener = mListener;
                }

                @Override
                public void setData(SearchOrderBean.SearchBean.BrandBean data) {
                    // A null brand leaves the views as they were.
                    if (data == null) return;
                    mTvBrandName.setText(data.getName());
                    // The logo loads through Glide with the context from Utils.getContext(), and
                    // the default brand logo drawable shows until the image arrives.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(Utils.getContext()).load(data.getLogo())
                            .placeholder(R.drawable.bg_default_brand_logo);
                    requestBuilder.into(mIvLogo);
                    // With a null goods list, the inner RecyclerView keeps its previous adapter.
                    if (data.getList() != null) {
                        SearchOrderGoodsAdapter adapter = new SearchOrderGoodsAdapter();
                        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(itemView.getContext());
                        linearLayoutManager.setScrollEnabled(false);

                        // Several goods run in a horizontal row, while a single goods item stays
                        // vertical.
                        if (data.getList().size() > 1)
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


                        // Every goods tap calls itemClick, ignoring which goods item and position
                        // were tapped.
                        adapter.setOnItemClickListener(new OnItemClickListener<SearchOrderBean.SearchBean.BrandBean.ListBean>() {
                            @Override
                            public void onItemClicked(View view, SearchOrderBean.SearchBean.BrandBean.ListBean listBean, int position) {
                                if (mListener != null) {
                                    mListener.itemClick();
                                }
                            }
                        });
                        adapter.setData(data.getList());
                        mRecyclerView.setLayoutManager(linearLayoutManager);
                        mRecyclerView.setAdapter(adapter);
                    }
                }

                /**
                 * Goods inside one brand block. The item count alone decides the layout and the
                 * holder: exactly one goods item gets the full row, and any other count gets
                 * compact image-and-count tiles.
                 */
                public class SearchOrderGoodsAdapter extends BaseRecyclerAdapter {

                    @Override
                    public int getItemViewType(int position) {
                        // Returns 1 only when getItemCount() - 1 equals 1, that is, for exactly
                        // two items, so 1 item and 3 items both give 0. The type does not pick the
                        // holder here, since onCreateViewHolder and getItemLayoutId look at the
                        // count instead.
                        if (1 == getItemCount() - 1) {
                            return 1;
                        }
                        return 0;
                    }

                    @Override
                    protected int getItemLayoutId(int position) {
                        // A count of 1 selects the single-goods layout, and any other count, such
                        // as 2, selects the compact tile, whatever the argument is.
                        if (1 == getItemCount()) {
                            return R.layout.item_order_goods_list;
                        }
                        return R.layout.item_order_multiple_goods_list;
                    }

                    @Override
                    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {

                        // Must agree with getItemLayoutId: both test for a count of 1, so the
                        // holder matches the layout that was inflated for it.
                        if (1 == getItemCount()) {
                            return new SearchOrderGoodsViewHolder(view);
                        } else {
                            return new SearchOrderMultipleGoodsViewHolder(view);
                        }
                    }

                    @Override
                    public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
                        // The holder's typed setData expects a BrandBean.ListBean, so any other
                        // object fails the cast at runtime.
                        holder.setData(data);
                    }
                }

                /**
                 * Full goods row showing the spec, image, member price, count, a badge label and
                 * the name, with an icon in front of the name for overseas goods.
                 */
                public class SearchOrderGoodsViewHolder extends BaseRecyclerViewHolder<SearchOrderBean.SearchBean.BrandBean.ListBean> {

                    @BindView(R.id.iv_img)
                    ImageView ivImg;
                    @BindView(R.id.tv_name)
                    TextView tvName;
                    @BindView(R.id.tv_hurry)
                    TextView tvHurry;
                    @BindView(R.id.tv_price)
                    TextView tvPrice;
                    @BindView(R.id.tv_num)
                    TextView tvNum;
                    @BindView(R.id.tv_spe)
                    TextView tvSpe;

                    int count;

                    private boolean mShowCb;

                    SearchOrderGoodsViewHolder(View itemView) {
                        super(itemView);
                        ButterKnife.bind(this, itemView);
                    }


                    @Override
                    public void setData(SearchOrderBean.SearchBean.BrandBean.ListBean data) {
                        // Logs each bind before the null check, so null items are logged too.
                        Log.i("OrderGoodsViewHolder", "setData: " + data);
                        if (data == null) return;
                        count = data.getGoods_num();
                        tvSpe.setText(data.getSpec_key_name());
                        GlideUtils.loadImage(ivImg, data.getOriginal_img());
                        tvPrice.setText("¥" + data.getMember_goods_price());
                        tvNum.setText("x" + data.getGoods_num());
                        // The seckill check below sets the badge visibility in both of its
                        // branches, so it always decides the final state; for example, prom_type 1
                        // with is_seckill 0 ends INVISIBLE.
                        if (data.getProm_type() == 1) {
                            tvHurry.setVisibility(View.VISIBLE);
                        } else {
                            tvHurry.setVisibility(View.INVISIBLE);
                        }


                        // Only this branch sets the badge text. INVISIBLE rather than GONE keeps
                        // the badge's space in the row when there is no badge.
                        if (data.getIs_seckill() == 1) {
                            tvHurry.setVisibility(View.VISIBLE);
                            tvHurry.setText("秒杀商品");
                        } else {
                            tvHurry.setVisibility(View.INVISIBLE);
                        }

                        if (data.getIs_overseas() == 1) {
                            // the "[icon]" placeholder is replaced by the overseas badge
                            String str = "[icon] " + data.getGoods_name();

                            // The span covers characters 0 to 6, exactly the six characters of the
                            // "[icon]" prefix, so the space and the name stay as text; changing
                            // the prefix means changing the end index.
                            SpannableString SpanString = new SpannableString(str);
                            Drawable drawable = tvName.getResources().getDrawable(R.drawable.ic_quanqiugou);
                            // An ImageSpan drawable needs bounds, and using the intrinsic size
                            // draws the icon at its natural size.
                            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                            SpanString.setSpan(span,0,6,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvName.setText(SpanString);

                        } else {
                            tvName.setText(data.getGoods_name());
                        }
                    }
                }

                /**
                 * Compact tile used when a brand has several goods, showing the image and the
                 * count with the 件 suffix.
                 */
                public class SearchOrderMultipleGoodsViewHolder extends BaseRecyclerViewHolder<SearchOrderBean.SearchBean.BrandBean.ListBean> {


                    @BindView(R.id.iv_img)
                    ImageView ivImg;
                    @BindView(R.id.tv_goods_count)
                    TextView tvGoodsCount;


                    SearchOrderMultipleGoodsViewHolder(View itemView) {
                        super(itemView);
                        ButterKnife.bind(this, itemView);
                    }


                    @Override
                    public void setData(SearchOrderBean.SearchBean.BrandBean.ListBean data) {
                        Log.i("OrderGoodsViewHolder", "setData: " + data);
                        // A null item leaves the tile unchanged.
                        if (data == null) return;
                        GlideUtils.loadImage(ivImg, data.getOriginal_img());
                        tvGoodsCount.setText(String.format("%s件", data.getGoods_num()));
                    }
                }
            }
        }
    }

    /**
     * Card for an OtherSearchBean. It shows only the first goods item, with its status in a server
     * color, creation time, profit and a spec tag, plus the order number.
     */
    public static class OtherOrderViewHolder extends BaseRecyclerViewHolder<Object> {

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
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.ll_price1)
        LinearLayout llPrice1;
        @BindView(R.id.ll_price2)
        LinearLayout llPrice2;
        @BindView(R.id.tv_estimated_revenue_txt)
        TextView tv_estimated_revenue_txt;
        @BindView(R.id.tv_estimated_profit)
        PriceView tvEstimatedProfit;
        @BindView(R.id.cc_goods_new_free_tag)
        CanvasClipFrame ccGoodsNewFreeTag;


        public OtherOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            if (!(data instanceof SearchOrderBean.OtherSearchBean)) {
                return;
            }
            SearchOrderBean.OtherSearchBean orderBean = (SearchOrderBean.OtherSearchBean) data;
            // Only the first goods entry is shown. With a null or empty list, only the order
            // number below is updated and the other views keep their previous content.
            if (orderBean.getGoods_list() != null && orderBean.getGoods_list().size() > 0) {
                // The ccGoodsNewFreeTag frame shows only when the first goods item has
                // is_newcomer_free 1.
                ccGoodsNewFreeTag.setVisibility(orderBean.getGoods_list().get(0).getIs_newcomer_free() == 1 ? View.VISIBLE : View.GONE);
                SearchOrderBean.OtherSearchBean.GoodsListBean goods = orderBean.getGoods_list().get(0);
                GlideUtils.loadGoods(ivGoodsPic, goods.getGoods_img());
                tvGoodsName.setText(goods.getGoods_name());
                // The creation time is formatted by TimeUtil.getTimeStr with the pattern
                // yyyy-MM-dd HH:mm:ss and prefixed with a label.
                tvCreateTime.setText(String.format("创建：%s", TimeUtil.getTimeStr(goods.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
                String text = goods.getText();
                // An empty or null label text falls back to the fixed default label.
                tv_estimated_revenue_txt.setText(TextUtils.isEmpty(text) ? "收益" : text);
                tvEstimatedProfit.setMultipleText("¥", goods.getCommission());
                tvOrderStatus.setText(goods.getStatus_text());
                // Uses the same color rule as OrderTeamViewHolder: prepend '#' when absent and
                // parse only lengths 7 or 9. The string must be non-null.
                String status_color = goods.getStatus_color();
                if (!status_color.contains("#")) {
                    status_color = "#"+status_color;
                }
                if (status_color.length() == 7 || status_color.length() == 9) {
                    tvOrderStatus.setTextColor(Color.parseColor(status_color));
                }
                tvGoodsSpecs.setText(goods.getTb_order_type_msg());
                // The spec tag frame is hidden when the message is empty or null; its text is set
                // either way.
                ccGoodsSpecs.setVisibility(TextUtils.isEmpty(goods.getTb_order_type_msg()) ? View.GONE : View.VISIBLE);
            }
            tvOrderNum.setText(String.format("订单：%s", orderBean.getOrder_sn()));
        }

    }

    /**
     * Team variant of the card above, for an OtherSearchTeamBean, without the revenue label and
     * the newcomer tag.
     */
    public static class OtherOrderTeamViewHolder extends BaseRecyclerViewHolder<Object> {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.ll_price1)
        LinearLayout llPrice1;
        @BindView(R.id.ll_price2)
        LinearLayout llPrice2;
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
        @BindView(R.id.tv_estimated_profit)
        PriceView tvEstimatedProfit;

        public OtherOrderTeamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            if (!(data instanceof SearchOrderBean.OtherSearchTeamBean)) {
                return;
            }
            SearchOrderBean.OtherSearchTeamBean orderBean = (SearchOrderBean.OtherSearchTeamBean) data;

            // Unlike OtherOrderViewHolder, the order number is written inside this branch, so a
            // card with no goods keeps every view from its previous bind, the order number
            // included.
            if (orderBean.getGoods_list() != null && orderBean.getGoods_list().size() > 0) {
                SearchOrderBean.OtherSearchTeamBean.GoodsListBean goodsListBean = orderBean.getGoods_list().get(0);
                GlideUtils.loadGoods(ivGoodsPic, goodsListBean.getGoods_img());
                tvGoodsName.setText(goodsListBean.getGoods_name());
                tvCreateTime.setText(String.format("创建：%s", TimeUtil.getTimeStr(goodsListBean.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
                tvEstimatedProfit.setMultipleText("¥", goodsListBean.getCommission());
                tvOrderStatus.setText(goodsListBean.getStatus_text());
                // Same color normalization as above; for example, "#1a2b3c" already has its '#'
                // and, at length 7, is applied unchanged.
                String status_color = goodsListBean.getStatus_color();
                if (!status_color.contains("#")) {
                    status_color = "#"+status_color;
                }
                if (status_color.length() == 7 || status_color.length() == 9) {
                    tvOrderStatus.setTextColor(Color.parseColor(status_color));
                }

                tvOrderNum.setText(String.format("订单：%s", orderBean.getOrder_sn()));
                tvGoodsSpecs.setText(goodsListBean.getTb_order_type_msg());
                ccGoodsSpecs.setVisibility(TextUtils.isEmpty(goodsListBean.getTb_order_type_msg()) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
