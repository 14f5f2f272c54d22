/*
 * Order confirmation screen for either the shopping cart or a single item. It loads the default
 * address, and each address then triggers a price quote: the cart quote, a single-item quote, or a
 * flash-sale variant. The quote fills in the amounts and the item list, requests a pre-order goods
 * check, and raises overseas and seckill flags. Submitting first fetches user info, and
 * setUserInfo then picks one of six submit calls. Success sets isSubmit and opens the pay-method
 * dialog, whose choice starts balance, Alipay, WeChat or mini program payment. State shared across
 * these callbacks is the quote (mBean), the submitted order (mOrderBean) and the payable amount
 * (mOrderAmount).
 */
package com.belveren.component.biz.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.biz.Constants;
import com.belveren.component.biz.mine.AddressActivity;
import com.belveren.component.paging.ShopCartListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.PayUtils;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.AuthenticationBean;
import com.belveren.module_base.bean.GoodsCheckBean;
import com.belveren.module_base.bean.MyChunCodeBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.SubmitOrderBean;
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
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.hjq.toast.ToastUtils;
import com.jpay.alipay.JPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three view contracts, so the presenter's callbacks for the quote, submission, pay
 * list and real-name verification all arrive in this one activity.
 */
public class SubmitOrderActivity extends BasePresenterActivity<MvpContract.SubmitOrderPresenter> implements MvpContract.SubmitOrderView, MvpContract.PayListView, MvpContract.RealAuthenticationV2View {

    @BindView(R.id.cl_address)
    ConstraintLayout mClAddress;
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_address2)
    TextView mTvAddress2;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_goods)
    TextView mTvGoods;
    @BindView(R.id.tv_ship)
    TextView mTvShip;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_ship2)
    TextView mTvShip2;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.vg_authentication)
    ViewGroup vg_authentication;
    @BindView(R.id.tv_add_authentication)
    TextView tv_add_authentication;
    @BindView(R.id.ll_cm)
    LinearLayout mLlCm;
    @BindView(R.id.tv_name_idcard)
    TextView tv_name_idcard;

    /**
     * Last price quote from setData; the coupon calculation in onActivityResult always starts from
     * its order amount, so coupons do not stack on an already reduced value.
     */
    private SubmitOrderBean mBean;
    /**
     * Null until setAddress receives a bean with an id; submission is refused while it is null.
     */
    private String mAddressId;
    /**
     * Item parameters come from the intent; a null mGoodsId means the order comes from the cart.
     * mCid is the coupon id chosen on the coupon screen and goes into both the quote and the
     * submit calls.
     */
    private String mGoodsId, mItemId, mPromType, mPromId, mCid, mFlash_sale_id;
    private int mGoodsNum;
    private int mType;
    private String mCodeWorth;
    /**
     * Set by showPay. Once true, the submit button reopens the pay list instead of submitting
     * again, and back skips the retention dialog.
     */
    private boolean isSubmit;
    /**
     * Balance from the latest user info, shown in the pay dialog.
     */
    private String mUserMoney;
    /**
     * Order returned by a successful submit; null until then, and the pay callbacks read its id,
     * number and time.
     */
    private SubmitOrderBean mOrderBean;
    /**
     * Payable amount shown in tv_pay and passed to the pay dialog and the pay success page; a
     * coupon can lower it below the quote amount.
     */
    private String mOrderAmount;
    private int mHavePaypass;
    /**
     * Raised by the youth-mode handler when it launches the mini program; consumed once in
     * onResume.
     */
    private boolean isOpenAllOrder = false;
    /**
     * Mini program launch data kept for the delayed handler message.
     */
    private YouthPayBean mPayBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("确认订单");
        setFitSystem(true);

        mGoodsId = getIntent().getStringExtra("goodsId");
        mItemId = getIntent().getStringExtra("itemId");
        mPromType = getIntent().getStringExtra("promType");
        mPromId = getIntent().getStringExtra("promId");
        mFlash_sale_id = getIntent().getStringExtra("flash_sale_id");//秒杀活动
        mGoodsNum = getIntent().getIntExtra("goodsNum", 0);
        mType = getIntent().getIntExtra("type", 1);
        // Starts the load chain: getAddress leads to setAddress, which requests a quote, which
        // arrives in setData.
        presenter.getAddress(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从小程序支付返回后跳转到全部订单
        if (isOpenAllOrder) {
            // Cleared before navigating so that a later resume does not open the order list a
            // second time.
            isOpenAllOrder = false;
            RouterUtils.openAllOrder(true, 0);
            finish();
        }
    }

    @Override
    protected MvpContract.SubmitOrderPresenter createPresenter() {
        return new MvpContract.SubmitOrderPresenter();
    }

    @Override
    public void setData(SubmitOrderBean bean) {
        // A null quote closes the screen, because there is nothing to confirm.
        if (bean == null) {
            finish();
            return;
        }
        this.mBean = bean;
        mTvGoods.setText("¥" + bean.getGoods_price());
        // Any value that parses to zero, such as "0" or "0.00", shows the free-shipping label. A
        // null or non-numeric value throws here.
        mTvShip.setText(Double.parseDouble(bean.getShipping_price()) == 0 ? "包邮" : "¥" + bean.getShipping_price());
        mTvTotal.setText("¥" + bean.getTotal_amount());
        // Each new quote, for example after an address change, replaces the amount, which also
        // drops any locally applied coupon reduction.
        mOrderAmount = bean.getOrder_amount();
        mTvPay.setText("¥" + mOrderAmount);
        mTvShip2.setText("（运费:¥" + bean.getShipping_price() + " ）");

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        ShopCartListAdapter adapter = new ShopCartListAdapter(false);
        mRecyclerView.setAdapter(adapter);
        adapter.setType(1);
        ShopCartListBean brand = bean.getBrand();
        // Without a brand group the item list stays empty, and neither the goods check nor the
        // flag scan runs.
        if (brand == null)
            return;
        adapter.setData(brand.getCart());

        //下单检测
        List<ShopCartListBean.CartBean> cart = brand.getCart();
        // Only the first item of the first group is sent to the goods check.
        if (cart != null && !cart.isEmpty()) {
            List<ShopCartListBean.CartBean.ListBean> list = cart.get(0).getList();
            if (list != null && !list.isEmpty()) {
                presenter.goodsCheck(list.get(0).getGoods_id());
            }
        }
        if (cart == null)
            return;
        for (ShopCartListBean.CartBean cartBean : cart) {
            List<ShopCartListBean.CartBean.ListBean> list = cartBean.getList();
            for (ShopCartListBean.CartBean.ListBean listBean : list) {
                // The mIsOverseas guard means the verification block is shown and getOverseasAuth
                // is requested at most once per screen, even with several overseas items or
                // repeated quotes.
                if (listBean.is_overseas == 1 && !mIsOverseas) {
                    vg_authentication.setVisibility(View.VISIBLE);
                    mIsOverseas = true;
                    presenter.getOverseasAuth();
                }
                // Never reset to false, so one seckill item keeps the seckill submit path for the
                // life of the screen.
                if (listBean.is_seckill == 1) {
                    mIsSale = true;
                }

            }
        }

    }

    /**
     * These flags choose the submit variant in setUserInfo, where seckill is checked before
     * overseas.
     */
    boolean mIsOverseas;
    boolean mIsSale;

    @Override
    public void setAddress(AddressBean bean) {
        // A null bean leaves the screen unchanged and requests no quote.
        if (bean == null)
            return;
        //如果有默认地址选中，则不用选了
        mTvAddress.setVisibility(bean.getAddress() != null ? View.GONE : View.VISIBLE);
        // The address card is shown only when the address has an id.
        mClAddress.setVisibility(bean.getAddress_id() == null ? View.GONE : View.VISIBLE);
        if (mClAddress.getVisibility() == View.VISIBLE) {
            mTvLabel.setVisibility(!StringUtils.isEmpty(bean.getLabel()) ? View.VISIBLE : View.GONE);
            mTvLabel.setText(bean.getLabel());
        }
        // Can become null here when the bean has no id, which blocks submission.
        mAddressId = bean.getAddress_id();
        mTvPhone.setText(bean.getMobile());
        mTvName.setText(bean.getConsignee());
        mTvAddress2.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress());
        // Quote route: no goods id means a cart quote. With a goods id, an empty flash sale id
        // selects getOrderInfo and a set one selects getOrderInfoV3. All routes pass the current
        // coupon id and address id.
        if (mGoodsId == null) {
            presenter.getOrderInfoByCart("buy_cart", "get_price", mAddressId);
        } else {
            //秒杀活动
            if (TextUtils.isEmpty(mFlash_sale_id)) {
                presenter.getOrderInfo(mGoodsId, mGoodsNum, mItemId, mPromType, mPromId, "get_price", mCid, mAddressId);
            } else {
                presenter.getOrderInfoV3(mGoodsId, mGoodsNum, mItemId, mPromType, mPromId, "get_price", mCid, mAddressId, mFlash_sale_id);
            }
        }
    }

    @Override
    public void submitSuccess(SubmitOrderBean bean) {
        // A null result leaves isSubmit false, so the user can press submit again.
        if (bean == null)
            return;
        EventUtil.post("up_cart");
        EventUtil.post("up_cart2");
        EventUtil.post("up_order");
        EventUtil.post("up_detail");
        this.mOrderBean = bean;
        // The button is relabelled as a pay button; showPay then sets isSubmit, so later presses
        // only reopen the pay list.
        tv_submit.setText("去支付");
        showPay();
    }

    @Override
    public void goodsCheckSuccess(GoodsCheckBean bean) {
        DialogClass.showGoodsCheck(me, bean.getTitle(), bean.getContent());
    }

    @OnClick({R.id.cl_address, R.id.tv_submit, R.id.tv_add_authentication, R.id.ll_cm, R.id.tv_address})
    public void onClick(View v) {
        // Ignores rapid repeated taps on any of the bound views.
        if (ButtonUtils.isFastDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.cl_address:
            case R.id.tv_address:
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("isNeedSelected", true);
                // Request code 3 is matched in onActivityResult to read the chosen address.
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_submit:
                if (isSubmit) {
                    showPay();
                    return;
                }
                if (mAddressId == null) {
                    ToastUtils.show("请添加收货地址");
                    return;
                }
                // Submission does not start here: the user info request comes first, and
                // setUserInfo then submits with the fresh balance.
                presenter.userInfo();
                break;
            case R.id.tv_add_authentication:
                showAuthentication(me);
                break;
            case R.id.ll_cm:
                RouterUtils.openSelectCm(this, Constants.SELECT_CM_REQUEST);
                break;
        }
    }

    /**
     * Masks a phone number, for example "12345678901" becomes "123 **** 8901". Only the first 11
     * characters are used, and null or shorter input gives an empty string.
     */
    public String addXing(String str) {
        //参数为手机号字符串，返回中间打码后的字符串
        return (str != null && str.length() >= 11) ? (str.substring(0, 3) + " **** " + str.substring(7, 11)) : "";//截取字符数
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // "up_address_order" reloads the address, which re-runs the quote chain.
        // "close_buy_process" is also posted by this activity's own youth-mode handler.
        if (event.equals("up_address_order")) {
            presenter.getAddress(null);
        } else if (event.equals("close_buy_process")) {
            finish();
        }
    }

    @Override
    protected void onBackClick() {
        // Before submission, back shows the retention dialog; after submission, it leaves
        // directly.
        if (!isSubmit) {
            showTip();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back goes through the same rule as the toolbar back.
        onBackClick();
    }

    private void showTip() {
        DialogClass.showDialogTip(this, "提示", "优惠不等人，再考虑一下呗", "去意已决", "继续购买", view -> {
            // tv_cancel is the "leave" button; the other button only closes the dialog and keeps
            // the user here.
            if (view.getId() == R.id.tv_cancel) {
                //订单已提交时退出，跳转到全部订单
                if (isSubmit) {
                    RouterUtils.openAllOrder(true, 1);
                }
                finish();
            }
        }).show();
    }

    @Override
    public void setUserInfo(UserInfoBean bean) {
        // A null bean stops the submission that onClick started.
        if (bean == null)
            return;
        mUserMoney = bean.getUser_money();
        mHavePaypass = bean.getHave_paypass();
        String toString = mEtRemark.getText().toString();
        // An existing order is not submitted again. Variant choice: seckill first, then overseas,
        // then plain. Within each, a goods id selects the single-item call and no goods id selects
        // the cart call. The V2 and V3 calls pass the verified name and id number, which stay null
        // if verification never succeeded.
        if (mOrderBean == null) {
            if (mIsSale) {
                if (mGoodsId != null) {
                    presenter.submitOrderV3(mAddressId, toString, mGoodsId, mGoodsNum, mItemId, mPromType, mPromId, mCid, mRealname, mIdcard, mFlash_sale_id);
                } else {
                    presenter.submitOrderByCartV3(mAddressId, toString, mRealname, mIdcard);
                }
            } else if (mIsOverseas) {
                if (mGoodsId != null) {
                    presenter.submitOrderV2(mAddressId, toString, mGoodsId, mGoodsNum, mItemId, mPromType, mPromId, mCid, mRealname, mIdcard);
                } else {
                    presenter.submitOrderByCartV2(mAddressId, toString, mRealname, mIdcard);
                }
            } else {
                if (mGoodsId != null)
                    presenter.submitOrder(mAddressId, toString, mGoodsId, mGoodsNum, mItemId, mPromType, mPromId, mCid);
                else {
                    presenter.submitOrderByCart(mAddressId, toString);
                }
            }
        }

    }


    @Override
    public void onBalancePaySuccess() {
        EventUtil.post("up_cart");
        EventUtil.post("up_cart2");
        EventUtil.post("up_user");
        EventUtil.post("up_jingxuan");
        EventUtil.post("up_order");
        // Uses the coupon-adjusted mOrderAmount, not the quote amount.
        RouterUtils.openPaySuccess(mOrderBean.getOrder_sn(), mOrderBean.getAdd_time(), mOrderAmount, mOrderBean.getOrder_id(), 1);
        finish();
    }

    @Override
    public void onAliPay(String responseInfo) {
        //支付宝
        JPay.getIntance(this).toAliPay(responseInfo, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                EventUtil.post("up_cart");
                EventUtil.post("up_cart2");
                EventUtil.post("up_jingxuan");
                EventUtil.post("up_order");
                RouterUtils.openPaySuccess(mOrderBean.getOrder_sn(), mOrderBean.getAdd_time(), mOrderAmount, mOrderBean.getOrder_id(), 3);
                finish();
            }

            @Override
            public void onPayError(int code, String msg) {
                ToastUtils.show("支付失败>" + code + " " + msg);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");
                RouterUtils.openAllOrder(true, 1);
                finish();
            }
        });
    }

    @Override
    public void onWxPay(WxPayBean bean) {
        //微信支付
        if (bean == null)
            return;
        // Config.WX_APPID is a shared static field that the youth-mode handler overwrites with the
        // open id, so later calls in the same process use that value.
        IWXAPI api = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.getUserName(); // 填小程序原始id
        req.path = bean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
        // Closes right after sending the launch request; no payment result is received on this
        // path.
        finish();
    }

    @Override
    public void onWxPay1(WxPayBean1 bean) {
        //微信支付 新版
        com.jpay.wxpay.JPay.getIntance(me).toWxPay(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(), bean.getNoncestr(), bean.getTimestamp(), bean.getSign(), new com.jpay.wxpay.JPay.WxPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                EventUtil.post("up_cart");
                EventUtil.post("up_cart2");
                EventUtil.post("up_jingxuan");
                EventUtil.post("up_order");
                RouterUtils.openPaySuccess(mOrderBean.getOrder_sn(), mOrderBean.getAdd_time(), mOrderAmount, mOrderBean.getOrder_id(), 4);
                finish();
            }

            @Override
            public void onPayError(int code, String msg) {
                ToastUtils.show("支付失败>" + code + " " + msg);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");
            }
        });
    }


    @Override
    public void onYouthPay(YouthPayBean bean) {
        //微信青少年模式
        if (bean == null)
            return;
        // Stored so the delayed handler message can build the launch request.
        mPayBean = bean;
        AppUtils.onCheckWeChat(this);
        // The mini program launch runs 500 ms later in the handler below, not immediately.
        handler.sendEmptyMessageDelayed(1, 500);
        LogUtils.e("onYouthPay", "original id = " + bean.getOriginalId() + "\npath = " + bean.getPath() + "\nopen id = " + bean.getOpenId());
    }

    /**
     * Handles only message 1 from onYouthPay. It marks isOpenAllOrder, writes the open id into
     * Config.WX_APPID, launches the mini program, and posts "close_buy_process", which
     * onMessageEvent here answers by finishing.
     */
    private WeakHandler handler = new WeakHandler(message -> {
        if (message.what == 1) {
            isOpenAllOrder = true;
            String openId = mPayBean.getOpenId();
            Config.WX_APPID = openId;
            IWXAPI api = WXAPIFactory.createWXAPI(me, openId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = mPayBean.getOriginalId(); // 填小程序原始id
            req.path = mPayBean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            LogUtils.e("openId", openId);
            LogUtils.e("path", mPayBean.getPath());
            EventUtil.post("up_jingxuan");
            EventUtil.post("up_order");
            EventUtil.post("close_buy_process");
        }
        return false;
    });

    @Override
    public void onYouthPaySuccess(NetBean<WxPayBean1> bean) {
        //青少年模式的微信支付
        WxPayBean1 data = bean.getData();
        // Copies the returned fields into a YouthPayBean, because PayUtils.openYouthPay takes that
        // type.
        mPayBean = new YouthPayBean();
        mPayBean.setAppId(data.appId);
        mPayBean.setOpenId(data.openId);
        mPayBean.setOriginalId(data.originalId);
        mPayBean.setPath(data.path);
        mPayBean.setTransactionId(data.transactionId);
        AppUtils.onCheckWeChat(this);
        PayUtils.openYouthPay(mPayBean,new com.jpay.wxpay.JPay.WxPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                EventUtil.post("up_cart");
                EventUtil.post("up_cart2");
                EventUtil.post("up_jingxuan");
                RouterUtils.openPaySuccess(mOrderBean.getOrder_sn(), mOrderBean.getAdd_time(), mOrderAmount, mOrderBean.getOrder_id(), 1);
                finish();
            }

            @Override
            public void onPayError(int code, String msg) {
                ToastUtils.show("支付失败>" + code + " " + msg);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");
            }
        });
    }

    @Override
    public void onYouthPayFailure(String msg, int code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as the user backing out, change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.SELECT_CM_REQUEST) {
                if (data == null) return;
                MyChunCodeBean bean = (MyChunCodeBean) data.getSerializableExtra("data");
                // mCid is stored even when the coupon has no value, so the next quote and the
                // submit call carry it.
                mCid = bean.id;
                mCodeWorth = bean.code_worth;
                //是否使用优惠券
                if (!StringUtils.isEmpty(mCodeWorth)) {
                    // The coupon value is subtracted from the order amount of the last price quote. Examples:
                    // 100.00 minus 30 gives "70.00", 100.00 minus 120 gives "0.00", and 100 minus
                    // 33.333 gives "66.67" after rounding half up to two places.
                    BigDecimal code_worth = new BigDecimal(bean.code_worth);
                    BigDecimal orderAmount = new BigDecimal(mBean.getOrder_amount());
                    BigDecimal subtract = orderAmount.subtract(code_worth);
                    // A coupon worth at least the order amount makes the payable amount exactly
                    // "0.00" rather than negative.
                    if (subtract.signum() == -1 || subtract.signum() == 0) {
                        mOrderAmount = "0.00";
                    } else {
                        mOrderAmount = subtract.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    }
                } else {
                    mOrderAmount = mBean.getOrder_amount();
                }
                mTvPay.setText("¥" + mOrderAmount);
                // Without a coupon value the label returns to the prompt text; otherwise the value
                // is formatted into the choosed_cm string.
                mTvSelect.setText(StringUtils.isEmpty(mCodeWorth) ? "去选择" : String.format(ResUtil.getString(R.string.choosed_cm), mCodeWorth));
            } else if (requestCode == 3) {
                // Applying the selected address re-runs the quote with the current coupon id.
                setAddress((AddressBean) data.getSerializableExtra("newAddress"));
            }
        }

    }


    private void showPay() {
        // Set before the pay list request, so even if that request fails, the submit button keeps
        // reopening the pay list rather than submitting again.
        isSubmit = true;
        presenter.payList();
    }

    @Override
    public void onSuccess(List<PayListBean> data) {
        // The dialog reports the choice as a string key. Four keys map to presenter pay requests,
        // and "close" means the user dismissed it.
        DialogClass.showDialogPay(data, this, mUserMoney, mOrderAmount, true, new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object o) {
                String param = (String) o;
                if ("joinPay".equals(param)) {
                    presenter.wxPay(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn());
                } else if ("wxPay".equals(param)) {
                    presenter.wxPay1(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn());
                } else if ("alipay".equals(param)) {
                    presenter.aliPay(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn());
                } else if ("youths".equals(param)) {
                    presenter.youthWxPay(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn());
                }
                if ("close".equals(param)) {
                    // Without a remaining time there is nothing to warn about, so the user goes
                    // straight to the order list.
                    if (mOrderBean == null || TextUtils.isEmpty(mOrderBean.getRemaining_time())) {
                        RouterUtils.openAllOrder(true, 1);
                        finish();
                        return;
                    }
                    DialogClass.showDialogTip(me, "确认暂不支付？", "您的订单在" + mOrderBean.getRemaining_time() + "分钟内未支付将被取消，请尽快完成支付。", "去意已决", "继续购买", v -> {
                        switch (v.getId()) {
                            case R.id.tv_cancel://去意已决
                                RouterUtils.openAllOrder(true, 1);
                                finish();
                                break;
                            case R.id.tv_enter://继续购买
                                // "Continue" reopens the pay dialog with the same list, without
                                // fetching it again.
                                onSuccess(data);
                                break;
                        }
                    }).show();
                }
            }
        });
    }

    private AlertDialog mAuthenticationDialog;

    /**
     * Opens a non-cancelable dialog for name and ID number, 300 pt wide after AdaptScreenUtils
     * converts that to pixels. It is reached from the verification button shown for overseas
     * items.
     */
    public void showAuthentication(Activity activity) {
        View view = View.inflate(activity, R.layout.dialog_add_authentication, null);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_idcard = view.findViewById(R.id.et_idcard);
        TextView btnBack = view.findViewById(R.id.btn_back);
        TextView btnSure = view.findViewById(R.id.btn_sure);
        mAuthenticationDialog = new AlertDialog.Builder(activity, R.style.TransparentDialogStyle)
                .setView(view)
                .setCancelable(false)
                .show();
        Window window = mAuthenticationDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = AdaptScreenUtils.pt2Px(300);
            window.setAttributes(params);
        }
        btnBack.setOnClickListener(v -> mAuthenticationDialog.dismiss());
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                String idcard = et_idcard.getText().toString();
                // Only emptiness is checked on the client; both fields are required.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard)) {
                    ToastUtils.show("姓名或者身份证不能为空");
                    return;
                }
                // The dialog stays open until onSuccess(AuthenticationBean) dismisses it, so a
                // failed request keeps the input for another try.
                presenter.userAuthV2(name, idcard);
            }
        });
    }

    /**
     * Verified name and ID number; null until verification succeeds, and passed to the V2 and V3
     * submit calls.
     */
    String mRealname;
    String mIdcard;

    @Override
    public void onSuccess(AuthenticationBean bean) {
        // Closes the dialog only if it is still showing, then stores the verified values. The
        // button text changes to "modify" so the user can verify again.
        if (mAuthenticationDialog != null && mAuthenticationDialog.isShowing()) {
            mAuthenticationDialog.dismiss();
        }
        mRealname = bean.realname;
        mIdcard = bean.id_card;
        tv_name_idcard.setText(mRealname + "     " + mIdcard);
        tv_add_authentication.setText("修改+");

    }

}
