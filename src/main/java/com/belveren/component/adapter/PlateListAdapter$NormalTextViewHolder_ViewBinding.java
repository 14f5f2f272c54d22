/*
 * Fills a NormalTextViewHolder's mTvMin, mTvMax and mTvDish from the tv_min, tv_max and tv_dish
 * TextViews under its view, and nulls them on unbind.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class PlateListAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
    private PlateListAdapter.NormalTextViewHolder target;

    public PlateListAdapter$NormalTextViewHolder_ViewBinding(PlateListAdapter.NormalTextViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, throws IllegalStateException here.
        target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
        target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
        target.mTvDish = Utils.findRequiredViewAsType(source, R.id.tv_dish, "field 'mTvDish'", TextView.class);
    }

    @Override
    public void unbind() {
        PlateListAdapter.NormalTextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw at the check above.
        this.target = null;

        target.mTvMin = null;
        target.mTvMax = null;
        target.mTvDish = null;
    }
}
