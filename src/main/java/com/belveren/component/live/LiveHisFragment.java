/*
 * Lists past live sessions in the anchor centre, using the shared list base and the history
 * adapter. Tapping an item opens the plan details page with false as the third argument. The list
 * reloads through refresh on the delete and live-status events, which are received on the main
 * thread.
 */
package com.belveren.component.live;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.live.adapter.LiveHisAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.cg.tvlive.bean.LiveHisBean;
import com.cg.tvlive.bean.LivePlanBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播中心-直播记录：开过、取消或过期的直播，点开进入详情（可看回放、删除）
 */
public class LiveHisFragment extends BaseListFragment<MvpContract.LiveHisPresenter, LivePlanBean> implements MvpContract.ILiveHisView {

    @Override
    protected MvpContract.LiveHisPresenter createPresenter() {
        return new MvpContract.LiveHisPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        LiveHisAdapter adapter = new LiveHisAdapter();
        // Only the false flag differs from the plan list, which opens the same details page with
        // true.
        adapter.setOnItemClickListener((view, data, position) -> RouterUtils.openLivePlanDetailsActivity(data.getL_id(), null, false));
        return adapter;
    }

    @Override
    protected void loadData() {
    }

    /**
     * 删除记录和直播结束后重新加载
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event names not listed here are ignored, so other screens' events cause no reload.
        if (event.equals("delete_old_live_his") || event.equals("live_status")) {
            refresh();
        }
    }

    @Override
    public void getLiveHisData(LiveHisBean liveHisBean) {
    }
}
