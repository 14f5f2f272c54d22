/*
 * Binds OrderRecoveryActivity's view fields and click handling to a view tree. The constructor
 * looks up each required view by id, stores it in the activity's field, and gives the four buttons
 * debouncing listeners that all forward to the activity's onClick. The clickable views are also
 * kept here so unbind can detach their listeners. unbind nulls the fields and listeners and can
 * run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class OrderRecoveryActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind, which guards against a second call.
     */
    private OrderRecoveryActivity target;

    private View viewIvBack;
    private View viewTvSearch;
    private View viewTvCancel;
    private View viewTvConfirm;

    public OrderRecoveryActivity_ViewBinding(OrderRecoveryActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public OrderRecoveryActivity_ViewBinding(final OrderRecoveryActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // description string names the field in that error.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
        target.ed_sn = Utils.findRequiredViewAsType(source, R.id.ed_sn, "field 'ed_sn'", EditText.class);
        target.vg_search_content = Utils.findRequiredViewAsType(source, R.id.vg_search_content, "field 'vg_search_content'", ViewGroup.class);
        target.vg_order_retrieve = Utils.findRequiredViewAsType(source, R.id.vg_order_retrieve, "field 'vg_order_retrieve'", ViewGroup.class);
        target.tv_order_sn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tv_order_sn'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
        target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
        target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
        target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderRecoveryActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the bindings as cleared before the fields are reset.
        this.target = null;

        target.parent = null;
        target.ed_sn = null;
        target.vg_search_content = null;
        target.vg_order_retrieve = null;
        target.tv_order_sn = null;
        target.tv_status = null;
        target.tv_goods_name = null;
        target.tv_pay_price = null;
        target.tv_goods_num = null;
        target.tv_income = null;
        target.iv_goods_img = null;

        // Removing the listeners drops the views' references back to the activity through the
        // click lambdas.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
