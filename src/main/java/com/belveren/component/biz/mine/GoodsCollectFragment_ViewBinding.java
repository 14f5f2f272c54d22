/*
 * Wires GoodsCollectFragment's fields to views found under source. Clicks on ll_all_checked and
 * tv_delete go to onViewClick through Butter Knife's debouncing listener. The two clickable views
 * are kept in fields so unbind can detach their listeners. unbind clears every bound field and may
 * run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class GoodsCollectFragment_ViewBinding implements Unbinder {
    private GoodsCollectFragment target;

    private View view7f0904ae;
    private View view7f09087d;

    public GoodsCollectFragment_ViewBinding(final GoodsCollectFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description when its id is missing from the
        // layout.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mLayout = Utils.findRequiredView(source, R.id.ll_layout, "field 'mLayout'");
        view = Utils.findRequiredView(source, R.id.ll_all_checked, "field 'mAllChecked' and method 'onViewClick'");
        target.mAllChecked = view;
        view7f0904ae = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
        target.mIvAllChecked = Utils.findRequiredViewAsType(source, R.id.iv_all_checked, "field 'mIvAllChecked'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClick'");
        view7f09087d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsCollectFragment target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLine = null;
        target.mLayout = null;
        target.mAllChecked = null;
        target.parent = null;
        target.mIvAllChecked = null;

        view7f0904ae.setOnClickListener(null);
        view7f0904ae = null;
        view7f09087d.setOnClickListener(null);
        view7f09087d = null;
    }
}
