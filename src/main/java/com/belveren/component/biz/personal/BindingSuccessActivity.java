/*
 * Result screen whose content and back behaviour depend on the intent's "type" extra. Type 0
 * reports a successful binding: it calls UnicornUtils.logout, clears user data, and posts events
 * for moving home and refreshing lists. Type 1 reports a successful feedback submission and shows
 * the problem text. Going back uses the same type: type 1 posts the current phone and calls
 * ExitUtils.exitAppExceptMain, while any other type opens the main screen and also opens login
 * when the user is not logged in.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.utils.ExitUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.UnicornUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingSuccessActivity extends BasePresenterActivity {
    @BindView(R.id.tv_roblem)
    TextView tvRoblem;
    @BindView(R.id.tv_cong)
    TextView tvCong;
    /**
     * Stays 0, the binding case, unless the intent's extras set it.
     */
    private int type = 0;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("login_success")) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (null != getIntent()) {
            type = getIntent().getExtras().getInt("type");
        }
        if (type == 0) {
            setToolbar("绑定成功");
            tvCong.setText("恭喜，绑定成功！");
            tvRoblem.setVisibility(View.GONE);
            UnicornUtils.logout();
            // User data is cleared here, and onBackClick later checks User.isLogin() to decide
            // whether to open login.
            User.clearUserData();
            EventUtil.post("jump_home");
            EventUtil.post("up_jingxuan");
            EventUtil.post("up_qianggou");
        } else if(type == 1 ){
            setToolbar("提交成功");
            tvCong.setText("反馈成功");
            tvRoblem.setVisibility(View.VISIBLE);

        }
        setFitSystem(true);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked(View view) {
        onBackClick();
    }


    @Override
    protected void onBackClick() {
        if (type == 1) {
            // The phone is read when going back, after any changes made earlier on this screen.
            EventUtil.post("newPhone",User.getPhone());
            ExitUtils.exitAppExceptMain();
        } else {
            RouterUtils.openMain(0);
            if (!User.isLogin()) {
                RouterUtils.openLogin();
            }

        }
        // Routing is done first, then the base class handles the back action.
        super.onBackClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, whatever the key code, calls exitAppExceptMain before the default key
        // handling runs.
        ExitUtils.exitAppExceptMain();
        return super.onKeyDown(keyCode, event);
    }

}
