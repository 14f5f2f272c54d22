/*
 * Draws a rounded or circular shape behind the view's content. The constructor reads corner radii,
 * colours, gradient and picture settings from the CanvasClip attributes, and initPaint builds the
 * fill, border, gradient and tiled-picture paints from them. onDraw rebuilds one Path each frame
 * and paints it in order: fill, then border, then gradient or picture. The same Path can then clip
 * the canvas before the superclass draws, so that content stays inside the shape. Setters change
 * only fields and paints, and init() requests the redraw.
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

import com.cg.tvlive.R;

/**
 * 可裁边，可画个控件，可设置渐变控件
 */
public class CanvasClipTextView extends DrawableTextView {

    private Paint mPaint;
    private Paint mBorderPaint;

    private int mFillColor;
    private int mBorderColor;
    private int mBorderWidth;
    private int mTopLeft;
    private int mBottomLeft;
    private int mTopRight;
    private int mBottomRight;
    private int mCornerEdge;
    private int mBgType;//属性值
    private int mGradientOrientation = 0;//渐变方向
    private int mGradientSColor;//渐变起始颜色
    private int mGradientEColor;//渐变后颜色
    /**
     * Fully transparent. A fill or border colour equal to it means "not set", so onDraw skips that
     * layer, and a gradient start colour equal to it lets the colour-array branch be chosen.
     */
    private int defColor = Color.parseColor("#00000000");
    private boolean mIsClipPath = true;//是否裁剪目标形状
    int[] mGradientColorArray;
    float[] mGradientPositionArray;
    private Paint mPicPaint;
    private int mBgPic;
    private Paint mGradientPaint;

    public CanvasClipTextView(Context context) {
        this(context,null);
    }

    public CanvasClipTextView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CanvasClipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CanvasClip);
        mFillColor = a.getColor(R.styleable.CanvasClip_fillColor, defColor);
        mBorderColor = a.getColor(R.styleable.CanvasClip_borderColor, defColor);
        // Defaults to 1 px when the attribute is absent. It is used both as the stroke width and
        // as the inset of the shape's edges.
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CanvasClip_borderWidth, 1);

        mTopLeft = a.getDimensionPixelSize(R.styleable.CanvasClip_topLeft, 0);
        mBottomLeft = a.getDimensionPixelSize(R.styleable.CanvasClip_bottomLeft, 0);
        mTopRight = a.getDimensionPixelSize(R.styleable.CanvasClip_topRight, 0);
        mBottomRight = a.getDimensionPixelSize(R.styleable.CanvasClip_bottomRight, 0);
        mCornerEdge = a.getDimensionPixelSize(R.styleable.CanvasClip_cornerEdge, 0);
        mBgType = a.getInteger(R.styleable.CanvasClip_bgType, 0);

        mGradientOrientation=a.getInteger(R.styleable.CanvasClip_gradientOrientation,0);

        mGradientSColor = a.getColor(R.styleable.CanvasClip_gradientSColor, defColor);
        mGradientEColor = a.getColor(R.styleable.CanvasClip_gradientEColor, defColor);
        mIsClipPath=a.getBoolean(R.styleable.CanvasClip_isClipPath,true);


        String gradientColorArrayStr = a.getString(R.styleable.CanvasClip_gradientColorArray);
        String gradientPosArrayStr = a.getString(R.styleable.CanvasClip_gradientPosArray);
        // The colour list is one attribute string split on "-", so "#FF0000-#0000FF" gives two
        // colours. Any part that Color.parseColor can't read throws IllegalArgumentException
        // during construction.
        if (!TextUtils.isEmpty(gradientColorArrayStr)) {
            String[] split = gradientColorArrayStr.split("-");
            mGradientColorArray = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                mGradientColorArray[i] = Color.parseColor(split[i]);
            }
        }

        // Positions parse the same way, so "0-1" gives {0f, 1f}. A part that is not a number
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(gradientPosArrayStr)) {
            String[] split = gradientPosArrayStr.split("-");
            mGradientPositionArray = new float[split.length];
            for (int i = 0; i < split.length; i++) {
                mGradientPositionArray[i] = Float.parseFloat(split[i]);
            }
        }
        // Falls back to a default drawable when the attribute is absent. initPaint decodes it
        // whatever bgType is.
        mBgPic = a.getResourceId(R.styleable.CanvasClip_bgPic, R.mipmap.bar_icon_back_black);

        // A non-zero cornerEdge overrides all four per-corner radii. A negative value, together
        // with a square view, selects the circle branch in onDraw.
        if (mCornerEdge != 0) {
            mTopLeft = mCornerEdge;
            mBottomLeft = mCornerEdge;
            mTopRight = mCornerEdge;
            mBottomRight = mCornerEdge;
        }
        a.recycle();
        // The paints need the final field values, so this runs after the attributes are read, the
        // corners overridden and the array recycled.
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setStyle(Paint.Style.FILL);
        // Sets a transparent background only when none was set, so a background given in XML is
        // kept.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#00000000"));
        }
        mPaint.setColor(mFillColor == defColor? defColor : mFillColor);

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor == defColor? defColor : mBorderColor);

        mGradientPaint=new Paint();

        mPicPaint=new Paint();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mBgPic);
        // REPEAT on both axes tiles the bitmap from the canvas origin across the whole path.
        BitmapShader bitmapShader=new BitmapShader(bitmap, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
        mPicPaint.setShader(bitmapShader);
    }

    public CanvasClipTextView setFillColor(int fillColor) {
        this.mFillColor = fillColor;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(fillColor);
        return this;
    }

    /**
     * Also updates mCornerEdge, so a negative value here can switch a square view to the circle.
     * Neither overload redraws; call init() afterwards.
     */
    public CanvasClipTextView setCornerEdge(int cornerEdge) {
        this.mCornerEdge = cornerEdge;
        this.mTopLeft = cornerEdge;
        this.mBottomLeft = cornerEdge;
        this.mTopRight = cornerEdge;
        this.mBottomRight = cornerEdge;
        return this;
    }

    /**
     * Leaves mCornerEdge untouched, so the circle choice in onDraw still depends on the last
     * single-value radius.
     */
    public CanvasClipTextView setCornerEdge(int topLeft, int bottomLeft,
                                          int topRight, int bottomRight) {
        this.mTopLeft = topLeft;
        this.mBottomLeft = bottomLeft;
        this.mTopRight = topRight;
        this.mBottomRight = bottomRight;
        return this;
    }

    public CanvasClipTextView setBorderColor(int mBorderColor) {
        this.mBorderColor = mBorderColor;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        return this;
    }

    public CanvasClipTextView setBorderWidth(int mBorderWidth) {
        this.mBorderWidth = mBorderWidth;
        mPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        return this;
    }

    /**
     * The setters only change fields and paints; this requests the redraw that applies them.
     */
    public void init() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {


        Path path = new Path();
        int width = getWidth();
        int height = getHeight();

        if (width != 0 && height != 0) {
            // Each radius outside 0..min(width/2, height/2) is replaced by that limit, and the
            // field keeps the clamped value. For example, a 200x80 view gives a limit of 40, so a
            // radius of 60 or -1 becomes 40.
            int minWH = Math.min(width / 2, height / 2);
            if (mTopLeft < 0 || mTopLeft > minWH) {
                mTopLeft = minWH;
            }
            if (mTopRight < 0 || mTopRight > minWH) {
                mTopRight = minWH;
            }
            if (mBottomLeft < 0 || mBottomLeft > minWH) {
                mBottomLeft = minWH;
            }
            if (mBottomRight < 0 || mBottomRight > minWH) {
                mBottomRight = minWH;
            }
        }


        // The circle is used only for a negative cornerEdge on a square view. Its radius shrinks
        // by the full border width, so the stroke stays inside the bounds.
        if (mCornerEdge < 0 && width == height) {
            RectF rectF = new RectF(0, 0, width, height);
            int cade = width / 2;
            path.addCircle(cade, cade, cade - mBorderWidth, Path.Direction.CW);
        } else {
            //左上角
            RectF rectLT = new RectF(0 + mBorderWidth / 2, 0 + mBorderWidth / 2, 0 + mTopLeft * 2 + mBorderWidth / 2, 0 + mTopLeft * 2 + mBorderWidth / 2);
            // Every edge is inset by half the border width (integer division) because a stroke is
            // centred on its path; with width 4, the points sit 2 px in. Each arc box is twice its
            // radius. The outline runs clockwise through the top-left, top-right, bottom-right and
            // bottom-left arcs, joined by straight edges.
            path.arcTo(rectLT, -180, 90);

            path.lineTo(0 + width - mTopRight - mBorderWidth / 2, 0 + mBorderWidth / 2);
            //右上角
            RectF rectRT = new RectF(0 + width - mTopRight * 2 - mBorderWidth / 2, 0 + mBorderWidth / 2, 0 + width - mBorderWidth / 2, 0 + mTopRight * 2 + mBorderWidth / 2);
            path.arcTo(rectRT, -90, 90);

            path.lineTo(0 + width - mBorderWidth / 2, 0 + height - mBottomRight - mBorderWidth / 2);
            //右下角
            RectF rectRB = new RectF(0 + width - mBottomRight * 2 - mBorderWidth / 2, 0 + height - mBottomRight * 2 - mBorderWidth / 2, 0 + width - mBorderWidth / 2, 0 + height - mBorderWidth / 2);
            path.arcTo(rectRB, 0, 90);

            path.lineTo(0 + mBottomLeft + mBorderWidth / 2, 0 + height - mBorderWidth / 2);
            //左下角
            RectF rectLB = new RectF(0 + mBorderWidth / 2, 0 + height - mBottomLeft * 2 - mBorderWidth / 2, 0 + mBottomLeft * 2 + mBorderWidth / 2, 0 + height - mBorderWidth / 2);
            path.arcTo(rectLB, 90, 90);

            path.lineTo(0 + mBorderWidth / 2, 0 + mTopLeft + mBorderWidth / 2);
            path.close();
        }

        // Fill and border are drawn only when their colour differs from the transparent default.
        if (mFillColor != defColor) {
            canvas.drawPath(path, mPaint);
        }

        if (mBorderColor != defColor) {
            canvas.drawPath(path, mBorderPaint);
        }
        //渐变背景
        if (mBgType==1||mBgType==3){
            LinearGradient shader;
            // With no start color and a color array, the color and position arrays are used:
            // orientation 1 runs left to right, anything else runs top to bottom. If positions are
            // given, LinearGradient needs as many positions as colors.
            if (mGradientSColor==defColor&&mGradientColorArray!=null){
                shader = new LinearGradient(0, 0, mGradientOrientation==1?getWidth():0, mGradientOrientation==1?0:getHeight(),
                        mGradientColorArray,mGradientPositionArray,Shader.TileMode.MIRROR);
            }else {
                // In the two-colour case, bgType 1 ends at (0, height), running top to bottom, and
                // bgType 3 ends at (width, 0), running left to right; mGradientOrientation is not
                // read here. The shader is rebuilt each frame, so it follows the current size.
                shader = new LinearGradient(0, 0, mBgType==3?getWidth():0, mBgType==1? getHeight():0,
                        mGradientSColor, mGradientEColor, Shader.TileMode.MIRROR);
            }
            mGradientPaint.setShader(shader);
            canvas.drawPath(path,mGradientPaint);
        }else if (mBgType==2){
            //图片背景
            canvas.drawPath(path,mPicPaint);
        }
        // The clip comes after the backgrounds, so it only limits what super.onDraw paints. With
        // isClipPath false, that content can draw past the rounded corners.
        if (mIsClipPath) {
            canvas.clipPath(path);//解决圆角+border+自绘控件的过程
        }
        super.onDraw(canvas);
    }
}
