/*
 * Shows the result screen after a payment or a submitted refund request, fills its text views from
 * Intent extras in initViews, and then sends the user on from three buttons.
 * SuccessActivity_ViewBinding fills the @BindView fields from the window's decor view. initViews
 * asks the presenter whether to show the user level dialog. The presenter answers through isShow,
 * which builds and shows the dialog and requests its data. That data arrives in
 * getShowDialogResult, which uses the builder that isShow created.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.verify.dialog.UserLevelUpgradeDialog;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.IsShowUserLevelBean;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.LogUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.TimeUtil;

import java.util.List;

public class SuccessActivity extends BasePresenterActivity implements MvpContract.GetUserLevelUpgrade {
    /**
     * Read from the "comeFrom" extra, which defaults to 0. A value of 1 relabels the check button
     * and makes it close this screen instead of opening the order detail.
     */
    private int comeFrom;
    /**
     * Held so getShowDialogResult can put the list into the dialog shown by isShow. It is left
     * null when the alert switch is not 1.
     */
    private UserLevelUpgradeDialog.Builder mUserLevelUpgradeDialogBuilder;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;

    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_check)
    TextView mTvCheck;
    /**
     * Order id from the "order_id" extra, passed to the order detail route when the check button
     * is tapped.
     */
    private String mOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        StatusBarUtil.clearStatusBarLightMode(SuccessActivity.this, App.getContext().getSysType());
        StatusBarUtil.setStatusBarColor(SuccessActivity.this, ResUtil.getColor(R.color.themeColor));
        setFitSystem(true);
        String serialNum = getIntent().getStringExtra("orderSn");

        String addTime = getIntent().getStringExtra("addTime");
        String money = getIntent().getStringExtra("price");
        mOrderId = getIntent().getStringExtra("order_id");

        // Only the request is made here. The answer comes back later through isShow.
        presenter.isShowUserLevelDialog();

        comeFrom = getIntent().getIntExtra("comeFrom", 0);
        // 2 means a refund request was submitted
        int type = getIntent().getIntExtra("type", 1);
        int pay_type = getIntent().getIntExtra("pay_type", 1);//支付方式
        // Every text below switches on type == 2. Any other value, including the default 1, gives
        // the payment success wording and hides mTv3.
        mTvTitle.setText(type != 2 ? "订单详情" : "提交成功");
        mTv1.setText(type != 2 ? "支付成功" : "申请退款提交成功!");
        mTv2.setText(type != 2 ? "感谢您的购买" : "退款金额会根据您的支付方式\n1~3个工作日内到达您的账户");
        mTv3.setVisibility(type != 2 ? View.GONE : View.VISIBLE);

        // addTime is reformatted by TimeUtil before it is shown as the order time.
        String strData = TimeUtil.getYearMoonDay3(addTime);

        // money is joined as given, so a missing "price" extra shows the yuan sign followed by
        // null.
        mTvPrice.setText("¥" + money);
        if (type != 2) {
            // Payment method label: pay_type 1 is balance, 3 is Alipay, and any other value, for
            // example 0 or 2, falls through to WeChat.
            mTvContent.setText("订单编号：" + serialNum + "\n下单时间：" + strData + "\n支付方式：" + (pay_type == 1 ? "余额支付" : pay_type != 3 ? "微信支付" : "支付宝支付"));
        } else {
            mTvContent.setText("订单编号：" + serialNum + "\n下单时间：" + strData + "\n支付方式：" + (pay_type == 1 ? "余额支付" : pay_type != 3 ? "微信支付" : "支付宝支付"));
        }


        // Only the label changes here. What comeFrom 1 does on tap is decided in onClick.
        if (comeFrom == 1) {
            mTvCheck.setText("返回我的纯码");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_check, R.id.tv_home})
    public void onClick(View view) {
        // Rapid repeat taps are dropped, so the route and finish below run once per tap.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_check:
                // With comeFrom 1 the screen just closes and returns to the caller. Otherwise the
                // order detail for mOrderId is opened and this screen is closed.
                if (comeFrom == 1) {
                    finish();
                } else {
                    LogUtils.e("SuccessActivity", mOrderId);
                    RouterUtils.openOrderDetail(true, mOrderId);
                    finish();

                }
                break;
            case R.id.tv_home:
                //跳转首页
                RouterUtils.openMain(0);
                finish();
                break;
        }
    }

    @Override
    public void isShow(IsShowUserLevelBean data) {
        // An alert switch of 1 shows the dialog. Any other value leaves the builder null and
        // requests no dialog data.
        int wr_show = data.getAlert_switch();
        if (wr_show == 1) {
            // The dialog cannot be cancelled, and its width is 303 pt converted to pixels.
            // getLeader() == 1 is passed as a boolean together with the alert background.
            mUserLevelUpgradeDialogBuilder = new UserLevelUpgradeDialog.Builder(this)
                    .setWidth(AdaptScreenUtils.pt2Px(303)).setCancelable(false)
                    .setIsBindLeader(this, (data.getLeader() == 1), data.getAlert_bg())
                    .setListener(new UserLevelUpgradeDialog.IBindTeacherListener() {
                        @Override
                        public void bindTeacher() {
                            // Opens the teacher page with the leader details held in User, then
                            // tells the presenter not to show the dialog again.
                            RouterUtils.openMyTeacher(User.getLeaderId(), User.getLeaderName(),
                                    User.getLeaderPic(), User.getLeaderTitle());
                            presenter.noLongerShowDialog();
                        }

                        @Override
                        public void closeDialog() {
                            // Closing the dialog also records that it should not be shown again,
                            // then closes this screen.
                            presenter.noLongerShowDialog();
                            finish();
                        }
                    });
            mUserLevelUpgradeDialogBuilder.show();
            // Data is fetched after the dialog is shown and is filled in when getShowDialogResult
            // is called.
            presenter.getUserLevelDialogData();
        }
    }

    @Override
    public void noLongerDialog(boolean result) {

    }

    @Override
    public void getShowDialogResult(List<UserLevelUpgradeBean> list) {
//设置数据
        mUserLevelUpgradeDialogBuilder.setData(list);
    }


}
