// Stand-in for SVGAPlayer's SVGADrawable (not served here): with no frames to play it draws the
// dynamic images and runs the dynamic drawers once, for frame 0.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function2;

public class SVGADrawable extends Drawable {

    private final SVGADynamicEntity mDynamicItem;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        mDynamicItem = dynamicItem;
    }

    @Override
    public void draw(Canvas canvas) {
        for (Bitmap bitmap : mDynamicItem.mImages.values()) {
            canvas.drawBitmap(bitmap, getBounds().left, getBounds().top, null);
        }
        for (Function2<Canvas, Integer, Boolean> drawer : mDynamicItem.mDrawers.values()) {
            drawer.invoke(canvas, 0);
        }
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
