/*
 * Connects a SchoolBigImgHolder to the views inside one row. The constructor looks up eleven child
 * views by resource id and stores each one in the matching holder field, and unbind later sets all
 * of those fields back to null. The holder reads these fields in setData, so the constructor must
 * run before any data is bound. Each instance serves one holder, and unbind succeeds only once.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SchoolType$SchoolBigImgAdapter$SchoolBigImgHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It becomes null once unbind has run, which is how a repeated unbind
     * is detected.
     */
    private SchoolType.SchoolBigImgAdapter.SchoolBigImgHolder target;

    public SchoolType$SchoolBigImgAdapter$SchoolBigImgHolder_ViewBinding(SchoolType.SchoolBigImgAdapter.SchoolBigImgHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source or the found view has
        // another class. The quoted field name is used in that error message.
        target.vgIcon = Utils.findRequiredViewAsType(source, R.id.vg_icon, "field 'vgIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        // The holder's release-time field is filled from the view with id tv_time, not from an id
        // named after the field.
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvReleaseTime'", TextView.class);
        target.tvAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_audience_num, "field 'tvAudienceNum'", TextView.class);
        // itemLayout is declared as a plain View in the holder, so it is looked up without a type
        // cast.
        target.itemLayout = Utils.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
        target.tvLiveing = Utils.findRequiredViewAsType(source, R.id.tv_liveing, "field 'tvLiveing'", TextView.class);
        target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.vgPlayer = Utils.findRequiredViewAsType(source, R.id.vg_player, "field 'vgPlayer'", ImageView.class);
    }

    @Override
    public void unbind() {
        SchoolType.SchoolBigImgAdapter.SchoolBigImgHolder target = this.target;
        // A second call finds target already null and throws here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vgIcon = null;
        target.tvTitle = null;
        target.tvVideoTitle = null;
        target.tvReleaseTime = null;
        target.tvAudienceNum = null;
        target.itemLayout = null;
        target.tvLiveing = null;
        target.tvLearnNum = null;
        target.tvFollowNum = null;
        target.tvLikeNum = null;
        target.vgPlayer = null;
    }
}
