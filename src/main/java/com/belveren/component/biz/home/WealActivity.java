/*
 * Sells a welfare card. The screen loads the card's prices and a scrolling barrage, and on a
 * button press it creates an order for the stored goods id. A successful order fetches the pay
 * methods and shows a pay dialog, and the chosen method sends the matching pay request. An Alipay
 * result is handled here by posting refresh events and closing. The youth-pay path stores a
 * YouthPayBean and, after a 500 ms delay, launches a WeChat mini program through the handler.
 * Fields written by one callback are read by the next, so the order is setData, then the click,
 * then submitSuccess, then onSuccess.
 */
package com.belveren.component.biz.home;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.WealBarrageBean;
import com.belveren.module_base.bean.Wealbean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.constants.Constants;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.hjq.toast.ToastUtils;
import com.jpay.alipay.JPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class WealActivity extends BasePresenterActivity<MvpContract.WealPresenter> implements MvpContract.WealView, MvpContract.PayListView, MvpContract.PayView {
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_shop_price)
    TextView tv_shop_price;
    @BindView(R.id.tv_market_price)
    TextView tv_market_price;
    @BindView(R.id.up_index_marquee)
    UPMarqueeView up_index_marquee;
    @BindView(R.id.btn_open_up)
    TextView btn_open_up;
    /**
     * goods_id comes from setData, while order_id and order_sn come from submitSuccess and are
     * passed to every pay request.
     */
    private String goods_id, order_id, order_sn;
    private String shop_price;
    /**
     * Written by onYouthPay or onYouthPaySuccess and read by the handler's message 1, which is
     * posted only after this field is set.
     */
    private YouthPayBean mPayBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weal;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("纯购福利卡");
        setFitSystem(true);
        // The two requests are independent. Their results arrive in setData and setBarrage in
        // either order.
        presenter.getWealData();
        presenter.getWealBarrage();
    }

    @Override
    public void setBarrage(List<WealBarrageBean> bean) {
        // A null or empty list hides the marquee instead of showing an empty one.
        if (bean == null || bean.isEmpty()) {
            up_index_marquee.setVisibility(View.GONE);
            return;
        }
        // One drawable with a 13dp corner and semi-transparent white fill and stroke is shared as
        // the background of every barrage item.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(SizeUtils.dp2px(13));
        gd.setStroke(1, Color.parseColor("#88ffffff"));
        gd.setColor(Color.parseColor("#88ffffff"));
        List<View> views = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            WealBarrageBean body = bean.get(i);
            View view = LayoutInflater.from(up_index_marquee.getContext()).inflate(R.layout.index_banner_up2, null);
            AppCompatTextView textView = view.findViewById(R.id.tv_index_marquee);
            AppCompatTextView iconView = view.findViewById(R.id.tv_index_icon);
            ImageView imageView = view.findViewById(R.id.iv_index_marquee_icon);
            view.setBackgroundDrawable(gd);
            textView.setTextColor(Color.parseColor("#282828"));
            iconView.setTextColor(Color.parseColor("#282828"));
            textView.setText(body.getBarrage());
            GlideUtils.loadHead2(imageView, body.getHead_pic(), R.drawable.ic_lived_head);
            views.add(view);
        }
        //设置动画间隔
        up_index_marquee.setInterval(4000);
        //设置内容
        up_index_marquee.setViews(views);
        //设置点击事件
        up_index_marquee.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

            }
        });

    }

    @Override
    public void setData(Wealbean bean) {
        // A null bean leaves goods_id unset, so the open button does nothing.
        if (bean != null) {

            goods_id = bean.getGoods_id();
            shop_price = bean.getShop_price();
            tv_price.setText("¥" + bean.getShop_price());
            tv_shop_price.setText(bean.getShop_price() + "元");
            tv_market_price.setText("¥" + bean.getMarket_price());
            tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    protected MvpContract.WealPresenter createPresenter() {
        return new MvpContract.WealPresenter();
    }

    @OnClick({R.id.btn_open_up})
    void onClick(View view) {
        // Ignored until setData has stored a goods id. The "-1" is passed through unchanged.
        if (!TextUtils.isEmpty(goods_id)) {
            presenter.getOrderInfo(goods_id, "-1");
        }
    }

    @Override
    public void submitSuccess(SubmitOrderBean body) {
        order_id = body.getOrder_id();
        order_sn = body.getOrder_sn();
        showPay();
    }

    /**
     * 预支付
     */
    private void showPay() {
        // The pay-method list is requested only when both order fields are non-empty. Otherwise
        // nothing happens after the order result.
        if (order_id != null && !order_id.isEmpty() && order_sn != null && !order_sn.isEmpty()) {
            presenter.payList();
        }
    }

    @Override
    public void onSuccess(List<PayListBean> bean) {
        // The dialog's result string picks the pay request, and strings it does not match send
        // nothing. The mapping is as written: "joinPay" calls wxPay, and "wxPay" calls wxPay1.
        DialogClass.showDialogPay(bean, this, order_id, shop_price, true, new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object object) {
                String result = (String) object;
                if ("joinPay".equals(result)) {
                    presenter.wxPay(order_id, order_sn);
                } else if ("wxPay".equals(result)) {
                    presenter.wxPay1(order_id, order_sn);
                } else if ("alipay".equals(result)) {
                    presenter.aliPay(order_id, order_sn);
                } else if ("youths".equals(result)) {
                    presenter.youthWxPay(order_id, order_sn);
                }
            }
        });
    }

    @Override
    public void onWxPay(WxPayBean bean) {

    }

    @Override
    public void onWxPay1(WxPayBean1 bean) {

    }

    /**
     * 支付宝
     *
     * @param orderInfo
     */
    @Override
    public void onAliPay(String orderInfo) {
        // Success posts the list- and order-refresh events and closes the screen. An error shows
        // its code and message and keeps the screen open. A cancel also closes it.
        JPay.getIntance(this).toAliPay(orderInfo, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                EventUtil.post("up_cart");
                EventUtil.post("up_cart2");
                EventUtil.post("up_jingxuan");
                EventUtil.post("up_order");
                EventUtil.post("SUCCEED_PAY");
                finish();
            }

            @Override
            public void onPayError(int error_code, String message) {
                ToastUtils.show("支付失败>" + error_code + " " + message);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");
                finish();
            }
        });
    }

    @Override
    public void onBalancePaySuccess() {
        //余额支付
    }

    @Override
    public void onYouthPay(YouthPayBean bean) {
        if (null == bean) return;
        mPayBean = bean;
        AppUtils.onCheckWeChat(this);
        // The delayed message 1 reads mPayBean, which is set just above. The 500 ms delay runs
        // after onCheckWeChat.
        handler.sendEmptyMessageDelayed(1, 500);
        LogUtils.e("onYouthPay", "original id = " + bean.getOriginalId() + "\n"
                + "path = " + bean.getPath() + "\n"
                + "open id = " + bean.getOpenId());
    }

    @Override
    public void onYouthPayFailure(String message, int code) {

    }

    @Override
    public void onYouthPaySuccess(NetBean<WxPayBean1> bean) {
        // Copies the response fields into a new YouthPayBean so the handler reads both youth-pay
        // paths the same way.
        final WxPayBean1 body = bean.getData();
        mPayBean = new YouthPayBean();
        mPayBean.setAppId(body.appId);
        mPayBean.setOpenId(body.openId);
        mPayBean.setOriginalId(body.originalId);
        mPayBean.setPath(body.path);
        mPayBean.setTransactionId(body.transactionId);

        AppUtils.onCheckWeChat(this);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Message 1 uses the bean's open id as the app id for the WeChat API and also writes it into
     * the static Config.WX_APPID. The mini program is chosen by original id and path, in its
     * release type. Other message codes do nothing.
     */
    private WeakHandler handler = new WeakHandler(msg -> {
        switch (msg.what) {
            case 1:
                Constants.isOpenAllOrder = false;
                String WX_APPID = mPayBean.getOpenId();
                Config.WX_APPID = WX_APPID;
                IWXAPI api = WXAPIFactory.createWXAPI(me, WX_APPID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = mPayBean.getOriginalId();
                req.path = mPayBean.getPath();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                LogUtils.e("openId", WX_APPID);
                LogUtils.e("path", mPayBean.getPath());

                // The refresh events are posted and the screen closes right after the launch
                // request, without waiting for a payment result.
                EventUtil.post("up_jingxuan");
                EventUtil.post("up_order");
                EventUtil.post("close_buy_process");
                finish();
                break;
            default:
                break;

        }
        return false;
    });
}
