/*
 * Shows the unread counts for the two message categories and opens a category's list on tap. Every
 * onResume asks the presenter for fresh counts, and getCenterUnreadNum shows them through
 * showCount. Taps go through ButterKnife's onViewClicked, which passes a title and a category
 * number to RouterUtils.openMsg. The two setting callbacks exist only because the view interface
 * requires them. A logout event closes the screen.
 */
package com.belveren.component.biz.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.CenterUnreadBean;
import com.belveren.module_base.bean.NotificationSettingBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心：系统消息、收益消息两类及各自的未读数，点开进入该类消息列表（ClassifyMsgActivity）。
 * 消息类型 1 系统消息，2 收益消息。
 */
public class NotificationCenterActivity extends BasePresenterActivity<MvpContract.CommonPresenter>
        implements MvpContract.INotificationSettingView {

    /**
     * Unread badges; showCount hides them when their count is 0 or below.
     */
    @BindView(R.id.tv_system_unread)
    TextView mSystemUnreadTv;
    @BindView(R.id.tv_income_unread)
    TextView mIncomeUnreadTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_center;
    }

    @Override
    protected MvpContract.CommonPresenter createPresenter() {
        // Built as a CommonPresenter with no type argument; the unread-count request is the only
        // call this screen makes on it.
        return new MvpContract.CommonPresenter<>();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("消息中心");
        setFitSystem(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从某类消息返回时未读数可能已变
        presenter.getCenterUnReadMsg();
    }

    @OnClick({R.id.rl_system_msg, R.id.rl_income_msg})
    public void onViewClicked(View view) {
        // Tells the two rows apart by view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.rl_system_msg:
                RouterUtils.openMsg("系统消息", 1);
                break;
            case R.id.rl_income_msg:
                RouterUtils.openMsg("收益消息", 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCenterUnreadNum(CenterUnreadBean bean) {
        showCount(mSystemUnreadTv, bean.getSystem_num());
        showCount(mIncomeUnreadTv, bean.getIncome_num());
    }

    /**
     * Worked example: a count of 0 hides the badge, 5 shows "5", and 120 shows "99+". The text is
     * set even when the badge is hidden.
     */
    private void showCount(TextView view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * Required by INotificationSettingView; this screen does nothing with setting results.
     */
    @Override
    public void getSettingResult(NotificationSettingBean bean) {
    }

    /**
     * Also required by the interface and left without effect here.
     */
    @Override
    public void setSwitchResult(int clickIndex) {
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so finish() can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // 退出登录后不再显示上一个用户的消息
        if (event.equals("logout")) {
            finish();
        }
    }
}
