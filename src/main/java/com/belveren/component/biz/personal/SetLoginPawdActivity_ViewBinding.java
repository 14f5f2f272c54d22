/*
 * Binds the five views of SetLoginPawdActivity from a root view. Taps on the code button and the
 * submit button go to the activity's onViewClicked, which tells them apart by id. The two
 * clickable views are also kept privately, so unbind can detach their listeners before it nulls
 * every bound field. Calling unbind a second time throws.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class SetLoginPawdActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. A second unbind call checks this and throws.
     */
    private SetLoginPawdActivity target;

    /**
     * Kept so unbind can remove the listeners, which hold the activity.
     */
    private View cdBtnView;
    private View replacePhoneView;

    public SetLoginPawdActivity_ViewBinding(SetLoginPawdActivity target) {
        // Searches from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SetLoginPawdActivity_ViewBinding(final SetLoginPawdActivity target, View source) {
        this.target = target;

        View view;
        // The phone field must exist in the layout and be a TextView, or this throws with the
        // field named in the message.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'tvPhone'", TextView.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'editCode'", EditText.class);
        target.edtPass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edtPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cd_btn, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.cd_btn, "field 'tvCode'", CountDownButton.class);
        cdBtnView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps asks for one
        // code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button shares the same handler, and the activity tells it apart by its id.
        view = Utils.findRequiredView(source, R.id.tv_replace_phone, "field 'tvReplacePhoen' and method 'onViewClicked'");
        target.tvReplacePhoen = Utils.castView(view, R.id.tv_replace_phone, "field 'tvReplacePhoen'", TextView.class);
        replacePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetLoginPawdActivity target = this.target;
        // Unbinding twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.editCode = null;
        target.edtPass = null;
        target.tvCode = null;
        target.tvReplacePhoen = null;

        // Listeners are detached before their references are dropped, since afterwards the views
        // can no longer be reached.
        cdBtnView.setOnClickListener(null);
        cdBtnView = null;
        replacePhoneView.setOnClickListener(null);
        replacePhoneView = null;
    }
}
