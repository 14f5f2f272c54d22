/*
 * Shows a confirmation screen after Taobao authorization, whose back button only finishes it.
 * Every time the activity is destroyed, it posts the "TAOBAOAUTHORIZATIONSUCCESSACTIVITY" event
 * through EventUtil.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.eventbus.EventUtil;

public class TaobaoAuthorizationSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taobao_authorization_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("");
    }
    @OnClick(R.id.tv_base_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether from the back button or from the system.
        EventUtil.post("TAOBAOAUTHORIZATIONSUCCESSACTIVITY");
    }
}
