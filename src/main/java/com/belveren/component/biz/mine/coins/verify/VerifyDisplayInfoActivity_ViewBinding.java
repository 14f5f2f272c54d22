/*
 * Connects VerifyDisplayInfoActivity's annotated fields to views in its layout and wires the
 * finish button to onViewClicked. unbind undoes both, and the bindings can be cleared only once.
 */
package com.belveren.component.biz.mine.coins.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class VerifyDisplayInfoActivity_ViewBinding implements Unbinder {
  private VerifyDisplayInfoActivity target;

  private View btnVerifyIdFinishView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public VerifyDisplayInfoActivity_ViewBinding(VerifyDisplayInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyDisplayInfoActivity_ViewBinding(final VerifyDisplayInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvVerifyInfoName = Utils.findRequiredViewAsType(source, R.id.tv_verify_info_name, "field 'mTvVerifyInfoName'", AppCompatTextView.class);
    target.mTvVerifyInfoId = Utils.findRequiredViewAsType(source, R.id.tv_verify_info_id, "field 'mTvVerifyInfoId'", AppCompatTextView.class);
    target.ivUserAuthState = Utils.findRequiredViewAsType(source, R.id.iv_user_auth_state, "field 'ivUserAuthState'", ImageView.class);
    target.tvUserAuthState = Utils.findRequiredViewAsType(source, R.id.tv_user_auth_state, "field 'tvUserAuthState'", TextView.class);
    target.ivBankCardFront = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_front, "field 'ivBankCardFront'", AppCompatImageView.class);
    target.ivBankCardBack = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_back, "field 'ivBankCardBack'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_id_finish, "field 'btnVerifyIdFinish' and method 'onViewClicked'");
    target.btnVerifyIdFinish = Utils.castView(view, R.id.btn_verify_id_finish, "field 'btnVerifyIdFinish'", TextView.class);
    // Kept separately so unbind can still detach the listener after the activity field has been
    // nulled.
    btnVerifyIdFinishView = view;
    // The debouncing base class filters rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyDisplayInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerifyInfoName = null;
    target.mTvVerifyInfoId = null;
    target.ivUserAuthState = null;
    target.tvUserAuthState = null;
    target.ivBankCardFront = null;
    target.ivBankCardBack = null;
    target.btnVerifyIdFinish = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnVerifyIdFinishView.setOnClickListener(null);
    btnVerifyIdFinishView = null;
  }
}
