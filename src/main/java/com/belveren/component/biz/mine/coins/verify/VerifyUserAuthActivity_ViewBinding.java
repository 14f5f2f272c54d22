/*
 * Connects VerifyUserAuthActivity to its layout: the constructor looks up each view by id and
 * stores it in the matching activity field. The two images, the name field and the submit button
 * also get a debounced listener that forwards to the activity's onClick. unbind reverses both
 * steps, and the four view7f fields hold the clickable views so their listeners can be removed
 * there.
 */
package com.belveren.component.biz.mine.coins.verify;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class VerifyUserAuthActivity_ViewBinding implements Unbinder {
  private VerifyUserAuthActivity target;

  private View view7f09036f;

  private View view7f09036e;

  private View view7f0902a5;

  private View view7f090110;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public VerifyUserAuthActivity_ViewBinding(VerifyUserAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once when the id is missing from source, and the quoted text
   * names the field in the error. findRequiredViewAsType finds and casts in one step for the views
   * that get no listener.
   */
  public VerifyUserAuthActivity_ViewBinding(final VerifyUserAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_bank_card_front, "field 'mIvBankCardFront' and method 'onClick'");
    target.mIvBankCardFront = Utils.castView(view, R.id.iv_bank_card_front, "field 'mIvBankCardFront'", AppCompatImageView.class);
    view7f09036f = view;
    // DebouncingOnClickListener drops a click that follows too soon after another, so a quick
    // double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_card_back, "field 'mIvBankCardBack' and method 'onClick'");
    target.mIvBankCardBack = Utils.castView(view, R.id.iv_bank_card_back, "field 'mIvBankCardBack'", AppCompatImageView.class);
    view7f09036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_verify_bank_card_real_name, "field 'mEtBankCardRealName' and method 'onClick'");
    target.mEtBankCardRealName = Utils.castView(view, R.id.et_verify_bank_card_real_name, "field 'mEtBankCardRealName'", AppCompatEditText.class);
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtBankCardId = Utils.findRequiredViewAsType(source, R.id.et_verify_bank_card_id, "field 'mEtBankCardId'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_bank, "field 'mBtnVerifyBank' and method 'onClick'");
    target.mBtnVerifyBank = Utils.castView(view, R.id.btn_verify_bank, "field 'mBtnVerifyBank'", TextView.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankCardId = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_id, "field 'tvBankCardId'", AppCompatTextView.class);
    target.tvBankCardRealName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_real_name, "field 'tvBankCardRealName'", AppCompatTextView.class);
    target.bankCardLine = Utils.findRequiredView(source, R.id.bank_card_line, "field 'bankCardLine'");
  }

  @Override
  public void unbind() {
    VerifyUserAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBankCardFront = null;
    target.mIvBankCardBack = null;
    target.mEtBankCardRealName = null;
    target.mEtBankCardId = null;
    target.mBtnVerifyBank = null;
    target.tvBankCardId = null;
    target.tvBankCardRealName = null;
    target.bankCardLine = null;

    view7f09036f.setOnClickListener(null);
    view7f09036f = null;
    view7f09036e.setOnClickListener(null);
    view7f09036e = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
  }
}
