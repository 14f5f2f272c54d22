/*
 * Hosts the contribution screen: the toolbar is hidden, the status bar is transparent, and a
 * ViewPager holds a single ContributionFragment of type 0 with one empty title. The back image
 * just delegates to onBackPressed.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.adapter.MyChunCodeAdapter;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献指数主页面
 */
public class ContributionActivity extends BasePresenterActivity {

    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    /**
     * One title per fragment; the single empty string pairs with the single page.
     */
    private String[] mTitles = {""};
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_contribution;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        StatusBarUtil.transparencyBar(this);

        fragments.add(ContributionFragment.getInstance(0));
        // The offscreen limit follows the list size, currently 1.
        mPager.setOffscreenPageLimit(fragments.size());
        mPager.setAdapter(new MyChunCodeAdapter(getSupportFragmentManager(), mTitles, fragments));

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
