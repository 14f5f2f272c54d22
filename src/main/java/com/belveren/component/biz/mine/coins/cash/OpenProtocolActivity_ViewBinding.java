/*
 * Wires OpenProtocolActivity's five bound fields to views found under a root view, and gives three
 * of them a debouncing click listener that forwards to onClickBtnOpenProtocol. Those three views
 * are also kept in their own fields so unbind can detach their listeners. Unbind clears the target
 * reference first, so a second call fails instead of touching already cleared fields.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class OpenProtocolActivity_ViewBinding implements Unbinder {
  private OpenProtocolActivity target;

  private View view7f0900f6;

  private View view7f0907d6;

  private View view7f090839;

  /**
   * Uses the activity window's decor view as the search root, so all ids must be in the activity's
   * content.
   */
  public OpenProtocolActivity_ViewBinding(OpenProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent or the view has the wrong type, naming the
   * field in the message.
   */
  public OpenProtocolActivity_ViewBinding(final OpenProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.mLlAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.ll_agree_protocol, "field 'mLlAgreeProtocol'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_check_protocol, "field 'mTvCheckProtocol' and method 'onClickBtnOpenProtocol'");
    target.mTvCheckProtocol = Utils.castView(view, R.id.tv_check_protocol, "field 'mTvCheckProtocol'", AppCompatTextView.class);
    view7f090839 = view;
    // The debouncing listener lets one click through at a time, so rapid taps do not reach
    // onClickBtnOpenProtocol twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnOpenProtocol(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_protocol, "field 'mBtnOpenProtocol' and method 'onClickBtnOpenProtocol'");
    target.mBtnOpenProtocol = Utils.castView(view, R.id.btn_open_protocol, "field 'mBtnOpenProtocol'", TextView.class);
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnOpenProtocol(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_protocol, "field 'mTvAgreeProtocol' and method 'onClickBtnOpenProtocol'");
    target.mTvAgreeProtocol = Utils.castView(view, R.id.tv_agree_protocol, "field 'mTvAgreeProtocol'", AppCompatTextView.class);
    view7f0907d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnOpenProtocol(v);
      }
    });
    target.rcvSignChannel = Utils.findRequiredViewAsType(source, R.id.rcv_sign_channel, "field 'rcvSignChannel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenProtocolActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second call from dereferencing
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlAgreeProtocol = null;
    target.mTvCheckProtocol = null;
    target.mBtnOpenProtocol = null;
    target.mTvAgreeProtocol = null;
    target.rcvSignChannel = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it.
    view7f090839.setOnClickListener(null);
    view7f090839 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0907d6.setOnClickListener(null);
    view7f0907d6 = null;
  }
}
