/*
 * Binds nine views of an address row into the fields of AddressListViewHolder by id and clears
 * them again on unbind. Each binding object holds one target. unbind may run only once; a second
 * call throws instead of passing silently.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AddressListViewHolder_ViewBinding implements Unbinder {
    private AddressListViewHolder target;

    public AddressListViewHolder_ViewBinding(AddressListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view with this id is missing from the row or has
        // another type. The quoted field name is used in that error message, so a broken layout
        // shows which field could not be bound.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDefaultLabel = Utils.findRequiredViewAsType(source, R.id.tv_default_label, "field 'mTvDefaultLabel'", TextView.class);
        target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mIvCb = Utils.findRequiredViewAsType(source, R.id.iv_cb, "field 'mIvCb'", ImageView.class);
        target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        AddressListViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call is caught by the check
        // above.
        this.target = null;

        // Setting these fields to null drops the holder's references to the row views after
        // unbind.
        target.mTvName = null;
        target.mTvDefaultLabel = null;
        target.mTvLabel = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
        target.mIvCb = null;
        target.mTvDefault = null;
        target.mTvEdit = null;
        target.mTvDelete = null;
    }
}
