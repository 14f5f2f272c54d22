/*
 * Connects the banner row's views to the fields of a BusinessSchoolAdapter.BannerHolder and later
 * releases them. The constructor finds six views by id inside the item view and assigns them to
 * the holder: the carousel, two plain containers, the divider line and the two counter labels.
 * unbind drops the holder reference and nulls the same six fields, and a binding can be unbound
 * only once.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.stx.xhb.xbanner.XBanner;

public class BusinessSchoolAdapter$BannerHolder_ViewBinding implements Unbinder {
    private BusinessSchoolAdapter.BannerHolder target;

    public BusinessSchoolAdapter$BannerHolder_ViewBinding(BusinessSchoolAdapter.BannerHolder bannerHolder, View view) {
        this.target = bannerHolder;
        // Each lookup is required. If the id is missing from the layout or the view has the wrong
        // class, ButterKnife throws an exception that quotes the field text, instead of leaving
        // the field null.
        bannerHolder.mXBanner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'mXBanner'", XBanner.class);
        bannerHolder.parent = Utils.findRequiredView(view, R.id.parent, "field 'parent'");
        bannerHolder.child = Utils.findRequiredView(view, R.id.rl_back_image, "field 'child'");
        bannerHolder.tv_current_select = Utils.findRequiredViewAsType(view, R.id.tv_current_select, "field 'tv_current_select'", TextView.class);
        bannerHolder.tv_total = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tv_total'", TextView.class);
        bannerHolder.mClipLine = Utils.findRequiredViewAsType(view, R.id.canvas_clip_line, "field 'mClipLine'", CanvasClipLine.class);
    }

    @Override
    public void unbind() {
        BusinessSchoolAdapter.BannerHolder bannerHolder = this.target;
        if (bannerHolder != null) {
            // Clearing target before the fields means a second unbind call reaches the exception
            // below.
            this.target = null;
            bannerHolder.mXBanner = null;
            bannerHolder.parent = null;
            bannerHolder.child = null;
            bannerHolder.tv_current_select = null;
            bannerHolder.tv_total = null;
            bannerHolder.mClipLine = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
