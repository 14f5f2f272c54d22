/*
 * Connects an IndexViewHolder2 to its item view. The constructor looks up seven required child
 * views by id and stores them in the holder's fields, then sets a click listener on the parent
 * view that forwards to onViewClicked. unbind reverses this by clearing the fields and the
 * listener, and it may run only once for each binding.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.CascadeFlowType.IndexViewHolder2;

public class CascadeFlowType$IndexViewHolder2_ViewBinding implements Unbinder {
  private IndexViewHolder2 target;

  private View parentView;

  @UiThread
  public CascadeFlowType$IndexViewHolder2_ViewBinding(final IndexViewHolder2 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted text names the field in that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_user_commission = Utils.findRequiredViewAsType(source, R.id.tv_user_commission, "field 'tv_user_commission'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.parent, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener later.
    parentView = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after another, so one tap
    // starts one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexViewHolder2 target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_shop_price = null;
    target.tv_coupon_price = null;
    target.tv_user_commission = null;
    target.tv_sales = null;

    // Removing the listener drops the anonymous listener's reference to the holder, so the view no
    // longer keeps the holder reachable.
    parentView.setOnClickListener(null);
    parentView = null;
  }
}
