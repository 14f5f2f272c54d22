/*
 * Looks up the views of a BindPhoneActivity by id, stores them in its fields, and routes clicks on
 * the submit button, the count-down button and the back area to the activity's onClick. unbind
 * undoes all of this. The one-argument constructor searches the window's decor view, while the
 * two-argument form accepts any root view that holds these ids. The three clicked views are kept
 * in fields of this class so that unbind can detach their listeners.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.ColorFontTextView;
import com.belveren.module_base.wegit.CountDownButton;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private BindPhoneActivity target;

    private View view7f0a0187;
    private View view7f0a0118;
    private View view7f0a00a4;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // One lookup serves both the field and the click handler, and a missing id makes the
        // required lookup throw with this description instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        view7f0a0187 = view;
        // The debouncing listener filters out rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cdBtn' and method 'onClick'");
        target.cdBtn = Utils.castView(view, R.id.cd_btn, "field 'cdBtn'", CountDownButton.class);
        view7f0a0118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAgreementCft = Utils.findRequiredViewAsType(source, R.id.cft_agreement, "field 'mAgreementCft'", ColorFontTextView.class);
        target.iv_check_agreement = Utils.findRequiredViewAsType(source, R.id.iv_check_agreement, "field 'iv_check_agreement'", CheckBox.class);
        // The back area is looked up only for its click, so no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        view7f0a00a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second call to unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mBtnSubmit = null;
        target.cdBtn = null;
        target.mAgreementCft = null;
        target.iv_check_agreement = null;

        // Detaching the listeners drops their reference to the activity, so the views no longer
        // hold it.
        view7f0a0187.setOnClickListener(null);
        view7f0a0187 = null;
        view7f0a0118.setOnClickListener(null);
        view7f0a0118 = null;
        view7f0a00a4.setOnClickListener(null);
        view7f0a00a4 = null;
    }
}
