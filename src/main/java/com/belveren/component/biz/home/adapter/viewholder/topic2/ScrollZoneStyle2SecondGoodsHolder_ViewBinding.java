/*
 * Binds the views of a ScrollZoneStyle2SecondGoodsHolder. The constructor looks up each view by
 * resource id under the given root and stores it, cast to its expected type, in the matching
 * holder field. unbind then nulls those fields so the holder no longer refers to the view tree.
 * The constructor must run before the holder's fields are read, and unbind may be called only once
 * per instance.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class ScrollZoneStyle2SecondGoodsHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  private ScrollZoneStyle2SecondGoodsHolder target;

  @UiThread
  public ScrollZoneStyle2SecondGoodsHolder_ViewBinding(ScrollZoneStyle2SecondGoodsHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and throws, with the quoted field description in the
    // message, if the view is absent or of another class. A layout missing any of these ids
    // therefore fails here rather than later in setData.
    target.ivSecondGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_second_goods_img, "field 'ivSecondGoodsImg'", ImageView.class);
    target.tvSecondGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_second_goods_name, "field 'tvSecondGoodsName'", TextView.class);
    target.tvSecondCurPrices = Utils.findRequiredViewAsType(source, R.id.tv_second_cur_prices, "field 'tvSecondCurPrices'", TextView.class);
    target.tvSecondBeforeSymbol = Utils.findRequiredViewAsType(source, R.id.tv_second_before_symbol, "field 'tvSecondBeforeSymbol'", TextView.class);
    target.tvSecondBuyersCount = Utils.findRequiredViewAsType(source, R.id.tv_second_buyers_count, "field 'tvSecondBuyersCount'", TextView.class);
    target.tvSecondGoodsTag = Utils.findRequiredViewAsType(source, R.id.tv_second_goods_tag, "field 'tvSecondGoodsTag'", TextView.class);
    target.ccSecondTag = Utils.findRequiredViewAsType(source, R.id.cc_second_tag, "field 'ccSecondTag'", CanvasClipFrame.class);
    target.tvSecondPricesEconomy = Utils.findRequiredViewAsType(source, R.id.tv_second_prices_economy, "field 'tvSecondPricesEconomy'", TextView.class);
    target.ccLisheng = Utils.findRequiredViewAsType(source, R.id.cc_lisheng, "field 'ccLisheng'", CanvasClipFrame.class);
    target.llSeccondSpecialGoodContainer = Utils.findRequiredViewAsType(source, R.id.ll_seccond_special_good_container, "field 'llSeccondSpecialGoodContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollZoneStyle2SecondGoodsHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first; the fields below are then cleared through the
    // local copy.
    this.target = null;

    // Nulling the holder's fields releases its references to the views, so any later use of them
    // through the holder throws NullPointerException.
    target.ivSecondGoodsImg = null;
    target.tvSecondGoodsName = null;
    target.tvSecondCurPrices = null;
    target.tvSecondBeforeSymbol = null;
    target.tvSecondBuyersCount = null;
    target.tvSecondGoodsTag = null;
    target.ccSecondTag = null;
    target.tvSecondPricesEconomy = null;
    target.ccLisheng = null;
    target.llSeccondSpecialGoodContainer = null;
  }
}
