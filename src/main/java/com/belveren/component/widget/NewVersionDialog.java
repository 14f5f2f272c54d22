/*
 * Creates a dialog with the given theme and sets the given layout as its content at once, so its
 * views can be looked up right after construction.
 */
package com.belveren.component.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 新版本提示弹窗：用给定主题和布局创建，调用方随后从中找出文字、按钮填内容。
 */
public class NewVersionDialog extends Dialog {

    public NewVersionDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
    }
}
