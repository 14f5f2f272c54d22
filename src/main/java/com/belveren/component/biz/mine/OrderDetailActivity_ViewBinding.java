/*
 * Binds the views of an order detail screen to fields of an OrderDetailActivity and sends their
 * clicks to that activity's onClick method, using ButterKnife's Unbinder contract. The constructor
 * looks up each view by id inside a source view, casts it to the field's type and stores it in the
 * activity. For clickable views it also keeps the view in a private field here and attaches a
 * debouncing listener. unbind later reverses both steps, so it must come after construction and
 * may run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.DividerLinearLayout;

/**
 * Holds the bound activity plus one reference per clickable view, because unbind needs those views
 * to remove listeners even where no activity field points at them.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind sets it to null and uses that null to
   * detect a second call.
   */
  private OrderDetailActivity target;

  /**
   * Each of these view fields keeps one clickable view found in the constructor, so unbind can
   * call setOnClickListener(null) on the same object that received the listener.
   */
  private View view2131299165;

  private View view2131298259;

  private View view2131298252;

  private View view2131298777;

  private View view2131298429;

  private View view2131298844;

  private View view2131298996;

  private View view2131298590;

  private View view2131298325;

  private View view2131298829;

  private View view2131299082;

  private View view2131298483;

  private View view2131298500;

  private View view2131297521;

  private View view2131299158;

  private View view2131298250;

  private View view2131298399;

  /**
   * Binds against the activity window's decor view, so every id below must already be inflated
   * into the window; any required view that is not yet there makes its lookup throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view whose subtree holds all the listed ids. A missing id, or a view of
   * the wrong class, makes the Utils lookup throw IllegalStateException naming the field, and
   * fields assigned before that point stay assigned.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found as a plain View, cast for its
    // field, saved, then given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; the description string is
    // only used in the error message when either step fails.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.tv_status_progress = Utils.findRequiredViewAsType(source,R.id.tv_status_progress,"field 'tv_status_progress'",TextView.class);
    target.tv_progress_time = Utils.findRequiredViewAsType(source,R.id.tv_progress_time,"field 'tv_progress_time'",TextView.class);
    target.iv_status_back = Utils.findRequiredViewAsType(source,R.id.iv_status_back,"field 'iv_status_back'",ImageView.class);
    // The description names both the field and the method, so a failure message tells which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.vg_process_information, "field 'vg_process_information' and method 'onClick'");
    target.vg_process_information = Utils.castView(view, R.id.vg_process_information, "field 'vg_process_information'", ViewGroup.class);
    // Kept apart from target.vg_process_information because unbind sets the activity fields to
    // null before it detaches listeners.
    view2131299165 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click, on
    // any view using this listener type, is still being handled, so a fast double tap runs the
    // action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share target.onClick, so that method must tell them apart by v, for
        // example by its id. The listener captures the final target parameter, not this.target, so
        // it keeps reaching the activity until unbind removes it.
        target.onClick(v);
      }
    });
    // Display-only views like these get no listener and no saved view field; unbind only sets them
    // to null on the activity.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'mTvShip'", TextView.class);
    // Same three steps for every clickable view below: find and cast, save in its own field, and
    // attach a listener that calls target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_after_sale, "field 'tv_after_sale' and method 'onClick'");
    target.tv_after_sale = Utils.castView(view, R.id.tv_after_sale, "field 'tv_after_sale'", TextView.class);
    view2131298259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_logistics, "field 'tv_add_logistics' and method 'onClick'");
    target.tv_add_logistics = Utils.castView(view, R.id.tv_add_logistics, "field 'tv_add_logistics'", TextView.class);
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.tv_order_reason = Utils.findRequiredViewAsType(source,R.id.tv_order_reason,"field 'tv_order_reason'",TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Field names need not match ids: tv_pay is stored in mTvPay, and the error text names the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    view2131298777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view2131298429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onClick'");
    target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    view2131298844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take, "field 'mTvTake' and method 'onClick'");
    target.mTvTake = Utils.castView(view, R.id.tv_take, "field 'mTvTake'", TextView.class);
    view2131298996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'mTvInvoice' and method 'onClick'");
    target.mTvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'mTvInvoice'", TextView.class);
    view2131298590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView is only bound here; no adapter or layout manager is set in this class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131298325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re, "field 'mTvRe' and method 'onClick'");
    target.mTvRe = Utils.castView(view, R.id.tv_re, "field 'mTvRe'", TextView.class);
    view2131298829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wl, "field 'mTvWl' and method 'onClick'");
    target.mTvWl = Utils.castView(view, R.id.tv_wl, "field 'mTvWl'", TextView.class);
    view2131299082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_address, "field 'tv_edit_address' and method 'onClick'");
    target.tv_edit_address = Utils.castView(view, R.id.tv_edit_address, "field 'tv_edit_address'", TextView.class);
    view2131298483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate' and method 'onClick'");
    target.mTvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    view2131298500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These layouts and the RadioGroup below are bound without listeners, so taps on them reach no
    // handler from this class.
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mLlNumber'", LinearLayout.class);
    target.mLlTt = Utils.findRequiredViewAsType(source, R.id.ll_tt, "field 'mLlTt'", LinearLayout.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mTvSpPhone = Utils.findRequiredViewAsType(source, R.id.tv_sp_phone, "field 'mTvSpPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'mLlInvoice' and method 'onClick'");
    target.mLlInvoice = Utils.castView(view, R.id.ll_invoice, "field 'mLlInvoice'", LinearLayout.class);
    view2131297521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mLlBot is cast to DividerLinearLayout, so the view with id ll_bot must be that class or a
    // subclass; a plain LinearLayout there fails the cast.
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", DividerLinearLayout.class);
    target.mIvToggle = Utils.findRequiredViewAsType(source, R.id.iv_toggle, "field 'mIvToggle'", ImageView.class);
    // The four EditText fields are bound only; their text is neither read nor cleared here, and
    // unbind just drops the references.
    target.mEtInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'mEtInvoiceTitle'", EditText.class);
    target.mEtTaxNumber = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'mEtTaxNumber'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // vg_logistics is cast to the general ViewGroup type, so any container at that id is accepted.
    view =  Utils.findRequiredView(source, R.id.vg_logistics, "field 'vg_logistics' and method 'onClick'");
    target.vg_logistics = Utils.castView(view, R.id.vg_logistics, "field 'vg_logistics'", ViewGroup.class);
    view2131299158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the status fields near the top, these two text views are plain lookups with no
    // listener.
    target.tv_logistics =  Utils.findRequiredViewAsType(source,R.id.tv_logistics,"field 'tv_logistics'",TextView.class);
    target.tv_name_idcard = Utils.findRequiredViewAsType(source,R.id.tv_name_idcard,"field 'tv_name_idcard'",TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_authentication, "field 'tv_add_authentication' and method 'onClick'");
    target.tv_add_authentication =  Utils.castView(view, R.id.tv_add_authentication, "field 'tv_add_authentication'", TextView.class);
    view2131298250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vg_authentication = Utils.findRequiredViewAsType(source,R.id.vg_authentication,"field 'vg_authentication'",ViewGroup.class);
    // The field cl_address reads from the id conlayout_address, so renaming either side means
    // changing this line.
    target.cl_address = Utils.findRequiredViewAsType(source,R.id.conlayout_address,"field 'cl_address'", ConstraintLayout.class);
    // tv_copy has a click handler but no activity field; the view is kept only in view2131298399
    // so unbind can still detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view2131298399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity's references to every bound view and removes all listeners set in the
   * constructor, so the views no longer reach the activity through them.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of running the resets again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets so this binding object itself no longer holds the activity.
    this.target = null;

    // After these resets any activity code reading these fields gets null, so unbind should run
    // only once the activity no longer uses its views.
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
    target.cl_address = null;

    // Each saved view loses its listener and then its reference; since the listeners capture the
    // activity, leaving them attached would keep the activity reachable from the views.
    view2131299165.setOnClickListener(null);
    view2131299165 = null;
    view2131298259.setOnClickListener(null);
    view2131298259 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;
    view2131298777.setOnClickListener(null);
    view2131298777 = null;
    view2131298429.setOnClickListener(null);
    view2131298429 = null;
    view2131298844.setOnClickListener(null);
    view2131298844 = null;
    view2131298996.setOnClickListener(null);
    view2131298996 = null;
    view2131298590.setOnClickListener(null);
    view2131298590 = null;
    view2131298325.setOnClickListener(null);
    view2131298325 = null;
    view2131298829.setOnClickListener(null);
    view2131298829 = null;
    view2131299082.setOnClickListener(null);
    view2131299082 = null;
    view2131298483.setOnClickListener(null);
    view2131298483 = null;
    view2131298500.setOnClickListener(null);
    view2131298500 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
    view2131299158.setOnClickListener(null);
    view2131299158 = null;
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    // tv_copy is detached like the rest even though no activity field was cleared for it above.
    view2131298399.setOnClickListener(null);
    view2131298399 = null;
  }
}
