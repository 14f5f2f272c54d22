/*
 * Displays one recruiting task image full screen, loading the url extra through GlideUtils. The
 * toolbar shows a one-based position: an index extra of 0, or none at all, gives 第1张, and index 2
 * gives 第3张.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.utils.GlideUtils;

/**
 * 团队招募任务的图片（RouterUtils.openGroupBuildingTaskImageActivity(index, url)）：第 index+1 张，整屏显示。
 */
public class GroupBuildingTaskImageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_building_task_image;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("第" + (getIntent().getIntExtra("index", 0) + 1) + "张");
        setFitSystem(true);
        GlideUtils.loadImage((ImageView) findViewById(R.id.iv_image), getIntent().getStringExtra("url"));
    }
}
