/*
 * Holds a row with nothing to bind: setData ignores its argument, so the row shows only what its
 * layout draws.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

public class EmptyViewHolder extends BaseRecyclerViewHolder<Object> {

    public EmptyViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Object data) {

    }


}
