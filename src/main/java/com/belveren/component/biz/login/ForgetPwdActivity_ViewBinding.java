/*
 * Wires ForgetPwdActivity to its layout by finding the phone, code and password fields, the
 * count-down button and the confirm text by id and storing them in the activity. Clicks on the
 * count-down button, the confirm text and the close icon go to onViewClick. Every lookup is
 * required, so a layout missing any of these ids makes the constructor throw. unbind reverses this
 * work and can be called only once.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are gone.
     */
    private ForgetPwdActivity target;

    private View view7f0a0539;
    private View view7f0a0180;
    private View view7f0a00ed;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // The view is fetched once and used both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mTvCountDown' and method 'onViewClick'");
        target.mTvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mTvCountDown'", CountDownButton.class);
        view7f0a0539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClick'");
        target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        view7f0a0180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The close icon has no activity field, so this class keeps the only reference needed to
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
        view7f0a00ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mTvCountDown = null;
        target.mEtPassword = null;
        target.mTvSure = null;

        // Removing the listeners drops their hold on the activity, so views that outlive it do not
        // keep it alive.
        view7f0a0539.setOnClickListener(null);
        view7f0a0539 = null;
        view7f0a0180.setOnClickListener(null);
        view7f0a0180 = null;
        view7f0a00ed.setOnClickListener(null);
        view7f0a00ed = null;
    }
}
