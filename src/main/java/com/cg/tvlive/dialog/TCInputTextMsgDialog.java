/*
 * A bottom input dialog whose send button and keyboard send key both call send, which hands the
 * trimmed text to the listener. The page calls clearInput after a send and showSoftInputFromWindow
 * after showing. dismiss closes the keyboard before the dialog.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.cg.tvlive.R;

/**
 * 直播间底部的消息输入框：点发送（或键盘上的发送键）把输入的文字交给监听，清空由页面决定
 */
public class TCInputTextMsgDialog extends AppCompatDialog {

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen);
    }

    private final EditText mMessageEt;
    private final InputMethodManager mInputMethodManager;
    private OnTextSendListener mOnTextSendListener;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text_msg);
        getWindow().setGravity(Gravity.BOTTOM);
        mMessageEt = findViewById(R.id.et_input_message);
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        findViewById(R.id.tv_send_message).setOnClickListener(v -> send());
        mMessageEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                // Returns true to consume the send action; other actions fall back to default
                // handling.
                return true;
            }
            return false;
        });
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    private void send() {
        if (mOnTextSendListener != null) {
            // The second argument is always false, and text that is empty after trimming is still
            // passed on.
            mOnTextSendListener.onTextSend(mMessageEt.getText().toString().trim(), false);
        }
    }

    public void clearInput() {
        mMessageEt.setText("");
    }

    public void showSoftInputFromWindow() {
        // Focus comes first, because the keyboard is shown for the focused view.
        mMessageEt.requestFocus();
        mInputMethodManager.showSoftInput(mMessageEt, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard while the view still has its window token.
        mInputMethodManager.hideSoftInputFromWindow(mMessageEt.getWindowToken(), 0);
        super.dismiss();
    }
}
