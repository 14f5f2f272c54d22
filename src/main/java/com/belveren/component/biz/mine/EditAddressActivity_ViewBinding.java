/*
 * Connects EditAddressActivity's seven form views to layout ids using ButterKnife, and sends taps
 * on the region field, the recognise button, the add-label button and the save button to the
 * activity's single onClick. Each clickable view is kept in its own field so that unbind can
 * remove its listener. The constructor with only an activity searches the window's decor view.
 * unbind nulls every bound field, clears all four listeners and throws if it is called a second
 * time.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    /**
     * Clickable views are kept only so that unbind can detach their listeners later.
     */
    private View view_tv_region;
    private View view_tv_recognize;
    private View view_tv_add_label;
    private View view_btn_save;

    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or the view has the wrong type, so
        // every id must exist in activity_edit_address.
        target.mEtPaste = Utils.findRequiredViewAsType(source, R.id.et_paste, "field 'mEtPaste'", EditText.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
        target.mLlLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'mLlLabel'", LinearLayout.class);
        target.mEtLabel = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'mEtLabel'", EditText.class);
        View view;
        // tv_region is bound twice: as the mTvRegion field above, and here as the click target
        // that opens the region picker.
        view = Utils.findRequiredView(source, R.id.tv_region, "method 'onClick'");
        view_tv_region = view;
        // All four listeners debounce repeat taps and forward the tap to the same onClick, which
        // tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recognize, "method 'onClick'");
        view_tv_recognize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_label, "method 'onClick'");
        view_tv_add_label = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Debouncing the save button stops a quick double tap from sending two save requests.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view_btn_save = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditAddressActivity target = this.target;
        // Clearing target first makes a repeat unbind throw instead of touching fields that have
        // already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPaste = null;
        target.mEtName = null;
        target.mEtPhone = null;
        target.mTvRegion = null;
        target.mEtAddress = null;
        target.mLlLabel = null;
        target.mEtLabel = null;

        // Listeners are removed before each reference is dropped, so none of these views keeps
        // calling into the closed activity.
        view_tv_region.setOnClickListener(null);
        view_tv_region = null;
        view_tv_recognize.setOnClickListener(null);
        view_tv_recognize = null;
        view_tv_add_label.setOnClickListener(null);
        view_tv_add_label = null;
        view_btn_save.setOnClickListener(null);
        view_btn_save = null;
    }
}
