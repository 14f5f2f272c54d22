/*
 * Binds UploadTaskScreenshotActivity's sample image, title, description and progress views, and
 * sends taps on the upload button to the activity's onClick. All lookups are required and run
 * once, when the binding is built. unbind nulls the four fields, removes the listener, and throws
 * on a second call.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class UploadTaskScreenshotActivity_ViewBinding implements Unbinder {
    private UploadTaskScreenshotActivity target;

    private View view_tv_upload;

    public UploadTaskScreenshotActivity_ViewBinding(UploadTaskScreenshotActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UploadTaskScreenshotActivity_ViewBinding(final UploadTaskScreenshotActivity target, View source) {
        this.target = target;

        // Throws if iv_path is missing or is not an ImageView; the three TextView lookups below
        // fail the same way.
        target.mIvPath = Utils.findRequiredViewAsType(source, R.id.iv_path, "field 'mIvPath'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onClick'");
        view_tv_upload = view;
        // Debouncing drops a repeated tap that comes too quickly, so one quick double press does
        // not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UploadTaskScreenshotActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPath = null;
        target.mTvTitle = null;
        target.mTvDes = null;
        target.mTvTotal = null;

        // Clears the listener so the button no longer calls back into the activity.
        view_tv_upload.setOnClickListener(null);
        view_tv_upload = null;
    }
}
