/*
 * Shows a paged list of after-sale orders filtered by the integer type passed in the fragment
 * arguments. It turns row actions from RefundAdapter into presenter calls, confirmation dialogs or
 * router navigation. Each page load asks the presenter for the list of that type, and loadData is
 * empty, so fetching is driven from onPageLoad. Delete, cancel and confirm first show a two-button
 * dialog and call the presenter only when the tv_enter button is tapped. When the presenter
 * reports success, onSuccess posts an "up_order" event through EventUtil.
 */
package com.belveren.component.biz.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.paging.RefundAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.AfterSaleBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundFragment extends BaseListFragment<MvpContract.RefundPresenter, AfterSaleBean>
        implements RefundAdapter.OnItemClickListener, MvpContract.RefreshView {
    /**
     * List filter read from the "type" argument in onCreate. It defaults to 0 when the key is
     * absent and is passed unchanged to presenter.getList on every page load.
     */
    private int mType;


    /**
     * Launches RefundActivity from the given context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RefundActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MvpContract.RefundPresenter createPresenter() {
        return new MvpContract.RefundPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here: without an arguments Bundle, the getInt call throws
        // NullPointerException.
        Bundle arg = getArguments();
        mType = arg.getInt("type", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Uses the ORDER page type for this list's empty state.
        setStateEmpty(Config.PAGE_TYPE.ORDER);
    }


    @Override
    public void onPageLoad(int page) {
        // The page number goes only to the base class; the presenter request carries just mType,
        // so the page index is not part of it.
        super.onPageLoad(page);
        presenter.getList(mType);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // Passes this fragment as the adapter's OnItemClickListener, so row buttons call back into
        // the handler methods below.
        return new RefundAdapter(this);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Null rows are ignored, as in most handlers here. The order id is turned into a String by
     * concatenating it with "" before the reminder is sent through the presenter.
     */
    @Override
    public void remind(AfterSaleBean bean) {
        if (bean == null) {
            return;
        }
        String orderId = bean.getOrder_id() + "";
        presenter.remind(orderId);
    }

    /**
     * Null rows are ignored; otherwise the presenter is asked for user info.
     */
    @Override
    public void pay(AfterSaleBean bean) {
        if (bean == null) {
            return;
        }
        bean.getTotal_amount();
        presenter.userInfo();
    }

    @Override
    public void delete(AfterSaleBean bean) {
        if (bean == null) {
            return;
        }
        // The callback receives whichever dialog button was tapped. Only tv_enter triggers
        // delOrder with the order id as a String; tv_cancel and any other id do nothing here.
        DialogClass.showDialogTip(me, "提示", "是否删除订单？", "取消", "确定",
                v -> {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            break;
                        case R.id.tv_enter:
                            presenter.delOrder(bean.getOrder_id() + "");
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    public void cancel(AfterSaleBean bean) {
        if (bean == null) {
            return;
        }
        // Same dialog pattern as delete, except that tv_enter calls cancelOrder.
        DialogClass.showDialogTip(me, "提示", "是否取消订单？", "取消", "确定",
                v -> {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            break;
                        case R.id.tv_enter:
                            presenter.cancelOrder(bean.getOrder_id() + "");
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    public void refund(AfterSaleBean bean) {
        if (bean == null) {
            return;
        }
        // A refund application opens only when shipping_status is 0. The whole bean is serialized
        // to JSON with Gson and handed to the router, so the receiving screen gets a snapshot of
        // this row.
        if (bean != null && bean.getShipping_status() == 0) {
            RouterUtils.openRefundApply(new Gson().toJson(bean));
        }
    }

    @Override
    public void rePay(AfterSaleBean bean) {
        if (bean == null) {
            return;
        }
        // Opens the search result screen with both arguments null; no data from the row is passed.
        RouterUtils.openSearchResult(null, null);
    }

    @Override
    public void logistics(AfterSaleBean bean) {
        if (bean == null) {
            return;
        }
        String pic = "";
        // The thumbnail is the first brand's first list item's original_img. The checks leave pic
        // as "" when brand is null or empty, or when that first list is empty. For example, one
        // brand whose list has two items gives the first item's image.
        if (bean != null && bean.getBrand() != null && bean.getBrand().size() > 0
                && bean.getBrand().get(0).getList().size() > 0) {
            pic = bean.getBrand().get(0).getList().get(0).getOriginal_img();
        }
        RouterUtils.openLogistics(bean.getOrder_id() + "", pic);
    }

    @Override
    public void confirm(AfterSaleBean bean) {
        if (bean == null) {
            return;
        }
        // Same dialog pattern again; tv_enter calls confirmOrder to confirm receipt.
        DialogClass.showDialogTip(me, "提示", "是否确认收货？", "取消", "确定",
                v -> {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            break;
                        case R.id.tv_enter:
                            presenter.confirmOrder(bean.getOrder_id() + "");
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    public void evaluate(AfterSaleBean bean) {
        // The row is not used; opens the evaluate screen without order data.
        RouterUtils.openEvaluate();
    }

    @Override
    public void editAddress(AfterSaleBean bean) {
        // Starts address picking with isNeedSelected=true and request code 3, so the result comes
        // back through the activity-result callback.
        Intent intent = new Intent(me, AddressActivity.class);
        intent.putExtra("isNeedSelected", true);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onSuccess() {
        // Posts "up_order" so that subscribers to that key can reload.
        EventUtil.post("up_order");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_order")) {
            refresh();
        }
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }
}
