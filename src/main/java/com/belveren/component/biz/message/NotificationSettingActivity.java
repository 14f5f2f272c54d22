/*
 * Shows four notification switches and keeps them in step with settings on the server through a
 * presenter. Startup registers this activity as listener for every switch and requests the current
 * settings, and getSettingResult then sets each switch from them and from whether the system
 * allows notifications. A user toggle becomes a setSwitch request with codes 1 to 4 and a value of
 * 1 or 0. setSwitchResult confirms with a toast and flips the matching switch, and the receive
 * switch also refetches all settings.
 */
package com.belveren.component.biz.message;

import android.os.Bundle;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.widget.SwitchButton;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.CenterUnreadBean;
import com.belveren.module_base.bean.NotificationSettingBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.NotificationsCheckUtil;
import com.hjq.toast.ToastUtils;

public class NotificationSettingActivity extends BasePresenterActivity<MvpContract.CommonPresenter> implements
        MvpContract.INotificationSettingView, SwitchButton.OnCheckedChangeListener {

    @BindView(R.id.switch_receive_msg) SwitchButton mReceiveMsgSwitch;
    @BindView(R.id.switch_income_msg) SwitchButton mIncomeMsgSwitch;
    @BindView(R.id.switch_coupon) SwitchButton mCouponSwitch;
    @BindView(R.id.switch_no_interference) SwitchButton mNoInterferenceSwitch;
    /**
     * Last settings from the server; only the receive-switch branch of onCheckedChanged reads it.
     */
    private NotificationSettingBean mNotificationSettingBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("通知设置");
        mReceiveMsgSwitch.setOnCheckedChangeListener(this);
        mIncomeMsgSwitch.setOnCheckedChangeListener(this);
        mCouponSwitch.setOnCheckedChangeListener(this);
        mNoInterferenceSwitch.setOnCheckedChangeListener(this);

        // mNotificationSettingBean stays null until getSettingResult runs. Turning the receive
        // switch on before then sends a request instead of reading it.
        presenter.getSwitchSetting();
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isOpen) {
        // Switch codes: receive 1, income 2, coupon 3, do-not-disturb 4; the value is 1 when on
        // and 0 when off.
        switch (view.getId()) {
            //接受通知
            case R.id.switch_receive_msg:
                if (isOpen) {
                    // If the system blocks notifications, only the settings dialog is shown and no
                    // request is sent.
                    if (!NotificationsCheckUtil.isNotificationEnabled(this)) {
                        NotificationsCheckUtil.showSettingDialog(this);
                        return;
                    }
                    // The server has receive off, or the settings are not loaded, so a request is
                    // sent. The switches change in setSwitchResult.
                    if (mNotificationSettingBean == null || mNotificationSettingBean.getOpen_msg() == 0) {
                        presenter.setSwitch(1, 1);
                        return;
                    }
                    // With receive already on at the server, the switches are reset locally from
                    // the cached settings and no request is sent.
                    mReceiveMsgSwitch.setChecked(isOpen, false);
                    mIncomeMsgSwitch.setChecked(mNotificationSettingBean.getIncome_msg() == 1, false);
                    mCouponSwitch.setChecked(mNotificationSettingBean.getDiscount_msg() == 1, false);
                    mNoInterferenceSwitch.setChecked(mNotificationSettingBean.getDnd_mode() == 1, false);
                    initSwitch(isOpen);
                } else {
                    presenter.setSwitch(1, 0);
                }
                break;
            //收益消息
            case R.id.switch_income_msg:
                presenter.setSwitch(2, isOpen ? 1:0);
                break;
            //优惠券通知
            case R.id.switch_coupon:
                presenter.setSwitch(3, isOpen ? 1:0);
                break;
            //免打扰模式
            case R.id.switch_no_interference:
                presenter.setSwitch(4, isOpen ? 1:0);
                break;
            default:
                break;
        }
    }

    @Override
    protected MvpContract.CommonPresenter createPresenter() {
        return new MvpContract.CommonPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void getSettingResult(NotificationSettingBean notificationSettingBean) {
        // 是否开启推送
        boolean isOpenPush = NotificationsCheckUtil.isNotificationEnabled(this) && notificationSettingBean.getOpen_msg() == 1;
        this.mNotificationSettingBean = notificationSettingBean;
        initSwitch(isOpenPush);
        mReceiveMsgSwitch.setChecked(isOpenPush, false);
        mIncomeMsgSwitch.setChecked(isOpenPush && notificationSettingBean.getIncome_msg() == 1, false);
        mCouponSwitch.setChecked(isOpenPush && notificationSettingBean.getDiscount_msg() == 1, false);
        mNoInterferenceSwitch.setChecked(isOpenPush && notificationSettingBean.getDnd_mode() == 1, false);
    }

    private void initSwitch(boolean isOpen) {
        // The receive switch is always initialized with true; the other three follow isOpen.
        mReceiveMsgSwitch.init(true, false);
        mIncomeMsgSwitch.init(isOpen, false);
        mCouponSwitch.init(isOpen, false);
        mNoInterferenceSwitch.init(isOpen, false);
    }

    @Override
    public void setSwitchResult(int type) {
        ToastUtils.show("设置成功");
        // Only types 1 to 4 flip a switch; any other type shows the toast and nothing else.
        switch (type) {
            case 1:
                // After the flip, initSwitch gets the opposite of the receive switch's new state,
                // and the refetch then runs getSettingResult, which sets all four switches from
                // the server again.
                mReceiveMsgSwitch.setChecked(!mReceiveMsgSwitch.isChecked(),false);
                //初始化所有开关状态
                initSwitch(!mReceiveMsgSwitch.isChecked());
                presenter.getSwitchSetting();
                break;
            case 2:
                mIncomeMsgSwitch.setChecked(!mIncomeMsgSwitch.isChecked(),false);
                break;
            case 3:
                mCouponSwitch.setChecked(!mCouponSwitch.isChecked(),false);
                break;
            case 4:
                mNoInterferenceSwitch.setChecked(!mNoInterferenceSwitch.isChecked(),false);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCenterUnreadNum(CenterUnreadBean centerUnreadBean) {

    }
}
