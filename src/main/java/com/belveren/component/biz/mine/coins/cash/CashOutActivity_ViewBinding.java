/*
 * Wires the cash-out activity's layout views into the activity's fields and routes clicks on the
 * protocol icon, the protocol row and the withdraw-all button to the activity's single onClick
 * handler. The constructor must run after the activity's content view is set, because every lookup
 * is required and fails when an id is absent or has another type. unbind reverses the work: it
 * nulls each field on the activity and detaches the three click listeners it installed, and it may
 * be called only once.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.cash.widget.DecimalEditText;

public class CashOutActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private CashOutActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners after the activity's fields
     * are cleared.
     */
    private View ivCashOutProtocolView;
    private View btnAllCashOutView;
    private View llcCashOutProtocolView;

    /**
     * Binds against the window's decor view, so ids anywhere in the activity's window are found.
     */
    public CashOutActivity_ViewBinding(CashOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the quoted field when the id
        // is missing or the view is not of the given class.
        target.mRlBindCardItem = Utils.findRequiredViewAsType(source, R.id.rl_bind_card_item, "field 'mRlBindCardItem'", RelativeLayout.class);
        target.tvCashOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_title, "field 'tvCashOutTitle'", AppCompatTextView.class);
        target.mEtCashOutCount = Utils.findRequiredViewAsType(source, R.id.et_cash_out_count, "field 'mEtCashOutCount'", DecimalEditText.class);
        target.llCashOutMiddle = Utils.findRequiredViewAsType(source, R.id.ll_cash_out_middle, "field 'llCashOutMiddle'", LinearLayoutCompat.class);
        target.mTvCashOutTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_tips, "field 'mTvCashOutTips'", AppCompatTextView.class);
        target.mTvCashOutServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_service_charge, "field 'mTvCashOutServiceCharge'", AppCompatTextView.class);

        // Looked up as a plain View first so the same reference can be cast into the field, stored
        // for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.iv_cash_out_protocol, "field 'mIvCashOutProtocol' and method 'onClick'");
        target.mIvCashOutProtocol = Utils.castView(view, R.id.iv_cash_out_protocol, "field 'mIvCashOutProtocol'", AppCompatImageView.class);
        ivCashOutProtocolView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled on the main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_all_cash_out, "field 'mBtnAllCashOut' and method 'onClick'");
        target.mBtnAllCashOut = Utils.castView(view, R.id.btn_all_cash_out, "field 'mBtnAllCashOut'", AppCompatButton.class);
        btnAllCashOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The confirm button is only assigned and gets no listener here, so clicks on it do not
        // reach onClick through this class.
        target.mBtnCashOutConfirm = Utils.findRequiredViewAsType(source, R.id.btn_cash_out_confirm, "field 'mBtnCashOutConfirm'", AppCompatButton.class);
        target.mTvBindCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_number, "field 'mTvBindCardNumber'", AppCompatTextView.class);
        target.ivBindCardArrow = Utils.findRequiredViewAsType(source, R.id.iv_bind_card_arrow, "field 'ivBindCardArrow'", AppCompatImageView.class);
        target.mTvBindCardNameItem = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_name_item, "field 'mTvBindCardNameItem'", AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.llc_cash_out_protocol, "field 'mLlcCashOutProtocol' and method 'onClick'");
        target.mLlcCashOutProtocol = Utils.castView(view, R.id.llc_cash_out_protocol, "field 'mLlcCashOutProtocol'", LinearLayoutCompat.class);
        llcCashOutProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mTvBindCardTips = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_tips, "field 'mTvBindCardTips'", AppCompatTextView.class);
        target.mLlcBindCardTips = Utils.findRequiredViewAsType(source, R.id.llc_bind_card_tips, "field 'mLlcBindCardTips'", LinearLayoutCompat.class);
        target.tvCashOutCount = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_count, "field 'tvCashOutCount'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and clears the field before nulling views, so any later
        // unbind call hits the exception below.
        CashOutActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRlBindCardItem = null;
        target.tvCashOutTitle = null;
        target.mEtCashOutCount = null;
        target.llCashOutMiddle = null;
        target.mTvCashOutTips = null;
        target.mTvCashOutServiceCharge = null;
        target.mIvCashOutProtocol = null;
        target.mBtnAllCashOut = null;
        target.mBtnCashOutConfirm = null;
        target.mTvBindCardNumber = null;
        target.ivBindCardArrow = null;
        target.mTvBindCardNameItem = null;
        target.mLlcCashOutProtocol = null;
        target.mTvBindCardTips = null;
        target.mLlcBindCardTips = null;
        target.tvCashOutCount = null;
        // Removing the listeners drops the anonymous classes' references to the activity, which
        // the views would otherwise keep alive.
        ivCashOutProtocolView.setOnClickListener(null);
        ivCashOutProtocolView = null;
        btnAllCashOutView.setOnClickListener(null);
        btnAllCashOutView = null;
        llcCashOutProtocolView.setOnClickListener(null);
        llcCashOutProtocolView = null;
    }
}
