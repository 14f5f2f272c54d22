/*
 * Connects an OtherOrderTopViewHolder to the views of its header layout. ButterKnife.bind in the
 * holder's constructor finds this class by name and creates it. The constructor looks up each of
 * the seven ids in the source view and stores the result in the holder's matching field. unbind
 * sets those fields back to null. The saved target guards against a second unbind.
 */
package com.belveren.component.biz.mine.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class OtherOrderTopViewHolder_ViewBinding implements Unbinder {
    private OtherOrderTopViewHolder target;

    /**
     * Any missing id, or a view whose type differs from the one requested, makes the lookup fail
     * with an exception naming the quoted field.
     */
    public OtherOrderTopViewHolder_ViewBinding(OtherOrderTopViewHolder target, View source) {
        this.target = target;

        target.tvOrderPerson = Utils.findRequiredViewAsType(source, R.id.tv_order_person, "field 'tvOrderPerson'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderNumCopy = Utils.findRequiredViewAsType(source, R.id.tv_order_num_copy, "field 'tvOrderNumCopy'", TextView.class);
        target.ccOrderNumCopy = Utils.findRequiredViewAsType(source, R.id.cc_order_num_copy, "field 'ccOrderNumCopy'", CanvasClipFrame.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.ccGrade = Utils.findRequiredViewAsType(source, R.id.cc_grade, "field 'ccGrade'", CanvasClipFrame.class);
        target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Clearing the target before nulling the fields makes any later unbind on this object
        // throw instead of running twice.
        OtherOrderTopViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderPerson = null;
        target.tvOrderNum = null;
        target.tvOrderNumCopy = null;
        target.ccOrderNumCopy = null;
        target.tvLevel = null;
        target.ccGrade = null;
        target.ivGrade = null;
    }
}
