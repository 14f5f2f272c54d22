/*
 * Binds ShouyiViewHolder's nickname, level, avatar, order number, time and extra-text fields to
 * views in the row by id, and unbinds by nulling all six. Every lookup is required, so the row
 * layout must carry all six ids with matching view types or binding throws.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import am.widget.shapeimageview.ShapeImageView;

public class ShouyiViewHolder_ViewBinding implements Unbinder {
    private ShouyiViewHolder target;

    public ShouyiViewHolder_ViewBinding(ShouyiViewHolder target, View source) {
        this.target = target;

        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ShapeImageView.class);
        // The id here is order_no, without the tv_ prefix the other text views use; renaming it in
        // the layout breaks this lookup.
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'mTvOrderNo'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    }

    @Override
    public void unbind() {
        ShouyiViewHolder target = this.target;
        // Guards a repeat unbind: target is cleared just below, so a second call throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNickName = null;
        target.mTvLevel = null;
        target.mIvAvatar = null;
        target.mTvOrderNo = null;
        target.mTvTime = null;
        target.mTvOther = null;
    }
}
