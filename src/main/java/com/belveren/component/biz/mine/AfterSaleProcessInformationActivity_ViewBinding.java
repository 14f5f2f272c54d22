/*
 * Connects AfterSaleProcessInformationActivity's recyclerView field to the layout view with id
 * recyclerView using ButterKnife. unbind nulls the field and may run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleProcessInformationActivity_ViewBinding implements Unbinder {
    private AfterSaleProcessInformationActivity target;

    public AfterSaleProcessInformationActivity_ViewBinding(AfterSaleProcessInformationActivity target) {
        // Without a root view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public AfterSaleProcessInformationActivity_ViewBinding(final AfterSaleProcessInformationActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AfterSaleProcessInformationActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
