/*
 * A Glide bitmap transformation that turns each loaded image into a circle through
 * TCUtils.createCircleImage.
 */
package com.cg.tvlive.im;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cg.tvlive.utils.TCUtils;

import java.security.MessageDigest;

public class TCGlideCircleTransform extends BitmapTransformation {
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and the requested outWidth and outHeight are not used; the circle is built from
        // the source bitmap alone.
        return TCUtils.createCircleImage(toTransform, 0);
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
