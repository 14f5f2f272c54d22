/*
 * Binds an item view to a NormalTextViewHolder. The constructor finds four views by id and stores
 * them in the holder's fields, and routes debounced clicks on cl_botton to target.click. unbind
 * reverses this exactly once, clearing the fields and the click listener so the view no longer
 * refers back to the holder.
 */
package com.belveren.component.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class DialogClass$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    private DialogClass.NormalRecyclerViewAdapter.NormalTextViewHolder target;

    /**
     * Kept only so unbind can remove its listener.
     */
    private View clWxView;

    public DialogClass$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(final DialogClass.NormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or has another view type. The quoted
        // field name appears in that message.
        target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.iv_cb_wx = Utils.findRequiredViewAsType(source, R.id.iv_cb_wx, "field 'iv_cb_wx'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cl_botton, "method 'click'");
        clWxView = view;
        // The debouncing listener drops rapid repeat taps, so click runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogClass.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tuijian = null;
        target.tv3 = null;
        target.iv3 = null;
        target.iv_cb_wx = null;


        // Removing the listener stops the view from keeping the holder alive through target.
        clWxView.setOnClickListener(null);
        clWxView = null;

    }
}
