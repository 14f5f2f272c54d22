/*
 * Binds the views of the flash sale detail layout into the activity's fields and routes their taps
 * to its handlers. The constructor looks up each view by resource id under one root view and
 * stores it in the activity. Clickable views get a listener that forwards to the activity's single
 * click handler; the good name view instead forwards long presses to its own handler. Every view
 * that gets a listener is also kept in a field here, so that unbind can detach the listener later.
 * Build the binding once, after the layout is in place, and call unbind exactly once: the second
 * call throws.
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
import com.belveren.component.widget.CountDownTextView;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.wegit.MyScrollView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.hedgehog.ratingbar.RatingBar;
import com.stx.xhb.xbanner.XBanner;

public class FlashSaleDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is non-null from construction until unbind, and null afterwards is
     * how a repeated unbind is detected.
     */
    private FlashSaleDetailActivity target;

    /**
     * Each of these holds a view that had a listener attached, so unbind can remove it; the
     * contact, cart, back and more views have no matching activity field, so this binding holds
     * the only reference to them.
     */
    private View goodNameView;
    private View percentView;
    private View addView;
    private View collectView;
    private View buyView;
    private View shareView;
    private View speView;
    private View botView;
    private View jianView;
    private View jiaView;
    private View contactView;
    private View cartView;
    private View backView;
    private View moreView;

    /**
     * Searches the whole window hierarchy through the decor view, so it must run after the
     * activity has set its content view; otherwise the first required lookup fails.
     */
    public FlashSaleDetailActivity_ViewBinding(FlashSaleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws at once, and the
     * quoted description names the field or method in that error. Fields are assigned in order, so
     * a failure partway leaves the earlier fields set and the later ones untouched. The target is
     * final so the anonymous listeners below can capture it.
     */
    public FlashSaleDetailActivity_ViewBinding(final FlashSaleDetailActivity target, View source) {
        this.target = target;

        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
        target.mTvShopPriceTemp = Utils.findRequiredViewAsType(source, R.id.tv_shop_price_temp, "field 'mTvShopPriceTemp'", TextView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", CountDownTextView.class);
        // The view is fetched untyped first and cast afterwards, because the same view must be
        // stored both as the activity field and as the listener holder.
        View view = Utils.findRequiredView(source, R.id.tv_good_name, "field 'mTvGoodName' and method 'onViewLongClicked'");
        target.mTvGoodName = Utils.castView(view, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
        goodNameView = view;
        // The activity's return value decides whether the long press is consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });
        target.tv_goods_remark = Utils.findRequiredViewAsType(source, R.id.tv_goods_remark, "field 'tv_goods_remark'", TextView.class);
        target.tv_remind_sum = Utils.findRequiredViewAsType(source, R.id.tv_remind_sum, "field 'tv_remind_sum'", TextView.class);
        target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.vg_subsidy_tip = Utils.findRequiredViewAsType(source, R.id.vg_subsidy_tip, "field 'vg_subsidy_tip'", ViewGroup.class);
        target.tv_subsidy_tip = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_tip, "field 'tv_subsidy_tip'", TextView.class);
        target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
        target.mTvEvalNum = Utils.findRequiredViewAsType(source, R.id.tv_eval_num, "field 'mTvEvalNum'", TextView.class);
        // The description mentions both the field and the method, since this one view fills the
        // field and also triggers the handler.
        View view1 = Utils.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent' and method 'onViewClicked'");
        target.mTvPercent = Utils.castView(view1, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
        percentView = view1;
        // ButterKnife's debouncing listener shares one enabled flag across all its instances;
        // after a click it ignores further clicks on any debounced view until the main thread
        // posts the re-enable. For example, two buttons tapped within the same frame run only the
        // first handler.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All debounced views share this one handler, so the activity must tell them apart
                // by the id of the passed view.
                target.onViewClicked(v);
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
        // brandLine is taken as a plain View with no cast, so any widget class with this id binds
        // without a type error.
        target.brandLine = Utils.findRequiredView(source, R.id.line, "field 'brandLine'");
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", X5WebView.class);
        // The add and buy frames are clickable, while the text views inside them are bound only as
        // fields, so a tap anywhere on a frame reaches the handler with the frame as its argument.
        View view2 = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClicked'");
        target.mFlAdd = Utils.castView(view2, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
        addView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
        // Cast to the library's DrawableTextView; a plain TextView under this id would fail the
        // cast and throw.
        target.mTvCollect = Utils.castView(view3, R.id.tv_collect, "field 'mTvCollect'", DrawableTextView.class);
        collectView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        target.mLlSpread = Utils.findRequiredViewAsType(source, R.id.ll_spread, "field 'mLlSpread'", LinearLayout.class);
        target.mLlSpread2 = Utils.findRequiredViewAsType(source, R.id.ll_spread2, "field 'mLlSpread2'", LinearLayout.class);
        target.mTvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'mTvSpread'", TextView.class);
        target.mTvSpread2 = Utils.findRequiredViewAsType(source, R.id.tv_spread2, "field 'mTvSpread2'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.fl_buy, "field 'mFlBuy' and method 'onViewClicked'");
        target.mFlBuy = Utils.castView(view4, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
        buyView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view5, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        shareView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
        View view6 = Utils.findRequiredView(source, R.id.ll_spe, "field 'mLlSpe' and method 'onViewClicked'");
        target.mLlSpe = Utils.castView(view6, R.id.ll_spe, "field 'mLlSpe'", LinearLayout.class);
        speView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_bot, "field 'mTvBot' and method 'onViewClicked'");
        target.mTvBot = Utils.castView(view7, R.id.tv_bot, "field 'mTvBot'", TextView.class);
        botView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mClComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'mClComment'", ConstraintLayout.class);
        target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
        // ivJian and ivJia both reach the same handler as the other buttons, so any change to the
        // quantity they drive is made in the activity, not here.
        View view8 = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
        target.ivJian = Utils.castView(view8, R.id.iv_jian, "field 'ivJian'", ImageView.class);
        jianView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
        target.ivJia = Utils.castView(view9, R.id.iv_jia, "field 'ivJia'", ImageView.class);
        jiaView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description names only the method because this view has no activity field; it is
        // stored in contactView alone.
        View view10 = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClicked'");
        contactView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.tv_cart, "method 'onViewClicked'");
        cartView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last listener wired. If an earlier lookup throws, none of the remaining
        // listeners are attached.
        View view13 = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        moreView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then cleared before any other work, which makes
        // unbind one-shot: a second call sees null and throws IllegalStateException.
        FlashSaleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any activity code that reads these fields gets null, so callbacks that
        // may still run after unbind, such as a countdown or a web callback, must check for null.
        target.mXBanner = null;
        target.mTvPrice = null;
        target.mTvShopPrice = null;
        target.mTvShopPriceTemp = null;
        target.mTvCountDown = null;
        target.mTvGoodName = null;
        target.tv_goods_remark = null;
        target.tv_remind_sum = null;
        target.up_index_marquee = null;
        target.scrollView = null;
        target.vg_subsidy_tip = null;
        target.tv_subsidy_tip = null;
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
        target.mTvCollect = null;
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

        // The listeners are anonymous classes that capture the activity, so each view keeps a
        // reference to the activity until its listener is cleared. Each listener is removed with
        // the same setter that attached it, long-click for goodNameView and click for the rest.
        // These calls assume the constructor finished, because every holder field is dereferenced
        // without a null check.
        goodNameView.setOnLongClickListener(null);
        goodNameView = null;
        percentView.setOnClickListener(null);
        percentView = null;
        addView.setOnClickListener(null);
        addView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        speView.setOnClickListener(null);
        speView = null;
        botView.setOnClickListener(null);
        botView = null;
        jianView.setOnClickListener(null);
        jianView = null;
        jiaView.setOnClickListener(null);
        jiaView = null;
        contactView.setOnClickListener(null);
        contactView = null;
        cartView.setOnClickListener(null);
        cartView = null;
        backView.setOnClickListener(null);
        backView = null;
        // The last holder is released. From here the binding keeps no reference to the activity or
        // to any of its views.
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
