/*
 * Connects the recommended-product card holder to its layout. It finds the image, the title, and
 * the current, original, coupon, commission and sales text views, and sends taps on the parent
 * view to onViewClicked through a debouncing listener. Each lookup throws if the id is missing or
 * the view has the wrong type, and the message names the field. Only the parent view is kept here,
 * so unbind can remove its listener after nulling the seven holder fields.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class GuessYouLikeAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private GuessYouLikeAdapter.NormalTextViewHolder target;

  private View parentView;

  public GuessYouLikeAdapter$NormalTextViewHolder_ViewBinding(
      final GuessYouLikeAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_user_commission = Utils.findRequiredViewAsType(source, R.id.tv_user_commission, "field 'tv_user_commission'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    // The parent view has no holder field; the description mentions only the click method, and the
    // local reference is the only handle for clearing the listener later.
    view = Utils.findRequiredView(source, R.id.parent, "method 'onViewClicked'");
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuessYouLikeAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind is caught by the check
    // above rather than touching a detached holder.
    this.target = null;

    target.imageView = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_shop_price = null;
    target.tv_coupon_price = null;
    target.tv_user_commission = null;
    target.tv_sales = null;

    parentView.setOnClickListener(null);
    parentView = null;
  }
}
