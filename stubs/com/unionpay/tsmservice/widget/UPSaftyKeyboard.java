// Stand-in for UnionPay's TSM service SDK UPSaftyKeyboard (the SDK is not served here): only the
// listeners and the editor index that its Handler callback (UPSaftyKeyboard$1, in src/main) uses;
// the app shows no keyboard.
package com.unionpay.tsmservice.widget;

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

    /** 隐藏之后由回调调用；这里没有要更新的状态 */
    static void access$5700(UPSaftyKeyboard keyboard) {
    }
}
