/*
 * Looks up the single banner image view into the holder at construction, throwing if the id is
 * absent or not an ImageView, and clears it on unbind.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SpecialListBannerImgHolder_ViewBinding implements Unbinder {
    private SpecialListBannerImgHolder target;

    @UiThread
    public SpecialListBannerImgHolder_ViewBinding(SpecialListBannerImgHolder target, View source) {
        this.target = target;

        target.ivSpecialListBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_special_list_banner_img, "field 'ivSpecialListBannerImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialListBannerImgHolder target = this.target;
        // Unbinding twice throws, because the target reference is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSpecialListBannerImg = null;
    }
}
