/*
 * Binds TaobaoOrderActivity's annotated fields to views under a root view and routes clicks on
 * four views to onViewClicked; unbind reverses this. The one-argument constructor uses the
 * window's decor view as the root. Each lookup is required and fails with the given description
 * when the id is missing or the view has the wrong type. A reference to every clicked view is kept
 * so unbind can clear its listener.
 */
package com.belveren.component.biz.mine.order;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipConst;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.widget.OrderScreenView;
import com.flyco.tablayout.CommonTabLayout;

public class TaobaoOrderActivity_ViewBinding implements Unbinder {
  private TaobaoOrderActivity target;

  /**
   * Four click targets are stored here; the activity holds only the close-tip view as its own
   * field.
   */
  private View viewCloseOtherOrderTip;

  private View viewOrderBack;

  private View viewScreenOtherOrder;

  private View viewSearchOtherOrder;

  public TaobaoOrderActivity_ViewBinding(TaobaoOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaobaoOrderActivity_ViewBinding(final TaobaoOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    target.mOrderscreenview = Utils.findRequiredViewAsType(source, R.id.orderscreenview, "field 'mOrderscreenview'", OrderScreenView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", DrawableTextView.class);
    // The close-tip view is both a field and a click target, so it is found once, cast for the
    // field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close_other_order_tip, "field 'mCloseOtherOrderTipIv' and method 'onViewClicked'");
    target.mCloseOtherOrderTipIv = Utils.castView(view, R.id.iv_close_other_order_tip, "field 'mCloseOtherOrderTipIv'", ImageView.class);
    viewCloseOtherOrderTip = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. Every accepted
    // click passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTipCc = Utils.findRequiredViewAsType(source, R.id.cc_tip, "field 'mTipCc'", CanvasClipConst.class);
    view = Utils.findRequiredView(source, R.id.iv_order_back, "method 'onViewClicked'");
    viewOrderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen_other_order, "method 'onViewClicked'");
    viewScreenOtherOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_other_order, "method 'onViewClicked'");
    viewSearchOtherOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaobaoOrderActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
    target.mOrderscreenview = null;
    target.mTitleTv = null;
    target.mCloseOtherOrderTipIv = null;
    target.mTipCc = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    viewCloseOtherOrderTip.setOnClickListener(null);
    viewCloseOtherOrderTip = null;
    viewOrderBack.setOnClickListener(null);
    viewOrderBack = null;
    viewScreenOtherOrder.setOnClickListener(null);
    viewScreenOtherOrder = null;
    viewSearchOtherOrder.setOnClickListener(null);
    viewSearchOtherOrder = null;
  }
}
