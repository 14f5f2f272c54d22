/*
 * Connects BindSendCodeActivity to its layout by finding the phone label, code field, submit
 * button and count-down button by id. Clicks on submit, the count-down button and the close icon
 * are sent to onViewClick, which picks the action by view id. The close icon is bound only for its
 * click, so it has a field here but none in the activity. unbind nulls the activity fields,
 * detaches the three listeners, and may run only once.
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

public class BindSendCodeActivity_ViewBinding implements Unbinder {
    private BindSendCodeActivity target;

    private View view7f0a0187;
    private View view7f0a0539;
    private View view7f0a00ed;

    public BindSendCodeActivity_ViewBinding(BindSendCodeActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public BindSendCodeActivity_ViewBinding(final BindSendCodeActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClick'");
        // castView checks that the found view is a TextView, so the layout may use any TextView
        // subclass for this id.
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        view7f0a0187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mTvCountDown' and method 'onViewClick'");
        target.mTvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mTvCountDown'", CountDownButton.class);
        view7f0a0539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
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
        BindSendCodeActivity target = this.target;
        // A second call throws, since target is nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhone = null;
        target.btn_submit = null;
        target.mEtCode = null;
        target.mTvCountDown = null;

        view7f0a0187.setOnClickListener(null);
        view7f0a0187 = null;
        view7f0a0539.setOnClickListener(null);
        view7f0a0539 = null;
        view7f0a00ed.setOnClickListener(null);
        view7f0a00ed = null;
    }
}
