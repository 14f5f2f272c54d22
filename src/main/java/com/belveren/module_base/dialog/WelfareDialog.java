/*
 * Full-image dialog fragment: create and setImageUrl configure it, and onCreateView builds a bare
 * ImageView that loads the URL and dismisses on tap.
 */
package com.belveren.module_base.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.belveren.module_base.utils.GlideUtils;

/**
 * 福利海报弹框：显示一张图片，点击关闭
 */
public class WelfareDialog extends DialogFragment {

    private String imageUrl;

    public static WelfareDialog create() {
        return new WelfareDialog();
    }

    /**
     * Returns this for chaining; call it before the dialog is shown, because the URL is read only
     * once, when the view is created.
     */
    public WelfareDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ImageView image = new ImageView(inflater.getContext());
        // Lets the view resize to the picture's aspect ratio instead of a fixed box.
        image.setAdjustViewBounds(true);
        image.setOnClickListener(v -> dismiss());
        GlideUtils.loadImageNoPlaceholder(image, imageUrl);
        return image;
    }
}
