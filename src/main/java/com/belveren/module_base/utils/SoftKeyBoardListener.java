/*
 * Detects the soft keyboard by reading the decor view's visible display frame on every global
 * layout pass and comparing its height with the last recorded one. closeKeybord hides the keyboard
 * through InputMethodManager.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 监听软键盘弹出和收起：根布局可见高度减少超过 200 像素视为弹出
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide();
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View root = activity.getWindow().getDecorView();
        // One-element array so the lambda can update the last height; each registered listener
        // keeps its own.
        int[] lastHeight = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            // The first pass only records the baseline. Example: 2000 to 1200 reports show with
            // 800, and back to 2000 reports hide. Changes of 200 px or less are ignored and leave
            // the baseline as it was.
            if (lastHeight[0] == 0) {
                lastHeight[0] = height;
            } else if (lastHeight[0] - height > 200) {
                listener.keyBoardShow(lastHeight[0] - height);
                lastHeight[0] = height;
            } else if (height - lastHeight[0] > 200) {
                listener.keyBoardHide();
                lastHeight[0] = height;
            }
        });
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
