/*
 * Static shortcuts that resolve resources against the Application stored in ModuleApp, so
 * ModuleApp.setApplication must have run first. It also builds a fixed rounded drawable and
 * measures a view's bounds on screen.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AdaptScreenUtils;

public class ResUtil {
    public static float getDimension(int id) {
        return ModuleApp.getApplication().getResources().getDimension(id);
    }

    public static String getString(int id) {
        return ModuleApp.getApplication().getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return ModuleApp.getApplication().getString(id, formatArgs);

    }

    public static int getColor(int id) {
        return ContextCompat.getColor(ModuleApp.getApplication(), id);
    }

    public static boolean getBoolean(int id) {
        return ModuleApp.getApplication().getResources().getBoolean(id);

    }

    public static int getInteger(int id) {
        return ModuleApp.getApplication().getResources().getInteger(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(ModuleApp.getApplication(), id);
    }

    public static int getColorOfAttr(int attrColor) {
        return getColorOfAttr(ModuleApp.getApplication(), attrColor);
    }

    /**
     * Resolves the attribute against the given context's theme and falls back to black when it is
     * absent; the TypedArray has to be recycled after reading. The overload without a context uses
     * the Application, whose theme may differ from an Activity's.
     */
    public static int getColorOfAttr(Context context, int attrColor) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attrColor});
        int color = a.getColor(0, Color.BLACK);
        a.recycle();
        return color;
    }
    /**
     * Fill and stroke share one colour, and each size goes through AdaptScreenUtils.pt2Px: a 1pt
     * square size, a 6pt corner radius and a 2pt stroke.
     */
    public static Drawable createShape() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(AdaptScreenUtils.pt2Px(1), AdaptScreenUtils.pt2Px(1));
        drawable.setColor(Color.parseColor("#FFF4F4F4"));
        drawable.setCornerRadius(AdaptScreenUtils.pt2Px(6));
        drawable.setStroke(AdaptScreenUtils.pt2Px(2),Color.parseColor("#FFF4F4F4"));
        return drawable;
    }

    /**
     * Returns bounds in screen coordinates: a 50x30 view located at (100, 200) gives left 100, top
     * 200, right 150, bottom 230.
     */
    public static RectF getRectF(View view){
        RectF rectF = new RectF();
        int[]location = new int[2];
        view.getLocationOnScreen(location);
        rectF.left = location[0];
        rectF.top = location[1];
        rectF.right = location[0] + view.getWidth();
        rectF.bottom = location[1] + view.getHeight();
        return rectF;
    }

}
