/*
 * Ends the review flow with two exits: tv_home opens the main page, and tv_check, the only other
 * bound id, opens the order list. The page finishes after either exit, so pressing back does not
 * return here.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseActivity;

/**
 * 评价成功：回首页或看我的订单
 */
public class EvaluateSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("评价成功");
    }

    @OnClick({R.id.tv_home, R.id.tv_check})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_home) {
            RouterUtils.openMain(0);
        } else {
            RouterUtils.openAllOrder(true, 0);
        }
        finish();
    }
}
