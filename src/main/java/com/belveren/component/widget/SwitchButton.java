/*
 * Draws a rounded track and a white circular thumb whose horizontal position follows
 * mThumbFraction. A tap only reports the opposite of mChecked to the listener. The caller changes
 * the state with setChecked, which either animates the fraction toward 0 or 1 or sets it directly,
 * and then redraws. init switches enabled and alpha, and a disabled switch ignores touches and
 * reports nothing.
 */
package com.belveren.component.widget;

import android.annotation.SuppressLint;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 开关按钮。点击不会自己切换，只通知监听“想切换成”的状态（常见用法是请求成功后再setChecked），
 * 代码里的setChecked / init不回调监听。init设定能否操作，不能操作时半透明。
 */
public class SwitchButton extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    /** 滑块位置，0在左（关）1在右（开） */
    private float mThumbFraction;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * @param checked 开关状态
     * @param animate 滑块是否滑动过去（false时直接到位）
     */
    public void setChecked(boolean checked, boolean animate) {
        // Setting the current state again does nothing and starts no animation.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        float target = checked ? 1f : 0f;
        if (animate) {
            // The animation starts from the thumb's current position, not from the far end.
            ValueAnimator animator = ValueAnimator.ofFloat(mThumbFraction, target);
            animator.addUpdateListener(a -> {
                mThumbFraction = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            mThumbFraction = target;
            invalidate();
        }
    }

    /**
     * @param enable  能否点击操作
     * @param animate 透明度变化是否做动画
     */
    public void init(boolean enable, boolean animate) {
        setEnabled(enable);
        float alpha = enable ? 1f : 0.5f;
        if (animate) {
            // animate() uses the view's property animator, so the alpha reaches 1 or 0.5 over its
            // default duration.
            animate().alpha(alpha).start();
        } else {
            setAlpha(alpha);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // super.performClick runs any OnClickListener and the accessibility handling before the
        // listener is told the requested state.
        boolean handled = super.performClick();
        if (isEnabled() && mListener != null) {
            mListener.onCheckedChanged(this, !mChecked);
        }
        return handled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // While disabled the view consumes nothing, so touches fall through to the parent.
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Any release triggers a click, wherever the finger is. Down and move are consumed so
            // that the release arrives here.
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        float radius = h / 2;
        // The track turns red once the thumb passes the middle, so during a slide the color
        // switches halfway.
        mPaint.setColor(mThumbFraction > 0.5f ? Color.parseColor("#FE3B5D") : Color.parseColor("#DDDDDD"));
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        float inset = h / 12;
        // The thumb center moves from radius to w - radius. With w 100, h 40 and fraction 0.5 the
        // center is at 50, and the thumb radius is 40/2 - 40/12 ≈ 16.7.
        float cx = radius + (w - 2 * radius) * mThumbFraction;
        canvas.drawCircle(cx, radius, radius - inset, mPaint);
    }

    public interface OnCheckedChangeListener {
        /**
         * @param view    被点的开关
         * @param isOpen  点击后想要的状态（与当前相反）
         */
        void onCheckedChanged(SwitchButton view, boolean isOpen);
    }
}
