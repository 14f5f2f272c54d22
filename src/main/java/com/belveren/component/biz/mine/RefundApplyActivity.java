/*
 * Collects a refund request for one order and submits it through the presenter. initViews parses
 * the order JSON from the intent, fills in the order number, the maximum amount and a default
 * refund equal to the paid amount, and builds one selectable label per reason. onClick checks the
 * input with checkRefund and submits only when that passes. submitSuccess posts "up_order", opens
 * the success page with the amount that was typed, and closes this screen.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.EditTextUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;

/**
 * 申请退款（未发货的订单）：选退款原因，退款金额默认为实付金额、最多退实付金额，可填说明和联系电话。
 * 提交成功后打开“申请退款提交成功”页，并通知订单列表刷新。
 * <p>
 * “data” 是订单列表行（OrderListBean）或订单详情（OrderDetailBean）的 JSON：金额分别在 total_amount、order_amount。
 */
public class RefundApplyActivity extends BasePresenterActivity<MvpContract.RefundApplyPresenter> implements MvpContract.RefundApplyView {

    /**
     * Static and package-visible; the labels appear in this order.
     */
    static final String[] REASONS = {"不想要了", "拍错/多拍", "地址信息填写错误", "商品缺货", "其他"};

    @BindView(R.id.tv_order_sn)
    TextView mTvOrderSn;
    @BindView(R.id.tv_refund_max)
    TextView mTvRefundMax;
    @BindView(R.id.et_refund_money)
    EditText mEtRefundMoney;
    @BindView(R.id.ll_reason)
    LinearLayout mLlReason;
    @BindView(R.id.et_explain)
    EditText mEtExplain;
    @BindView(R.id.et_phone)
    EditText mEtPhone;

    /**
     * Filled from the intent JSON in initViews and reused for the request and the success page.
     */
    private String mOrderId, mOrderSn, mAddTime, mAmount;
    /**
     * Stays null until a reason label is tapped, and checkRefund rejects null.
     */
    private String mReason;

    @Override
    protected MvpContract.RefundApplyPresenter createPresenter() {
        return new MvpContract.RefundApplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_apply;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("申请退款");
        JsonObject order = JsonParser.parseString(getIntent().getStringExtra("data")).getAsJsonObject();
        // order_id and order_sn must be present in the JSON; add_time may be absent and then
        // becomes an empty string.
        mOrderId = order.get("order_id").getAsString();
        mOrderSn = order.get("order_sn").getAsString();
        mAddTime = order.has("add_time") ? order.get("add_time").getAsString() : "";
        // total_amount is used when present, otherwise order_amount, which covers both order JSON
        // shapes the screen accepts.
        mAmount = order.has("total_amount") ? order.get("total_amount").getAsString() : order.get("order_amount").getAsString();
        mTvOrderSn.setText("订单编号：" + mOrderSn);
        mTvRefundMax.setText("最多可退 ¥" + mAmount);
        mEtRefundMoney.setText(mAmount);
        EditTextUtil.keepTwoDecimals(mEtRefundMoney, 8);
        mEtPhone.setText(User.getPhone());
        for (String reason : REASONS) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_address_label, mLlReason, false);
            tv.setText(reason);
            // Selection is single-choice: every child is deselected except the one that was
            // tapped.
            tv.setOnClickListener(v -> {
                mReason = reason;
                for (int i = 0; i < mLlReason.getChildCount(); i++) {
                    mLlReason.getChildAt(i).setSelected(mLlReason.getChildAt(i) == v);
                }
            });
            mLlReason.addView(tv);
        }
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        String money = mEtRefundMoney.getText().toString().trim();
        // The trimmed text is checked here and then sent exactly as typed, not reformatted.
        String error = checkRefund(mReason, money, mAmount);
        if (error != null) {
            ToastUtils.show(error);
            return;
        }
        presenter.submitRefund(mOrderId, mReason, money, mEtExplain.getText().toString().trim(), mEtPhone.getText().toString().trim());
    }

    /**
     * 提交前的检查：要选原因，退款金额大于 0 且不超过实付金额；没有问题时返回 null
     */
    static String checkRefund(String reason, String money, String paid) {
        if (TextUtils.isEmpty(reason)) {
            return "请选择退款原因";
        }
        BigDecimal refund;
        try {
            // Empty or non-numeric input, such as "" or "1.2.3", throws here and returns the
            // enter-amount message.
            refund = new BigDecimal(money);
        } catch (NumberFormatException e) {
            return "请输入退款金额";
        }
        // Rejects "0" and negative amounts with the same message.
        if (refund.signum() <= 0) {
            return "请输入退款金额";
        }
        // compareTo ignores scale, so with paid "99.00" an input of "99" passes and "99.01" is
        // rejected, with the paid amount shown in the message.
        if (refund.compareTo(new BigDecimal(paid)) > 0) {
            return "退款金额不能超过实付金额 ¥" + paid;
        }
        return null;
    }

    @Override
    public void submitSuccess() {
        EventUtil.post("up_order");
        // The amount is read from the field again; the last argument 2 is passed as it stands.
        RouterUtils.openRefundSuccess(mOrderId, mOrderSn, mAddTime, mEtRefundMoney.getText().toString().trim(), 2);
        finish();
    }
}
