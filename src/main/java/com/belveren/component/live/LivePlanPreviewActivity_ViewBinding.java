/*
 * Connects LivePlanPreviewActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view in the source view, casts it to the field's type and
 * assigns it to the activity. It also attaches a debouncing click listener to the three clickable
 * views, each forwarding to onViewClicked. The target and those three views are kept so unbind can
 * clear the fields and detach the listeners, once only.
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
import com.hjq.bar.TitleBar;

public class LivePlanPreviewActivity_ViewBinding implements Unbinder {
  private LivePlanPreviewActivity target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View relatedProductsView;
  private View copyIdView;
  private View nextView;

  public LivePlanPreviewActivity_ViewBinding(LivePlanPreviewActivity target) {
    // With no explicit source, the activity window's decor view is searched, so the content layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LivePlanPreviewActivity_ViewBinding(final LivePlanPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and uses the
    // quoted text to name the field in the error.
    target.mPreviewLiveStartDateTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_live_start_date, "field 'mPreviewLiveStartDateTv'", TextView.class);
    target.mPreviewLiveStartTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_live_start_time, "field 'mPreviewLiveStartTimeTv'", TextView.class);
    target.mPreviewLiveTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_live_title, "field 'mPreviewLiveTitleTv'", TextView.class);
    target.mPreviewLiveConverIv = Utils.findRequiredViewAsType(source, R.id.iv_preview_live_conver, "field 'mPreviewLiveConverIv'", ImageView.class);
    target.mPreviewMemberIdTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_member_id, "field 'mPreviewMemberIdTv'", TextView.class);
    target.mPreviewAnchorNameTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_anchor_name, "field 'mPreviewAnchorNameTv'", TextView.class);
    target.mPreviewIConIv = Utils.findRequiredViewAsType(source, R.id.iv_preview_icon_app, "field 'mPreviewIConIv'", ImageView.class);
    target.mPreviewLiveDescTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_live_desc, "field 'mPreviewLiveDescTv'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast for the field, while the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_preview_live_related_products, "field 'mPreviewLiveRelatedProductsTv' and method 'onViewClicked'");
    target.mPreviewLiveRelatedProductsTv = Utils.castView(view, R.id.tv_preview_live_related_products, "field 'mPreviewLiveRelatedProductsTv'", TextView.class);
    relatedProductsView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelatedRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_preview_live_related_products, "field 'mRelatedRecyclerView'", RecyclerView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // The copy and next buttons have no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.tv_preview_member_id_copy, "method 'onViewClicked'");
    copyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_preview_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivePlanPreviewActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewLiveStartDateTv = null;
    target.mPreviewLiveStartTimeTv = null;
    target.mPreviewLiveTitleTv = null;
    target.mPreviewLiveConverIv = null;
    target.mPreviewMemberIdTv = null;
    target.mPreviewAnchorNameTv = null;
    target.mPreviewIConIv = null;
    target.mPreviewLiveDescTv = null;
    target.mPreviewLiveRelatedProductsTv = null;
    target.mRelatedRecyclerView = null;
    target.mTitlebar = null;

    // Removing the listeners stops these views from holding the activity through the listener
    // objects.
    relatedProductsView.setOnClickListener(null);
    relatedProductsView = null;
    copyIdView.setOnClickListener(null);
    copyIdView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
