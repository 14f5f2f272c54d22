/*
 * One page of the user's own orders from another platform, filtered by the status tab index passed
 * in as "type". Every page load asks the presenter for that status and for the platform held in
 * the static OtherPlatformOrderActivity.mPlatform, so that field is state shared with the hosting
 * activity and read on each request. When the activity posts "other_platfrom" after a platform
 * switch, this page refreshes.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.paging.OtherOrderListAdapter;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.OtherOrderListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 其他平台订单（我的）的一页：“type” 为状态标签的位置（全部、待结算、已结算、已失效），
 * 平台取 OtherPlatformOrderActivity 当前选的平台；切换平台时重新加载。
 */
public class OtherOrderFragment extends BaseListFragment<MvpContract.OtherOrderOldListPresenter, OtherOrderListBean> {

    private int mType;

    @Override
    protected MvpContract.OtherOrderOldListPresenter createPresenter() {
        return new MvpContract.OtherOrderOldListPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null, so the fragment has to be created with arguments; a
        // missing "type" falls back to 0, the first status tab.
        mType = getArguments().getInt("type", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.ORDER);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new OtherOrderListAdapter(getActivity());
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The platform is read when the request is made, so a refresh after a switch uses the new
        // code. The two empty strings are passed on unchanged.
        presenter.getList(mType, OtherPlatformOrderActivity.mPlatform, "", "");
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    protected void loadData() {
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other messages are ignored, and so is a platform switch that happens before this page's
        // view exists.
        if ("other_platfrom".equals(event.getMessage()) && isViewInitialized) {
            refresh();
        }
    }
}
