/*
 * Builds and shows a non-cancelable tip dialog over an activity from the dialog_tip2 layout,
 * filling an optional image, a title, a message and two button labels. The window gets a
 * transparent background and a width of 325 pt converted to pixels. Both buttons dismiss the
 * dialog and then pass the clicked view to the same optional listener, so the caller tells them
 * apart by view id.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.module_base.R;

public class DialogUtils {

    public static AlertDialog showDialogTip2(Activity activity, Object url, String content, String tip, String cancel, String confirm,
                                             final View.OnClickListener onClickListener) {
        // Returns null without showing anything when the activity fails the validity check, so
        // callers must handle a null dialog.
        if (!AppUtils.checkActivityValid(activity)) {
            return null;
        }
        View view = View.inflate(activity, R.layout.dialog_tip2, null);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvEnter = view.findViewById(R.id.tv_enter);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // A null url removes the image so it takes no space; any other object is handed to the
        // image loader as is.
        if (url == null) {
            ivImage.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(ivImage, url);
        }
        tvTitle.setText(content);
        tvMsg.setText(tip);
        tvCancel.setText(cancel);
        tvEnter.setText(confirm);
        // setCancelable(false) blocks back-press and outside-touch dismissal, so the two buttons
        // are the only ways to close it.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(false)
                .show();
        Window window = dialog.getWindow();
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AdaptScreenUtils.pt2Px(325);
        window.setAttributes(params);
        // The dialog is dismissed before the listener runs, so the listener always sees it already
        // closed.
        tvEnter.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        return dialog;
    }
}
