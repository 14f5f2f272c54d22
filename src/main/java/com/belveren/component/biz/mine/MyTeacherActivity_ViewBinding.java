/*
 * Connects MyTeacherActivity's view fields to the views in its layout and sends taps on the bind
 * and copy buttons to the activity's onClick; unbind undoes all of it. The one-argument
 * constructor searches the window's decor view, and the two-argument one accepts any root view.
 * Views are looked up once, when the binding is built, so the activity must already have set its
 * content view. After unbind the activity's fields are null, the two buttons have no listener, and
 * a second unbind throws.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyTeacherActivity_ViewBinding implements Unbinder {
    private MyTeacherActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View view_tv_bind;
    private View view_tv_copy_wx;

    public MyTeacherActivity_ViewBinding(MyTeacherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTeacherActivity_ViewBinding(final MyTeacherActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given class; the quoted text names the field in that error.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mTvWx'", TextView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mLlTeacher = Utils.findRequiredView(source, R.id.ll_teacher, "field 'mLlTeacher'");
        target.mLlBindTeacher = Utils.findRequiredView(source, R.id.ll_bind_teacher, "field 'mLlBindTeacher'");
        target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onClick'");
        view_tv_bind = view;
        // The debouncing listener drops a tap that follows another too closely. Both buttons share
        // the activity's single onClick, which has to tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_wx, "method 'onClick'");
        view_tv_copy_wx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyTeacherActivity target = this.target;
        // target is nulled before anything else, so a second unbind fails at this check instead of
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        target.mTvName = null;
        target.mTvTitle = null;
        target.mTvWx = null;
        target.mIvQrCode = null;
        target.mLlTeacher = null;
        target.mLlBindTeacher = null;
        target.mEtInviteCode = null;

        view_tv_bind.setOnClickListener(null);
        view_tv_bind = null;
        view_tv_copy_wx.setOnClickListener(null);
        view_tv_copy_wx = null;
    }
}
