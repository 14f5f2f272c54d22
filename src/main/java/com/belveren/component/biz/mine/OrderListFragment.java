/*
 * Shows a paged list of orders of one type and turns each row action into a presenter call, a
 * confirm dialog or a route to another screen. Paying is a chain: pay stores the order and its
 * total and asks for user info, setUserInfo stores the user and asks for the pay-method list, and
 * onSuccess(List) opens the pay dialog whose chosen key picks one of four presenter pay requests.
 * Their callbacks (onAliPay, onWxPay, onWxPay1, onYouthPay, onYouthPaySuccess) start the matching
 * SDK. mBean is the shared order those callbacks read, so pay or editAddress must have set it
 * first. Order changes post "up_order", which onMessageEvent turns into a refresh.
 */
package com.belveren.component.biz.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.paging.OrderListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.PayUtils;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.OrderListBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jpay.alipay.JPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseListFragment<MvpContract.OrderListPresenter, OrderListBean> implements MvpContract.OrderListView, OrderListAdapter.OnItemClickListener, MvpContract.PayListView {

    /**
     * Order type read once from the "type" argument and sent with every page request.
     */
    private int mType;
    private UserInfoBean mUserInfoBean;
    /**
     * Order targeted by the current payment or address edit; set only in pay and editAddress, and
     * read without a null check by the result callbacks below, so one of those two must run first.
     */
    private OrderListBean mBean;
    /**
     * Total copied from the order when pay starts, later shown in the pay dialog beside the user's
     * balance.
     */
    private String mTotalAmount;

    @Override
    public void onYouthPayFailure(String msg, int errCode) {

    }

    @Override
    protected MvpContract.OrderListPresenter createPresenter() {
        return new MvpContract.OrderListPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; a missing "type" key falls back to 0.
        mType = getArguments().getInt("type", 0);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // The fragment itself implements OrderListAdapter.OnItemClickListener and is handed to the
        // adapter.
        OrderListAdapter adapter = new OrderListAdapter(this);
        adapter.setOnItemClickListener((v, model, position) -> {
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        Log.e("OrderListFragment", "loadData()" + this);
    }

    @Override
    public void onPageLoad(int p) {
        // The base class handles p first; the request itself carries only mType.
        super.onPageLoad(p);
        Log.e("OrderListFragment", "onPageLoad()" + this);
        presenter.getList(mType);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.ORDER);
        // Assumes the base list already added at least one decoration; with none, index 0 throws.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
    }

    @Override
    public void remind(OrderListBean order) {
        if (order == null) {
            return;
        }
        presenter.remind(order.getOrder_id());
    }

    @Override
    public void pay(OrderListBean order) {
        if (order == null) {
            return;
        }
        // First step of the pay chain: the order and total must be stored before the user info and
        // pay list arrive, because both later steps read them.
        mBean = order;
        mTotalAmount = order.getTotal_amount();
        presenter.userInfo();
    }

    @Override
    public void delete(OrderListBean order) {
        if (order == null) {
            return;
        }
        // Only the confirm button (tv_enter) deletes; tv_cancel does nothing beyond the dialog's
        // own closing.
        DialogClass.showDialogTip(me, "提示", "是否删除订单？", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_enter:
                        //删除
                        presenter.delOrder(order.getOrder_id());
                        break;
                    case R.id.tv_cancel:
                        break;
                }
            }
        });
    }


    @Override
    public void cancel(OrderListBean order) {
        if (order == null) {
            return;
        }
        // Same dialog pattern as delete: only tv_enter closes the order on the server.
        DialogClass.showDialogTip(me, "提示", "是否取消订单？", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_enter:
                        //关闭订单
                        presenter.cancelOrder(order.getOrder_id());
                        break;
                    case R.id.tv_cancel:
                        break;
                }
            }
        });
    }

    @Override
    public void refund(OrderListBean order) {
        if (order == null) {
            return;
        }
        //退款申请
        RouterUtils.openRefundApply(new Gson().toJson(order));
    }

    @Override
    public void rePay(OrderListBean order) {
        if (order == null) {
            return;
        }
        // The order only has to be non-null; the search screen opens with no arguments.
        RouterUtils.openSearchResult(null, null);
    }

    @Override
    public void logistics(OrderListBean order) {
        if (order == null) {
            return;
        }
        //物流详情
        RouterUtils.openLogistics(new Gson().toJson(order));
    }

    @Override
    public void confirm(OrderListBean order) {
        if (order == null) {
            return;
        }
        //确认收货
        DialogClass.showDialogTip(me, "提示", "是否确认收货？", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_enter:
                        //确认
                        presenter.confirmOrder(order.getOrder_id());
                        break;
                    case R.id.tv_cancel:
                        break;
                }
            }
        });
    }

    @Override
    public void evaluate(OrderListBean order) {
        //评价商品
        RouterUtils.openEvaluate();
    }

    @Override
    public void editAddress(OrderListBean order) {
        // Stores the order so onActivityResult knows which order gets the picked address; request
        // code 3 is matched there.
        mBean = order;
        Intent intent = new Intent(me, AddressActivity.class);
        intent.putExtra("isNeedSelected", true);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 3 is handled; data must then carry a serializable
        // "newAddress", whose seven fields go to resetAddress with mBean's order id.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            AddressBean address = (AddressBean) data.getSerializableExtra("newAddress");
            presenter.resetAddress(mBean.getOrder_id(), address.getConsignee(), address.getMobile(), address.getProvince_id(), address.getCity_id(), address.getDistrict_id(), address.getAddress());
        }
    }

    @Override
    public void setUserInfo(UserInfoBean bean) {
        if (bean == null) {
            return;
        }
        // The user is kept for its balance in the pay dialog; a null bean ends the chain, so no
        // dialog appears.
        mUserInfoBean = bean;
        showPay();
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    private void showPay() {
        presenter.payList();
    }

    @Override
    public void onSuccess() {
        //取消完成
        EventUtil.post("up_order");
        // Refreshes at once; the posted "up_order" also reaches every subscriber, this fragment's
        // onMessageEvent included.
        this.refresh();
    }


    @Override
    public void refundSuccess() {
        //申请退款成功
        RouterUtils.openRefundSuccess(mBean.getOrder_id(), mBean.getOrder_sn(), mBean.getAdd_time().toString(), mBean.getTotal_amount(), 2);
    }

    @Override
    public void onBalancePaySuccess() {
        // The trailing number differs per path: 1 here, 3 for Alipay and 4 for both WeChat paths.
        RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time().toString(), mBean.getTotal_amount(), mBean.getOrder_id(), 1);
        EventUtil.post("up_order");
        EventUtil.post("up_jingxuan");
        EventUtil.post("up_user");
        EventUtil.post("order_success");
    }


    @Override
    public void onAliPay(String dataString) {
        // Passes the server's pay string unchanged to the Alipay SDK; only success navigates and
        // posts refresh events, errors and cancels just show a toast.
        JPay.getIntance(me).toAliPay(dataString, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time().toString(), mBean.getTotal_amount(), mBean.getOrder_id(), 3);
                EventUtil.post("up_order");
                EventUtil.post("up_jingxuan");
                EventUtil.post("order_success");
            }

            @Override
            public void onPayError(int i, String s) {
                ToastUtils.show("支付失败>" + i + " " + s);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");

            }
        });
    }

    @Override
    public void onWxPay(WxPayBean bean) {
        if (bean == null) {
            return;
        }
        // Launches the release build of a WeChat mini program named by the bean's user name and
        // path, through an API built with the current Config.WX_APPID.
        IWXAPI api = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.getUserName(); // 填小程序原始id
        req.path = bean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @Override
    public void onWxPay1(WxPayBean1 bean) {
        // Native WeChat app pay built from six bean fields; bean is not null-checked here.
        com.jpay.wxpay.JPay.getIntance(me).toWxPay(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(), bean.getNoncestr(),
                bean.getTimestamp(), bean.getSign(), new com.jpay.wxpay.JPay.WxPayListener() {
                    @Override
                    public void onPaySuccess() {
                        ToastUtils.show("支付成功");
                        RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time().toString(), mBean.getTotal_amount(), mBean.getOrder_id(), 4);
                        EventUtil.post("up_order");
                        EventUtil.post("up_jingxuan");
                        EventUtil.post("order_success");
                    }

                    @Override
                    public void onPayError(int i, String s) {
                        ToastUtils.show("支付失败>" + i + " " + s);
                    }

                    @Override
                    public void onPayCancel() {
                        ToastUtils.show("支付取消");

                    }
                });
    }

    @Override
    public void onYouthPay(YouthPayBean bean) {
        if (bean == null) {
            return;
        }
        // The bean is stored before the message is queued, because the handler reads mPayBean when
        // message 1 fires 500 ms later.
        mPayBean = bean;
        AppUtils.onCheckWeChat(getActivity());
        handler.sendEmptyMessageDelayed(1, 500);
    }
    /**
     * Pay data shared between onYouthPay, onYouthPaySuccess and the handler below.
     */
    private YouthPayBean mPayBean;

    @Override
    public void onYouthPaySuccess(NetBean<WxPayBean1> bean) {
        // Copies five fields from the response data into a new YouthPayBean; getData() must be
        // non-null.
        WxPayBean1 data = bean.getData();
        mPayBean = new YouthPayBean();
        mPayBean.setAppId(data.appId);
        mPayBean.setOpenId(data.openId);
        mPayBean.setOriginalId(data.originalId);
        mPayBean.setPath(data.path);
        mPayBean.setTransactionId(data.transactionId);
        AppUtils.onCheckWeChat(me);
        PayUtils.openYouthPay(mPayBean, new com.jpay.wxpay.JPay.WxPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                EventUtil.post("up_cart");
                EventUtil.post("up_cart2");
                EventUtil.post("up_jingxuan");
                RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time().toString(), mBean.getTotal_amount(), mBean.getOrder_id(), 4);
            }

            @Override
            public void onPayError(int i, String s) {
                ToastUtils.show("支付失败>" + i + " " + s);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        if ("up_order".equals(event.getMessage())) {
            this.refresh();
        } else if ("is_myorder".equals(event.getMessage())) {
            // Data must be an Integer; any other type fails the cast and null fails on unboxing.
            mIsMy = (Integer) event.getData();
        }
    }

    /*************************************************   微信推荐付款 ************************************************/

    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // Overwrites the shared static Config.WX_APPID with the open id, so later API
                    // creation, including onWxPay's, uses that value.
                    Config.WX_APPID = mPayBean.getOpenId();
                    IWXAPI api = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = mPayBean.getOriginalId(); // 填小程序原始id
                    req.path = mPayBean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发板，体验版和正式版
                    api.sendReq(req);
                    // The refresh events are posted right after the launch request, before any pay
                    // result is known.
                    EventUtil.post("up_jingxuan");
                    EventUtil.post("up_order");
                    break;
            }
            return false;
        }
    });

    private int mIsMy;

    @Override
    public void onSuccess(List<PayListBean> list) {
        // Casts the host to AllOrderActivity, so this fragment must live inside that activity;
        // mUserInfoBean must already be set by setUserInfo.
        DialogClass.showDialogPay(list, (AllOrderActivity) getActivity(), mUserInfoBean.getUser_money(), mTotalAmount, false, new DialogSelectInterface() {
            @Override
            public void setResult(View v, Object object) {
                // The selected object is a String key; each of the four keys starts one presenter
                // pay request for mBean, and any other key does nothing.
                String object1 = (String) object;
                if ("joinPay".equals(object1)) {
                    presenter.wxPay(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("wxPay".equals(object1)) {
                    presenter.wxPay1(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("alipay".equals(object1)) {
                    presenter.aliPay(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("youths".equals(object1)) {
                    //微信支付
                    presenter.youthWxPay(mBean.getOrder_id(), mBean.getOrder_sn());
                }
            }
        });
    }
}
