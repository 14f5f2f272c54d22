/*
 * Binds the fragment's RecyclerView and StateFrameLayout fields to views from the inflated layout,
 * and clears them again on unbind. findRequiredViewAsType fails with an exception if either id is
 * missing or has the wrong type. unbind nulls the target first, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.belveren.component.biz.category;

import am.widget.stateframelayout.StateFrameLayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MidCategoryTagFragment_ViewBinding implements Unbinder {
    private MidCategoryTagFragment target;

    public MidCategoryTagFragment_ViewBinding(MidCategoryTagFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.classification_recycle, "field 'mRecyclerView'", RecyclerView.class);
        target.my_sfl = Utils.findRequiredViewAsType(source, R.id.my_sfl, "field 'my_sfl'", StateFrameLayout.class);
    }

    @Override
    public void unbind() {
        MidCategoryTagFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.my_sfl = null;
    }
}
