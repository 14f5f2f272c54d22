/*
 * Binds the views of ReplacePhoneNumberActivity from a root view into its fields, and sends taps
 * on four of them to the activity's single onViewClicked method. The constructor looks up every id
 * and checks each view's type. It also keeps the clickable views in private fields so that unbind
 * can later detach their listeners and null every field it set. The old-number and new-number
 * panels are bound as plain layouts, so the activity decides which one is shown. A binding can be
 * unbound only once.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class ReplacePhoneNumberActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views. unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private ReplacePhoneNumberActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners. Each anonymous
     * listener holds the activity, so a listener left in place would keep the activity reachable
     * from its view.
     */
    private View cdBtnView;
    private View replacePhoneView;
    private View oldMobileNextView;
    private View oldMobileCdView;

    public ReplacePhoneNumberActivity_ViewBinding(ReplacePhoneNumberActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set
        // before this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ReplacePhoneNumberActivity_ViewBinding(final ReplacePhoneNumberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with this description, when the id is not in the view tree. A
        // renamed or removed layout id therefore fails when binding happens, not later as a null
        // field.
        view = Utils.findRequiredView(source, R.id.cd_btn, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.cd_btn, "field 'tvCode'", CountDownButton.class);
        cdBtnView = view;
        // The debouncing listener ignores a click that arrives right after an earlier one. A quick
        // double tap on the code button therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler are looked up and type-checked in one call. A wrong
        // widget type in the layout throws here.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'editPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_replace_phone, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.tv_replace_phone, "field 'next'", TextView.class);
        replacePhoneView = view;
        // Each clickable view forwards the clicked view to the same handler, so the activity tells
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_old_mobile_next, "field 'mOldMobileNextTv' and method 'onViewClicked'");
        target.mOldMobileNextTv = Utils.castView(view, R.id.tv_old_mobile_next, "field 'mOldMobileNextTv'", TextView.class);
        oldMobileNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'etCode'", EditText.class);
        target.tvOldMobile = Utils.findRequiredViewAsType(source, R.id.tv_old_mobile, "field 'tvOldMobile'", TextView.class);
        target.mOldMobileCodeEt = Utils.findRequiredViewAsType(source, R.id.et_old_mobile_code, "field 'mOldMobileCodeEt'", EditText.class);
        // The old-number countdown button is bound in the same way as the new-number one, with its
        // own stored reference for unbind.
        view = Utils.findRequiredView(source, R.id.cd_old_mobile, "field 'mOldMobileCd' and method 'onViewClicked'");
        target.mOldMobileCd = Utils.castView(view, R.id.cd_old_mobile, "field 'mOldMobileCd'", CountDownButton.class);
        oldMobileCdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two verification panels are required views as well. A layout that leaves either one
        // out cannot be bound.
        target.mVerifyNewMobileLl = Utils.findRequiredViewAsType(source, R.id.ll_verify_new_mobile, "field 'mVerifyNewMobileLl'", LinearLayout.class);
        target.mVerifyOldMobileLl = Utils.findRequiredViewAsType(source, R.id.ll_verify_old_mobile, "field 'mVerifyOldMobileLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReplacePhoneNumberActivity target = this.target;
        // Reading target into a local first means a second call finds null and throws, instead of
        // touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCode = null;
        target.editPhone = null;
        target.next = null;
        target.mOldMobileNextTv = null;
        target.etCode = null;
        target.tvOldMobile = null;
        target.mOldMobileCodeEt = null;
        target.mOldMobileCd = null;
        target.mVerifyNewMobileLl = null;
        target.mVerifyOldMobileLl = null;

        // Each listener is removed before its stored view reference is dropped, because after the
        // next line the view can no longer be reached to detach it.
        cdBtnView.setOnClickListener(null);
        cdBtnView = null;
        replacePhoneView.setOnClickListener(null);
        replacePhoneView = null;
        oldMobileNextView.setOnClickListener(null);
        oldMobileNextView = null;
        oldMobileCdView.setOnClickListener(null);
        oldMobileCdView = null;
    }
}
