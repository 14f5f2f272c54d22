// Stand-in for SVGAPlayer's SVGADrawable (not served here): with no frames to play (nor their layer
// positions) it draws the dynamic images and runs the dynamic drawers once, for frame 0, one layer
// under another from the top left of its bounds.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function2;

public class SVGADrawable extends Drawable {

    /** The height given to a drawn layer (a line of text). */
    private static final int LINE = 40;

    private final SVGADynamicEntity mDynamicItem;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        mDynamicItem = dynamicItem;
    }

    @Override
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        for (Bitmap bitmap : mDynamicItem.mImages.values()) {
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.translate(0, bitmap.getHeight() + LINE / 4);
        }
        for (Function2<Canvas, Integer, Boolean> drawer : mDynamicItem.mDrawers.values()) {
            // Each drawer runs once per draw, for frame 0 only, while the library calls it for
            // every frame it plays.
            drawer.invoke(canvas, 0);
            canvas.translate(0, LINE);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
