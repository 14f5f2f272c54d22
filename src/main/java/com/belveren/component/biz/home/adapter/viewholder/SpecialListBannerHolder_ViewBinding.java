/*
 * Looks up the four views of the special-list carousel row into the holder's fields and clears
 * them on unbind. A missing or wrongly typed view throws at construction, and unbinding twice
 * throws.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.stx.xhb.xbanner.XBanner;

public class SpecialListBannerHolder_ViewBinding implements Unbinder {
    private SpecialListBannerHolder target;

    @UiThread
    public SpecialListBannerHolder_ViewBinding(SpecialListBannerHolder target, View source) {
        this.target = target;

        target.bannerSpecialList = Utils.findRequiredViewAsType(source, R.id.banner_special_list, "field 'bannerSpecialList'", XBanner.class);
        target.tvSpecialListCurrentSelect = Utils.findRequiredViewAsType(source, R.id.tv_special_list_current_select, "field 'tvSpecialListCurrentSelect'", TextView.class);
        target.tvSpecialListTotal = Utils.findRequiredViewAsType(source, R.id.tv_special_list_total, "field 'tvSpecialListTotal'", TextView.class);
        // Plain lookup because the field is typed View; the holder only reads and replaces its
        // layout params, which it casts to RecyclerView.LayoutParams.
        target.cc_special_list_banner = Utils.findRequiredView(source, R.id.cc_special_list_banner, "field 'cc_special_list_banner'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialListBannerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail the check above.
        this.target = null;

        target.bannerSpecialList = null;
        target.tvSpecialListCurrentSelect = null;
        target.tvSpecialListTotal = null;
        target.cc_special_list_banner = null;
    }
}
