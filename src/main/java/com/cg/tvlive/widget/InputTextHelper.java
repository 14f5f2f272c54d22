/*
 * Watches a group of EditTexts, and on every text change checks again whether all of them hold
 * text. One watcher instance is added to every field, so a change in any field rechecks them all.
 */
package com.cg.tvlive.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框都有内容时按钮才可用：每次输入变化时检查一遍。
 * 有监听时把结果交给监听（由页面自己改按钮样式），没有时直接设置按钮是否可点。
 */
public final class InputTextHelper implements TextWatcher {

    private final TextView mView;
    private final IChangeViewShowListener mListener;
    /**
     * Fields are only ever added. Adding the same field twice registers the watcher twice as well.
     */
    private final List<EditText> mViewSet = new ArrayList<>();

    public InputTextHelper(TextView view, IChangeViewShowListener listener) {
        mView = view;
        mListener = listener;
    }

    public void addViews(EditText... views) {
        for (EditText view : views) {
            view.addTextChangedListener(this);
            mViewSet.add(view);
        }
        // Checks right away, so the button starts in the right state before anyone types.
        notifyChanged();
    }

    private void notifyChanged() {
        // With no fields added, the loop doesn't run and the result is true.
        boolean allFilled = true;
        for (EditText view : mViewSet) {
            if (TextUtils.isEmpty(view.getText())) {
                allFilled = false;
                break;
            }
        }
        if (mListener != null) {
            // When a listener is set, mView is not touched at all.
            mListener.changeViewShow(allFilled);
        } else {
            mView.setEnabled(allFilled);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after the field's text has been updated, so the check sees the new content.
        notifyChanged();
    }

    public interface IChangeViewShowListener {
        void changeViewShow(boolean isShow);
    }
}
