/*
 * Wires a SpecialListRecommendHolder to its eleven views: the image, the name, both price views,
 * the hot label, the tag text and frame, the saving text and frame, the item container and the
 * title. The constructor must receive a root view that holds every one of these ids, because each
 * lookup fails on a missing or mistyped view. unbind reverses the wiring.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class SpecialListRecommendHolder_ViewBinding implements Unbinder {
  private SpecialListRecommendHolder target;

  /**
   * Each lookup pairs an id with the field description used in its failure message and casts the
   * found view to the field's type. If a view's class changes in the layout, this class and the
   * holder must change with it.
   */
  public SpecialListRecommendHolder_ViewBinding(SpecialListRecommendHolder target,
      View source) {
    this.target = target;

    target.ivRecommendGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods_img, "field 'ivRecommendGoodsImg'", ImageView.class);
    target.ivRecommendGoodsName = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods_name, "field 'ivRecommendGoodsName'", TextView.class);
    target.tvRecommendCurPrices = Utils.findRequiredViewAsType(source, R.id.tv_recommend_cur_prices, "field 'tvRecommendCurPrices'", PriceView.class);
    target.tvRecommendBeforePrices = Utils.findRequiredViewAsType(source, R.id.tv_recommend_before_prices, "field 'tvRecommendBeforePrices'", PriceView.class);
    target.tvRecommendHot = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hot, "field 'tvRecommendHot'", TextView.class);
    target.tvSpecialListRecommendTag = Utils.findRequiredViewAsType(source, R.id.tv_special_list_recommend_tag, "field 'tvSpecialListRecommendTag'", TextView.class);
    target.ccSpecialListRecommendTag = Utils.findRequiredViewAsType(source, R.id.cc_special_list_recommend_tag, "field 'ccSpecialListRecommendTag'", CanvasClipFrame.class);
    target.tvSpecialListRecommendPricesEconomy = Utils.findRequiredViewAsType(source, R.id.tv_special_list_recommend_prices_economy, "field 'tvSpecialListRecommendPricesEconomy'", TextView.class);
    target.ccSpecialListRecommendPricesEconomy = Utils.findRequiredViewAsType(source, R.id.cc_special_list_recommend_prices_economy, "field 'ccSpecialListRecommendPricesEconomy'", CanvasClipFrame.class);
    target.ccSpecialListRecommendOntainer = Utils.findRequiredViewAsType(source, R.id.cc_special_list_recommend_ontainer, "field 'ccSpecialListRecommendOntainer'", CanvasClipFrame.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
  }

  /**
   * unbind copies the target to a local and clears the stored reference before nulling the fields,
   * so any later call sees null and throws "Bindings already cleared."
   */
  @Override
  public void unbind() {
    SpecialListRecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to its views, so setData must not be called on it
    // again.
    target.ivRecommendGoodsImg = null;
    target.ivRecommendGoodsName = null;
    target.tvRecommendCurPrices = null;
    target.tvRecommendBeforePrices = null;
    target.tvRecommendHot = null;
    target.tvSpecialListRecommendTag = null;
    target.ccSpecialListRecommendTag = null;
    target.tvSpecialListRecommendPricesEconomy = null;
    target.ccSpecialListRecommendPricesEconomy = null;
    target.ccSpecialListRecommendOntainer = null;
    target.tv_recommend_title = null;
  }
}
