/*
 * Wires EvaluateSuccessActivity's two buttons to its single onClick, which tells them apart by
 * view id. No fields are bound, so unbind only has to detach the listeners. Each view is kept in
 * its own field so that unbind can reach it later.
 */
package com.belveren.component.biz.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class EvaluateSuccessActivity_ViewBinding implements Unbinder {
    private EvaluateSuccessActivity target;

    private View view_tv_home;
    private View view_tv_check;

    public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateSuccessActivity_ViewBinding(final EvaluateSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
        view_tv_home = view;
        // Each button gets its own debouncing listener, so a rapid double tap cannot route twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check, "method 'onClick'");
        view_tv_check = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateSuccessActivity target = this.target;
        // Target is only checked and cleared here, because there are no activity fields to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view_tv_home.setOnClickListener(null);
        view_tv_home = null;
        view_tv_check.setOnClickListener(null);
        view_tv_check = null;
    }
}
