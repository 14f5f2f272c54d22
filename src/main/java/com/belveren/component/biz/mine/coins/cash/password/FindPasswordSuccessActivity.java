/*
 * Shows the end of password recovery with the toolbar back button hidden. Both the confirm button
 * and onKeyDown post "cash_out_change_pw_success" and finish, so subscribers such as CodeActivity
 * can close as well.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.eventbus.EventUtil;

public class FindPasswordSuccessActivity extends BaseActivity {
    @BindView(R.id.btn_cash_out_change_pw_success)
    AppCompatButton btnCashOutChangePwSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("找回密码");

        FrameLayout toolbarBtnBack = findViewById(R.id.toolbar_btn_back);
        toolbarBtnBack.setVisibility(View.GONE);

        btnCashOutChangePwSuccess.setOnClickListener(v -> {
            EventUtil.post("cash_out_change_pw_success");
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key-down, not only back, posts the event and finishes; returning true keeps super
        // from handling it.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            EventUtil.post("cash_out_change_pw_success");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
