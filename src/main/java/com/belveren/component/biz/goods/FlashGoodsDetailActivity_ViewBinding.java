/*
 * Looks up views by id under one root view, casts each to a fixed widget type and stores it in a
 * field of the goods-detail activity. It attaches a long-click handler to the goods name and
 * debounced click handlers to ten other views, all of which call back into the activity. The
 * constructor fills in the fields and handlers, and unbind reverses both. The owner must call
 * unbind at most once, and only after construction; a second call throws.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.view.ViewGroup;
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
import com.belveren.component.widget.CountDownTextView;
import com.belveren.component.widget.MyProgressBar;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.wegit.MyScrollView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.hedgehog.ratingbar.RatingBar;
import com.stx.xhb.xbanner.XBanner;

/**
 * Implements Unbinder so the owner can drop every view reference and listener through a single
 * call when the screen goes away.
 */
public class FlashGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. The null value doubles as the "already
     * unbound" marker that unbind checks.
     */
    private FlashGoodsDetailActivity target;

    /**
     * Each field keeps a view that was given a listener, so unbind can detach it. Four of them
     * (contact, cart, back, more) have no field on the activity, so these fields hold the only
     * reference to those views.
     */
    private View view7f0908dd;
    private View view7f0909df;
    private View view7f090849;
    private View view7f0902d3;
    private View view7f0902d6;
    private View view7f090451;
    private View view7f09052f;
    private View view7f090856;
    private View view7f09081a;
    private View view7f09036b;
    private View view7f090414;

    /**
     * Searches from the window's decor view. Every id must therefore already be inflated in the
     * activity's hierarchy, which means the content view has to be set before this runs, or the
     * required lookups fail.
     */
    public FlashGoodsDetailActivity_ViewBinding(FlashGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs top to bottom. If any required id is missing or has the wrong type, an
     * exception is thrown partway through, leaving earlier fields set and later ones null.
     */
    public FlashGoodsDetailActivity_ViewBinding(final FlashGoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the lookup or cast fails,
        // so it names the field that could not be bound.
        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", CountDownTextView.class);
        target.mMyPb = Utils.findRequiredViewAsType(source, R.id.my_pb, "field 'mMyPb'", MyProgressBar.class);
        // The find and the cast are split here because the raw view is also needed for the
        // listener. The description names both the field and the handler so a failure points at
        // both.
        view = Utils.findRequiredView(source, R.id.tv_good_name, "field 'mTvGoodName' and method 'onViewLongClicked'");
        target.mTvGoodName = Utils.castView(view, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
        view7f0908dd = view;
        // The activity's boolean is returned as-is, so the activity decides whether the long press
        // is consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onViewLongClicked(view);
            }
        });
        target.mTvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'mTvPackage'", TextView.class);
        target.mTvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mTvSaleNum'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
        target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
        target.mTvEvalNum = Utils.findRequiredViewAsType(source, R.id.tv_eval_num, "field 'mTvEvalNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent' and method 'onViewClick'");
        target.mTvPercent = Utils.castView(view, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
        view7f0909df = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap reaches onViewClick once. Every clickable view here shares the single onViewClick
        // handler, which must tell views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ShapedImageView.class);
        target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
        target.mTvEvalSpe = Utils.findRequiredViewAsType(source, R.id.tv_eval_spe, "field 'mTvEvalSpe'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", ShapedImageView.class);
        target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
        // brandLine is stored as a plain View with no cast, so any widget type at that id is
        // accepted.
        target.brandLine = Utils.findRequiredView(source, R.id.line, "field 'brandLine'");
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", X5WebView.class);
        target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
        // The cast target is DrawableTextView, so the layout must hold that type at this id, not a
        // plain TextView.
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClick'");
        target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", DrawableTextView.class);
        view7f090849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        // A generic ViewGroup type lets the layout use any container for this id.
        target.vg_subsidy_tip = Utils.findRequiredViewAsType(source, R.id.vg_subsidy_tip, "field 'vg_subsidy_tip'", ViewGroup.class);
        target.tv_subsidy_tip = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_tip, "field 'tv_subsidy_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClick'");
        target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
        view7f0902d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        target.mLlSpread = Utils.findRequiredViewAsType(source, R.id.ll_spread, "field 'mLlSpread'", LinearLayout.class);
        target.mLlSpread2 = Utils.findRequiredViewAsType(source, R.id.ll_spread2, "field 'mLlSpread2'", LinearLayout.class);
        target.mTvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'mTvSpread'", TextView.class);
        target.mTvSpread2 = Utils.findRequiredViewAsType(source, R.id.tv_spread2, "field 'mTvSpread2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_buy, "field 'mFlBuy' and method 'onViewClick'");
        target.mFlBuy = Utils.castView(view, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClick'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        view7f090451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.mClComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'mClComment'", ConstraintLayout.class);
        target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
        // The field name llSku differs from the id ll_spe. Renaming either one means updating both
        // the id here and the activity field.
        view = Utils.findRequiredView(source, R.id.ll_spe, "field 'llSku' and method 'onViewClick'");
        target.llSku = Utils.castView(view, R.id.ll_spe, "field 'llSku'", LinearLayout.class);
        view7f09052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // This view is bound only for its click. The description therefore names only the method,
        // and the reference is kept solely in the local field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClick'");
        view7f090856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onViewClick'");
        view7f09081a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        view7f09036b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // This is the last handler attached. Unbind detaches these in the same order they were
        // added here.
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClick'");
        view7f090414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * Nulls the activity's view fields first, then removes each listener. This ensures neither the
     * activity nor the detached views keep references into each other through this binding.
     */
    @Override
    public void unbind() {
        FlashGoodsDetailActivity target = this.target;
        // A second unbind call fails fast here, before any field has been touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work so that any later call sees null and throws.
        this.target = null;

        // Only fields that were assigned in the constructor are reset. The activity must not touch
        // these views after unbind, or it will get a null.
        target.mXBanner = null;
        target.mTvPrice = null;
        target.mTvShopPrice = null;
        target.mTvCountDown = null;
        target.mMyPb = null;
        target.mTvGoodName = null;
        target.mTvPackage = null;
        target.mTvSaleNum = null;
        target.mTvOrderNum = null;
        target.mTvSpe = null;
        target.mTvEvalNum = null;
        target.mTvPercent = null;
        target.mIvHead = null;
        target.mTvCommentName = null;
        target.mRatingBar = null;
        target.mTvComment = null;
        target.mRvImg = null;
        target.mTvEvalSpe = null;
        target.mTvTime = null;
        target.mIvBrand = null;
        target.mTvBrand = null;
        target.brandLine = null;
        target.mWeb = null;
        target.up_index_marquee = null;
        target.mTvCollect = null;
        target.scrollView = null;
        target.vg_subsidy_tip = null;
        target.tv_subsidy_tip = null;
        target.mFlAdd = null;
        target.mTvAdd = null;
        target.mTvBuy = null;
        target.mLlSpread = null;
        target.mLlSpread2 = null;
        target.mTvSpread = null;
        target.mTvSpread2 = null;
        target.mFlBuy = null;
        target.mRlTop = null;
        target.mIvShare = null;
        target.mClComment = null;
        target.mTvCartNum = null;
        target.llSku = null;

        // The goods-name view got a long-click listener, so it is cleared with the matching
        // setter. Every other saved view is cleared with setOnClickListener.
        view7f0908dd.setOnLongClickListener(null);
        view7f0908dd = null;
        view7f0909df.setOnClickListener(null);
        view7f0909df = null;
        view7f090849.setOnClickListener(null);
        view7f090849 = null;
        view7f0902d3.setOnClickListener(null);
        view7f0902d3 = null;
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
        view7f090451.setOnClickListener(null);
        view7f090451 = null;
        view7f09052f.setOnClickListener(null);
        view7f09052f = null;
        view7f090856.setOnClickListener(null);
        view7f090856 = null;
        view7f09081a.setOnClickListener(null);
        view7f09081a = null;
        view7f09036b.setOnClickListener(null);
        view7f09036b = null;
        view7f090414.setOnClickListener(null);
        // After this line all eleven saved view fields are null. The binding object holds no view
        // and cannot be reused.
        view7f090414 = null;
    }
}
