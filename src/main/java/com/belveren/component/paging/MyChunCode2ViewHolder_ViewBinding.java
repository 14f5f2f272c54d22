/*
 * Binds tv_how_mach and tv_chun_code of a MyChunCode2ViewHolder row to mTvHowMach and mTvCode,
 * with no checked image, and clears both on unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyChunCode2ViewHolder_ViewBinding implements Unbinder {
    private MyChunCode2ViewHolder target;

    public MyChunCode2ViewHolder_ViewBinding(MyChunCode2ViewHolder target, View source) {
        this.target = target;

        // Both ids must be TextViews present in the row, or construction throws.
        target.mTvHowMach = Utils.findRequiredViewAsType(source, R.id.tv_how_mach, "field 'mTvHowMach'", TextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_chun_code, "field 'mTvCode'", TextView.class);
    }

    @Override
    public void unbind() {
        MyChunCode2ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Repeated unbind calls throw above.
        this.target = null;

        target.mTvHowMach = null;
        target.mTvCode = null;
    }
}
