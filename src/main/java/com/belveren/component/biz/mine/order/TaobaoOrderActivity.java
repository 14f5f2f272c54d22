/*
 * Hosts a four-tab order list for one platform and shares its filter state with the page fragments
 * through public static fields. initViews resets those statics, reads ismy and platfrom from the
 * intent, and links the tab strip and the ViewPager so that moving either one moves the other.
 * When the filter panel reports a choice, the values are written into the statics and an
 * order_screen event is posted, and pages react by reloading with the new values. Click handlers
 * toggle the filter panel, open order search, hide the tip banner or finish.
 */
package com.belveren.component.biz.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.tvlive.widget.CanvasClipConst;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.adapter.TaobaoOrderPagerAdapter;
import com.belveren.component.widget.OrderScreenView;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.OrderScreenOrSearchBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.sp.UserSPManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class TaobaoOrderActivity extends BasePresenterActivity {

    /**
     * Filter state that TaobaoOrderFragment reads on every request. The defaults are platform 1,
     * -1 for ismy and refund, and empty dates. Because these fields are static, all instances
     * share one set of values.
     */
    public static int mPlatfrom = 1;
    public static int mIsMy = -1;
    public static int isRefund = -1;
    public static String mSDate = "";
    public static String mEDate = "";

    @BindView(R.id.orderscreenview)
    OrderScreenView mOrderscreenview;
    @BindView(R.id.tv_title)
    DrawableTextView mTitleTv;
    @BindView(R.id.iv_close_other_order_tip)
    ImageView mCloseOtherOrderTipIv;
    @BindView(R.id.cc_tip)
    CanvasClipConst mTipCc;


    /**
     * Index of the shown page, kept in step by both the tab listener and the pager listener.
     */
    private int mSelectPos;

    @BindView(R.id.tab)
    CommonTabLayout mTab;
    @BindView(R.id.page)
    ViewPager mPager;

    private String[] mTitles = {"全部", "待结算", "已结算", "已失效"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private TaobaoOrderPagerAdapter mTaobaoOrderPagerAdapter;

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("change_other_order_pos_and_type")) {
            boolean isTaobao = event.getData() instanceof Boolean;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        hideToolbar();
        // The statics outlive the activity, so they are reset before the intent is read; otherwise
        // filters from an earlier screen would carry over.
        mPlatfrom = 1;
        isRefund = -1;
        mIsMy = -1;
        mSDate = "";
        mEDate = "";
        // Missing extras fall back to ismy -1 and platfrom 1.
        mIsMy = getIntent().getIntExtra("ismy", -1);
        mPlatfrom = getIntent().getIntExtra("platfrom", 1);
        mTaobaoOrderPagerAdapter = new TaobaoOrderPagerAdapter(getSupportFragmentManager(), mTitles, mPlatfrom);
        mTitleTv.setText(mPlatfrom == 1 ? "淘宝订单" : "其他订单");
        // The tip preference is keyed by whether the platform is 1, so a tip closed on one kind of
        // screen stays visible on the other.
        mTipCc.setVisibility(UserSPManager.getCloseOtherOrderTopTip(mPlatfrom == 1) ? View.GONE : View.VISIBLE);
        // Each listener pushes the new index to the other widget, so the tab and the page stay on
        // the same index.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
                mSelectPos = position;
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
                mSelectPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mPager.setCurrentItem(0);
        mPager.setAdapter(mTaobaoOrderPagerAdapter);
        // Tabs are built in mTitles order, the same array the pager adapter gets, so tab i matches
        // page i.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTab.setTabData(mTabEntities);

        mOrderscreenview.setFromTaobao(mPlatfrom == 1);
        mOrderscreenview.setIOnSelectedListener(new OrderScreenView.IOnSelectedListener() {
            @Override
            public void onSelected(int platfrom, String platfromName, int ismy, int refund, String sdate, String edate) {
                // The statics are written before the event is posted, so fragments that reload on
                // the event read the new filter values.
                mPlatfrom = platfrom;
                mIsMy = ismy;
                isRefund = refund;
                mSDate = sdate;
                mEDate = edate;
                if (mIsMy != ismy) {
                    mIsMy = ismy;
                }else {
                    // The message name order_screen is the one TaobaoOrderFragment checks for
                    // before reloading.
                    EventUtil.post("order_screen", new OrderScreenOrSearchBean(platfrom, ismy, refund, mSDate, mEDate));
                }
                mTitleTv.setText(platfromName);
            }
        });

        // Keeps two pages on each side alive. From page 0, pages 1 and 2 are created, and page 3
        // is only created once page 1 or later is shown.
        mPager.setOffscreenPageLimit(2);
    }

    @OnClick({R.id.iv_screen_other_order, R.id.iv_search_other_order, R.id.iv_order_back, R.id.iv_close_other_order_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_other_order_tip:
                UserSPManager.setCloseOtherOrderTopTip(mPlatfrom == 1);
                mTipCc.setVisibility(View.GONE);
                break;
            case R.id.iv_order_back:
                finish();
                break;
            case R.id.iv_screen_other_order:
                // The panel is seeded with the current filters before it is toggled, so it opens
                // on the values in use.
                mOrderscreenview.setIsMy(mIsMy);
                mOrderscreenview.setIsRefund(isRefund);
                mOrderscreenview.setVisibility(mOrderscreenview.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_search_other_order:
                RouterUtils.openSearchOrderActivity();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taobao_order;
    }
}
