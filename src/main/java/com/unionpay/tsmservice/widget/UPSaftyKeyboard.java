package com.unionpay.tsmservice.widget;

/**
 * 安全键盘的监听与状态，供其 Handler 回调（UPSaftyKeyboard$1）通知显示、隐藏和当前输入框的变化。
 * 只有回调用到的成员；app 里没有用到键盘的地方。
 */
public class UPSaftyKeyboard {

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorChangedListener {
        void onEditorChanged(int editorIndex);
    }

    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorChangedListener editorChangedListener;
    int editorIndex;
    private boolean shown = true;

    /** 隐藏之后：键盘不再显示 */
    static void access$5700(UPSaftyKeyboard keyboard) {
        keyboard.shown = false;
    }
}
