/*
 * Binds four views of a MyChunCode1ViewHolder row, the iv_checked image and the tv_how_mach,
 * tv_chun_code and tv_super_code texts, and clears them on unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyChunCode1ViewHolder_ViewBinding implements Unbinder {
    private MyChunCode1ViewHolder target;

    public MyChunCode1ViewHolder_ViewBinding(MyChunCode1ViewHolder target, View source) {
        this.target = target;

        target.mIvChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'mIvChecked'", ImageView.class);
        target.mTvHowMach = Utils.findRequiredViewAsType(source, R.id.tv_how_mach, "field 'mTvHowMach'", TextView.class);
        // tv_chun_code is stored in mTvCode, so the id and the field name differ, and a layout
        // rename must follow the id.
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_chun_code, "field 'mTvCode'", TextView.class);
        target.tvSuperCode = Utils.findRequiredViewAsType(source, R.id.tv_super_code, "field 'tvSuperCode'", TextView.class);
    }

    @Override
    public void unbind() {
        MyChunCode1ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so unbind can succeed only once.
        this.target = null;

        target.mIvChecked = null;
        target.mTvHowMach = null;
        target.mTvCode = null;
        target.tvSuperCode = null;
    }
}
