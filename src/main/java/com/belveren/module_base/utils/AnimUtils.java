/*
 * Starts an endlessly repeating effect on a view. Over each 2000 ms cycle the view rises 200
 * pixels and fades out, decelerating, then restarts.
 */
package com.belveren.module_base.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class AnimUtils {
    public static void setAnim(View view) {
        ObjectAnimator moveIn = ObjectAnimator.ofFloat(view, "translationY", 0f, -200f);
        ObjectAnimator hideIn = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        // -1 is ValueAnimator.INFINITE. The repeat count is set on each animator because
        // AnimatorSet has none of its own.
        moveIn.setRepeatCount(-1);
        hideIn.setRepeatCount(-1);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(moveIn, hideIn);
        animSet.setDuration(2000);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.start();
    }
}
