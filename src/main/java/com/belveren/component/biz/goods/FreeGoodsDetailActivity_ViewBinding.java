/*
 * Connects a goods detail activity to its layout: each view is looked up by resource id, cast and
 * stored in a field of the activity, and sixteen of them get a listener that forwards long clicks
 * to onViewLongClicked or clicks to onViewClicked. A binding is made once, after the activity's
 * content is in place, and it keeps the activity plus every view that has a listener. unbind
 * reverses the work by nulling the activity's view fields and detaching each listener, and it may
 * run only once per binding. Any id missing from the layout, or bound to a view of the wrong
 * class, fails at construction rather than later.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.wegit.MyScrollView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.hedgehog.ratingbar.RatingBar;
import com.stx.xhb.xbanner.XBanner;

/**
 * Implements Butter Knife's Unbinder so the owner can undo the binding; the activity must keep
 * this instance until unbind is called, since it alone holds the four views that have no field on
 * the activity.
 */
public class FreeGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as spent, which
   * is how a second unbind call is detected.
   */
  private FreeGoodsDetailActivity target;

  /**
   * Binds against the window's decor view, so the lookups search the whole window hierarchy;
   * setContentView must already have run, or every required lookup fails.
   */
  public FreeGoodsDetailActivity_ViewBinding(FreeGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains all the ids below. Each lookup throws an
   * IllegalStateException, naming the field or method from its description string, when the id is
   * absent, so a layout change that drops or renames one of these ids breaks construction
   * immediately.
   */
  public FreeGoodsDetailActivity_ViewBinding(FreeGoodsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, so a view with the right id but an incompatible
    // class also throws here.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    // Reused for every view that needs a listener, so each one must be saved in its own field
    // before the next lookup overwrites this local.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_good_name, "field 'mTvGoodName' and method 'onViewLongClicked'");
    target.mTvGoodName = Utils.castView(view, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    // Kept so unbind can remove the long-click listener; the anonymous listener captures the
    // constructor's target parameter, not this.target, so nulling the field alone would not
    // release the activity.
    this.goodNameView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The activity's return value decides whether the long press is consumed: true stops
        // further handling, false lets the view fall back to its default behaviour.
        return target.onViewLongClicked(v);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
    target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    target.mTvEvalNum = Utils.findRequiredViewAsType(source, R.id.tv_eval_num, "field 'mTvEvalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent' and method 'onViewClicked'");
    target.mTvPercent = Utils.castView(view, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    this.percentView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on a later main-thread pass, so rapid taps, even on two different views here, reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener here calls the same method with the clicked view, so the activity
        // has to tell the sources apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.tv_sales_sum_str = Utils.findRequiredViewAsType(source, R.id.tv_sales_sum_str, "field 'tv_sales_sum_str'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ShapedImageView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.tv_ad_str = Utils.findRequiredViewAsType(source, R.id.tv_ad_str, "field 'tv_ad_str'", TextView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    target.mTvEvalSpe = Utils.findRequiredViewAsType(source, R.id.tv_eval_spe, "field 'mTvEvalSpe'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", ShapedImageView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.brandLine = Utils.findRequiredView(source, R.id.line, "field 'brandLine'");
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClicked'");
    target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    this.addFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    // Cast to DrawableTextView, so the layout must use that class, or a subclass, for this id.
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", DrawableTextView.class);
    this.collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.tv_goods_remark = Utils.findRequiredViewAsType(source, R.id.tv_goods_remark, "field 'tv_goods_remark'", TextView.class);
    target.mLlSpread = Utils.findRequiredViewAsType(source, R.id.ll_spread, "field 'mLlSpread'", LinearLayout.class);
    target.mLlSpread2 = Utils.findRequiredViewAsType(source, R.id.ll_spread2, "field 'mLlSpread2'", LinearLayout.class);
    target.mTvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'mTvSpread'", TextView.class);
    target.mTvSpread2 = Utils.findRequiredViewAsType(source, R.id.tv_spread2, "field 'mTvSpread2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_buy, "field 'mFlBuy' and method 'onViewClicked'");
    target.mFlBuy = Utils.castView(view, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
    this.buyFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    this.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_top, "field 'iv_go_top' and method 'onViewClicked'");
    target.iv_go_top = Utils.castView(view, R.id.iv_go_top, "field 'iv_go_top'", ImageView.class);
    this.goTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_spe, "field 'mLlSpe' and method 'onViewClicked'");
    target.mLlSpe = Utils.castView(view, R.id.ll_spe, "field 'mLlSpe'", LinearLayout.class);
    this.speView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bot, "field 'mTvBot' and method 'onViewClicked'");
    target.mTvBot = Utils.castView(view, R.id.tv_bot, "field 'mTvBot'", TextView.class);
    this.botView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mClComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'mClComment'", ConstraintLayout.class);
    target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    this.jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
    target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    this.jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    this.shareTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method because this view has no field on the activity;
    // contactView is its sole reference and is used to detach the listener in unbind. The same
    // holds for the cart, back and more views below.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClicked'");
    this.contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onViewClicked'");
    this.cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    this.moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so this.target can be cleared before the rest of the work, making
    // any later call hit the exception below.
    FreeGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so any code in the
    // activity that reads these fields after unbind gets null.
    target.mXBanner = null;
    target.mTvGoodName = null;
    target.mTvPrice = null;
    target.mTvShopPrice = null;
    target.mTvSpe = null;
    target.mTvEvalNum = null;
    target.mTvPercent = null;
    target.tv_sales_sum_str = null;
    target.mIvHead = null;
    target.mTvCommentName = null;
    target.mRatingBar = null;
    target.mTvComment = null;
    target.tv_ad_str = null;
    target.mRvImg = null;
    target.mTvEvalSpe = null;
    target.mTvTime = null;
    target.mIvBrand = null;
    target.mTvBrand = null;
    target.brandLine = null;
    target.mWeb = null;
    target.mFlAdd = null;
    target.up_index_marquee = null;
    target.mTvCollect = null;
    target.scrollView = null;
    target.mTvAdd = null;
    target.mTvBuy = null;
    target.tv_goods_remark = null;
    target.mLlSpread = null;
    target.mLlSpread2 = null;
    target.mTvSpread = null;
    target.mTvSpread2 = null;
    target.mFlBuy = null;
    target.mIvShare = null;
    target.iv_go_top = null;
    target.mLlNum = null;
    target.mLlSpe = null;
    target.mRlTop = null;
    target.mLlBot = null;
    target.mTvBot = null;
    target.mClComment = null;
    target.mTvCartNum = null;
    target.mEtNum = null;
    target.ivJian = null;
    target.ivJia = null;
    target.tv_share = null;

    // Detaching each listener removes the anonymous object that still holds the activity. These
    // views are non-null here for any binding whose constructor completed, because the constructor
    // sets all sixteen before it returns.
    goodNameView.setOnLongClickListener(null);
    goodNameView = null;
    percentView.setOnClickListener(null);
    percentView = null;
    addFlView.setOnClickListener(null);
    addFlView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    buyFlView.setOnClickListener(null);
    buyFlView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    goTopView.setOnClickListener(null);
    goTopView = null;
    speView.setOnClickListener(null);
    speView = null;
    botView.setOnClickListener(null);
    botView = null;
    jianView.setOnClickListener(null);
    jianView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;
    shareTextView.setOnClickListener(null);
    shareTextView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }

  /**
   * Views that carry a listener are remembered here, one per listener set in the constructor, so
   * unbind can detach them; each is nulled right after its listener is cleared.
   */
  private View goodNameView;

  private View percentView;

  private View addFlView;

  private View collectView;

  private View buyFlView;

  private View shareView;

  private View goTopView;

  private View speView;

  private View botView;

  private View jianView;

  private View jiaView;

  private View shareTextView;

  /**
   * Like cartView, backView and moreView, this is the only reference to its view, since the
   * activity has no matching field.
   */
  private View contactView;

  private View cartView;

  private View backView;

  private View moreView;
}
