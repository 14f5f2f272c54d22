/*
 * Plain dialog built on the given theme, plus a set of window animation style constants.
 */
package com.cg.tvlive.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * 对话框：由 BaseDialogFragment.Builder 创建和显示。
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 弹出动画：窗口动画样式
     */
    public static final class AnimStyle {
        /** 缩放 */
        public static final int SCALE = android.R.style.Animation_Dialog;
        /** 仿 iOS */
        public static final int IOS = android.R.style.Animation_Dialog;
        /** 从顶部弹出 */
        public static final int TOP = android.R.style.Animation_Toast;
        /** 从底部弹出 */
        public static final int BOTTOM = android.R.style.Animation_InputMethod;

        /**
         * Private, so the constant holder is never instantiated; SCALE and IOS point to the same
         * platform style and look the same.
         */
        private AnimStyle() {
        }
    }
}
