/*
 * Base for centered dialog fragments: onCreateView removes the title and background and inflates
 * the subclass layout, then onViewCreated hands the view to onBindView.
 */
package com.belveren.module_base.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * 居中弹框：子类在 setLayout 返回布局 id，在 onBindView 里设置内容
 */
public abstract class BaseVerifyDialog extends DialogFragment {

    /**
     * Must return an Integer layout id; onCreateView casts it, so any other type throws
     * ClassCastException.
     */
    public abstract Object setLayout();

    public abstract void onBindView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Title removal has to happen before content is set, which is why it runs here before
            // inflating.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate((Integer) setLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 子类在 onCreateView 里绑定控件，之后才能设置内容
        onBindView(view);
    }
}
