// Stand-in for SVGAPlayer's SVGAImageView (not served here): an ImageView that "plays" an
// SVGADrawable in no time: startAnimation() reports one step and the finish to the callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private SVGACallback mCallback;
    private final Runnable mPlay = () -> {
        if (mCallback != null) {
            mCallback.onStep(0, 1.0);
            mCallback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void startAnimation() {
        // A second start before the post runs still reports the step and the finish only once.
        removeCallbacks(mPlay);
        setImageAlpha(255);
        if (getDrawable() instanceof SVGADrawable) {
            post(mPlay);
        }
    }

    /** Stops before the finish is reported; clear also blanks the view until the next start. */
    public void stopAnimation(boolean clear) {
        removeCallbacks(mPlay);
        if (clear) {
            setImageAlpha(0);
        }
    }
}
