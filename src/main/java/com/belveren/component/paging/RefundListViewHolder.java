/*
 * Renders one after-sale order row: price, shipping, goods count, estimated revenue, a nested list
 * of the order's brands, a status label and a set of action buttons. setData first hides every
 * button, then a switch on the numeric status turns on the ones that apply, with the expiry time,
 * welfare, shipping, gift, free-activity and after-sale flags adjusting the result. Taps go to
 * onClick, which forwards to the RefundAdapter.OnItemClickListener given at construction, except
 * for the pay and edit-address buttons, whose checks at tap time can stop the action with a toast.
 */
package com.belveren.component.paging;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.AfterSaleBean;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.hjq.toast.ToastUtils;

import java.util.Date;

public class RefundListViewHolder extends BaseRecyclerViewHolder<AfterSaleBean> implements View.OnClickListener {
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
    //预估收益
    @BindView(R.id.tv_estimated_revenue_prices)
    TextView tv_estimated_revenue;

    /**
     * Shared by all buttons of this row and may be null; when it is, taps run only the checks done
     * before forwarding and call nothing.
     */
    private RefundAdapter.OnItemClickListener mListener;

    RefundListViewHolder(View itemView, RefundAdapter.OnItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mListener = listener;
    }

    @Override
    public void setData(AfterSaleBean data) {
        // A null bean leaves the row as its previous binding left it, because nothing here clears
        // a recycled holder.
        if (data == null) return;

        // Commission and total amount are shown exactly as the bean returns them, with only the ¥
        // prefix added and no rounding.
        tv_estimated_revenue.setText(String.format("预估收益：¥%s", data.getCommission()));
        mTvPrice.setText("¥" + data.getTotal_amount());
        mTvShip.setText(String.format(ResUtil.getString(R.string.ship, data.getShipping_price())));
        mTvGoodsNum.setText(String.format(ResUtil.getString(R.string.goods_num), data.getGoods_num()));

        // A new layout manager and a new adapter are built on every bind, and scrolling is
        // switched off so the inner brand list does not scroll on its own inside the outer list.
        CustomLinearLayoutManager linearLayoutManagerVertical = new CustomLinearLayoutManager(itemView.getContext());
        linearLayoutManagerVertical.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManagerVertical);

        RefundShopListAdapter adapter = new RefundShopListAdapter(new IOnItemClickListener() {
            @Override
            public void itemClick() {
                // This callback and the item click listener below open the same order detail page,
                // keyed by the order id turned into a string.
                RouterUtils.openOrderDetail(data.getOrder_id()+"");
            }
        });

        adapter.setOnItemClickListener((view, entity, position) -> RouterUtils.openOrderDetail(data.getOrder_id()+""));

        // The order's brands become the rows of the inner list.
        adapter.setData(data.getBrand());
        mRecyclerView.setAdapter(adapter);

        // 默认全部先隐藏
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
        // Statuses 2, 10 and 11 set mTvRefund only conditionally, and 2 and 11 only ever make it
        // visible, so they depend on the reset above to hide it on a recycled row. An unknown
        // status takes the default branch, leaving every button hidden and mTvStatus showing
        // whatever text the previous binding left.
        switch (data.getStatus()) {
            case 1: //待付款
                mTvStatus.setText("待付款");
                mTvPay.setVisibility(View.VISIBLE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.VISIBLE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);

                // The order counts as closed when end time minus the current timestamp is zero or
                // less; with end time 500 and now 600 the difference is -100, so setClose hides
                // pay and relabels the row, while cancel stays visible.
                if (data.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()) <= 0) {
                    setClose();

                    tv_edit_address.setVisibility(View.GONE);
                } else {
                    tv_edit_address.setVisibility(View.VISIBLE);
                }
                // For welfare orders the edit-address button is forced back on even when the order
                // has just been closed above; the other buttons here were already hidden.
                if (data.getIs_welfare() == 1) {
                    tv_edit_address.setVisibility(View.VISIBLE);
                    mTvRe.setVisibility(View.GONE);
                    mTvWl.setVisibility(View.GONE);
                    mTvRefund.setVisibility(View.GONE);
                    mTvEvaluate.setVisibility(View.GONE);
                    mTvReceive.setVisibility(View.GONE);
                    mTvTip.setVisibility(View.GONE);
                }
                break;
            case 2: //待发货
                mTvStatus.setText("待发货");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.VISIBLE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);

                // Refund appears only when shipping_status, gift and is_free_activity are all 0;
                // if any of them is nonzero it stays hidden from the reset before the switch.
                if (data.getShipping_status() == 0) {
                    if (data.getGift() == 0 && data.getIs_free_activity() == 0) {
                        mTvRefund.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 3: //已发货
                mTvStatus.setText("已发货");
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
                // An after-sale status of 1 replaces the "已发货" label while keeping the same
                // buttons.
                if (data.getAfter_sale_status() == 1) {
                    mTvStatus.setText("售后处理中");
                }
                break;
            case 4: // 待评价
                mTvStatus.setText("待评价");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                // Awaiting evaluation shows logistics and delete; the evaluate button itself stays
                // hidden.
                mTvWl.setVisibility(View.VISIBLE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                // Welfare orders lose the logistics button here, leaving only delete.
                if (data.getIs_welfare() == 1) {
                    mTvRe.setVisibility(View.GONE);
                    mTvWl.setVisibility(View.GONE);
                    mTvRefund.setVisibility(View.GONE);
                    mTvCancel.setVisibility(View.GONE);
                    mTvEvaluate.setVisibility(View.GONE);
                }
                break;
            case 5: //已取消
                mTvStatus.setText("已取消");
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
            case 6: //已完成
                mTvStatus.setText("已完成");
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
            case 7: //已退款
                mTvStatus.setText("已退款");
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
            case 8: //拒绝退款
                mTvStatus.setText("拒绝退款");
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
            case 9: //退款中
                mTvStatus.setText("退款中");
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
            case 10: // 配货中
                // Uses the same label and buttons as status 2 but never offers refund; the
                // edit-address button is shown, yet onClick refuses it for status 10.
                mTvStatus.setText("待发货");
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
            case 11: //退款失败
                mTvStatus.setText("退款失败");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.VISIBLE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);

                // Same conditions as status 2: refund is offered only when shipping_status, gift
                // and is_free_activity are all 0.
                if (data.getShipping_status() == 0 && data.getGift() == 0 && data.getIs_free_activity() == 0) {
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                break;
            case 12: // 无效
                mTvStatus.setText("无效");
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
            default:
                break;
        }
        // Listeners are attached to every button on every bind regardless of visibility; hidden
        // buttons receive no taps, so only the visible ones can trigger onClick.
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

    @Override
    public void onClick(View v) {
        // Reads the bean through the data member of the base holder, not the setData parameter, so
        // it acts on whatever bean that member holds at tap time.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (mListener != null) {
                    mListener.cancel(data);
                }
                break;
            case R.id.tv_delete:
                if (mListener != null) {
                    mListener.delete(data);
                }
                break;
            case R.id.tv_wl:
                if (mListener != null) {
                    mListener.logistics(data);
                }
                break;
            case R.id.tv_evaluate:
                if (mListener != null) {
                    mListener.evaluate(data);
                }
                break;
            case R.id.tv_receive:
                if (mListener != null) {
                    mListener.confirm(data);
                }
                break;
            case R.id.tv_pay:
                // Expiry is checked again at tap time because the row may have been bound before
                // the deadline passed; an expired order is relabelled as closed, a toast is shown,
                // and the listener is not called.
                if (data.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()) <= 0) { // 关闭
                    setClose();
                    ToastUtils.show( "当前订单已关闭, 请重新下单");
                    return;
                }
                if (mListener != null) {
                    mListener.pay(data);
                }
                break;
            case R.id.tv_re:
                if (mListener != null) {
                    mListener.rePay(data);
                }
                break;
            case R.id.tv_tip:
                if (mListener != null) {
                    mListener.remind(data);
                }
                break;
            case R.id.tv_refund:
                if (mListener != null) {
                    mListener.refund(data);
                }
                break;
            case R.id.tv_edit_address:
                // The status check comes first, so an order in status 10 whose address was already
                // edited shows the distribution message, not the edit-once one; only when both
                // checks pass does editAddress run.
                if (data.getStatus() == 10) {
                    ToastUtils.show( "配货中不允许修改");
                    return;
                } else if (data.getIs_edited_address() == 1) {
                    ToastUtils.show( "地址只限修改一次");
                    return;
                }
                if (mListener != null) {
                    mListener.editAddress(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Relabels the row as closed in grey and hides only the pay button; other buttons keep the
     * visibility the caller set.
     */
    private void setClose() {
        mTvStatus.setText("已关闭");
        mTvStatus.setTextColor(Color.parseColor("#888888"));
        mTvPay.setVisibility(View.GONE);
    }

    /**
     * Single-method callback handed to RefundShopListAdapter; here it opens the order detail page.
     */
    public interface IOnItemClickListener {
        void itemClick();
    }
}
