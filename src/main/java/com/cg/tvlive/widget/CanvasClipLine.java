/*
 * A LinearLayout that draws a rounded-rectangle or circular shape behind its children and can clip
 * them to it. The constructor reads corner radii, colors, border width, background type, gradient
 * colors and positions, and a background bitmap from XML attributes, then initPaint builds the
 * paints from those fields. Each onDraw clamps the radii to the current size and builds a path
 * from the fields. It fills and strokes that path, then paints a gradient or tiled bitmap inside
 * it, and finally may clip the canvas to it. The setters change fields and paints and return this
 * for chaining, but none of them invalidates, so call init() afterwards to redraw.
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
import android.widget.LinearLayout;

import com.cg.tvlive.R;

/**
 * 线性layout clip and canvas 设置圆角
 */
public class CanvasClipLine extends LinearLayout {
    /**
     * Parses to 0, fully transparent, and doubles as the "not set" value: onDraw skips the fill or
     * border when its color equals it, so a transparent fill or border is never drawn.
     */
    private int defColor = Color.parseColor("#00000000");
    //画笔
    private Paint mPaint;
    //边框画笔
    private Paint mBorderPaint;
    //填充色
    private int mFillColor;
    //边框颜色
    private int mBorderColor;
    //边框宽度
    private int mBorderWidth;
    //左上角
    private int mTopLeft;
    //左下角
    private int mBottomLeft;
    //右上角
    private int mTopRight;
    //右下角
    private int mBottomRight;
    //四个边
    private int mCornerEdge;
    //背景设置类型 :0，1，2，3
    private int mBgType;
    //渐变开始颜色
    private int mGradientSColor;
    //渐变结束颜色
    private int mGradientEColor;
    //渐变
    private Paint mGradientPaint;
    private Paint mPicPaint;
    //背景图
    private int mBgPic;
    /**
     * When true, onDraw leaves the path clip on the canvas, so the children drawn after it are cut
     * to the rounded shape.
     */
    private boolean mIsClipPath = true;
    /**
     * Starts empty rather than null so the length check in onDraw works when no color list is
     * given.
     */
    int[] mGradientColorArray = new int[]{};
    /**
     * Stays null when no positions are given, which LinearGradient accepts as even spacing.
     */
    float[] mGradientPositionArray;

    public CanvasClipLine(Context context) {
        this(context, null, 0);
    }

    public CanvasClipLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanvasClipLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Radii and border width arrive in pixels; the border width defaults to 1 px even when no
        // border color is set.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CanvasClip);
        mFillColor = attributes.getColor(R.styleable.CanvasClip_fillColor, defColor);
        mBorderColor = attributes.getColor(R.styleable.CanvasClip_borderColor, defColor);
        mBorderWidth = attributes.getDimensionPixelSize(R.styleable.CanvasClip_borderWidth, 1);
        mTopLeft = attributes.getDimensionPixelSize(R.styleable.CanvasClip_topLeft, 0);
        mBottomLeft = attributes.getDimensionPixelSize(R.styleable.CanvasClip_bottomLeft, 0);
        mTopRight = attributes.getDimensionPixelSize(R.styleable.CanvasClip_topRight, 0);
        mBottomRight = attributes.getDimensionPixelSize(R.styleable.CanvasClip_bottomRight, 0);
        mCornerEdge = attributes.getDimensionPixelSize(R.styleable.CanvasClip_cornerEdge, 0);
        mBgType = attributes.getInteger(R.styleable.CanvasClip_bgType, 0);
        // The default -1 is opaque white as a color int. A start color equal to -1, whether
        // defaulted or set, makes onDraw use the color and position arrays, when a color array
        // is given, instead of the two-color gradient.
        mGradientSColor = attributes.getColor(R.styleable.CanvasClip_gradientSColor, -1);
        mGradientEColor = attributes.getColor(R.styleable.CanvasClip_gradientEColor, defColor);
        mIsClipPath = attributes.getBoolean(R.styleable.CanvasClip_isClipPath, true);
        String gradientColorArray = attributes.getString(R.styleable.CanvasClip_gradientColorArray);
        String gradientPositionArray = attributes.getString(R.styleable.CanvasClip_gradientPosArray);

        if(!TextUtils.isEmpty(gradientColorArray)){
            // Colors are "-" separated, e.g. "#FF0000-#0000FF" gives two colors; Color.parseColor
            // throws IllegalArgumentException on any entry it cannot parse.
            String[] split = gradientColorArray.split("-");
            mGradientColorArray = new int[split.length];
            for(int i = 0; i < split.length; i++){
                mGradientColorArray[i] = Color.parseColor(split[i]);
            }
        }
        // Positions are also "-" separated, e.g. "0-0.5-1". When given, there must be as many
        // positions as colors; without them the colors are spread evenly.
        if(!TextUtils.isEmpty(gradientPositionArray)){
            String[] split = gradientPositionArray.split("-");
            mGradientPositionArray = new float[split.length];
            for(int i = 0; i < split.length; i++){
                // Float.parseFloat throws NumberFormatException on a malformed entry, which fails
                // the view's construction.
                mGradientPositionArray[i] = Float.parseFloat(split[i]);
            }
        }
        // No setter changes this later; initPaint decodes the bitmap once from this id.
        mBgPic = attributes.getResourceId(R.styleable.CanvasClip_bgPic, R.mipmap.bar_icon_back_black);
        //通用
        if (mCornerEdge != 0) {
            // A non-zero shared radius overrides the four per-corner attributes, and a negative
            // one still reaches them here and is clamped in onDraw.
            mTopLeft = mCornerEdge;
            mBottomLeft = mCornerEdge;
            mTopRight = mCornerEdge;
            mBottomRight = mCornerEdge;

        }
        // Recycled before initPaint, which reads only the fields copied out above.
        attributes.recycle();
        initPaint();
    }

    /**
     * 初始化
     */
    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setStyle(Paint.Style.FILL);
        // A ViewGroup with no background skips onDraw, so a transparent background color makes it
        // run without showing anything.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#00000000"));
        }
        mPaint.setColor(mFillColor == defColor ? defColor : mFillColor);

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor == defColor ? defColor : mBorderColor);

        mGradientPaint = new Paint();

        mPicPaint = new Paint();

        // The bitmap is decoded once and tiled with REPEAT from the view's top-left corner, not
        // scaled to the view's size.
        Bitmap bitmapBG = BitmapFactory.decodeResource(this.getResources(), mBgPic);
        BitmapShader bitmapShaderBG = new BitmapShader(bitmapBG, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        mPicPaint.setShader(bitmapShaderBG);
    }

    /**
     * 设置颜色
     *
     * @param fillColor
     * @return
     */
    public CanvasClipLine setFillColor(int fillColor) {
        // Passing the transparent value 0 turns the fill off, because onDraw compares the field
        // against defColor.
        this.mFillColor = fillColor;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(fillColor);
        return this;
    }

    /**
     * 四个边圆角
     *
     * @param cornerEdge 四个边圆角相同
     * @return
     */
    public CanvasClipLine setCornerEdge(int cornerEdge) {
        // Also stores the shared value, so a negative value turns on the circle branch in onDraw
        // for square views.
        this.mCornerEdge = cornerEdge;
        mTopLeft = cornerEdge;
        mBottomLeft = cornerEdge;
        mTopRight = cornerEdge;
        mBottomRight = cornerEdge;
        return this;
    }

    /**
     * 四个边圆角
     *
     * @param topLeft     左上
     * @param bottomLeft  左下
     * @param topRight    右上
     * @param bottomRight 右下
     * @return
     */
    public CanvasClipLine setCornerEdge(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        // Leaves mCornerEdge as it was, so an earlier negative shared value still makes a square
        // view draw as a circle.
        this.mTopLeft = topLeft;
        this.mBottomLeft = bottomLeft;
        this.mTopRight = topRight;
        this.mBottomRight = bottomRight;
        return this;
    }

    /**
     * 设置边框颜色
     *
     * @param borderColor
     * @return
     */
    public CanvasClipLine setBorderColor(int borderColor) {
        // As with the fill, 0 makes onDraw skip the border stroke.
        this.mBorderColor = borderColor;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        return this;
    }

    /**
     * 设置边框宽度
     *
     * @param borderWidth
     * @return
     */
    public CanvasClipLine setBorderWidth(int borderWidth) {
        // This moves the path inset and sets the border paint's stroke width.
        this.mBorderWidth = borderWidth;
        mBorderPaint.setStrokeWidth(borderWidth);
        return this;
    }

    /**
     * The only method here that requests a redraw; call it after any chain of setters.
     */
    public void init() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();

        // Each radius is clamped to half the shorter side, and negatives are clamped too, e.g.
        // 200x80 gives limit 40, so 60 or -1 both become 40 (a capsule). The clamped values are
        // written back, so growing the view later does not restore a larger radius.
        if (width != 0 && height != 0) {
            int limit = Math.min(width / 2, height / 2);
            if (mTopLeft < 0 || mTopLeft > limit) {
                mTopLeft = limit;
            }
            if (mTopRight < 0 || mTopRight > limit) {
                mTopRight = limit;
            }
            if (mBottomLeft < 0 || mBottomLeft > limit) {
                mBottomLeft = limit;
            }
            if (mBottomRight < 0 || mBottomRight > limit) {
                mBottomRight = limit;
            }

        }
        Path path = new Path();
        // For a square view with a negative shared radius, e.g. 100x100 and border 2, this gives a
        // circle at (50,50) with radius 48, inset by the full border width.
        if (mCornerEdge < 0 && width == height) {
            RectF rectF = new RectF(0, 0, width, height);
            int center = width / 2;
            path.addCircle(center, center, center - mBorderWidth, Path.Direction.CW);
        } else {
            // Every point is inset by half the border width because a stroke is centred on the
            // path; this keeps the stroke's outer edge at the view bounds. Integer division makes
            // a border of 3 inset by 1. Example 200x80, radius 10, border 2: the top-left oval is
            // (1,1,21,21) and the top edge runs to (189,1).
            RectF topLeftRect = new RectF(0 + (mBorderWidth / 2), 0 + (mBorderWidth / 2), 0 + mTopLeft * 2 + (mBorderWidth / 2), 0 + mTopLeft * 2 + (mBorderWidth / 2));
            // On the empty path arcTo starts at the arc's first point, the left end of the corner.
            // The later arcTo calls join the previous line with a straight segment, going
            // clockwise through top, right, bottom and left.
            path.arcTo(topLeftRect, -180, 90);
            path.lineTo(width + 0 - mTopRight - (mBorderWidth / 2), 0 + (mBorderWidth / 2));

            RectF topRightRect = new RectF(width + 0 - mTopRight * 2 - (mBorderWidth / 2), 0 + (mBorderWidth / 2), width + 0 - (mBorderWidth / 2), 0 + mTopRight * 2 + (mBorderWidth / 2));
            path.arcTo(topRightRect, -90, 90);
            path.lineTo(width + 0 - (mBorderWidth / 2), height + 0 - mBottomRight - (mBorderWidth / 2));

            RectF bottomRightRect = new RectF(width + 0 - mBottomRight * 2 - (mBorderWidth / 2), height + 0 - mBottomRight * 2 - (mBorderWidth / 2), width + 0 - (mBorderWidth / 2), height + 0 - (mBorderWidth / 2));
            path.arcTo(bottomRightRect, 0, 90);
            path.lineTo(0 + mBottomLeft + (mBorderWidth / 2), height + 0 - (mBorderWidth / 2));

            RectF bottomLeftRect = new RectF(0 + (mBorderWidth / 2), height + 0 - mBottomLeft * 2 - (mBorderWidth / 2), 0 + mBottomLeft * 2 + (mBorderWidth / 2), height + 0 - (mBorderWidth / 2));
            path.arcTo(bottomLeftRect, 90, 90);
            path.lineTo(0 + (mBorderWidth / 2), 0 + mTopLeft + (mBorderWidth / 2));
            path.close();
        }
        // Fill goes first and the border stroke second; the gradient or bitmap below is painted
        // over both, covering the fill and the inner half of the border.
        if (mFillColor != defColor) {
            canvas.drawPath(path, mPaint);
        }
        if (mBorderColor != defColor) {
            canvas.drawPath(path, mBorderPaint);
        }

        // Type 1 is a vertical gradient from (0,0) to (0,height), 3 is horizontal from (0,0) to
        // (width,0), and 2 is the tiled bitmap; 0 or any other value adds nothing. The shader is
        // rebuilt on every draw so it follows the current size.
        if (mBgType == 1 || mBgType == 3) {
            LinearGradient shader;
            if (mGradientSColor == -1 && mGradientColorArray.length > 0) {
                // LinearGradient throws IllegalArgumentException when given fewer than two colors,
                // so a one-entry color list fails here at draw time.
                shader = new LinearGradient(0, 0, mBgType == 3 ? getWidth() : 0, mBgType == 1 ? getHeight() : 0, mGradientColorArray, mGradientPositionArray, Shader.TileMode.MIRROR);
            } else {
                // With the start color left at its default and no color list, this runs from
                // opaque white to the end color, which defaults to transparent.
                shader = new LinearGradient(0, 0, mBgType == 3 ? getWidth() : 0, mBgType == 1 ? getHeight() : 0, mGradientSColor, mGradientEColor, Shader.TileMode.MIRROR);
            }

            mGradientPaint.setShader(shader);
            //垂直渐变，0,0,0,getHeight()--》LinearGradient(0, 0, getWidth(), 0
            canvas.drawPath(path, mGradientPaint);

        } else if (mBgType == 2) {//背景图

            // The tiled bitmap is drawn only inside the path, so the rounded corners cut the
            // pattern.
            canvas.drawPath(path, mPicPaint);
        }

        // Skipping this lets children draw over the rounded corners and the border.
        if (mIsClipPath) {
            canvas.clipPath(path);
        }

    }
}
