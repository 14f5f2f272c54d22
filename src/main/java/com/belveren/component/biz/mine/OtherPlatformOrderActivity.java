/*
 * Hosts the orders screen for other platforms. It has a row of platform tabs, a row of status tabs
 * kept in step with a ViewPager, and two buttons that switch the pager between the user's own
 * orders and the fans' orders. The selected platform lives in the static mPlatform, which every
 * order fragment reads when it loads. Switching platform updates that field and posts
 * "other_platfrom" so the open pages reload. Switching between own and fans' orders replaces the
 * pager adapter instead.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.adapter.OtherOrderPagerAdapter;
import com.belveren.component.adapter.OtherTeamOrderPagerAdapter;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.eventbus.EventUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 其他平台订单（京东、拼多多、美团）：按平台，我的订单和粉丝订单各一组状态页。
 * “platfrom” 为打开时的平台，“ismy” 为先看我的（true）还是粉丝的。
 */
public class OtherPlatformOrderActivity extends BaseActivity {

    /**
     * 当前平台，各页请求时读取
     */
    public static int mPlatform = 2;
    private static final String[] TITLES = {"全部", "待结算", "已结算", "已失效"};
    private static final String[] PLATFORMS = {"京东", "拼多多", "美团"};
    /**
     * Runs parallel to PLATFORMS: the tab at index i stands for PLATFORM_CODES[i], so tab 1
     * selects code 3.
     */
    private static final int[] PLATFORM_CODES = {2, 3, 5};

    @BindView(R.id.tab_platform)
    CommonTabLayout mPlatformTab;
    @BindView(R.id.tab)
    CommonTabLayout mTab;
    @BindView(R.id.page)
    ViewPager mPager;
    @BindView(R.id.tv_my_order)
    TextView mMyOrderTv;
    @BindView(R.id.tv_team_order)
    TextView mTeamOrderTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_platform_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("其他平台订单");
        // Set before any page is created, so the first load uses the platform from the intent, or
        // 2 when the extra is absent.
        mPlatform = getIntent().getIntExtra("platfrom", 2);
        ArrayList<CustomTabEntity> platforms = new ArrayList<>();
        // Finds the tab for the incoming code. A code that is not in PLATFORM_CODES leaves tab 0
        // selected while mPlatform keeps the value that was passed in.
        int current = 0;
        for (int i = 0; i < PLATFORMS.length; i++) {
            platforms.add(new TabEntity(PLATFORMS[i], 0, 0));
            if (PLATFORM_CODES[i] == mPlatform) {
                current = i;
            }
        }
        mPlatformTab.setTabData(platforms);
        mPlatformTab.setCurrentTab(current);
        mPlatformTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The field is written before the event is posted, so fragments that refresh on
                // the event read the new code.
                mPlatform = PLATFORM_CODES[position];
                EventUtil.post("other_platfrom");
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : TITLES) {
            tabs.add(new TabEntity(title, 0, 0));
        }
        mTab.setTabData(tabs);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // This listener and the page listener below mirror each other: tapping a status
                // tab moves the pager, and swiping the pager moves the tab.
                mPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
            }
        });
        showOrders(getIntent().getBooleanExtra("ismy", true));
    }

    @OnClick({R.id.tv_my_order, R.id.tv_team_order})
    public void onClick(View view) {
        showOrders(view.getId() == R.id.tv_my_order);
    }

    /**
     * 我的订单或粉丝订单：换一组页面，回到第一页
     */
    private void showOrders(boolean isMy) {
        // A new adapter is built on every switch, so the pager gets the other set of fragments.
        // The status tab is then put back on 0 to match it.
        mPager.setAdapter(isMy ? new OtherOrderPagerAdapter(getSupportFragmentManager(), TITLES)
                : new OtherTeamOrderPagerAdapter(getSupportFragmentManager(), TITLES));
        mTab.setCurrentTab(0);
        // The selected state marks which of the two order buttons is active.
        mMyOrderTv.setSelected(isMy);
        mTeamOrderTv.setSelected(!isMy);
    }
}
