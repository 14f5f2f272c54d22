/*
 * Draws a rounded-rectangle or circular shape behind a FrameLayout's children, using the same
 * CanvasClip attributes. The constructor reads radii, colours, gradient data and a tile bitmap,
 * and initPaint builds the paints. On each pass, onDraw rebuilds an outline path, fills and
 * strokes it, lays a gradient or bitmap over it and clips the canvas to it. The outline comes from
 * Path.addRoundRect with a separate radius for each corner. The gradient start and end colours can
 * also be changed through setters, and like the other setters they need init() or another
 * invalidate to show.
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
import android.widget.FrameLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.R;

/**
 * 用自由选择相关属性的图形，设置背景样式和边框样式
 */
public class CanvasClipFrame extends FrameLayout {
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
    private int mGradientSColor;
    private int mGradientEColor;
    private int mBgPic;
    /**
     * Transparent black. A fill or border colour equal to it makes onDraw skip that layer.
     */
    private int defColor = Color.parseColor("#00000000");
    private boolean mIsClipPath = true;

    private boolean mIsShadowLayer = false;
    private float mShadowLayerWidth = 0f;
    private float mInnerPadding = 2.5f;

    public CanvasClipFrame(Context context) {
        this(context, null);
    }

    public CanvasClipFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colours empty, not null. LinearGradient still needs at least two colours; positions left
     * null spread them evenly, given ones must match the colours in number.
     */
    int[] mGradientColorArray = {};
    float[] mGradientPositionArray;

    public CanvasClipFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CanvasClip);
        mFillColor = typedArray.getColor(R.styleable.CanvasClip_fillColor, defColor);
        mBorderColor = typedArray.getColor(R.styleable.CanvasClip_borderColor, defColor);
        // The default border width is 1 pt converted to pixels by AdaptScreenUtils, so it scales
        // with that library's screen adaptation.
        mBorderWidth = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_borderWidth, AdaptScreenUtils.pt2Px(1));
        mTopLeft = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_topLeft, 0);
        mBottomLeft = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_bottomLeft, 0);
        mTopRight = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_topRight, 0);
        mBottomRight = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_bottomRight, 0);
        mCornerEdge = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_cornerEdge, 0);
        mBgType = typedArray.getInteger(R.styleable.CanvasClip_bgType, 0);
        // -1 is opaque white (0xFFFFFFFF) and marks "unset", so a start colour of exactly white
        // selects the stop-array gradient when a colour array is given.
        mGradientSColor = typedArray.getColor(R.styleable.CanvasClip_gradientSColor, -1);
        mGradientEColor = typedArray.getColor(R.styleable.CanvasClip_gradientEColor, -1);

        mIsClipPath = typedArray.getBoolean(R.styleable.CanvasClip_isClipPath, true);
        mIsShadowLayer = typedArray.getBoolean(R.styleable.CanvasClip_isShadowLayer, false);

        mShadowLayerWidth = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_shadowLayerWidth, 0);
        mInnerPadding = typedArray.getDimension(R.styleable.CanvasClip_innerPadding, 2.5f);

        // Both lists are split on "-": "#FFFFFF-#000000" gives two colours and "0-1" gives two
        // positions. An entry the parser rejects throws from the constructor, and a negative
        // position cannot be written.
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
        // Without bgPic, initPaint decodes the btn_kick_out drawable whatever bgType is.
        mBgPic = typedArray.getResourceId(R.styleable.CanvasClip_bgPic, R.drawable.btn_kick_out);

        // A non-zero cornerEdge overrides the four corner attributes, and a negative one also
        // selects the circle outline when the view is square.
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
            // Any background, even a transparent one, clears the layout's will-not-draw flag, so
            // onDraw gets called.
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
        // REPEAT tiles the bitmap from the canvas origin across the path for bgType 2.
        BitmapShader bmpShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        mPicPaint.setShader(bmpShader);
    }

    public CanvasClipFrame setFillColor(int fillColor) {
        mFillColor = fillColor;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(fillColor);
        return this;
    }

    /**
     * This also stores edge in mCornerEdge, so a negative value on a square view draws a circle.
     * The four-argument form leaves mCornerEdge unchanged.
     */
    public CanvasClipFrame setCornerEdge(int edge) {
        mCornerEdge = edge;
        mTopLeft = edge;
        mBottomLeft = edge;
        mTopRight = edge;
        mBottomRight = edge;
        return this;
    }

    public CanvasClipFrame setCornerEdge(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        mTopLeft = topLeft;
        mBottomLeft = bottomLeft;
        mTopRight = topRight;
        mBottomRight = bottomRight;
        return this;
    }

    public CanvasClipFrame setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        return this;
    }

    public CanvasClipFrame setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        mPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        return this;
    }

    /**
     * Passing -1 (opaque white) switches onDraw back to the stop-array gradient when a colour
     * array is set.
     */
    public CanvasClipFrame setGradientSColor(int gradientSColor) {
        mGradientSColor = gradientSColor;
        return this;
    }

    public CanvasClipFrame setGradientEColor(int gradientEColor) {
        mGradientEColor = gradientEColor;
        return this;
    }

    /**
     * The setters only change fields and paints, so call this afterwards to redraw.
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
            // For a 300x120 view the cap is 60, so 90 or -1 becomes 60. The capped value stays in
            // the field for later draws, and while the view has no size nothing is capped.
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
        if (mCornerEdge < 0 && width == height) {
            RectF rectF = new RectF(0, 0, width, height);
            int min = width / 2;
            // For a 120x120 view with a border of 4, this gives centre (60,60) and radius 56.
            path.addCircle(min, min, min - mBorderWidth, Path.Direction.CW);
        } else {
            // Insetting by half the border width (integer division) keeps the stroke inside the
            // view. With width 300, height 120 and border 4, the rect is (2,2,298,118).
            RectF rectF = new RectF(0 + mBorderWidth / 2, 0 + mBorderWidth / 2, 0 + width - mBorderWidth / 2, 0 + height - mBorderWidth / 2);
            // addRoundRect reads x/y radius pairs clockwise from the top-left corner: top-left,
            // top-right, bottom-right, then bottom-left.
            float floats[] = new float[8];
            floats[0] = mTopLeft;
            floats[1] = mTopLeft;
            floats[2] = mTopRight;
            floats[3] = mTopRight;
            floats[4] = mBottomRight;
            floats[5] = mBottomRight;
            floats[6] = mBottomLeft;
            floats[7] = mBottomLeft;
            path.addRoundRect(rectF, floats, Path.Direction.CW);
            path.close();
        }

        // The order is fill, border, then gradient or bitmap, so the later layer covers the inner
        // half of the border stroke.
        if (mFillColor != defColor) {
            canvas.drawPath(path, mPaint);
        }

        if (mBorderColor != defColor) {
            canvas.drawPath(path, mBorderPaint);
        }
        // bgType 1 and 3 draw a gradient, 2 the tiled bitmap. Both the stop-array and the
        // two-colour form are vertical for 1 and horizontal for 3.
        if (mBgType == 1 || mBgType == 3) {
            LinearGradient shader = null;
            if (mGradientSColor == -1 && mGradientColorArray.length > 0) {
                shader = new LinearGradient(0, 0,
                        mBgType == 3 ? getWidth() : 0,
                        mBgType == 1 ? getHeight() : 0,
                        mGradientColorArray, mGradientPositionArray, Shader.TileMode.MIRROR);
            } else {
                // When both colours are left at -1 this paints a white-to-white gradient. For
                // bgType 3 on a 300-wide view it runs from (0,0) to (300,0), and MIRROR reflects
                // it beyond those points.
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
        // Clipping last limits only the later drawing on this canvas, such as the child views, to
        // the path.
        if (mIsClipPath) {
            canvas.clipPath(path);
        }
    }


}
