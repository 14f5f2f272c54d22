/*
 * Draws a rounded-rectangle or circular shape behind a ConstraintLayout's children. The
 * constructor reads the CanvasClip attributes into corner radii, colours, gradient data and a tile
 * bitmap, and initPaint builds one paint for each layer. On every pass, onDraw rebuilds the
 * outline path, fills it, strokes it, paints a gradient or bitmap over it and then clips the
 * canvas to it. The public setters only change the shared fields and paints, so callers must call
 * init() or otherwise invalidate to see a change. The corner fields are shared state that onDraw
 * rewrites when it caps them.
 */
package com.cg.tvlive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cg.tvlive.R;

/**
 * 用自由选择相关属性的图形，设置背景样式和边框样式
 */
public class CanvasClipConst extends ConstraintLayout {
    private Paint mPaint;
    private Paint mBorderPaint;
    private Paint mGradientPaint;
    private Paint mPicPaint;

    private int mFillColor;
    private int mBorderColor;
    private int mBorderWidth;

    private int mTopLeft;
    private int mBottomLeft;
    private int mTopRight;
    private int mBottomRight;
    private int mCornerEdge;
    private int mBgType;
    private int mGradientOrientation = 0;//默认垂直方向
    private int mGradientSColor;
    private int mGradientEColor;
    private int mBgPic;
    /**
     * Transparent black. A fill or border colour equal to it counts as unset, and onDraw then
     * skips that layer entirely.
     */
    private int defColor = Color.parseColor("#00000000");
    private boolean mIsClipPath = true;

    public CanvasClipConst(Context context) {
        this(context, null);
    }

    public CanvasClipConst(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanvasClipConst(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CanvasClip);
        mFillColor = typedArray.getColor(R.styleable.CanvasClip_fillColor, defColor);
        mBorderColor = typedArray.getColor(R.styleable.CanvasClip_borderColor, defColor);
        // The default border width is 1 pixel, and onDraw insets the outline by half of this width
        // on every side.
        mBorderWidth = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_borderWidth, 1);
        mTopLeft = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_topLeft, 0);
        mBottomLeft = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_bottomLeft, 0);
        mTopRight = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_topRight, 0);
        mBottomRight = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_bottomRight, 0);
        mCornerEdge = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_cornerEdge, 0);
        mBgType = typedArray.getInteger(R.styleable.CanvasClip_bgType, 0);
        mGradientOrientation = typedArray.getInteger(R.styleable.CanvasClip_gradientOrientation, 0);
        mGradientSColor = typedArray.getColor(R.styleable.CanvasClip_gradientSColor, defColor);
        mGradientEColor = typedArray.getColor(R.styleable.CanvasClip_gradientEColor, defColor);
        mIsClipPath = typedArray.getBoolean(R.styleable.CanvasClip_isClipPath, true);

        // Both strings are lists split on "-", so "#FF0000-#0000FF" gives two colours and
        // "0-0.5-1" gives three positions. A negative position cannot be written, and an entry
        // that Color.parseColor or Float.parseFloat rejects throws out of the constructor.
        String gColorArray = typedArray.getString(R.styleable.CanvasClip_gradientColorArray);
        String gPosArray = typedArray.getString(R.styleable.CanvasClip_gradientPosArray);
        if (!TextUtils.isEmpty(gColorArray)) {
            String[] split = gColorArray.split("-");
            mGradientColorArray = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                mGradientColorArray[i] = Color.parseColor(split[i]);
            }
        }
        if (!TextUtils.isEmpty(gPosArray)) {
            String[] split = gPosArray.split("-");
            mGradientPositionArray = new float[split.length];
            for (int i = 0; i < split.length; i++) {
                mGradientPositionArray[i] = Float.parseFloat(split[i]);
            }
        }
        // Without a bgPic attribute the btn_kick_out drawable is used, and initPaint decodes it
        // whatever bgType is.
        mBgPic = typedArray.getResourceId(R.styleable.CanvasClip_bgPic, R.drawable.btn_kick_out);

        // A non-zero cornerEdge overrides the four per-corner attributes, and a negative one also
        // selects the circle outline in onDraw when the view is square.
        if (mCornerEdge != 0) {
            mTopLeft = mCornerEdge;
            mBottomLeft = mCornerEdge;
            mTopRight = mCornerEdge;
            mBottomRight = mCornerEdge;
        }
        typedArray.recycle();

        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setStyle(Paint.Style.FILL);
        //背景部分默认为透明，需要显式设置
        if (getBackground() == null) {
            // Giving the layout any background, even a transparent one, clears its will-not-draw
            // flag, and that is what makes this ViewGroup's onDraw run.
            setBackgroundColor(Color.parseColor("#00000000"));
        }
        mPaint.setColor(mFillColor == defColor ? defColor : mFillColor);

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor == defColor ? defColor : mBorderColor);

        mGradientPaint = new Paint();
        mPicPaint = new Paint();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mBgPic);
        // REPEAT tiles the bitmap from the canvas origin, so bgType 2 repeats it across the whole
        // path.
        BitmapShader bmpShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        mPicPaint.setShader(bmpShader);
    }

    public CanvasClipConst setFillColor(int fillColor) {
        mFillColor = fillColor;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(fillColor);
        return this;
    }

    /**
     * This also stores edge as mCornerEdge, so a negative edge on a square view makes onDraw draw
     * a circle. The four-argument form leaves mCornerEdge as it is.
     */
    public CanvasClipConst setCornerEdge(int edge) {
        mCornerEdge = edge;
        mTopLeft = edge;
        mBottomLeft = edge;
        mTopRight = edge;
        mBottomRight = edge;
        return this;
    }

    public CanvasClipConst setCornerEdge(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        mTopLeft = topLeft;
        mBottomLeft = bottomLeft;
        mTopRight = topRight;
        mBottomRight = bottomRight;
        return this;
    }

    public CanvasClipConst setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        return this;
    }

    public CanvasClipConst setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        mBorderPaint.setStrokeWidth(mBorderWidth);
        return this;
    }

    /**
     * The setters only update fields and paints, so call this after them to schedule a redraw.
     */
    public void init() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width != 0 && height != 0) {
            // Radii are capped at half the shorter side, and negative ones are raised to that cap.
            // For a 200x100 view the cap is 50, so a radius of 80 or -1 becomes 50. The capped
            // value is written back to the field and kept for later draws. While the view has no
            // size yet, nothing is capped.
            int min = Math.min(width / 2, height / 2);
            if (mTopLeft < 0 || mTopLeft > min) {
                mTopLeft = min;
            }
            if (mTopRight < 0 || mTopRight > min) {
                mTopRight = min;
            }
            if (mBottomLeft < 0 || mBottomLeft > min) {
                mBottomLeft = min;
            }
            if (mBottomRight < 0 || mBottomRight > min) {
                mBottomRight = min;
            }
        }
        Path path = new Path();
        // Circle case: for a 100x100 view with a border of 4, the centre is (50,50) and the radius
        // is 46.
        if (mCornerEdge < 0 && width == height) {
            RectF rectF = new RectF(0, 0, width, height);
            int min = width / 2;
            path.addCircle(min, min, min - mBorderWidth, Path.Direction.CW);
        } else {
            //从左上角开始顺时针绘制圆角矩形
            path.arcTo(new RectF(0 + mBorderWidth / 2,
                    0 + mBorderWidth / 2,
                    0 + (mTopLeft * 2 + mBorderWidth / 2),
                    0 + (mTopLeft * 2 + mBorderWidth / 2)), -180, 90);

            // Every edge is inset by mBorderWidth / 2 so the stroke stays inside the view. This is
            // integer division, so a width of 3 insets by 1. For width 200, border 4 and all
            // corners 20, the first arc's box is (2,2,42,42), swept from 180° to 270°, and this
            // line runs along y = 2 to x = 178.
            path.lineTo((0 + width) - mTopRight - mBorderWidth / 2,
                    0 + mBorderWidth / 2);
            path.arcTo(new RectF((0 + width) - (mTopRight * 2 + mBorderWidth / 2),
                    0 + mBorderWidth / 2,
                    (0 + width) - mBorderWidth / 2,
                    0 + (mTopRight * 2 + mBorderWidth / 2)), -90, 90);

            path.lineTo((0 + width) - mBorderWidth / 2,
                    (0 + height) - mBottomRight - mBorderWidth / 2);
            path.arcTo(new RectF((0 + width) - (mBottomRight * 2 + mBorderWidth / 2),
                    (0 + height) - (mBottomRight * 2 + mBorderWidth / 2),
                    (0 + width) - mBorderWidth / 2,
                    (0 + height) - mBorderWidth / 2), 0, 90);

            path.lineTo((0 + mBottomLeft + mBorderWidth / 2),
                    (0 + height) - mBorderWidth / 2);
            path.arcTo(new RectF(0 + mBorderWidth / 2,
                    (0 + height) - (mBottomLeft * 2 + mBorderWidth / 2),
                    0 + (mBottomLeft * 2 + mBorderWidth / 2),
                    (0 + height) - mBorderWidth / 2), 90, 90);

            //记住加上矩形的左边那一部分
            path.lineTo(0 + mBorderWidth / 2, 0 + mTopLeft + mBorderWidth / 2);
            // Closing the path makes one closed contour, which the fill, stroke, gradient and clip
            // all share.
            path.close();
        }

        // Layers are drawn in the order fill, border, then gradient or bitmap, so a gradient or
        // bitmap covers the inner half of the border stroke.
        if (mFillColor != defColor) {
            canvas.drawPath(path, mPaint);
        }

        if (mBorderColor != defColor) {
            canvas.drawPath(path, mBorderPaint);
        }
        // bgType 1 and 3 draw a gradient, 2 the tiled bitmap, anything else nothing more. The
        // stop-array form runs while gradientSColor is unset and gradientColorArray is given. It is
        // horizontal when mGradientOrientation is 1, otherwise vertical. The two-colour form is
        // vertical for bgType 1 and horizontal for bgType 3.
        if (mBgType == 1 || mBgType == 3) {
            LinearGradient shader = null;
            if (mGradientSColor == defColor && mGradientColorArray != null) {
                // For orientation 1 on a 200-wide view, the gradient runs from (0,0) to (200,0).
                // Positions left null spread the colours evenly, and MIRROR reflects the gradient
                // beyond its end points.
                shader = new LinearGradient(0, 0,
                        mGradientOrientation == 1 ? getWidth() : 0,
                        mGradientOrientation == 1 ? 0 : getHeight(),
                        mGradientColorArray, mGradientPositionArray, Shader.TileMode.MIRROR);
            } else {
                // The start and end colours both default to transparent, so bgType 1 or 3 without
                // any colours set paints nothing visible.
                shader = new LinearGradient(0, 0,
                        mBgType == 3 ? getWidth() : 0,
                        mBgType == 1 ? getHeight() : 0,
                        mGradientSColor, mGradientEColor, Shader.TileMode.MIRROR);
            }
            mGradientPaint.setShader(shader);
            canvas.drawPath(path, mGradientPaint);
        } else if (mBgType == 2) {
            canvas.drawPath(path, mPicPaint);
        }
        // Clipping comes last, so it limits only what is drawn on this canvas after onDraw, such
        // as the child views, to the path.
        if (mIsClipPath) {
            canvas.clipPath(path);
        }
    }


    /**
     * These are set only from attributes and stay null unless gradientColorArray or
     * gradientPosArray was given.
     */
    int[] mGradientColorArray;
    float[] mGradientPositionArray;
}
