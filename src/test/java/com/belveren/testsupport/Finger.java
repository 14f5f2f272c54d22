/*
 * Builds synthetic touch sequences and dispatches them through the root view, so they reach views
 * by hit-testing the way real touches do. touch computes the view's centre in screen coordinates,
 * sends one DOWN, one MOVE per rise and one UP, then runs the main looper; tap is touch with no
 * moves.
 */
package com.belveren.testsupport;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * A finger on the screen: its touches go to the window, which hands them to the views under them
 * (for views that read raw screen points, or a drag that only the layout around a list takes).
 */
public final class Finger {

    private Finger() {
    }

    /** Taps the view's middle. */
    public static void tap(View view) {
        touch(view);
    }

    /** A finger put on the view's middle, moved up by each rise in turn (down for a negative one), and lifted. */
    public static void touch(View view, int... rises) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // getLocationOnScreen gives the top-left corner, and half the size is added: a view at (0,
        // 100) sized 200×80 is touched at (100, 140).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // rise keeps the last value so the UP lands where the last MOVE did; each rise is measured
        // from the start point, so rises 100 then 200 move to y-100 then y-200.
        int rise = 0;
        for (int i = 0; i < rises.length; i++) {
            rise = rises[i];
            // Event times step 50 ms apart from now, but the looper's clock is not advanced
            // between the events.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * (i + 1), MotionEvent.ACTION_MOVE, x, y - rise, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * (rises.length + 1), MotionEvent.ACTION_UP, x, y - rise, 0));
        AppRule.idle();
    }
}
