/*
 * Data flows one way. loadData asks the presenter for the home payload, and for the unread count
 * when a user is logged in. onLoadIndexSuccess builds the tab pages on the first result and
 * afterwards only rebroadcasts fresh data over the event bus. Header colour is state shared by
 * setTopBackground, setBannerColor, setWhiteMode and the bus handler: mTopIsImage and mWhiteMode
 * both block banner colours, so these flags must be set before the colour helpers run. Login state
 * drives the tip bar and the unread badge, which are refreshed on login and logout events.
 */
package com.belveren.component.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.home.HomeChildFragment;
import com.belveren.component.biz.home.IndexFragmentContainer;
import com.belveren.component.biz.home.adapter.IndexAdapter;
import com.belveren.component.biz.home.mvp.MvpIndex;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.HomeStatePageAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.CenterUnreadBean;
import com.belveren.module_base.bean.NotificationSettingBean;
import com.belveren.module_base.bean.Wealbean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.StatusBarUtil;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 tab：顶部搜索栏、消息、频道 tab（第一个是精选 IndexFragmentContainer，其余是分类频道
 * HomeChildFragment）和未登录提示条。首页数据在这里请求，交给精选页渲染；顶部背景跟随 banner 颜色，
 * 列表滑离顶部后变为白色（mWhiteMode，MainActivity 据此设置状态栏字体颜色）。
 */
public class IndexFragment extends BasePresenterFragment<MvpIndex.IndexPresenter>
        implements MvpIndex.IIndexView, MvpContract.INotificationSettingView {

    @BindView(R.id.statusView)
    View mView;
    @BindView(R.id.sliding_tab_layout)
    MySlidingTabLayout mTab;
    @BindView(R.id.vp_index_container)
    HomeViewPager mPager;
    @BindView(R.id.vg_classification)
    View vg_classification;
    @BindView(R.id.vg_search)
    View vg_search;
    @BindView(R.id.parent)
    View parent;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.child)
    View child;
    @BindView(R.id.cl_search)
    View cl_search;
    @BindView(R.id.iv_search_icon)
    ImageView iv_search_icon;
    @BindView(R.id.iv_msg)
    ImageView iv_message;
    @BindView(R.id.iv_classification)
    ImageView iv_classification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_login_tip)
    ConstraintLayout clLoginTip;
    @BindView(R.id.vg_tab)
    View vg_tab;
    @BindView(R.id.cc_unread)
    CanvasClipFrame mUnreadMsgCountCc;

    /**
     * 列表滑离顶部后为 true：顶部栏白底深色字
     */
    public boolean mWhiteMode;
    /**
     * 用户关掉登录提示条后本次不再显示
     */
    private boolean mLoginTipClosed;
    /**
     * Created on the first successful load and reused afterwards. A non-null value means the pager
     * is already set up.
     */
    private IndexFragmentContainer mContainer;
    /**
     * The latest home payload. It stays null until the first success, and setBannerColor checks
     * for that.
     */
    private IndexV2Bean mIndexV2Bean;
    /**
     * True when back_img supplied a zone_type 1 background, which then takes priority over banner
     * colours.
     */
    private boolean mTopIsImage;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_index;
    }

    @Override
    protected MvpIndex.IndexPresenter createPresenter() {
        return new MvpIndex.IndexPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sizes the placeholder view to the status bar height so the header starts below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(me);
        mView.setLayoutParams(layoutParams);
        showLoginTip();
    }

    @Override
    protected void loadData() {
        presenter.onLoadIndexData();
        // Unread counts need a logged-in user, so guests skip that request.
        if (User.isLogin()) {
            presenter.getCenterUnReadMsg();
        }
    }

    @Override
    public void onLoadIndexSuccess(IndexV2Bean data) {
        mIndexV2Bean = data;
        // Runs on every load, refreshes included, so the header follows the newest back_img and
        // banner data.
        setTopBackground();
        if (mContainer != null) {
            // 已有频道页：精选页收到数据后重新渲染
            EventUtil.post("INDEX_DATA", data);
            return;
        }
        // Reached only on the first success: the pages and tabs are built once, and later payloads
        // go through the event above.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        mContainer = IndexFragmentContainer.getInstance();
        mContainer.setIndexV2Bean(data);
        fragments.add(mContainer);
        titles.add("精选");
        // Example: a top_cat of [A, B, C] gives tabs A, B, C over the pages container, child(B.id)
        // and child(C.id). A null top_cat leaves only the featured page, with its default title.
        if (data.top_cat != null) {
            for (int i = 0; i < data.top_cat.size(); i++) {
                IndexV2Bean.TopCatBean cat = data.top_cat.get(i);
                if (i == 0) {
                    // 第一个频道就是精选
                    titles.set(0, cat.title);
                } else {
                    fragments.add(HomeChildFragment.getInstance(cat.id));
                    titles.add(cat.title);
                }
            }
        }
        // Keeps one page alive on each side of the current one.
        mPager.setOffscreenPageLimit(1);
        mPager.setAdapter(new HomeStatePageAdapter(getChildFragmentManager(), fragments, titles));
        mTab.setViewPager(mPager);
    }

    @Override
    public void onLoadIndexFailure(String msg, int code) {
        // Before the first success there is no container, so a failure at that point changes
        // nothing on screen.
        if (mContainer != null) {
            mContainer.onLoadIndexFailure();
        }
    }

    /**
     * 顶部背景：back_img 里 zone_type 为 1 的是顶部背景（颜色或图片），没有时跟随当前 banner 的颜色
     */
    private void setTopBackground() {
        // Reset first so that a refresh without a zone_type 1 entry falls back to banner colours.
        mTopIsImage = false;
        if (mIndexV2Bean.back_img != null) {
            for (IndexV2Bean.BackImgBean bean : mIndexV2Bean.back_img) {
                // Every matching entry is applied in turn, so with several entries the last one is
                // what remains shown.
                if (bean.zone_type == 1) {
                    HomeBaseType.setBackImageForChildHeight(ivTop, child, bean.backdrop_type, bean.backdrop_content);
                    mTopIsImage = true;
                }
            }
        }
        if (!mTopIsImage) {
            setBannerColor(0);
        }
    }

    private void setBannerColor(int index) {
        // Does nothing in white mode, under an image header or before any data arrives. Otherwise
        // index 0 uses the first banner's bgcolor.
        if (mWhiteMode || mTopIsImage || mIndexV2Bean == null) return;
        List<IndexV2Bean.BannerBean> banner = mIndexV2Bean.banner;
        int color = getResources().getColor(R.color.themeColor);
        // An index at or past the banner count also keeps the theme colour.
        if (banner != null && index < banner.size()) {
            try {
                color = Color.parseColor(banner.get(index).bgcolor);
            } catch (Exception e) {
                // 没有或不合法的颜色用主题色
            }
        }
        parent.setBackgroundColor(color);
    }

    private void setWhiteMode(boolean whiteMode) {
        // Repeated scroll events that report the same state return here, so views and the status
        // bar are not restyled each time.
        if (mWhiteMode == whiteMode) return;
        // Assigned before the colour calls below. setBannerColor returns early while mWhiteMode is
        // true, so leaving white mode must clear the flag first.
        mWhiteMode = whiteMode;
        ivTop.setVisibility(whiteMode ? View.INVISIBLE : View.VISIBLE);
        int textColor = whiteMode ? getResources().getColor(R.color.color_333333) : Color.WHITE;
        mTab.setTextSelectColor(textColor);
        mTab.setTextUnselectColor(textColor);
        mTab.setIndicatorColor(textColor);
        tvClassification.setTextColor(textColor);
        iv_message.setColorFilter(textColor);
        iv_classification.setColorFilter(textColor);
        if (whiteMode) {
            parent.setBackgroundColor(Color.WHITE);
        } else {
            // Restores whichever banner IndexAdapter reports as current, keeping the header in
            // step with the carousel.
            setBannerColor(IndexAdapter.mBannerIndex);
        }
        // Only a visible fragment touches the status bar, so a hidden tab does not override
        // another tab's font colour.
        if (!isHidden()) {
            ImmersionBar.with(me).statusBarDarkFont(whiteMode).init();
        }
    }

    private void showLoginTip() {
        // Shown only to guests who have not closed it during this fragment instance's life.
        clLoginTip.setVisibility(!User.isLogin() && !mLoginTipClosed ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.vg_classification, R.id.cl_search, R.id.iv_msg, R.id.rl_classification})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_search) {
            RouterUtils.openSearch();
        } else if (id == R.id.iv_msg) {
            // Guests who tap messages are sent to login instead.
            if (User.isLogin()) {
                RouterUtils.openNotificationCenter();
            } else {
                RouterUtils.openLogin();
            }
        } else if (id == R.id.vg_classification || id == R.id.rl_classification) {
            RouterUtils.openCategoryActivity();
        }
    }

    @OnClick(R.id.cl_login_tip)
    public void onClLoginTipClicked() {
        RouterUtils.openLogin();
    }

    @OnClick(R.id.cc_login)
    public void onCcLoginClicked() {
        RouterUtils.openLogin();
    }

    @OnClick(R.id.iv_close_login_tip)
    public void onIvCloseLoginTipClicked() {
        // The flag lives only in this field, so the tip can appear again after the fragment is
        // recreated.
        mLoginTipClosed = true;
        showLoginTip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("login_success") || event.equals("logout")) {
            showLoginTip();
            // On login or logout the badge is hidden until a fresh count arrives. After a logout
            // no request is made, so it stays hidden.
            mUnreadMsgCountCc.setVisibility(View.GONE);
            if (User.isLogin()) {
                presenter.getCenterUnReadMsg();
            }
        } else if (event.equals("HOME_BANNER_PAGE_SCROLL")) {
            // This event carries a colour int that is applied directly. It is ignored in white
            // mode or under an image header.
            if (!mWhiteMode && !mTopIsImage) {
                parent.setBackgroundColor((int) event.getData());
            }
        } else if (event.equals("HOME_BANNER_PAGE_CHANGE")) {
            // This event carries a banner index rather than a colour, so the colour is looked up
            // through setBannerColor.
            setBannerColor((int) event.getData());
        } else if (event.equals("HOME_RCV_SCROLL_TO_TOP")) {
            // The data is true while the list is at the top, so white mode is its negation.
            setWhiteMode(!(boolean) event.getData());
        }
    }

    @Override
    public void getCenterUnreadNum(CenterUnreadBean bean) {
        // The badge shows when the three counts add up to more than zero: 0 + 2 + 0 shows it, and
        // all zeros hide it.
        int count = bean.getOpen_msg() + bean.getIncome_num() + bean.getSystem_num();
        mUnreadMsgCountCc.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Left empty: the notification-setting and lazy-welfare callbacks required by the implemented
     * interfaces have no effect on this screen.
     */
    @Override
    public void getSettingResult(NotificationSettingBean bean) {
    }

    @Override
    public void setSwitchResult(int clickIndex) {
    }

    @Override
    public void getLazyUrlSuccess(LazyIndexBean data) {
    }

    @Override
    public void getLazyUrlFailure(Throwable throwable) {
    }

    @Override
    public void getWealGoodId(Wealbean data, String flag) {
    }
}
