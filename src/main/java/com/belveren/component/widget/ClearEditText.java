/*
 * Gives an EditText a clear icon in its right compound drawable that empties the field when
 * tapped. The class registers itself as its own focus listener and text watcher: the icon shows
 * while the field is focused and non-empty, or whenever it is non-empty if showClearIconIfHasData
 * is set. setPayEditTextMode adds a separate watcher that restricts input to an amount with at
 * most two decimals and no larger than a given maximum, reverting rejected edits to the previous
 * text.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belveren.component.R;

public class ClearEditText extends androidx.appcompat.widget.AppCompatEditText
        implements android.view.View.OnFocusChangeListener, TextWatcher {


    /**
     * 一键删除按钮的图片
     */
    private Drawable mClearDrawable;
    private final boolean mShowClearIconIfHasData;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init runs first and takes any existing right drawable, but the attribute read below then
        // replaces mClearDrawable, with ic_close as the default.
        init();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        mShowClearIconIfHasData = typedArray.getBoolean(
                R.styleable.ClearEditText_showClearIconIfHasData,
                false
        );
        mClearDrawable = getResources().getDrawable(typedArray.getResourceId(
                R.styleable.ClearEditText_mDrawable,
                R.drawable.ic_close
        ));
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        mClearColor = getResources().getColor(typedArray.getResourceId(
                R.styleable.ClearEditText_mClearColor,
                R.color.transparent
        ));
        typedArray.recycle();
    }

    private void init() {
        // Index 2 is the right drawable in the left, top, right, bottom order.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.ic_close);
        }
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());

        // Removes the icon at start, so it appears only after focus or a text change.
        setClearIconVisible(false);

        // setOnFocusChangeListener holds one listener, so setting another from outside stops
        // focus-driven icon updates.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * Text captured before each change, restored when an edit is rejected.
     */
    String lText = "";

    public void setPayEditTextMode(double moeny) {
        // Each call adds another watcher, so repeated calls stack their limits.
        addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputText = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    // A non-positive maximum clears any input; the resulting empty text passes the
                    // isEmpty guard, so the nested callback does nothing.
                    if (moeny <= 0) {
                        setText("");
                        return;
                    }

                    if (inputText.contains(".")) {
                        int index = inputText.indexOf(".");
                        // More than two digits after the first dot reverts the edit, so typing
                        // "12.345" restores "12.34".
                        if (inputText.substring(index + 1, inputText.length()).length() > 2) {
                            setText(lText);
                            setSelection(getText().toString().length());
                            return;
                        }
                    }

                    try {
                        // With a maximum of 100, typing "1005" restores "100"; the cursor is moved
                        // to the end after the revert.
                        if (Double.parseDouble(inputText) > moeny) {
                            setText(lText);
                            setSelection(getText().toString().length());
                        }
                    } catch (NumberFormatException ignored) {
                        // 输入尚不是完整数字（如单独的"."），不做限制
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        //获取点击事件
        if (mClearDrawable != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            //getTotalPaddingRight()：获取删除图标左边缘到控件右边缘的距离
            //getPaddingRight()：获取删除图标右边缘到控件右边缘的距离
            //所以这不等式即：判断用户点击位置是否在删除图标的范围之内
            int x = (int) motionEvent.getX();
            // The x range is the icon's width plus its drawable padding. When the icon is hidden,
            // the total right padding equals the plain padding, so no x falls in the range.
            boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight()))
                    && (x < (getWidth() - getPaddingRight()));
            //获取删除图标的高度，用于判断点击的位置是否在图标范围内(即为getBounds()中的下和上,以及getBounds()中的左和右),
            int drawableHeight = mClearDrawable.getBounds().height();
            int y = (int) motionEvent.getY();
            // Assumes the icon is vertically centred in the view.
            int drawableTop = (getHeight() - drawableHeight) / 2;
            boolean isInnerDrawAble = (y > drawableTop)
                    && (y < (drawableTop + drawableHeight));


            if (isInnerDrawAble && isInnerWidth) {
                // The event still goes to super afterwards, so focus and cursor handling proceed
                // as usual.
                this.setText("");
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Keeps the left, top and bottom drawables and swaps only the right one.
     */
    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]
        );
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Stored so onTextChanged can apply the same rule without a focus event.
        this.hasFocus = hasFocus;
        if (mShowClearIconIfHasData || hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // This overrides TextView's onTextChanged as well as the watcher method, so it runs for
        // both. When neither condition holds, the icon is left as onFocusChange set it.
        if (mShowClearIconIfHasData || hasFocus) {
            setClearIconVisible(text.length() > 0);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private int mClearColor;
}
