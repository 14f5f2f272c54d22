/*
 * Turns a horizontal swipe into a slide of one view. processEvent records where the finger went
 * down; on release it compares the distance with a quarter of the screen width and with the
 * current hidden state. mIsHidden remembers which side the view is on, and mIsMoving blocks
 * further swipes until the animator's end listener clears it.
 */
package com.cg.tvlive.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * 直播间左右滑动清屏：向右滑把控件层移出屏幕，向左滑移回来，移动动画进行时 isMoving 为 true
 */
public class TCSwipeAnimationController {

    private final int mScreenWidth;
    private View mAnimationView;
    private float mDownX;
    private boolean mIsMoving;
    private boolean mIsHidden;

    public TCSwipeAnimationController(Context context) {
        // The width is read once here and not updated later.
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setAnimationView(View view) {
        mAnimationView = view;
    }

    public boolean isMoving() {
        return mIsMoving;
    }

    /**
     * 处理触摸事件，滑动超过屏幕宽度的四分之一时移动控件层，返回是否处理了这次滑动
     */
    public boolean processEvent(MotionEvent event) {
        if (mAnimationView == null || mIsMoving) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float distance = event.getX() - mDownX;
            // On a 1080px-wide screen, a right swipe of 300px (more than 270) hides a shown view,
            // and a left swipe of 300px brings it back. A swipe toward the side it is already on,
            // or any swipe of 270px or less, does nothing. Move events are ignored; only the down
            // and up points count.
            if (Math.abs(distance) > mScreenWidth / 4f && (distance > 0) != mIsHidden) {
                mIsHidden = distance > 0;
                mIsMoving = true;
                // Animates translationX from wherever it is now to the screen width, or back to 0.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mAnimationView, "translationX", mIsHidden ? mScreenWidth : 0);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mIsMoving = false;
                    }
                });
                animator.start();
                return true;
            }
        }
        // Down events and swipes that were not handled both return false, so the caller goes on
        // handling them.
        return false;
    }
}
