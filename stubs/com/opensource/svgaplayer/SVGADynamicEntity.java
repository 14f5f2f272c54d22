// Stand-in for SVGAPlayer's SVGADynamicEntity (not served here): the images and drawers the app puts
// into named layers of an animation.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public class SVGADynamicEntity {

    /**
     * Insertion order is the order SVGADrawable stacks the layers in.
     */
    final Map<String, Bitmap> mImages = new LinkedHashMap<>();
    final Map<String, Function2<Canvas, Integer, Boolean>> mDrawers = new LinkedHashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        mImages.put(forKey, bitmap);
    }

    /** drawer(canvas, frameIndex) draws into the layer named forKey. */
    public void setDynamicDrawer(Function2<Canvas, Integer, Boolean> drawer, String forKey) {
        mDrawers.put(forKey, drawer);
    }
}
