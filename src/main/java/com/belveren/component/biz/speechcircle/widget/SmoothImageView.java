/*
 * Touch handling alone drives the drag effect. ACTION_DOWN arms a drag; each ACTION_MOVE
 * recomputes translation, scale and alpha from the raw vertical distance since the touch began;
 * ACTION_UP or ACTION_CANCEL snaps the view back before reporting the outcome. The enabling flag
 * is static, so setIsScale switches every instance at once, while listeners and drag state belong
 * to each view.
 */
package com.belveren.component.biz.speechcircle.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可下拉关闭的预览图：开启缩放（setIsScale）后，手指向下拖动图片，图片跟着移动并缩小，
 * 透明度从 255 降到 {@link #MIN_ALPHA}（拖到关闭距离时正好是 MIN_ALPHA）报给 OnAlphaChangeListener；
 * 松手时超过关闭距离回调 OnTransformOutListener，否则图片回到原处。
 */
public class SmoothImageView extends AppCompatImageView {

    /**
     * 拖到关闭距离时的透明度
     */
    public static final int MIN_ALPHA = 180;

    private static boolean isScale;

    private OnAlphaChangeListener alphaChangeListener;
    private OnTransformOutListener transformOutListener;
    private float downY;
    private boolean dragging;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否允许下拉缩放关闭（对所有预览图生效）
     */
    public static void setIsScale(boolean isScale) {
        SmoothImageView.isScale = isScale;
    }

    public void setAlphaChangeListener(OnAlphaChangeListener listener) {
        alphaChangeListener = listener;
    }

    public void setTransformOutListener(OnTransformOutListener listener) {
        transformOutListener = listener;
    }

    /**
     * 关闭距离：控件高度的四分之一
     */
    private float closeDistance() {
        // Floored at 1 so a view not yet laid out (height 0) never divides by zero. An 800 px tall
        // view reaches the distance after 200 px.
        return Math.max(1, getHeight() / 4f);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dragging disabled, or with a second finger down, events go straight to the image
        // view's normal handling.
        if (!isScale || event.getPointerCount() > 1) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                dragging = true;
                super.onTouchEvent(event);
                // Returning true claims the gesture, so the following MOVE and UP events keep
                // arriving here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Upward movement is clamped to 0, so the image never rises above its starting
                    // place.
                    float dy = Math.max(0, event.getRawY() - downY);
                    // Example with a close distance of 200: a 100 px drag gives progress 0.5,
                    // scale 0.85 and alpha round(255 - 75 * 0.5) = 218. A drag of 200 px or more
                    // caps at scale 0.7 and alpha MIN_ALPHA.
                    float progress = Math.min(1f, dy / closeDistance());
                    setTranslationY(dy);
                    setScaleX(1 - 0.3f * progress);
                    setScaleY(1 - 0.3f * progress);
                    if (alphaChangeListener != null) {
                        alphaChangeListener.onAlphaChange(Math.round(255 - (255 - MIN_ALPHA) * progress));
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Compares the raw distance, not the capped progress. The view is restored
                    // before either callback runs, so it is back at full size whatever the
                    // listener does. A drag past the distance with no out-listener set triggers
                    // neither callback.
                    boolean out = event.getRawY() - downY >= closeDistance();
                    setTranslationY(0);
                    setScaleX(1);
                    setScaleY(1);
                    if (out && transformOutListener != null) {
                        transformOutListener.onTransformOut();
                    } else if (!out && alphaChangeListener != null) {
                        alphaChangeListener.onAlphaChange(255);
                    }
                    return super.onTouchEvent(event);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface OnAlphaChangeListener {
        void onAlphaChange(int alpha);
    }

    public interface OnTransformOutListener {
        void onTransformOut();
    }
}
