/*
 * Binds the single ImageView of SpecialPageCpsImgHolder by id and nulls it on unbind. A second
 * unbind call throws because the target reference has already been cleared.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SpecialPageCpsImgHolder_ViewBinding implements Unbinder {
    private SpecialPageCpsImgHolder target;

    public SpecialPageCpsImgHolder_ViewBinding(SpecialPageCpsImgHolder target, View source) {
        this.target = target;

        target.ivSpecialListImg = Utils.findRequiredViewAsType(source, R.id.iv_special_list_img, "field 'ivSpecialListImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        SpecialPageCpsImgHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSpecialListImg = null;
    }
}
