/*
 * Shows order search results for one platform inside SearchOrderActivity, building each query from
 * that activity's keyword, its static mIsMy flag and its static keyword history list. Event-bus
 * messages and onPageLoad start queries through presenter.getList, then refreshHistory moves the
 * keyword to the front of the history and saves it. When the platform argument is non-zero,
 * results are flattened by changeData into wrapper rows; platform 0 uses the base list handling.
 * Payment runs as a chain of calls: pay stores the order, user info is fetched, then the
 * pay-method list, then the chosen method sends a payment request whose callback launches a
 * payment SDK or a WeChat mini program.
 */
package com.belveren.component.biz.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.paging.SearchOrderAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.OrderScreenOrSearchBean;
import com.belveren.module_base.bean.OtherOrderWrapBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.SearchOrderBean;
import com.belveren.module_base.bean.TaobaoOrderListBean;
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
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jpay.alipay.JPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单搜索
 */
public class SearchOrderFragment extends BaseListFragment<MvpContract.SearchOrdersPresenter, Object> implements
        MvpContract.OrderListView, MvpContract.PayListView {


    /**
     * Built in getPageAdapter with the current platform value, so mPlatfrom must already be set by
     * onCreate.
     */
    private SearchOrderAdapter mSearchOrderAdapter;
    private TagAdapter<String> mHisFlowAdapter;
    /**
     * Container of the history tags, visible only while the shared history list is non-empty; it
     * stays null until initViews inflates the empty view.
     */
    private View mHistoryLl;
    /**
     * Text inside the empty view that setData shows only when the server reports a total of
     * exactly 0.
     */
    private View mNoResultTv;
    /**
     * Read from the "platform" argument in onCreate; 0 selects base-class list handling, and any
     * other value selects changeData wrapping.
     */
    private int mPlatfrom = 0;
    private UserInfoBean mUserInfoBean;
    /**
     * Order of the last pay or editAddress action; the later address, refund and payment callbacks
     * read its id, number, time and amount from here.
     */
    private SearchOrderBean.SearchBean mBean;
    /**
     * Copied from the order in pay and handed to the payment dialog as the amount to pay.
     */
    private String mTotalAmount;
    /**
     * Mini-program launch data set by onYouthPay or onYouthPaySuccess and read by the handler 500
     * ms later.
     */
    private YouthPayBean mPayBean;

    /**
     * Left empty; fetching is started from onPageLoad and from the event handler instead.
     */
    @Override
    protected void loadData() {
    }

    /**
     * 处理搜索相关事件
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A new search clears the current rows first so old results never mix with the new query's
        // results.
        if ("order_search".equals(event.getMessage())) {
            OrderScreenOrSearchBean data = (OrderScreenOrSearchBean) event.getData();
            mAdapter.clear();
            presenter.getList(SearchOrderActivity.mIsMy, mPlatfrom, getKeyword());
            refreshHistory();
        } else if ("order_search_ordertype".equals(event.getMessage())) {
            // A change of order type clears the rows and then reloads through the base refresh.
            mAdapter.clear();
            refresh();
        } else if ("order_search_keyword_delete".equals(event.getMessage())) {
            // The history list was cleared elsewhere, so only the tags are redrawn and the
            // container hidden; both views are null-checked because the empty view may not be
            // inflated yet.
            if (mHisFlowAdapter != null) {
                mHisFlowAdapter.notifyDataChanged();
            }
            if (mHistoryLl != null) {
                mHistoryLl.setVisibility(SearchOrderActivity.mSearchOrderList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Removing and then inserting at index 0 keeps each keyword once, newest first: with [a, b,
     * c], searching b gives [b, a, c]. An empty keyword is not stored, but the tags are still
     * redrawn.
     */
    private void refreshHistory() {
        String keyword = getKeyword();
        if (!TextUtils.isEmpty(keyword)) {
            SearchOrderActivity.mSearchOrderList.remove(keyword);
            SearchOrderActivity.mSearchOrderList.add(0, keyword);
            // The whole list is saved as JSON, so the stored record always matches the in-memory
            // order.
            PreferenceUtils.putSearchOrderRecord(new Gson().toJson(SearchOrderActivity.mSearchOrderList));
        }
        if (mHisFlowAdapter != null) {
            mHisFlowAdapter.notifyDataChanged();
        }
        if (mHistoryLl != null) {
            mHistoryLl.setVisibility(SearchOrderActivity.mSearchOrderList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected MvpContract.SearchOrdersPresenter createPresenter() {
        return new MvpContract.SearchOrdersPresenter();
    }


    @Override
    protected void initRecyclerView(RecyclerView mRv) {
        mRv.setLayoutManager(new LinearLayoutManager(me));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be created with an arguments bundle; without one getArguments
        // returns null and this line throws.
        mPlatfrom = getArguments().getInt("platform", 0);
    }

    private String getKeyword() {
        // Outside SearchOrderActivity the keyword is the empty string, which refreshHistory then
        // skips.
        if (getActivity() instanceof SearchOrderActivity) {
            return ((SearchOrderActivity) getActivity()).getKeyWord();
        }
        return "";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (sfl != null) {
            // The history layout becomes the empty view of the state layout, so history shows
            // whenever the list has no rows.
            View view = LayoutInflater.from(sfl.getContext()).inflate(R.layout.layout_search_order_history, sfl, false);
            sfl.setEmptyView(view);
            setCurEmptyView(view);
        }
    }

    private void setCurEmptyView(View view) {
        TagFlowLayout mHistoryTfl = view.findViewById(R.id.tfl_history);
        ScrollView mScrollview = view.findViewById(R.id.scrollview);
        mNoResultTv = view.findViewById(R.id.tv_no_result);
        mHistoryLl = view.findViewById(R.id.ll_history);
        View deleteTv = view.findViewById(R.id.tv_delete);

        // INVISIBLE rather than GONE keeps the container's space in the layout.
        mHistoryLl.setVisibility(SearchOrderActivity.mSearchOrderList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        // The adapter is backed directly by the shared static list, so every change to that list
        // must be followed by notifyDataChanged to redraw the tags.
        mHisFlowAdapter = new TagAdapter<String>(SearchOrderActivity.mSearchOrderList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View view = getLayoutInflater().inflate(R.layout.item_search_order, mHistoryTfl, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(o);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                String keyword = SearchOrderActivity.mSearchOrderList.get(position);
                EventUtil.post("order_search_keyword_selected", keyword);
                SearchOrderActivity.mSearchOrderList.remove(keyword);
                SearchOrderActivity.mSearchOrderList.add(0, keyword);
                notifyDataChanged();
            }
        };
        mHistoryTfl.setAdapter(mHisFlowAdapter);
        // Clearing empties both the saved record and the shared list, then posts a delete event so
        // other fragments redraw their tags.
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceUtils.putSearchOrderRecord("");
                SearchOrderActivity.mSearchOrderList.clear();
                EventUtil.post("order_search_keyword_delete");
                mHistoryLl.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // The callbacks ignore a null item, except evaluate and editAddress, which have no null
        // check.
        mSearchOrderAdapter = new SearchOrderAdapter(mPlatfrom, new SearchOrderAdapter.OnItemClickListener() {
            @Override
            public void remind(SearchOrderBean.SearchBean item) {
                if (item == null) return;
                presenter.remind(item.getOrder_id() + "");
            }

            // Starts the payment chain: the order and amount are kept here, setUserInfo then asks
            // for the pay list, and onSuccess(List) shows the method dialog.
            @Override
            public void pay(SearchOrderBean.SearchBean item) {
                if (item == null) return;
                mBean = item;
                mTotalAmount = item.getTotal_amount();
                presenter.userInfo();
            }

            @Override
            public void delete(SearchOrderBean.SearchBean item) {
                if (item == null) return;
                // Only the confirm button (tv_enter) sends the request; the cancel button does
                // nothing else.
                DialogClass.showDialogTip(me, "提示", "是否删除订单？", "取消", "确定", view -> {
                    int id = view.getId();
                    if (id == R.id.tv_cancel) {

                    } else if (id == R.id.tv_enter) {
                        presenter.delOrder(item.getOrder_id() + "");
                    }
                });
            }

            @Override
            public void cancel(SearchOrderBean.SearchBean item) {
                if (item == null) return;
                DialogClass.showDialogTip(me, "提示", "是否取消订单？", "取消", "确定", view -> {
                    int id = view.getId();
                    if (id == R.id.tv_cancel) {

                    } else if (id == R.id.tv_enter) {
                        presenter.cancelOrder(item.getOrder_id() + "");
                    }
                });
            }

            @Override
            public void refund(SearchOrderBean.SearchBean item) {
                if (item == null) return;
                RouterUtils.openRefundApply(new Gson().toJson(item));
            }

            @Override
            public void rePay(SearchOrderBean.SearchBean item) {
                if (item == null) return;
                RouterUtils.openSearchResult(null, null);
            }

            @Override
            public void logistics(SearchOrderBean.SearchBean item) {
                if (item == null) return;
                RouterUtils.openLogistics(new Gson().toJson(item));
            }

            @Override
            public void confirm(SearchOrderBean.SearchBean item) {
                if (item == null) return;
                DialogClass.showDialogTip(me, "提示", "是否确认收货？", "取消", "确定", view -> {
                    int id = view.getId();
                    if (id == R.id.tv_cancel) {

                    } else if (id == R.id.tv_enter) {
                        presenter.confirmOrder(item.getOrder_id() + "");
                    }
                });
            }

            @Override
            public void evaluate(SearchOrderBean.SearchBean item) {
                RouterUtils.openEvaluate();
            }

            @Override
            public void editAddress(SearchOrderBean.SearchBean item) {
                mBean = item;
                Intent intent = new Intent(me, AddressActivity.class);
                intent.putExtra("isNeedSelected", true);
                startActivityForResult(intent, 3);
            }
        });

        return mSearchOrderAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 3 is handled; the chosen address is read from
        // the "newAddress" extra and sent for the order kept in mBean.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("newAddress");
            presenter.resetAddress(mBean.getOrder_id() + "", addressBean.getConsignee(), addressBean.getMobile(), addressBean.getProvince_id(),
                    addressBean.getCity_id(), addressBean.getDistrict_id(), addressBean.getAddress());
        }
    }

    @Override
    public void setUserInfo(UserInfoBean mUserInfoBean) {
        // A null user info ends the payment chain here, so no pay list is requested.
        if (mUserInfoBean == null) return;
        this.mUserInfoBean = mUserInfoBean;
        showPay();
    }

    private void showPay() {
        presenter.payList();
    }

    @Override
    public void onPageLoad(int curPage) {
        super.onPageLoad(curPage);
        presenter.getList(SearchOrderActivity.mIsMy, mPlatfrom, getKeyword());
        refreshHistory();
    }

    /**
     * 转化数据
     *
     * @param data
     * @return
     */
    public List<Object> changeData(List<Object> data) {
        List<Object> list = new ArrayList<>();
        for (Object o : data) {
            if (o instanceof TaobaoOrderListBean) {
                TaobaoOrderListBean order1 = (TaobaoOrderListBean) o;
                list.add(new OtherOrderWrapBean(3329, order1));
                for (int i = 0; order1.getGoods_list() != null && i < order1.getGoods_list().size(); i++) {
                    if (i > 0) {
                        list.add(new OtherOrderWrapBean(3331, null));
                    }
                    TaobaoOrderListBean.GoodsListBean goods = order1.getGoods_list().get(i);
                    list.add(new OtherOrderWrapBean(3330, goods));
                }
                list.add(new OtherOrderWrapBean(3332, order1));
            }
        }
        return list;
    }

    @Override
    public void addData(List<Object> data, int businessType, boolean loadMore, int total) {
        // For other platforms the page counter is advanced here and wrapped rows are appended;
        // businessType and total are not used in this branch.
        if (mPlatfrom != 0) {
            if (loadMore) mPage++;
            if (mAdapter != null) mAdapter.addData(changeData(data), loadMore);
        } else {
            super.addData(data, businessType, loadMore, total);
        }
    }

    @Override
    public void setData(List<Object> data, int businessType, boolean loadMore, int total) {
        // The refresh indicator is stopped first, whichever branch runs.
        refreshLayout.finishRefresh();
        if (mPlatfrom != 0) {
            if (loadMore) mPage++;
            // Null data leaves the adapter unchanged.
            if (mAdapter != null && data != null) mAdapter.setData(changeData(data), loadMore);
        } else {
            super.setData(data, businessType, loadMore, total);
        }


        // With business type 1, no rows and a total of 0 or less, the empty view shows the
        // history. The no-result text appears only for a total of exactly 0, so a total of -1
        // shows the history without it.
        if (businessType == 1 && total <= 0 && (data == null || data.size() == 0)) {
            if (sfl != null) {
                sfl.empty();//展示空布局
                if (mNoResultTv != null) {
                    mNoResultTv.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            // Rows for business type 1 switch the layout back to normal content.
            if (businessType == 1 && data != null && data.size() > 0) {
                if (sfl != null) {
                    sfl.normal();//展示正常
                }
            }
        }
    }

    @Override
    public void refundSuccess() {
        // Relies on mBean having been set by an earlier pay or editAddress action.
        RouterUtils.openRefundSuccess(mBean.getOrder_id() + "", mBean.getOrder_sn(), mBean.getAdd_time().toString(), mBean.getTotal_amount(), 2);
    }

    @Override
    public void onSuccess() {
        // Tells other order screens to reload, then reloads this list.
        EventUtil.post("up_order");
        refresh();
    }

    @Override
    public void onBalancePaySuccess() {
        // Opens the success page for the kept order; each payment route passes its own final
        // argument, here 1, and then posts refresh events.
        RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time() + "", mBean.getTotal_amount(), mBean.getOrder_id() + "", 1);
        EventUtil.post("up_order");
        EventUtil.post("up_jingxuan");
        EventUtil.post("up_user");
        EventUtil.post("order_success");
    }


    @Override
    public void onAliPay(String aliPay) {
        // The Alipay order string goes to JPay; success opens the success page and posts refresh
        // events, while an error or a cancel only shows a toast.
        JPay.getIntance(me).toAliPay(aliPay, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time().toString(), mBean.getTotal_amount(), mBean.getOrder_id() + "", 3);
                EventUtil.post("up_order");
                EventUtil.post("up_jingxuan");
                EventUtil.post("order_success");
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
    public void onWxPay(WxPayBean data) {
        if (data == null) return;
        // Launches the release build of the mini program named by the server's userName and path,
        // through the app id held in Config.
        IWXAPI api2 = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
        WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
        req1.userName = data.getUserName();
        req1.path = data.getPath();
        req1.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api2.sendReq(req1);
    }

    @Override
    public void onWxPay1(WxPayBean1 data) {
        // Passes the server-signed WeChat pay fields to JPay; the listener mirrors the Alipay one,
        // but uses 4 as the success-page argument.
        com.jpay.wxpay.JPay.getIntance(me).toWxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSign(), new com.jpay.wxpay.JPay.WxPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                RouterUtils.openPaySuccess(mBean.getOrder_sn(), mBean.getAdd_time().toString(), mBean.getTotal_amount(), mBean.getOrder_id() + "", 4);
                EventUtil.post("up_order");
                EventUtil.post("up_jingxuan");
                EventUtil.post("order_success");
            }

            @Override
            public void onPayError(int status, String msg) {
                ToastUtils.show("支付失败>" + status + " " + msg);

            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");

            }
        });
    }

    @Override
    public void onYouthPay(YouthPayBean data) {
        // Stores the launch data, checks for WeChat, then posts message 1 to the handler after 500
        // ms to open the mini program.
        if (data == null) return;
        mPayBean = data;
        AppUtils.onCheckWeChat(getActivity());
        handler.sendEmptyMessageDelayed(1, 500);
    }

    @Override
    public void onYouthPayFailure(String message, int code) {

    }


    @Override
    public void onYouthPaySuccess(NetBean<WxPayBean1> data) {
        WxPayBean1 object = data.getData();
        mPayBean = new YouthPayBean();
        mPayBean.setAppId(object.appId);
        mPayBean.setOpenId(object.openId);
        mPayBean.setOriginalId(object.originalId);
        mPayBean.setPath(object.path);
        mPayBean.setTransactionId(object.transactionId);
        AppUtils.onCheckWeChat(me);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * 订单支付
     *
     * @param data
     */
    @Override
    public void onSuccess(List<PayListBean> data) {
        // The selected string picks the request: "joinPay" calls wxPay, "wxPay" calls wxPay1,
        // "alipay" calls aliPay and "youths" calls youthWxPay; any other value sends nothing.
        DialogClass.showDialogPay(data, (AllOrderActivity) getActivity(), mUserInfoBean.getUser_money(), mTotalAmount, false, new DialogSelectInterface() {

            @Override
            public void setResult(View view, Object select) {
                String s = (String) select;
                if ("joinPay".equals(s)) {
                    presenter.wxPay(mBean.getOrder_id() + "", mBean.getOrder_sn());
                } else if ("wxPay".equals(s)) {
                    presenter.wxPay1(mBean.getOrder_id() + "", mBean.getOrder_sn());
                } else if ("alipay".equals(s)) {
                    presenter.aliPay(mBean.getOrder_id() + "", mBean.getOrder_sn());
                } else if ("youths".equals(s)) {
                    presenter.youthWxPay(mBean.getOrder_id() + "", mBean.getOrder_sn());
                }

            }
        });
    }

    /**
     * Handles only message 1. Config.WX_APPID is overwritten with the stored open id before the
     * API is created, so later createWXAPI calls that read Config see that value.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Config.WX_APPID = mPayBean.getOpenId();
                IWXAPI api2 = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
                WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                req1.userName = mPayBean.getOriginalId();
                req1.path = mPayBean.getPath();
                req1.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api2.sendReq(req1);
                EventUtil.post("up_jingxuan");
                EventUtil.post("up_order");
            }
            return false;
        }
    });


}
