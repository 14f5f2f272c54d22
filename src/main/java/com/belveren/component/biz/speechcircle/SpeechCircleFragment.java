/*
 * Top-level category screen. The presenter's getCategoryList result fills a first-level tab strip
 * and a ViewPager whose adapter gets the second-level categories for each tab position. Tab strip
 * and pager are kept in step by two listeners, one in each direction. Categories are requested
 * again whenever the fragment is shown after initViews has run. Each result rebuilds the titles,
 * the map and the pager adapter from scratch. An empty result switches to the empty state with
 * pull-to-refresh on.
 */
package com.belveren.component.biz.speechcircle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.speechcircle.adapter.SpeechCircleSecPagerAdapter;
import com.belveren.component.widget.SlideTabView;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.SpeechCircleCategoryBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpeechCircleFragment extends BasePresenterFragment<MvpContract.SpeechCirclePresenter> implements MvpContract.SpeechCircleView {

    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.slidetab_first)
    SlideTabView slidetabFirst;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_first_class_tran)
    ImageView ivFirstClassTran;
    /**
     * Tab titles in result order, one for each non-null category.
     */
    ArrayList<String> firstTabList = new ArrayList                <>();
    /**
     * Second-level lists, keyed by each category's position in the last result list.
     */
    HashMap<Integer, ArrayList<SpeechCircleCategoryBean>> allTabMap = new HashMap<>();

    private SpeechCircleSecPagerAdapter mSpeechCircleSecPagerAdapter;
    /**
     * Set at the end of initViews. onHiddenChanged reloads only after that.
     */
    private boolean mInited = false;
    private boolean mIsPageChange = true;

    @Override
    protected MvpContract.SpeechCirclePresenter createPresenter() {
        return new MvpContract.SpeechCirclePresenter();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The placeholder view is sized to the status bar height so the content below starts under
        // the bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(me);
        setStateEmpty(Config.PAGE_TYPE.SPEECHCIRCLECATEORY);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusView.setLayoutParams(layoutParams);


        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab highlight to match.
                slidetabFirst.initIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        slidetabFirst.setPageChangeListener(new SlideTabView.OnPageChangeListener() {
            @Override
            public void onPageSelect(int position, View view1, View view2) {
                // Tapping a tab moves the pager to the same position.
                viewpager.setCurrentItem(position);
                mIsPageChange = true;
            }
        });
        mInited = true;
    }

    @Override
    protected void getFirstPageData() {
        presenter.getCategoryList();
    }

    @Override
    protected void loadData() {
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload each time the fragment becomes visible again, once its views exist.
        if (!hidden && mInited && mInited) {
            getFirstPageData();
        }
    }

    @Override
    public void getCategoryListResult(List<SpeechCircleCategoryBean> speechCircleCategoryBeans) {
        // The refresh indicator is stopped before the null check, so a null result still ends it.
        refreshLayout.finishRefresh();
        if (speechCircleCategoryBeans == null) {
            return;
        }
        allTabMap.clear();
        firstTabList.clear();
        for (int i = 0; i < speechCircleCategoryBeans.size(); i++) {
            SpeechCircleCategoryBean checkBeen = speechCircleCategoryBeans.get(i);
            if (checkBeen != null) {
                firstTabList.add(checkBeen.getCat_name());
                ArrayList<SpeechCircleCategoryBean> secList = new ArrayList<>();
                if (checkBeen.getChildCateList() != null && checkBeen.getChildCateList().size() > 0) {
                    secList.addAll(checkBeen.getChildCateList());
                } else {
                    String id = checkBeen.getId();
                    String pid = checkBeen.getPid();
                    checkBeen.setId("0");
                    checkBeen.setPid(id);
                    checkBeen.setParent(true);
                    secList.add(checkBeen);
                }
                allTabMap.put(i, secList);
            }
        }

        slidetabFirst.setData(firstTabList);
        // A new adapter is built for each result so the pager shows the rebuilt map.
        mSpeechCircleSecPagerAdapter = new SpeechCircleSecPagerAdapter(getChildFragmentManager(), allTabMap);
        viewpager.setAdapter(mSpeechCircleSecPagerAdapter);
        slidetabFirst.initIndex(0);
        // A non-empty result shows content and turns pull-to-refresh off. An empty one shows the
        // empty state and leaves refresh on so the user can retry.
        if (firstTabList != null && firstTabList.size() > 0) {
            viewpager.setCurrentItem(0);
            onStateNormal();
            setRefreshEnable(false);
        } else if (firstTabList == null || firstTabList.size() == 0) {
            onStateEmpty();
            setRefreshEnable(true);
        } else {
            onStateNormal();
            setRefreshEnable(false);
        }
        // Keeps up to two pages on each side of the current one alive.
        viewpager.setOffscreenPageLimit(2);
    }


    @Override
    protected int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_speech_circle;

    }
    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search) {
            // The search icon opens the speech-circle search screen through the router.
            RouterUtils.openSpeechCircleSearchActivity();
        }
    }
}
