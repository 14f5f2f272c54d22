/*
 * Shows whether the team recruiting task is done, read from the int extra status. A value of 1
 * gives 任务已完成; any other value, or a missing extra (which defaults to 0), gives 任务未完成. The
 * activity also receives MessageEvent posts from EventBus on the main thread.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.eventbus.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团队招募任务（RouterUtils.openGroupBuildingTaskActivity(status)）：显示任务的完成状态，1 为已完成。
 */
public class GroupBuildingTaskActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_building_task;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("团队招募");
        setFitSystem(true);
        ((TextView) findViewById(R.id.tv_status)).setText(getIntent().getIntExtra("status", 0) == 1 ? "任务已完成" : "任务未完成");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // 退出登录后关闭
        if (event.equals("logout")) {
            finish();
        }
    }
}
