/*
 * Connects OrderDetailActivity1's view fields to its layout and sends every tappable order-detail
 * view to the activity's single onClick handler. The constructor looks up each id under the source
 * view and casts it to the field's declared type. It throws if an id is absent or has another
 * type, so the layout must contain all of them before binding. Views that get listeners are also
 * stored in the ClickView fields. unbind, which may be called once, nulls every bound activity
 * field and then detaches each stored listener.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.DividerLinearLayout;

/**
 * Holds the activity until unbind; a null target marks the binding as already cleared.
 */
public class OrderDetailActivity1_ViewBinding implements Unbinder {
  private OrderDetailActivity1 target;

  /**
   * Each ClickView field keeps the view that received a listener, often the same object as an
   * activity field, so unbind can still reach it after the activity's fields are nulled.
   */
  private View vgProcessInformationClickView;

  private View tvAfterSaleClickView;

  private View tvAddLogisticsClickView;

  private View tvPayClickView;

  private View tvDeleteClickView;

  private View tvRefundClickView;

  private View tvTakeClickView;

  private View tvInvoiceClickView;

  private View tvCancelClickView;

  private View tvReClickView;

  private View tvWlClickView;

  private View tvEditAddressClickView;

  private View tvEvaluateClickView;

  private View llInvoiceClickView;

  private View vgLogisticsClickView;

  private View tvAddAuthenticationClickView;

  /**
   * tv_copy has no activity field, so this reference is the only way unbind can reach its
   * listener.
   */
  private View tvCopyClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the first required lookup throws.
   */
  public OrderDetailActivity1_ViewBinding(OrderDetailActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity1_ViewBinding(final OrderDetailActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and is used for views that need a field
    // but no listener.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);

    target.tv_status_progress = Utils.findRequiredViewAsType(source, R.id.tv_status_progress, "field 'tv_status_progress'", TextView.class);

    target.tv_progress_time = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tv_progress_time'", TextView.class);

    target.iv_status_back = Utils.findRequiredViewAsType(source, R.id.iv_status_back, "field 'iv_status_back'", ImageView.class);
    // Views that need both a field and a listener are found once as a plain View and cast for the
    // field. The same object then gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.vg_process_information, "field 'vg_process_information' and method 'onClick'");
    target.vg_process_information = Utils.castView(view, R.id.vg_process_information, "field 'vg_process_information'", ViewGroup.class);
    vgProcessInformationClickView = view;
    // Every listener passes the tapped view itself to target.onClick. Seventeen views share this
    // one handler, and the debouncing base class drops a tap that comes before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);

    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);

    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);

    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);

    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);

    target.mTvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'mTvShip'", TextView.class);
    // The description string given to each lookup names the field and method, and it is placed in
    // the exception message when that id is missing or mistyped.
    view = Utils.findRequiredView(source, R.id.tv_after_sale, "field 'tv_after_sale' and method 'onClick'");
    target.tv_after_sale = Utils.castView(view, R.id.tv_after_sale, "field 'tv_after_sale'", TextView.class);
    tvAfterSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_logistics, "field 'tv_add_logistics' and method 'onClick'");
    target.tv_add_logistics = Utils.castView(view, R.id.tv_add_logistics, "field 'tv_add_logistics'", TextView.class);
    tvAddLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);

    target.tv_order_reason = Utils.findRequiredViewAsType(source, R.id.tv_order_reason, "field 'tv_order_reason'", TextView.class);

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Lookups run in sequence, so the first absent or mistyped id stops the constructor. The views
    // bound before it keep their fields and listeners.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onClick'");
    target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    tvRefundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take, "field 'mTvTake' and method 'onClick'");
    target.mTvTake = Utils.castView(view, R.id.tv_take, "field 'mTvTake'", TextView.class);
    tvTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'mTvInvoice' and method 'onClick'");
    target.mTvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'mTvInvoice'", TextView.class);
    tvInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The list view is bound as a field only; no adapter, layout manager or listener is set on it
    // here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re, "field 'mTvRe' and method 'onClick'");
    target.mTvRe = Utils.castView(view, R.id.tv_re, "field 'mTvRe'", TextView.class);
    tvReClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wl, "field 'mTvWl' and method 'onClick'");
    target.mTvWl = Utils.castView(view, R.id.tv_wl, "field 'mTvWl'", TextView.class);
    tvWlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_address, "field 'tv_edit_address' and method 'onClick'");
    target.tv_edit_address = Utils.castView(view, R.id.tv_edit_address, "field 'tv_edit_address'", TextView.class);
    tvEditAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate' and method 'onClick'");
    target.mTvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    tvEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // These rows, the RadioGroup and the phone text view are bound without listeners, so taps on
    // them reach no handler from this class.
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);

    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mLlNumber'", LinearLayout.class);

    target.mLlTt = Utils.findRequiredViewAsType(source, R.id.ll_tt, "field 'mLlTt'", LinearLayout.class);

    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);

    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);

    target.mTvSpPhone = Utils.findRequiredViewAsType(source, R.id.tv_sp_phone, "field 'mTvSpPhone'", TextView.class);
    // ll_invoice is the only LinearLayout that gets a listener. Its activity field keeps the
    // LinearLayout type, while the click field stores it as a plain View.
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'mLlInvoice' and method 'onClick'");
    target.mLlInvoice = Utils.castView(view, R.id.ll_invoice, "field 'mLlInvoice'", LinearLayout.class);
    llInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The view under ll_bot must be a DividerLinearLayout, or the cast fails during binding.
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", DividerLinearLayout.class);

    target.mIvToggle = Utils.findRequiredViewAsType(source, R.id.iv_toggle, "field 'mIvToggle'", ImageView.class);

    // The invoice title, tax number, email and name inputs are bound without listeners or text
    // watchers.
    target.mEtInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'mEtInvoiceTitle'", EditText.class);

    target.mEtTaxNumber = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'mEtTaxNumber'", EditText.class);

    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // vg_logistics, like vg_process_information, is cast to ViewGroup, so any container type in
    // the layout passes the cast, and taps on it reach onClick like taps on the buttons.
    view = Utils.findRequiredView(source, R.id.vg_logistics, "field 'vg_logistics' and method 'onClick'");
    target.vg_logistics = Utils.castView(view, R.id.vg_logistics, "field 'vg_logistics'", ViewGroup.class);
    vgLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);

    target.tv_name_idcard = Utils.findRequiredViewAsType(source, R.id.tv_name_idcard, "field 'tv_name_idcard'", TextView.class);
    // tv_add_authentication forwards to onClick, while the vg_authentication container after it is
    // bound as a field only.
    view = Utils.findRequiredView(source, R.id.tv_add_authentication, "field 'tv_add_authentication' and method 'onClick'");
    target.tv_add_authentication = Utils.castView(view, R.id.tv_add_authentication, "field 'tv_add_authentication'", TextView.class);
    tvAddAuthenticationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vg_authentication = Utils.findRequiredViewAsType(source, R.id.vg_authentication, "field 'vg_authentication'", ViewGroup.class);
    // tv_copy is looked up with only a method description because no field holds it, but a missing
    // id still throws.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run only once. Activity fields are nulled first, then listeners are removed through the
   * stored click views, and each stored reference is dropped.
   */
  @Override
  public void unbind() {
    OrderDetailActivity1 target = this.target;
    // A second call throws IllegalStateException here instead of dereferencing the already-nulled
    // click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a newly bound field needs a matching
    // line in this list.
    target.mTvStatus = null;
    target.tv_status_progress = null;
    target.tv_progress_time = null;
    target.iv_status_back = null;
    target.vg_process_information = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvRemark = null;
    target.mTvPrice = null;
    target.mTvTotal = null;
    target.mTvShip = null;
    target.tv_after_sale = null;
    target.tv_add_logistics = null;
    target.mTvOrderNo = null;
    target.tv_order_reason = null;
    target.mTvTime = null;
    target.mTvPay = null;
    target.mTvDelete = null;
    target.mTvRefund = null;
    target.mTvTake = null;
    target.mTvInvoice = null;
    target.mRecyclerView = null;
    target.mTvCancel = null;
    target.mTvRe = null;
    target.mTvWl = null;
    target.tv_edit_address = null;
    target.mTvEvaluate = null;
    target.mLlName = null;
    target.mLlNumber = null;
    target.mLlTt = null;
    target.mLlPhone = null;
    target.mRg = null;
    target.mTvSpPhone = null;
    target.mLlInvoice = null;
    target.mLlBot = null;
    target.mIvToggle = null;
    target.mEtInvoiceTitle = null;
    target.mEtTaxNumber = null;
    target.mEtEmail = null;
    target.mEtName = null;
    target.vg_logistics = null;
    target.tv_logistics = null;
    target.tv_name_idcard = null;
    target.tv_add_authentication = null;
    target.vg_authentication = null;

    // Listeners are removed through the stored click views because the matching activity fields
    // are already null at this point.
    vgProcessInformationClickView.setOnClickListener(null);
    vgProcessInformationClickView = null;
    tvAfterSaleClickView.setOnClickListener(null);
    tvAfterSaleClickView = null;
    tvAddLogisticsClickView.setOnClickListener(null);
    tvAddLogisticsClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    tvRefundClickView.setOnClickListener(null);
    tvRefundClickView = null;
    tvTakeClickView.setOnClickListener(null);
    tvTakeClickView = null;
    tvInvoiceClickView.setOnClickListener(null);
    tvInvoiceClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvReClickView.setOnClickListener(null);
    tvReClickView = null;
    tvWlClickView.setOnClickListener(null);
    tvWlClickView = null;
    tvEditAddressClickView.setOnClickListener(null);
    tvEditAddressClickView = null;
    tvEvaluateClickView.setOnClickListener(null);
    tvEvaluateClickView = null;
    llInvoiceClickView.setOnClickListener(null);
    llInvoiceClickView = null;
    vgLogisticsClickView.setOnClickListener(null);
    vgLogisticsClickView = null;
    tvAddAuthenticationClickView.setOnClickListener(null);
    tvAddAuthenticationClickView = null;
    // tvCopyClickView is cleared like the others even though the activity never held a field for
    // it.
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
  }
}
