/*
 * Shows one shop order's details and lets the user act on it: pay, cancel, confirm receipt,
 * refund, delete, request an invoice, change the address, send back after-sale items and submit
 * real-name details. initViews reads the order id from the intent and asks the presenter for the
 * order. The presenter calls back into the view methods here, and setData re-renders the whole
 * screen from the latest OrderDetailBean, including a one-second countdown. Payment is a chain of
 * callbacks: the pay button loads user info, then the list of pay methods, then a picker dialog,
 * and the chosen method ends in one of the pay callbacks. After most successful actions the screen
 * posts "up_order" and either reloads or finishes.
 */
package com.belveren.component.biz.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.OrderDetailShopListAdapter;
import com.belveren.component.utils.DialogClass;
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
 * The presenter calls back into this one activity through five view interfaces, so order detail,
 * logistics, pay list, return-shipping and real-name results all arrive here.
 */
public class OrderDetailActivity1 extends BasePresenterActivity<MvpContract.OrderDetailPresenter>
        implements MvpContract.OrderDetailView, MvpContract.LogisticsView,
        MvpContract.PayListView, MvpContract.ApplyInvoiceNoView, MvpContract.RealAuthenticationV2View {

    /**
     * Butter Knife binds these fields by view id. The mTv* action buttons and the tv_* rows are
     * shown or hidden in setData according to the order status.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tv_take)
    TextView mTvTake;
    @BindView(R.id.tv_invoice)
    TextView mTvInvoice;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_re)
    TextView mTvRe;
    @BindView(R.id.tv_wl)
    TextView mTvWl;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_ship)
    TextView mTvShip;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.ll_bot)
    DividerLinearLayout mLlBot;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.ll_tt)
    LinearLayout mLlTt;
    @BindView(R.id.ll_number)
    LinearLayout mLlNumber;
    @BindView(R.id.ll_invoice)
    LinearLayout mLlInvoice;
    @BindView(R.id.iv_toggle)
    ImageView mIvToggle;
    @BindView(R.id.tv_sp_phone)
    TextView mTvSpPhone;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.tv_evaluate)
    TextView mTvEvaluate;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_tax_number)
    EditText mEtTaxNumber;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_invoice_title)
    EditText mEtInvoiceTitle;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;

    @BindView(R.id.tv_logistics)
    TextView tv_logistics;

    @BindView(R.id.tv_progress_time)
    TextView tv_progress_time;

    @BindView(R.id.tv_status_progress)
    TextView tv_status_progress;

    @BindView(R.id.tv_after_sale)
    TextView tv_after_sale;

    @BindView(R.id.tv_order_reason)
    TextView tv_order_reason;

    @BindView(R.id.vg_process_information)
    ViewGroup vg_process_information;

    @BindView(R.id.iv_status_back)
    ImageView iv_status_back;

    @BindView(R.id.vg_logistics)
    ViewGroup vg_logistics;

    @BindView(R.id.tv_edit_address)
    TextView tv_edit_address;

    @BindView(R.id.tv_add_logistics)
    TextView tv_add_logistics;

    @BindView(R.id.tv_add_authentication)
    TextView tv_add_authentication;

    @BindView(R.id.tv_name_idcard)
    TextView tv_name_idcard;

    @BindView(R.id.vg_authentication)
    ViewGroup vg_authentication;


    /**
     * User info from setUserInfo. The pay dialog reads the account balance from it, so it must be
     * set before onSuccess(List) runs.
     */
    private UserInfoBean mUserInfoBean;

    /**
     * Adapter for the order's goods rows, refilled with the brand list on every setData.
     */
    private OrderDetailShopListAdapter mShopCartListAdapter;

    /**
     * The most recently rendered order. Every click handler and pay callback reads its order id,
     * order number, time and amount from here.
     */
    private OrderDetailBean mBean;

    /**
     * Order id taken from the launching intent's "orderId" extra. Each reload and the invoice and
     * return-shipping requests use it.
     */
    private String mOrderId;
    /**
     * Order number kept from the last render so the copy button can put it on the clipboard.
     */
    private String mOrderSn;

    private String mOrderAmount;
    /**
     * Flipped only by taps on the invoice row, where it picks the toggle icon.
     */
    private boolean isInvoice = true;
    /**
     * True while the company radio button is checked. It selects which invoice fields are
     * validated and sent.
     */
    private boolean isCompany = true;

    /**
     * At most one countdown runs at a time. setData cancels the previous timer before it may start
     * a new one, and onDestroy cancels it as well.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected MvpContract.OrderDetailPresenter createPresenter() {
        return new MvpContract.OrderDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Sets up the toolbar and the goods list, wires the invoice type switch, requests the order
     * and hides every action control until setData decides which ones apply.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("订单详情");
        setFitSystem(true);
        mOrderId = getIntent().getStringExtra("orderId");
        // Scrolling is turned off on this layout manager, so the goods list does not scroll by
        // itself inside the page.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mShopCartListAdapter = new OrderDetailShopListAdapter(false);
        mRecyclerView.setAdapter(mShopCartListAdapter);
        mTvSpPhone.setText(User.getPhone());
        // Company (rb1) shows the title and tax-number rows and hides the name and phone rows.
        // Personal (rb2) does the reverse.
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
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
        presenter.getOrderDetail(mOrderId);
        // All action buttons and optional rows start hidden, so nothing actionable shows before
        // the order data has arrived.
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
     * Reloads the order. The return-shipping submit and the "up_order_detail" and "up_order"
     * events call it, and the answer comes back through setData.
     */
    public void onRefresh() {
        presenter.getOrderDetail(mOrderId);
    }

    @Override
    public void setData(OrderDetailBean mBean) {
        // A null result leaves the screen exactly as it was.
        if (mBean == null) return;
        // Resets every control first, so buttons left over from the previous status do not survive
        // a refresh into a new status.
        this.mTvPay.setVisibility(View.GONE);
        this.mTvDelete.setVisibility(View.GONE);
        this.mTvRefund.setVisibility(View.GONE);
        this.mTvTake.setVisibility(View.GONE);
        this.mTvInvoice.setVisibility(View.GONE);
        this.mTvCancel.setVisibility(View.GONE);
        this.mTvRe.setVisibility(View.GONE);
        this.mTvWl.setVisibility(View.GONE);
        this.mTvEvaluate.setVisibility(View.GONE);
        this.mLlBot.setVisibility(View.GONE);

        tv_edit_address.setVisibility(View.GONE);
        tv_order_reason.setVisibility(View.GONE);
        tv_after_sale.setVisibility(View.GONE);
        tv_add_logistics.setVisibility(View.GONE);
        vg_process_information.setVisibility(View.GONE);
        tv_add_authentication.setVisibility(View.GONE);
        this.mBean = mBean;
        mOrderAmount = mBean.getOrder_amount();
        List<ShopCartListBean.CartBean> brand = mBean.getBrand();
        mShopCartListAdapter.setData(brand);

        // For overseas orders the real-name block is shown, and the name and ID from the order are
        // passed to onSuccess(AuthenticationBean). That fills the same line a fresh submission
        // would fill, and it also closes the real-name dialog if it is open.
        if (mBean.is_overseas == 1) {
            vg_authentication.setVisibility(View.VISIBLE);
            mIsOverseas = true;
            AuthenticationBean bean = new AuthenticationBean();
            bean.realname = mBean.cert.realname;
            bean.id_card = mBean.cert.id_card;
            onSuccess(bean);

        }

        // Stored even when null, so the after-sale and add-logistics click handlers always see the
        // latest record, or none.
        mAfterSaleBean = mBean.getAfter_sale();
        if (mBean.getAfter_sale() != null) {
            // apply_type 1 shows only the after-sale entry. Type 2 adds the progress row with
            // apply_msg, and tapping the entry toasts that message. Type 3 shows the progress row
            // plus the button for entering return shipping.
            switch (mBean.getAfter_sale().getApply_type()) {
                case 1:
                    tv_after_sale.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    vg_process_information.setVisibility(View.VISIBLE);
                    tv_status_progress.setText(mBean.getAfter_sale().getApply_msg());
                    iv_status_back.setVisibility(View.VISIBLE);
                    tv_after_sale.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    vg_process_information.setVisibility(View.VISIBLE);
                    tv_status_progress.setText(mBean.getAfter_sale().getApply_msg());
                    iv_status_back.setVisibility(View.VISIBLE);
                    tv_add_logistics.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Shipped (3) and to-be-reviewed (4) orders show the logistics row and fetch tracking.
        // Welfare orders instead hide both logistics and the after-sale progress row. The progress
        // row is hidden here even if the after-sale block above turned it on.
        if (mBean.getStatus() == 3 || mBean.getStatus() == 4) {
            vg_logistics.setVisibility(View.VISIBLE);
            if (mBean.getIsWelfare() == 1) {
                vg_logistics.setVisibility(View.GONE);
                vg_process_information.setVisibility(View.GONE);
            } else {
                presenter.getLogistics(mBean.getOrder_id());
            }
        }

        // Stops any countdown from an earlier render, so two timers never write to the status
        // text.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Status codes 1 to 11 each choose a status text and which actions are visible. Any other
        // code leaves everything hidden as set above.
        switch (mBean.getStatus()) {
            case 1:
                // This text is always replaced by one of the two branches below, either the live
                // countdown or the closed label.
                mTvStatus.setText("等待付款\n" + "19:20后自动关闭订单");
                mTvPay.setVisibility(View.VISIBLE);
                // Unpaid orders offer pay, cancel, address editing and real-name entry.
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
                // Remaining payment window, taken as end_time minus the current timestamp from
                // TimeUtil. For example, an end time of 1000 and a current value of 900 give 100.
                int currentTimeTemps = (int) (mBean.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()));
                // When time remains, the countdown starts. When it is zero or negative, the order
                // is shown as closed, and the pay, edit-address and real-name buttons are hidden.
                if (currentTimeTemps > 0) {
                    tv_edit_address.setVisibility(View.VISIBLE);
                    // Shows one less than the remaining value right away. The first tick also runs
                    // immediately and shows the same value.
                    mTvStatus.setText("等待付款\n" + TimeUtil.secondToTime(currentTimeTemps - 1) + "后自动关闭订单");
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        // The task keeps its own copy of the remaining count. Each tick first
                        // decrements it and then decides.
                        int time = currentTimeTemps;

                        @Override
                        public void run() {
                            // Tracing the example of 100: the first tick makes 99 and shows 99.
                            // After the 100th tick it reaches 0, and the order is shown as closed.
                            time--;
                            if (time <= 0) {
                                // Views may only be changed on the UI thread, and Timer runs its
                                // task on a background thread. On expiry the timer is cancelled
                                // and "up_order" is posted, which reloads this screen through
                                // onMessageEvent.
                                runOnUiThread(() -> {
                                    mTvStatus.setText("订单已关闭");
                                    mTvPay.setVisibility(View.GONE);
                                    tv_edit_address.setVisibility(View.GONE);
                                    timer.cancel();
                                    EventUtil.post("up_order");
                                });
                            } else {
                                runOnUiThread(() -> {
                                    // This check avoids touching the text view when it is not set.
                                    if (mTvStatus != null)
                                        mTvStatus.setText("等待付款\n" + TimeUtil.secondToTime(time) + "后自动关闭订单");
                                });
                            }
                        }
                    };
                    // No initial delay, then every 1000 ms. This is why the remaining value is
                    // counted down in one-per-second steps.
                    timer.schedule(timerTask, 0, 1000);

                } else {
                    mTvStatus.setText("订单已关闭");
                    mTvPay.setVisibility(View.GONE);
                    tv_edit_address.setVisibility(View.GONE);
                    tv_add_authentication.setVisibility(View.GONE);
                }
                break;
            // Paid and waiting to ship. Refund is offered only when the order is unshipped
            // (shipping_status 0) and gift is 0. The address can still be edited.
            case 2:
                mTvStatus.setText("已付款，等待商家发货中");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                if (mBean.getShipping_status() == 0 && mBean.getGift() == 0)
                    mTvRefund.setVisibility(View.VISIBLE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                break;
            // Shipped. Confirm receipt is shown, and a countdown to automatic confirmation runs
            // when time remains and no after-sale record with status 0 exists.
            case 3:
                mTvStatus.setText("卖家已发货");

                // The auto-confirm countdown starts only when there is no after-sale record or its
                // status is not 0, and confirm time remains. When the after-sale status is 0, the
                // text set further down replaces the plain "shipped" label instead.
                if ((mAfterSaleBean == null || mAfterSaleBean.getStatus() != 0)&&mBean.getSurplus_confirm_time()>0) {
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        // Remaining auto-confirm time, counted down once per tick. For example, 3
                        // becomes 2 on the first immediate tick, then 1, and at the third tick it
                        // reaches 0 and shows "completed".
                        long time = (long) mBean.getSurplus_confirm_time();

                        @Override
                        public void run() {
                            time--;
                            if (time <= 0) {
                                // On expiry the order is marked completed, confirm receipt is
                                // hidden and "up_order" is posted, so the list and this screen
                                // reload.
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
                    // No countdown runs here: either no confirm time remains, or an after-sale
                    // with status 0 is pending. In the pending case, the after-sale check below
                    // replaces this text.
                    mTvStatus.setText("已完成");
                }


                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.VISIBLE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                // Welfare and blind-box orders have no logistics button. Other shipped orders get
                // one.
                if(mBean.getIsWelfare()==1||mBean.getIs_blind_box()==1){
                    mTvWl.setVisibility(View.GONE);
                }else {
                    mTvWl.setVisibility(View.VISIBLE);
                }
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                // A pending after-sale (status 0) takes priority over both the countdown and the
                // completed label. That is why this check comes after them.
                if (mAfterSaleBean != null && mAfterSaleBean.getStatus()==0){
                    mTvStatus.setText("卖家已发货\n售后处理中");
                }
                break;
            // Awaiting review: delete and logistics are offered. Welfare or blind-box orders then
            // lose logistics and every after-sale control. This also clears the rows the
            // after-sale block above may have shown.
            case 4:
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
                if (mBean.getIsWelfare() == 1||mBean.getIs_blind_box()==1) {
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
            // Cancelled orders only offer delete.
            case 5:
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
            // Completed orders show the invoice toggle row and the bottom invoice form. Welfare or
            // blind-box orders hide the form and all after-sale controls.
            case 6:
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
                mLlInvoice.setVisibility(View.VISIBLE);
                mLlBot.setVisibility(View.VISIBLE);
                tv_edit_address.setVisibility(View.GONE);
                if (mBean.getIsWelfare() == 1||mBean.getIs_blind_box()==1) {
                    mLlBot.setVisibility(View.GONE);
                    mTvInvoice.setVisibility(View.GONE);
                    tv_after_sale.setVisibility(View.GONE);
                    tv_order_reason.setVisibility(View.GONE);
                    tv_add_logistics.setVisibility(View.GONE);
                    vg_process_information.setVisibility(View.GONE);
                }
                break;
            // Refunded orders offer delete.
            case 7:
                // The refund time and reason are filled in only when the order carries refund
                // data.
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
            // Refund refused: the refund button reappears under the same unshipped, non-gift rule
            // as status 2, so the user can apply again.
            case 8:
                mTvStatus.setText("拒绝退款");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                if (mBean.getShipping_status() == 0 && mBean.getGift() == 0)
                    mTvRefund.setVisibility(View.VISIBLE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            // Request submitted and under review, so no actions are offered.
            case 9:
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
            // Same label as status 2, but without a refund button. Address editing is shown here,
            // but the click handler refuses to edit while the status is 10.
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
            // Refund failed: the refund button is offered again under the unshipped, non-gift
            // rule, and the address stays editable.
            case 11:
                mTvStatus.setText("退款失败");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                if (mBean.getShipping_status() == 0 && mBean.getGift() == 0)
                    mTvRefund.setVisibility(View.VISIBLE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Fields common to every status are filled after the switch, so they update whichever
        // branch ran.
        mTvName.setText(mBean.getConsignee());
        mTvPhone.setText(mBean.getMobile());
        // The full address is province, city, district and street joined with no separator.
        mTvAddress.setText(mBean.getProvince() + mBean.getCity() + mBean.getDistrict() + mBean.getAddress());
        mTvRemark.setText(mBean.getUser_note());
        mTvPrice.setText("¥" + mBean.getGoods_price());
        mTvTotal.setText("¥" + mBean.getOrder_amount());
        mTvShip.setText("¥" + mBean.getShipping_price());
        // Kept in mOrderSn, because the copy button reads it from there.
        mOrderSn = mBean.getOrder_sn();
        mTvOrderNo.setText("订单编号：" + mOrderSn);
        mTvTime.setText("下单时间：" + TimeUtil.getYearMoonDay3(mBean.getAdd_time()));
    }

    @Override
    public void refundSuccess() {
        presenter.getOrderDetail(mOrderId);
    }

    @Override
    public void setFav(List<GoodsListBean> result) {
    }


    @Override
    public void wxPaySuccess() {
        ToastUtils.show("支付成功");
        RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), mBean.getOrder_id(), 4);
        EventUtil.post("up_order");
        EventUtil.post("up_jingxuan");
        finish();
    }

    @OnClick({R.id.tv_evaluate, R.id.tv_take, R.id.tv_invoice, R.id.tv_pay, R.id.tv_cancel, R.id.tv_re, R.id.tv_wl, R.id.tv_refund, R.id.ll_invoice, R.id.tv_delete, R.id.tv_copy, R.id.tv_add_logistics, R.id.tv_after_sale, R.id.tv_edit_address, R.id.tv_add_authentication, R.id.vg_logistics, R.id.vg_process_information})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluate://评价
                RouterUtils.openEvaluate();
                break;
            case R.id.tv_pay://付款
                // Payment starts by loading user info. setUserInfo then loads the pay methods, and
                // onSuccess(List) shows the picker.
                presenter.userInfo();
                break;
            case R.id.tv_cancel://取消订单
                // The presenter call runs only when the dialog's confirm view (tv_enter) is
                // tapped. Any other tap only closes the prompt.
                DialogClass.showDialogTip(me, "提示", "是否取消订单？", "取消", "确定", view1 -> {
                    switch (view1.getId()) {
                        case R.id.tv_enter:
                            presenter.cancelOrder(mBean.getOrder_id());
                            break;
                    }
                });
                break;
            case R.id.tv_take://确认收货
                DialogClass.showDialogTip(me, "提示", "是否确认收货？", "取消", "确定", view13 -> {
                    switch (view13.getId()) {
                        case R.id.tv_enter:
                            presenter.confirmOrder(mBean.getOrder_id());
                            break;
                    }
                });
                break;
            case R.id.tv_wl://查看物流
            case R.id.vg_logistics:
                // The logistics, progress and refund pages each receive the whole current order
                // serialized to JSON with Gson.
                RouterUtils.openLogistics(new Gson().toJson(mBean));
                break;
            case R.id.vg_process_information:
                RouterUtils.openAfterSaleProcessInformation(new Gson().toJson(mBean));
                break;
            case R.id.tv_refund://申请退款
                RouterUtils.openRefundApply(new Gson().toJson(mBean));
                break;
            case R.id.tv_invoice://申请开票
                // Company invoices need a title, tax number and email, checked in that order. The
                // first empty field shows a toast and stops the request.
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
                    // The fourth argument is null for both company and personal invoices.
                    presenter.applyInvoice(mOrderId, invoiceTitle, taxNumber, null, email);

                } else {
                    // Personal invoices send the recipient name in the title position and null for
                    // the tax number. Only the name and email are required.
                    String name = mEtName.getText().toString();
                    if (StringUtils.isEmpty(name)) {
                        ToastUtils.show("请填写收票人姓名");
                        return;
                    }
                    String email = mEtEmail.getText().toString();
                    if (StringUtils.isEmpty(email)) {
                        ToastUtils.show("请填写电子邮件地址");
                        return;
                    }
                    presenter.applyInvoice(mOrderId, name, null, null, email);
                }
                break;
            case R.id.ll_invoice:
                // This only flips the flag and swaps the toggle icon. Showing or hiding the
                // invoice form is not done here.
                isInvoice = !isInvoice;
                mIvToggle.setImageResource(isInvoice ? R.drawable.ic_toggle_h : R.drawable.ic_toggle_n);
                break;
            case R.id.tv_re: //查看商品
                RouterUtils.openSearchResult(null, null);
                break;
            case R.id.tv_copy: //复制文字到剪贴板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order number kept from the last render.
                ClipData clip = ClipData.newPlainText("Label", mOrderSn);
                clipboard.setPrimaryClip(clip);
                ToastUtils.show("已复制内容到剪贴板");
                break;
            case R.id.tv_delete: //删除订单
                DialogClass.showDialogTip(me, "提示", "是否删除订单？", "取消", "确定", view12 -> {
                    switch (view12.getId()) {
                        case R.id.tv_enter:
                            presenter.delOrder(mBean.getOrder_id());
                            break;
                    }
                });

                break;

            case R.id.tv_after_sale:
                // The action depends on apply_type. Type 1 opens service-type selection, type 2
                // toasts the stored message, and type 3 does nothing.
                if (mAfterSaleBean != null) {
                    switch (mAfterSaleBean.getApply_type()) {
                        case 1:
                            RouterUtils.openSelectServiceType(new Gson().toJson(mBean));
                            break;
                        case 2:
                            ToastUtils.show(mAfterSaleBean.getApply_msg());
                            break;
                        case 3:
                            break;
                    }
                }
                break;
            case R.id.tv_edit_address:
                // Editing is refused while the status is 10 (being prepared) and once the address
                // has been edited one time. Otherwise the address picker opens with request code
                // 3.
                if (mBean.getStatus() == 10) {
                    ToastUtils.show("配货中不允许修改");
                    return;
                } else if (mBean.getIs_edited_address() == 1) {
                    ToastUtils.show("地址只限修改一次");
                } else {
                    Intent addressIntent = new Intent(me, AddressActivity.class);
                    addressIntent.putExtra("isNeedSelected", true);
                    startActivityForResult(addressIntent, 3);
                }
                break;
            case R.id.tv_add_logistics:
                // The dialog layout is chosen by the after-sale return type. Its confirm callback
                // sends the return shipping for this order. The dialog stays open until
                // submitSuccess closes it.
                showAddLogisticsInfo(me, mAfterSaleBean.getReturn_type(), new DialogAddLogisticsInterface() {
                    @Override
                    public void addLogistics(String expressCompany, String trackingNo, double expressPrices, String aliPayName, String aliPayAccount) {
                        presenter.applyInvoiceNo(mOrderId, expressCompany, trackingNo, expressPrices, aliPayName, aliPayAccount);
                    }
                });
                break;
            case R.id.tv_add_authentication:
                showAuthentication(me);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("newAddress");
                    presenter.resetAddress(mBean.getOrder_id(), addressBean.getConsignee(), addressBean.getMobile(), addressBean.getProvince_id(), addressBean.getCity_id(), addressBean.getDistrict_id(), addressBean.getAddress());
                    break;
            }
        }
    }

    @Override
    public void setUserInfo(UserInfoBean result) {
        if (result == null) return;
        mUserInfoBean = result;
        showPay();
    }

    private void showPay() {
        presenter.payList();
    }

    @Override
    public void onSuccess() {
        EventUtil.post("up_order");
        finish();
    }

    @Override
    public void onBalancePaySuccess() {
        RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), mBean.getOrder_id(), 1);
        EventUtil.post("up_order");
        EventUtil.post("up_user");
        EventUtil.post("up_jingxuan");
        finish();
    }

    @Override
    public void onAliPay(String sign) {
        JPay jPay = JPay.getIntance(this);
        jPay.toAliPay(sign, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), mBean.getOrder_id(), 3);
                EventUtil.post("up_order");
                EventUtil.post("up_jingxuan");
                finish();
            }

            @Override
            public void onPayError(int code, String message) {
                ToastUtils.show("支付失败>" + code + " " + message);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");

            }
        });
    }

    @Override
    public void onWxPay(WxPayBean mWxPayBean) {
        if (mWxPayBean == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(me, Config.WX_APPID); //APP_ID 是指你应用在微信开放平台上的AppID。
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mWxPayBean.getUserName();  //填小程序原始id
        req.path = mWxPayBean.getPath();                 //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
        finish();
    }

    @Override
    public void onWxPay1(WxPayBean1 mWxPayBean) {
        com.jpay.wxpay.JPay jPay = com.jpay.wxpay.JPay.getIntance(me);
        jPay.toWxPay(mWxPayBean.getAppid(), mWxPayBean.getPartnerid(), mWxPayBean.getPrepayid(), mWxPayBean.getNoncestr(), mWxPayBean.getTimestamp(), mWxPayBean.getSign(), new com.jpay.wxpay.JPay.WxPayListener() {
            @Override
            public void onPaySuccess() {
                isPaying = false;
                ToastUtils.show("支付成功");
                RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), mBean.getOrder_id(), 4);
                EventUtil.post("up_order");
                EventUtil.post("up_jingxuan");
                finish();
            }

            @Override
            public void onPayError(int code, String errorMsg) {
                ToastUtils.show("支付失败>" + code + " " + errorMsg);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");
            }
        });
    }

    /**
     * Mini-program launch data, set by onYouthPay or onYouthPaySuccess and read by the handler 500
     * ms later.
     */
    private YouthPayBean mPayBean;
    private AlertDialog mAuthenticationDialog;

    /**
     * Cleared when the WeChat payment succeeds.
     */
    private boolean isPaying;

    @Override
    public void onYouthPay(YouthPayBean mPayBean) {
        if (mPayBean == null) return;
        this.mPayBean = mPayBean;

        AppUtils.onCheckWeChat(this);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    @Override
    public void onYouthPayFailure(String bean, int from) {
    }

    @Override
    public void onYouthPaySuccess(NetBean<WxPayBean1> bean) {
        WxPayBean1 data = bean.getData();
        mPayBean = new YouthPayBean();
        mPayBean.setAppId(data.appId);
        mPayBean.setOpenId(data.openId);
        mPayBean.setOriginalId(data.originalId);
        mPayBean.setPath(data.path);
        mPayBean.setTransactionId(data.transactionId);
        AppUtils.onCheckWeChat(this);
        handler.sendEmptyMessageDelayed(1, 500);
    }


    /**
     * Handles message 1 by opening the mini program stored in mPayBean. It creates the WeChat API
     * with the bean's open id and uses its original id and path. Then it posts refresh events.
     * Returning false reports the message as not consumed.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Config.WX_APPID = mPayBean.getOpenId();
                IWXAPI api = WXAPIFactory.createWXAPI(me, mPayBean.getOpenId()); //APP_ID 是指你应用在微信开放平台上的AppID。
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = mPayBean.getOriginalId();  //填小程序原始id
                req.path = mPayBean.getPath();                 //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                EventUtil.post("up_jingxuan");
                EventUtil.post("up_order");
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void setLogistics(LogisticsBean bean) {
        if (bean.getLog() != null && !bean.getLog().isEmpty()) {
            LogisticsBean.LogBean logBean = bean.getLog().get(0);
            if (logBean != null) {
                tv_logistics.setText(logBean.getContext());
            }
        }
    }

    @Override
    public void onSuccess(List<PayListBean> result) {
        DialogClass.showDialogPay(result, this, mUserInfoBean.getUser_money(), mBean.getOrder_amount(), false, new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object obj) {
                String payCode = (String) obj;
                if ("wxPay".equals(payCode)) {
                    presenter.wxPay1(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("joinPay".equals(payCode)) {
                    presenter.wxPay(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("alipay".equals(payCode)) {
                    presenter.aliPay(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("youths".equals(payCode)) {
                    presenter.youthWxPay(mBean.getOrder_id(), mBean.getOrder_sn());
                }
            }
        });
    }


    /**
     * Builds and shows the return-shipping dialog. serviceType 1 or 2 asks for the courier company
     * instead of the cost. Type 2 also asks for the Alipay account and name. Any other type shows
     * the cost field and hides the company.
     */
    public static void showAddLogisticsInfo(Activity context, int serviceType, DialogAddLogisticsInterface dali) {
        View view = View.inflate(context, R.layout.dialog_add_send_back_info, null);
        EditText et_code = view.findViewById(R.id.et_iv_code);
        ScrollView scrollView = view.findViewById(R.id.scrollview);
        View llExpressPrices = view.findViewById(R.id.ll_express_prices);
        EditText et_prices = view.findViewById(R.id.et_cost);
        EditText et_expressCompany = view.findViewById(R.id.et_express_company);
        EditText etAlipayAccount = view.findViewById(R.id.et_alipay_account);
        EditText etAlipayName = view.findViewById(R.id.et_alipay_name);
        TextView btn_back = view.findViewById(R.id.btn_back);
        TextView tv_title = view.findViewById(R.id.tv_title);
        llExpressPrices.setVisibility(serviceType == 1 || serviceType == 2 ? View.GONE : View.VISIBLE);
        et_expressCompany.setVisibility(serviceType == 1 || serviceType == 2 ? View.VISIBLE : View.GONE);
        etAlipayAccount.setVisibility(serviceType == 2 ? View.VISIBLE : View.GONE);
        etAlipayName.setVisibility(serviceType == 2 ? View.VISIBLE : View.GONE);
        tv_title.setText("寄回信息");
        // Apart from type 2, the scroll area's height is set to wrap its content.
        if (serviceType != 2) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            scrollView.setLayoutParams(layoutParams);
        }
        et_prices.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-applied after every edit, so the cost field is held to the format
                // EditTextUtil enforces with these arguments.
                EditTextUtil.keepTwoDecimals(et_prices, 5);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        // Hides the dialog's generic textView, which this form does not use.
        view.findViewById(R.id.textView).setVisibility(View.GONE);
        mSendBackInforDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .show();
        Window window = mSendBackInforDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Dialog width is 300 pt converted to pixels.
            int with = AdaptScreenUtils.pt2Px(300);
            params.width = with;
            window.setAttributes(params);
        }
        btn_back.setOnClickListener(v -> {
            mSendBackInforDialog.dismiss();
        });
        // The tracking number is always required. The company, Alipay account and Alipay name are
        // required only when visible, so the same checks fit every serviceType.
        btn_sure.setOnClickListener(v -> {
            if (dali != null) {
                String iv_code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(iv_code)) {
                    ToastUtils.show("请填写寄回快递单号");
                    return;
                }
                String et_prices_str = et_prices.getText().toString().trim();
                String et_expressCompany_str = et_expressCompany.getText().toString().trim();
                if (et_expressCompany.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_expressCompany_str)) {
                    ToastUtils.show("请填写寄回快递公司");
                    return;
                }

                String etAlipayAccountStr = etAlipayAccount.getText().toString().trim();
                if (etAlipayAccount.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etAlipayAccountStr)) {
                    ToastUtils.show("请填写支付宝账号");
                    return;
                }

                String etAlipayNameStr = etAlipayName.getText().toString().trim();
                if (etAlipayName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etAlipayNameStr)) {
                    ToastUtils.show("请填写支付宝实名信息");
                    return;
                }

                // An empty cost is sent as 0. Hidden fields still pass their trimmed text, which
                // is normally empty.
                dali.addLogistics(et_expressCompany_str, iv_code, !TextUtils.isEmpty(et_prices_str) ? Double.parseDouble(et_prices_str) : 0, etAlipayNameStr, etAlipayAccountStr);
            }
        });
    }


    /**
     * Static because the static dialog builder assigns it, while the instance method submitSuccess
     * closes it.
     */
    private static AlertDialog mSendBackInforDialog;

    /**
     * After-sale record from the last render, or null when the order has none.
     */
    private OrderDetailBean.AfterSaleBean mAfterSaleBean;

    @Override
    public void submitSuccess() {
        mSendBackInforDialog.dismiss();
        ToastUtils.show("寄回信息提交成功");
        onRefresh();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_order_detail")) {
            onRefresh();
        } else if (event.equals("up_order")) {
            onRefresh();
        }
    }


    /**
     * Shows the real-name dialog. Confirm requires a name and an ID number, untrimmed, and sends
     * them with this order's id. The dialog is kept in mAuthenticationDialog so the success
     * callback can close it.
     */
    public void showAuthentication(Activity context) {

        View view = View.inflate(context, R.layout.dialog_add_authentication, null);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_idcard = view.findViewById(R.id.et_idcard);
        TextView btn_back = view.findViewById(R.id.btn_back);
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        mAuthenticationDialog = new AlertDialog.Builder(context, R.style.TransparentDialogStyle)
                .setView(view)
                .setCancelable(false)
                .show();
        Window window = mAuthenticationDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            int with = AdaptScreenUtils.pt2Px(300);
            params.width = with;
            window.setAttributes(params);
        }
        btn_back.setOnClickListener(v -> {
            mAuthenticationDialog.dismiss();
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                String idcard = et_idcard.getText().toString();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard)) {
                    ToastUtils.show("姓名或者身份证不能为空");
                } else {
                    presenter.userAuthV2(name, idcard, mBean.getOrder_id());
                }
            }
        });

    }

    @Override
    public void onSuccess(AuthenticationBean bean) {
        if (mAuthenticationDialog != null && mAuthenticationDialog.isShowing()) {
            mAuthenticationDialog.dismiss();
        }
        tv_name_idcard.setText(bean.realname + "     " + bean.id_card);
    }

    /**
     * Set to true by setData when the rendered order has is_overseas equal to 1.
     */
    boolean mIsOverseas = false;
}
