/*
 * Lists the anchor's upcoming live plans on the shared list base, using the plan adapter. Tapping
 * an item opens the plan details page with true as the third argument; the history list passes
 * false there. The list reloads whenever a plan is created or cancelled or the live status
 * changes, and these events are received on the main thread.
 */
package com.belveren.component.live;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.live.adapter.LivePlanAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.cg.tvlive.bean.LivePlanBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 主播中心-直播计划：待开播的计划，点开进入计划详情（可取消）
 */
public class LivePlanFragment extends BaseListFragment<MvpContract.LivePlanPresenter, LivePlanBean> implements MvpContract.ILivePlanView {

    @Override
    protected MvpContract.LivePlanPresenter createPresenter() {
        return new MvpContract.LivePlanPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        LivePlanAdapter adapter = new LivePlanAdapter();
        // The plan id comes from the tapped row's data, and null is passed as the second argument.
        adapter.setOnItemClickListener((view, data, position) -> RouterUtils.openLivePlanDetailsActivity(data.getL_id(), null, true));
        return adapter;
    }

    @Override
    protected void loadData() {
    }

    /**
     * 新建、取消计划和直播结束后重新加载
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any of the three event names triggers a full reload through the base's refresh, and all
        // other events are ignored.
        if (event.equals("create_new_live_plan") || event.equals("cancel_new_live_plan") || event.equals("live_status")) {
            refresh();
        }
    }

    @Override
    public void getLivePlanData(List<LivePlanBean> livePlanBeans) {
    }
}
