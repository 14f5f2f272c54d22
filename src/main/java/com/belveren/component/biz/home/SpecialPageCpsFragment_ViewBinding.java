/*
 * Fills the fragment's ivBg, rvSpecialList and rlContainer from the views under source and nulls
 * them on unbind, which throws if called a second time.
 */
package com.belveren.component.biz.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SpecialPageCpsFragment_ViewBinding implements Unbinder {
    private SpecialPageCpsFragment target;

    public SpecialPageCpsFragment_ViewBinding(SpecialPageCpsFragment target, View source) {
        // Lookups run in order, and the first missing or mistyped view throws
        // IllegalStateException, leaving later fields unset.
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.rvSpecialList = Utils.findRequiredViewAsType(source, R.id.rv_special_list, "field 'rvSpecialList'", RecyclerView.class);
        // rlContainer only needs to be some ViewGroup subclass.
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SpecialPageCpsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.rvSpecialList = null;
        target.rlContainer = null;
    }
}
