/*
 * An edit text that lets one listener observe key events arriving from the input method. Soft
 * keyboards often delete with deleteSurroundingText rather than key events, so a single-character
 * backward delete is turned into a DEL key press and release. That way the listener set through
 * setDeleteEventListener also sees backspace from such keyboards.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class HelperEditText extends AppCompatEditText {
    private View.OnKeyListener keyListener;

    public HelperEditText(Context context) {
        super(context);
    }

    public HelperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HelperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every connection the input method receives is the wrapper, built over the connection
        // from the superclass.
        return new MyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class MyInputConnection extends InputConnectionWrapper {

        public MyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * 将按键事件转发给监听器
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (null != keyListener) {
                // The listener's return value is ignored, so it cannot consume the event; the
                // event always reaches the wrapped connection.
                keyListener.onKey(HelperEditText.this, event.getKeyCode(), event);
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // 将删除操作转换为删除键的按下与抬起事件
            if (beforeLength == 1 &&
                    afterLength == 0) {
                // The && short-circuits, so the key-up is sent only if the key-down returned true.
                // The result is true only when both sends succeed.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent
                                .KEYCODE_DEL));
            }
            // Longer deletions, and deletions after the cursor, pass through unchanged and never
            // reach the listener.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    /**
     * 设置监听输入法按键事件（如删除键）的监听器
     */
    public void setDeleteEventListener(View.OnKeyListener listener) {
        // Passing null stops the forwarding, since sendKeyEvent checks for null before calling.
        this.keyListener = listener;
    }
}
