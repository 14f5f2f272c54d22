// Stand-in for kongzue DialogV3 CustomDialog (com.kongzue.dialog_v3 is not served here): shows the
// given view in a centred dialog and lets the caller bind it through OnBindView.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public class CustomDialog {

    private final Dialog mDialog;
    private boolean mCancelable = true;

    private CustomDialog(AppCompatActivity activity, View view) {
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mDialog.setContentView(view);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static CustomDialog show(AppCompatActivity activity, View view, OnBindView onBindView) {
        CustomDialog dialog = new CustomDialog(activity, view);
        if (onBindView != null) {
            onBindView.onBind(dialog, view);
        }
        dialog.mDialog.setCancelable(dialog.mCancelable);
        dialog.mDialog.show();
        return dialog;
    }

    public void doDismiss() {
        mDialog.dismiss();
    }

    /** Whether back and taps outside close the dialog. */
    public CustomDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        mDialog.setCancelable(cancelable);
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }
}
