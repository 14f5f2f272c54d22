/*
 * View holder for multi-layout list items; it passes the item view straight to BaseViewHolder.
 */
package com.belveren.module_base.recycler;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class MultipleViewHolder extends BaseViewHolder {
    public MultipleViewHolder(View view) {
        super(view);
    }

}
