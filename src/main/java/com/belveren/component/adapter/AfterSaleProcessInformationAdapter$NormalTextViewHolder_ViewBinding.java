/*
 * Fills a NormalTextViewHolder's six view fields from the views under source and nulls them again
 * on unbind. Any id that is absent or of the wrong type throws IllegalStateException.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleProcessInformationAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
    private AfterSaleProcessInformationAdapter.NormalTextViewHolder target;

    /**
     * All six lookups search below source. The first one that fails stops the constructor, leaving
     * earlier fields set and later ones untouched.
     */
    public AfterSaleProcessInformationAdapter$NormalTextViewHolder_ViewBinding(AfterSaleProcessInformationAdapter.NormalTextViewHolder target, View source) {
        this.target = target;

        target.vg_remark = Utils.findRequiredViewAsType(source, R.id.vg_remark, "field 'vg_remark'", ViewGroup.class);
        target.vg_1 = Utils.findRequiredViewAsType(source, R.id.vg_1, "field 'vg_1'", ViewGroup.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    }

    @Override
    public void unbind() {
        AfterSaleProcessInformationAdapter.NormalTextViewHolder target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder keeps no view references through these fields.
        target.vg_remark = null;
        target.vg_1 = null;
        target.tv1 = null;
        target.tv_msg = null;
        target.tv_create_time = null;
        target.v_line = null;
    }
}
