/*
 * Builds a loading dialog in code: Builder collects the options, and create assembles a centered
 * vertical layout with a spinner and an optional white message, applies the cancel settings and
 * makes the window background transparent. The constructor is package-private, so code outside
 * this package must go through Builder.
 */
package com.belveren.component.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中弹窗：转圈，下面可带一行提示文字。
 */
public class LoadingDailog extends Dialog {

    LoadingDailog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Defaults: the message row is shown, and neither the back key nor a tap outside dismisses
         * the dialog, so it stays until closed in code.
         */
        private boolean showMessage = true;
        private boolean cancelable = false;
        private boolean cancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDailog create() {
            LoadingDailog dialog = new LoadingDailog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(context));
            // When showMessage is true but setMessage was never called, the text view is still
            // added and shows empty text.
            if (showMessage) {
                TextView tvMessage = new TextView(context);
                tvMessage.setTextColor(Color.WHITE);
                tvMessage.setText(message);
                layout.addView(tvMessage);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            if (dialog.getWindow() != null) {
                // The transparent background removes the default dialog frame, leaving only the
                // spinner and text over the screen.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }
    }
}
