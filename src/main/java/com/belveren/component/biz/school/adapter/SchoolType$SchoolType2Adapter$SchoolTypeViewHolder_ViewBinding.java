/*
 * Connects the SchoolTypeViewHolder of SchoolType2Adapter to the eight child views of its row by
 * id, and unbind drops all eight references. Unlike the bindings for the big-image and type-1
 * holders, itemLayout here is typed as LinearLayout, so the row's item_layout view must be a
 * LinearLayout or the lookup fails.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SchoolType$SchoolType2Adapter$SchoolTypeViewHolder_ViewBinding implements Unbinder {
    private SchoolType.SchoolType2Adapter.SchoolTypeViewHolder target;

    public SchoolType$SchoolType2Adapter$SchoolTypeViewHolder_ViewBinding(SchoolType.SchoolType2Adapter.SchoolTypeViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from the row or the found view is not an ImageView. The
        // quoted text names the field in the message.
        target.vgIcon = Utils.findRequiredViewAsType(source, R.id.vg_icon, "field 'vgIcon'", ImageView.class);
        target.vgPlayer = Utils.findRequiredViewAsType(source, R.id.vg_player, "field 'vgPlayer'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        // Casts to LinearLayout, so a layout that gave item_layout another class would make this
        // lookup throw.
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
        target.tvLiveing = Utils.findRequiredViewAsType(source, R.id.tv_liveing, "field 'tvLiveing'", TextView.class);
    }

    @Override
    public void unbind() {
        SchoolType.SchoolType2Adapter.SchoolTypeViewHolder target = this.target;
        // Throws on a second call, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vgIcon = null;
        target.vgPlayer = null;
        target.tvTitle = null;
        target.tvLearnNum = null;
        target.tvFollowNum = null;
        target.tvLikeNum = null;
        target.itemLayout = null;
        target.tvLiveing = null;
    }
}
