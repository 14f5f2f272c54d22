/*
 * Order search result screen with a tab bar of five platform titles over a ViewPager and a search
 * input, all bound from the layout by ButterKnife. initViews builds the tab entities from mTitles
 * and registers a tab listener. The screen uses the same search-orders presenter as the search
 * fragment.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.mvp.MvpContract;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 订单搜索结果
 */
public class SearchOrderResultActivity extends BasePresenterActivity<MvpContract.SearchOrdersPresenter> {
    @BindView(R.id.page)
    ViewPager page;

    @BindView(R.id.tab)
    CommonTabLayout mTab;
    /**
     * The array order sets the tab positions: position i shows mTitles[i], for 0 to 4.
     */
    private String[] mTitles = new String[]{"纯购推荐", "淘宝", "京东", "拼多多", "唯品会"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.et_input_search)
    EditText mInputSearchEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_order_result;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        hideToolbar();
        // One entity is added per title, in order, so the tab count always equals mTitles.length.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        // The tab data must be set before the listener so the bar has tabs to report.
        mTab.setTabData(mTabEntities);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    protected MvpContract.SearchOrdersPresenter createPresenter() {
        return new MvpContract.SearchOrdersPresenter();
    }

    /**
     * One handler serves all three bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_clear_search_word, R.id.tv_cancel, R.id.cc_search_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_search_word:
                break;
            case R.id.tv_cancel:
                break;
            case R.id.cc_search_goods:
                break;
        }
    }
}
