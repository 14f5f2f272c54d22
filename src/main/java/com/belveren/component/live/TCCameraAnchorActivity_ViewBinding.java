/*
 * This is the ButterKnife binder for TCCameraAnchorActivity. The constructor looks up two views by
 * id in the source view, by default the window's decor view, and assigns them to the activity's
 * fields. ButterKnife's required lookups throw if a view is missing. unbind nulls those fields and
 * the stored target.
 */
package com.belveren.component.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class TCCameraAnchorActivity_ViewBinding implements Unbinder {
    private TCCameraAnchorActivity target;

    public TCCameraAnchorActivity_ViewBinding(TCCameraAnchorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TCCameraAnchorActivity_ViewBinding(TCCameraAnchorActivity target, View source) {
        this.target = target;

        // The field name in the string is only used in the error message when the view is missing.
        target.mlivePrizeDrawTimeIv = Utils.findRequiredView(source, R.id.iv_live_prize_draw_time, "field 'mlivePrizeDrawTimeIv'");
        target.mlivePrizeDrawTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_live_prize_draw_time, "field 'mlivePrizeDrawTimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TCCameraAnchorActivity target = this.target;
        // The target is set to null once unbind runs, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mlivePrizeDrawTimeIv = null;
        target.mlivePrizeDrawTimeTv = null;
    }
}
