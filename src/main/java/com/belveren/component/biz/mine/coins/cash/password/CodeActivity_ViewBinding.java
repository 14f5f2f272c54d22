/*
 * Wires CodeActivity's six bound fields to views found under a root view and attaches a debouncing
 * click listener to the countdown button and the next button, both forwarding to onClick. Those
 * two views are kept in their own fields so unbind can remove the listeners. Unbind clears the
 * target reference first, so a second call throws instead of touching cleared fields.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.ClearEditText;
import com.belveren.module_base.wegit.CountDownButton;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  private View view7f0901c5;

  private View view7f0900d9;

  /**
   * Uses the activity window's decor view as the search root, so every id must be in the
   * activity's content.
   */
  public CodeActivity_ViewBinding(CodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view is not the expected type, naming
   * the field in the message.
   */
  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCashOutFindTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_find_title, "field 'tvCashOutFindTitle'", AppCompatTextView.class);
    target.mCetCashOutFindPhone = Utils.findRequiredViewAsType(source, R.id.cet_cash_out_find_phone, "field 'mCetCashOutFindPhone'", ClearEditText.class);
    target.mCetCashOutCode = Utils.findRequiredViewAsType(source, R.id.et_cash_out_code, "field 'mCetCashOutCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.cdb_cash_out_code, "field 'mCdbCashOutCode' and method 'onClick'");
    target.mCdbCashOutCode = Utils.castView(view, R.id.cdb_cash_out_code, "field 'mCdbCashOutCode'", CountDownButton.class);
    view7f0901c5 = view;
    // The debouncing listener lets one click through at a time, so a double tap cannot request two
    // codes at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_out_next, "field 'btnCashOutNext' and method 'onClick'");
    target.btnCashOutNext = Utils.castView(view, R.id.btn_cash_out_next, "field 'btnCashOutNext'", AppCompatButton.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCashOutCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_code_tips, "field 'tvCashOutCodeTips'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    // A null target means unbind already ran; throwing stops a repeat from dereferencing cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashOutFindTitle = null;
    target.mCetCashOutFindPhone = null;
    target.mCetCashOutCode = null;
    target.mCdbCashOutCode = null;
    target.btnCashOutNext = null;
    target.tvCashOutCodeTips = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
