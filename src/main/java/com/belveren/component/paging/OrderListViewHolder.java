/*
 * Binds one order row in a paged order list. It fills the price, shipping, goods-count and
 * estimated-revenue texts, builds a nested non-scrolling list of the order's brands whose taps
 * open the order detail screen, and chooses which action buttons show. setData first hides every
 * button, then a switch on the status code turns on the buttons that status allows, and last the
 * is_refundable flag alone decides the refund button. Button taps reach onClick, which passes the
 * inherited data field to the listener given at construction, after rechecking expiry for payment
 * and the edit limits for the address. setClose is shared by both paths to mark an expired order
 * as closed.
 */
package com.belveren.component.paging;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.OrderListBean;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.hjq.toast.ToastUtils;

import java.util.Date;

/**
 * One holder instance is the click listener for all its buttons and tells them apart by view id in
 * onClick.
 */
public class OrderListViewHolder extends BaseRecyclerViewHolder<OrderListBean> implements View.OnClickListener {

    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_ship)
    TextView mTvShip;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_receive)
    TextView mTvReceive;
    @BindView(R.id.tv_wl)
    TextView mTvWl;
    @BindView(R.id.tv_evaluate)
    TextView mTvEvaluate;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_re)
    TextView mTvRe;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;

    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;

    @BindView(R.id.tv_edit_address)
    TextView tv_edit_address;

    @BindView(R.id.tv_estimated_revenue_prices)
    TextView tv_estimated_revenue;

    /**
     * May be null; every callback in onClick checks it first, so with no listener a tap on a
     * forwarding button does nothing.
     */
    private OrderListAdapter.OnItemClickListener mListener;

    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class; setData
     * must not run before this, or the fields are still null.
     */
    OrderListViewHolder(View view, OrderListAdapter.OnItemClickListener mListener1) {
        super(view);
        ButterKnife.bind(this, view);
        this.mListener = mListener1;
    }

    @Override
    public void setData(OrderListBean item) {
        // A null item returns before any view is touched, so a recycled row keeps whatever the
        // previous order left on screen.
        if (item == null) return;
        String demo1 = item.getCommission();
        String demo2 = demo1.replaceAll("0", "");
        if (TextUtils.isEmpty(demo2)) {
        } else {
            String string = ".";
            if (!string.equals(demo2)) {

            } else {

            }
        }
        tv_estimated_revenue.setText(item.getFull_text());
        mTvPrice.setText("¥" + item.getTotal_amount());
        mTvShip.setText(String.format(ResUtil.getString(R.string.ship, item.getShipping_price())));
        mTvGoodsNum.setText(String.format(ResUtil.getString(R.string.goods_num), item.getGoods_num()));
        // A new layout manager and a new ShopListAdapter are made on every bind, so nothing from
        // the previous order's nested list is reused.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(itemView.getContext());
        layoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Both the adapter's own callback and its item click listener open the order detail for
        // the order_id captured here, so any tap inside the nested list leads to the same order.
        ShopListAdapter adapter = new ShopListAdapter(() -> RouterUtils.openOrderDetail(item.getOrder_id()));
        adapter.setOnItemClickListener((view, brand, position) -> RouterUtils.openOrderDetail(item.getOrder_id()));
        mRecyclerView.setAdapter(adapter);
        adapter.setData(item.getBrand());
        // Every button is hidden first because holders are recycled. A status with no case, or a
        // case that leaves a button untouched (such as refund in case 10), would otherwise keep
        // the previous row's visibility.
        mTvPay.setVisibility(View.GONE);
        mTvTip.setVisibility(View.GONE);
        mTvReceive.setVisibility(View.GONE);
        mTvWl.setVisibility(View.GONE);
        mTvEvaluate.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        mTvRe.setVisibility(View.GONE);
        mTvDelete.setVisibility(View.GONE);
        mTvRefund.setVisibility(View.GONE);
        tv_edit_address.setVisibility(View.GONE);
        // The status label comes from the order's status text; case 3 and setClose may overwrite
        // it below.
        mTvStatus.setText(item.getStatus_text());
        // Status codes pick the button set before the refund flag is applied. For example, 1 shows
        // pay and cancel, 3 shows confirm-receipt and logistics, 4 to 7 each show delete, and 8
        // and 9 show none.
        switch (item.getStatus()) {
            case 1:
                mTvPay.setVisibility(View.VISIBLE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.VISIBLE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);

                // The order counts as expired when end_time minus the current timestamp from
                // TimeUtil is zero or less. For example, end_time 1000 against a current 1200
                // gives -200, so the row is closed and the pay and address buttons are hidden.
                if (item.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()) <= 0) {
                    setClose();
                    tv_edit_address.setVisibility(View.GONE);
                } else {
                    tv_edit_address.setVisibility(View.VISIBLE);
                }
                // This check comes after the expiry check, so for welfare or blind-box orders the
                // address button shows even when the order was just closed.
                if (item.getIsWelfare() == 1 || item.getIs_blind_box() == 1){//福利区或盲盒商品(0否 1是)，隐藏部分按钮
                    tv_edit_address.setVisibility(View.VISIBLE);
                    mTvRe.setVisibility(View.GONE);
                    mTvWl.setVisibility(View.GONE);
                    mTvRefund.setVisibility(View.GONE);
                    mTvEvaluate.setVisibility(View.GONE);
                    mTvReceive.setVisibility(View.GONE);
                    mTvTip.setVisibility(View.GONE);
                }

                break;
            case 2:
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.VISIBLE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                // Case 2 offers refund only when nothing has shipped, there is no gift and the
                // order is not a free-activity one; a live order (is_live 1) hides it again. The
                // is_refundable line after the switch then overrides this for every status.
                if(item.getShipping_status() == 0 && item.getGift() == 0 && item.getIs_free_activity() == 0){
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                if (item.is_live == 1){
                    mTvRefund.setVisibility(View.GONE);
                }
                break;
            case 3:
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.VISIBLE);
                mTvWl.setVisibility(View.VISIBLE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                // An after-sale status of 1 replaces the order's status text with the after-sale
                // label.
                if (item.getAfter_sale_status() == 1){
                    mTvStatus.setText("售后处理中");
                }
                break;
            case 4:
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.VISIBLE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                // For welfare or blind-box orders logistics is hidden too, leaving delete as the
                // only button this case shows.
                if (item.getIsWelfare() == 1 || item.getIs_blind_box() == 1){
                    mTvRe.setVisibility(View.GONE);
                    mTvWl.setVisibility(View.GONE);
                    mTvRefund.setVisibility(View.GONE);
                    mTvCancel.setVisibility(View.GONE);
                    mTvEvaluate.setVisibility(View.GONE);
                }
                break;
            case 5:
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 6:
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 7:
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 8:
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 9:
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            // Case 10 shows remind and the address button, but tapping the address button in this
            // status only shows a refusal toast, since onClick checks status 10 first.
            case 10:
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.VISIBLE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                break;
            case 11:
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.VISIBLE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                // Same refund rule as case 2, but without the is_live check.
                if(item.getShipping_status() == 0 && item.getGift() == 0 && item.getIs_free_activity() == 0){
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        // is_refundable: 是否显示申请退款(0否 1是)
        mTvRefund.setVisibility(item.getIs_refundable() == 1 ? View.VISIBLE : View.GONE);

        // Every button gets this holder as its listener on each bind. setOnClickListener replaces
        // the previous listener, so rebinding does not stack them, and buttons set to GONE get no
        // taps.
        mTvTip.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mTvRefund.setOnClickListener(this);
        mTvRe.setOnClickListener(this);
        mTvWl.setOnClickListener(this);
        mTvReceive.setOnClickListener(this);
        mTvEvaluate.setOnClickListener(this);
        tv_edit_address.setOnClickListener(this);
    }

    /**
     * Dispatches by view id and acts on the inherited data field rather than a parameter, so it
     * uses whichever order that field holds at tap time.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Expiry is checked again at tap time because the row may have been bound before
            // end_time passed. An expired order is closed in place, and a toast asks for a new
            // order instead of calling pay.
            case R.id.tv_pay:
                //付款
                if (data.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()) <= 0){
                    setClose();
                    ToastUtils.show("当前订单已关闭, 请重新下单");
                } else {
                    if (mListener != null) {
                        mListener.pay(data);
                    }
                }
                break;
            // Each of the remaining cases passes the order to the matching listener method and
            // does nothing when no listener was given.
            case R.id.tv_tip:
                //提醒
                if (mListener != null) {
                    mListener.remind(data);
                }
                break;
            case R.id.tv_re:
                //重复购买
                if (mListener != null) {
                    mListener.rePay(data);
                }
                break;
            case R.id.tv_evaluate:
                //评价
                if (mListener != null) {
                    mListener.evaluate(data);
                }
                break;
            case R.id.tv_receive:
                //确认收货
                if (mListener != null) {
                    mListener.confirm(data);
                }
                break;
            case R.id.tv_cancel:
                //取消订单
                if (mListener != null) {
                    mListener.cancel(data);
                }
                break;
            case R.id.tv_delete:
                //删除订单
                if (mListener != null) {
                    mListener.delete(data);
                }
                break;
            case R.id.tv_wl:
                //查看物流
                if (mListener != null) {
                    mListener.logistics(data);
                }
                break;
            case R.id.tv_refund:
                //申请退款
                if (mListener != null) {
                    mListener.refund(data);
                }
                break;
            case R.id.tv_edit_address:
                //修改地址
                if (data.getStatus() == 10){
                    ToastUtils.show("配货中不允许修改");
                } else {
                    if (data.getIs_edited_address() == 1){
                        ToastUtils.show("地址只限修改一次");
                    } else {
                        if (mListener != null) {
                            mListener.editAddress(data);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Marks the row closed with a fixed label, grey text colour and a hidden pay button. It is
     * called from setData for case 1 and from onClick for pay, and it leaves the address button to
     * the caller.
     */
    private void setClose(){
        mTvStatus.setText("已关闭");
        mTvStatus.setTextColor(Color.parseColor("#888888"));
        mTvPay.setVisibility(View.GONE);
    }
}
