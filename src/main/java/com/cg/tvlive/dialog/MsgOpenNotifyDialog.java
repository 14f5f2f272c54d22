/*
 * Builds the notification-opening prompt, a two-button dialog on its own layout. The constructor
 * inflates the layout, collects the title, message, button and divider views and routes both
 * button frames' clicks to the builder. Chained setters fill in text and colours and toggle
 * visibility, and the background setters record which frame needs preparing. create rejects an
 * empty message, and show prepares that frame and sets the bottom bar height, so colour calls
 * belong before show. Clicks can dismiss the dialog and are then passed to OnListener.
 */
package com.cg.tvlive.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.R;
import com.cg.tvlive.widget.CanvasClipFrame;

/**
 * 开启通知弹框
 */
public final class MsgOpenNotifyDialog {

  public static final class Builder
      extends MyDialogFragment.Builder<Builder>
      implements View.OnClickListener {

    private final TextView mTitleView;
    private final TextView mMessageView;
    private final TextView mCancelTv;
    private final View mLineView;
    private final View mHorLineView;
    private final TextView mConfirmTv;
    private final CanvasClipFrame mConfirmCc;
    private final CanvasClipFrame mCancelCc;

    private final View bottomLl;

    /**
     * Defaults to true, which closes the dialog on either button before the listener fires.
     */
    private boolean mAutoDismiss = true;
    private OnListener mListener;

    public Builder(FragmentActivity activity) {
      super(activity);
      setContentView(R.layout.dialog_msg_open_notify);
      setAnimStyle(BaseDialog.AnimStyle.IOS);
      mTitleView = findViewById(R.id.tv_message_title);
      mMessageView = findViewById(R.id.tv_message_message);
      mCancelTv = findViewById(R.id.tv_message_cancel);
      mLineView = findViewById(R.id.v_message_line);
      mHorLineView = findViewById(R.id.v_message_hor);
      mConfirmTv = findViewById(R.id.tv_message_confirm);
      mConfirmCc = findViewById(R.id.cc_message_confirm);
      mCancelCc = findViewById(R.id.cc_message_cancel);
      bottomLl = findViewById(R.id.ll_bottom);
      mCancelCc.setOnClickListener(this);
      mConfirmCc.setOnClickListener(this);
    }

    public Builder setTitle(@StringRes int id) {
      return setTitle(getString(id));
    }

    public Builder setTitle(CharSequence text) {
      mTitleView.setText(text);
      return this;
    }

    public Builder setMessage(@StringRes int id) {
      return setMessage(getString(id));
    }

    public Builder setMessage(CharSequence text) {
      mMessageView.setText(text);
      return this;
    }

    public Builder setCancel(@StringRes int id) {
      return setCancel(getString(id));
    }

    public Builder setCancel(CharSequence text) {
      if (!TextUtils.isEmpty(text)) {
        mCancelTv.setText(text);
      }
      // For null or empty text the previous label stays, but the cancel frame and its divider
      // become GONE; a non-empty label makes both VISIBLE.
      mCancelCc.setVisibility(text != null && !"".equals(text.toString()) ? View.VISIBLE : View.GONE);
      mLineView.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
      return this;
    }

    /**
     * Sets the text even when empty and never changes the cancel frame's visibility, only the
     * divider's; an unparseable colour string makes Color.parseColor throw
     * IllegalArgumentException.
     */
    public Builder setCancel(CharSequence text, String color) {
      mCancelTv.setText(text);
      mCancelTv.setTextColor(Color.parseColor(color));
      mLineView.setVisibility(text != null && !"".equals(text.toString()) ? View.VISIBLE : View.GONE);
      return this;
    }

    /**
     * 0 means no custom button colours, 1 the confirm frame, 2 the cancel frame. Only the latest
     * background call counts: setCancelFillBg then setConfirmBorderBg leaves 1, so only the
     * confirm frame is initialised.
     */
    private int count = 0;

    public Builder setConfirm(@StringRes int id) {
      return setConfirm(getString(id));
    }

    public Builder setConfirm(CharSequence text, String color) {
      mConfirmTv.setText(text);
      mConfirmTv.setTextColor(Color.parseColor(color));
      return this;
    }

    public Builder setConfirm(CharSequence text) {
      mConfirmTv.setText(text);
      return this;
    }

    public Builder hideLine() {
      mLineView.setVisibility(View.INVISIBLE);
      mHorLineView.setVisibility(View.INVISIBLE);
      return this;
    }

    public Builder setConfirmBorderBg(String colorStr) {
      count = 1;
      mConfirmCc.setBorderColor(Color.parseColor(colorStr));
      return this;
    }

    public Builder setConfirmFillBg(String colorStr) {
      count = 1;
      mConfirmCc.setFillColor(Color.parseColor(colorStr));
      return this;
    }

    public Builder setCancelBorderBg(String colorStr) {
      count = 2;
      mCancelCc.setBorderColor(Color.parseColor(colorStr));
      return this;
    }

    public Builder setCancelFillBg(String colorStr) {
      count = 2;
      mCancelCc.setFillColor(Color.parseColor(colorStr));
      return this;
    }

    public Builder setAutoDismiss(boolean dismiss) {
      mAutoDismiss = dismiss;
      return this;
    }

    public Builder setListener(OnListener listener) {
      mListener = listener;
      return this;
    }

    @Override
    public BaseDialog create() {
      // The check reads what the message view currently shows, so setMessage must be called first;
      // an empty message throws, an empty title does not.
      if ("".equals(mMessageView.getText().toString())) {
        throw new IllegalArgumentException("Dialog message not null");
      }
      return super.create();
    }

    @CallSuper
    @Override
    public void onClick(View v) {
      // Without a listener the click has no effect beyond this optional dismiss.
      if (mAutoDismiss) {
        dismiss();
      }
      if (mListener == null) {
        return;
      }

      // Identity check against the frames registered in the constructor; clicks from any other
      // view do nothing further.
      if (v == mConfirmCc) {
        mListener.onConfirm(getDialog());
      } else if (v == mCancelCc) {
        mListener.onCancel(getDialog());
      }
    }

    @Override
    public BaseDialog show() {
      if (count == 1) {
        mConfirmCc.init();
      } else if (count == 2) {
        mCancelCc.init();
      }
      // Minimum height is 61pt when count is non-zero, otherwise 48pt; at 3 px per pt that gives
      // 183 or 144 px.
      bottomLl.setMinimumHeight(AdaptScreenUtils.pt2Px(count > 0 ? 61 : 48));
      return super.show();
    }
  }

  /**
   * Button callbacks, each passed the builder's dialog after any auto-dismiss.
   */
  public interface OnListener {

    /**
     * 点击确定时回调
     */
    void onConfirm(BaseDialog dialog);

    /**
     * 点击取消时回调
     */
    void onCancel(BaseDialog dialog);
  }
}
