/*
 * Shows a shop's goods on four tabs. Each page is a ShopGoodsFragment built from the shop id, item
 * id and source in the launching intent, plus a value that differs per page. Listeners in both
 * directions keep the tab strip and the ViewPager in step. At startup the presenter is asked for
 * the shop's coupon list. The success callback turns the coupons into layout entries in
 * mCouponListData, and both the success and failure callbacks publish that list on the event bus
 * under GET_COUPON_LIST_DATA.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.widget.MyCommonTabLayout;
import com.belveren.module_base.adapter.BaseFragmentPagerAdapter;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.ShopCouponAndGoodsBean;
import com.belveren.module_base.bean.ShopCouponBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺首页
 */
public class ShopActivity extends BasePresenterActivity implements MvpContract.ReleaseCouponView {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    MyCommonTabLayout tab;
    /**
     * getCouponListSuccess only appends to this list, so a second successful reply adds to the
     * earlier entries rather than replacing them.
     */
    private List<ShopCouponAndGoodsBean> mCouponListData = new ArrayList<>();

    public List<ShopCouponAndGoodsBean> getCouponListHasData() {
        return mCouponListData;
    }

    /**
     * Replaces the list reference itself, so a later getCouponListSuccess appends to whatever list
     * was passed in here.
     */
    public void setCouponListHasData(List<ShopCouponAndGoodsBean> couponListHasData) {
        this.mCouponListData = couponListHasData;
    }

    @Override
    protected MvpContract.SearchPresenter createPresenter() {
        return new MvpContract.SearchPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        initTabLayout();

        findViewById(R.id.toolbar).setBackgroundResource(R.color.white);

        String shop_id = getIntent().getStringExtra("shop_id");
        String shop_name = getIntent().getStringExtra("shop_name");
        String item_id = getIntent().getStringExtra("item_id");
        String from = getIntent().getStringExtra("from");

        setToolbar(shop_name);

        List<Fragment> fragments = new ArrayList<>();
        // The fourth argument differs per page (-1, 1, 2, 3) and matches the titles in
        // initTabLayout by position, so pages and titles must stay in the same order.
        ShopGoodsFragment sgf = ShopGoodsFragment.getInstance(shop_id, item_id, from, -1);
        ShopGoodsFragment sgf2 = ShopGoodsFragment.getInstance(shop_id, item_id, from, 1);
        ShopGoodsFragment sgf3 = ShopGoodsFragment.getInstance(shop_id, item_id, from, 2);
        ShopGoodsFragment sgf4 = ShopGoodsFragment.getInstance(shop_id, item_id, from, 3);
        fragments.add(sgf);
        fragments.add(sgf2);
        fragments.add(sgf3);
        fragments.add(sgf4);

        viewPager.setAdapter(new BaseFragmentPagerAdapter(me.getSupportFragmentManager(), fragments));
        // With four pages the limit is 3, so each page stays alive once it is created instead of
        // being destroyed when the user scrolls away.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);

        // The reply comes back through getCouponListSuccess or getCouponListFailure.
        presenter.getReleaseCouponList(shop_id);
    }

    private void initTabLayout() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        String[] titles = {"全部", "有券有佣", "无券有佣", "有券无佣"};
        for (String tt : titles) {
            tabEntities.add(new TabEntity(tt, 0, 0));
        }

        tab.setTabData(tabEntities);
        tab.setTextSelectColor(getResources().getColor(R.color.color_FE3B5D));
        tab.setTextUnselectColor(getResources().getColor(R.color.color_202020));
        tab.setUnselectTextsize(AdaptScreenUtils.pt2Px(14));
        tab.setSelectTextsize(AdaptScreenUtils.pt2Px(14));
        tab.setIndicatorColor(getResources().getColor(R.color.color_FE3B5D));
        tab.setIndicatorWidth(AdaptScreenUtils.pt2Px(20));
        tab.setIndicatorHeight(AdaptScreenUtils.pt2Px(3f));
        tab.setIndicatorCornerRadius(AdaptScreenUtils.pt2Px(5));
        tab.setIndicatorGravity(Gravity.BOTTOM);

        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the page on a tab click, without the swipe
                // animation.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab highlight when the user swipes between pages, matching the
                // tab-to-page direction above.
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void getCouponListSuccess(List<ShopCouponBean> couponListData) {
        // index counts only the (2, 1) entries, so setLeftItem alternates starting with the first
        // such entry, however many (1, 2) entries come before it.
        int index = 0;
        for (int i = 0; i < couponListData.size(); i++) {
            ShopCouponBean shopCouponBean = couponListData.get(i);
            ShopCouponAndGoodsBean shopCouponHasDataBean;
            // The first coupon always gets a (1, 2) entry, and the second one does too when the
            // total is even, so the rest always form left/right pairs. With 4 coupons, i=0 and i=1
            // get (1, 2), then i=2 is (2, 1) on the left and i=3 is (2, 1) on the right. With 3
            // coupons, only i=0 gets (1, 2), and i=1 and i=2 form the pair.
            if (i == 0 || (i == 1 && couponListData.size() % 2 == 0)) {
                shopCouponHasDataBean = new ShopCouponAndGoodsBean(1, 2);
            } else {
                shopCouponHasDataBean = new ShopCouponAndGoodsBean(2, 1);
                shopCouponBean.setLeftItem(index++ % 2 == 0);
            }
            shopCouponHasDataBean.setShopCouponBean(shopCouponBean);
            mCouponListData.add(shopCouponHasDataBean);
        }
        EventUtil.post("GET_COUPON_LIST_DATA", mCouponListData);
    }

    @Override
    public void getCouponListFailure() {
        // Publishes the list as it stands, empty unless it was filled earlier, so subscribers
        // still get an answer when loading fails.
        EventUtil.post("GET_COUPON_LIST_DATA", mCouponListData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }
}
