/*
 * Generated-style ButterKnife binder that fills GoodsDetailActivity's view fields from a layout
 * tree and routes taps on specific views back into the activity. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. Clickable views
 * get listeners that call target.onViewClicked, and the name view's long-press calls
 * target.onViewLongClicked. Each view that received a listener is also kept in a field here so
 * unbind can detach it later. unbind then nulls every target field and removes those listeners,
 * and it can run only once per binding.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.view.ViewGroup;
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

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value is how unbind
     * detects that it has already run.
     */
    private GoodsDetailActivity target;
    /**
     * Each of these fields holds a view that received a listener. Four of them (contact, cart,
     * back, more) have no matching field on the target, so this is the only reference unbind has
     * for detaching their listeners.
     */
    private View goodNameListenerView;
    private View percentListenerView;
    private View flAddListenerView;
    private View collectListenerView;
    private View flBuyListenerView;
    private View shareListenerView;
    private View speListenerView;
    private View botListenerView;
    private View jianListenerView;
    private View jiaListenerView;
    private View contactListenerView;
    private View cartListenerView;
    private View backListenerView;
    private View moreListenerView;

    /**
     * Uses the window's decor view as the search root, so the activity must have set its content
     * view before this runs; otherwise every required lookup fails.
     */
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id fails with an exception whose message includes
     * the quoted description, such as "field 'mXBanner'", so a layout lacking any of these ids
     * cannot be bound at all.
     */
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
        // Reused for each view that needs both a field and a listener: found once, cast into the
        // field, saved for unbind, then given its listener.
        View view;
        // The description names both the field and the handler, so a failed lookup reports both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.tv_good_name, "field 'mTvGoodName' and method 'onViewLongClicked'");
        target.mTvGoodName = Utils.castView(view, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
        goodNameListenerView = view;
        // A plain long-click listener with no debouncing, unlike the click listeners below.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                // The activity's boolean is returned unchanged; true consumes the long-press.
                return target.onViewLongClicked(p0);
            }
        });
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
        target.mTvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'mTvPackage'", TextView.class);
        target.mTvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mTvSaleNum'", TextView.class);
        target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
        target.mTvEvalNum = Utils.findRequiredViewAsType(source, R.id.tv_eval_num, "field 'mTvEvalNum'", TextView.class);
        // From here on, every clickable view shares the single onViewClicked handler. The activity
        // has to tell the views apart by the View argument, typically by its id.
        view = Utils.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent' and method 'onViewClicked'");
        target.mTvPercent = Utils.castView(view, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
        percentListenerView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click is still being handled, so a fast double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.brandLine = Utils.findRequiredView(source, R.id.line, "field 'brandLine'");
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", X5WebView.class);
        // The same find, cast, store and listen sequence as above. Changing the FrameLayout to
        // another type in the layout makes castView fail at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClicked'");
        target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
        flAddListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
        // The cast requires this id to be a DrawableTextView in the layout, not just any TextView.
        target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", DrawableTextView.class);
        collectListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as the project's MyScrollView subclass, so the layout must use that class for this
        // id.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.vg_subsidy_tip = Utils.findRequiredViewAsType(source, R.id.vg_subsidy_tip, "field 'vg_subsidy_tip'", ViewGroup.class);
        target.tv_subsidy_tip = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_tip, "field 'tv_subsidy_tip'", TextView.class);
        target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        target.mLlSpread = Utils.findRequiredViewAsType(source, R.id.ll_spread, "field 'mLlSpread'", LinearLayout.class);
        target.mLlSpread2 = Utils.findRequiredViewAsType(source, R.id.ll_spread2, "field 'mLlSpread2'", LinearLayout.class);
        target.mTvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'mTvSpread'", TextView.class);
        target.mTvSpread2 = Utils.findRequiredViewAsType(source, R.id.tv_spread2, "field 'mTvSpread2'", TextView.class);
        // The buy container gets its own listener. The mTvBuy text inside it is bound above only
        // as a field, without a listener of its own.
        view = Utils.findRequiredView(source, R.id.fl_buy, "field 'mFlBuy' and method 'onViewClicked'");
        target.mFlBuy = Utils.castView(view, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
        flBuyListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        shareListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_spe, "field 'mLlSpe' and method 'onViewClicked'");
        target.mLlSpe = Utils.castView(view, R.id.ll_spe, "field 'mLlSpe'", LinearLayout.class);
        speListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_bot, "field 'mTvBot' and method 'onViewClicked'");
        target.mTvBot = Utils.castView(view, R.id.tv_bot, "field 'mTvBot'", TextView.class);
        botListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mClComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'mClComment'", ConstraintLayout.class);
        target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
        // ivJian and ivJia are the two buttons beside the mEtNum quantity field. Both report
        // through the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
        target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
        jianListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
        target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
        jiaListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // There is no field for this view; the description names only the method. The view is
        // looked up only to attach the listener and to keep it for unbind.
        view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClicked'");
        contactListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onViewClicked'");
        cartListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back and more buttons are bound like contact and cart: listener only, no field on the
        // target.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        moreListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called once, when the activity's views are no longer needed.
     */
    @Override
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // A second call fails here rather than hitting null listener-view fields further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the per-field work, so the binding counts as spent even if a later step
        // throws.
        this.target = null;

        // Nulling the target's fields stops the activity from holding views after unbind. Code
        // that touches these fields afterwards must handle null.
        target.mXBanner = null;
        target.mTvGoodName = null;
        target.mTvPrice = null;
        target.mTvZhuan = null;
        target.mTvPackage = null;
        target.mTvSaleNum = null;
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
        target.mFlAdd = null;
        target.up_index_marquee = null;
        target.mTvCollect = null;
        target.scrollView = null;
        target.vg_subsidy_tip = null;
        target.tv_subsidy_tip = null;
        target.mTvAdd = null;
        target.mTvBuy = null;
        target.mLlSpread = null;
        target.mLlSpread2 = null;
        target.mTvSpread = null;
        target.mTvSpread2 = null;
        target.mFlBuy = null;
        target.mIvShare = null;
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

        // The anonymous listeners capture the final target, so leaving them on the views would
        // keep the activity reachable through any view that outlives it.
        goodNameListenerView.setOnLongClickListener(null);
        goodNameListenerView = null;
        percentListenerView.setOnClickListener(null);
        percentListenerView = null;
        flAddListenerView.setOnClickListener(null);
        flAddListenerView = null;
        collectListenerView.setOnClickListener(null);
        collectListenerView = null;
        flBuyListenerView.setOnClickListener(null);
        flBuyListenerView = null;
        shareListenerView.setOnClickListener(null);
        shareListenerView = null;
        speListenerView.setOnClickListener(null);
        speListenerView = null;
        botListenerView.setOnClickListener(null);
        botListenerView = null;
        jianListenerView.setOnClickListener(null);
        jianListenerView = null;
        jiaListenerView.setOnClickListener(null);
        jiaListenerView = null;
        // These last four are the listener-only views; this is the only cleanup they get, because
        // no target field exists for them.
        contactListenerView.setOnClickListener(null);
        contactListenerView = null;
        cartListenerView.setOnClickListener(null);
        cartListenerView = null;
        backListenerView.setOnClickListener(null);
        backListenerView = null;
        moreListenerView.setOnClickListener(null);
        moreListenerView = null;
    }
}
