/*
 * Binds the banner view of an item_jing_pin row into JingPinViewHolder.mXBanner as an XBanner, and
 * clears it on unbind.
 */
package com.belveren.component.paging;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.stx.xhb.xbanner.XBanner;

public class JingPinViewHolder_ViewBinding implements Unbinder {
    private JingPinViewHolder target;

    public JingPinViewHolder_ViewBinding(JingPinViewHolder target, View source) {
        this.target = target;

        // The id is banner but the field is mXBanner; the view there must be an XBanner, or this
        // throws.
        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    }

    @Override
    public void unbind() {
        JingPinViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mXBanner = null;
    }
}
