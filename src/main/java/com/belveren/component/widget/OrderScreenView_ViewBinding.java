/*
 * Connects OrderScreenView's annotated fields and click handler to the views in its inflated
 * layout, and later disconnects them. The constructor looks up each field's view by id and type,
 * then gives five clickable views a debouncing listener that forwards to onViewClicked. unbind
 * nulls the fields, removes the listeners and may run only once.
 */
package com.belveren.component.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class OrderScreenView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private OrderScreenView target;

    /**
     * Each of these holds one click-bound view so unbind can take its listener off.
     */
    private View view1000f;
    private View view100fc;
    private View view102a0;
    private View view10410;
    private View view10465;

    public OrderScreenView_ViewBinding(OrderScreenView target) {
        // A view binding itself uses itself as the root in which ids are searched.
        this(target, target);
    }

    public OrderScreenView_ViewBinding(final OrderScreenView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the string names
        // the field for that error message.
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.llOrderSource = Utils.findRequiredViewAsType(source, R.id.ll_order_source, "field 'llOrderSource'", AddViewLl.class);
        target.tvSubmitOrderTypeTxt = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_type_txt, "field 'tvSubmitOrderTypeTxt'", TextView.class);
        target.tvOrderSourceTxt = Utils.findRequiredViewAsType(source, R.id.tv_order_source_txt, "field 'tvOrderSourceTxt'", TextView.class);
        target.tvOrderTypeTxt = Utils.findRequiredViewAsType(source, R.id.tv_order_type_txt, "field 'tvOrderTypeTxt'", TextView.class);
        target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", AddViewLl.class);
        target.llSubmitOrderType = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_type, "field 'llSubmitOrderType'", AddViewLl.class);

        view1000f = Utils.findRequiredView(source, R.id.ll_container, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks until the main thread has handled the previous
        // one, so a fast double tap reaches onViewClicked once.
        view1000f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view100fc = Utils.findRequiredView(source, R.id.cc_start_date, "method 'onViewClicked'");
        view100fc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view102a0 = Utils.findRequiredView(source, R.id.cc_end_date, "method 'onViewClicked'");
        view102a0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view10410 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view10410.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view10465 = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view10465.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderScreenView target = this.target;
        // A second unbind fails with an exception instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartDate = null;
        target.tvEndDate = null;
        target.llOrderSource = null;
        target.tvSubmitOrderTypeTxt = null;
        target.tvOrderSourceTxt = null;
        target.tvOrderTypeTxt = null;
        target.llOrderType = null;
        target.llSubmitOrderType = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the target.
        view1000f.setOnClickListener(null);
        view1000f = null;
        view100fc.setOnClickListener(null);
        view100fc = null;
        view102a0.setOnClickListener(null);
        view102a0 = null;
        view10410.setOnClickListener(null);
        view10410 = null;
        view10465.setOnClickListener(null);
        view10465 = null;
    }
}
