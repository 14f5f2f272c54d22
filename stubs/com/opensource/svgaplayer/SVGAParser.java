// Stand-in for SVGAPlayer's SVGAParser (a Kotlin library, not served here): decodeFromAssets() calls
// onComplete on the main thread when the asset exists (onError when it does not); it parses no frames.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();

    public void decodeFromAssets(String name, ParseCompletion callback) {
        Context context = Utils.getApp();
        boolean found;
        // Only opens the asset to see that it exists, so a malformed file still completes, while
        // the library calls onError when parsing fails.
        try (InputStream ignored = context.getAssets().open(name)) {
            found = true;
        } catch (IOException e) {
            found = false;
        }
        final boolean exists = found;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (exists) {
                callback.onComplete(new SVGAVideoEntity());
            } else {
                callback.onError();
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
