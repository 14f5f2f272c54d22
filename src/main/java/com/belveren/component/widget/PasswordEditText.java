/*
 * Starts masked because the constructor installs PasswordTransformationMethod. mShowPassword is
 * the only record of whether the text is shown. A tap released over the right compound drawable
 * flips that flag through setShowPassword, which callers can also call directly.
 */
package com.belveren.component.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 密码输入框：默认以圆点遮住输入，点右侧图标（布局里的drawableRight/End）在明文和密文之间切换。
 */
public class PasswordEditText extends AppCompatEditText {

    private boolean mShowPassword;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the default edit-text styling when the view is inflated from
        // XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setShowPassword(boolean show) {
        mShowPassword = show;
        // Changing the transformation method can reset the cursor, so the selection end is saved
        // and then restored, clamped to the text length.
        int selection = getSelectionEnd();
        setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (getText() != null) {
            setSelection(Math.max(0, Math.min(selection, getText().length())));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right-hand drawable.
        Drawable toggle = getCompoundDrawables()[2];
        if (toggle != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - toggle.getBounds().width()) {
            setShowPassword(!mShowPassword);
            // Returning true consumes the release, so the base class does not also treat it as a
            // tap in the text.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
