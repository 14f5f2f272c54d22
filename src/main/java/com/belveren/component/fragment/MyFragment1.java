/*
 * Drives the signed-in user's profile screen. It binds the header, income, order-badge,
 * service-grid, recommendation, banner and notification views, asks the shared presenter for data,
 * and fills each view as the matching presenter callback arrives. initViews sizes the status-bar
 * spacer, builds both grids, wires the two bridge web views and the scroll-driven title-bar fade,
 * and then calls initData. The user bean saved by setUserInfo in mBean is read by later click
 * handlers and callbacks, so some of those actions do nothing until it has arrived. EventBus
 * messages trigger reloads after login, order changes or profile edits.
 */
package com.belveren.component.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.tvlive.dialog.MessageDialog;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.adapter.MyServiceAdapter;
import com.belveren.component.biz.dialog.MineUpgradeDialog;
import com.belveren.component.biz.mine.coins.adapter.MineLikeGoodsAdapter;
import com.belveren.component.biz.mine.widget.MineTaskProgressView;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.CanvasChatBoxNormal;
import com.belveren.component.widget.LazyWelfareWebView;
import com.belveren.component.widget.MyNestedScrollView;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.AdImageBean;
import com.belveren.module_base.bean.DemotionTaskBean;
import com.belveren.module_base.bean.EstimatedBean;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.MineGoShoppingUrlBean;
import com.belveren.module_base.bean.MineUrlConfigBean;
import com.belveren.module_base.bean.MyServiceBean;
import com.belveren.module_base.bean.OpenNotifyBean;
import com.belveren.module_base.bean.OrderNumBean;
import com.belveren.module_base.bean.ProfitInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.TaskEntranceBean;
import com.belveren.module_base.bean.TaskProgreassBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.contribution.ContributionH5Bean;
import com.belveren.module_base.bean.lazywelfare.LazyPageBean;
import com.belveren.module_base.bean.lazywelfare.WelfareUrlBean;
import com.belveren.module_base.dialog.WelfareDialog;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.sp.UserSPManager;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.MyColorUtils;
import com.belveren.module_base.utils.NotificationsCheckUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.utils.manager.AppManager;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements every result interface the presenter reports back through, so a single fragment
 * receives all of the screen's responses; all presenter calls go through the inherited presenter
 * field.
 */
public class MyFragment1 extends BasePresenterFragment<MvpContract.CommonPresenter<MvpContract.GetUserInfoView>> implements MvpContract.GetUserInfoView, MvpContract.GetOrderNum, MvpContract.ProfitInfoView, MvpContract.getContributionH5UrlView, MvpContract.getWelfareUrlView, MvpContract.IndexVerifyView, MvpContract.InvitationInfo, MvpContract.GetTaskEntranceView, MvpContract.GetEstimatedView, MvpContract.GuessYouLikeView, MvpContract.GetUrlConfiView, MvpContract.GetTaskProgressView, MvpContract.GetGoShoppingUrlView, MvpContract.GetAdImageBeanView, MvpContract.openNoticeImgView {

    private static final String TAG = "MyFragment1";
    /**
     * Spacer whose height initViews sets to the status-bar height, so the content below starts
     * under the system bar.
     */
    @BindView(R.id.view_top)
    View mTopView;
    /**
     * Title bar that fades from transparent to white as the scroll view moves; its height is also
     * stretched in initViews by the status-bar height.
     */
    @BindView(R.id.cl_mine)
    View mClMine;
    @BindView(R.id.tv_titlebar_name)
    TextView tvTitlebarName;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    /**
     * Withdraw hint shown only to inactive users who have not yet dismissed it; see setGray and
     * the cc_withdraw and iv_close_withdraw_tip clicks.
     */
    @BindView(R.id.cl_withdraw_tip)
    View mWithdrawTip;
    @BindView(R.id.tv_cur_month_income)
    PriceView mCurMonthIncomeTv;
    @BindView(R.id.tv_today_income)
    PriceView mTodayIncomeTv;
    @BindView(R.id.tv_last_month_income)
    PriceView mLastMonthIncomeTv;
    @BindView(R.id.tv_last_month_settle_income)
    PriceView mLastMonthSettleIncomeTv;
    @BindView(R.id.tv_value)
    TextView mTotalContributionValueTv;
    @BindView(R.id.tv_settlement_value)
    TextView mSettlementValueTv;
    @BindView(R.id.tv_contribution_balance)
    TextView mContributionBalanceTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cc_contribution_value)
    View mContributioCc;
    @BindView(R.id.tv_account_balance)
    PriceView mAccountBalanceTv;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.cc_grade)
    CanvasClipFrame mGradeCc;
    @BindView(R.id.iv_titlebar_customer_service)
    ImageView ivTitlebarCustomerService;
    @BindView(R.id.iv_upgrade_tip)
    ImageView ivUpgradeTip;
    @BindView(R.id.tv_upgrade_tip)
    TextView mUpgradeTipTv;
    @BindView(R.id.cc_goto_upgrade)
    CanvasClipFrame ccGotoUpgrade;
    @BindView(R.id.tv_order_num1)
    TextView tv_order_num1;
    @BindView(R.id.cc_order_num2)
    View cc_order_num2;
    @BindView(R.id.tv_order_num2)
    TextView tv_order_num2;
    @BindView(R.id.cc_order_num3)
    View cc_order_num3;
    @BindView(R.id.tv_order_num3)
    TextView tv_order_num3;
    @BindView(R.id.rl_msg_notify)
    RelativeLayout rlMsgNotify;
    @BindView(R.id.cc_order_num4)
    View cc_order_num4;
    @BindView(R.id.tv_order_num4)
    TextView tvOrderNum4;
    @BindView(R.id.iv_titlebar_setting)
    ImageView ivTitlebarSetting;
    @BindView(R.id.tv_titlebar_customer_service)
    TextView tvTitlebarCustomerService;
    @BindView(R.id.scrollview)
    MyNestedScrollView mNestScrollview;
    @BindView(R.id.minetaskprogressview)
    MineTaskProgressView mMinetaskprogressview;
    @BindView(R.id.tv_bind_teacher_top_tip)
    View mBindTeacherTopTipView;
    @BindView(R.id.tv_bonus)
    PriceView mBonusTv;
    @BindView(R.id.iv_bonus)
    ImageView mBonusIv;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView mRecommendGoodsRv;
    @BindView(R.id.tv_account_balance_txt)
    TextView tvAccountBalanceTxt;
    @BindView(R.id.tv_invitation_code)
    TextView mTvInvitationCode;
    @BindView(R.id.ll_invitation_code)
    LinearLayout llInvitationCode;
    @BindView(R.id.tv_my_wx_top_tip)
    View mMyWxTopTipTv;
    @BindView(R.id.cc_my_wx)
    View MyWxCc;
    @BindView(R.id.cc_all_balance)
    View mAllBalanceCc;
    @BindView(R.id.tv_goto_upgrade)
    TextView mGotoGradeTv;
    /**
     * Help bubble toggled by iv_balance_help; getEstimatedResult fills its text from the estimate
     * response.
     */
    @BindView(R.id.ccb_balance_help)
    CanvasChatBoxNormal mRevenueSettlementTimeTv;
    @BindView(R.id.cc_head)
    View mCcHead;
    @BindView(R.id.iv_grade)
    ImageView mGradeIv;
    /**
     * Both bridge web views are shown only when the user bean's welfare switch is 1, and
     * getWelfareUrl loads their pages.
     */
    @BindView(R.id.my_bridge_top_web_view)
    LazyWelfareWebView bridgeTopWebView;
    @BindView(R.id.my_bridge_bottom_web_view)
    LazyWelfareWebView bridgeBottomWebView;
    @BindView(R.id.iv_msg_notify)
    ImageView ivMsgNotify;
    @BindView(R.id.iv_ads_link)
    ImageView mAdsLinkIv;
    @BindView(R.id.cc_ads_link)
    CanvasClipFrame mAdsLinkCc;
    @BindView(R.id.ll_business_settlement_share)
    View ll_business_settlement_share;

    /**
     * True once the scroll passes the fade threshold; the scroll listener flips it only when the
     * threshold is crossed, so each crossing posts exactly one status-bar event.
     */
    private boolean mIsBlackTextStatusBar;
    /**
     * Last non-null user bean from setUserInfo; it stays null until the first response, and
     * handlers check for null before using it.
     */
    private UserInfoBean mBean;
    /**
     * Verification overlay that showPop attaches to the activity's decor view; onPause detaches it
     * again.
     */
    private View mVerifyContainerView;
    private boolean mShowEasyGuideisVisible;
    /**
     * Adapter for the four-column service grid; it is always fed the whole myServiceBeans list,
     * including hidden entries.
     */
    MyServiceAdapter myServiceAdapter;
    /**
     * Grid entries in display order; isShowMyServiceBean finds an entry by its name and flips its
     * isShow flag.
     */
    ArrayList<MyServiceBean> myServiceBeans = new ArrayList<>();
    /**
     * Each label below is both the text of a grid entry and the key that isShowMyServiceBean and
     * the item click dispatch in setUserInfo compare with equals, so renaming one string changes
     * the display and the matching together.
     */
    String 浏览足迹 = "浏览足迹";
    String 我的收藏 = "我的收藏";
    String 收货地址 = "收货地址";
    String 帮助中心 = "帮助中心";
    String 在线客服 = "在线客服";
    String 佣金明细 = "佣金明细";
    String 我的任务 = "我的任务";
    String 贡献值 = "贡献值";
    String 我的VIP = "我的VIP";
    String 商家入驻 = "商家入驻";
    String 邀请注册 = "邀请注册";
    String 我的钱包 = "我的钱包";
    String 主播中心 = "主播中心";
    String 分享下载 = "分享下载";
    String 我的导师 = "我的导师";
    String 找回订单 = "找回订单";

    /**
     * 贡献值H5
     */
    private String mContributionH5Url, mContributionDetailsUrl;
    /**
     * Records which contribution tap started an openH5 request, so getContributionH5Url can tell
     * whether to open the main URL or the details URL.
     */
    private boolean mIsClickContributionH5 = false;
    /**
     * Set once the title bar has been painted solid white past the threshold, so later scroll
     * events beyond it skip repainting; cleared again as soon as the fade range is re-entered.
     */
    private boolean mTitlebarLlColorIsWhite;
    private boolean mIsRefreshAllData = false;
    private int mPage = 1;
    private MineLikeGoodsAdapter mMineLikeGoodsAdapter;
    private List<TaskProgreassBean> mTaskProgreassBeanList;
    /**
     * URL config from getUrlConfiView; the fans, estimate and commission taps are ignored while it
     * is null.
     */
    private MineUrlConfigBean mMineUrlConfigBean;
    private boolean mShowTaskAnim = false;
    DemotionTaskBean mDemotionTaskBean;
    /**
     * Set by openNoticeImgResult; the open-notification tap does nothing until it arrives.
     */
    private OpenNotifyBean mOpenNotifyBean;

    /**
     * Tells the host whether the status bar currently needs dark text, which follows the scroll
     * state tracked in mIsBlackTextStatusBar.
     */
    public boolean setStatusStyle() {
        return mIsBlackTextStatusBar;
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_my1;
    }

    /**
     * Sets up the views once after binding, then starts the first load with the full request set
     * but without the refresh flag.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // When the height is 0 or less, the spacer and title bar keep their layout heights.
        int barHeight = StatusBarUtil.getStatusBarHeight(me);
        if (barHeight > 0) {
            ViewGroup.LayoutParams llp = mTopView.getLayoutParams();
            llp.height = barHeight;
            mTopView.setLayoutParams(llp);

            llp = mClMine.getLayoutParams();
            // The title bar grows by the bar height minus 25pt; for example, with a 72 px bar and
            // pt2Px(25f) giving 50 px, a 200 px title bar becomes 222 px.
            llp.height = llp.height + barHeight - AdaptScreenUtils.pt2Px(25f);
            mClMine.setLayoutParams(llp);
        }
        // Pull-to-refresh reloads every request; the spinner is stopped by setUserInfo and
        // setOrderNum, whichever returns first.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData(true, true);
        });
        // Nested scrolling is disabled so the grid moves with the outer scroll view instead of
        // scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(me, 4));
        myServiceAdapter = new MyServiceAdapter();
        // Entries are added in display order; whether each one is shown is decided later by
        // isShowMyServiceBean from the user bean.
        myServiceBeans.add(new MyServiceBean(浏览足迹, getResources().getDrawable(R.drawable.ic_my_mark), false));
        myServiceBeans.add(new MyServiceBean(在线客服, getResources().getDrawable(R.drawable.ic_kefu), true));
        myServiceBeans.add(new MyServiceBean(我的收藏, getResources().getDrawable(R.drawable.ic_goods_collection), true));
        myServiceBeans.add(new MyServiceBean(收货地址, getResources().getDrawable(R.drawable.ic_goods_address), true));
        myServiceBeans.add(new MyServiceBean(帮助中心, getResources().getDrawable(R.drawable.ic_help_kefu), false));

        myServiceBeans.add(new MyServiceBean(佣金明细, getResources().getDrawable(R.drawable.ic_shouyi), false));
        myServiceBeans.add(new MyServiceBean(我的任务, getResources().getDrawable(R.drawable.btn_quanyifenhong), false));
        myServiceBeans.add(new MyServiceBean(贡献值, getResources().getDrawable(R.drawable.btn_renwufenhong), false));
        myServiceBeans.add(new MyServiceBean(我的VIP, getResources().getDrawable(R.drawable.btn_wodetuandui), false));
        myServiceBeans.add(new MyServiceBean(我的钱包, getResources().getDrawable(R.drawable.icon_lingqian), false));

        myServiceBeans.add(new MyServiceBean(商家入驻, getResources().getDrawable(R.drawable.ic_sjrz), true));
        myServiceBeans.add(new MyServiceBean(邀请注册, getResources().getDrawable(R.drawable.ic_share_app), false, true));
        myServiceBeans.add(new MyServiceBean(主播中心, getResources().getDrawable(R.drawable.ic_live_center), true, true));
        myServiceBeans.add(new MyServiceBean(分享下载, getResources().getDrawable(R.drawable.ic_mine_invite_friends), true));
        myServiceBeans.add(new MyServiceBean(我的导师, getResources().getDrawable(R.drawable.ic_mine_my_tutor), true));
        myServiceBeans.add(new MyServiceBean(找回订单, getResources().getDrawable(R.drawable.ic_mine_order_recovery), true));

        myServiceAdapter.setData(myServiceBeans);
        recyclerView.setAdapter(myServiceAdapter);

        /**
         * 懒人福利web
         */
        registerWeb(bridgeBottomWebView);
        registerWeb(bridgeTopWebView);


        // The recommendation grid has three columns and also scrolls with the outer scroll view.
        mRecommendGoodsRv.setNestedScrollingEnabled(false);
        mRecommendGoodsRv.setHasFixedSize(true);
        mRecommendGoodsRv.setLayoutManager(new GridLayoutManager(me, 3));
        mMineLikeGoodsAdapter = new MineLikeGoodsAdapter();
        mMineLikeGoodsAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<GuessYouLikeBean.DataBean>() {
            @Override
            public void onItemClicked(View view, GuessYouLikeBean.DataBean dataBean, int position) {
                // Opens the goods detail using the item's id and its source field.
                RouterUtils.openOtherGoodsDetail(dataBean.getItemId(), dataBean.getFrom());
            }
        });
        mRecommendGoodsRv.setAdapter(mMineLikeGoodsAdapter);

        Glide.with(getActivity())
                .load(R.drawable.ic_mine_center_profit)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mBonusIv);

        mNestScrollview.setOnScrollChanged(new MyNestedScrollView.OnScrollChanged() {
            @Override

            public void onScroll(int scrollX, int scrollY, int oldX, int oldY) {
                // The fade progress is the scroll offset divided by 20pt in pixels; if pt2Px(20)
                // gives 40 px, scrollY 20 yields 0.5 and scrollY 40 yields 1.0.
                double percent = scrollY * 1.0 / AdaptScreenUtils.pt2Px(20);
                // An event is posted only when the progress crosses 1: 0 when moving past it, 1
                // when going back below it. The flag stops repeated posts on every scroll tick.
                if (percent >= 1 && !mIsBlackTextStatusBar) {
                    EventUtil.post("change_statusbar_textcolor", 0);
                    mIsBlackTextStatusBar = true;
                } else if (percent < 1 && mIsBlackTextStatusBar) {
                    EventUtil.post("change_statusbar_textcolor", 1);
                    mIsBlackTextStatusBar = false;
                }
                // Inside the fade range the colours are blended by the progress, but only while
                // the title bar is visible.
                if (percent <= 1) {
                    if (mClMine.getVisibility() == View.VISIBLE) {

                        // The background is blended from transparent to white, so at 0.5 it is a
                        // half-transparent white.
                        int mColor = MyColorUtils.getCurrentColor((float) percent, getResources().getColor(R.color.transparent), getResources().getColor(R.color.white));
                        mClMine.setBackgroundColor(mColor);
                        mTitlebarLlColorIsWhite = false;
                        // Text and icon tints are blended toward the dark 0xff202020 used once the
                        // bar is fully white.
                        int textcolor = MyColorUtils.getCurrentColor((float) percent, 0xffffff, 0xff202020);
                        int imgcolor = MyColorUtils.getCurrentColor((float) percent, 0xffffffff, 0xff202020);

                        tvTitlebarName.setTextColor(textcolor);
                        tvTitlebarCustomerService.setTextColor(imgcolor);
                        // setImageTintList needs API 21, so older devices keep their untinted
                        // icons.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            ivTitlebarSetting.setImageTintList(ColorStateList.valueOf(imgcolor));
                            ivTitlebarCustomerService.setImageTintList(ColorStateList.valueOf(imgcolor));
                        }
                    }
                } else {
                    // Past the fade range the solid colours are applied only once, until the range
                    // is entered again.
                    if (!mTitlebarLlColorIsWhite) {

                        mClMine.setBackgroundColor(getResources().getColor(R.color.white));

                        // The background colour is read back to set the flag, so the repaint is
                        // skipped on later scroll events.
                        if (mClMine.getBackground() instanceof ColorDrawable) {
                            int color = ((ColorDrawable) mClMine.getBackground()).getColor();
                            mTitlebarLlColorIsWhite = color == getResources().getColor(R.color.white);
                        }
                        tvTitlebarName.setTextColor(0xff202020);
                        tvTitlebarCustomerService.setTextColor(0xff202020);

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            ivTitlebarSetting.setImageTintList(ColorStateList.valueOf(0xff202020));
                            ivTitlebarCustomerService.setImageTintList(ColorStateList.valueOf(0xff202020));
                        }
                    }
                }

            }
        });
        initData(true, false);
    }

    /**
     * Runs on the main thread for EventBus messages. Loads that need bound views are skipped until
     * isViewInitialized is true, while the order-recovery entry is toggled at once from whether
     * the stored auth value is non-empty.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("login_success")) {
            if (isViewInitialized) {
                if (mMinetaskprogressview != null) {
                    // After login the task view is re-initialised before the full data reload.
                    mMinetaskprogressview.initTask(true);
                }
                initData(true, false);
            }
        } else if (event.equals("refrsh_order_num")) {
            if (isViewInitialized) {
                presenter.orderNum();
            }
        } else if (event.equals("smooth_scrollto_top")) {
            if (mNestScrollview != null) {
                mNestScrollview.smoothScrollTo(0, 0);
            }
        } else if (event.equals("USER_TB_AUTH_CHANGE")) {
            isShowMyServiceBean(!TextUtils.isEmpty(User.gettb_auth()), 找回订单);
        }
    }

    /**
     * Enables DOM storage and the database for a bridge web view and registers the handler that
     * its page calls with a JSON payload. The payload decides between opening the landing page
     * directly, queuing the goods for members and then opening it, or showing a dialog.
     */
    private void registerWeb(LazyWelfareWebView bridgeWebView) {
        bridgeWebView.getSettings().setDomStorageEnabled(true);
        bridgeWebView.getSettings().setDatabaseEnabled(true);
        bridgeWebView.registerHandler("CGClickToLazyCommunityPage", (json, function) -> {
            LogUtils.json("CGClickToLazyCommunityPage", json);
            Gson gson = new Gson();
            LazyPageBean lazyPageBean = gson.fromJson(json, LazyPageBean.class);
            int isLand = lazyPageBean.getIsLand();
            String link = lazyPageBean.getLink();
            String url;
            // The app marker is appended with the right separator: "/p?a=1" becomes
            // "/p?a=1&isapp=app", while "/p" becomes "/p?isapp=app".
            if (link.contains("?")) {
                url = link + "&isapp=app";
            } else {
                url = link + "?isapp=app";
            }
            // An isLand of 1 opens the landing page at once, with no member check.
            if (isLand == 1) {//1跳转落地页
                RouterUtils.navigationLazyWelfare(url);
            } else {
                // For members the goods id and device id are sent to the presenter, and the
                // landing page opens without waiting for that request.
                if (lazyPageBean.getIsMember() == 1) {
                    //会员跳入落地页面，并且添加到计划中
                    presenter.getLazyUrl(lazyPageBean.getGoodId(), ModuleApp.DEVICE_ID);
                    RouterUtils.navigationLazyWelfare(url);
                } else {
                    //弹窗
                    FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().currentActivity();
                    if (AppUtils.checkActivityValid(activity)) {
                        WelfareDialog.create()
                                .setImageUrl(lazyPageBean.getModalUrl())
                                .show(activity.getSupportFragmentManager(), "WelfareDialog");
                    }
                }
            }
        });
    }

    /**
     * Changes only the first entry whose name matches; with no match, nothing changes, but the
     * whole list is still pushed to the adapter again.
     */
    private void isShowMyServiceBean(boolean is, String name) {
        for (MyServiceBean service : myServiceBeans) {
            if (service.name.equals(name)) {
                service.isShow = is;
                break;
            }
        }
        myServiceAdapter.setData(myServiceBeans);
    }

    /**
     * With isMineOrder true every rarely-changing request is issued as well; otherwise only the
     * order count is refreshed. It returns early before the presenter exists, and nothing is
     * requested for a logged-out user.
     */
    private void initData(boolean isMineOrder, boolean onRefresh) {
        mIsRefreshAllData = isMineOrder;
        if (presenter == null)
            return;
        if (User.isLogin()) {
            if (isMineOrder) {

                infrequentData();

            }
            presenter.orderNum();
        }
    }

    //获取不经常请求的接口
    private void infrequentData() {
        if (User.isLogin()) {
            // 用户信息接口请求收益信息
            presenter.userInfo();
            presenter.taskEntrance();
            presenter.getUrlConfig();
            presenter.getEstimated();

            /**
             * 获取拦截栏公告
             */
            presenter.getAdImage();
            /**
             * 通知开启框
             */
            presenter.openNoticeImg();
            presenter.getNextTaskInfo();
            presenter.getGuideGoodsList("1", "1005", "", 100);
        }
    }

    /**
     * ButterKnife sends clicks on each listed id here, and the switch routes them by view id.
     */
    @OnClick({R.id.cc_business_settlement,
            R.id.cc_contribution_details, R.id.cc_contribution_value, R.id.tv_fans,
            R.id.tv_invite, R.id.tv_copy, R.id.iv_head, R.id.iv_titlebar_customer_service,
            R.id.tv_titlebar_customer_service, R.id.tv_profit, R.id.iv_upgrade_tip, R.id.cc_withdraw, R.id.tv_order_all, R.id.tv_order_text1, R.id.tv_order_text2, R.id.tv_order_text3, R.id.tv_order_text5, R.id.tv_profit_today, R.id.cc_month_balance,
            R.id.iv_titlebar_setting, R.id.tv_other_platform_order, R.id.tv_other_taobao_order, R.id.tv_order_text4, R.id.iv_bonus, R.id.cc_invite_register, R.id.iv_close_withdraw_tip, R.id.iv_balance_help, R.id.cc_my_wx})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                RouterUtils.openSetPersonalData();
                break;
            // The invite code is copied only after the user bean has loaded; before that the tap
            // does nothing.
            case R.id.tv_copy:

                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                if (mBean != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", mBean.getInvite_code()));
                    ToastUtils.show("会员ID复制成功");
                }
                break;
            case R.id.tv_invite:
                RouterUtils.openInviteFriendsActivity();
                break;
            // Each tap flips the help bubble between visible and gone.
            case R.id.iv_balance_help:
                mRevenueSettlementTimeTv.setVisibility(mRevenueSettlementTimeTv.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_fans:
                // Both H5 entries need the URL config, so taps before getUrlConfiView are ignored.
                if (mMineUrlConfigBean != null) {
                    //粉丝
                    HomeBaseType.openBrideH5(mMineUrlConfigBean.getFans_url());
                }
                break;
            case R.id.cc_month_balance:
                if (mMineUrlConfigBean != null) {
                    //预估
                    HomeBaseType.openBrideH5(mMineUrlConfigBean.getEstimate_url());
                }
                break;
            case R.id.cc_contribution_details:
                // Clears the flag, so an openH5 response arriving later opens the details URL
                // instead of the main one.
                mIsClickContributionH5 = false;
                ToastUtils.show("功能即将开放");
                break;
            case R.id.cc_business_settlement:
                RouterUtils.openMerchantEntryActivity();
                break;
            case R.id.cc_invite_register:
                RouterUtils.openInviteDownloadActivity();
                break;
            // A cached URL opens at once; otherwise, when the switch is on, the presenter is
            // asked, and because the flag is now true, getContributionH5Url opens the main URL.
            case R.id.cc_contribution_value:
                mIsClickContributionH5 = true;
                if (!TextUtils.isEmpty(mContributionH5Url)) {
                    RouterUtils.openH5MyContribution(mContributionH5Url);
                } else {
                    if (mBean != null && mBean.getContribution_sw() == 1) {
                        presenter.openH5();
                    }
                }
                break;
            case R.id.iv_upgrade_tip:
                // The clicked state is persisted, so setUserInfo keeps this tip hidden on later
                // loads.
                mBindTeacherTopTipView.setVisibility(View.GONE);
                UserSPManager.setIsClickedUpgrade(true);
                RouterUtils.openTaskCenterWebActivity();
                break;
            case R.id.cc_withdraw:
                // Inactive users get the upgrade dialog and have the withdraw hint dismissed for
                // good; active users, and taps before the bean loads, go to the wallet.
                if (mBean != null && mBean.getActive_status() == 0) {
                    if (mWithdrawTip.getVisibility() == View.VISIBLE) {
                        UserSPManager.setIsCloseWithdrawTip(true);
                        mWithdrawTip.setVisibility(View.GONE);
                    }
                    new MineUpgradeDialog.Builder(getActivity()).setWidth(AdaptScreenUtils.pt2Px(303)).setListener(new MineUpgradeDialog.IOnListener() {
                        @Override
                        public void confirm() {
                            // Confirming the dialog only asks the presenter for relation info; no
                            // navigation happens here.
                            presenter.getRelationInfo();
                        }
                    }).show();
                } else {
                    RouterUtils.openMyWalletActivity();
                }
                break;
            case R.id.iv_titlebar_customer_service:
            case R.id.tv_titlebar_customer_service:
                // Customer service needs a nickname; without one a toast points to the profile
                // settings.
                if (TextUtils.isEmpty(User.getNickname())) {
                    ToastUtils.show("请到设置->个人资料->昵称.添加昵称");
                } else {
                    com.belveren.module_base.utils.UnicornUtils.inToUnicorn(getActivity());
                }
                break;
            case R.id.iv_titlebar_setting:
                RouterUtils.openPersonalSettings();
                break;
            case R.id.tv_order_all:
                // The second argument selects the order tab: text1 gives 0, text2 gives 1, text3
                // gives 2 and text4 gives 3.
                RouterUtils.openAllOrder(true, 0);
                break;
            case R.id.tv_other_taobao_order:
                RouterUtils.openTaobaoOrderActivity(1, -1);
                break;
            case R.id.tv_other_platform_order:
                RouterUtils.openTaobaoOrderActivity(-1, -1);
                break;
            case R.id.tv_order_text1:
                RouterUtils.openAllOrder(true, 0);
                break;
            case R.id.tv_order_text2:
                RouterUtils.openAllOrder(true, 1);
                break;
            case R.id.tv_order_text4:
                RouterUtils.openAllOrder(true, 3);
                break;
            case R.id.tv_order_text3:
                RouterUtils.openAllOrder(true, 2);
                break;
            case R.id.tv_order_text5:
                RouterUtils.openRefund();
                break;
            case R.id.tv_profit:
                if (mMineUrlConfigBean != null) {
                    HomeBaseType.openBrideH5(mMineUrlConfigBean.getCommssion_url());
                }
                break;
            case R.id.iv_bonus:
                // The whole user bean is serialised to JSON and passed to the next screen.
                if (mBean != null)
                    RouterUtils.openEquityCenter(new Gson().toJson(mBean));
                break;
            case R.id.cc_my_wx:
                // Hides the tip and persists the click; the tip is not re-shown by the code here.
                mMyWxTopTipTv.setVisibility(View.GONE);
                UserSPManager.setIsClickedMyChat(true);
                RouterUtils.openMyWeChatActivity();
                break;
            case R.id.iv_close_withdraw_tip:
                // The persisted flag is what setGray checks, so the hint stays hidden on later
                // loads.
                UserSPManager.setIsCloseWithdrawTip(true);
                mWithdrawTip.setVisibility(View.GONE);
                break;

        }
    }


    /**
     * Handles the user-info response. The refresh spinner is stopped and profit info is requested
     * before the null check, so both happen even for a null bean. A non-null bean drives the
     * verification prompt, the web views, the grade styling, every grid-entry visibility rule and
     * the grid click handler.
     */
    @Override
    public void setUserInfo(UserInfoBean bean) {
        mSmartRefreshLayout.finishRefresh();
        presenter.profitInfo();
        if (bean == null)
            return;
        this.mBean = bean;

        onVerifySuccess(bean);
        /**
         * 懒人福利web
         */
        if (mBean.getWelfareSwitch() == 1) {
            presenter.openLazyWelfareH5();
            bridgeBottomWebView.setVisibility(View.VISIBLE);
            bridgeTopWebView.setVisibility(View.VISIBLE);
        } else {
            bridgeBottomWebView.setVisibility(View.GONE);
            bridgeTopWebView.setVisibility(View.GONE);
        }

        // Read before setLoginData saves the new bean, so the comparison is against the value held
        // before this response.
        int seller = User.getSeller();

        User.setLoginData(bean);

        // A change of level posts four refresh events so other screens can reload for the new
        // level.
        if (bean.getLevel_amount() != seller) {
            EventUtil.post("up_jingxuan");
            EventUtil.post("up_cart");
            EventUtil.post("up_qianggou");
            EventUtil.post("up_class");
        }
        GlideUtils.loadHeadWithRadius(mIvHead, mBean.getHead_pic(), AdaptScreenUtils.pt2Px(25f));
        // An active_status of 0 switches the grade badge and labels to the inactive styling.
        setGray(mBean.getActive_status() == 0);
        mTvNickName.setText(mBean.getNickname());

        mAccountBalanceTv.setMultipleText(mBean.getUser_money());

        // INVISIBLE rather than GONE keeps the invite-code row's space for sellers.
        if (User.getSeller() == 1) {
            llInvitationCode.setVisibility(View.INVISIBLE);
        } else {
            llInvitationCode.setVisibility(View.VISIBLE);
        }
        // Grid visibility rules: for example, a user with show_sw 1 at level 3 sees the
        // contribution entry and card, while at level 2 both stay hidden.
        isShowMyServiceBean(bean.getMy_tutor_switch() == 1, 我的导师);
        isShowMyServiceBean(bean.getShow_sw() == 1 && mBean.getLevel_amount() > 2, 贡献值);
        mContributioCc.setVisibility(bean.getShow_sw() == 1 && mBean.getLevel_amount() > 2 ? View.VISIBLE : View.GONE);
        showOrHideUpgradeTip(bean.getTask_center_switch() == 1);
        mTvInvitationCode.setText(String.format("邀请码：%s", mBean.getInvite_code()));
        MyWxCc.setVisibility(mBean.getLevel_amount() > 1 ? View.VISIBLE : View.GONE);
        // The tip appears only for level-1 users without a first leader who have not tapped the
        // upgrade tip before.
        mBindTeacherTopTipView.setVisibility(mBean.getFirst_leader() == 0 && mBean.getLevel_amount() == 1 && !UserSPManager.getIsClickedUpgrade() ? View.VISIBLE : View.GONE);

        isShowMyServiceBean(mBean.getLevel_amount() >= 3 && bean.getMy_task_switch() == 1, 我的任务);
        isShowMyServiceBean(bean.getSwitchWallet() == 1 && mBean.getLevel_amount() >= 2, 我的钱包);
        isShowMyServiceBean(!TextUtils.isEmpty(bean.tb_auth), 找回订单);
        isShowMyServiceBean(bean.getInvite_register_switch() == 1 && mBean.getLevel_amount() > 1, 分享下载);
        ll_business_settlement_share.setVisibility(bean.getShare_switch() == 1 ? View.VISIBLE : View.GONE);
        // The share row and the merchant entry take opposite conditions, so exactly one of the two
        // is shown.
        isShowMyServiceBean(bean.getShare_switch() != 1, 商家入驻);
        // The listener is replaced on every response and captures this bean, so the contribution
        // and live checks use the latest user data. Taps are dispatched by comparing the entry
        // name with the label fields.
        myServiceAdapter.setOnItemClickListener((itemView, item, position) -> {
            if (浏览足迹.equals(item.name)) {
                RouterUtils.openMyLookMark();
            } else if (我的收藏.equals(item.name)) {
                RouterUtils.openGoodsCollect();
            } else if (收货地址.equals(item.name)) {
                RouterUtils.openAddress(false);
            } else if (帮助中心.equals(item.name)) {
                RouterUtils.openHelpCenter();
            } else if (在线客服.equals(item.name)) {
                if (TextUtils.isEmpty(User.getNickname())) {
                    ToastUtils.show("请到设置->个人资料->昵称.添加昵称");
                } else {
                    UnicornUtils.inToUnicorn(getActivity());
                }
            } else if (佣金明细.equals(item.name)) {
                RouterUtils.openMyContribute();
            } else if (我的任务.equals(item.name)) {//权益分红
                RouterUtils.openEquityCenter(new Gson().toJson(mBean));
            } else if (贡献值.equals(item.name)) {//任务分红
                // With the contribution switch on, the URL is fetched through openH5; otherwise
                // the native contribution page opens.
                if (bean.getContribution_sw() == 1) {
                    presenter.openH5();
                } else {
                    RouterUtils.openMyContribution();
                }
            } else if (我的VIP.equals(item.name)) {//我的团队
                RouterUtils.openMyTeamMembers();
            } else if (商家入驻.equals(item.name)) {
                RouterUtils.openMerchantEntryActivity();
            } else if (我的钱包.equals(item.name)) {
                RouterUtils.openMyWalletActivity();
            } else if (邀请注册.equals(item.name)) {
                RouterUtils.openInviteDownloadActivity();
            } else if (主播中心.equals(item.name)) {
                // Users who are not live-enabled get a message dialog with the server's prompt, or
                // a default text when the prompt is empty.
                if (bean.getIs_live() == 1) {
                    RouterUtils.openLivePlanOrHisActivity();
                } else {
                    new MessageDialog.Builder(getActivity())
                        .setMessage(TextUtils.isEmpty(bean.getDisable_live_prompt()) ? "系统正在升级中……" : bean.getDisable_live_prompt())
                        .setWidth(AdaptScreenUtils.pt2Px(303))
                        .setConfirm("确定", "#7B45EF")
                        .setCancel(null)
                        .show();
                }
            } else if (分享下载.equals(item.name)) {
                RouterUtils.openInviteFriendsActivity();
            } else if (我的导师.equals(item.name)) {
                RouterUtils.openMyTeacher(User.getLeaderId(), User.getLeaderName(), User.getLeaderPic(), User.getLeaderTitle());
            } else if (找回订单.equals(item.name)) {
                RouterUtils.openOrderRecoveryActivity();
            }
        });
    }

    /**
     * The tip icon, button and text are always shown or hidden together.
     */
    private void showOrHideUpgradeTip(boolean show) {

        ivUpgradeTip.setVisibility(show ? View.VISIBLE : View.GONE);
        ccGotoUpgrade.setVisibility(show ? View.VISIBLE : View.GONE);
        mUpgradeTipTv.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    /**
     * Styles the grade badge: inactive users get a desaturated icon, the fixed label "未激活" and a
     * grey gradient, while active users get their level name and a gold gradient. init is called
     * after both colours are set.
     */
    private void setGray(boolean is) {
        setImgGray(is, mGradeIv);
        mTvLevel.setText(is ? "未激活" : mBean.getLevel_name());
        mTvLevel.setTextColor(Color.parseColor(is ? "#FF666666" : "#ff282828"));
        mGradeCc.setGradientSColor(is ? Color.parseColor("#FFE1E1E1") : Color.parseColor("#FFFFEECD"));
        mGradeCc.setGradientEColor(Color.parseColor(is ? "#FFE1E1E1" : "#FFF8C05A"));
        mGradeCc.init();
        // The withdraw hint is shown only for inactive users who have not closed it before; it is
        // hidden in every other case.
        if (is && !UserSPManager.getIsCloseWithdrawTip()) {
            mWithdrawTip.setVisibility(View.VISIBLE);
        } else {
            mWithdrawTip.setVisibility(View.GONE);
        }
    }

    /**
     * A saturation of 0 turns the image greyscale, and a null filter restores its original
     * colours.
     */
    private void setImgGray(boolean is, ImageView img) {
        if (is) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            img.setColorFilter(new ColorMatrixColorFilter(cm));
        } else {
            img.setColorFilter(null);
        }
    }


    /**
     * Fills the upgrade tip text and button label from the task entrance response; the bean is
     * used without a null check.
     */
    @Override
    public void getTaskEntranceResult(TaskEntranceBean bean) {
        mUpgradeTipTv.setText(bean.getContent());
        mGotoGradeTv.setText(bean.getButton_content());
    }

    /**
     * Runs on the posting thread rather than the main thread. A head change, a name change or
     * "up_user" each trigger a fresh user-info request.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setModifyName(MessageEvent event) {
        String message = event.getMessage();
        if ("userHeand".equals(message)) {

            presenter.userInfo();
        } else if ("modifyName".equals(message)) {
            presenter.userInfo();
        } else if (event.equals("up_user")) {
            presenter.userInfo();
        }
    }

    /**
     * Showing the fragment again refreshes only the order count, because isMineOrder is passed as
     * false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleToUser = !hidden;
        if (!hidden && isViewInitialized) {
            initData(false, false);
        }
    }

    /**
     * Detaches the verification overlay so it does not stay in the window after the fragment
     * pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mVerifyContainerView != null)
            removeSelfFromParent(mVerifyContainerView);

    }

    /**
     * Updates the three order badges: a count of 0 hides its badge, counts above 99 show "99+",
     * and others show the number, so 150 becomes "99+" and 5 becomes "5". The bean is used without
     * a null check.
     */
    @Override
    public void setOrderNum(OrderNumBean bean) {
        mSmartRefreshLayout.finishRefresh();
        int unPay = bean.getUnPay();
        int unShipping = bean.getUnShipping();
        int unReceive = bean.getUnReceive();
        cc_order_num2.setVisibility(unPay > 0 ? View.VISIBLE : View.GONE);
        if (unPay > 99) {
            tv_order_num2.setText("99+");
        } else if (unPay > 0) {
            tv_order_num2.setText(unPay + "");
        }
        cc_order_num3.setVisibility(unShipping > 0 ? View.VISIBLE : View.GONE);
        if (unShipping > 99) {
            tv_order_num3.setText("99+");
        } else if (unShipping > 0) {
            tv_order_num3.setText(unShipping + "");
        }
        cc_order_num4.setVisibility(unReceive > 0 ? View.VISIBLE : View.GONE);
        if (unReceive > 99) {
            tvOrderNum4.setText("99+");
        } else if (unReceive > 0) {
            tvOrderNum4.setText(unReceive + "");
        }
    }


    /**
     * The commission entry is shown only when profit status is 1, the user bean is loaded and the
     * level is at least 2; a null response hides it.
     */
    @Override
    public void setProfitInfo(ProfitInfoBean bean) {
        isShowMyServiceBean(bean != null && bean.status == 1 && mBean != null && mBean.getLevel_amount() >= 2, 佣金明细);
    }

    /**
     * Builds the verification overlay and attaches it full-size to the activity's decor view. The
     * close icon and the background both play the exit animation and then hide it, while the
     * verify button starts verification and hides it at once. The view stays attached until
     * onPause removes it.
     */
    private void showPop() {
        mVerifyContainerView = LayoutInflater.from(getActivity()).inflate(R.layout.verify_id_dialog, null);
        RelativeLayout ll = (RelativeLayout) mVerifyContainerView.findViewById(R.id.ll_verify_dialog);
        AppCompatButton btnVerify = (AppCompatButton) mVerifyContainerView.findViewById(R.id.btn_verify_dialog);
        ImageView ivClose = (ImageView) mVerifyContainerView.findViewById(R.id.iv_close);
        Animation animationOut = null;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ((ViewGroup) getActivity().getWindow().getDecorView()).addView(mVerifyContainerView, params);
        animationOut = AnimationUtils.loadAnimation(me, R.anim.dialog_verify_dialog_out);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is cleared before hiding, so the finished exit animation does not
                // keep drawing.
                mVerifyContainerView.clearAnimation();
                mVerifyContainerView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Animation finalAnimationOut = animationOut;
        ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mVerifyContainerView.startAnimation(finalAnimationOut);
            }
        });
        ll.setOnClickListener(v -> {
            mVerifyContainerView.startAnimation(finalAnimationOut);
        });
        btnVerify.setOnClickListener(v -> {
            RouterUtils.startVerify();
            mVerifyContainerView.setVisibility(View.GONE);
        });
    }

    /**
     * 删除视图
     */
    public void removeSelfFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }
    }

    /**
     * Offers verification to unverified users at level 2 or above, at most once. The stored key is
     * written before the wallet and certification switches are checked, so when either switch is
     * off the prompt is skipped for good.
     */
    @Override
    public void onVerifySuccess(UserInfoBean bean) {
        if (bean == null)
            return;
        if (bean.getIsAuth() == 0 && bean.getLevel_amount() >= 2) {
            if (getActivity() != null) {
                String spIsAuth = UserSPManager.getString("isAuth_dialog");
                if (spIsAuth == null) {
                    UserSPManager.putString("isAuth_dialog", "1");
                    if (bean.getSwitchWallet() == 1 && bean.getCertification_switch() == 1)
                        showPop();
                }

            }
        }
    }

    /**
     * Copies the invitation fields into a share bean and shows the share dialog; me is cast to
     * AppCompatActivity for that call.
     */
    @Override
    public void setInvitationInfo(InvitationBean bean) {
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.appid = bean.getAppid();
        shareInfoBean.url = bean.getUrl();
        shareInfoBean.title = bean.getTitle();
        shareInfoBean.share_text = bean.getShare_text();
        shareInfoBean.img = bean.getImg();
        DialogClass.showShareDialog2((AppCompatActivity) me, shareInfoBean);
    }

    /**
     * Caches both contribution URLs, so later taps on the contribution card open directly, then
     * opens the main or details URL depending on which tap started the request.
     */
    @Override
    public void getContributionH5Url(ContributionH5Bean bean) {
        if (bean == null)
            return;
        mContributionH5Url = bean.getUrl();
        mContributionDetailsUrl = bean.getDetail();
        if (mIsClickContributionH5) {
            RouterUtils.openH5MyContribution(mContributionH5Url);
        } else {
            RouterUtils.openH5MyContribution(mContributionDetailsUrl);
        }
    }

    /**
     * 懒人福利webview地址
     */
    @Override
    public void getWelfareUrl(WelfareUrlBean bean) {
        if (bean == null) return;
        String topUrl = bean.getIconUrl();
        String bottomUrl = bean.getUserCenterUrl();
        //先同步cookie
        bridgeTopWebView.syncCookie(topUrl);
        bridgeBottomWebView.syncCookie(bottomUrl);
        bridgeTopWebView.loadUrl(topUrl);
        bridgeBottomWebView.loadUrl(bottomUrl);
    }

    /**
     * 获取预估收入信息
     */
    @Override
    public void getEstimatedResult(EstimatedBean bean) {
        mTodayIncomeTv.setMultipleText(bean.getCommission_today());
        mCurMonthIncomeTv.setMultipleText(bean.getCommission_thisMonth());
        mLastMonthIncomeTv.setMultipleText(bean.getCommission_lastMonth());
        mLastMonthSettleIncomeTv.setMultipleText(bean.getSettled_lastMonth());

        TCUtils.setTextStr(mTotalContributionValueTv, bean.getAllFee());
        TCUtils.setTextStr(mSettlementValueTv, bean.getUnsettleFee());
        TCUtils.setTextStr(mContributionBalanceTv, bean.getSettledFee());
        mBonusTv.setMultipleText(bean.getUdish());
        mRevenueSettlementTimeTv.setTxtStr(bean.getLanguage_revenue_settlement_time());
    }

    /**
     * Replaces the recommendation grid with the returned list.
     */
    @Override
    public void guessYouLikeSuccess(GuessYouLikeBean bean) {
        mMineLikeGoodsAdapter.setData(bean.getData());
    }

    @Override
    public void getUrlConfiView(MineUrlConfigBean bean) {
        mMineUrlConfigBean = bean;
    }

    /**
     * Stores the task list; for a non-null list, the top margin of the balance card becomes 0 when
     * the progress view reports it is large and 20pt otherwise.
     */
    @Override
    public void getTaskProgressResult(List<TaskProgreassBean> list) {
        mTaskProgreassBeanList = list;
        if (list != null) {
            boolean isBig = mMinetaskprogressview.setData(list);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mAllBalanceCc.getLayoutParams();
            params.topMargin = AdaptScreenUtils.pt2Px(isBig ? 0f : 20f);
            mAllBalanceCc.setLayoutParams(params);
        }
    }

    /**
     * Hands the topic type, content and bean to the shared router; a null bean is ignored.
     */
    @Override
    public void getGoShoppingUrlView(MineGoShoppingUrlBean bean) {
        if (bean == null) return;
        HomeBaseType.router(bean.getTopic_type(), bean.getTopic_content(), bean);
    }

    /**
     * The open tap is ignored until the notify bean has loaded, then goes to the system settings
     * when notifications are off, or to the in-app settings when they are on. Closing hides the
     * bar and increments a persisted counter.
     */
    @OnClick({R.id.cc_open_msg_notify, R.id.iv_close_msg_notify, R.id.iv_open_notify_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cc_open_msg_notify:
                if (mOpenNotifyBean == null) return;
                if (!NotificationsCheckUtil.isNotificationEnabled(getActivity())) {
                    NotificationsCheckUtil.gotoSet(getActivity());
                } else {
                    RouterUtils.openNotificationSettingActivity();
                }
                break;
            case R.id.iv_close_msg_notify:
                rlMsgNotify.setVisibility(View.GONE);
                UserSPManager.setCloseOpenMsgNotifyCountAdd();
                break;
            default:
                break;
        }
    }

    /**
     * 拦截页面
     */
    @Override
    public void getAdImageResult(AdImageBean bean) {
        if (bean == null) return;

        // The height is set only when both dimensions are positive, which also avoids dividing by
        // zero.
        if (bean.getHeight() > 0 && bean.getWidth() > 0) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            @SuppressLint("NewApi") Display display = windowManager.getDefaultDisplay();
            display.getRealMetrics(localDisplayMetrics);
            // The height is the real screen width minus 26pt, scaled by the aspect ratio; for
            // example, with width 1080, pt2Px(26f) giving 60 and a 750x300 image, the result is
            // 1020 × 300 / 750 = 408.
            int dayImgH = (int) (((localDisplayMetrics.widthPixels - AdaptScreenUtils.pt2Px(26f)) * 1.00f) * bean.getHeight() / bean.getWidth());
            ViewGroup.LayoutParams params = mAdsLinkCc.getLayoutParams();
            params.height = dayImgH;
            mAdsLinkCc.setLayoutParams(params);
        }
        Glide.with(getActivity()).load(bean.getImage())
            .placeholder(R.drawable.def_banner_goods)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(mAdsLinkIv);
        mAdsLinkCc.setVisibility("1".equals(bean.getImage_show()) ? View.VISIBLE : View.GONE);
        mAdsLinkCc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.openBrideH5Activity(HomeBaseType.addParam(bean.getJump_url()));
            }
        });
    }

    /**
     * Stores the bean and loads the bar image. The bar is shown when open_msg is 0 and the stored
     * flag allows the tip; when the flag allows it otherwise, the bar shows only while system
     * notifications are off; in all other cases it is hidden.
     */
    @Override
    public void openNoticeImgResult(OpenNotifyBean bean) {
        if (bean == null) return;
        mOpenNotifyBean = bean;
        GlideUtils.loadImage(ivMsgNotify, bean.getImg());
        if (bean.getOpen_msg() == 0 && UserSPManager.getIsShowNotifyTip()) {
            rlMsgNotify.setVisibility(View.VISIBLE);
        }else   if (UserSPManager.getIsShowNotifyTip()){
                if(!NotificationsCheckUtil.isNotificationEnabled(getActivity())){
                    rlMsgNotify.setVisibility(View.VISIBLE);
                }else{
                    rlMsgNotify.setVisibility(View.GONE);
                }
        } else {
            rlMsgNotify.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, because the first load already starts at the end of initViews.
     */
    @Override
    protected void loadData() {

    }


}
