/*
 * Builds the anchor centre: a profile header, a button to create a plan, and two swipeable tabs
 * holding the plan list and the history list. On start it asks the presenter for the anchor's
 * profile. The result replaces the shared static profile object and fills in the header. Tapping
 * the header opens the live centre page with whatever profile object is current at that moment.
 */
package com.belveren.component.live;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseFragmentPagerAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CustomScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播中心：主播资料、直播计划和直播记录两个列表，创建新的直播计划
 */
public class LivePlanOrHisActivity extends BasePresenterActivity<MvpContract.LivePlanOrHisPresenter> implements MvpContract.ILivePlanOrHisView {

    /**
     * 当前主播的资料，直播计划、预览、详情和直播间都从这里取主播头像、昵称和 id
     */
    public static LiveCenterBean mLiveCenterBean = new LiveCenterBean();

    private ImageView mAnchorHeadIv;
    private TextView mAnchorNameTv;
    private TextView mAnchorIdTv;

    @Override
    protected MvpContract.LivePlanOrHisPresenter createPresenter() {
        return new MvpContract.LivePlanOrHisPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_plan_or_his;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("主播中心");
        setFitSystem(true);
        mAnchorHeadIv = findViewById(R.id.iv_live_anchor_head);
        mAnchorNameTv = findViewById(R.id.tv_anchor_name);
        mAnchorIdTv = findViewById(R.id.tv_live_anchor_id);
        // The lambda reads the static field when clicked, so it passes the latest loaded profile,
        // or the empty default object if loading has not finished.
        findViewById(R.id.ll_live_anchor).setOnClickListener(v -> RouterUtils.openLiveCenterActivity(mLiveCenterBean));
        findViewById(R.id.tv_create_live_plan).setOnClickListener(v -> RouterUtils.openCreateLivePlanActivity());

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new LivePlanFragment());
        fragments.add(new LiveHisFragment());
        CustomScrollViewPager viewPager = findViewById(R.id.vp_live_plan_or_his);
        // Page order follows the list, with index 0 for plans and 1 for history, matching the tab
        // titles below.
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        SlidingTabLayout tabLayout = findViewById(R.id.stl_live_plan_or_his);
        tabLayout.setViewPager(viewPager, new String[]{"直播计划", "直播记录"});

        presenter.getLiveCenter();
    }

    @Override
    public void getLiveCenterData(LiveCenterBean liveCenterBean) {
        // A null result keeps the previous static profile instead of clearing it.
        if (liveCenterBean == null) {
            return;
        }
        // The static reference stays set after this activity finishes, until the next successful
        // load replaces it.
        mLiveCenterBean = liveCenterBean;
        TCUtils.showCirclePicWithUrl(this, mAnchorHeadIv, liveCenterBean.getHead_pic(), R.drawable.ic_head);
        TCUtils.setTextStr(mAnchorNameTv, liveCenterBean.getNickname());
        // The user id is joined as text after the label, so a user id of 1001 shows as 会员号：1001.
        mAnchorIdTv.setText("会员号：" + liveCenterBean.getUser_id());
    }
}
