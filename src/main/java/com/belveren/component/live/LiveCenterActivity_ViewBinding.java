/*
 * Binds LiveCenterActivity's six view fields by id from a source view and routes clicks on the
 * account text and the fans row to onViewClicked through debouncing listeners. The two clickable
 * views are kept so unbind can remove their listeners. unbind also nulls the activity's fields and
 * throws if it is called again.
 */
package com.belveren.component.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LiveCenterActivity_ViewBinding implements Unbinder {
  private LiveCenterActivity target;

  private View tvLiveWxAcountView;

  private View llLiveFansView;

  public LiveCenterActivity_ViewBinding(LiveCenterActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveCenterActivity_ViewBinding(final LiveCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mLiveIsIdentifiedTv = Utils.findRequiredViewAsType(source, R.id.tv_live_is_identified, "field 'mLiveIsIdentifiedTv'", TextView.class);
    // The account text is both a field and a click source: it is looked up once, cast to TextView,
    // stored and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_live_wx_acount, "field 'mLiveWxAcountTv' and method 'onViewClicked'");
    target.mLiveWxAcountTv = Utils.castView(view, R.id.tv_live_wx_acount, "field 'mLiveWxAcountTv'", TextView.class);
    tvLiveWxAcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLiveFansCountTv = Utils.findRequiredViewAsType(source, R.id.tv_live_fans_count, "field 'mLiveFansCountTv'", TextView.class);
    target.mLiveIdNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_live_id_number, "field 'mLiveIdNumberTv'", TextView.class);
    target.mLiveCenterHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_live_center_head, "field 'mLiveCenterHeadIv'", ImageView.class);
    target.mLiveAnchorTv = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'mLiveAnchorTv'", TextView.class);
    // The fans row has no field on the activity; it is bound only for its click, which the
    // activity handles by opening the fans screen.
    view = Utils.findRequiredView(source, R.id.ll_live_fans, "method 'onViewClicked'");
    llLiveFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCenterActivity target = this.target;
    // Because target is cleared first, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveIsIdentifiedTv = null;
    target.mLiveWxAcountTv = null;
    target.mLiveFansCountTv = null;
    target.mLiveIdNumberTv = null;
    target.mLiveCenterHeadIv = null;
    target.mLiveAnchorTv = null;

    // Detaching the listeners drops the last references from these views to the activity.
    tvLiveWxAcountView.setOnClickListener(null);
    tvLiveWxAcountView = null;
    llLiveFansView.setOnClickListener(null);
    llLiveFansView = null;
  }
}
