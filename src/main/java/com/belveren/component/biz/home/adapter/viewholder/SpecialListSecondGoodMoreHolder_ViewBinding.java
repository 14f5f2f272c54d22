/*
 * Binds the one CanvasClipFrame view of SpecialListSecondGoodMoreHolder. The constructor finds it
 * in the source view by id and stores it on the holder. unbind clears both the holder reference
 * and that field.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class SpecialListSecondGoodMoreHolder_ViewBinding implements Unbinder {
    private SpecialListSecondGoodMoreHolder target;

    public SpecialListSecondGoodMoreHolder_ViewBinding(SpecialListSecondGoodMoreHolder target, View source) {
        this.target = target;

        target.ccSecondGoodMore = Utils.findRequiredViewAsType(source, R.id.cc_second_good_more, "field 'ccSecondGoodMore'", CanvasClipFrame.class);
    }

    @Override
    public void unbind() {
        SpecialListSecondGoodMoreHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding may be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ccSecondGoodMore = null;
    }
}
