/*
 * Provides a chaining builder that gathers content, size, position, animation, cancel behaviour
 * and a dismiss listener, then turns them into one BaseDialog. Subclasses call setContentView
 * first and look up views in it. show builds the dialog on its first call and reuses it
 * afterwards, so settings changed after the first show never reach the dialog. dismiss, isShowing
 * and getDialog all cope with the dialog not existing yet.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.cg.tvlive.R;

/**
 * 对话框构建器：子类设置内容布局并在其中查找 View，show 时创建 BaseDialog 并显示。
 * 宽高、位置、动画、可否取消在创建时应用到对话框窗口。
 */
public final class BaseDialogFragment {

    private BaseDialogFragment() {
    }

    /**
     * B is the subclass type, so setters return it and chained calls keep the subclass's own
     * methods; the casts to B are unchecked.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {
        private final FragmentActivity mActivity;
        private final int mThemeResId;
        private View mContentView;
        private BaseDialog mDialog;
        /**
         * Defaults: centred, wrapping its content, and cancelable, with the theme's animation.
         */
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mAnimStyle;
        private boolean mCancelable = true;
        private DialogInterface.OnDismissListener mOnDismissListener;

        public Builder(FragmentActivity activity) {
            this(activity, R.style.MyBaseDialogStyle);
        }

        public Builder(FragmentActivity activity, int themeResId) {
            mActivity = activity;
            mThemeResId = themeResId;
        }

        public B setContentView(@LayoutRes int layoutId) {
            // Inflated with no parent, so the root's layout size attributes are dropped; the
            // window size comes from setWidth and setHeight instead.
            return setContentView(LayoutInflater.from(mActivity).inflate(layoutId, null));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mOnDismissListener = listener;
            return (B) this;
        }

        /**
         * 在内容布局中查找 View，须先 setContentView
         */
        public <V extends View> V findViewById(int id) {
            // Throws NullPointerException if no content view has been set.
            return mContentView.findViewById(id);
        }

        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(mActivity, mThemeResId);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            // Touch-outside cancelling follows the same flag, so a non-cancelable dialog ignores
            // both the back key and outside taps.
            dialog.setCanceledOnTouchOutside(mCancelable);
            dialog.setOnDismissListener(mOnDismissListener);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                // 0 means unset and keeps the animation from the theme.
                if (mAnimStyle != 0) {
                    params.windowAnimations = mAnimStyle;
                }
                window.setAttributes(params);
            }
            return dialog;
        }

        /**
         * 第一次显示时创建对话框，之后再显示同一个
         */
        public BaseDialog show() {
            if (mDialog == null) {
                mDialog = create();
            }
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public BaseDialog getDialog() {
            // Null until the first show.
            return mDialog;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public Context getContext() {
            // Returns the activity itself, not its application context.
            return mActivity;
        }

        public String getString(@StringRes int id) {
            return mActivity.getString(id);
        }
    }
}
