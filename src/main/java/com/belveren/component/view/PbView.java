/*
 * Draws a progress bar with a bitmap marker that slides along the track and the current progress
 * number centered on it. The view's height is set to that bitmap's height. Every constructor runs
 * init, which sets up the paint and decodes the bitmap that onMeasure and onDraw both need.
 */
package com.belveren.component.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.belveren.component.R;

public class PbView extends ProgressBar {
    private static final String TAG = "PbView";
    private Paint mPaint;
    private Bitmap bitmap;
    private int offset;
    private int progress;

    public PbView(Context context) {
        super(context);
        Log.i(TAG, "PbView: 1");
        init();
    }

    public PbView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Log.i(TAG, "PbView: 2");
        init();
    }

    public PbView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.i(TAG, "PbView: 3");
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(20);
        mPaint.setTextAlign(Paint.Align.CENTER);

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_btn_delete);

    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is the bitmap's pixel height, so the marker fills the view vertically whatever
        // the layout asked for.
        setMeasuredDimension(widthMeasureSpec, bitmap.getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i(TAG, "onSizeChanged: " + w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i(TAG, "onDraw: ");
        progress = getProgress();
        Log.i(TAG, "progress: " + progress);
        //         当前进度的图片中间和文本中间对准当前的进度点
        //          进度的位置=当前进度/最大进度*宽度
        offset = (int) ((progress * 1.0 / getMax()) * getWidth());
        int bitmapWidth = bitmap.getWidth() / 2;//图片宽度的一半
//        解决首位两端溢出问题
        if (offset < bitmapWidth) {
            //刚出现的时候，状态第一个字符图标不要超出父布局最左边
            offset = 0;
        } else if (offset >= bitmapWidth && offset < (getWidth() - bitmap.getWidth())) {
            //两边都不超出父布局了
            offset = offset - bitmapWidth;
        } else if (offset > (getWidth() - bitmap.getWidth())) {
            //快要到最后的时候，底部进度条加载完的时候，右边要被覆盖
            offset = getWidth() - bitmap.getWidth();//从右边往左边减
        }

        canvas.drawBitmap(bitmap, offset, 0, mPaint);

        String text = progress + " ";
        Rect mRect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), mRect);
        // Paint alignment is CENTER, so x is the bitmap's middle. The baseline sits half the text
        // height below the bitmap's middle, which roughly centers the number vertically.
        canvas.drawText(text, offset + bitmap.getWidth() / 2, bitmap.getHeight() / 2 + mRect.height() / 2, mPaint);
    }
}
