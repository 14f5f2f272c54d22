/*
 * Connects SubmitOrderActivity's layout to the activity's view fields and sends clicks on five
 * views to the activity's onClick method. Those five are the add-authentication text, the submit
 * button, the address text, the address container and the ll_cm row. The constructor looks up each
 * id under a root view, assigns typed fields, and keeps each clickable view so that its listener
 * can be removed later. unbind nulls all the target fields it assigned and detaches the five
 * listeners, and it may be called only once. Bind only after the content view is set, since a
 * missing id makes the required-view lookup throw.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  /**
   * These are the five views that receive click listeners. They are kept separately because unbind
   * nulls the target fields before it detaches the listeners.
   */
  private View addAuthenticationView;
  private View submitView;
  private View addressView;
  private View clAddressView;
  private View llCmView;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Searches the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    target.tv_name_idcard = Utils.findRequiredViewAsType(source, R.id.tv_name_idcard, "field 'tv_name_idcard'", TextView.class);
    View view;
    // The view is found once, cast for the field, stored for unbind, and given a listener. The
    // description string names both the field and the method, for use in the error message if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.tv_add_authentication, "field 'tv_add_authentication' and method 'onClick'");
    target.tv_add_authentication = Utils.castView(view, R.id.tv_add_authentication, "field 'tv_add_authentication'", TextView.class);
    addAuthenticationView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap, including on
    // submit, reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vg_authentication is typed only as ViewGroup, so any container type in the layout is
    // accepted.
    target.vg_authentication = Utils.findRequiredViewAsType(source, R.id.vg_authentication, "field 'vg_authentication'", ViewGroup.class);
    target.mTvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'mTvShip'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvShip2 = Utils.findRequiredViewAsType(source, R.id.tv_ship2, "field 'mTvShip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    addressView = view;
    // Both the address text and its surrounding container send clicks to the same onClick, which
    // receives whichever view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'mTvAddress2'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'mClAddress' and method 'onClick'");
    target.mClAddress = Utils.castView(view, R.id.cl_address, "field 'mClAddress'", ConstraintLayout.class);
    clAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remark field is bound but has no listener, so unbind only needs to null it.
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_cm, "field 'mLlCm' and method 'onClick'");
    target.mLlCm = Utils.castView(view, R.id.ll_cm, "field 'mLlCm'", LinearLayout.class);
    llCmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A repeated unbind finds target already cleared and throws instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoods = null;
    target.tv_name_idcard = null;
    target.tv_add_authentication = null;
    target.vg_authentication = null;
    target.mTvShip = null;
    target.mTvTotal = null;
    target.mTvPay = null;
    target.mTvShip2 = null;
    target.tv_submit = null;
    target.mRecyclerView = null;
    target.mTvAddress = null;
    target.mTvAddress2 = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mClAddress = null;
    target.mEtRemark = null;
    target.mLlCm = null;
    target.mTvSelect = null;
    target.mTvLabel = null;

    // Each listener captures the activity through target, so detaching it here releases that
    // reference along with the stored view.
    addAuthenticationView.setOnClickListener(null);
    addAuthenticationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    clAddressView.setOnClickListener(null);
    clAddressView = null;
    llCmView.setOnClickListener(null);
    llCmView = null;
  }
}
