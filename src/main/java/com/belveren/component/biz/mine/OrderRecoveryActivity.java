/*
 * Lets a user look up an order by its number and claim it. Search trims the input, rejects empty
 * text and asks the presenter. setOrderRetrieve stores the result and either fills the result card
 * or hides it. Confirm sends the stored bean's child order number, and OrderRetrieveSuccess hides
 * the card again. The search box background marks each state: recovery1 after cancel, recovery2
 * when nothing is found, recovery3 after a claim, white while a result shows.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.OrderRetrieveBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

public class OrderRecoveryActivity extends BasePresenterActivity implements MvpContract.OrderRetrieveSearchView, MvpContract.OrderRetrieveDealView {
    @BindView(R.id.ed_sn)
    EditText ed_sn;
    @BindView(R.id.tv_order_sn)
    TextView tv_order_sn;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.iv_goods_img)
    ImageView iv_goods_img;
    @BindView(R.id.vg_search_content)
    ViewGroup vg_search_content;
    @BindView(R.id.vg_order_retrieve)
    ViewGroup vg_order_retrieve;
    @BindView(R.id.parent)
    ViewGroup parent;

    @Override
    protected MvpContract.AddressPresenter createPresenter() {
        return new MvpContract.AddressPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_recovery;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar is hidden and dark status bar icons are set.
        hideToolbar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_cancel:
                // Hides the result card and restores the starting background; the stored bean is
                // kept.
                vg_order_retrieve.setVisibility(View.GONE);
                vg_search_content.setBackgroundResource(R.drawable.bg_order_recovery1);
                break;
            case R.id.tv_confirm:
                // Confirm needs a stored search result and sends its child order number, not the
                // order number shown on the card.
                if (mOrderRetrieveBean != null) {
                    presenter.orderRetrieveDeal(mOrderRetrieveBean.getChild_order_sn());
                } else {
                    ToastUtils.show("沒有搜索到订单");
                }
                break;
            case R.id.tv_search:
                String orderSn = ed_sn.getText().toString().trim();
                if (TextUtils.isEmpty(orderSn)) {
                    ToastUtils.show("请输入订单号");
                    return;
                }
                presenter.orderRetrieveSearch(orderSn);
                break;
        }
    }

    /**
     * Last search result: null before any search and after a search that finds nothing.
     */
    OrderRetrieveBean mOrderRetrieveBean;

    @Override
    public void setOrderRetrieve(OrderRetrieveBean bean) {
        mOrderRetrieveBean = bean;
        // A non-null bean fills every card field and loads the goods image; null shows the
        // not-found background.
        if (bean != null) {
            vg_search_content.setBackgroundResource(R.drawable.bg_white_10r);
            vg_order_retrieve.setVisibility(View.VISIBLE);
            tv_order_sn.setText("订单编号：" + bean.getOrder_sn());
            tv_status.setText(bean.getStatusStr());
            tv_goods_name.setText(bean.getGoods_name());
            tv_pay_price.setText("金额：¥" + bean.getPay_price());
            tv_goods_num.setText("x" + bean.getGoods_num());
            tv_income.setText("¥" + bean.getIncome());
            GlideUtils.loadImage(iv_goods_img, bean.getGoods_img());
        } else {
            vg_order_retrieve.setVisibility(View.GONE);
            vg_search_content.setBackgroundResource(R.drawable.bg_order_recovery2);
        }
    }

    @Override
    public void OrderRetrieveSuccess() {
        vg_order_retrieve.setVisibility(View.GONE);
        vg_search_content.setBackgroundResource(R.drawable.bg_order_recovery3);
    }
}
