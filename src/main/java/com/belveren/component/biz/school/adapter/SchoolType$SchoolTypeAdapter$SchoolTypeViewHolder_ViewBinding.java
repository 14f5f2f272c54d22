/*
 * Binds the eight views of one SchoolTypeViewHolder row, including vg_icon and vg_player as image
 * views, and clears them in unbind. The only constructor takes an explicit source view, so the
 * caller must pass the row's item view. Every lookup is required and fails at once if an id is
 * missing or has the wrong type.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SchoolType$SchoolTypeAdapter$SchoolTypeViewHolder_ViewBinding implements Unbinder {
    private SchoolType.SchoolTypeAdapter.SchoolTypeViewHolder target;

    public SchoolType$SchoolTypeAdapter$SchoolTypeViewHolder_ViewBinding(SchoolType.SchoolTypeAdapter.SchoolTypeViewHolder target, View source) {
        this.target = target;

        target.vgIcon = Utils.findRequiredViewAsType(source, R.id.vg_icon, "field 'vgIcon'", ImageView.class);
        target.tvLiveing = Utils.findRequiredViewAsType(source, R.id.tv_liveing, "field 'tvLiveing'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        // item_layout is looked up without a type check, so any View is accepted there.
        target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
        target.vgPlayer = Utils.findRequiredViewAsType(source, R.id.vg_player, "field 'vgPlayer'", ImageView.class);
    }

    @Override
    public void unbind() {
        SchoolType.SchoolTypeAdapter.SchoolTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw rather than repeat the clearing.
        this.target = null;

        target.vgIcon = null;
        target.tvLiveing = null;
        target.tvTitle = null;
        target.tvLearnNum = null;
        target.tvFollowNum = null;
        target.tvLikeNum = null;
        target.itemLayout = null;
        target.vgPlayer = null;
    }
}
