/*
 * Binds eight views of a search article list item to fields of SearchArticleHolder and later
 * clears them. The constructor looks up each view by id under the item's root view and casts it to
 * the field's type. unbind() nulls every field and may be called only once.
 */
package com.belveren.component.biz.school.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SearchArticleHolder_ViewBinding implements Unbinder {
    private SearchArticleHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is missing or the view has
     * another type, so a layout mismatch shows up as soon as the holder is created.
     */
    public SearchArticleHolder_ViewBinding(SearchArticleHolder target, View source) {
        this.target = target;

        target.tvLiveing = Utils.findRequiredViewAsType(source, R.id.tv_liveing, "field 'tvLiveing'", TextView.class);
        target.vgIcon = Utils.findRequiredViewAsType(source, R.id.vg_icon, "field 'vgIcon'", ImageView.class);
        target.vgPlayer = Utils.findRequiredViewAsType(source, R.id.vg_player, "field 'vgPlayer'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchArticleHolder target = this.target;
        // target doubles as the bound flag: it is nulled before the fields, so a second call
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLiveing = null;
        target.vgIcon = null;
        target.vgPlayer = null;
        target.tvTitle = null;
        target.tvLearnNum = null;
        target.tvFollowNum = null;
        target.tvLikeNum = null;
        target.itemLayout = null;
    }
}
