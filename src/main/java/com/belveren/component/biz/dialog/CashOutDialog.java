/*
 * Confirmation dialog with a title, a message and two buttons, configured through chained setters
 * and drawn from cash_out_verify_dialog. Setters only store values, and onBindView copies them
 * into the views, so setters must be called before the view is bound. Button taps go to the
 * optional position and negative callbacks, which receive the dialog and decide what happens next;
 * nothing here dismisses it.
 */
package com.belveren.component.biz.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.belveren.component.R;
import com.belveren.module_base.dialog.BaseVerifyDialog;

public class CashOutDialog extends BaseVerifyDialog implements View.OnClickListener {
    private String mTitle;
    private String mMessage;
    private String mOKText;
    private String mCancelText;
    /**
     * Zero means not set, and onBindView then uses R.color.black, so a color value of 0 cannot be
     * chosen.
     */
    private int mOKTextColor;
    private int mCancelTextColor;
    /**
     * Zero falls back to Gravity.CENTER, so Gravity.NO_GRAVITY, which is 0, cannot be requested.
     */
    private int mGravity;
    private IDialogPositionButton mIDialogPositionButton;
    private IDialogNegativeButton mIDialogNegativeButton;

    /**
     * Plain factory so setters can be chained right after it.
     */
    public static CashOutDialog create() {
        return new CashOutDialog();
    }

    @Override
    public Object setLayout() {
        return R.layout.cash_out_verify_dialog;
    }

    @Override
    public void onBindView(View rootView) {
        AppCompatButton tvConfirm = rootView.findViewById(R.id.tv_dialog_confirm);
        AppCompatButton tvCancel = rootView.findViewById(R.id.tv_dialog_cancel);
        AppCompatTextView tvMessage = rootView.findViewById(R.id.tv_dialog_message);
        AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_dialog_title);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvConfirm.setTextColor(mOKTextColor == 0 ? getResources().getColor(R.color.black) : mOKTextColor);
        tvCancel.setTextColor(mCancelTextColor == 0 ? getResources().getColor(R.color.black) : mCancelTextColor);
        // Title, message and button texts stay null if never set, which leaves those views empty.
        tvTitle.setText(mTitle);
        tvMessage.setText(mMessage);
        tvMessage.setGravity(mGravity == 0 ? Gravity.CENTER : mGravity);
        tvConfirm.setText(mOKText);
        tvCancel.setText(mCancelText);
    }

    public CashOutDialog setTitle(String title) {
        // Null or empty input is ignored and keeps the previous value rather than clearing it; the
        // other text setters below follow the same rule.
        if (!TextUtils.isEmpty(title)) {
            mTitle = title;
        }
        return this;
    }

    public CashOutDialog setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            mMessage = message;
        }
        return this;
    }

    public CashOutDialog setMessageGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public CashOutDialog setOKText(String OKText) {
        if (!TextUtils.isEmpty(OKText)) {
            mOKText = OKText;
        }
        return this;
    }

    public CashOutDialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            mCancelText = cancelText;
        }
        return this;
    }

    public CashOutDialog setOKTextColor(int mOKTextColor) {
        this.mOKTextColor = mOKTextColor;
        return this;
    }

    public CashOutDialog setCancelTextColor(int mCancelTextColor) {
        this.mCancelTextColor = mCancelTextColor;
        return this;
    }

    @Override
    public void onClick(View v) {
        // With no callback registered, a tap does nothing and the dialog stays open.
        switch (v.getId()) {
            case R.id.tv_dialog_confirm:
                if (mIDialogPositionButton != null) {
                    mIDialogPositionButton.onPositionButton(this);
                }
                break;
            case R.id.tv_dialog_cancel:
                if (mIDialogNegativeButton != null) {
                    mIDialogNegativeButton.onNegativeButton(this);
                }
                break;

        }
    }

    /**
     * 设置确定的监听事件
     */
    public CashOutDialog setIPositionButton(final IDialogPositionButton iPositionButton) {
        this.mIDialogPositionButton = iPositionButton;
        return this;
    }

    /**
     * 设置“取消按钮”的事件
     */
    public CashOutDialog setINegativeButton(final IDialogNegativeButton negativeButton) {
        this.mIDialogNegativeButton = negativeButton;
        return this;
    }

    public interface IDialogPositionButton {
        void onPositionButton(CashOutDialog dialog);
    }

    public interface IDialogNegativeButton {
        void onNegativeButton(CashOutDialog dialog);
    }
}
