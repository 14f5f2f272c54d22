/*
 * Lets the user pick one of three after-sale types for an order that arrives as JSON in the "data"
 * extra. Before the screen is shown, entries that don't apply to the order are hidden. Tapping an
 * entry opens the refund-apply screen with type 1, 2 or 3 and the same order serialized to JSON
 * again.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectServiceTypeActivity extends BasePresenterActivity {

    @BindView(R.id.vg_refund1)
    ViewGroup vg_refund1;
    @BindView(R.id.vg_refund2)
    ViewGroup vg_refund2;
    @BindView(R.id.vg_refund3)
    ViewGroup vg_refund3;

    /**
     * Parsed once in initViews and reused by every click, so it must be set before any entry can
     * be tapped.
     */
    private OrderDetailBean mOrderDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_service_type;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
        setFitSystem(true);
        setToolbarColor(BaseActivity.ToolbarType.RED);
        setToolbar("选择售后类型");
        String data = getIntent().getStringExtra("data");
        // The "data" extra must hold an order JSON; Gson returns null for a null string, and the
        // flag checks below would then throw.
        mOrderDetailBean = new Gson().fromJson(data, OrderDetailBean.class);
        // Flags are compared with 1 only, so any other value keeps every entry visible. With
        // is_overseas 1 and is_live 1, all three entries end up hidden.
        if (mOrderDetailBean.is_overseas == 1) {
            vg_refund3.setVisibility(View.GONE);
        }
        if (mOrderDetailBean.is_live == 1) {
            vg_refund1.setVisibility(View.GONE);
            vg_refund2.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.vg_refund1, R.id.vg_refund2, R.id.vg_refund3})
    public void onClick(View view) {
        // The type number sent matches the tapped entry (vg_refund2 sends 2). The order is
        // serialized again because the router takes it as a string.
        switch (view.getId()) {
            case R.id.vg_refund1:
                RouterUtils.openAfterSaleRefundApply(1, new Gson().toJson(mOrderDetailBean));
                break;
            case R.id.vg_refund2:
                RouterUtils.openAfterSaleRefundApply(2, new Gson().toJson(mOrderDetailBean));
                break;
            case R.id.vg_refund3:
                RouterUtils.openAfterSaleRefundApply(3, new Gson().toJson(mOrderDetailBean));
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_order_detail")) {
            finish();
        }
    }
}
