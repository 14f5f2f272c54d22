/*
 * Shows the screen after a successful payment: it prints the paid price passed in the intent and
 * asks the presenter for a blind-box prompt and for a promotional banner. Results come back
 * through getBlindBoxSuccess, getBlindBoxFail and getPaySuccessGD. Two buttons leave the screen
 * for the order list or the main page.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cg.tvlive.bean.PaySuccessGDBean;
import com.belveren.component.R;
import com.belveren.component.biz.home.dialog.BlindBoxDialog;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.MyWebViewNestedScrollView;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BlindBoxData;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.GlideUtils;

public class PaySuccessActivity extends BasePresenterActivity<MvpContract.PaySuccessGDPresenter> implements MvpContract.PaySuccessGDView, MvpContract.BlindBoxView {

    @BindView(R.id.tv_pay_result)
    TextView tv_pay_result;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.mywebviewnestedscrollview)
    MyWebViewNestedScrollView mywebviewnestedscrollview;
    @BindView(R.id.fl_web_fragment)
    FrameLayout fl_web_fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("");
        setFitSystem(true);
        // Sizes the web container to the screen height minus 75pt converted to pixels. For
        // example, if pt2Px(75f) gives 225 on a 2000-px-tall screen, the container is set to 1775
        // px.
        fl_web_fragment.getLayoutParams().height = ScreenUtils.getScreenHeight() - AdaptScreenUtils.pt2Px(75f);
        // Both requests are sent only after the views are bound, because their callbacks write to
        // iv_ad and open a dialog.
        presenter.getBlindBox();
        presenter.paySuccessGD();
        String order_sn = getIntent().getStringExtra("orderSn");
        String add_time = getIntent().getStringExtra("addTime");
        String price = getIntent().getStringExtra("price");
        int type = getIntent().getIntExtra("type", 1);
        // The price extra is shown as given, after the yen sign and a space, with no number
        // formatting.
        tv_price.setText("¥ " + price);
    }

    @OnClick({R.id.tv_show_order, R.id.tv_go_main})
    public void onClick(View v) {
        // Taps that ButtonUtils treats as a fast repeat are dropped, so a double tap cannot open
        // two screens.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_show_order:
                RouterUtils.openAllOrder(true, 0);
                // Each button closes this screen after navigating, so going back does not return
                // to the success page.
                finish();
                break;
            case R.id.tv_go_main:
                RouterUtils.openMain(0);
                finish();
                break;
        }
    }

    @Override
    public void getPaySuccessGD(PaySuccessGDBean bean) {
        // The banner is shown only when pay_success_show equals the string "1". With the constant
        // on the left, a null value simply does not match.
        if ("1".equals(bean.pay_success_show)) {
            GlideUtils.loadImage(iv_ad, bean.pay_success_image);
            // Adds isapp=app with the right separator: "x?a=1" becomes "x?a=1&isapp=app", and "x"
            // becomes "x?isapp=app". The bean's field is changed in place.
            if (bean.pay_success_jump_url.contains("?")) {
                bean.pay_success_jump_url += "&isapp=app";
            } else {
                bean.pay_success_jump_url += "?isapp=app";
            }

            // Tapping the banner opens the adjusted URL and closes this screen.
            iv_ad.setOnClickListener(v -> {
                HomeBaseType.openBrideH5WithAndroidToolbar(bean.pay_success_jump_url);
                finish();
            });
        }
    }

    @Override
    public void getBlindBoxSuccess(BlindBoxData data) {
        // The dialog opens only when the response sets is_alert. Otherwise the data is ignored.
        if (data.is_alert) {
            new BlindBoxDialog.Builder(me)
                    .setData(data)
                    .show();
        }
    }

    @Override
    public void getBlindBoxFail() {

    }


}
