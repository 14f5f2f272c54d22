/*
 * Fills a NormalTextViewHolder's name, icon, top-right image and parentPanel fields from its view,
 * and nulls them on unbind. A missing id or wrong type throws IllegalStateException, and so does a
 * second unbind.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyServiceAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
    private MyServiceAdapter.NormalTextViewHolder target;

    public MyServiceAdapter$NormalTextViewHolder_ViewBinding(MyServiceAdapter.NormalTextViewHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_right_top = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'iv_right_top'", ImageView.class);
        // parentPanel is bound as a plain View, so no type check is made for it.
        target.parentPanel = Utils.findRequiredView(source, R.id.parentPanel, "field 'parentPanel'");
    }

    @Override
    public void unbind() {
        MyServiceAdapter.NormalTextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second call fails at the check above.
        this.target = null;

        target.tv_name = null;
        target.iv_icon = null;
        target.iv_right_top = null;
        target.parentPanel = null;
    }
}
