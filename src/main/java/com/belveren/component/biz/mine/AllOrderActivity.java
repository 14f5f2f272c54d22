/*
 * Shows the order list screen with two switchable sets of tabs over one ViewPager: five
 * personal-order pages and four team-order pages, each set backed by its own fragment adapter.
 * initViews reads the starting tab, the set and a dialog flag from the intent, then changeStyle
 * swaps in the adapter, tab titles and header styling for the chosen set. The tab strip and the
 * pager keep each other in step through two listeners. Event-bus messages and the two header
 * labels can switch sets later, and a presenter round trip may open a level-upgrade dialog and
 * then fill it with data.
 */
package com.belveren.component.biz.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.adapter.MyOrderAdapter;
import com.belveren.component.adapter.TeamOrderPagerAdapter;
import com.belveren.component.biz.mine.coins.verify.dialog.UserLevelUpgradeDialog;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.IsShowUserLevelBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部订单
 */
public class AllOrderActivity extends BasePresenterActivity implements MvpContract.GetUserLevelUpgrade {

    @BindView(R.id.tab)
    CommonTabLayout mTab;
    @BindView(R.id.page)
    ViewPager mPager;
    private MyOrderAdapter mMyOrderAdapter;
    private TeamOrderPagerAdapter mTeamOrderPagerAdapter;
    /**
     * Each title array is passed both to its adapter and to the tab strip, so one array drives the
     * pager titles and the tabs together.
     */
    private String[] mTitlesMy = {"全部订单", "待付款", "待发货", "待收货", "待评价"};
    private String[] mTitlesTeam = {"全部", "即将到账", "已结算", "已失效"};
    /**
     * Reused list of tab entries; changeStyle clears and refills it before each setTabData call,
     * so after that call it holds only the current set's titles.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.view_bottom_my_order)
    View mBottomMyOrderView;
    @BindView(R.id.view_bottom_team_order)
    View mBottomTeamOrderView;
    @BindView(R.id.tv_my_order)
    TextView mMyOrderTv;
    @BindView(R.id.tv_team_order)
    TextView mTeamOrderTv;
    /**
     * Set from the intent and from the change event; the header clicks call changeStyle directly
     * without updating it.
     */
    private boolean mIsmy = true;
    private boolean mInitCreated = false;
    /**
     * Kept so getShowDialogResult can push data into the dialog after isShow has opened it.
     */
    private UserLevelUpgradeDialog.Builder mUserLevelUpgradeDialogBuilder;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("全部订单");
        hideToolbar();
        setFitSystem(true);
        // Starting tab index, defaulting to the first tab; it is applied only after changeStyle,
        // which itself resets the pager to tab 0.
        int pos = getIntent().getIntExtra("pos", 0);
        mIsmy = getIntent().getBooleanExtra("ismy", true);
        // The presenter is asked whether to show the level dialog only when the caller sets
        // ischeck; the answer arrives in isShow.
        if (getIntent().getBooleanExtra("ischeck", false)){
            presenter.isShowUserLevelDialog();
        }

        mMyOrderAdapter = new MyOrderAdapter(getSupportFragmentManager(), mTitlesMy);
        mTeamOrderPagerAdapter = new TeamOrderPagerAdapter(getSupportFragmentManager(), mTitlesTeam);
        mPager.setAdapter(mMyOrderAdapter);
        for (int i = 0; i < mTitlesMy.length; i++) {
            mTabEntities.add(new TabEntity(mTitlesMy[i], 0, 0));
        }
        mTab.setTabData(mTabEntities);
        // Tab taps move the pager, and the page listener below moves the tab back, so taps and
        // page changes keep the two aligned.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Must come before setCurrentItem(pos), because changeStyle resets the pager to index 0
        // and would otherwise overwrite the requested tab. For example, pos 3 with the personal
        // set opens 待收货.
        changeStyle(mIsmy);
        mPager.setCurrentItem(pos);
        mInitCreated = true;
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // An order_success event jumps the pager to index 2, the third tab: 待发货 in the personal
        // set and 已结算 in the team set.
        if (event.equals("order_success")) {
            if (mPager != null) {
                mPager.setCurrentItem(2);
            }
        } else if (event.equals("change_all_order_pos_and_type")) {
            // The set switch happens only when the payload is a Boolean; any other payload leaves
            // the screen unchanged.
            if (event.getData() instanceof Boolean) {
                mIsmy = (boolean) event.getData();
                changeStyle(mIsmy);
            }
        }
    }

    @OnClick({R.id.iv_order_back,R.id.iv_search_order, R.id.tv_my_order, R.id.tv_team_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_back:
                finish();
                break;
            case R.id.iv_search_order:
                RouterUtils.openSearchOrderActivity();
                break;
            // Each header click switches the set locally and broadcasts is_myorder with 1 for
            // personal or 0 for team.
            case R.id.tv_my_order:
                changeStyle(true);
                EventUtil.post("is_myorder", 1);
                break;
            case R.id.tv_team_order:
                changeStyle(false);
                EventUtil.post("is_myorder", 0);
                break;
        }
    }


    @SuppressWarnings("all")
    private void changeStyle(boolean isMy) {
        // Rebuilds the chosen set from scratch. It puts the matching adapter on the pager and
        // builds new tab titles, 5 for personal or 4 for team. It resets both positions to 0 and
        // moves the underline view and dark text colour to the selected header label.
        mTabEntities.clear();
        mPager.setAdapter(isMy ? mMyOrderAdapter : mTeamOrderPagerAdapter);
        int length = isMy ? mTitlesMy.length : mTitlesTeam.length;
        for (int i = 0; i < length; i++) {
            mTabEntities.add(new TabEntity(isMy ? mTitlesMy[i] : mTitlesTeam[i], 0, 0));
        }
        mTab.setTabData(mTabEntities);
        mPager.setCurrentItem(0);
        mTab.setCurrentTab(0);
        mBottomMyOrderView.setVisibility(isMy ? View.VISIBLE : View.GONE);
        mBottomTeamOrderView.setVisibility(isMy ? View.GONE : View.VISIBLE);
        mMyOrderTv.setTextColor(Color.parseColor(isMy ? "#FF282828" : "#FF666666"));
        mTeamOrderTv.setTextColor(Color.parseColor(isMy ? "#FF666666" : "#FF282828"));

    }

    @Override
    public void isShow(IsShowUserLevelBean isShowUserLevelBean) {
        // The dialog opens only when alert_switch equals 1 and cannot be cancelled. Both of its
        // buttons tell the presenter not to show it again; the bind button first opens the leader
        // page using the leader fields held on User.
        if (isShowUserLevelBean.getAlert_switch() == 1) {
            mUserLevelUpgradeDialogBuilder = new UserLevelUpgradeDialog.Builder(this)
                    .setWidth(AdaptScreenUtils.pt2Px(303.0f))
                    .setHeight(-1)
                    .setCancelable(false)
                    .setIsBindLeader(AllOrderActivity.this,isShowUserLevelBean.getLeader() ==1,isShowUserLevelBean.getAlert_bg() )
                    .setListener(new UserLevelUpgradeDialog.IBindTeacherListener() {
                        @Override
                        public void bindTeacher() {
                            RouterUtils.openMyTeacher(User.getLeaderId(), User.getLeaderName(), User.getLeaderPic(), User.getLeaderTitle());
                            presenter.noLongerShowDialog();
                        }

                        @Override
                        public void closeDialog() {
                            presenter.noLongerShowDialog();
                        }
                    });
            // The data request goes out only after the builder is assigned and shown, so the
            // callback can fill the dialog that is already open.
            mUserLevelUpgradeDialogBuilder.show();
            presenter.getUserLevelDialogData();
        }
    }

    @Override
    public void getShowDialogResult(List<UserLevelUpgradeBean> userLevelUpgradeBeans) {
        // Assumes isShow has already created the builder, which it does before requesting this
        // data.
        mUserLevelUpgradeDialogBuilder.setData(userLevelUpgradeBeans);
    }

    @Override
    public void noLongerDialog(boolean result) {

    }
}
