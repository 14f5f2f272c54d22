/*
 * Finds the two count TextViews in MyTeamMembersActivity's layout and stores them in its fields,
 * then clears them again in unbind. There are no click bindings, so unbind has no listeners to
 * remove.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyTeamMembersActivity_ViewBinding implements Unbinder {
    private MyTeamMembersActivity target;

    public MyTeamMembersActivity_ViewBinding(MyTeamMembersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTeamMembersActivity_ViewBinding(final MyTeamMembersActivity target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or does not refer to a TextView.
        target.mTvAllTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_all_team_count, "field 'mTvAllTeamCount'", TextView.class);
        target.mTvPerDayCount = Utils.findRequiredViewAsType(source, R.id.tv_per_day_count, "field 'mTvPerDayCount'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTeamMembersActivity target = this.target;
        // The first unbind nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAllTeamCount = null;
        target.mTvPerDayCount = null;
    }
}
