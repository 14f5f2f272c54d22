/*
 * Draws a thermometer whose filled column height follows a progress fraction. init builds a paint
 * whose shader tiles the bg_thermometer drawable. onDraw fills a closed column-plus-bulb path with
 * that paint and then strokes a fixed red outline over it. All sizes are design points converted
 * by AdaptScreenUtils, so each draw recomputes the geometry, and setProgress invalidates to
 * trigger the next draw.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.module_base.R;

public class ThermometerView extends View {

    /**
     * Share of the 36pt column that is filled, read on every onDraw; the default 0.5 fills 18pt.
     */
    float progress = 0.5f;

    public ThermometerView(Context context) {
        super(context);
        init(context);
    }

    public ThermometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ThermometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    Paint mBitmapPaint;// 定义一个画笔
    private BitmapShader mBitmapShader;

    public void init(Context context){
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);

        Bitmap bitmap =   BitmapFactory.decodeResource(getResources(), R.drawable.bg_thermometer);
        // REPEAT on both axes tiles the bitmap, so any shape drawn with mBitmapPaint shows the
        // image texture whatever its size.
        mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
        mBitmapPaint.setShader(mBitmapShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs before the pt2Px calls so their conversions are scaled against a 375-point screen
        // height.
        AdaptScreenUtils.adaptHeight(getResources(),375);
        float bulbDiameter = AdaptScreenUtils.pt2Px(9);
        float columnHeight = AdaptScreenUtils.pt2Px(36);
        float columnHeightCurrent = AdaptScreenUtils.pt2Px(progress * 36);

        float border = bulbDiameter / 2.0f;
        // The column sides sit at radius times (1 ∓ sin 30°), so the column is half as wide as the
        // bulb; at 2px per pt, bulbDiameter 18 gives border 9, borderLeft 4.5, borderRight 13.5
        // and btCircleRadius 4.5.
        float borderLeft = border - (float) Math.sin(Math.toRadians(30)) * border;
        float borderRight = border + (float) Math.sin(Math.toRadians(30)) * border;

        // Y of the fill top, measured down from the view top: with columnHeight 72 and progress
        // 0.5, columnHeightCurrent is 36 and the fill starts at y 36.
        float columnStart = columnHeight - columnHeightCurrent;

        float btBorderLength = bulbDiameter - 2 * borderLeft;
        float btCircleRadius = btBorderLength / 2.0f;

        RectF bottomBulbRect = new RectF(0, columnHeight - bulbDiameter, bulbDiameter, columnHeight);

        Path pathColumn = new Path();
        //柱子开始的地方（从左上角顺时针开始）
        pathColumn.moveTo(borderLeft, columnStart + btCircleRadius);
        //画到右边线
        pathColumn.lineTo(borderRight, columnStart + btCircleRadius);
        //画到右边下边线,根据需要的高度回到使用的高度，就是需要刻度的高度
        pathColumn.rLineTo(0, columnHeightCurrent - border - btCircleRadius);
        //画出底部的圆球
        pathColumn.addArc(bottomBulbRect, 0, 360);
        //回到我们的情况，准备画完整的右边弧线
        pathColumn.rMoveTo(-borderLeft, 0);
        //画出左边要绘制的部分
        pathColumn.rLineTo(-(btCircleRadius) * 2, 0);
        //到刻度起始点了把上面回来的部分重新画回去
        pathColumn.rLineTo(0, -columnHeightCurrent + border + btCircleRadius);
        //连接左边上方矩形小弧线
        pathColumn.lineTo(borderLeft, columnStart + btCircleRadius);
        //画出顶部的弧线

        pathColumn.addArc(new RectF(borderLeft, 0 + columnStart, bulbDiameter - borderLeft, btBorderLength + columnStart), 180, 180);

        new Paint().setStyle(Paint.Style.STROKE);
        pathColumn.close();
        // mBitmapPaint keeps the default fill style, so the closed path is painted with the tiled
        // texture.
        canvas.drawPath(pathColumn, mBitmapPaint);

        Path pathBg = new Path();
        pathBg.moveTo(borderLeft, 0 + btCircleRadius);
        pathBg.lineTo(borderLeft, (columnHeight - border * 2)+5);
        pathBg.moveTo(borderLeft, btCircleRadius);
        pathBg.moveTo(borderRight, btCircleRadius);
        pathBg.lineTo(borderRight, (columnHeight - border * 2)+5);
        // Sweeping 300° from -60° leaves a gap at the top of the bulb whose ends, at 240° and
        // 300°, have x equal to border minus or plus half the radius, which are exactly borderLeft
        // and borderRight, so the side lines meet the bulb.
        pathBg.addArc(bottomBulbRect, -60 , 300);
        pathBg.addArc(new RectF(borderLeft, 0, bulbDiameter - borderLeft, btBorderLength), 180, 180);
        Paint paintStroke = new Paint();
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setColor(0xFFFF0000);
        canvas.drawPath(pathBg, paintStroke);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Values under 0.2 become 0.2, so at least 7.2pt of the column always stays filled.
        if (progress < 0.2) progress = 0.2f;
        this.progress = progress;
        invalidate();
    }
}
