/*
 * Each field is resolved by id from the source view, and construction fails at once if a required
 * view is missing or has the wrong type. Four clickable views all route to the activity's single
 * onViewClicked. Their references are kept so unbind can detach the listeners. Each listener is a
 * DebouncingOnClickListener, so quick repeat taps are dropped. unbind may run only once; a second
 * call throws.
 */
package com.belveren.component.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Binds the views and click handlers of LivePlanDetailsActivity; unbind releases them again.
 * tv_nonuse is the "more" button of the base title bar, which comes first in the window.
 */
public class LivePlanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private LivePlanDetailsActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners; the copy-id and share
   * views have no field in the activity at all.
   */
  private View liveStartView;
  private View relatedProductsView;
  private View copyIdView;
  private View shareView;

  public LivePlanDetailsActivity_ViewBinding(LivePlanDetailsActivity target) {
    // Searching from the decor view covers the whole window, not only the content layout set by
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public LivePlanDetailsActivity_ViewBinding(final LivePlanDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_live_start, "field 'mLiveStartTv' and method 'onViewClicked'");
    target.mLiveStartTv = Utils.castView(view, R.id.tv_live_start, "field 'mLiveStartTv'", TextView.class);
    liveStartView = view;
    // All four listeners call the same onViewClicked, so the activity must tell the clicks apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailsHeadAnchorIv = Utils.findRequiredViewAsType(source, R.id.iv_details_head_anchor, "field 'mDetailsHeadAnchorIv'", ImageView.class);
    target.mDetailsAnchorNameTv = Utils.findRequiredViewAsType(source, R.id.tv_details_anchor_name, "field 'mDetailsAnchorNameTv'", TextView.class);
    target.mDetailsAnchorMemberIdTv = Utils.findRequiredViewAsType(source, R.id.tv_details_anchor_member_id, "field 'mDetailsAnchorMemberIdTv'", TextView.class);
    target.mDetailsLiveTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_details_live_title, "field 'mDetailsLiveTitleTv'", TextView.class);
    target.mDetailsLiveStartDateTv = Utils.findRequiredViewAsType(source, R.id.tv_details_live_start_date, "field 'mDetailsLiveStartDateTv'", TextView.class);
    target.mDetailsLiveStartTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_details_live_start_time, "field 'mDetailsLiveStartTimeTv'", TextView.class);
    target.mDetailsLiveDescTv = Utils.findRequiredViewAsType(source, R.id.tv_details_live_desc, "field 'mDetailsLiveDescTv'", TextView.class);
    target.mDetailsLiveConverIv = Utils.findRequiredViewAsType(source, R.id.iv_details_live_conver, "field 'mDetailsLiveConverIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_details_live_related_products, "field 'mDetailsLiveRelatedProductsTv' and method 'onViewClicked'");
    target.mDetailsLiveRelatedProductsTv = Utils.castView(view, R.id.tv_details_live_related_products, "field 'mDetailsLiveRelatedProductsTv'", TextView.class);
    relatedProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLiveDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_details_live_related_products, "field 'mLiveDetailsRecyclerView'", RecyclerView.class);
    target.tv_nonuse = Utils.findRequiredViewAsType(source, R.id.tv_nonuse, "field 'tv_nonuse'", TextView.class);
    // Bound as a plain View because no cast is needed for this field.
    target.viewDivider2 = Utils.findRequiredView(source, R.id.view_divider2, "field 'viewDivider2'");
    view = Utils.findRequiredView(source, R.id.tv_details_anchor_member_id_copy, "method 'onViewClicked'");
    copyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivePlanDetailsActivity target = this.target;
    // Clearing target before anything else makes any later call stop here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity touches no view after unbind; any use afterwards gets
    // null.
    target.mLiveStartTv = null;
    target.mDetailsHeadAnchorIv = null;
    target.mDetailsAnchorNameTv = null;
    target.mDetailsAnchorMemberIdTv = null;
    target.mDetailsLiveTitleTv = null;
    target.mDetailsLiveStartDateTv = null;
    target.mDetailsLiveStartTimeTv = null;
    target.mDetailsLiveDescTv = null;
    target.mDetailsLiveConverIv = null;
    target.mDetailsLiveRelatedProductsTv = null;
    target.mLiveDetailsRecyclerView = null;
    target.tv_nonuse = null;
    target.viewDivider2 = null;

    // Removing the listeners drops the inner classes that hold the activity reference.
    liveStartView.setOnClickListener(null);
    liveStartView = null;
    relatedProductsView.setOnClickListener(null);
    relatedProductsView = null;
    copyIdView.setOnClickListener(null);
    copyIdView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
