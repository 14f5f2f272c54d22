/*
 * Binds the category holder's text and frame fields from a source view, and clears them again on
 * unbind.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class SpeechCircleCategoryViewHolder_ViewBinding  implements Unbinder {
    private SpeechCircleCategoryViewHolder target;

    public SpeechCircleCategoryViewHolder_ViewBinding(SpeechCircleCategoryViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type.
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
        target.ccCategoryName = Utils.findRequiredViewAsType(source, R.id.cc_category_name, "field 'ccCategoryName'", CanvasClipFrame.class);
    }

    @Override
    public void unbind() {
        SpeechCircleCategoryViewHolder target = this.target;
        // A second unbind throws, since the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategoryName = null;
        target.ccCategoryName = null;
    }
}
