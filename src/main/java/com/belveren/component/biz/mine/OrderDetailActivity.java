/*
 * Shows one order and drives every action on it: status-dependent buttons, countdowns, after-sale
 * and logistics info, invoice requests, address change, identity verification for overseas orders,
 * and payment. initViews reads the order id, hides all action views and asks the presenter for the
 * order. setData then rebuilds the screen from the returned bean and keeps it in mBean, which the
 * click handlers and payment callbacks read, so they depend on setData having run first. Payment
 * is a chain: the pay button fetches user info, setUserInfo keeps it and requests the pay
 * channels, the channel list opens a chooser, and the chosen channel's result returns through
 * onWxPay, onWxPay1, onAliPay, onYouthPay, onYouthPaySuccess or onBalancePaySuccess. Countdowns
 * run on a Timer thread and post label changes back to the UI thread, and each setData call or
 * onDestroy cancels the running one.
 */
package com.belveren.component.biz.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.OrderDetailShopListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.PayUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.AuthenticationBean;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.DialogAddLogisticsInterface;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.EditTextUtil;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.belveren.module_base.wegit.DividerLinearLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jpay.alipay.JPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements five view contracts on one presenter, so results for order detail, logistics, pay
 * channels, return-shipping submission and identity verification all arrive here as callbacks. The
 * three onSuccess overloads are told apart only by their parameters: none for order operations
 * that end the screen, a list for pay channels, and an AuthenticationBean for verification.
 */
public class OrderDetailActivity
        extends BasePresenterActivity<MvpContract.OrderDetailPresenter>
        implements MvpContract.OrderDetailView, MvpContract.LogisticsView, MvpContract.PayListView, MvpContract.ApplyInvoiceNoView, MvpContract.RealAuthenticationV2View {

    /**
     * Address block, made visible by setData only when the province is non-empty and neither
     * getIsWelfare() nor getIs_blind_box() is 1.
     */
    @BindView(R.id.conlayout_address)
    ConstraintLayout cl_address;
    @BindView(R.id.tv_order_no)
    TextView          mTvOrderNo;
    @BindView(R.id.tv_time)
    TextView          mTvTime;
    @BindView(R.id.tv_status)
    TextView          mTvStatus;
    /**
     * Its final visibility is set after the status switch in setData from is_refundable alone,
     * whatever the switch chose.
     */
    @BindView(R.id.tv_refund)
    TextView          mTvRefund;
    /**
     * Opens a confirmation dialog that calls confirmOrder; setData shows it only for status 3.
     */
    @BindView(R.id.tv_take)
    TextView          mTvTake;
    @BindView(R.id.tv_invoice)
    TextView          mTvInvoice;
    @BindView(R.id.tv_name)
    TextView          mTvName;
    @BindView(R.id.tv_phone)
    TextView          mTvPhone;
    @BindView(R.id.tv_address)
    TextView          mTvAddress;
    @BindView(R.id.tv_remark)
    TextView          mTvRemark;
    @BindView(R.id.recyclerView)
    RecyclerView      mRecyclerView;
    @BindView(R.id.tv_price)
    TextView          mTvPrice;
    @BindView(R.id.tv_ship)
    TextView          mTvShip;
    @BindView(R.id.tv_total)
    TextView          mTvTotal;
    /**
     * Swapped between two drawables each time the invoice row is tapped and isInvoice flips.
     */
    @BindView(R.id.iv_toggle)
    ImageView         mIvToggle;
    /**
     * The checked button sets isCompany and decides which invoice input rows show.
     */
    @BindView(R.id.rg)
    RadioGroup        mRg;
    @BindView(R.id.et_name)
    EditText          mEtName;
    @BindView(R.id.et_tax_number)
    EditText          mEtTaxNumber;
    @BindView(R.id.et_email)
    EditText          mEtEmail;
    @BindView(R.id.et_invoice_title)
    EditText          mEtInvoiceTitle;
    /**
     * These four rows are toggled by the radio group: rb1 shows the title and tax number rows, rb2
     * shows the name and phone rows.
     */
    @BindView(R.id.ll_tt)
    LinearLayout      mLlTt;
    @BindView(R.id.ll_name)
    LinearLayout      mLlName;
    @BindView(R.id.ll_number)
    LinearLayout      mLlNumber;
    @BindView(R.id.ll_phone)
    LinearLayout      mLlPhone;
    @BindView(R.id.tv_re)
    TextView          mTvRe;
    @BindView(R.id.tv_wl)
    TextView          mTvWl;
    @BindView(R.id.tv_evaluate)
    TextView          mTvEvaluate;
    @BindView(R.id.ll_invoice)
    LinearLayout      mLlInvoice;
    /**
     * Hidden in every status branch of setData.
     */
    @BindView(R.id.ll_bot)
    DividerLinearLayout      mLlBot;
    @BindView(R.id.tv_delete)
    TextView          mTvDelete;
    @BindView(R.id.tv_pay)
    TextView          mTvPay;
    @BindView(R.id.tv_cancel)
    TextView          mTvCancel;
    /**
     * Filled once in initViews from User.getPhone().
     */
    @BindView(R.id.tv_sp_phone)
    TextView          mTvSpPhone;
    @BindView(R.id.tv_edit_address)
    TextView tv_edit_address;
    @BindView(R.id.tv_order_reason)
    TextView tv_order_reason;
    @BindView(R.id.tv_after_sale)
    TextView tv_after_sale;
    @BindView(R.id.iv_status_back)
    ImageView iv_status_back;
    @BindView(R.id.tv_status_progress)
    TextView tv_status_progress;
    @BindView(R.id.tv_progress_time)
    TextView tv_progress_time;
    @BindView(R.id.tv_add_logistics)
    TextView tv_add_logistics;
    /**
     * Shown for after-sale apply types 2 and 3; tapping it opens the process page with the whole
     * order as JSON.
     */
    @BindView(R.id.vg_process_information)
    ViewGroup vg_process_information;
    @BindView(R.id.vg_logistics)
    ViewGroup vg_logistics;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    /**
     * Shown only for orders with is_overseas 1; tv_name_idcard below then holds the name and id
     * number separated by five spaces.
     */
    @BindView(R.id.vg_authentication)
    ViewGroup vg_authentication;
    @BindView(R.id.tv_name_idcard)
    TextView tv_name_idcard;
    @BindView(R.id.tv_add_authentication)
    TextView tv_add_authentication;

    /**
     * Set by onYouthPay or onYouthPaySuccess; the handler reads it when message 1 fires, so it
     * must be assigned before that message is sent.
     */
    private YouthPayBean mPayBean;
    /**
     * On message 1, sent 500 ms after onYouthPay, writes the bean's openId into the global
     * Config.WX_APPID, creates the API with it and opens the release build of the mini program
     * named by originalId at the bean's path. Any later onWxPay in the same process builds its API
     * with this overwritten id. Then posts up_jingxuan and up_order.
     */
    private WeakHandler        handler     = new WeakHandler(msg -> {
        if (msg.what == 1) {
            Config.WX_APPID = mPayBean.getOpenId();
            IWXAPI api = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = mPayBean.getOriginalId(); // 填小程序原始id
            req.path = mPayBean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            EventUtil.post("up_jingxuan");
            EventUtil.post("up_order");
        }
        return false;
    });
    /**
     * Set by setUserInfo just before the pay channels are requested; onSuccess(List) reads its
     * balance, so the chooser needs setUserInfo to have run first.
     */
    private UserInfoBean       mUserInfoBean;
    /**
     * Flipped by tapping the invoice row; here it only picks the toggle image.
     */
    private boolean            isInvoice   = true;
    /**
     * Starts true, so the invoice button validates company fields until rb2 is chosen.
     */
    private boolean            isCompany   = true;
    /**
     * Taken from the intent; used for detail requests, invoice requests and return-shipping
     * submission, while the other actions use mBean.getOrder_id().
     */
    private String mOrderId;
    /**
     * Last bean passed to setData; null until the first result arrives, and the cancel, take,
     * delete, pay, edit address and verification actions all dereference it.
     */
    private OrderDetailBean mBean;
    /**
     * May be null; tv_after_sale and the after-sale branches in setData check for that before
     * reading it.
     */
    private OrderDetailBean.AfterSaleBean mAfterSaleBean;
    private OrderDetailShopListAdapter mShopCartListAdapter;
    /**
     * Copied from the bean in setData; the copy button puts it on the clipboard.
     */
    private String             mOrderSn;
    private String             mOrderAmount;
    private boolean            isPaying;
    private String             mCid;
    private String             mCodeWorth;
    private boolean            mHasMyCm;
    /**
     * Holds at most one countdown; setData cancels the old one before starting another and
     * onDestroy cancels whatever is left.
     */
    private Timer              timer;
    private TimerTask          timerTask;
    /**
     * Set true in setData when the order's is_overseas is 1.
     */
    boolean                    mIsOverseas = false;
    /**
     * The most recently shown verification dialog; onSuccess(AuthenticationBean) dismisses it if
     * it is still showing.
     */
    private AlertDialog mAuthenticationDialog;

    @Override
    protected void onResume() {
        super.onResume();
        if (isPaying) {
        }
    }

    @Override
    protected int getLayoutId(
    ) {
        return R.layout.activity_order_detail;
    }

    @Override
    protected MvpContract.OrderDetailPresenter createPresenter(
    ) {
        return new MvpContract.OrderDetailPresenter();
    }

    /**
     * Binds the list, wires the invoice radio group, requests the order and hides every action
     * view, so nothing actionable shows until setData picks views by status.
     */
    @Override
    protected void initViews(
            Bundle savedInstanceState
    ) {
        setToolbar("订单详情");
        setFitSystem(true);
        // Null when the extra is absent; it is passed to the presenter as is.
        mOrderId = getIntent().getStringExtra("orderId");
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is turned off on the list's layout manager, so the item list does not scroll
        // by itself.
        customLinearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(customLinearLayoutManager);
        // The adapter is fed the order's brand groups in setData.
        mShopCartListAdapter = new OrderDetailShopListAdapter(false);
        mRecyclerView.setAdapter(mShopCartListAdapter);
        mTvSpPhone.setText(User.getPhone());
        // Only rb1 and rb2 are handled; any other checked id leaves isCompany and the rows
        // unchanged.
        mRg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb1:
                    isCompany = true;
                    mLlName.setVisibility(View.GONE);
                    mLlTt.setVisibility(View.VISIBLE);
                    mLlNumber.setVisibility(View.VISIBLE);
                    mLlPhone.setVisibility(View.GONE);
                    break;
                case R.id.rb2:
                    isCompany = false;
                    mLlTt.setVisibility(View.GONE);
                    mLlName.setVisibility(View.VISIBLE);
                    mLlNumber.setVisibility(View.GONE);
                    mLlPhone.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // The request is sent before the views are hidden; the hiding below repeats the reset that
        // setData also does.
        presenter.getOrderDetail(mOrderId);
        mTvPay.setVisibility(View.GONE);
        mTvDelete.setVisibility(View.GONE);
        mTvRefund.setVisibility(View.GONE);
        mTvTake.setVisibility(View.GONE);
        mTvInvoice.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        mTvRe.setVisibility(View.GONE);
        mTvWl.setVisibility(View.GONE);
        mTvEvaluate.setVisibility(View.GONE);
        mLlBot.setVisibility(View.GONE);
        tv_edit_address.setVisibility(View.GONE);
        tv_order_reason.setVisibility(View.GONE);
        tv_after_sale.setVisibility(View.GONE);
        tv_add_logistics.setVisibility(View.GONE);
        vg_process_information.setVisibility(View.GONE);
        tv_add_authentication.setVisibility(View.GONE);
    }

    /**
     * Re-requests the same order; submitSuccess and the event bus handler call it to reload the
     * screen.
     */
    public void onRefresh(
    ) {
        presenter.getOrderDetail(mOrderId);
    }

    /**
     * Rebuilds the whole screen from the order; a null bean is ignored and the screen keeps its
     * previous state.
     */
    @Override
    public void setData(OrderDetailBean bean) {
        if (bean == null) return;
        // Same reset as initViews, so a refresh never keeps a button left over from the order's
        // previous status.
        mTvPay.setVisibility(View.GONE);
        mTvDelete.setVisibility(View.GONE);
        mTvRefund.setVisibility(View.GONE);
        mTvTake.setVisibility(View.GONE);
        mTvInvoice.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        mTvRe.setVisibility(View.GONE);
        mTvWl.setVisibility(View.GONE);
        mTvEvaluate.setVisibility(View.GONE);
        mLlBot.setVisibility(View.GONE);
        tv_edit_address.setVisibility(View.GONE);
        tv_order_reason.setVisibility(View.GONE);
        tv_after_sale.setVisibility(View.GONE);
        tv_add_logistics.setVisibility(View.GONE);
        vg_process_information.setVisibility(View.GONE);
        tv_add_authentication.setVisibility(View.GONE);
        mBean = bean;
        // Kept separately from mBean; the payment paths read the amount from mBean instead.
        mOrderAmount = bean.getOrder_amount();
        List<ShopCartListBean.CartBean> brandGoodBeans = bean.getBrand();
        mShopCartListAdapter.setData(brandGoodBeans);
        // Builds an AuthenticationBean from mBean.cert and reuses onSuccess(AuthenticationBean) to
        // fill the name and id label; cert must be non-null whenever is_overseas is 1.
        if (mBean.is_overseas == 1) {
            vg_authentication.setVisibility(View.VISIBLE);
            mIsOverseas = true;
            AuthenticationBean authenticationBean = new AuthenticationBean();
            authenticationBean.realname = mBean.cert.realname;
            authenticationBean.id_card = mBean.cert.id_card;
            onSuccess(authenticationBean);
        }
        //售后信息
        mAfterSaleBean = bean.getAfter_sale();
        // apply_type 1 shows the after-sale button; 2 shows the progress group with apply_msg and
        // still allows a new request; 3 shows the progress group and the add-logistics button; any
        // other value shows nothing. The status branches below may hide some of these again.
        if (bean.getAfter_sale() != null) {
            switch (bean.getAfter_sale().getApply_type()) {
                case 1: //1 正常，可申请售后
                    tv_after_sale.setVisibility(View.VISIBLE);
                    break;
                case 2://2 正在处理售后,需弹窗提示售后信息
                    vg_process_information.setVisibility(View.VISIBLE);
                    tv_status_progress.setText(bean.getAfter_sale().getApply_msg());
                    iv_status_back.setVisibility(View.VISIBLE);
                    tv_after_sale.setVisibility(View.VISIBLE);//允许申请多次售后
                    break;
                case 3://3 同意退款申请，需补充退货信息
                    vg_process_information.setVisibility(View.VISIBLE);
                    tv_status_progress.setText(bean.getAfter_sale().getApply_msg());
                    iv_status_back.setVisibility(View.VISIBLE);
                    tv_add_logistics.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        //物流信息
        if (bean.getStatus() == 3 || bean.getStatus() == 4) {
            // For statuses 3 and 4 the logistics group shows and the latest entry is requested,
            // except when getIsWelfare() is 1, where both the logistics and after-sale progress
            // groups are hidden and no request is made.
            vg_logistics.setVisibility(View.VISIBLE);
            if (bean.getIsWelfare() != 1) {
                presenter.getLogistics(bean.getOrder_id());
            } else {
                vg_logistics.setVisibility(View.GONE);
                vg_process_information.setVisibility(View.GONE);
            }
        }

        // Without this cancel, a refresh would leave the previous countdown still ticking and
        // writing the label alongside the new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Status codes follow the inline comments; an unlisted status keeps all actions hidden and
        // leaves the status label with whatever text it had before.
        switch (bean.getStatus()) {
            case 1: //待付款
                mTvStatus.setText("等待付款\n19:20后自动关闭订单");
                mTvPay.setVisibility(View.VISIBLE);
                // The verification button shows only while the order awaits payment; the branch
                // below hides it again once time has run out.
                tv_add_authentication.setVisibility(View.VISIBLE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.VISIBLE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                // Seconds left is end_time minus the current second timestamp, cast to int.
                // Example: end_time 1000 and now 880 give 120; the label first shows
                // secondToTime(119), the task runs at once (delay 0) setting 119, then one less
                // each second, and on the 120th run, about 119 s later, it reaches 0 and the order
                // shows as closed.
                int second = (int) (bean.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()));
                if (second > 0) {
                    tv_edit_address.setVisibility(View.VISIBLE);
                    mTvStatus.setText("等待付款\n" + TimeUtil.secondToTime(second - 1) + "后自动关闭订单");
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        int time = second;

                        @Override
                        public void run(
                        ) {
                            // Runs on the Timer thread, so every view change is posted with
                            // runOnUiThread. On reaching zero it hides pay and edit address,
                            // cancels the timer and posts up_order.
                            time--;
                            if (time <= 0) {
                                runOnUiThread(() -> {
                                    mTvStatus.setText("订单已关闭");
                                    mTvPay.setVisibility(View.GONE);
                                    tv_edit_address.setVisibility(View.GONE);
                                    timer.cancel();
                                    EventUtil.post("up_order");
                                });
                            } else {
                                runOnUiThread(() -> {
                                    if (mTvStatus != null)
                                        mTvStatus.setText("等待付款\n" + TimeUtil.secondToTime(time) + "后自动关闭订单");
                                });
                            }
                        }
                    };
                    timer.schedule(timerTask, 0, 1000);
                } else {
                    // Zero or negative time left closes the order at once: pay, edit address and
                    // verification are hidden and no timer starts.
                    mTvStatus.setText("订单已关闭");
                    mTvPay.setVisibility(View.GONE);
                    tv_edit_address.setVisibility(View.GONE);
                    tv_add_authentication.setVisibility(View.GONE);
                }
                break;
            case 2: //已付款，等待商家发货
                mTvStatus.setText("已付款，等待商家发货中");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                // Refund shows only when shipping_status, gift and is_free_activity are all 0, but
                // the is_refundable check after the switch decides the final visibility.
                if (mBean.getShipping_status() == 0 && mBean.getGift() == 0 && bean.getIs_free_activity() == 0) {//未发货前，全部退款
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                break;
            case 3: //卖家已发货
                mTvStatus.setText("卖家已发货");
                // The auto-confirm countdown runs only when the after-sale is absent or its status
                // is non-zero, and confirm time remains. Otherwise the label reads completed at once. The long
                // counter is cast to int only for display.
                if ((mAfterSaleBean == null || mAfterSaleBean.getStatus() != 0) && mBean.getSurplus_confirm_time() > 0) {
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        long time = mBean.getSurplus_confirm_time();

                        @Override
                        public void run(
                        ) {
                            // On reaching zero it shows the completed label, hides the take
                            // button, cancels the timer and posts up_order; before that the long
                            // counter feeds the label each second.
                            time--;
                            if (time <= 0) {
                                runOnUiThread(() -> {
                                    mTvStatus.setText("已完成");
                                    mTvTake.setVisibility(View.GONE);
                                    timer.cancel();
                                    EventUtil.post("up_order");
                                });
                            } else {
                                runOnUiThread(() -> {
                                    if (mTvStatus != null)
                                        mTvStatus.setText("卖家已发货\n" + TimeUtil.secondToTime((int) time) + "后自动确认收货");
                                });
                            }
                        }
                    };
                    timer.schedule(timerTask, 0, 1000);
                } else {
                    mTvStatus.setText("已完成");
                }
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                // The take button shows in status 3 whether or not the countdown runs.
                mTvTake.setVisibility(View.VISIBLE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                // The logistics button is hidden when getIsWelfare() or getIs_blind_box() is 1.
                if (mBean.getIsWelfare() != 1 && mBean.getIs_blind_box() != 1) {
                    mTvWl.setVisibility(View.VISIBLE);
                } else {
                    mTvWl.setVisibility(View.GONE);
                }
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                // A zero after-sale status also keeps the timer from starting, so no tick
                // overwrites this label afterwards.
                if (mAfterSaleBean != null && mAfterSaleBean.getStatus() == 0) {
                    mTvStatus.setText("卖家已发货\n售后处理中");
                }
                break;
            case 4: //待评价
                mTvStatus.setText("待评价");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvTake.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.VISIBLE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                // For these orders the after-sale views that the block above may have shown are
                // hidden again along with the actions.
                if (bean.getIsWelfare() == 1 || mBean.getIs_blind_box() == 1) {
                    mTvRe.setVisibility(View.GONE);
                    mTvWl.setVisibility(View.GONE);
                    mTvTake.setVisibility(View.GONE);
                    mTvRefund.setVisibility(View.GONE);
                    mTvCancel.setVisibility(View.GONE);
                    mTvInvoice.setVisibility(View.GONE);
                    mTvEvaluate.setVisibility(View.GONE);
                    tv_after_sale.setVisibility(View.GONE);
                    tv_order_reason.setVisibility(View.GONE);
                    tv_add_logistics.setVisibility(View.GONE);
                    vg_process_information.setVisibility(View.GONE);
                }
                break;
            case 5: //已取消
                mTvStatus.setText("已取消");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 6: //已完成
                mTvStatus.setText("已完成");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                // The invoice row is made visible only in this branch.
                mLlInvoice.setVisibility(View.VISIBLE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                // Same flags as status 4: the after-sale views shown earlier are hidden again,
                // together with the invoice button.
                if(bean.getIsWelfare() == 1 || mBean.getIs_blind_box() == 1){
                    mLlBot.setVisibility(View.GONE);
                    mTvInvoice.setVisibility(View.GONE);
                    tv_after_sale.setVisibility(View.GONE);
                    tv_order_reason.setVisibility(View.GONE);
                    tv_add_logistics.setVisibility(View.GONE);
                    vg_process_information.setVisibility(View.GONE);
                }
                break;
            case 7: //退款成功
                // Without refund data the label keeps its earlier text and no reason is shown.
                if (mBean.getRefund() != null) {
                    mTvStatus.setText("退款成功\n" + mBean.getRefund().getRefund_time());
                    tv_order_reason.setVisibility(View.VISIBLE);
                    tv_order_reason.setText("退款原因：" + mBean.getRefund().getReason());
                }
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 8: //拒绝退款
                mTvStatus.setText("拒绝退款");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                if (mBean.getShipping_status() == 0 && mBean.getGift() == 0 && bean.getIs_free_activity() == 0) {
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 9: //申请已提交，等待审核
                mTvStatus.setText("申请已提交，等待审核");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            // Same label as status 2 with no refund choice; the edit address button shows, but
            // tapping it is refused for status 10.
            case 10:
                mTvStatus.setText("已付款，等待商家发货中");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                break;
            case 11: //退款失败
                mTvStatus.setText("退款失败");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                if (mBean.getShipping_status() == 0 && mBean.getGift() == 0 && bean.getIs_free_activity() == 0) {
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                break;
        }
        // Overrides every refund choice made in the switch. Example: status 2 with
        // shipping_status, gift and is_free_activity all 0 shows refund in the switch, yet
        // is_refundable 0 hides it here.
        mTvRefund.setVisibility(bean.getIs_refundable() == 1 ? View.VISIBLE : View.GONE);
        // A null or empty province hides the address block whatever the order type.
        if (bean.getProvince() != null && !bean.getProvince().isEmpty()) {
            if (bean.getIsWelfare() == 1 || mBean.getIs_blind_box() == 1) {
                cl_address.setVisibility(View.GONE);
            } else {
                cl_address.setVisibility(View.VISIBLE);
            }
        } else {
            cl_address.setVisibility(View.GONE);
        }
        mTvName.setText(bean.getConsignee());
        mTvPhone.setText(bean.getMobile());
        // The four address parts are joined with no separator between them.
        mTvAddress.setText((bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress()));
        mTvRemark.setText(bean.getUser_note());
        mTvPrice.setText("¥" + bean.getGoods_price());
        mTvTotal.setText("¥" + bean.getOrder_amount());
        mTvShip.setText("¥" + bean.getShipping_price());
        mOrderSn = bean.getOrder_sn();
        mTvOrderNo.setText("订单编号：" + mOrderSn);
        // add_time is formatted by TimeUtil.getYearMoonDay3 before display.
        mTvTime.setText("下单时间：" + TimeUtil.getYearMoonDay3(bean.getAdd_time()));
    }

    /**
     * Reloads the order so the new status and buttons show.
     */
    @Override
    public void refundSuccess(
    ) {
        presenter.getOrderDetail(mOrderId);
    }

    /**
     * Opens the pay success page with the order's number, time, amount, id and code 4, posts
     * up_order and up_jingxuan, then closes this screen.
     */
    @Override
    public void wxPaySuccess(
    ) {
        ToastUtils.show("支付成功");
        RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), mBean.getOrder_id(), 4);
        EventUtil.post("up_order");
        EventUtil.post("up_jingxuan");
        finish();
    }

    @Override
    public void setFav(
            List<GoodsListBean> beanList
    ) {

    }

    /**
     * One ButterKnife handler for all bound clicks, dispatched by view id.
     */
    @OnClick({R.id.tv_copy, R.id.ll_invoice, R.id.tv_refund, R.id.tv_cancel, R.id.tv_take, R.id.tv_wl
            , R.id.tv_evaluate, R.id.tv_delete, R.id.tv_invoice, R.id.tv_re
            , R.id.tv_pay, R.id.vg_logistics, R.id.vg_process_information, R.id.tv_edit_address, R.id.tv_after_sale, R.id.tv_add_logistics, R.id.tv_add_authentication})
    public void onClick(
            View view
    ) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies mOrderSn as plain text under the label "Label".
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", mOrderSn));
                ToastUtils.show("已复制内容到剪贴板");
                break;
            case R.id.ll_invoice:
                isInvoice = !isInvoice;
                mIvToggle.setImageResource(isInvoice ? R.drawable.ic_toggle_h : R.drawable.ic_toggle_n);
                break;
            case R.id.tv_refund:
                // The whole order is serialized with Gson and passed as a JSON string; the
                // logistics, after-sale and service-type routes below get it the same way.
                RouterUtils.openRefundApply(new Gson().toJson(mBean));
                break;
            case R.id.tv_cancel:
                // The callback receives the dialog's pressed view; only tv_enter calls the
                // presenter. Here R.id.tv_cancel is the dialog's own button id, and pressing it
                // does nothing. The take and delete dialogs below work the same way.
                DialogClass.showDialogTip(me, "提示", "是否取消订单？", "取消", "确定", v -> {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            break;
                        case R.id.tv_enter:
                            presenter.cancelOrder(mBean.getOrder_id());
                            break;
                    }
                });
                break;
            case R.id.tv_take:
                DialogClass.showDialogTip(me, "提示", "是否确认收货？", "取消", "确定", v -> {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            break;
                        case R.id.tv_enter:
                            presenter.confirmOrder(mBean.getOrder_id());
                            break;
                    }
                });
                break;
            case R.id.tv_wl:
                RouterUtils.openLogistics(new Gson().toJson(mBean));
                break;
            case R.id.tv_evaluate:
                RouterUtils.openEvaluate();
                break;
            case R.id.tv_delete:
                DialogClass.showDialogTip(me, "提示", "是否删除订单？", "取消", "确定", v -> {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            break;
                        case R.id.tv_enter:
                            presenter.delOrder(mBean.getOrder_id());
                            break;
                    }
                });
                break;
            // Company invoices need title, tax number and email. Personal invoices need name and
            // email, and the request carries the name as the title, with the tax number null. Any
            // missing field shows a message and sends nothing.
            case R.id.tv_invoice:
                if (isCompany) {
                    String invoiceTitle = mEtInvoiceTitle.getText().toString();
                    if (StringUtils.isEmpty(invoiceTitle)) {
                        ToastUtils.show("请填写发票抬头");
                        return;
                    }
                    String taxNumber = mEtTaxNumber.getText().toString();
                    if (StringUtils.isEmpty(taxNumber)) {
                        ToastUtils.show("请填写纳税人识别号");
                        return;
                    }
                    String email = mEtEmail.getText().toString();
                    if (StringUtils.isEmpty(email)) {
                        ToastUtils.show("请填写电子邮件地址");
                        return;
                    }
                    presenter.applyInvoice(mOrderId, invoiceTitle, taxNumber, null, email);
                } else {
                    String recipients = mEtName.getText().toString();
                    if (StringUtils.isEmpty(recipients)) {
                        ToastUtils.show("请填写收票人姓名");
                        return;
                    }
                    String email = mEtEmail.getText().toString();
                    if (StringUtils.isEmpty(email)) {
                        ToastUtils.show("请填写电子邮件地址");
                        return;
                    }
                    presenter.applyInvoice(mOrderId, recipients, null, null, email);
                }
                break;
            case R.id.tv_re:
                // Opens the search result page with both arguments null.
                RouterUtils.openSearchResult(null, null);
                break;
            case R.id.tv_pay:
                // First step of the payment chain; the user info result arrives in setUserInfo.
                presenter.userInfo();
                break;
            case R.id.vg_logistics:
                RouterUtils.openLogistics(new Gson().toJson(mBean));
                break;
            case R.id.vg_process_information:
                //售后处理信息
                RouterUtils.openAfterSaleProcessInformation(new Gson().toJson(mBean));
                break;
            case R.id.tv_edit_address:
                //跳转地址
                if (mBean.getStatus() == 10) {
                    ToastUtils.show("配货中不允许修改");
                } else {
                    if (mBean.getIs_edited_address() == 1) {
                        ToastUtils.show("地址只限修改一次");
                    } else {
                        Intent intent = new Intent(me, AddressActivity.class);
                        intent.putExtra("isNeedSelected", true);
                        // Request code 3 is the one onActivityResult handles.
                        startActivityForResult(intent, 3);
                    }
                }
                break;
            case R.id.tv_after_sale:
                //售后申请
                if (mAfterSaleBean != null) {
                    switch (mAfterSaleBean.getApply_type()) {
                        case 1:
                            //售后申请
                            RouterUtils.openSelectServiceType(new Gson().toJson(mBean));
                            break;
                        case 2:
                            ToastUtils.show(mAfterSaleBean.getApply_msg());
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_add_logistics:
                // The after-sale return_type becomes the dialog type; this button is made visible
                // only for apply_type 3, when mAfterSaleBean is non-null. The submission goes out
                // with mOrderId, and success ends in submitSuccess.
                showAddLogisticsInfo(me, mAfterSaleBean.getReturn_type(), new DialogAddLogisticsInterface() {
                    @Override
                    public void addLogistics(
                            String expressCompany
                            , String expressNo
                            , double expressPrice
                            , String alipayName
                            , String alipayAccount
                    ) {
                        presenter.applyInvoiceNo(mOrderId, expressCompany, expressNo, expressPrice, alipayName, alipayAccount);
                    }
                });
                break;
            case R.id.tv_add_authentication:
                showAuthentication(me);
                break;
        }
    }

    /**
     * Handles only RESULT_OK with request code 3: reads the "newAddress" serializable extra and
     * sends its consignee, mobile, region ids and detail address with the order id to
     * resetAddress.
     */
    @Override
    public void onActivityResult(
            int requestCode
            , int resultCode
            , Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("newAddress");
                    presenter.resetAddress(mBean.getOrder_id()
                            , addressBean.getConsignee()
                            , addressBean.getMobile()
                            , addressBean.getProvince_id()
                            , addressBean.getCity_id()
                            , addressBean.getDistrict_id()
                            , addressBean.getAddress()
                    );
                    break;
            }
        }
    }

    /**
     * A null bean stops the payment chain here; otherwise the bean is kept for the chooser's
     * balance and the pay channels are requested.
     */
    @Override
    public void setUserInfo(
            UserInfoBean bean
    ) {
        if (bean == null) return;
        mUserInfoBean = bean;
        showPay();
    }


    /**
     * Requests the pay channel list; the result arrives in onSuccess(List).
     */
    private void showPay(
    ) {
        presenter.payList();
    }

    /**
     * Success callback with no data: posts up_order so other screens reload, then closes this one.
     */
    @Override
    public void onSuccess(
    ) {
        EventUtil.post("up_order");
        finish();
    }

    /**
     * Copies appId, openId, originalId, path and transactionId from the response into a new
     * YouthPayBean and opens payment through PayUtils. Unlike the other success paths, the success
     * listener does not close this screen, and it posts cart events that the other paths do not.
     */
    @Override
    public void onYouthPaySuccess(NetBean<WxPayBean1> bean) {
        WxPayBean1 wxbean = bean.getData();
        mPayBean = new YouthPayBean();
        mPayBean.setAppId(wxbean.appId);
        mPayBean.setOpenId(wxbean.openId);
        mPayBean.setOriginalId(wxbean.originalId);
        mPayBean.setPath(wxbean.path);
        mPayBean.setTransactionId(wxbean.transactionId);
        // onCheckWeChat runs before the pay call, as it also does in onYouthPay.
        AppUtils.onCheckWeChat(this);
        PayUtils.openYouthPay(mPayBean, new com.jpay.wxpay.JPay.WxPayListener() {
            @Override
            public void onPaySuccess(
            ) {
                ToastUtils.show("支付成功");
                EventUtil.post("up_cart");
                EventUtil.post("up_cart2");
                EventUtil.post("up_jingxuan");
                RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), mBean.getOrder_id(), 4);
            }

            @Override
            public void onPayError(
                    int errCode
                    , String msg
            ) {
                ToastUtils.show("支付失败>" + errCode + " " + msg);
            }

            @Override
            public void onPayCancel(
            ) {
                ToastUtils.show("支付取消");
            }
        });
    }

    @Override
    public void onYouthPayFailure(String msg, int errCode) {

    }


    /**
     * Balance payment opens the success page with code 1 and also posts up_user, which the other
     * channels do not.
     */
    @Override
    public void onBalancePaySuccess(
    ) {
        RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), mBean.getOrder_id(), 1);
        EventUtil.post("up_order");
        EventUtil.post("up_user");
        EventUtil.post("up_jingxuan");
        finish();
    }

    /**
     * aliString goes straight to JPay's Alipay call; success opens the pay success page with code
     * 3, posts events and closes this screen, while error and cancel only show a toast.
     */
    @Override
    public void onAliPay(
            String aliString
    ) {
        JPay.getIntance(this).toAliPay(aliString, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess(
            ) {
                ToastUtils.show("支付成功");
                RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), mBean.getOrder_id(), 3);
                EventUtil.post("up_order");
                EventUtil.post("up_jingxuan");
                finish();
            }

            @Override
            public void onPayError(
                    int errCode
                    , String msg
            ) {
                ToastUtils.show("支付失败>" + errCode + " " + msg);
            }

            @Override
            public void onPayCancel(
            ) {
                ToastUtils.show("支付取消");
            }
        });
    }

    /**
     * Builds the API with the current Config.WX_APPID, which the youth pay handler may have
     * changed, and opens the release build of the mini program at the bean's path. It closes this
     * screen right after sending, without waiting for any payment result.
     */
    @Override
    public void onWxPay(WxPayBean bean) {
        if (bean == null) return;
        IWXAPI api = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.getUserName(); // 填小程序原始id
        req.path = bean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
        finish();
    }

    /**
     * Native WeChat payment through JPay using the six signed fields from the response; success
     * clears isPaying, opens the success page with code 4 and closes, while error and cancel only
     * show a toast.
     */
    @Override
    public void onWxPay1(WxPayBean1 bean) {
        com.jpay.wxpay.JPay.getIntance(me).toWxPay(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(), bean.getNoncestr(), bean.getTimestamp(), bean.getSign(), new com.jpay.wxpay.JPay.WxPayListener() {
            @Override
            public void onPaySuccess(
            ) {
                isPaying = false;
                ToastUtils.show("支付成功");
                RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), mBean.getOrder_id(), 4);
                EventUtil.post("up_order");
                EventUtil.post("up_jingxuan");
                finish();
            }

            @Override
            public void onPayError(
                    int errCode
                    , String msg
            ) {
                ToastUtils.show("支付失败>" + errCode + " " + msg);
            }

            @Override
            public void onPayCancel(
            ) {
                ToastUtils.show("支付取消");
            }
        });
    }

    /**
     * Stores the bean before sending message 1 so the handler finds it when the message fires 500
     * ms later; a null bean sends nothing.
     */
    @Override
    public void onYouthPay(YouthPayBean bean) {
        if (bean == null) return;
        mPayBean = bean;
        AppUtils.onCheckWeChat(this);
        // 延迟拉起小程序支付
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Cancelling here stops the TimerTask from posting label updates after the activity is gone.
     */
    @Override
    protected void onDestroy(
    ) {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Shows only the context of the first log entry; a null or empty log leaves the label's
     * previous text.
     */
    @Override
    public void setLogistics(
            LogisticsBean bean
    ) {
        if (bean.getLog() != null && !bean.getLog().isEmpty()) {
            LogisticsBean.LogBean logBean = bean.getLog().get(0);
            if (logBean != null) {
                tv_logistics.setText((logBean.getContext()));
            }
        }
    }

    /**
     * Opens the channel chooser with the user's balance from mUserInfoBean and the order amount,
     * so setUserInfo must have run before this result arrives.
     */
    @Override
    public void onSuccess(
            List<PayListBean> list
    ) {
        DialogClass.showDialogPay(list, this, mUserInfoBean.getUser_money(), mBean.getOrder_amount(), false, new DialogSelectInterface() {
            @Override
            public void setResult(
                    View view
                    , Object obj
            ) {
                // The chooser returns a type string: "joinPay" calls wxPay, "wxPay" calls wxPay1,
                // "alipay" calls aliPay and "youths" calls youthWxPay, each with the order id and
                // number; any other string does nothing.
                String type = (String) obj;
                if ("joinPay".equals(type)) {
                    presenter.wxPay(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("wxPay".equals(type)) {
                    presenter.wxPay1(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("alipay".equals(type)) {
                    presenter.aliPay(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("youths".equals(type)) {
                    presenter.youthWxPay(mBean.getOrder_id(), mBean.getOrder_sn());
                }
            }
        });
    }

    /**
     * 补充退货信息弹出窗
     */
    private static AlertDialog mSendBackInforDialog;
    /**
     * Static and kept in a static field so submitSuccess can dismiss it later. Type 1 or 2 hides
     * the price row and shows the company field; type 2 also shows both Alipay fields; any other
     * type shows the price row and hides company and Alipay. Example: type 1 leaves the price
     * field hidden and empty, so the cost sent is 0.0 and the Alipay values are empty strings.
     */
    public static void showAddLogisticsInfo(Activity context, int type, DialogAddLogisticsInterface interfaceUtils) {
        View view = View.inflate(context, R.layout.dialog_add_send_back_info, null);
        EditText et_code = (EditText) view.findViewById(R.id.et_iv_code);

        ScrollView scrollview = (ScrollView) view.findViewById(R.id.scrollview);
        View ll_express_prices = (View) view.findViewById(R.id.ll_express_prices);
        EditText et_cost = view.findViewById(R.id.et_cost);
        EditText et_express_company = (EditText) view.findViewById(R.id.et_express_company);
        EditText et_alipay_account = (EditText) view.findViewById(R.id.et_alipay_account);
        EditText et_alipay_name = (EditText) view.findViewById(R.id.et_alipay_name);
        TextView btn_back = (TextView) view.findViewById(R.id.btn_back);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        ll_express_prices.setVisibility(type == 1 || type == 2 ? View.GONE : View.VISIBLE);
        et_express_company.setVisibility(type == 1 || type == 2 ? View.VISIBLE : View.GONE);
        et_alipay_account.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        et_alipay_name.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        tv_title.setText("寄回信息");
        // For every type except 2, the scroll view's height becomes wrap content; this cast
        // requires its parent to use LinearLayout params.
        if (type != 2) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) scrollview.getLayoutParams(); //取scrollview当前的布局参数
            linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度改为自适应内容
            scrollview.setLayoutParams(linearParams);
        }

        //邮挂费格式设置
        et_cost.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // keepTwoDecimals with 5 is applied to the cost field on every text change.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextUtil.keepTwoDecimals(et_cost, 5);
            }

            public void afterTextChanged(Editable s) {

            }
        });
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        View textView = view.findViewById(R.id.textView);
        // This view is hidden for every type.
        textView.setVisibility(View.GONE);
        // Not cancelable, so only the back button or submitSuccess closes it.
        mSendBackInforDialog = (new AlertDialog.Builder(context)).setView(view).setCancelable(false).show();
        Window window = mSendBackInforDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is set to 300 pt converted to pixels, after show(), once the window exists.
            lp.width = AdaptScreenUtils.pt2Px((float) 300);
            window.setAttributes(lp);
        }

        btn_back.setOnClickListener(v -> mSendBackInforDialog.dismiss());
        // Checks run in this order: tracking number, then company, Alipay account and Alipay name
        // only when each field is visible; the first empty one shows a toast and stops. The dialog
        // stays open after sending, and submitSuccess closes it. An empty cost becomes 0.0,
        // otherwise it is parsed with Double.parseDouble.
        btn_sure.setOnClickListener(v -> {
            if (interfaceUtils != null) {
                String trim = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.show("请填写寄回快递单号");
                    return;
                }
                String s = et_cost.getText().toString().trim();
                String company = et_express_company.getText().toString().trim();
                if (et_express_company.getVisibility() == View.VISIBLE && TextUtils.isEmpty(company)) {
                    ToastUtils.show("请填写寄回快递公司");
                    return;
                }
                String account = et_alipay_account.getText().toString().trim();
                if (et_alipay_account.getVisibility() == View.VISIBLE && TextUtils.isEmpty(account)) {
                    ToastUtils.show("请填写支付宝账号");
                    return;
                }
                String alipayName = et_alipay_name.getText().toString().trim();
                if (et_alipay_name.getVisibility() == View.VISIBLE && TextUtils.isEmpty(alipayName)) {
                    ToastUtils.show("请填写支付宝实名信息");
                    return;
                }
                // Argument order follows the interface: company, tracking number, cost, Alipay
                // name, Alipay account.
                interfaceUtils.addLogistics(company,
                        trim,
                        TextUtils.isEmpty(s) ? 0d : Double.parseDouble(s),
                        alipayName,
                        account
                );
            }
        });
    }

    /**
     * 补充物流快递单号结果
     */
    @Override
    public void submitSuccess() {
        // Relies on showAddLogisticsInfo having set the static dialog; after the toast it reloads
        // the order so the after-sale views update.
        mSendBackInforDialog.dismiss();
        ToastUtils.show("寄回信息提交成功");
        onRefresh();
    }

    /**
     * 监听eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Both "up_order_detail" and "up_order" reload the same order; any other event is ignored.
        if (event.equals("up_order_detail")) {
            onRefresh();
        } else if (event.equals("up_order")) {
            onRefresh();
        }
    }

    /**
     * 实名认证
     */
    public void showAuthentication(Activity context) {
        // Not cancelable, so it closes only through the back button or
        // onSuccess(AuthenticationBean) after the server accepts the details.
        View view = View.inflate(context, R.layout.dialog_add_authentication, null);
        EditText et_name = (EditText) view.findViewById(R.id.et_name);
        EditText et_idcard = (EditText) view.findViewById(R.id.et_idcard);
        TextView btn_back = (TextView) view.findViewById(R.id.btn_back);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        mAuthenticationDialog = (new AlertDialog.Builder(context, R.style.TransparentDialogStyle)).setView(view).setCancelable(false).show();
        Window window = mAuthenticationDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = AdaptScreenUtils.pt2Px((float) 300);
            window.setAttributes(lp);
        }
        btn_back.setOnClickListener(v -> mAuthenticationDialog.dismiss());
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is refused; the input is not trimmed before the check or the
                // request.
                String name = et_name.getText().toString();
                String idcard = et_idcard.getText().toString();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard)) {
                    ToastUtils.show("姓名或者身份证不能为空");
                    return;
                }
                // Sends the name, id number and mBean's order id; the result arrives in
                // onSuccess(AuthenticationBean).
                presenter.userAuthV2(name, idcard, mBean.getOrder_id());
            }
        });
    }

    /**
     * Also called by setData for overseas orders, where no dialog is showing, so the dismiss runs
     * only when one is open.
     */
    @Override
    public void onSuccess(AuthenticationBean bean) {
        if (mAuthenticationDialog != null && mAuthenticationDialog.isShowing()) {
            mAuthenticationDialog.dismiss();
        }
        tv_name_idcard.setText(bean.realname + "     " + bean.id_card);
    }
}
