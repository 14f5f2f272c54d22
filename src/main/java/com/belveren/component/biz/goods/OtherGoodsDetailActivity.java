/*
 * Runs a goods detail screen. It asks the presenter for the detail of the item passed in the
 * intent and fills a banner, with an optional video as the first page, plus prices, coupon, shop
 * block, detail images in a web view, recommendations and a barrage marquee. One scroll listener
 * drives the header fade, the tab selection and the floating video window, all from the same
 * scroll offset. Buy, share, copy and download actions first require login and a loaded detail,
 * and for some goods tags a platform authorization. The pending action is kept in continueFun and
 * replayed when the registration check answers. Banner images and the video can be saved with a
 * progress dialog that counts successes and failures.
 */
package com.belveren.component.biz.goods;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cg.tvlive.beauty.download.VideoDeviceUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.adapter.GuessYouLikeAdapter;
import com.belveren.component.biz.home.adapter.IndexSeckillPageAdapter;
import com.belveren.component.biz.search.video.download.DownloadListener;
import com.belveren.component.biz.search.video.download.DownloadUtils;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.VideoUtils;
import com.belveren.component.widget.NoTouchWebView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.BarrageBean;
import com.belveren.module_base.bean.ConfigurationBean;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.bean.VideoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.dialog.LoadingDialog;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.TbAuthUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.belveren.module_base.wegit.CirclePercentView;
import com.belveren.module_base.wegit.MyScrollView;
import com.belveren.module_base.wegit.MyTXCloudVideoView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kongzue.dialog.v3.CustomDialog;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.tencent.rtmp.TXVodPlayer;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

//商品详情页
public class OtherGoodsDetailActivity extends BasePresenterActivity implements
        MvpContract.BarrageView, MvpContract.GuideGoodsDetailView, MvpContract.GuideRegView, MvpContract.GuideCollectView,
        MvpContract.GuessYouLikeView, MvpContract.CheckRegView, MvpContract.ConfigurationView, MvpContract.GuidePddRegView,
        MvpContract.CheckPDDRegView {
    @BindView(R.id.banner)
    XBanner mXBanner;
    @BindView(R.id.up_index_marquee)
    UPMarqueeView up_index_marquee;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_shop_price)
    TextView tv_shop_price;
    @BindView(R.id.tv_commission)
    TextView tv_commission;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_recommed)
    TextView tv_recommed;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_coupon_time)
    TextView tv_coupon_time;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.iv_shop_image)
    ImageView iv_shop_image;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_score1)
    TextView tv_score1;
    @BindView(R.id.tv_score2)
    TextView tv_score2;
    @BindView(R.id.tv_score3)
    TextView tv_score3;
    @BindView(R.id.rv_guess_you_like)
    RecyclerView rv_guess_you_like;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.tab)
    CommonTabLayout mTab;
    @BindView(R.id.vg_subsidy_tip)
    ViewGroup vg_subsidy_tip;
    @BindView(R.id.tv_current_select)
    TextView tv_current_select;
    @BindView(R.id.tv_banner_total)
    TextView tv_banner_total;
    @BindView(R.id.ll_bot)
    ViewGroup ll_bot;
    @BindView(R.id.vg_indicator)
    View vg_indicator;
    @BindView(R.id.rl_top)
    ViewGroup rl_top;
    @BindView(R.id.vg_commission)
    ViewGroup vg_commission;
    @BindView(R.id.vg_detail)
    ViewGroup vg_detail;
    @BindView(R.id.vg_coupon)
    ViewGroup vg_coupon;
    @BindView(R.id.vg_open_detail)
    ViewGroup vg_open_detail;
    @BindView(R.id.iv_go_top)
    ImageView iv_go_top;
    @BindView(R.id.web)
    NoTouchWebView mWeb;
    @BindView(R.id.tv_collect)
    DrawableTextView tv_collect;
    @BindView(R.id.tv_cart)
    DrawableTextView tv_cart;
    @BindView(R.id.vg_shop_info)
    ViewGroup vg_shop_info;
    @BindView(R.id.vg_shop_price_text)
    ViewGroup vg_shop_price_text;
    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;
    @BindView(R.id.cl_show_all_web)
    ConstraintLayout cl_show_all_web;
    @BindView(R.id.circle_percent_progress)
    CirclePercentView video_progress;
    @BindView(R.id.vg_video_status)
    ViewGroup vg_video_status;
    @BindView(R.id.tv_subsidy_tip)
    TextView tv_subsidy_tip;
    @BindView(R.id.vg_tab)
    ViewGroup vg_tab;
    @BindView(R.id.vg_see_details)
    ViewGroup vg_see_details;
    @BindView(R.id.tv_save_money)
    TextView tv_save_money;
    @BindView(R.id.tv_max_commission)
    TextView tv_max_commission;
    @BindView(R.id.tv_see_details)
    TextView tv_see_details;
    @BindView(R.id.vg_detail_error)
    ViewGroup vg_detail_error;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_error_title)
    TextView tv_error_title;
    @BindView(R.id.vg_small_window_video_view)
    FrameLayout vg_small_window_video_view;
    @BindView(R.id.pb_small_video)
    ProgressBar pb_small_video;
    @BindView(R.id.tv_user_commission)
    TextView tv_user_commission;
    @BindView(R.id.vg_guess_you_love)
    ViewGroup vg_guess_you_love;
    @BindView(R.id.vg_price)
    ViewGroup vg_price;
    @BindView(R.id.vg_web)
    ViewGroup vg_web;
    @BindView(R.id.cl_recommend)
    ConstraintLayout cl_recommend;
    @BindView(R.id.vg_banner)
    ViewGroup vg_banner;
    @BindView(R.id.vg_banner_video)
    ViewGroup vg_banner_video;
    /**
     * Not bound by ButterKnife; assigned in createBannerVideoView, so it stays null when the
     * detail has no video URL.
     */
    ImageView banner_video_cover;
    ProgressBar pb_full_video;
    @BindView(R.id.iv_close_full_video)
    ImageView iv_close_full_video;
    /**
     * Null until a detail with a video URL arrives. Its presence decides whether the banner may
     * auto-play in onStart and changeSmallBanner, and whether the floating window logic does
     * anything.
     */
    MyTXCloudVideoView bannerVideoView;
    private CanvasClipFrame cF_cancel;

    /**
     * Both come from intent extras and go unchanged into the detail request; from also chooses
     * between similarGoods and guessYouLike in initData.
     */
    String itemId, from;
    /**
     * Carries the delayed loads from initData and setGuideGoodsDetail and the Kepler status
     * callbacks; onDestroy clears all its pending messages.
     */
    Handler mHandler;
    boolean isAliGoods = false;
    boolean isPDDGoods = false;
    /**
     * Tracks whether the detail web view is expanded; vg_open_detail flips it and
     * getGoodsDetailImage sets it to true once content is loaded.
     */
    boolean isShowDetail = false;
    boolean isShowAllWeb = false;
    boolean isDetailLoaded = false;
    /**
     * Set just before the user leaves for an authorization page; onResume consumes each of these
     * flags once and re-checks registration.
     */
    boolean isGoTaobaoAuthorization = false;
    boolean isGoPDDAuthorization = false;
    /**
     * Last scroll offset seen by the listener, clamped to zero or more. The next event compares
     * against it to tell scroll direction.
     */
    int currentScrollY = 0;
    LoadingDialog dialog;
    /**
     * Stays null until the presenter delivers a non-null detail. Most click paths return early
     * while it is null.
     */
    GuideGoodsDetailBean mGuideGoodsDetailBean;
    /**
     * Filled asynchronously after the detail loads; toBuy reads it for the jump delay and
     * showRouterTaoBaoDialog for the dialog text. Null means no delay and no text.
     */
    ConfigurationBean mConfigurationBean;
    String mConfigError = "";
    //TODO:1复制红包并打开APP / 2分享并打开APP / 3打开APP / 4打开APP 5下载素材
    int continueFun = -1;
    /**
     * Array order is the tab position: 0 is the banner area, 1 the web detail, 2 the
     * recommendation list. Both onTabSelect and the scroll listener rely on these indices.
     */
    private String[] mTitles = {"宝贝", "详情", "推荐"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Passed unchanged with every Kepler web view open in openJDDetatil.
     */
    KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    boolean isFullBanner = false;
    /**
     * True while bannerVideoView sits in vg_small_window_video_view instead of the first banner
     * page. It keeps the move methods from re-parenting the view on every scroll event.
     */
    boolean isFloatingBannerVideo = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_goods_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        ((LinearLayout.LayoutParams) findViewById(R.id.toolbar).getLayoutParams()).setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        itemId = getIntent().getStringExtra("itemId");
        from = getIntent().getStringExtra("from");
        mHandler = new Handler();
        rv_guess_you_like.setLayoutManager(new GridLayoutManager(me, 2));
        // With nested scrolling off the grid does not scroll by itself, so it moves with the outer
        // MyScrollView and the section offsets used by the listener stay valid.
        rv_guess_you_like.setNestedScrollingEnabled(false);
        // Scroll distance at which the header becomes fully opaque. For example, with maxOffset
        // 600 px and scrollY 300, alpha is 0.5 and the background alpha is 127.
        int maxOffset = AdaptScreenUtils.pt2Px(300);
        // mutate() gives this view its own drawable state, so changing alpha does not affect other
        // views that share the same background drawable.
        rl_top.getBackground().mutate().setAlpha(0x00);
        mTab.setAlpha(0f);
        scrollView.setOnScrollListener((scrollY) -> {
            // Clamps overscroll at the bottom to the real maximum, content height minus viewport
            // height. For example, a 3000 px child in a 1800 px view caps scrollY at 1200.
            if (scrollY > scrollView.getChildAt(0).getHeight() - scrollView.getHeight()) {
                scrollY = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
            }
            if (scrollY != currentScrollY) {
                // Scrolling up the content (offset growing) hides the subsidy tip. Scrolling back
                // shows it again only under the same rules setGuideGoodsDetail uses: detail
                // loaded, level not 1, and non-empty tip text.
                if (scrollY > currentScrollY) {//向上滚
                    vg_subsidy_tip.setVisibility(View.GONE);
                } else if (scrollY < currentScrollY) {//向下滚
                    if (mGuideGoodsDetailBean != null && User.getlevelAmount() != 1 && !TextUtils.isEmpty(tv_subsidy_tip.getText())) {
                        vg_subsidy_tip.setVisibility(View.VISIBLE);
                    }
                }
            }
            LogUtils.d("scrollY:" + scrollY + "   currentScrollY:" + currentScrollY);
            // Negative offsets from overscroll at the top are stored as 0, so the next direction
            // check starts from the top.
            if (scrollY < 0) {
                currentScrollY = 0;
            } else {
                currentScrollY = scrollY;
            }
            // alpha is not clamped, so it can go below 0 or above 1. Only the integer background
            // alpha fa is forced into 0..255; mTab.setAlpha gets the raw value.
            float alpha = (float) scrollY / (float) maxOffset;
            int fa = (int) (alpha * 255);
            if (fa < 0) {
                fa = 0x00;
            }
            if (fa > 0xFF) {
                fa = 0xFF;
            }
            rl_top.getBackground().mutate().setAlpha(fa);
            // The tab strip is hidden until scrollY reaches a fifth of maxOffset, for example
            // below 120 px when maxOffset is 600.
            if (alpha < 0.2f) {
                mTab.setVisibility(View.GONE);
            } else {
                mTab.setVisibility(View.VISIBLE);
            }
            mTab.setAlpha(alpha);
            // Once the price block has passed under the header, a playing banner video floats in
            // the small window. Scrolling back above it always returns the video to the banner.
            if (scrollY > vg_price.getTop() - rl_top.getHeight()) {
                if (bannerVideoView != null && bannerVideoView.getPlayStatus() == MyTXCloudVideoView.PLAY_STATUS_PLAYING) {
                    showSmallWindowVideoView();
                }
            } else {
                hideSmallWindowVideoView();
            }
            // Checks run in order from top to bottom sections. Above the web section minus 60 pt
            // selects tab 0, past the recommendation section minus 70 pt selects tab 2, otherwise
            // past the web section selects tab 1. Each early return only skips a redundant
            // setCurrentTab, since this is the last step of the listener. Example: with vg_web at
            // 2000 px and 60 pt equal to 120 px, tab 0 holds below 1880.
            if (scrollY < vg_web.getTop() - AdaptScreenUtils.pt2Px(60)) {
                if (mTab.getCurrentTab() == 0) {
                    return;
                }
                mTab.setCurrentTab(0);
                iv_go_top.setVisibility(View.GONE);
            } else if (scrollY > vg_guess_you_love.getTop() - AdaptScreenUtils.pt2Px(70)) {
                if (mTab.getCurrentTab() == 2) {
                    return;
                }
                mTab.setCurrentTab(2);
            } else if (scrollY > vg_web.getTop() - AdaptScreenUtils.pt2Px(60)) {
                if (mTab.getCurrentTab() == 1) {
                    return;
                }
                mTab.setCurrentTab(1);
            }
        });
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTab.setTabData(mTabEntities);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        // Each case scrolls to the section that matches the scroll listener's tab
                        // thresholds, so a tap and a later scroll agree on the selected tab.
                        scrollView.scrollTo(mXBanner);
                        iv_go_top.setVisibility(View.GONE);
                        break;
                    case 1:
                        // The top margin is set before scrollTo so the section lands below the
                        // fixed header. 60 pt matches the web threshold used in the scroll
                        // listener.
                        scrollView.setMarginTop(AdaptScreenUtils.pt2Px(60));
                        scrollView.scrollTo(vg_web);
                        break;
                    case 2:
                        scrollView.setMarginTop(AdaptScreenUtils.pt2Px(65));
                        scrollView.scrollTo(vg_guess_you_love);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Called last so the scroll and tab listeners exist before any data arrives and triggers
        // layout changes.
        initData();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the full-screen banner and only closes the screen from the normal
        // layout.
        if (isFullBanner) {
            changeSmallBanner();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With a video the banner keeps auto-play off, so the carousel never slides away from the
        // playing video page.
        if (bannerVideoView == null) {
            mXBanner.startAutoPlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flags were set before an authorization page opened. Clearing them before the
        // presenter call makes each return trigger exactly one re-check.
        if (isGoTaobaoAuthorization) {
            isGoTaobaoAuthorization = false;
            presenter.checkGuideReg();
        }
        if (isGoPDDAuthorization) {
            isGoPDDAuthorization = false;
            presenter.checkGuidePDDReg();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The jump dialog is closed when the screen pauses, typically because the external app
        // opened.
        if (routerTaobaoDialog != null) {
            routerTaobaoDialog.dismiss();
        }
        if (mAnimationDrawable != null) {
            if (mAnimationDrawable.isRunning()) {
                mAnimationDrawable.stop();
            }
            // Dropping the reference lets the next showRouterTaoBaoDialog call take the drawable
            // from its freshly set image.
            mAnimationDrawable = null;
        }
        if (bannerVideoView != null) {
            bannerVideoView.pausePlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before super.onDestroy. Removing all handler messages stops the
        // delayed initData and detail-image runnables from firing later.
        if (bannerVideoView != null) {
            bannerVideoView.onDestroy();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    void hideSmallWindowVideoView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vg_small_window_video_view.getLayoutParams();
        // -1 clears a ConstraintLayout anchor. Anchoring the window's bottom to the parent's top
        // moves it out of view above the layout.
        layoutParams.bottomToTop = R.id.parent;
        layoutParams.topToBottom = -1;
        vg_small_window_video_view.setLayoutParams(layoutParams);
        // The flag makes repeated calls from scroll events cheap. Only the first call after
        // floating moves the view back.
        if (bannerVideoView != null && isFloatingBannerVideo) {
            isFloatingBannerVideo = false;
            vg_small_window_video_view.removeView(bannerVideoView);
            // The first child of the banner ViewPager is taken as the video page. The player is
            // re-inserted at index 0 with match_parent params so it sits under the play button and
            // cover. The removeView before addView leaves it with a single parent.
            ViewGroup viewPager = (ViewGroup) mXBanner.getViewPager().getChildAt(0);
            if (viewPager != null) {
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(-1, -1);
                bannerVideoView.setLayoutParams(layoutParams1);
                viewPager.removeView(bannerVideoView);
                viewPager.addView(bannerVideoView, 0);
            }
        }
    }


    void showSmallWindowVideoView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vg_small_window_video_view.getLayoutParams();
        // Anchors the small window just under the header, the reverse of the anchors set in
        // hideSmallWindowVideoView.
        layoutParams.bottomToTop = -1;
        layoutParams.topToBottom = R.id.rl_top;
        vg_small_window_video_view.setLayoutParams(layoutParams);
        // The player is moved into the small window with full width and wrap-content height.
        // Nothing moves when there is no video or it is already floating.
        if (bannerVideoView != null && !isFloatingBannerVideo) {
            isFloatingBannerVideo = true;
            ViewGroup viewPager = (ViewGroup) mXBanner.getViewPager().getChildAt(0);
            if (viewPager != null) {
                viewPager.removeView(bannerVideoView);
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(-1, -2);
                bannerVideoView.setLayoutParams(layoutParams1);
                vg_small_window_video_view.addView(bannerVideoView, 0);
            }
        }
    }

    void initData() {
        // The detail is requested immediately. The recommendation and barrage requests wait 1000
        // ms and are skipped if the activity is no longer valid by then. The method is also called
        // again to refetch after login, after authorization, and when link data is missing.
        presenter.getGuideGoodsDetail(itemId, from);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!AppUtils.checkActivityValid(me)) {
                    return;
                }
                if (!TextUtils.isEmpty(from)) {
                    // For from values "chungou_1" or "1" the list is similarGoods by itemId. Any
                    // other non-empty from is passed to guessYouLike; an empty or missing from
                    // sends an empty string.
                    if ("chungou_1".equals(from) || "1".equals(from)) {
                        presenter.similarGoods(1, 10, itemId);
                    } else {
                        presenter.guessYouLike(1, 10, from);
                    }
                } else {//猜你喜欢
                    presenter.guessYouLike(1, 10, "");
                }
                presenter.getBarrage();
            }
        }, 1000);
    }

    /*设置商品详情*/
    @Override
    public void setGuideGoodsDetail(GuideGoodsDetailBean bean) {
        // A null detail switches to the error state. The header is made fully opaque here because
        // the scroll listener will not fade it in over an empty page.
        if (bean == null) {
            vg_detail.setVisibility(View.GONE);
            ll_bot.setVisibility(View.GONE);
            vg_tab.setVisibility(View.GONE);
            vg_detail_error.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
            iv_home.setVisibility(View.INVISIBLE);
            vg_subsidy_tip.setVisibility(View.GONE);
            tv_error_title.setVisibility(View.VISIBLE);
            rl_top.getBackground().mutate().setAlpha(0xFF);
            return;
        }
        mGuideGoodsDetailBean = bean;
        List<View> bannerItems = new ArrayList<>();
        List<String> banners = bean.getBanners();
        // The list is rebuilt on each call. The video entry is added first, so when a video exists
        // it is index 0; vg_video_status relies on that index.
        mBannerBeanList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getVideo_url())) {
            mHasVideo = true;
            bannerVideoBean = new VideoBean(bean.getVideo_url());
            mBannerBeanList.add(bannerVideoBean);
            // A reload through initData can deliver a second detail, so the old player is released
            // before createBannerVideoView replaces the field.
            if (bannerVideoView != null) {
                bannerVideoView.onDestroy();
            }
            View video = createBannerVideoView();
            bannerVideoView.setPlayUrl(bean.getVideo_url());
            // The first frame becomes the cover image asynchronously. The callback checks the
            // activity is still alive before touching the view.
            VideoUtils.getVideoFirstFrameSyn(bean.getVideo_url(), bitmap -> {
                if (!isDestroyed() && !isFinishing() && bitmap != null) {
                    GlideUtils.loadImage(banner_video_cover, bitmap);
                }
            });
            bannerItems.add(video);
            // The video starts muted with auto-play off. The status icon starts as
            // ic_video_status2, the same icon the mute toggle uses for the muted state.
            mXBanner.setAutoPlayAble(false);
            vg_video_status.setVisibility(View.VISIBLE);
            bannerVideoView.startPlay();
            bannerVideoView.setMute(true);
            vg_video_status.setBackgroundResource(R.drawable.ic_video_status2);
        } else {
            vg_video_status.setVisibility(View.GONE);
            mXBanner.setAutoPlayAble(true);
        }
        // With no image URLs a placeholder entry keeps the indicator total at least 1, but no page
        // view is created for it. Each real URL adds both a data entry and an ImageView at the
        // same index.
        if (banners == null || banners.isEmpty()) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setUrl("");
            mBannerBeanList.add(bannerBean);
        } else {
            for (int i = 0; i < banners.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(banners.get(i));
                mBannerBeanList.add(bannerBean);
                @SuppressLint("InflateParams") ImageView banner_image = (ImageView) getLayoutInflater().inflate(R.layout.banner_image, null, false);
                GlideUtils.loadImageWithDef(banner_image, banners.get(i), R.drawable.def_goods1);
                banner_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isFullBanner) {
                            changeSmallBanner();
                        } else {
                            changeFullBanner();

                        }
                    }
                });
                bannerItems.add(banner_image);
            }
        }
        vg_indicator.setVisibility(View.VISIBLE);
        tv_banner_total.setText(mBannerBeanList.size() + "");
        // setBannerData receives the data list, and the ViewPager adapter is then replaced with
        // one built from bannerItems, so the pages shown are the views created in this method.
        mXBanner.setBannerData(R.layout.banner_image_video, mBannerBeanList);
        mXBanner.getViewPager().setAdapter(new IndexSeckillPageAdapter(bannerItems));
        mXBanner.setAutoPalyTime(3000);
        mXBanner.startAutoPlay();
        mXBanner.setPointsIsVisible(false);
        // The offscreen limit equals the page count, so no page, including the video view, is
        // destroyed while swiping.
        mXBanner.getViewPager().setOffscreenPageLimit(mBannerBeanList.size());
        mXBanner.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (tv_current_select == null) {
                    return;
                }
                tv_current_select.setText((position + 1) + "");
                // The video page is found by identity with bannerVideoBean. It resumes only if its
                // last saved status was 1, which is stored whenever the user leaves the page or
                // toggles play.
                if (mBannerBeanList.get(position) == bannerVideoBean) {
                    if (bannerVideoBean.getLastPlayStatus() == 1) {
                        bannerVideoView.startOrResumePlay();
                    }
                    if (bannerVideoView.getMute()) {
                        vg_video_status.setBackgroundResource(R.drawable.ic_video_status2);
                    } else {
                        vg_video_status.setBackgroundResource(R.drawable.ic_video_status1);
                    }
                } else {
                    if (bannerVideoView != null) {
                        // When leaving the video page, the current play status is saved before
                        // pausing, so returning resumes only a video that was playing.
                        bannerVideoBean.setLastPlayStatus(bannerVideoView.getPlayStatus());
                        if (bannerVideoView.getPlayStatus() == MyTXCloudVideoView.PLAY_STATUS_PLAYING) {
                            bannerVideoView.pausePlay();
                        }
                    }
                    vg_video_status.setBackgroundResource(R.drawable.ic_video_status3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tv_price.setText(bean.getItemDiscountPrice() + "");
        tv_shop_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_shop_price.setText("原价 ¥ " + bean.getItemPrice());
        tv_commission.setText("收益" + bean.getUser_commission() + "元");
        tv_user_commission.setText("(收益" + bean.getUser_commission() + "元)");
        // Level 1 users see an upgrade hint instead of the amount and never get the subsidy tip.
        if (User.getlevelAmount() == 1) {
            tv_commission.setText("升级享收益");
            tv_user_commission.setVisibility(View.GONE);
            vg_subsidy_tip.setVisibility(View.GONE);
        } else {
            vg_subsidy_tip.setVisibility(View.VISIBLE);
        }
        // An empty allowance counts as 0. A positive one builds the fees-plus-allowance tip, for
        // example an allowance "1.5" gives "佣金¥<fees>，平台补贴¥1.5". Otherwise the text is cleared.
        if (Double.valueOf(TextUtils.isEmpty(mGuideGoodsDetailBean.getUser_allowance()) ? "0" : mGuideGoodsDetailBean.getUser_allowance()) > 0) {
            tv_subsidy_tip.setText("佣金¥" + mGuideGoodsDetailBean.getUser_fees() + "，平台补贴¥" + mGuideGoodsDetailBean.getUser_allowance());
        } else {
            tv_subsidy_tip.setText("");
        }
        // Runs after the level check, so an empty tip hides the bar even for users whose level
        // would show it.
        if (TextUtils.isEmpty(tv_subsidy_tip.getText())) {
            vg_subsidy_tip.setVisibility(View.GONE);
        }
        tv_save_money.setText("(省" + bean.getAll_save() + "元)");
        tv_max_commission.setText("最高可获收益" + bean.getMax_commission() + "元");
        tv_collect.setDrawableTop(mGuideGoodsDetailBean.getIs_collect() == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h) : ResUtil.getDrawable(R.drawable.ic_collect));
        if (!TextUtils.isEmpty(mGuideGoodsDetailBean.getRec_text())) {
            tv_recommed.setText(mGuideGoodsDetailBean.getRec_text());
            cl_recommend.setVisibility(View.VISIBLE);
        } else {
            cl_recommend.setVisibility(View.GONE);
        }
        tv_good_name.setText("");
        String type = mGuideGoodsDetailBean.getTag();
        // The tag picks the platform flags that gate authorization and purchase paths in
        // onViewClicked and toBuy. Tags that are none of the three checked kinds hide the coupon
        // views.
        isAliGoods = false;
        Drawable drawable = GuideGoodsDetailBean.Tag.getTagImage(type);
        if (GuideGoodsDetailBean.Tag.isTaobaoGoods(type)) {
            isAliGoods = true;
        } else if (GuideGoodsDetailBean.Tag.isPddGoods(type)) {
            isPDDGoods = true;
        } else if (!GuideGoodsDetailBean.Tag.isJdGoods(type)) {
            hideCouponView();
        }
        // "[icon]" is six characters, so the span over 0..6 replaces exactly that prefix with the
        // tag drawable and leaves the space before the title.
        String title = "[icon] " + bean.getTitle();
        SpannableString spannableString = new SpannableString(title);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannableString.setSpan(new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_good_name.setText(spannableString);
        tv_coupon_price.setText(bean.getCouponPrice());
        // A coupon price of the string "0" hides the coupon block, even for tags that normally
        // show it.
        if ("0".equals(bean.getCouponPrice())) {
            hideCouponView();
        }
        if (TextUtils.isEmpty(bean.getItemSales())) {
            tv_sales.setVisibility(View.GONE);
        } else {
            tv_sales.setText("月销" + bean.getItemSales());
        }
        tv_coupon_time.setText(TimeUtil.getYearMoonDay5(bean.getCouponStartTime()) + "-" + TimeUtil.getYearMoonDay5(bean.getCouponEndTime()));
        // Seller levels 8 and above never see the commission block.
        if (User.getSeller() >= 8) {
            vg_commission.setVisibility(View.GONE);
        }

        tv_cart.setVisibility(View.VISIBLE);

        // Setting a listener here replaces the one ButterKnife bound for tv_cart. As a result, the
        // tv_cart branch of onViewClicked only runs for goods where isAliGoods is true.
        if (!isAliGoods) {
            tv_cart.setDrawableTop(getResources().getDrawable(R.drawable.ic_shouye));
            tv_cart.setText("首页");
            tv_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtils.openMain(0);
                }
            });
        }

        // The shop block appears only for the tag that isTaobaoGoods accepts. All three score
        // views show the same getShop_dsr value.
        if (GuideGoodsDetailBean.Tag.isTaobaoGoods(mGuideGoodsDetailBean.getTag())) {
            vg_shop_info.setVisibility(View.VISIBLE);
            GuideGoodsDetailBean.ShopInfoBean shopInfoBean = mGuideGoodsDetailBean.getShopInfo();
            tv_shop_name.setText(shopInfoBean.getShop_title());
            GlideUtils.loadImage(iv_shop_image, shopInfoBean.getPict_url());
            tv_score1.setText(shopInfoBean.getShop_dsr());
            tv_score2.setText(shopInfoBean.getShop_dsr());
            tv_score3.setText(shopInfoBean.getShop_dsr());
        } else {
            vg_shop_info.setVisibility(View.GONE);
        }
        if (mGuideGoodsDetailBean.getWarm_prompt() != null && !TextUtils.isEmpty(mGuideGoodsDetailBean.getWarm_prompt().getTitle())) {
            tv_see_details.setText(mGuideGoodsDetailBean.getWarm_prompt().getTitle());
            vg_see_details.setVisibility(View.VISIBLE);
        } else {
            vg_see_details.setVisibility(View.GONE);
        }
        // After 500 ms the detail images load and the configuration is requested with the item's
        // tkl. That response later fills mConfigurationBean for toBuy.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!AppUtils.checkActivityValid(me)) {
                    return;
                }
                getGoodsDetailImage();
                presenter.getConfiguration(mGuideGoodsDetailBean.getTkl());
            }
        }, 500);
    }

    void changeFullBanner() {
        // The banner is re-parented into vg_banner_video at index 0 with full-size params, and the
        // scroll view is hidden. The flag makes repeated taps a no-op.
        if (!isFullBanner) {
            isFullBanner = true;
            vg_banner_video.setVisibility(View.VISIBLE);
            if (pb_full_video != null) {
                pb_full_video.setVisibility(View.VISIBLE);
            }
            scrollView.setVisibility(View.GONE);
            vg_banner.removeView(mXBanner);
            mXBanner.setAutoPlayAble(false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            mXBanner.setLayoutParams(layoutParams);
            vg_banner_video.addView(mXBanner, 0);
        }
    }

    void changeSmallBanner() {
        if (isFullBanner) {
            isFullBanner = false;
            vg_banner_video.setVisibility(View.GONE);
            if (pb_full_video != null) {
                pb_full_video.setVisibility(View.GONE);
            }
            // Auto-play comes back only when there is no video, the same rule as onStart. The
            // banner returns to vg_banner at a fixed 375 pt height.
            if (bannerVideoView == null) {
                mXBanner.setAutoPlayAble(true);
            }
            scrollView.setVisibility(View.VISIBLE);
            vg_banner_video.removeView(mXBanner);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, AdaptScreenUtils.pt2Px(375));
            mXBanner.setLayoutParams(layoutParams);
            vg_banner.addView(mXBanner, 0);
        }
    }

    /**
     * Compared by identity with entries of mBannerBeanList in onPageSelected, and it holds the
     * last play status and progress.
     */
    VideoBean bannerVideoBean;
    /**
     * Its order defines the indicator total, the position-to-video check and the order downFile
     * saves items in.
     */
    private List<SimpleBannerInfo> mBannerBeanList;

    View createBannerVideoView() {
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.banner_video, null, false);
        View startPlayView = view.findViewById(R.id.iv_play);
        // Assigns the shared fields that the page listener, the floating window and the click
        // handlers use, so this must run before any of them touch the video.
        bannerVideoView = (MyTXCloudVideoView) view.findViewById(R.id.tx_video_view);
        banner_video_cover = view.findViewById(R.id.iv_video_cover);
        pb_full_video = view.findViewById(R.id.pb_full_video);
        // The play button toggles between pause and start-or-resume and saves the resulting
        // status. That saved status is what onPageSelected consults when the page comes back.
        startPlayView.findViewById(R.id.iv_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerVideoView.getPlayStatus() == MyTXCloudVideoView.PLAY_STATUS_PLAYING) {
                    bannerVideoView.pausePlay();
                } else {
                    bannerVideoView.startOrResumePlay();
                }
                bannerVideoBean.setLastPlayStatus(bannerVideoView.getPlayStatus());
            }
        });
        // Tapping the video page toggles full-screen banner mode, the same as tapping an image
        // page.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFullBanner) {
                    changeSmallBanner();
                } else {
                    changeFullBanner();
                }
            }
        });
        bannerVideoView.setTXPlayListener(new MyTXCloudVideoView.TXPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // Player events can arrive after the screen closes, so they are dropped once the
                // activity is finishing or destroyed.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (event == MyTXCloudVideoView.PLAY_EVT_PLAY_PAUSE) {
                    if (startPlayView != null) {
                        startPlayView.setVisibility(View.VISIBLE);
                    }
                }
                // Start and resume hide the play button and the first-frame cover. A pause shows
                // the play button again.
                if (event == MyTXCloudVideoView.PLAY_EVT_PLAY_START || event == MyTXCloudVideoView.PLAY_EVT_PLAY_RESUME) {
                    if (startPlayView != null) {
                        startPlayView.setVisibility(View.GONE);
                    }
                    if (banner_video_cover != null) {
                        banner_video_cover.setVisibility(View.GONE);
                    }
                }
                // Event 2006 shows the play button, returns a floating video to the banner, and
                // resets both progress bars and the circle indicator to full.
                if (event == 2006) {
                    if (startPlayView != null) {
                        startPlayView.setVisibility(View.VISIBLE);
                    }
                    if (isFloatingBannerVideo) {
                        hideSmallWindowVideoView();
                    }
                    video_progress.setData(100);
                    pb_full_video.setMax(100);
                    pb_full_video.setProgress(0);
                    pb_small_video.setMax(100);
                    pb_small_video.setProgress(0);
                }
                // Event 2005 carries position and length in the bundle. The circle shows a
                // percentage, for example progress 15 and duration 60 give 25. Both bars use the
                // duration as their max.
                if (event == 2005) {
                    int progress = param.getInt("EVT_PLAY_PROGRESS");
                    if (bannerVideoBean != null) {
                        bannerVideoBean.setPlayProgress(progress);
                    }
                    int duration = param.getInt("EVT_PLAY_DURATION");
                    LogUtils.d("progress:" + progress + "    duration" + duration);
                    if (video_progress != null) {
                        video_progress.setData((float) progress / (float) duration * 100);
                    }
                    pb_full_video.setMax(duration);
                    pb_full_video.setProgress(progress);
                    pb_small_video.setMax(duration);
                    pb_small_video.setProgress(progress);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
        return view;
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.vg_shop_info, R.id.tv_collect, R.id.tv_cart,
            R.id.vg_share, R.id.iv_home, R.id.iv_go_top, R.id.cl_show_all_web, R.id.vg_open_detail,
            R.id.tv_get_coupon, R.id.fl_buy, R.id.vg_go_task_center, R.id.iv_see_details, R.id.iv_close_video,
            R.id.vg_video_status, R.id.iv_close_full_video})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one are ignored before any branch runs.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Cases in this outer switch work without login. Everything in default requires a
        // logged-in user and a loaded detail.
        switch (view.getId()) {
            case R.id.cl_show_all_web:
                // Removing the height limit with WRAP_CONTENT lets the web view grow to its full
                // content, and isShowAllWeb keeps the expand button hidden on later toggles.
                cl_show_all_web.setVisibility(View.GONE);
                isShowAllWeb = true;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mWeb.getLayoutParams();
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                mWeb.setLayoutParams(layoutParams);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close_full_video:
                changeSmallBanner();
                break;
            case R.id.iv_close_video:
                // The pause status is saved so that swiping away and back does not restart the
                // video, and then the player returns to the banner.
                if (bannerVideoView == null) {
                    return;
                }
                if (bannerVideoView != null) {
                    bannerVideoView.pausePlay();
                    bannerVideoBean.setLastPlayStatus(bannerVideoView.getPlayStatus());
                }
                hideSmallWindowVideoView();
                break;
            case R.id.iv_go_top:
                mTab.setCurrentTab(0);
                scrollView.scrollTo(mXBanner);
                iv_go_top.setVisibility(View.GONE);
                break;
            case R.id.iv_home:
                RouterUtils.openMain(0);
                break;
            case R.id.iv_see_details:
                if (mGuideGoodsDetailBean != null) {
                    CustomDialog jd = DialogClass.showJDReappearanceTip(me, mGuideGoodsDetailBean.getWarm_prompt().getContent());
                    jd.getCancelable();
                    jd.setCancelable(true);
                }
                break;
            case R.id.vg_open_detail:
                // Rotation 0° marks the expanded state and -90° the collapsed one. Before detail
                // content has loaded, only the arrow turns and no view changes visibility.
                if (!isShowDetail) {
                    isShowDetail = true;
                    if (isDetailLoaded) {
                        ObjectAnimator.ofFloat(iv_arrow_down, "rotation", -90f, 0f).setDuration(300).start();
                        mWeb.setVisibility(View.VISIBLE);
                        if (!isShowAllWeb) {
                            cl_show_all_web.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ObjectAnimator.ofFloat(iv_arrow_down, "rotation", 0f, -90f).setDuration(300).start();
                    }
                } else {
                    isShowDetail = false;
                    if (isDetailLoaded) {
                        ObjectAnimator.ofFloat(iv_arrow_down, "rotation", 0f, -90f).setDuration(300).start();
                        mWeb.setVisibility(View.GONE);
                        if (!isShowAllWeb) {
                            cl_show_all_web.setVisibility(View.GONE);
                        }
                    } else {
                        ObjectAnimator.ofFloat(iv_arrow_down, "rotation", -90f, 0f).setDuration(300).start();
                    }
                }
                break;
            case R.id.vg_shop_info:
                if (mGuideGoodsDetailBean != null) {
                    RouterUtils.openShopActivity(mGuideGoodsDetailBean.getShopInfo().getShop_title()
                            , mGuideGoodsDetailBean.getShopInfo().getUser_id(), mGuideGoodsDetailBean.getItemId(),
                            mGuideGoodsDetailBean.getFrom());
                }
                break;
            case R.id.vg_video_status:
                // Mute toggles only while the video page (index 0) is current. The call after it
                // leaves full-screen mode in every case, and does nothing if the banner is already
                // small.
                if (mXBanner.getBannerCurrentItem() == 0) {
                    if (bannerVideoView == null) {
                        return;
                    }
                    if (bannerVideoView.getMute()) {
                        bannerVideoView.setMute(false);
                        vg_video_status.setBackgroundResource(R.drawable.ic_video_status1);
                    } else {
                        bannerVideoView.setMute(true);
                        vg_video_status.setBackgroundResource(R.drawable.ic_video_status2);
                    }
                }
                changeSmallBanner();
                break;
            default:
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                if (mGuideGoodsDetailBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_collect:
                        collectGood();
                        break;
                    case R.id.tv_cart:
                        // Without an isTaobaoGoods-type authorization token, the action is stored
                        // as 1 and the authorization dialog opens, so copyTkl runs once
                        // registration is confirmed.
                        if (isAliGoods) {
                            if (isAliGoods && TextUtils.isEmpty(User.gettb_auth())) {
                                continueFun = 1;
                                getTaobaoAuthorization();
                                return;
                            }
                            copyTkl();
                        } else {
                            RouterUtils.openMain(0);
                        }
                        break;
                    case R.id.vg_share:
                        // Share checks run in order: missing token, then the failure dialog (which
                        // stops if shown), then PDD authorization. Only then does the share page
                        // open. A missing share page triggers a reload.
                        if (isAliGoods && TextUtils.isEmpty(User.gettb_auth())) {
                            continueFun = 2;
                            getTaobaoAuthorization();
                            return;
                        }
                        if (isAliGoods && DialogClass.showTbUserFailureDialog(me, null)) {
                            return;
                        } else if (isPDDGoods && !User.isPDDAuth()) {
                            continueFun = 2;
                            presenter.getGuidePddReg();
                        } else {
                            if (TextUtils.isEmpty(mGuideGoodsDetailBean.getShare_page())) {
                                ToastUtils.show("转链信息丢失，请退出商品后重新进入重试");
                                initData();
                                return;
                            }
                            HomeBaseType.openBrideH5(mGuideGoodsDetailBean.getShare_page());
                        }
                        break;
                    case R.id.vg_go_task_center:
                        if (TextUtils.isEmpty(mGuideGoodsDetailBean.getTask_center_url())) {
                            ToastUtils.show("功能即将开放");
                        } else {
                            RouterUtils.openTaskCenterWebActivity();
                        }
                        break;
                    case R.id.fl_buy:
                        if (isAliGoods && TextUtils.isEmpty(User.gettb_auth())) {
                            continueFun = 3;
                            getTaobaoAuthorization();
                            return;
                        }
                        // The flag makes onResume re-check PDD registration after the user comes
                        // back from the purchase page that toBuy opens.
                        if (isPDDGoods && !User.isPDDAuth()) {
                            isGoPDDAuthorization = true;
                        }
                        toBuy();
                        break;
                    case R.id.tv_get_coupon:
                        if (isAliGoods && TextUtils.isEmpty(User.gettb_auth())) {
                            continueFun = 3;
                            getTaobaoAuthorization();
                            return;
                        }
                        toBuy();
                        break;
                    case R.id.iv_more:
                        // Download needs the same authorizations as sharing. Once they are
                        // present, storage permission is requested and downFile runs in its
                        // callback.
                        if (isAliGoods && TextUtils.isEmpty(User.gettb_auth())) {
                            continueFun = 5;
                            getTaobaoAuthorization();
                            return;
                        } else if (isPDDGoods && !User.isPDDAuth()) {
                            continueFun = 5;
                            presenter.getGuidePddReg();
                            return;
                        }
                        PermissUtils.requestStorage(() -> {
                            downFile();
                        });
                        break;
                }
        }
    }

    /**
     * Returns true so the long press is consumed. Before the detail bean is loaded it copies nothing.
     */
    @OnLongClick({R.id.tv_good_name, R.id.tv_recommed})
    public boolean onViewLongClicked(View view) {
        if (mGuideGoodsDetailBean == null) return true;
        switch (view.getId()) {
            case R.id.tv_good_name:
                ClipboardUtil.copy(mGuideGoodsDetailBean.getTitle());
                ToastUtils.show("已复制标题至剪切板！");
                break;
            case R.id.tv_recommed:
                ClipboardUtil.copy(mGuideGoodsDetailBean.getRec_text());
                ToastUtils.show("已复制推荐语至剪切板！");
                break;
        }
        return true;
    }


    void toBuy() {
        // The jump delay applies only when release_switch is 1 and has a floor of 2 s. For
        // example, show_time 1 gives 2000 ms and show_time 5 gives 5000 ms. A missing
        // configuration means no delay.
        long delay = 0L;
        if (mConfigurationBean != null) {
            if (mConfigurationBean.getRelease_switch() == 1) {
                if (mConfigurationBean.getShow_time() <= 2) {
                    delay = 2 * 1000;
                } else {
                    delay = mConfigurationBean.getShow_time() * 1000L;
                }
            }
        }
        if (mGuideGoodsDetailBean != null) {
            if (GuideGoodsDetailBean.Tag.isTaobaoGoods(mGuideGoodsDetailBean.getTag())) {
                if (DialogClass.showTbUserFailureDialog(me, null)) {
                    return;
                }
                // The jump dialog is shown first, and the detail page opens after the delay,
                // giving the dialog that long on screen. The posted runnable re-checks that the
                // activity is still valid.
                showRouterTaoBaoDialog();
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!AppUtils.checkActivityValid(me)) {
                            return;
                        }
                        openTaobaoDetatil("taobao", mGuideGoodsDetailBean.getCouponUrl());
                    }
                }, delay);
            } else if (GuideGoodsDetailBean.Tag.isJdGoods(mGuideGoodsDetailBean.getTag())) {
                // Prefers the coupon URL and falls back to the jump URL when the coupon URL is
                // empty.
                if (TextUtils.isEmpty(mGuideGoodsDetailBean.getCouponUrl())) {
                    openJDDetatil(mGuideGoodsDetailBean.getJumpUrl());
                } else {
                    openJDDetatil(mGuideGoodsDetailBean.getCouponUrl());
                }
            } else if (GuideGoodsDetailBean.Tag.isPddGoods(mGuideGoodsDetailBean.getTag())) {
                // The URL goes to ACTION_VIEW, and a missing handler app is reported with a toast
                // instead of crashing. The next branch does the same with the coupon URL.
                try {
                    Uri uri = Uri.parse(mGuideGoodsDetailBean.getJumpUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("未安装拼多多app");
                }
            } else if (GuideGoodsDetailBean.Tag.isWphGoods(mGuideGoodsDetailBean.getTag())) {
                try {
                    Uri uri = Uri.parse(mGuideGoodsDetailBean.getCouponUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("未安装唯品会app");
                }
            }
        }
    }

    void copyTkl() {
        // Callers guarantee mGuideGoodsDetailBean is non-null. A missing tkl shows a toast and
        // reloads the detail instead of copying.
        if (DialogClass.showTbUserFailureDialog(me, null)) {
            return;
        }
        if (TextUtils.isEmpty(mGuideGoodsDetailBean.getTkl())) {
            ToastUtils.show("转链信息丢失，请退出商品后重新进入重试");
            initData();
            return;
        }
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", mGuideGoodsDetailBean.getTkl());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.show("复制淘口令成功");
    }

    void openTaobaoDetatil(String from, String url) {
        // An empty URL triggers a reload and closes the jump dialog that toBuy may have shown, so
        // it does not stay open waiting for a page that never opens.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("转链信息丢失，请退出商品后重新进入重试");
            initData();
            if (routerTaobaoDialog != null) {
                routerTaobaoDialog.dismiss();
            }
            return;
        }
        TbAuthUtils.openTaobaoDetatil(me, from, url);
    }

    @Override
    public void setGuideReg(GuideRegBean bean) {
        // A non-null bean carries the authorization URL. The flag makes onResume re-check on
        // return, and the clipboard is cleared before the page opens.
        if (bean != null) {
            isGoTaobaoAuthorization = true;
            ClipboardUtil.clearClipboard();
            openTaobaoDetatil("taobao", bean.auth_url);
        } else {
            //1复制红包并打开APP / 2分享并打开APP / 3打开APP / 4打开APP 5下载文件
            switch (continueFun) {
                case 1:
                    copyTkl();
                    break;
                case 2:
                    break;
                case 3:
                    toBuy();
                    break;
                case 4:
                    toBuy();
                    break;
                case 5:
                    PermissUtils.requestStorage(() -> {
                        downFile();
                    });
                    break;
            }
            continueFun = -1;
        }
    }

    @Override
    public void setGuidePddReg(GuideRegBean bean) {
        // Same flow as setGuideReg but for PDD: the authorization URL opens through
        // openPDDDetatil, and the clipboard is left untouched.
        if (bean != null) {
            isGoPDDAuthorization = true;
            openPDDDetatil(bean.auth_url);
        } else {
            //1复制红包并打开APP / 2分享并打开APP / 3打开APP / 4打开APP 5下载文件
            switch (continueFun) {
                case 1:
                    copyTkl();
                    break;
                case 2:
                    break;
                case 3:
                    toBuy();
                    break;
                case 4:
                    toBuy();
                    break;
                case 5:
                    PermissUtils.requestStorage(() -> {
                        downFile();
                    });
                    break;
            }
            continueFun = -1;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // After login the whole detail is reloaded. A Taobao authorization success only closes the
        // jump dialog.
        if (event.equals("login_success")) {
            initData();
        } else if (event.equals("TB_AUTH_SUCCESS")) {
            if (routerTaobaoDialog != null) {
                routerTaobaoDialog.dismiss();
            }
        }
    }

    @Override
    public void onAuthorizationSuccess(GuideRegBean bean) {
        // Reloads the detail so the new authorization state applies, and posts an event so other
        // screens can react.
        initData();
        ToastUtils.show("授权成功");
        EventUtil.post("TAOBAOAUTHORIZATIONSUCCESSACTIVITY");
    }

    @Override
    public void onAuthorizationFail(GuideRegBean bean) {
        ToastUtils.show("授权失败");
    }

    @Override
    public void onPDDAuthorizationSuccess(GuideRegBean bean) {
        initData();
        ToastUtils.show("授权成功");
    }

    @Override
    public void onPDDAuthorizationFail(GuideRegBean bean) {

    }

    /**
     * 淘宝授权提示框
     */
    void getTaobaoAuthorization() {
        @SuppressLint("InflateParams") View view = View.inflate(me, R.layout.dialog_taobao_authorization, null);
        // Tapping enter asks the presenter for registration data, and continueFun, set by the
        // caller, decides what runs once registration is confirmed. Cancel just closes the dialog
        // and leaves continueFun as it was.
        AlertDialog dialog = new AlertDialog.Builder(me)
                .setView(view).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AdaptScreenUtils.pt2Px(325);
        window.setAttributes(params);
        view.findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getGuideReg();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    AlertDialog routerTaobaoDialog = null;
    /**
     * 跳转淘宝提示框
     */
    void showRouterTaoBaoDialog() {
        @SuppressLint("InflateParams") View view = View.inflate(me, R.layout.dialog_router_taobao1, null);
        // Kept in a field so onPause, the TB_AUTH_SUCCESS event and openTaobaoDetatil can dismiss
        // it.
        routerTaobaoDialog = new AlertDialog.Builder(me)
                .setView(view).show();
        Window window = routerTaobaoDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AdaptScreenUtils.pt2Px(250);
        window.setAttributes(params);
        TextView tv_commission = view.findViewById(R.id.tv_commission);
        TextView tv_coupon_price = view.findViewById(R.id.tv_coupon_price);
        TextView tv_total = view.findViewById(R.id.tv_total);
        TextView tv_content = view.findViewById(R.id.tv_content);
        ImageView iv_skip = view.findViewById(R.id.iv_skip);
        iv_skip.setImageResource(R.drawable.skip_list);

        if (mConfigurationBean != null) {
            if (!TextUtils.isEmpty(mConfigurationBean.getShow_text())) {
                tv_content.setText(mConfigurationBean.getShow_text());
            } else {
                tv_content.setVisibility(View.GONE);
            }
        } else {
            tv_content.setVisibility(View.GONE);
        }
        iv_skip.setImageResource(R.drawable.skip_list);
        // The image resource is an animation list. Its drawable is kept so onPause can stop it and
        // release the reference.
        mAnimationDrawable = (AnimationDrawable) iv_skip.getDrawable();
        if (mAnimationDrawable != null) {
            if (!mAnimationDrawable.isRunning()) {
                mAnimationDrawable.start();
            }
        }
        tv_commission.setText("¥" + mGuideGoodsDetailBean.getUser_commission());
        tv_coupon_price.setText("¥" + mGuideGoodsDetailBean.getCouponPrice());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("共省¥ " + mGuideGoodsDetailBean.getAll_save());
        // In "共省¥ <amount>" the span over 2..3 covers only the "¥" sign, drawing it at 10 dp.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_total.setText(spannableStringBuilder);
        // The vertical gradient spans 20 px and mirrors beyond that, so taller text repeats the
        // red-to-orange fade.
        LinearGradient shader = new LinearGradient(0, 0, 0, 20, Color.parseColor("#FF3A22"), Color.parseColor("#FFBA82"), Shader.TileMode.MIRROR);
        tv_total.getPaint().setShader(shader);
        tv_total.invalidate();
        routerTaobaoDialog.show();
    }

    AnimationDrawable mAnimationDrawable = null;

    /*点击收藏*/
    private void collectGood() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        // Only sends the request; the star icon changes in onGuideCollectSuccess.
        presenter.guideCollect(mGuideGoodsDetailBean.getType(), mGuideGoodsDetailBean.getItemId(), mGuideGoodsDetailBean.getFrom());

    }

    @Override
    public void onConfigurationSuccess(ConfigurationBean configurationBean) {
        mConfigurationBean = configurationBean;
    }

    @Override
    public void onConfigurationError(String msg, int code) {
        // Only stored; nothing on this screen reads it, and toBuy keeps working with a null
        // configuration.
        mConfigError = msg;
    }

    @Override
    public void onGuideCollectSuccess() {
        // The server only confirms success, so the collected state is flipped locally and the icon
        // redrawn from it.
        if (mGuideGoodsDetailBean.getIs_collect() == 1) {
            mGuideGoodsDetailBean.setIs_collect(0);
        } else {
            mGuideGoodsDetailBean.setIs_collect(1);
        }
        tv_collect.setDrawableTop(mGuideGoodsDetailBean.getIs_collect() == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h) : ResUtil.getDrawable(R.drawable.ic_collect));
    }

    int errorNum = 0;

    void shareImage() {
        errorNum = 0;
        showPostLoading();
        List<String> banners = mGuideGoodsDetailBean.getBanners();
        List<String> base64Imgs = new ArrayList<>();
        for (int j = 0; j < banners.size(); j++) {
            String url = banners.get(j);
            Glide.with(me)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            String base64 = GlideUtils.bitmapToBase64(resource);
                            base64Imgs.add(base64);
                            if (base64Imgs.size() == banners.size() - errorNum) {
                                hidePostLoading();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            errorNum = errorNum + 1;
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }
                    });
        }
    }

    void getGoodsDetailImage() {
        if (mGuideGoodsDetailBean == null) {
            return;
        }
        // Type 1 builds a full HTML page from the banner images, with CSS forcing full width and
        // auto height. Other types concatenate bare img tags from getDetailImages, and an empty
        // list gives an empty document.
        if (mGuideGoodsDetailBean.getType() == 1) {
            mWeb.setHorizontalScrollBarEnabled(false);//水平滚动条不显示
            mWeb.setVerticalScrollBarEnabled(false);//垂直滚动条不显示
            mWeb.getSettings().setTextZoom(200);
            StringBuilder builder = new StringBuilder();
            builder.append("<!DOCTYPE html>");
            builder.append("<html><head lang=\"en\"><meta charset=\"UTF-8\"><style> *{" +
                    "width: 100% !important; height:auto!important; margin:0;} body {margin:0;} img {vertical-align: top} .desc_anchor{height: 0px;display: none !important;clear: both;}</style></head><body><div>");
            List<String> banners = mGuideGoodsDetailBean.getBanners();
            if (banners != null) {
                for (String url : banners) {
                    builder.append("<img height=\"auto\"; width=\"100%\" src=\"");
                    // htmlEncode escapes quotes and angle brackets, so a URL cannot break out of
                    // the src attribute.
                    builder.append(TextUtils.htmlEncode(url));
                    builder.append("\"/>");
                }
            }
            builder.append("</div></body></html>");
            mWeb.loadData(builder.toString(), "text/html;charset=utf-8", "utf-8");
            // Marks the content as loaded and expanded, so the first vg_open_detail tap collapses
            // it.
            isDetailLoaded = true;
            isShowDetail = true;
            mWeb.setVisibility(View.VISIBLE);
            cl_show_all_web.setVisibility(View.VISIBLE);
        } else {
            List<String> urls = mGuideGoodsDetailBean.getDetailImages();
            StringBuilder builder = new StringBuilder();
            if (urls != null && !urls.isEmpty()) {
                for (String url : urls) {
                    builder.append("<img height=\"auto\"; width=\"100%\" src=\"");
                    builder.append(TextUtils.htmlEncode(url));
                    builder.append("\"/>");
                }
            }
            isDetailLoaded = true;
            isShowDetail = true;
            mWeb.setVisibility(View.VISIBLE);
            cl_show_all_web.setVisibility(View.VISIBLE);
            mWeb.loadData(builder.toString(), "text/html;charset=utf-8", "utf-8");
        }
    }

    void hideCouponView() {
        vg_coupon.setVisibility(View.GONE);
        vg_shop_price_text.setVisibility(View.GONE);
        tv_shop_price.setVisibility(View.GONE);
    }

    @Override
    public void setBarrage(List<BarrageBean> bean) {
        // An empty or null list hides the marquee entirely instead of showing an empty ticker.
        if (bean == null || bean.isEmpty()) {
            up_index_marquee.setVisibility(View.GONE);
            return;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            BarrageBean barrageBean = bean.get(i);
            View view = LayoutInflater.from(up_index_marquee.getContext()).inflate(R.layout.index_banner_up, null);
            AppCompatTextView appCompatTextView = view.findViewById(R.id.tv_index_marquee);
            ImageView iv_index_marquee_icon = view.findViewById(R.id.iv_index_marquee_icon);
            appCompatTextView.setText(barrageBean.getBarrage_text());
            GlideUtils.loadHead(iv_index_marquee_icon, barrageBean.getHead_pic());
            views.add(view);
        }
        up_index_marquee.setInterval(4000);
        up_index_marquee.setViews(views);
        // The click position indexes the same list the views were built from, so each item routes
        // with its own barrage entry.
        up_index_marquee.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                BarrageBean barrageBean = bean.get(position);
                HomeBaseType.router(barrageBean.getTopic_type(), barrageBean.getTopic_content(), barrageBean);
            }
        });
    }

    /*猜你喜欢*/
    @Override
    public void guessYouLikeSuccess(GuessYouLikeBean bean) {
        // Each result installs a new adapter, replacing any earlier list.
        GuessYouLikeAdapter adapter = new GuessYouLikeAdapter();
        adapter.setData(bean.getData());
        rv_guess_you_like.setAdapter(adapter);
    }

    private void initDownloadDialog() {
        @SuppressLint("InflateParams") View view = View.inflate(me, R.layout.dialog_guide_image_download, null);
        // The dialog cannot be dismissed by back or an outside tap; the cancel frame is the only
        // way out.
        mDialog = new AlertDialog.Builder(me)
                .setView(view)
                .setCancelable(false).create();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = AdaptScreenUtils.pt2Px(280);
            window.setAttributes(params);
        }
        mTv_cancel = view.findViewById(R.id.tv_cancel);
        cF_cancel = view.findViewById(R.id.cF_cancel);
        mTv_downloaded = view.findViewById(R.id.tv_downloaded);
        mPb_progress = view.findViewById(R.id.pb_progress);
        mPb_progress.setProgress(0);
        mTv_downloaded.setText("0");
        cF_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // If the downloads are incomplete, cancel stops the remaining loop steps through
                // mCancelClicked and disposes the running video download. Once everything is done
                // it only closes the dialog.
                if (!mAllDownloadSuccess) {
                    mCancelClicked = true;
                    if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
                        mDownloadDisposable.dispose();
                    }
                }
            }
        });
    }

    private void initDownloadUtils() {
        // Listener callbacks are moved to the UI thread before the counters change, because
        // onDownloadFinishRefreshUI touches views.
        mDownloadUtils = new DownloadUtils(Config.BASE_HOST, new DownloadListener() {
            @Override
            public void onStartDownload(long length) {
                Log.e("download", "onStartDownload :" + length);
            }

            @Override
            public void onProgress(int progress) {
                Log.e("download", "onProgress :" + progress);
            }

            @Override
            public void onFinishDownload() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadFinishCount += 1;
                        onDownloadFinishRefreshUI();
                    }
                });
            }

            @Override
            public void onFail(String errorInfo) {
                Log.e("download", "onFail :" + errorInfo);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("保存失败");
                        mDownloadErrorNum += 1;
                        onDownloadFinishRefreshUI();
                    }
                });
            }
        });
    }

    private ProgressBar mPb_progress;
    private TextView mTv_downloaded;
    private TextView mTv_cancel;
    private AlertDialog mDialog;
    private int mDownloadFinishCount;
    private DownloadUtils mDownloadUtils;
    private int mDownloadTotal;
    private int mDownloadErrorNum;
    private boolean mCancelClicked, mAllDownloadSuccess, mHasVideo;
    private Disposable mDownloadDisposable;

    /**
     * Progress is measured against items not yet failed. For example, total 5 with 1 error and 2
     * finished gives 2*100/4 = 50 and the text "2/5". When nothing remains, progress is 0 instead
     * of dividing by zero.
     */
    private void onDownloadFinishRefreshUI() {
        if (!checkDownloadDialogLegal()) {
            return;
        }
        int remain = mDownloadTotal - mDownloadErrorNum;
        int progress = remain > 0 ? mDownloadFinishCount * 100 / remain : 0;
        mPb_progress.setProgress(progress);
        mTv_downloaded.setText(mDownloadFinishCount + "/" + mDownloadTotal);
        // Reaching total minus errors marks the batch done. mAllDownloadSuccess then blocks a
        // second downFile run and turns the cancel button into a plain close.
        if (mDownloadFinishCount == mDownloadTotal - mDownloadErrorNum) {
            mTv_cancel.setText("下载完成");
            mTv_cancel.setTextColor(0xFFFFFFFF);
            cF_cancel.setFillColor(0xFFEF411C);
            mAllDownloadSuccess = true;
        }
    }

    private boolean checkDownloadDialogLegal() {
        // UI updates are skipped once the dialog was dismissed or the activity is going away, so
        // late callbacks touch no dead views.
        if (isDestroyed() || isFinishing() || mDialog == null || !mDialog.isShowing()) {
            return false;
        }
        return true;
    }

    private void downFile() {
        // Early exits run in order: nothing to save, no network, or everything already saved.
        if (mBannerBeanList == null || mBannerBeanList.size() == 0) {
            ToastUtils.show("暂无素材可以下载");
            return;
        }
        if (!VideoDeviceUtils.isNetworkAvailable(this)) {
            ToastUtils.show("网络不通，请检查网络设置");
            return;
        }
        if (mAllDownloadSuccess) {
            ToastUtils.show("素材都已下载完毕");
            return;
        }
        // The counters reset for each run. The dialog and downloader are created only once and
        // then reused.
        mDownloadFinishCount = 0;
        mDownloadErrorNum = 0;
        mCancelClicked = false;
        if (mDialog == null) {
            initDownloadDialog();
            initDownloadUtils();
        }
        mDialog.show();
        // The total counts every banner entry, including the video and any placeholder, so it
        // matches the indicator total.
        mDownloadTotal = mBannerBeanList.size();
        for (int i = 0; i < mBannerBeanList.size(); i++) {
            if (mCancelClicked) {
                return;
            }
            if (mBannerBeanList.get(i) instanceof BannerBean) {//img
                downloadImg(((BannerBean) mBannerBeanList.get(i)).getUrl());
            } else if (mBannerBeanList.get(i) instanceof VideoBean) {//video
                downloadVideo(((VideoBean) mBannerBeanList.get(i)).getUrl());
            }
        }
    }

    private void downloadImg(String imageUrl) {
        Glide.with(me)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A null Uri from the gallery save counts as a failure, just like a load
                        // failure.
                        Uri file = AppUtils.saveImageToGallery(resource, false);
                        if (file != null) {
                            mDownloadFinishCount++;
                        } else {
                            mDownloadErrorNum++;
                        }
                        onDownloadFinishRefreshUI();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        mDownloadErrorNum++;
                        onDownloadFinishRefreshUI();
                    }
                });
    }

    private void downloadVideo(String videoUrl) {
        File dir;
        // With mounted external storage, the file goes under the package name in external storage;
        // otherwise it goes to the app's internal files directory. The name starts with the
        // current time in milliseconds.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = new File(Environment.getExternalStorageDirectory(), App.getContext().getPackageName() + "/Video");
        } else {
            dir = new File(getFilesDir().getAbsolutePath() + "/Video");
        }
        StringBuilder name = new StringBuilder();
        name.append(System.currentTimeMillis());
        String[] ss = videoUrl.split(".");
        if (ss.length > 1) {
            name.append(ss[ss.length - 1]);
        } else {
            name.append(".mp4");
        }
        File file = new File(dir, name.toString());
        // The disposable is kept so the download dialog's cancel button can stop this transfer.
        mDownloadDisposable = mDownloadUtils.download(videoUrl, file, new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                Log.e("download", "onSubscribe");
            }

            @Override
            public void onNext(Object o) {
                Log.e("download", "onNext");
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                Log.e("download", "onError :" + t.toString());
            }

            @Override
            public void onComplete() {
                Log.e("download", "onComplete");
                try {
                    // After the file is written, a media-scanner broadcast asks the system to
                    // index it so the video appears in the gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
                } catch (Exception e) {

                }
            }
        });
    }

    KelperTask mKelperTask;
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(int openAppAction, String jkUrl) {
            // Kepler status may arrive off the main thread, so it is posted to mHandler before
            // touching dialogs or toasts.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Status 1 shows the loading dialog. Any other status ends the task, clears
                    // mKelperTask and hides the dialog before the per-code toast.
                    if (openAppAction == 1) {
                        dialogShow();
                    } else {
                        mKelperTask = null;
                        dialogDiss();
                    }
                    //1 开始打开，2 呼起异常，3 未安装京东，4 url不在白名单
                    switch (openAppAction) {
                        case 4:
                            Toast.makeText(me, "url不在白名单，你可以手动打开以下链接地址：" + jkUrl + " ,code=" + openAppAction, Toast.LENGTH_SHORT).show();
                            break;
                        case 2:
                            Toast.makeText(me, "呼起协议异常 ,code=" + openAppAction, Toast.LENGTH_SHORT).show();
                            break;
                        case 3:
                            ToastUtils.show("未安装京东app");
                            break;
                        // This code shows the SDK's own network-check message from its resources,
                        // together with the code and URL.
                        case -1100:
                            Toast.makeText(me, ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + openAppAction + " ,url=" + jkUrl, Toast.LENGTH_SHORT).show();
                            break;
                        case 0:
                        default:
                            break;
                    }
                }
            });
        }
    };

    void openJDDetatil(String url) {
        // The returned task is kept so cancelling the loading dialog can cancel the pending open.
        mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(me, url,
                mKeplerAttachParameter, mOpenAppAction);
    }

    void openPDDDetatil(String url) {
        // Used for the PDD authorization URL. A missing handler app only shows a toast.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未安装拼多多app");
        }
    }

    /**
     * 京东跳转时的加载框
     */
    private void dialogShow() {
        if (!AppUtils.checkActivityValid(me)) {
            return;
        }
        // The dialog is created once. Cancelling it cancels the current Kepler task when one is
        // still pending.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mKelperTask != null) {
                        mKelperTask.setCancel(true);
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * 京东跳转时的加载框
     */
    private void dialogDiss() {
        if (!AppUtils.checkActivityValid(me)) {
            return;
        }
        // Dismisses only a dialog that exists and is showing, and only while the activity is
        // valid.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
