/*
 * Connects CreateLivePlanActivity to its layout: each annotated field is looked up by id in the
 * source view and cast to its type, and the five clickable views get listeners that forward to
 * onViewClicked. References to those clickable views are kept only so unbind can detach their
 * listeners. unbind then nulls every bound field on the activity along with the stored views. A
 * second call throws because target is already null.
 */
package com.belveren.component.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.hjq.bar.TitleBar;

public class CreateLivePlanActivity_ViewBinding implements Unbinder {
  private CreateLivePlanActivity target;

  /**
   * Held only so its click listener can be cleared in unbind.
   */
  private View tvCreateLiveNextView;

  private View llSelectCoverView;

  private View ivAddCoverView;

  private View llLiveStartTimeView;

  private View llPleaseLiveRelatedProductsView;

  public CreateLivePlanActivity_ViewBinding(CreateLivePlanActivity target) {
    // The single-argument form uses the window's decor view as the search root, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public CreateLivePlanActivity_ViewBinding(final CreateLivePlanActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the id is missing or the view
    // has another type, rather than leaving a null field.
    target.mCreateLiveTitleEt = Utils.findRequiredViewAsType(source, R.id.et_create_live_title, "field 'mCreateLiveTitleEt'", EditText.class);
    target.mCreateLiveDescEt = Utils.findRequiredViewAsType(source, R.id.et_create_live_desc, "field 'mCreateLiveDescEt'", EditText.class);
    target.mLiveStartTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_details_live_start_time, "field 'mLiveStartTimeTv'", TextView.class);
    target.mLiveRelatedProductsTv = Utils.findRequiredViewAsType(source, R.id.tv_live_related_products, "field 'mLiveRelatedProductsTv'", TextView.class);
    target.mLiveRelatedProductsRv = Utils.findRequiredViewAsType(source, R.id.rv_live_related_products, "field 'mLiveRelatedProductsRv'", RecyclerView.class);
    // This view serves both as a field and as a click source, so it is found once, cast, stored
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_create_live_next, "field 'mCreateLiveNextTv' and method 'onViewClicked'");
    target.mCreateLiveNextTv = Utils.castView(view, R.id.tv_create_live_next, "field 'mCreateLiveNextTv'", TextView.class);
    tvCreateLiveNextView = view;
    // The debouncing listener drops extra clicks that arrive before the current one is handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_cover, "field 'mSelectCoverLl' and method 'onViewClicked'");
    target.mSelectCoverLl = Utils.castView(view, R.id.ll_select_cover, "field 'mSelectCoverLl'", LinearLayout.class);
    llSelectCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_cover, "field 'mAddCoverIv' and method 'onViewClicked'");
    target.mAddCoverIv = Utils.castView(view, R.id.iv_add_cover, "field 'mAddCoverIv'", ImageView.class);
    ivAddCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_live_start_time, "method 'onViewClicked'");
    llLiveStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_please_live_related_products, "method 'onViewClicked'");
    llPleaseLiveRelatedProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateLivePlanActivity target = this.target;
    // Guards against unbinding twice. target is cleared before the fields, so the check fails on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateLiveTitleEt = null;
    target.mCreateLiveDescEt = null;
    target.mLiveStartTimeTv = null;
    target.mLiveRelatedProductsTv = null;
    target.mLiveRelatedProductsRv = null;
    target.mCreateLiveNextTv = null;
    target.mSelectCoverLl = null;
    target.mAddCoverIv = null;
    target.mTitlebar = null;

    // Listeners are removed so these views no longer reference the activity after unbinding.
    tvCreateLiveNextView.setOnClickListener(null);
    tvCreateLiveNextView = null;
    llSelectCoverView.setOnClickListener(null);
    llSelectCoverView = null;
    ivAddCoverView.setOnClickListener(null);
    ivAddCoverView = null;
    llLiveStartTimeView.setOnClickListener(null);
    llLiveStartTimeView = null;
    llPleaseLiveRelatedProductsView.setOnClickListener(null);
    llPleaseLiveRelatedProductsView = null;
  }
}
