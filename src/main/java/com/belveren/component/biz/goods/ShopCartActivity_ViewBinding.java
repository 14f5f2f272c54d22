/*
 * Connects ShopCartActivity's layout to the activity's view fields and sends clicks on five of
 * those views to the activity's single onClick method. The constructor looks up each id under a
 * root view, assigns the result to the matching target field, and keeps the five clickable views
 * so that their listeners can be removed later. unbind reverses all of this by nulling the
 * target's fields and detaching the listeners. Construct the binding only after the content view
 * is set, because ButterKnife's required-view lookups throw when an id is missing. unbind may run
 * only once per instance.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  /**
   * These five views carry click listeners. They are kept here because the target fields are
   * nulled first in unbind, and these references are still needed to detach the listeners.
   */
  private View tvEnterView;
  private View cbAllView;
  private View tvEditView;
  private View tvDeleteView;
  private View flBackView;

  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    target.mRvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'mRvLike'", RecyclerView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    View view;
    // Each clickable view is looked up once and then cast for its typed field. The raw reference
    // is stored for unbind, so a single lookup serves the field, the listener and the later
    // cleanup.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter' and method 'onClick'");
    target.mTvEnter = Utils.castView(view, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
    tvEnterView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. Every surviving click
    // goes to target.onClick with the clicked view, which can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'mCbAll' and method 'onClick'");
    target.mCbAll = Utils.castView(view, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'mFlBack' and method 'onClick'");
    target.mFlBack = Utils.castView(view, R.id.fl_back, "field 'mFlBack'", FrameLayout.class);
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_cart_empty, "field 'mIvEmpty'", ImageView.class);
    // mTop is a plain View, so it is assigned without a type cast.
    target.mTop = Utils.findRequiredView(source, R.id.view_top, "field 'mTop'");
  }

  @Override
  public void unbind() {
    ShopCartActivity target = this.target;
    // A second unbind call finds target already null and fails loudly instead of silently
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below. Even a partly finished unbind leaves the binding
    // marked as used.
    this.target = null;

    target.mRvLike = null;
    target.mRvGoods = null;
    target.mTvEnter = null;
    target.mCbAll = null;
    target.mTvTotalPrice = null;
    target.mTvEdit = null;
    target.mLlTotal = null;
    target.mTvDelete = null;
    target.mSmartRefreshLayout = null;
    target.mLlBot = null;
    target.mFlBack = null;
    target.mIvEmpty = null;
    target.mTop = null;

    // Each anonymous listener captures the activity. Removing it from the view drops that
    // reference along with the stored view.
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}
