/*
 * Adjusts how an app bar reacts to nested flings. onNestedPreScroll records whether the last
 * pre-scroll moved with positive dy, and onNestedFling makes the fling's vertical sign agree with
 * that direction before deciding whether to mark it consumed. The base behavior then does the
 * actual work. Pre-scroll events normally come before the fling, so the flag reflects the latest
 * drag.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Adapter position the first visible list item must exceed before an upward fling is reported
     * as consumed.
     */
    private final static int TOP_CHILD_FLING_THRESHOLD = 3;
    /**
     * Starts false, so a fling before any pre-scroll is treated as going in the negative
     * direction.
     */
    private boolean isPositive;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(final CoordinatorLayout coordinatorLayout,
                                 final AppBarLayout child,
                                 final View target,
                                 final float velocityX,
                                 final float velocityY,
                                 boolean consumed) {

        float velocity = velocityY;
        // Flip the velocity when it disagrees with the last scroll direction
        if ((velocity > 0 && !isPositive) || (velocity < 0 && isPositive)) {
            // Example: velocityY 1200 with isPositive false becomes -1200; velocityY -800 with
            // isPositive true becomes 800.
            velocity = velocity * -1;
        }
        // Only negative flings on a RecyclerView are reconsidered; other targets keep the consumed
        // flag they were given.
        if (target instanceof RecyclerView && velocity < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Example: first visible item at position 5 gives consumed true; position 2 gives
            // false.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocity, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the base call; dy of 0 counts as not positive.
        isPositive = dy > 0;

    }

}
