/*
 * Shows one product's detail page for a newcomer-free offer and handles its buy, share, collect
 * and image download actions. initViews reads itemId and from from the intent, wires the
 * scroll-linked header and tabs, then asks the presenter for the detail, the guess-you-like list
 * and the barrage. The presenter answers through the view callbacks; setGuideGoodsDetail fills the
 * UI and stores the detail bean and its newcomer-free part, which most later actions read. Buying
 * goes through checkBeforeBuy, then a presenter eligibility check when an offer exists, then
 * toBuy, which opens the store app or page that matches the goods tag. Actions on Taobao-tagged
 * goods need authorization first; the pending action is parked in continueFun and resumed in
 * setGuideReg.
 */
package com.belveren.component.biz.goods;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.adapter.GuessYouLikeAdapter;
import com.belveren.component.biz.dialog.SharePosterDialog;
import com.belveren.component.biz.mine.InviteFriendsActivity;
import com.belveren.component.biz.speechcircle.SpeechCircleSecFragment;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.CountDownNewFreeManager;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.User;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.BarrageBean;
import com.belveren.module_base.bean.ConfigurationBean;
import com.belveren.module_base.bean.FreeGoodShareBean;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean.Tag;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.ShareGoodsInfoBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.bean.TaobaoGoodsDetailsBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.dialog.LoadingDialog;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.DeviceUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.JpushUtil;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.belveren.module_base.wegit.MyScrollView;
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
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Activity bound to the NewFreeChancesPresenter. It implements several view contracts so that the
 * one presenter can send back detail, barrage, recommendation, registration, collect, eligibility,
 * share and configuration results.
 */
public class NewFreeGoodsDetailActivity extends BasePresenterActivity<MvpContract.NewFreeChancesPresenter>
        implements MvpContract.BarrageView,
        MvpContract.GuideGoodsDetailView,
        MvpContract.GuideRegView,
        MvpContract.GuideCollectView,
        MvpContract.GuessYouLikeView,
        MvpContract.CheckRegView,
        MvpContract.INewFreeChancesView,
        MvpContract.IShareGoodsInfoView,
        MvpContract.ConfigurationView {

    @BindView(R.id.web)
    X5WebView mWeb;
    @BindView(R.id.banner)
    XBanner mXBanner;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_shop_price)
    TextView tv_shop_price;
    @BindView(R.id.tv_commission)
    TextView tv_commission;
    @BindView(R.id.tv_user_commission)
    TextView tv_user_commission;
    @BindView(R.id.tv_save_money)
    TextView tv_save_money;
    @BindView(R.id.tv_max_commission)
    TextView tv_max_commission;
    @BindView(R.id.tv_collect)
    DrawableTextView tv_collect;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.tv_coupon_time)
    TextView tv_coupon_time;
    @BindView(R.id.tv_cart)
    DrawableTextView tv_cart;
    @BindView(R.id.vg_commission)
    ViewGroup vg_commission;
    @BindView(R.id.rv_guess_you_like)
    RecyclerView rv_guess_you_like;
    @BindView(R.id.up_index_marquee)
    UPMarqueeView up_index_marquee;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.tab)
    CommonTabLayout mTab;
    @BindView(R.id.vg_tab)
    ViewGroup vg_tab;
    @BindView(R.id.rl_top)
    ViewGroup rl_top;
    @BindView(R.id.vg_web)
    ViewGroup vg_web;
    @BindView(R.id.vg_guess_you_love)
    ViewGroup vg_guess_you_love;
    @BindView(R.id.vg_detail_error)
    ViewGroup vg_detail_error;
    @BindView(R.id.vg_detail)
    ViewGroup vg_detail;
    @BindView(R.id.ll_bot)
    ViewGroup ll_bot;
    @BindView(R.id.tv_error_title)
    TextView tv_error_title;
    @BindView(R.id.vg_open_detail)
    ViewGroup vg_open_detail;
    @BindView(R.id.vg_shop_price_text)
    ViewGroup vg_shop_price_text;
    @BindView(R.id.vg_coupon)
    ViewGroup vg_coupon;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;
    /**
     * Buy button. Its background switches to the dimmed drawable whenever the newcomer-free offer
     * cannot be used, and to the round drawable when it can.
     */
    @BindView(R.id.fl_buy)
     LinearLayout fl_buy;
    @BindView(R.id.vg_subsidy_tip)
    ViewGroup vg_subsidy_tip;
    @BindView(R.id.tv_subsidy_tip)
    TextView tv_subsidy_tip;

    @BindView(R.id.cl_show_all_web)
    ConstraintLayout cl_show_all_web;
    @BindView(R.id.cl_recommend)
    ConstraintLayout cl_recommend;
    @BindView(R.id.tv_recommed)
    TextView tv_recommed;
    @BindView(R.id.iv_go_top)
    ImageView iv_go_top;
    @BindView(R.id.cl_new_free_countdown)
    ViewGroup cl_new_free_countdown;//新人限免
    @BindView(R.id.tv_new_free_description)
    TextView tvNewFreeDescription;
    @BindView(R.id.tv_new_free_day)
    TextView tvNewFreeDay;
    @BindView(R.id.tv_new_free_hour)
    TextView tvNewFreeHour;
    @BindView(R.id.tv_new_free_minute)
    TextView tvNewFreeMinute;
    @BindView(R.id.tv_new_free_second)
    TextView tvNewFreeSecond;
    @BindView(R.id.tv_new_free_price)
    TextView tvNewFreePrice;
    /**
     * Label over the buy button for a sold-out or removed offer. Both setGuideGoodsDetail and the
     * eligibility callback set its text.
     */
    @BindView(R.id.tv_no_store)
    TextView tvNoStore;



    /**
     * Created the first time a detail with a newcomer-free part arrives and reused on later
     * reloads, so only one manager drives the countdown views.
     */
    private CountDownNewFreeManager mCountDownNewFreeManager;
    /**
     * Intent extras sent with the detail, recommendation and share requests. initData calls
     * startsWith on from, so the intent must supply it.
     */
    String itemId;
    String from;
    GuideGoodsDetailBean mGuideGoodsDetailBean;
    /**
     * True only when the loaded goods carry the Taobao tag. It decides whether an action needs
     * authorization first, and whether the cart button copies the token or goes home.
     */
    boolean isAliGoods = false;
    /**
     * Whether the description web view is currently expanded by the open-detail toggle.
     */
    boolean isShowDetail = false;
    /**
     * Set once the user lifts the height cap on the web view. It keeps the expand overlay hidden
     * on later toggles.
     */
    boolean isShowAllWeb = false;
    /**
     * Set only after content has been put into the web view. Before that, the open-detail toggle
     * only turns the arrow.
     */
    boolean isDetailLoaded = false;
    /**
     * Set when an authorization page is opened. onResume clears it once and asks the presenter to
     * re-check registration after the user comes back.
     */
    boolean isGoTaobaoAuthorization = false;
    /**
     * Last clamped scroll offset, never negative. The scroll listener compares against it to tell
     * scrolling down from scrolling up.
     */
    int currentScrollY = 0;
    String mConfigError = "";

    /**
     * Loading dialog for the Kepler app launch, created once. Cancelling it marks the running task
     * as cancelled.
     */
    LoadingDialog dialog;

    //购买控制标识
    int continueFun = -1;

    /**
     * Tab order matters: positions 0, 1 and 2 stand for the banner, the web detail and the
     * recommendation list in both the tab listener and the scroll listener.
     */
    private String[] mTitles = {"宝贝", "详情", "推荐"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Newcomer-free offer taken from the detail; null means an ordinary goods page. Buying,
     * sharing and the subsidy tip all branch on it.
     */
    private GuideGoodsDetailBean.NewcomerFreeBean mNewcomer_free;
    /**
     * Cached share poster builder. Once it is built, it is shown again instead of asking the
     * presenter for share info again.
     */
    private SharePosterDialog.Builder mSharePosterDialogBuilder;

    /**
     * Order matters here. The handler is created before any Kepler status callback can post to it.
     * The header background and the tab start fully transparent so the scroll listener can fade
     * them in. initData and getBarrage run last, after all listeners are set.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        itemId = getIntent().getStringExtra("itemId");
        from = getIntent().getStringExtra("from");
        mHandler = new Handler();
        rv_guess_you_like.setLayoutManager(new GridLayoutManager(me, 2));
        rv_guess_you_like.setNestedScrollingEnabled(false);
        // Scroll distance over which the header fades from transparent to opaque.
        int height = AdaptScreenUtils.pt2Px(300);
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // users of the same background.
        rl_top.getBackground().mutate().setAlpha(0);
        mTab.setAlpha(0);
        scrollView.setOnScrollListener(scrollY -> {
            // Clamps overscroll past the bottom to the largest real offset, which is child height
            // minus viewport height, so a bounce does not count as further scrolling.
            if (scrollY > scrollView.getChildAt(0).getHeight() - scrollView.getHeight()) {
                scrollY = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
            }
            if (scrollY != currentScrollY) {
                // Scrolling down hides the subsidy tip. Scrolling up shows it again only for a
                // loaded ordinary goods item, a user whose level is not 1, and a non-empty tip
                // text; these are the same conditions setGuideGoodsDetail uses.
                if (scrollY > currentScrollY) {
                    vg_subsidy_tip.setVisibility(View.GONE);
                } else if (scrollY < currentScrollY) {//向上上划
                    if (mGuideGoodsDetailBean != null && User.getlevelAmount() != 1 && mNewcomer_free == null && !TextUtils.isEmpty(tv_subsidy_tip.getText())) {
                        vg_subsidy_tip.setVisibility(View.VISIBLE);
                    }
                }
            }
            LogUtils.d("scrollY:" + scrollY + "   currentScrollY:" + currentScrollY);
            if (scrollY < 0) {
                currentScrollY = 0;
            } else {
                currentScrollY = scrollY;
            }
            // Example: if height were 900 px and scrollY 450, f is 0.5 and alpha is 127. At
            // scrollY 1200, f is about 1.33 and alpha is clamped to 255. Negative overscroll gives
            // a negative alpha, which is clamped to 0.
            float f = scrollY / (float) height;
            //得到一个 透明度
            int alpha = (int) (f * 255);

            if (alpha < 0) {
                alpha = 0;
            }

            if (alpha > 255) {
                alpha = 255;
            }
            //设置透明度
            rl_top.getBackground().mutate().setAlpha(alpha);
            //前1/5 全透明
            if (f < 0.2f) {
                // In the 900 px example, any scrollY under 180 gives f below 0.2, so the tab is
                // removed from layout rather than only faded.
                mTab.setVisibility(View.GONE);
            } else {
                mTab.setVisibility(View.VISIBLE);
            }
            //设置TAB
            mTab.setAlpha(f);

            // Picks the current tab from section positions. Above the web section top minus 60 pt
            // is tab 0; past the recommendation top minus 70 pt is tab 2; otherwise it is tab 1.
            // The recommendation test runs before the web test because any offset past it is also
            // past the web top. The early returns skip redundant tab and go-top updates.
            int top = vg_web.getTop();
            int height1 = vg_web.getHeight();
            //第一次
            if (scrollY < top - AdaptScreenUtils.pt2Px(60)) {
                if (mTab.getCurrentTab() == 0) {
                    return;
                }
                mTab.setCurrentTab(0);
                iv_go_top.setVisibility(View.GONE);
            } else if (scrollY > vg_guess_you_love.getTop() - AdaptScreenUtils.pt2Px(70)) {//第三次
                if (mTab.getCurrentTab() == 2) {
                    return;
                }
                mTab.setCurrentTab(2);
            } else if (scrollY > top - AdaptScreenUtils.pt2Px(60)) {//第二次
                if (mTab.getCurrentTab() == 1) {
                    return;
                }
                mTab.setCurrentTab(1);
                iv_go_top.setVisibility(View.VISIBLE);
            }
        });
        //添加TAB
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTab.setTabData(mTabEntities);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 scrolls to the banner and hides the go-top button. Tabs 1 and 2 first pass
                // a top margin of 60 or 65 pt to the scroll view, then scroll to their section and
                // show go-top.
                switch (position) {
                    case 0:
                        scrollView.scrollTo(mXBanner);
                        iv_go_top.setVisibility(View.GONE);
                        break;
                    case 1:
                        scrollView.setMarginTop(AdaptScreenUtils.pt2Px(60));
                        scrollView.scrollTo(vg_web);
                        iv_go_top.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        scrollView.setMarginTop(AdaptScreenUtils.pt2Px(65));
                        scrollView.scrollTo(vg_guess_you_love);
                        iv_go_top.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        initData();
        presenter.getBarrage();
    }


    /**
     * Handles the eligibility answer. Checks run in order and the first match wins: ended
     * activity, stock at or below 0, not privileged, offer already used, validity before the
     * current time, and otherwise the buy goes ahead. An end_time of 0 skips the ended check. Not
     * privileged and expired both lead to the failure dialog that opens sharing. The eligible path
     * shows the rebate tip, whose button calls toBuy, unless the user turned the tip off, in which
     * case toBuy runs at once. A null bean dims the button and shows an error toast.
     */
    @Override
    public void onCheckChancesEnabledSuccess(GuideGoodsDetailBean.NewcomerFreeBean bean) {
        //判断各种情况
        if (bean != null) {
            if (bean.getEnd_time() != 0 && bean.getEnd_time() < bean.getCur_time()) {
                tvNoStore.setText("已下架");
                tvNoStore.setVisibility(View.VISIBLE);
                fl_buy.setBackgroundResource(R.drawable.bg_99ff3a22_right25r);
                ToastUtils.show("活动商品已下架");
            } else if (bean.getStore_count() <= 0) {
                tvNoStore.setText("已抢光");
                tvNoStore.setVisibility(View.VISIBLE);
                fl_buy.setBackgroundResource(R.drawable.bg_99ff3a22_right25r);
                ToastUtils.show("商品已抢光");
            } else if (bean.getIs_privileged() == 0) {
                showShareDialog(bean.getTime_limit());
            } else if (bean.getIs_newcomer_free() == 0) {
                fl_buy.setBackgroundResource(R.drawable.bg_99ff3a22_right25r);
                ToastUtils.show("仅限购买一次哦~");
            } else if (bean.getValid_time() < bean.getCur_time()) {
                showShareDialog(bean.getTime_limit());
            } else {
                fl_buy.setBackgroundResource(R.drawable.bg_right_round);
                if (!PreferenceUtils.getNewFreeReturnProfitDoNotShowAgain()) {
                    DialogClass.showNewFreeTipDialog(me, bean.getRebate_price(), bean.getRebate_price(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toBuy();
                        }
                    });
                } else {
                    toBuy();
                }
            }
        } else {
            fl_buy.setBackgroundResource(R.drawable.bg_99ff3a22_right25r);
            ToastUtils.show("出现未知错误");
        }
    }

    /**
     * Dims the buy button and shows the failure tip with the given time limit. The tip's button
     * opens the share flow in showShareDialog().
     */
    private void showShareDialog(String timeLimit) {
        fl_buy.setBackgroundResource(R.drawable.bg_99ff3a22_right25r);
        DialogClass.showNewFreeFailureTipDialog(me, timeLimit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
    }

    /**
     * Treats a failed eligibility request the same as an ineligible one. mNewcomer_free is set
     * here, because checkBeforeBuy asks for eligibility only when that offer exists.
     */
    @Override
    public void onCheckChancesEnabledFailure() {
        showShareDialog(mNewcomer_free.getTime_limit());
    }

    @Override
    protected MvpContract.NewFreeChancesPresenter createPresenter() {
        return new MvpContract.NewFreeChancesPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the authorization page triggers one registration check. The flag is
        // cleared first so later resumes do not repeat the check.
        if (isGoTaobaoAuthorization) {
            isGoTaobaoAuthorization = false;
            presenter.checkGuideReg();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the redirect dialog and stops its animation when the page leaves the
        // foreground. The drawable reference is dropped, so onDestroy later finds nothing to stop.
        if (routerTaobaoDialog != null) {
            routerTaobaoDialog.dismiss();
        }
        if (mAnimationDrawable != null) {
            if (mAnimationDrawable.isRunning()) {
                mAnimationDrawable.stop();
            }
            mAnimationDrawable = null;
        }
    }


    /**
     * Requests the detail and the first page of 10 recommendations. The source goes to the
     * recommendation request only when it starts with the chungou prefix; otherwise an empty
     * source is sent. This also runs again after login and after authorization to reload the page.
     */
    void initData() {
        presenter.getGuideGoodsDetail(itemId, from);
        if (from.startsWith("chungou")) {
            presenter.guessYouLike(1, 10, from);
        } else {
            presenter.guessYouLike(1, 10, "");
        }

    }

    /**
     * Fills the page from the loaded detail. The device id in ModuleApp is set first: a fixed
     * marker when the device has no light sensor, else the push registration id. A null bean
     * switches to the error layout and makes the top bar fully opaque, since no scrolling will
     * fade it in. Otherwise the bean is stored before getGoodsDetailImage runs, because that
     * method reads the field.
     */
    @Override
    public void setGuideGoodsDetail(GuideGoodsDetailBean mGuideGoodsDetailBean) {
        if (DeviceUtils.notHasLightSensorManager(me)) {
            ModuleApp.DEVICE_ID = "simulator_device_sn";
        } else {
            ModuleApp.DEVICE_ID = JpushUtil.getRegId(me);
        }
        if (mGuideGoodsDetailBean == null) {
            vg_detail.setVisibility(View.GONE);
            ll_bot.setVisibility(View.GONE);
            vg_tab.setVisibility(View.GONE);
            vg_detail_error.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
            iv_home.setVisibility(View.INVISIBLE);
            vg_subsidy_tip.setVisibility(View.GONE);
            tv_error_title.setVisibility(View.VISIBLE);
            rl_top.getBackground().mutate().setAlpha(255);
            return;
        }
        this.mGuideGoodsDetailBean = mGuideGoodsDetailBean;
        getGoodsDetailImage();

        //设置轮播
        List<String> bannerUrls = mGuideGoodsDetailBean.getBanners();
        // Each banner URL is wrapped in a BannerBean. A null list gives an empty banner.
        List<BannerBean> beans = new ArrayList<>();
        if (bannerUrls != null) {
            for (int i = 0; i < bannerUrls.size(); i++) {
                BannerBean mBean = new BannerBean();
                mBean.setUrl(bannerUrls.get(i));
                beans.add(mBean);
            }
        }
        // Each banner page loads its image by URL through GlideUtils. Autoplay moves to the next
        // page every 3000 ms.
        mXBanner.loadImage((banner, model, view, position) -> {
            BannerBean bean = (BannerBean) model;
            GlideUtils.loadImage((ImageView) view, bean.getUrl());
        });
        mXBanner.setBannerData(beans);
        mXBanner.setAutoPalyTime(3000);
        mXBanner.setAutoPlayAble(true);
        tv_price.setText(mGuideGoodsDetailBean.getItemDiscountPrice() + "");
        // Strike-through marks the original price. Anti-alias is listed too because setFlags
        // replaces every paint flag.
        tv_shop_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_shop_price.setText("原价 ¥ " + mGuideGoodsDetailBean.getItemPrice());

        tv_commission.setText("收益" + mGuideGoodsDetailBean.getUser_commission() + "元");
        tv_user_commission.setText("(收益" + mGuideGoodsDetailBean.getUser_commission() + "元)");
        // Level 1 users see an upgrade prompt instead of earnings, and never see the subsidy tip.
        if (User.getlevelAmount() == 1) {
            tv_commission.setText("升级享收益");
            tv_user_commission.setVisibility(View.GONE);
            vg_subsidy_tip.setVisibility(View.GONE);
        } else {
            vg_subsidy_tip.setVisibility(View.VISIBLE);
        }

        // An empty allowance counts as 0. Example: an allowance of 1.5 builds a tip with the fees
        // and the 1.5 allowance. An allowance of 0 clears the tip, and an empty tip then hides its
        // bar whatever the level branch above set.
        double subsidyPrice = Double.valueOf(TextUtils.isEmpty(mGuideGoodsDetailBean.getUser_allowance()) ? "0" : mGuideGoodsDetailBean.getUser_allowance());
        if (subsidyPrice > 0.0) {
            tv_subsidy_tip.setText("佣金" + "¥" + mGuideGoodsDetailBean.getUser_fees() + "，平台补贴" + "¥" + mGuideGoodsDetailBean.getUser_allowance());
        } else {
            tv_subsidy_tip.setText("");
        }
        if (TextUtils.isEmpty(tv_subsidy_tip.getText())) {
            vg_subsidy_tip.setVisibility(View.GONE);
        }
        tv_save_money.setText("(省" + mGuideGoodsDetailBean.getAll_save() + "元)");

        tv_max_commission.setText("最高可获收益" + mGuideGoodsDetailBean.getMax_commission() + "元");
        tv_collect.setDrawableTop(this.mGuideGoodsDetailBean.getIs_collect() == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h) : ResUtil.getDrawable(R.drawable.ic_collect));
        if (!TextUtils.isEmpty(mGuideGoodsDetailBean.getRec_text())) {
            tv_recommed.setText(mGuideGoodsDetailBean.getRec_text());
            cl_recommend.setVisibility(View.VISIBLE);
        } else {
            cl_recommend.setVisibility(View.GONE);
        }
        tv_good_name.setText("");
        String tag = mGuideGoodsDetailBean.getTag();
        isAliGoods = false;
        // The tag decides the store. Taobao sets isAliGoods, PDD and JD keep the coupon block, and
        // any other tag hides the coupon and the original price.
        Drawable mDrawable = Tag.getTagImage(tag);
        if (Tag.isTaobaoGoods(tag)) {
            isAliGoods = true;
        } else if (Tag.isPddGoods(tag) || Tag.isJdGoods(tag)) {
        } else {
            hideCouponView();
        }
        // The six characters of [icon], indices 0 to 5, are covered by an image span with the tag
        // drawable. The title therefore shows the store icon, a space, then the title text.
        String show = "[icon] " + mGuideGoodsDetailBean.getTitle();
        SpannableString spannableString = new SpannableString(show);
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        spannableString.setSpan(new CenterAlignImageSpan(mDrawable, CenterAlignImageSpan.ALIGN_BASELINE), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_good_name.setText(spannableString);
        tv_coupon_price.setText(mGuideGoodsDetailBean.getCouponPrice());
        // A coupon price of exactly the string 0 hides the coupon block even for tagged goods.
        if ("0".equals(mGuideGoodsDetailBean.getCouponPrice())) {
            hideCouponView();
        }
        if (TextUtils.isEmpty(mGuideGoodsDetailBean.getItemSales())) {
            tv_sales.setVisibility(View.GONE);
        } else {
            tv_sales.setText("月销" + mGuideGoodsDetailBean.getItemSales());
        }
        tv_coupon_time.setText(TimeUtil.getYearMoonDay5(mGuideGoodsDetailBean.getCouponStartTime()) + "-" + TimeUtil.getYearMoonDay5(mGuideGoodsDetailBean.getCouponEndTime()));
        // A seller level of 8 or more hides the commission group. A detail without a newcomer-free
        // part shows it again just below.
        if (User.getSeller() >= 8) {
            vg_commission.setVisibility(View.GONE);
        }
        // Non-Taobao goods turn the cart button into a home button, and onViewClicked routes home
        // for them.
        if (!isAliGoods) {
            tv_cart.setDrawableTop(getResources().getDrawable(R.drawable.ic_shouye));
            tv_cart.setText("首页");
        }

        // A newcomer-free part replaces the subsidy tip with the countdown and the free price.
        // isCanNewFree starts true, and any failed rule clears it: offer used, validity before
        // now, ended, or no stock. These rules mirror onCheckChancesEnabledSuccess but only dim
        // the button; only the stock rule shows a label.
        mNewcomer_free = this.mGuideGoodsDetailBean.getNewcomer_free();
        if (mNewcomer_free == null) {
            vg_commission.setVisibility(View.VISIBLE);
            tv_user_commission.setVisibility(View.VISIBLE);
        } else {
            cl_new_free_countdown.setVisibility(View.VISIBLE);
            vg_subsidy_tip.setVisibility(View.GONE);
            tvNewFreePrice.setText(PricesUtils.pricesDel0(mNewcomer_free.getShop_price()));
            if (mCountDownNewFreeManager == null)
                mCountDownNewFreeManager = new CountDownNewFreeManager(tvNewFreeDescription, tvNewFreeDay, tvNewFreeHour, tvNewFreeMinute, tvNewFreeSecond);
            mCountDownNewFreeManager.setStartAndEndTime(mNewcomer_free.getCur_time(), mNewcomer_free.getEnd_time());
            boolean isCanNewFree = true;
            if (mNewcomer_free.getIs_newcomer_free() == 0) {
                isCanNewFree = false;
            }
            if (mNewcomer_free.getValid_time() < mNewcomer_free.getCur_time()) {
                isCanNewFree = false;
            }
            if (mNewcomer_free.getEnd_time() != 0 && mNewcomer_free.getEnd_time() < mNewcomer_free.getCur_time()) {
                isCanNewFree = false;
            }
            if (mNewcomer_free.getStore_count() <= 0) {
                tvNoStore.setText("已抢光");
                tvNoStore.setVisibility(View.VISIBLE);
                isCanNewFree = false;
            }
            if (!isCanNewFree)
                fl_buy.setBackgroundResource(R.drawable.bg_99ff3a22_right25r);
        }
        // A share request flagged by SpeechCircleSecFragment is served once here, after the data
        // has loaded. The static flag is then reset so it does not repeat.
        if (SpeechCircleSecFragment.isNeedShare) {
            showShareDialog();
            SpeechCircleSecFragment.isNeedShare = false;
        }
    }

    /**
     * Fast repeated taps are ignored. The first switch handles actions that need neither a login
     * nor loaded data, and returns. Every action after it needs a signed-in user and a loaded
     * detail.
     */
    @OnClick({R.id.iv_more, R.id.tv_collect,
            R.id.fl_buy, R.id.tv_cart,
            R.id.tv_get_coupon, R.id.iv_back,
            R.id.vg_share, R.id.vg_open_detail,
            R.id.vg_go_task_center, R.id.iv_home,
            R.id.iv_go_top, R.id.cl_show_all_web
    })
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.cl_show_all_web:
                cl_show_all_web.setVisibility(View.GONE);
                isShowAllWeb = true;
                // Setting the web view height to wrap_content shows the full description.
                // isShowAllWeb keeps the expand overlay from coming back on later toggles.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mWeb.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mWeb.setLayoutParams(params);
                return;
            case R.id.iv_back:
                finish();
                return;
            case R.id.iv_go_top:
                mTab.setCurrentTab(0);
                scrollView.scrollTo(mXBanner);
                iv_go_top.setVisibility(View.GONE);
                return;
            case R.id.iv_home:
                RouterUtils.openMain(0);
                return;
            case R.id.vg_open_detail:
                // Toggles the description. With content loaded, the arrow turns and the web view
                // and overlay follow it. Before loading, only the arrow turns, but the state flag
                // still flips.
                if (!isShowDetail) {
                    isShowDetail = true;
                    if (isDetailLoaded) {
                        ObjectAnimator.ofFloat(iv_arrow_down, "rotation", -90, 0).setDuration(300).start();
                        mWeb.setVisibility(View.VISIBLE);
                        if (!isShowAllWeb) {
                            cl_show_all_web.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ObjectAnimator.ofFloat(iv_arrow_down, "rotation", 0, -90).setDuration(300).start();
                    }
                } else {
                    isShowDetail = false;
                    if (isDetailLoaded) {
                        ObjectAnimator.ofFloat(iv_arrow_down, "rotation", 0, -90).setDuration(300).start();
                        mWeb.setVisibility(View.GONE);
                        if (!isShowAllWeb) {
                            cl_show_all_web.setVisibility(View.GONE);
                        }
                    } else {
                        ObjectAnimator.ofFloat(iv_arrow_down, "rotation", -90, 0).setDuration(300).start();
                    }
                }
                return;
        }
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (mGuideGoodsDetailBean == null) return;
        switch (view.getId()) {
            case R.id.fl_buy:
                // Non-Taobao goods, or a user already authorized, buy at once. Otherwise the buy
                // is parked as action 3 and the authorization dialog opens.
                if (!isAliGoods || !TextUtils.isEmpty(User.gettb_auth())) {
                    //判断是否免单
                    checkBeforeBuy();
                } else {
                    continueFun = 3;
                    getTaobaoAuthorization();
                }
                break;
            case R.id.tv_cart:
                if (isAliGoods) {
                    // Here isAliGoods is true, so only the stored authorization decides between
                    // copying the token and authorizing with action 1.
                    if (!isAliGoods || !TextUtils.isEmpty(User.gettb_auth())) {
                        copyTkl();
                    } else {
                        continueFun = 1;
                        getTaobaoAuthorization();
                    }
                } else {
                    RouterUtils.openMain(0);
                }
                break;
            case R.id.tv_collect:
                collectGood();
                break;
            case R.id.tv_get_coupon:
                if (!isAliGoods || !TextUtils.isEmpty(User.gettb_auth())) {
                    checkBeforeBuy();
                } else {
                    continueFun = 3;
                    getTaobaoAuthorization();
                }
                break;
            case R.id.vg_share:
                showShareDialog();
                break;
            case R.id.iv_more:
                // Downloading images asks for storage permission first. For unauthorized Taobao
                // goods the download is parked as action 5.
                if (!isAliGoods || !TextUtils.isEmpty(User.gettb_auth())) {
                    PermissUtils.requestStorage(() -> {
                        showDownloadImageDialog();
                    });
                } else {
                    continueFun = 5;
                    getTaobaoAuthorization();
                }
                break;
            case R.id.vg_go_task_center:
                if (TextUtils.isEmpty(mGuideGoodsDetailBean.getTask_center_url())) {
                    ToastUtils.show("功能即将开放");
                } else {
                    RouterUtils.openTaskCenterWebActivity();
                }
                break;
        }
    }

    /**
     * Picks the share path. Unauthorized Taobao goods authorize first with action 2, which does
     * nothing once authorization is done. Ordinary goods open the share page through HomeBaseType.
     * Newcomer-free goods show the cached poster, or fetch share info to build it.
     */
    private void showShareDialog() {
        if (isAliGoods && TextUtils.isEmpty(User.gettb_auth())) {
            continueFun = 2;
            getTaobaoAuthorization();
        } else if (mNewcomer_free == null) {
            HomeBaseType.openBrideH5(mGuideGoodsDetailBean.getShare_page());
        } else {
            if (mSharePosterDialogBuilder != null) {
                mSharePosterDialogBuilder.show();
            } else {
                presenter.getShareInfo(from, itemId);
            }
        }
    }

    @OnLongClick({R.id.tv_good_name, R.id.tv_recommed})
    public boolean onViewLongClicked(View view) {
        // Returning true consumes the long press even when no detail is loaded, so no click
        // follows it.
        if (mGuideGoodsDetailBean == null) return true;
        switch (view.getId()) {
            case R.id.tv_good_name://复制标题
                ClipboardUtil.copy(mGuideGoodsDetailBean.getTitle());
                ToastUtils.show("已复制标题至剪切板！");
                break;
            case R.id.tv_recommed://复制推荐词
                ClipboardUtil.copy(mGuideGoodsDetailBean.getRec_text());
                ToastUtils.show("已复制推荐语至剪切板！");
                break;
        }
        return true;
    }

    /**
     * 去购买商品
     */
    private void checkBeforeBuy() {
        // Ordinary goods buy directly. Newcomer-free goods first ask the presenter for
        // eligibility, and the answer comes back in onCheckChancesEnabledSuccess or
        // onCheckChancesEnabledFailure.
        if (mNewcomer_free == null) {
            toBuy();
        } else {
            presenter.checkChancesEnabled(itemId);
        }
    }

    /**
     * Opens the store that matches the tag. For Taobao goods the redirect dialog stays up for a
     * delay taken from configuration. When release_switch is 1, a show_time above 2 seconds is
     * used, else 2000 ms. With the switch off or no configuration, the delay is 0. Example:
     * show_time 5 gives 5000 ms, and show_time 2 gives 2000 ms.
     */
    void toBuy() {
        long openTime;
        if (mConfigurationBean != null && mConfigurationBean.getRelease_switch() == 1) {
            if (mConfigurationBean.getShow_time() > 2) {
                openTime = mConfigurationBean.getShow_time() * 1000L;
            } else {
                openTime = 2000;
            }
        } else {
            openTime = 0;
        }

        if (mGuideGoodsDetailBean != null) {
            if (Tag.isTaobaoGoods(mGuideGoodsDetailBean.getTag())) {
                // If the account failure dialog returns true, the purchase stops before the
                // redirect dialog appears.
                if (DialogClass.showTbUserFailureDialog(me, null)) return;
                showRouterTaoBaoDialog();
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed open checks the activity again, because it may have finished
                        // during the delay.
                        if (!AppUtils.checkActivityValid(me)) return;
                        openTaobaoDetatil("taobao", mGuideGoodsDetailBean.getCouponUrl());
                    }
                }, openTime);
            } else if (Tag.isJdGoods(mGuideGoodsDetailBean.getTag())) {
                // JD prefers the coupon URL and falls back to the jump URL when the coupon URL is
                // empty. PDD and WPH open their URLs with an ACTION_VIEW intent, and show a toast
                // when no app handles it.
                if (TextUtils.isEmpty(mGuideGoodsDetailBean.getCouponUrl())) {
                    openJDDetatil(mGuideGoodsDetailBean.getJumpUrl());
                } else {
                    openJDDetatil(mGuideGoodsDetailBean.getCouponUrl());
                }
            } else if (Tag.isPddGoods(mGuideGoodsDetailBean.getTag())) {
                try {
                    Uri u = Uri.parse(mGuideGoodsDetailBean.getJumpUrl());
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, u);
                    startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("未安装拼多多app");
                }
            } else if (Tag.isWphGoods(mGuideGoodsDetailBean.getTag())) {
                try {
                    Uri u = Uri.parse(mGuideGoodsDetailBean.getCouponUrl());
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, u);
                    startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("未安装唯品会app");
                }
            }
        }
    }

    void copyTkl() {
        // Puts the goods' token text on the system clipboard as plain text.
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", mGuideGoodsDetailBean.getTkl());
        cm.setPrimaryClip(clipData);
        ToastUtils.show("复制淘口令成功");
    }

    /**
     * Opens a URL through the Alibc trade SDK, with automatic open type and the given client type,
     * and goes to a download page when the native app cannot open it. It is used for both the
     * coupon URL and the authorization URL. Both callbacks dismiss the redirect dialog; a failure
     * with code -1 also shows the SDK message.
     */
    void openTaobaoDetatil(String type, String url) {
        AlibcShowParams mAlibcShowParams = new AlibcShowParams();
        mAlibcShowParams.setOpenType(OpenType.Auto);
        mAlibcShowParams.setClientType(type);
        mAlibcShowParams.setBackUrl("tbopenYOUR_APP_KEY");
        mAlibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        AlibcTaokeParams mAlibcTaokeParams = new AlibcTaokeParams("", "", "");
        mAlibcTaokeParams.setPid("YOUR_TAOKE_PID");
        Map<String, String> exParams = new HashMap<>();
        AlibcTrade.openByUrl(me, "", url, null, new WebViewClient(), new WebChromeClient(),
                mAlibcShowParams, mAlibcTaokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        LogUtils.i("MainActivity", "request success");
                        if (routerTaobaoDialog != null) {
                            routerTaobaoDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.e("MainActivity", "code=" + code + ", msg=" + msg);
                        //处理错误码
                        if (code == -1) {
                            Toast.makeText(me, msg, Toast.LENGTH_SHORT).show();
                        }
                        if (routerTaobaoDialog != null) {
                            routerTaobaoDialog.dismiss();
                        }
                    }
                });
    }

    void openJDDetatil(String url) {
        // Keeps the returned Kepler task so that cancelling the loading dialog can cancel it.
        // Progress arrives in mOpenAppAction.
        mKelperTask = KeplerApiManager.getWebViewService()
                .openAppWebViewPage(me, url, mKeplerAttachParameter, mOpenAppAction);
    }

    private void dialogShow() {
        // The loading dialog is built once with its cancel hook; later calls only show it again.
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

    private void dialogDiss() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * A non-null bean carries an authorization URL: the clipboard is cleared, the URL is opened,
     * and onResume re-checks registration afterwards. A null bean means no authorization is
     * needed, so the parked action runs: 1 copies the token, 3 and 4 buy, 5 downloads images, and
     * 2 does nothing. continueFun is reset to -1 so the action runs only once.
     */
    @Override
    public void setGuideReg(GuideRegBean bean) {
        if (bean != null) {
            isGoTaobaoAuthorization = true;
            ClipboardUtil.clearClipboard();
            openTaobaoDetatil("taobao", bean.auth_url);
        } else {
            switch (continueFun) {
                case 1:
                    copyTkl();
                    break;
                case 2:
                    break;
                case 3:
                    checkBeforeBuy();
                    break;
                case 4:
                    checkBeforeBuy();
                    break;
                case 5:
                    PermissUtils.requestStorage(() -> {
                        showDownloadImageDialog();
                    });
                    break;
            }
            continueFun = -1;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread. A login success reloads the detail and recommendations; a saved
        // poster shows a toast.
        if (event.equals("login_success")) {
            initData();
        } else if (event.equals("save_poster_to_gallery_success")) {
            ToastUtils.show("保存成功");
        }
    }

    @Override
    public void onGuideCollectSuccess() {
        // Flips the collect flag locally instead of reloading: 1 becomes 0 and any other value
        // becomes 1. The star icon then follows the new value.
        if (mGuideGoodsDetailBean.getIs_collect() == 1) {
            mGuideGoodsDetailBean.setIs_collect(0);
        } else {
            mGuideGoodsDetailBean.setIs_collect(1);
        }
        tv_collect.setDrawableTop(mGuideGoodsDetailBean.getIs_collect() == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h) : ResUtil.getDrawable(R.drawable.ic_collect));
    }

    /**
     * Main-thread handler created in initViews. Kepler status callbacks post through it to touch
     * views.
     */
    Handler mHandler;

    /**
     * Default attach parameters passed to every Kepler page open.
     */
    KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    /**
     * Current Kepler open task. It is set to null on any status other than 1.
     */
    KelperTask mKelperTask;

    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mGuideGoodsDetailBean != null && mNewcomer_free == null) {
                vg_subsidy_tip.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Downloads every banner image through Glide and saves each one to the gallery, showing a
     * non-cancellable progress dialog. errorNum is reset for each run. The one-element arrays let
     * the anonymous callbacks share a mutable counter and a cancel flag. Pressing cancel dismisses
     * the dialog and stops progress updates, but images that finish loading are still saved by
     * downloadRefreshUi.
     */
    private void showDownloadImageDialog() {
        errorNum = 0;
        View dialogView = View.inflate(me, R.layout.dialog_guide_image_download, null);
        AlertDialog dialog = new AlertDialog.Builder(me).setView(dialogView).setCancelable(false).show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = AdaptScreenUtils.pt2Px(280);
        dialogWindow.setAttributes(params);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_downloaded = dialogView.findViewById(R.id.tv_downloaded);
        ProgressBar pb_progress = dialogView.findViewById(R.id.pb_progress);
        boolean[] isCancel = new boolean[1];
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancel[0] = true;
                dialog.dismiss();
            }
        });
        List<String> banners = mGuideGoodsDetailBean.getBanners() != null ? mGuideGoodsDetailBean.getBanners() : new ArrayList<>();
        pb_progress.setProgress(0);
        int[] downloadFinishCount = {0};
        // 下载图片
        for (int i = 0; i < banners.size(); i++) {
            // 取消下载了
            if (isCancel[0]) {
                return;
            }
            String url = banners.get(i);
            CustomTarget mCustomTarget = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    downloadRefreshUi(resource, downloadFinishCount, isCancel, banners, pb_progress, tv_downloaded, tv_cancel);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable bitmap) {
                    downloadRefreshUi(null, downloadFinishCount, isCancel, banners, pb_progress, tv_downloaded, tv_cancel);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };
            Glide.with(me).asBitmap().load(url).into(mCustomTarget);
        }
    }

    /**
     * Number of images that failed to save in the current download run. It is subtracted from the
     * total shown in the progress.
     */
    int errorNum = 0;

    /**
     * Called once per image, with null when the load failed; a save result of null counts as an
     * error. Saving happens before the cancel check. Example: 5 banners with one failure and four
     * successes give a total of 4. Progress reaches 4*100/4 = 100, the text reads 4 / 4, and the
     * cancel button switches to the done label. The order of successes and failures does not
     * change this end state.
     */
    private void downloadRefreshUi(Bitmap resource, int[] downloadFinishCount, boolean[] isCancel, List<String> banners, ProgressBar pb_progress, TextView tv_downloaded, TextView tv_cancel) {
        if (AppUtils.saveImageToGallery(resource) == null) {
            errorNum++;
        } else {
            downloadFinishCount[0]++;
        }
        // 取消下载了
        if (isCancel[0]) {
            return;
        }
        int total = banners.size() - errorNum;
        // 全部失败时总数为 0
        if (total > 0) {
            pb_progress.setProgress(downloadFinishCount[0] * 100 / total);
        }
        tv_downloaded.setText(downloadFinishCount[0] + " / " + total);
        if (downloadFinishCount[0] == total) {
            tv_cancel.setText("下载完成");
        }
    }

    /**
     * Fills the description web view. Type 1 fetches the description HTML by item id; other types
     * build img tags from the detail image list.
     */
    void getGoodsDetailImage() {
        if (mGuideGoodsDetailBean == null) return;
        if (mGuideGoodsDetailBean.getType() == 1) {
            mWeb.setHorizontalScrollBarEnabled(false);
            mWeb.setVerticalScrollBarEnabled(false);
            ModelService.doTaobaoRequest(TaobaoGoodsDetailsBean.class, service -> service.getTaobaoGoodsDetails("{\"id\":\"" + itemId + "\"}")).subscribe(new Observer<TaobaoGoodsDetailsBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(TaobaoGoodsDetailsBean value) {
                    // The response can arrive after the activity has finished, so it stops when
                    // the activity is invalid or the view is gone.
                    if (!AppUtils.checkActivityValid(me)) return;
                    if (mWeb == null) return;
                    try {
                        // Protocol-relative image sources are rewritten to http. Each img then
                        // loses its inline style so the injected CSS, which forces full width and
                        // auto height, takes effect. A parse or load error is printed and leaves
                        // the detail unloaded.
                        Document doc = Jsoup.parse(value.getData().getPcDescContent().replace("src=\"//", "src=\"" + "http://"));
                        Elements allElements = doc.getElementsByTag("img");
                        for (int i = 0; i < allElements.size(); i++) {
                            Element element = allElements.get(i);
                            element.removeAttr("style");
                        }
                        String html = doc.outerHtml();
                        mWeb.loadDataWithBaseURL(null,
                                "<!DOCTYPE html><html><head lang=\"en\"><meta charset=\"UTF-8\"><style> *{width: 100% !important; height:auto!important; margin:0;} body {margin:0;} img {vertical-align: top} .desc_anchor{height: 0px;display: none !important;clear: both;}</style></head><body>" +
                                        "<div>" +
                                        html
                                        + "</div>" +
                                        "</body></html>", "text/html;charset=utf-8", "utf-8", null);
                        // The loaded and shown flags are set only after content is in place, so
                        // the open-detail toggle can collapse it.
                        isDetailLoaded = true;
                        isShowDetail = true;
                        mWeb.setVisibility(View.VISIBLE);
                        cl_show_all_web.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            List<String> detailImages = mGuideGoodsDetailBean.getDetailImages();
            StringBuilder s = new StringBuilder();
            String end = " height=\"auto\"; width=\"100%\" src=\"";
            String end2 = "\"/>";
            // Each URL becomes a full-width img tag. An empty or null list still loads an empty
            // page and marks the detail as loaded.
            if (detailImages != null && !detailImages.isEmpty()) {
                for (String it : detailImages) {
                    s.append("<img")
                            .append(end)
                            .append(it)
                            .append(end2);
                }

            }
            isDetailLoaded = true;
            isShowDetail = true;
            mWeb.setVisibility(View.VISIBLE);
            cl_show_all_web.setVisibility(View.VISIBLE);
            mWeb.loadData(s.toString(), "text/html;charset=utf-8", "utf-8");
        }
    }

    /**
     * Hides the coupon block and the original price line together. Used for unknown tags and for a
     * coupon price of 0.
     */
    void hideCouponView() {
        vg_coupon.setVisibility(View.GONE);
        vg_shop_price_text.setVisibility(View.GONE);
        tv_shop_price.setVisibility(View.GONE);
    }

    @Override
    public void guessYouLikeSuccess(GuessYouLikeBean bean) {
        // A new adapter replaces the old one on each result, so a reload after login shows only
        // the latest list.
        GuessYouLikeAdapter mGuessYouLikeAdapter = new GuessYouLikeAdapter();
        mGuessYouLikeAdapter.setData(bean.getData());
        rv_guess_you_like.setAdapter(mGuessYouLikeAdapter);
    }


    /**
     * Kepler reports status codes here, and the work is posted to mHandler so views are touched on
     * the main thread. Status 1 shows the loading dialog. Any other status drops the task and
     * hides the dialog; statuses 3, 4, 2 and -1100 also show a toast with the URL or the code.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status, final String url) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (status == 1) {
                        dialogShow();
                    } else {
                        mKelperTask = null;
                        dialogDiss();
                    }
                    if (status == 3) {
                        //http协议，手机未安装京东app,可以使用webview或外部浏览器打开url
                        Toast.makeText(me, "您未安装京东app，你可以手动打开以下链接地址：" + url + " ,code=" + status, Toast.LENGTH_SHORT).show();
                    } else if (status == 4) {
                        //http协议，url不在白名单内，可以使用webview或外部浏览器打开url
                        Toast.makeText(me, "url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + status, Toast.LENGTH_SHORT).show();
                    } else if (status == 2) {
                        //协议异常
                        Toast.makeText(me, "呼起协议异常 ,code=" + status, Toast.LENGTH_SHORT).show();
                    } else if (status == -1100) {
                        //检测网络
                        Toast.makeText(me, ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };
    /**
     * Redirect dialog shown before opening Taobao. onPause and both Alibc callbacks dismiss it.
     */
    AlertDialog routerTaobaoDialog = null;

    /**
     * Shows the authorization prompt, 325 pt wide. Confirming asks the presenter for registration
     * info, which arrives in setGuideReg while the action stays parked in continueFun.
     */
    void getTaobaoAuthorization() {
        View v = View.inflate(me, R.layout.dialog_taobao_authorization, null);
        AlertDialog dialog = new AlertDialog.Builder(me).setView(v).show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = AdaptScreenUtils.pt2Px(325);
        dialogWindow.setAttributes(params);
        v.findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getGuideReg();
                dialog.dismiss();
            }
        });

        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Skip animation of the redirect dialog, kept so that onPause and onDestroy can stop it.
     */
    AnimationDrawable mAnimationDrawable = null;
    /**
     * Remote configuration. Only release_switch, show_time and show_text are read; a null value
     * means no delay and the default text.
     */
    ConfigurationBean mConfigurationBean;

    /**
     * Builds the redirect dialog, 250 pt wide. It fills the commission, coupon price and total
     * saving from the detail, and uses the configured text when that text is non-empty.
     */
    void showRouterTaoBaoDialog() {
        View v = View.inflate(me, R.layout.dialog_router_taobao1, null);
        routerTaobaoDialog = new AlertDialog.Builder(me).setView(v).show();
        Window dialogWindow = routerTaobaoDialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = AdaptScreenUtils.pt2Px(250);
        dialogWindow.setAttributes(params);
        TextView tv_commission = v.findViewById(R.id.tv_commission);
        TextView tv_coupon_price = v.findViewById(R.id.tv_coupon_price);
        TextView tv_total = v.findViewById(R.id.tv_total);
        TextView tv_content = v.findViewById(R.id.tv_content);
        ImageView iv_skip = v.findViewById(R.id.iv_skip);
        if (mConfigurationBean != null && mConfigurationBean.getShow_text() != null && !TextUtils.isEmpty(mConfigurationBean.getShow_text())) {
            tv_content.setText(mConfigurationBean.getShow_text());
        }
        iv_skip.setImageResource(R.drawable.skip_list);
        // getDrawable returns the animation list set just above; it is started only if it is not
        // already running.
        mAnimationDrawable = (AnimationDrawable) iv_skip.getDrawable();
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        tv_commission.setText("¥" + mGuideGoodsDetailBean.getUser_commission());
        tv_coupon_price.setText("¥" + mGuideGoodsDetailBean.getCouponPrice());
        SpannableStringBuilder builder = new SpannableStringBuilder("共省¥ " + mGuideGoodsDetailBean.getAll_save());
        //改变第3个字符的字体大小
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(10, true);
        // In the total text, the span covers index 2, the currency sign, and draws it at 10 dip.
        builder.setSpan(span, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_total.setText(builder);
        // A vertical gradient runs from the first color at y 0 to the second at y 20 px and is
        // mirrored beyond that; it is painted into the total text. invalidate redraws the text
        // with the new shader.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, 20, Color.parseColor("#FF3A22"),
                Color.parseColor("#FFBA82"), Shader.TileMode.MIRROR);
        tv_total.getPaint().setShader(mLinearGradient);
        tv_total.invalidate();
        routerTaobaoDialog.show();
    }

    /**
     * Reloads the page and posts an event so other screens learn that authorization succeeded.
     */
    @Override
    public void onAuthorizationSuccess(GuideRegBean bean) {
        initData();
        ToastUtils.show("授权成功");
        EventUtil.post("TAOBAOAUTHORIZATIONSUCCESSACTIVITY");
    }

    @Override
    public void onAuthorizationFail(GuideRegBean bean) {
        ToastUtils.show("授权失败");
    }

    private void collectGood() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        // Sends the type, item id and source to the presenter; the result comes back in
        // onGuideCollectSuccess.
        presenter.guideCollect(mGuideGoodsDetailBean.getType(), mGuideGoodsDetailBean.getItemId(), mGuideGoodsDetailBean.getFrom());
    }


    /**
     * Null or empty data hides the marquee. Each item is inflated into its own view with text and
     * avatar. The marquee rotates every 4000 ms, and a click routes using the item at the same
     * index in the same list.
     */
    @Override
    public void setBarrage(List<BarrageBean> dataBeanList) {
        if (dataBeanList == null || dataBeanList.isEmpty()) {
            up_index_marquee.setVisibility(View.GONE);
            return;
        }
        List<BarrageBean> data = dataBeanList;
        List<View> views = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BarrageBean entity = data.get(i);
            View view = LayoutInflater.from(up_index_marquee.getContext()).inflate(R.layout.index_banner_up, null);
            AppCompatTextView tv_index_marquee = view.findViewById(R.id.tv_index_marquee);
            ImageView iv_index_marquee_icon = view.findViewById(R.id.iv_index_marquee_icon);
            tv_index_marquee.setText(entity.getBarrage_text());
            GlideUtils.loadHead(iv_index_marquee_icon, entity.getHead_pic());
            views.add(view);
        }

        up_index_marquee.setInterval(4000);
        up_index_marquee.setViews(views);
        up_index_marquee.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                BarrageBean entity = data.get(position);
                HomeBaseType.router(entity.getTopic_type(), entity.getTopic_content(), entity);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_free_goods_detail;
    }

    @Override
    protected void onDestroy() {
        // The countdown manager exists only if an offer was shown. The animation is also stopped
        // here in case onPause did not clear it.
        if (mCountDownNewFreeManager != null) {
            mCountDownNewFreeManager.onDetachedFromWindow();
        }
        if (mAnimationDrawable != null) {
            if (mAnimationDrawable.isRunning()) {
                mAnimationDrawable.stop();
            }
            mAnimationDrawable = null;
        }
        super.onDestroy();
    }

    /**
     * Builds and caches the poster dialog for the newcomer-free share, with four actions: WeChat
     * friend, Moments, save and other. Every action skips a null bitmap.
     */
    public void getShareInfoSuccess(FreeGoodShareBean bean) {
        mSharePosterDialogBuilder = new SharePosterDialog.Builder(this);
        mSharePosterDialogBuilder
                .setData(bean)
                .setTag("新人免单")
                .setBg(R.drawable.bg_new_free_activity_share)
                .setWidth(-1)
                .addTextView(R.drawable.ic_share_wx_friend, "微信好友", new SharePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (bitmap != null) {
                            WxShareUtils.shareBmpPicture(NewFreeGoodsDetailActivity.this, Config.WX_APPID, bitmap, SendMessageToWX.Req.WXSceneSession);
                        }
                    }
                })
                .addTextView(R.drawable.ic_share_wx_circle, "朋友圈", new SharePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (bitmap != null) {
                            WxShareUtils.shareBmpPicture(NewFreeGoodsDetailActivity.this, Config.WX_APPID, bitmap, SendMessageToWX.Req.WXSceneTimeline);
                        }
                    }
                })
                .addTextView(R.drawable.ic_free_down_poster, "保存图片", new SharePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (bitmap == null) return;
                        // Below API 23, storage access is granted at install, so the image is
                        // saved at once; newer versions request permission first.
                        if (Build.VERSION.SDK_INT < 23) {
                            saveViewToGallery(bitmap);
                        } else {
                            PermissUtils.requestStorage(() -> {
                                saveViewToGallery(bitmap);
                            });
                        }
                    }
                })
                .addTextView(R.drawable.ic_share_orther, "其他方式", new SharePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (bitmap != null) {
                            InviteFriendsActivity.share(NewFreeGoodsDetailActivity.this, bitmap);
                        }
                    }
                })
                .show();
    }

    public void saveViewToGallery(Bitmap bitmap) {
        // The file name joins the current time and the user id, so each save gets a new name.
        ImageUtils.saveViewToGallery(this, bitmap, System.currentTimeMillis() + "if" + User.getId());
    }

    /**
     * Maps the goods share info and the signed-in user's profile into the poster bean. The market
     * price is the discount price, and the shop price comes from the newcomer-free offer. The
     * offer is non-null on this path, because showShareDialog requests share info only when it
     * exists.
     */
    @Override
    public void onGetShareGoodsInfoSuccess(ShareGoodsInfoBean bean) {
        FreeGoodShareBean freeGoodShareBean = new FreeGoodShareBean();

        FreeGoodShareBean.UserBean userBean = new FreeGoodShareBean.UserBean();
        userBean.setHead_pic(User.getPortrait());
        userBean.setMobile(User.getPhone());
        userBean.setInvite_code(User.getInviteCode());
        userBean.setNickname(User.getNickname());

        freeGoodShareBean.setUser(userBean);

        FreeGoodShareBean.GoodBean goodBean = new FreeGoodShareBean.GoodBean();
        goodBean.setGoods_name(bean.getTitle());
        goodBean.setMarket_price(bean.getItem_discount_price());
        goodBean.setShop_price(mNewcomer_free.getShop_price());
        goodBean.setOriginal_img(bean.getPic_url());

        freeGoodShareBean.setGood(goodBean);

        freeGoodShareBean.setShard_url(bean.getApp_download_url());

        getShareInfoSuccess(freeGoodShareBean);

    }

    @Override
    public void onConfigurationSuccess(ConfigurationBean mBean) {
        // Stored for toBuy and the redirect dialog; until it arrives, both use their defaults.
        mConfigurationBean = mBean;
    }

    @Override
    public void onConfigurationError(String error, int position) {
        // Keeps the error text; the position argument is not used.
        mConfigError = error;
    }

}
