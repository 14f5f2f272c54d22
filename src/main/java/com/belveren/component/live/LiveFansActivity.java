/*
 * Shows the anchor's fans on the shared list-page base. That base loads pages through the fans
 * presenter and draws them with the fans adapter. When the presenter reports the total, the count
 * is added to the toolbar title.
 */
package com.belveren.component.live;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.live.adapter.LiveFansAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.cg.tvlive.bean.LiveFansBean;

/**
 * 主播的粉丝列表
 */
public class LiveFansActivity extends BaseListActivity<MvpContract.LiveFansPresenter, LiveFansBean> implements MvpContract.ILiveFansView {

    @Override
    protected MvpContract.LiveFansPresenter createPresenter() {
        return new MvpContract.LiveFansPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new LiveFansAdapter();
    }

    @Override
    protected String getPageTitle() {
        return "我的粉丝";
    }

    @Override
    public void getLiveFansResult(int total) {
        // For a total of 12 the title becomes 我的粉丝（12）, using full-width brackets.
        setToolbar(getPageTitle() + "（" + total + "）");
    }
}
