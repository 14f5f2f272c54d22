/*
 * Shows one special topic as category tabs over a ViewPager, with a three-column grid overlay for
 * jumping straight to a category. initViews reads the topic id and title from the intent and asks
 * the presenter for the topic's categories. setTopicData turns those categories into tab names,
 * grid entries and one fragment per category, then connects the tabs to the pager and styles them.
 * Choosing a grid entry hides the overlay and selects the matching tab, and the page listener
 * records the current page in mType.
 */
package com.belveren.component.biz.school;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.adapter.HomeTabAdapter;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.SchoolCategoryListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolSpecialActivity extends BasePresenterActivity<MvpContract.SchoolSpecialPresenter> implements MvpContract.ISchoolSpecialView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tab_platform)
    MySlidingTabLayout mTabPlatform;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.vg_classification)
    RelativeLayout vgClassification;
    @BindView(R.id.iv_category)
    ImageView mIvCategory;

    /**
     * Topic id from the intent, passed to the presenter and to every category fragment.
     */
    private String mArticleSpecialId;

    /**
     * Filled in setTopicData with one category name per tab, in list order.
     */
    String[] TYPE_NAMES = null;
    //分类类表
    private HomeTabAdapter homeTabAdapter;
    /**
     * 用来记录当前 选择的是哪个模块
     * 全部 分类
     */
    private int mType = 0;
    //是否点击了 全部 分类按钮
    private boolean isVisibilityCategory;

    @Override
    protected MvpContract.SchoolSpecialPresenter createPresenter() {
        return new MvpContract.SchoolSpecialPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStateEmpty(Config.PAGE_TYPE.SPEECHCIRCLECATEORY);
        setFitSystem(true);
        setToolbarColor(BaseActivity.ToolbarType.WHITE);

        // A grid item's position equals its tab index, because both are built from the same list
        // in the same order.
        recyclerView.setLayoutManager(new GridLayoutManager(me,3));
        homeTabAdapter = new HomeTabAdapter();
        homeTabAdapter.setOnItemClickListener((data, title, position) -> {
            vgClassification.setVisibility(View.GONE);
            mTabPlatform.setCurrentTab(position);
        });

        recyclerView.setAdapter(homeTabAdapter);

        mArticleSpecialId = getIntent().getStringExtra("articleSpecialId");
        setToolbar(getIntent().getStringExtra("title"));
        presenter.getClassfiy(mArticleSpecialId);
    }


    @OnClick({R.id.iv_category,R.id.vg_classification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vg_classification:
                vgClassification.setVisibility(View.GONE);
                break;
            case R.id.iv_category:
                if (isVisibilityCategory) {
                    vgClassification.setVisibility(View.GONE);
                    isVisibilityCategory = false;
                } else {
                    isVisibilityCategory = true;
                    vgClassification.setVisibility(View.VISIBLE);

                }
                break;
        }
    }


    @Override
    protected void onBackClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bs_topic;
    }

    @Override
    public void setTopicData(List<SchoolCategoryListBean> list) {
        // A null list leaves the screen untouched. An empty list clears the grid and returns
        // before any tab or pager setup.
        if (list == null) {
            return;
        }
        List<String> stringList = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        TYPE_NAMES = new String[list.size()];
        //遍历获取名称
        for (int i = 0; i < list.size(); i++) {
            TYPE_NAMES[i] = list.get(i).getName();
            stringList.add(list.get(i).getName());
        }
        //分类列表赋值
        homeTabAdapter.setData(stringList);

        for (SchoolCategoryListBean bean : list) {

            //创建frgment 赋值
            Bundle bundle = new Bundle();
            // Each fragment gets its own category id plus the shared topic id.
            bundle.putString("category_id", bean.getId());
            bundle.putString("article_id",  mArticleSpecialId);
            SchoolSpecialFragment  schoolSpecialFragment=  SchoolSpecialFragment.getInstance();
            schoolSpecialFragment.setArguments(bundle);
            fragments.add(schoolSpecialFragment);
        }

        if (TYPE_NAMES.length == 0) {
            return;
        }
        // The category icon is made visible only when there are at least two categories.
        if (TYPE_NAMES.length > 1) {
            mIvCategory.setVisibility(View.VISIBLE);
        }

        // Keeping as many offscreen pages as there are fragments holds every category page once it
        // is created. For example, with 5 categories the limit is 5.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabPlatform.setFillViewport(false);
        mTabPlatform.setTabPadding(15);

        mTabPlatform.setViewPager(mViewPager, TYPE_NAMES, this, fragments);

        mTabPlatform.setTextSelectColor(getResources().getColor(R.color.color_202020));
        mTabPlatform.setTextUnselectColor(getResources().getColor(R.color.color_666666));
        // Sizes go through pt2Px so they scale with the adapted screen density.
        mTabPlatform.setTextsize(AdaptScreenUtils.pt2Px(14));
        mTabPlatform.setSelectTextsize(AdaptScreenUtils.pt2Px(15));

        mTabPlatform.setIndicatorColor(getResources().getColor(R.color.color_FE3B5D));
        mTabPlatform.setIndicatorWidth(AdaptScreenUtils.pt2Px(19));
        mTabPlatform.setIndicatorHeight(AdaptScreenUtils.pt2Px(3));
        mTabPlatform.setIndicatorCornerRadius(AdaptScreenUtils.pt2Px(5.5f));
        mTabPlatform.setIndicatorGravity(Gravity.BOTTOM);

        mTabPlatform.setTextBold(1);

        //设置初始分类位置
        int tab = 0;
        // The loop yields mType when it is a valid index and 0 otherwise. For example, mType 2
        // with 4 tabs starts on tab 2, and mType 5 with 4 tabs starts on tab 0.
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            if (mType == i) {
                tab = i;
                break;
            }
        }
        // Swipes, tab taps and grid picks all change the pager's page, so this listener keeps
        // mType in step with each of them.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mType = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTabPlatform.setCurrentTab(tab);
    }

    /**
     * 处理文章阅读数更新
     * @param messageEvent EventBus通知
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only the read-count event is handled. Its data is cast to a String article id, and the
        // presenter is called with 1 and two zeros.
        if (messageEvent.equals("SCHOOL_UPDATE_READNUM")) {
            String schoolId = (String) messageEvent.getData();
            //更新数量
            presenter.upDateSchoolArticleData(schoolId, 1, 0, 0);
        }
    }

    @OnClick(R.id.iv_category)
    public void onViewClicked() {
    }

}
