/*
 * Assigns the notice row's marquee and item container to a BusinessSchoolAdapter.NoticHolder, and
 * clears both fields again on unbind. Unbinding a second time throws because target is already
 * null.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.UPMarqueeView;

public class BusinessSchoolAdapter$NoticHolder_ViewBinding implements Unbinder {
    private BusinessSchoolAdapter.NoticHolder target;

    public BusinessSchoolAdapter$NoticHolder_ViewBinding(BusinessSchoolAdapter.NoticHolder noticHolder, View view) {
        this.target = noticHolder;
        // This lookup throws if the id is absent or the view is not a UPMarqueeView.
        noticHolder.mqNoticeContent = Utils.findRequiredViewAsType(view, R.id.mq_notice_content, "field 'mqNoticeContent'", UPMarqueeView.class);
        noticHolder.itemLayout = Utils.findRequiredView(view, R.id.item_layout, "field 'itemLayout'");
    }

    @Override
    public void unbind() {
        BusinessSchoolAdapter.NoticHolder noticHolder = this.target;
        if (noticHolder != null) {
            this.target = null;
            noticHolder.mqNoticeContent = null;
            noticHolder.itemLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
