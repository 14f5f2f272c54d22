/*
 * A horizontal pill-shaped bar that draws up to three overlapping progress fills, team, direct and
 * club, over a translucent background. The constructors read colors, text and size attributes and
 * build the paints, and onMeasure caches the width and height that onDraw uses. Each fill length
 * is the usable width times its percentage over 100. It is drawn as a rounded rectangle once it is
 * longer than the bar's height, and as a circular segment at the left end below that. The setters
 * cap percentages at 100 and redraw, the team and direct setters only when asked.
 */
package com.belveren.module_base.wegit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.module_base.R;
import com.belveren.module_base.utils.LogUtils;

public class MineSaleProgressView extends View {

    private final String TAG = "HProgressBar";

    private Paint mAllProgressPaint;//俱乐部进度画笔
    private Paint mDirectProgressPaint;//直属进度画笔
    private Paint mOutLinePaint;//最外层进度条画笔
    private Paint mTeamProgressPaint;//团队进度画笔
    private Paint mBgPaint;      //背景画笔


    public static final int PAINTTYPE = 0;


    private int mTextColor;  //当前百分比字体颜色
    private int mTextSize;   //当前百分比字体大小，默认36
    private String m100TipStr;//100%提示信息字符串
    private String mCurTipStr;//当前百分比提示信息字符串
    private int mCurPercentColor;//当前百分比提示信息画笔颜色
    private int mBgColor;              //背景色
    private float mTextPosition;   //文字位置，默认0
    private int mWidth;
    private int mHeight;
    private RectF mRectFOut;
    /**
     * Width of the transparent outline stroke; onDraw insets the outline by half of it and every
     * fill by all of it.
     */
    int mOutBorderWidth = AdaptScreenUtils.pt2Px(0);
    //传入的实际百分百
    private double mCurTeamPercentage = -0.000001;//团队实际提成百分比
    private double mCurDirectPercentage = -0.000001;//直属提成百分比
    private double mCurAllPercentage = -0.000001;//俱乐部提点百分比

    private float mBaseLineY;

    public MineSaleProgressView(Context context) {
        super(context);
        Log.d(TAG, "HProgressBar: 1");
        initPaints(null);
    }

    /**
     * Every constructor reads attributes and creates the paints through initPaints.
     */
    public MineSaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, "HProgressBar: 2");
        initPaints(attrs);
    }

    private void initPaints(AttributeSet attrs) {
        initDefStyleAttr(attrs);

        //最外层进度条画笔
        mOutLinePaint = new Paint();
        mOutLinePaint.setColor(Color.parseColor("#00000000"));
        mOutLinePaint.setAntiAlias(true);
        mOutLinePaint.setStrokeWidth(mOutBorderWidth);
        mOutLinePaint.setStyle(Paint.Style.STROKE);

        //俱乐部百分比
        mAllProgressPaint = new Paint();
        mAllProgressPaint.setColor(Color.parseColor("#FFFFF4E8"));
        mAllProgressPaint.setAntiAlias(true);

        //直属百分比
        mDirectProgressPaint = new Paint();
        mDirectProgressPaint.setColor(Color.parseColor("#FFFFF4E8"));
        mDirectProgressPaint.setAntiAlias(true);

        //背景颜色
        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#80FFFFFF"));
        mBgPaint.setAntiAlias(true);


        //团队提成百分比
        mTeamProgressPaint = new Paint();
        mTeamProgressPaint.setAntiAlias(true);
        mTeamProgressPaint.setStyle(Paint.Style.FILL);
        // The gradient runs from x 0 to 267 pt, and CLAMP repeats the end color beyond that. So a
        // fill's colors depend on its length up to that point, not on the view's width.
        LinearGradient lg = new LinearGradient(0, 0, AdaptScreenUtils.pt2Px(267), 0, new int[]{Color.parseColor("#FFF98588"), Color.parseColor("#FFFAD3B5")}, null, Shader.TileMode.CLAMP);
        mTeamProgressPaint.setShader(lg);

    }

    public MineSaleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.d(TAG, "HProgressBar: 3");
        initPaints(attrs);
    }

    /**
     * Keeps the width and scales the height to 10 pt. For example, a 40 px tall image with 10 pt
     * at 30 px gives a scale of 0.75 and a 30 px tall bitmap.
     */
    private Bitmap changeBitmapSize(){
        //1.找到图片资源
        Bitmap temp= BitmapFactory.decodeResource(getResources(),R.drawable.img_mine_direct_progross);

        //2.获得原图片的宽高
        int width=temp.getWidth();
        int height=temp.getHeight();
        LogUtils.w("width","width:"+width);
        LogUtils.w("height","height:"+height);

        //原图水平不变,垂直缩放到10pt
        float scaleHeight=(float)AdaptScreenUtils.pt2Px(10)/height;

        Matrix matrix = new Matrix();
        //设置图片宽高比例
        //纵向缩放比例
        matrix.postScale(1, scaleHeight);

        //生成一新的原，按照新设置的宽高数值生成一新的图片
        Bitmap bitmap = Bitmap.createBitmap(temp, 0, 0, width, height, matrix, true);

        int newW = bitmap.getWidth();
        int newH = bitmap.getHeight();

        LogUtils.w("newWidth","newWidth" + bitmap.getWidth());
        LogUtils.w("newHeight","newHeight"+ bitmap.getHeight());

        return bitmap;
    }

    /**
     * Unset attributes fall back to a gray background, green tip color, white text, position 0 and
     * a 36 px text size.
     */
    private void initDefStyleAttr(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SaleProgressView);
        mBgColor = ta.getColor(R.styleable.SaleProgressView_pgBgColor, Color.GRAY);
        mCurPercentColor = ta.getColor(R.styleable.SaleProgressView_pgCurPercentColor, 0xff00ff00);
        mTextColor = ta.getColor(R.styleable.SaleProgressView_pgTextColor, Color.WHITE);
        mTextPosition = ta.getDimensionPixelSize(R.styleable.SaleProgressView_pgTextPosition, 0);
        mTextSize = ta.getDimensionPixelSize(R.styleable.SaleProgressView_pgTextSize, 36);
        m100TipStr = ta.getString(R.styleable.SaleProgressView_pg100TipStr);
        mCurTipStr = ta.getString(R.styleable.SaleProgressView_pgCurTipStr);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Cached here because onDraw builds every rectangle from these sizes; before the first
        // measure both are 0.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path clipPath = new Path();
        //背景颜色
        mRectFOut = new RectF(mOutBorderWidth / 2, mOutBorderWidth / 2, mWidth - mOutBorderWidth / 2, mHeight - mOutBorderWidth / 2);
        RectF rect = new RectF(0, 0, mWidth, mHeight);
        // A corner radius of half the height rounds the ends into semicircles; the int division
        // drops half a pixel on odd heights.
        canvas.drawRoundRect(rect, mHeight/2, mHeight /2, mBgPaint);

        canvas.drawRoundRect(mRectFOut, mHeight/2, mHeight /2, mOutLinePaint);

        //已完成
        float firstTeamDisplayPercentage = (float) ((mWidth - mOutBorderWidth) * mCurTeamPercentage/100);

        float firstDirectDisplayPercentage = (float) ((mWidth - mOutBorderWidth) * mCurDirectPercentage/100);
        //团队提成 展示（绘图）
        if (0 <= mCurTeamPercentage) {

            //已完成（宽度超过高度时画圆角矩形，否则按百分比画弧）

            if(firstTeamDisplayPercentage>mHeight){
                // Past the height, the fill is a pill from the left inner edge to the fill length.
                RectF teamRect = new RectF(mOutBorderWidth, mOutBorderWidth, firstTeamDisplayPercentage, mHeight - mOutBorderWidth);
                canvas.drawRoundRect(teamRect, mHeight /2, mHeight /2, mTeamProgressPaint);
            }else{
                // Below the height, the fill is a segment of the circle inscribed in the left end,
                // centered on the horizontal axis. With a 30 px height, 7.5 px gives a 90 degree
                // sweep from 135 degrees, 15 px a left half disc from 90 to 270, and 30 px the
                // full circle from 0.
                float sweep_angle = 360 * firstTeamDisplayPercentage / mHeight;
                float start_angle = 90 + ((180 - sweep_angle) / 2);
                canvas.drawArc(new RectF(mOutBorderWidth, mOutBorderWidth, mHeight - mOutBorderWidth, mHeight - mOutBorderWidth), start_angle, sweep_angle, false, mTeamProgressPaint);
            }
        }


        //直属进度
            if(firstDirectDisplayPercentage>mHeight){
                // The direct fill is drawn after the team fill, so where both reach it covers the
                // team gradient; it follows the same length and shape rules.
                RectF thirdRect = new RectF(mOutBorderWidth , mOutBorderWidth, firstDirectDisplayPercentage, mHeight - mOutBorderWidth);
                canvas.drawRoundRect(thirdRect, mHeight, mHeight, mDirectProgressPaint);
            }else{
                float third_sweep_angle = 360 * firstDirectDisplayPercentage / mHeight;
                float third_start_angle = 90 + ((180 - third_sweep_angle) / 2);
                canvas.drawArc(new RectF(mOutBorderWidth, mOutBorderWidth, mHeight - mOutBorderWidth, mHeight - mOutBorderWidth), third_start_angle, third_sweep_angle, false, mDirectProgressPaint);
            }


        //俱乐部进度
        if(0 < mCurAllPercentage){

            // Drawn last, so the club fill lies over both other fills where it reaches, and it
            // shares its color with the direct fill.
            float first = (float) ((mWidth - mOutBorderWidth) * mCurAllPercentage/100 );

            if(first>mHeight){
                RectF rect2 = new RectF(mOutBorderWidth, mOutBorderWidth, first, mHeight - mOutBorderWidth);
                canvas.drawRoundRect(rect2, mHeight/2, mHeight/2, mAllProgressPaint);
            }else{
                float direct_sweep_angle = 360 * first / mHeight;
                float direct_start_angle = 90 + ((180 - direct_sweep_angle) / 2);
                canvas.drawArc(new RectF(mOutBorderWidth, mOutBorderWidth, mHeight - mOutBorderWidth, mHeight - mOutBorderWidth), direct_start_angle, direct_sweep_angle, false, mAllProgressPaint);
            }

        }


    }


    /**
     * 设置团队完成百分比
     *
     * @param percentage
     * @param isAnim     是否立即重绘
     */
    public void setCurTeamPercentage(double percentage, boolean isAnim) {
        // Only the upper bound is capped: 150 becomes 100, while a negative value is stored as is.
        // With isAnim false, the value shows at the next redraw.
        mCurTeamPercentage = (percentage > 100 ? 100 : percentage);
        if (isAnim) {
            invalidate();
        }
    }

    /**
     * 设置直属完成百分比
     *
     * @param percentage
     * @param isAnim     是否立即重绘
     */
    public void setmCurDirectPercentage(double percentage, boolean isAnim) {
        // Same capping and redraw rule as setCurTeamPercentage.
        mCurDirectPercentage = (percentage > 100 ? 100 : percentage);
        if (isAnim) {
            invalidate();
        }
    }

    /**
     * Always redraws; a value of 0 or less hides the club fill.
     */
    public void setCurAllPercentage(double percentage) {
        mCurAllPercentage = (percentage > 100 ? 100 : percentage);
        invalidate();
    }
}
