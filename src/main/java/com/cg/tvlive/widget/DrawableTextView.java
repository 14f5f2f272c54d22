/*
 * A text view that gives its compound drawables a fixed size read from XML attributes instead of
 * each drawable's own size. init reads up to four drawables, the size and an alignment flag, sets
 * each drawable's bounds and installs them. The public setters reuse the stored size and vertical
 * offset, so drawables added later match the ones from XML. With alignBottom set, the left and
 * right drawables are moved down by half the text's ascent plus descent.
 */
package com.cg.tvlive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cg.tvlive.R;

/**
 * Description:自定义只能改变图片方向的View(实现 setCompoundDrawables 方法)
 */

public class DrawableTextView extends AppCompatTextView {
    /**
     * Pixel size applied to every drawable; both default to 0 when the attribute is missing, which
     * gives the drawables zero-sized bounds.
     */
    private  int  mDrawableWidth;
    private  int  mDrawableHeight;
    /**
     * Vertical offset worked out once in init from the text paint and reused by setDrawableRight;
     * a later text size change does not update it.
     */
    private int mBottom;

    public DrawableTextView(Context context) {
        super(context);
        init(context,null);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Called from every constructor after super, so the paint already has the text size from XML
     * when mBottom is computed; attrs is null for the code-only constructor.
     */
    public void init(Context context, @Nullable AttributeSet attrs){
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        Drawable drawableLeft=typedArray.getDrawable(R.styleable.DrawableTextView_drawableLeft);
        Drawable drawableTop=typedArray.getDrawable(R.styleable.DrawableTextView_drawableTop);
        Drawable drawableRight=typedArray.getDrawable(R.styleable.DrawableTextView_drawableRight);
        Drawable drawableBottom=typedArray.getDrawable(R.styleable.DrawableTextView_drawableBottom);
        mDrawableWidth=typedArray.getDimensionPixelOffset(R.styleable.DrawableTextView_drawableWidth, 0);
        mDrawableHeight=typedArray.getDimensionPixelOffset(R.styleable.DrawableTextView_drawableHeight, 0);
        boolean isAlignBottom=typedArray.getBoolean(R.styleable.DrawableTextView_alignBottom, false);

        mBottom = 0;
        if(isAlignBottom) {
            TextPaint paint = getPaint();
            // Ascent is negative and descent positive, so h is negative. For example, ascent -28
            // and descent 7 give h = -21, and mBottom = 21 >> 1 = 10.
            float h = paint.descent() + paint.ascent();
            mBottom = (int) Math.abs(h) >> 1;
        }
        //左
        if(drawableLeft!=null){
            // Side drawables are shifted down by mBottom while keeping their height; the top and
            // bottom drawables get no offset.
            drawableLeft.setBounds(0, mBottom, mDrawableWidth, mDrawableHeight + mBottom);
        }
        //上
        if(drawableTop!=null){
            drawableTop.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        }
        //右
        if(drawableRight!=null){
            drawableRight.setBounds(0, mBottom, mDrawableWidth, mDrawableHeight + mBottom);
        }
        //下
        if(drawableBottom!=null){
            drawableBottom.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        }

        // setCompoundDrawables is only called when at least one custom drawable is present, so a
        // view without these attributes keeps whatever compound drawables the superclass set.
        if(drawableLeft != null || drawableTop != null
                || drawableRight != null || drawableBottom != null) {
            this.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }

        typedArray.recycle();
    }



    /**
     * Each setter replaces all four compound drawables, so the other three sides are cleared.
     */
    public void setDrawableRight(Drawable drawable){
        if(drawable != null) {
            drawable.setBounds(0, mBottom, mDrawableWidth, mDrawableHeight + mBottom);
        }
        this.setCompoundDrawables(null, null, drawable, null);
    }
    public void setDrawableTop(Drawable drawable){
        if(drawable != null) {
            drawable.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        }
        this.setCompoundDrawables(null, drawable, null, null);
    }
    /**
     * Uses the size passed in rather than the stored attribute size.
     */
    public void setDrawableTop(Drawable drawable,int viewWidth,int viewHegiht){
        if(drawable != null) {
            drawable.setBounds(0, 0, viewWidth, viewHegiht);
        }
        this.setCompoundDrawables(null, drawable, null, null);
    }
    /**
     * Bounds start at 0 vertically, so the alignBottom offset is not applied here.
     */
    public void setDrawableLeft(Drawable drawable){
        if(drawable != null) {
            drawable.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        }
        this.setCompoundDrawables(drawable, null, null, null);
    }
    public void setDrawableBottom(Drawable drawable){
        if(drawable != null) {
            drawable.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        }
        this.setCompoundDrawables(null, null, null, drawable);
    }

}
