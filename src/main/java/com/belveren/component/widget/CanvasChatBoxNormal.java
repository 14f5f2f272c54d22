/*
 * Draws a speech bubble behind a single line of centred text: a pill with semicircular ends and a
 * triangular arrow on the top edge for even types or on the bottom edge for odd types. The
 * constructor reads the XML attributes and then builds the paints. The fill is a solid colour with
 * a blurred outline stroke for background type 0, or a vertical gradient set in onSizeChanged for
 * type 1. setTextAndPro computes the horizontal offset `left` so that the arrow tip lands at a
 * requested x, and onDraw rebuilds the path from that offset on every pass. Until setTextAndPro
 * runs, `left` stays 0 and the bubble starts at the view's left edge.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;

public class CanvasChatBoxNormal extends LinearLayout {

    /**
     * 气泡类型，小于0时不绘制
     * 偶数：箭头在上方；奇数：箭头在下方
     * 0/1 箭头居中，2/3 箭头靠左，其他 箭头靠右
     */
    private int mChatBgType = -1;

    /**
     * Fill paint for the bubble body; it carries the solid colour for type 0 or the gradient
     * shader for type 1.
     */
    private Paint mPaint;
    /**
     * Created only when mBoxbgType is 0, and onDraw only uses it under the same condition.
     */
    private Paint mOutPaint;
    private Paint mTxtPaint;

    /**
     * Last specs seen by onMeasure, kept so setTxtStr can re-measure outside a layout pass.
     */
    private int mWidthMeasureSpec, mHeightMeasureSpec;
    //默认笔触大小
    private int mBorderWidth = AdaptScreenUtils.pt2Px(2);

    /**
     * Fallback for both gradient colours when the attributes are absent.
     */
    private int defColor = Color.parseColor("#00000000");
    //聊天气泡背景颜色
    private int chatBoxbgColor = Color.parseColor("#00000000");
    //聊天气泡文字颜色颜色
    private int chatBoxTextColor = Color.parseColor("#00000000");

    /**
     * Gradient colours run from the top (start) to the bottom (end) of the view and are used only
     * when mBoxbgType is 1.
     */
    private int mGradientSColor;
    private int mGradientEColor;

    //气泡箭头大小
    float chatArrowWidth = AdaptScreenUtils.pt2Px(7);

    //气泡箭头位置偏移量(箭头中点相对于气泡左侧距离)
    float chatWidthDx = AdaptScreenUtils.pt2Px(12);

    // 气泡上下预留q区域
    float mDy = AdaptScreenUtils.pt2Px(3);

    //聊天气泡显示文字
    private String mTxtStr = "";

    //文字宽度高度
    private float mTxtStrWidth;
    /**
     * Height of the text bounds, set in onDraw and used to centre the baseline vertically.
     */
    private float mTxtStrHeight;
    //聊天气泡文字大小
    private float mTxtTextSize = AdaptScreenUtils.pt2Px(11);

    /**
     * Radius of both end caps, half of the measured height minus mDy, so the ends form full
     * semicircles.
     */
    private int mCornerEdge;

    /**
     * X of the bubble's left edge in view coordinates; only setTextAndPro writes it and onDraw
     * reads it.
     */
    float left = 0f;

    //路径
    private Path mPath = new Path();
    /**
     * 0 selects a solid fill plus an outline stroke; 1 selects a vertical gradient fill.
     */
    private int mBoxbgType;
    private boolean isLeft;

    public CanvasChatBoxNormal(Context context) {
        this(context, null);
    }

    public CanvasChatBoxNormal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanvasChatBoxNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A software layer makes the BlurMaskFilter on the outline paint take effect on a
        // hardware-accelerated window.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        //读取扩展属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CanvasChatBox);

        //初始化 control
        mChatBgType = a.getInt(R.styleable.CanvasChatBox_chatboxType, -1);
        chatBoxbgColor = a.getColor(R.styleable.CanvasChatBox_chatboxbg, Color.parseColor("#F4DFCC"));
        chatBoxTextColor = a.getColor(R.styleable.CanvasChatBox_chatboxText, Color.parseColor("#FFFE3B5D"));
        mTxtStr = a.getString(R.styleable.CanvasChatBox_chatboxText_chatstr);
        mTxtTextSize = a.getDimension(R.styleable.CanvasChatBox_chatboxText_chatsize, AdaptScreenUtils.pt2Px(11));
        mDy = a.getDimension(R.styleable.CanvasChatBox_dy, AdaptScreenUtils.pt2Px(3));
        chatWidthDx = a.getDimension(R.styleable.CanvasChatBox_dx, AdaptScreenUtils.pt2Px(12));
        chatArrowWidth = a.getDimension(R.styleable.CanvasChatBox_dxw, AdaptScreenUtils.pt2Px(6));
        isLeft = a.getBoolean(R.styleable.CanvasChatBox_aligndl, true);
        mBoxbgType = a.getInteger(R.styleable.CanvasChatBox_backgroundType, 0);
        mGradientSColor = a.getColor(R.styleable.CanvasChatBox_chatstartColor, defColor);
        mGradientEColor = a.getColor(R.styleable.CanvasChatBox_chatendColor, defColor);
        a.recycle();// 注意回收
        // Must run after the attributes are read, because the paints take their colours and text
        // size from them.
        this.initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setStyle(Paint.Style.FILL);

        // A ViewGroup skips onDraw while it has no background, so a transparent background is set
        // to keep the bubble drawn.
        if (getBackground() == null)
            this.setBackgroundColor(Color.parseColor("#00000000"));

        if (mBoxbgType == 0)
            mPaint.setColor(chatBoxbgColor);

        if (mBoxbgType == 0) {
            mOutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mOutPaint.setColor(Color.parseColor("#80F3DCC8"));
            mOutPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER));
            mOutPaint.setStrokeWidth(AdaptScreenUtils.pt2Px(1.5f));
            mOutPaint.setStyle(Paint.Style.STROKE);
        }

        mTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        mTxtPaint.setTextSize(mTxtTextSize);
        mTxtPaint.setColor(chatBoxTextColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int chatHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is bound to the height, so it is rebuilt on every size change; a zero
        // height leaves the previous shader in place.
        if (mBoxbgType == 1 && chatHeight > 0) {
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, chatHeight,
                    new int[]{mGradientSColor, mGradientEColor}, null, Shader.TileMode.CLAMP);
            mPaint.setShader(linearGradient);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Saved for setTxtStr, which re-measures with the last specs.
        mWidthMeasureSpec = widthMeasureSpec;
        mHeightMeasureSpec = heightMeasureSpec;
        int mWidth = measureWidth(widthMeasureSpec);
        int mHeight = measureHeight(heightMeasureSpec);
        // 存储测量值

        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Width is text bounds plus two borders plus 14pt padding. For example, with text 100px,
     * border 4px and 14pt = 28px, the width is 136. This also refreshes mTxtStrWidth.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        // Null or empty text yields width 0 in every spec mode, even EXACTLY.
        if (TextUtils.isEmpty(mTxtStr)) {
            return 0;
        }
        int specMode = MeasureSpec.getMode(widthMeasureSpec);//获取测量模式
        int specSize = MeasureSpec.getSize(widthMeasureSpec);//获取测量大小
        Rect txtRect = new Rect();
        mTxtPaint.getTextBounds(mTxtStr, 0, mTxtStr.length(), txtRect);
        mTxtStrWidth = txtRect.width();
        result = (int) mTxtStrWidth + mBorderWidth * 2 + AdaptScreenUtils.pt2Px(14);
        if (specMode == MeasureSpec.EXACTLY) {//match_parent,精确值模式(固定尺寸如100dp,match_parent模式)
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {// wrap_content模式
            //wrap_content模式下既要保证内部控件显示完整，又不能超过最大值
            result = Math.min(result, specSize);
        }
        return result;
    }

    private int measureHeight(int heightMeasureSpec) {
        // 200px applies only when the height is UNSPECIFIED; with wrap_content in a 48px slot
        // (AT_MOST 48) the result is min(200, 48) = 48.
        int result = 200;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    /**
     * Only invalidates; it does not re-measure or recompute the offset.
     */
    public void init() {//调用 onDraw 重绘
        invalidate();
    }

    /**
     * 气泡采用wrap_content生效,外部请不要改设控件宽度
     *
     * @param type chattype 参照注解...
     * @param txt  显示文字
     * @param px   尾巴装中点
     * @param pxWidth 气泡水平偏移量
     */
    public void setTextAndPro(int type, String txt, float px, float pxWidth) {
        this.mChatBgType = type;
        this.mTxtStr = txt;

        // txt is measured here as onDraw measures it, so the offset and the clamp use its width.
        Rect txtRect = new Rect();
        if (txt != null) mTxtPaint.getTextBounds(txt, 0, txt.length(), txtRect);
        mTxtStrWidth = txtRect.width();
        int mWidth = (int) mTxtStrWidth + mBorderWidth * 2 + AdaptScreenUtils.pt2Px(14);

        // The arrow offset is capped at 20% of the bubble width but never below the corner radius.
        // With width 136, height 40 and mDy 6, 27.2 beats 17, so the cap is 27.2. Because the cap
        // is applied with min to the stored value, chatWidthDx can only shrink across calls.
        float maxDx = mWidth * 0.2f;
        if (maxDx < (getHeight() - mDy) / 2) {
            maxDx = (getHeight() - mDy) / 2;
        }
        chatWidthDx = Math.min(chatWidthDx, maxDx);
        // Subtracts the arrow tip's distance from the bubble's left edge: half the width for types
        // 0 and 1, chatWidthDx plus half the arrow for types 2 and 3, and otherwise the same
        // distance measured from the right. For example, px 200, border 4, width 136 and type 0
        // give 198 - 68 = 130.
        left = (px - mBorderWidth / 2) -
                (mChatBgType == 0 || mChatBgType == 1 ? mWidth / 2 :
                        mChatBgType == 2 || mChatBgType == 3 ?
                                chatWidthDx + chatArrowWidth / 2 :
                                mWidth - chatWidthDx - chatArrowWidth / 2);
        left = left + pxWidth;
        // If the right edge would pass 276pt+89pt, the bubble is shifted so its right edge sits at
        // 274pt+89pt.
        if (left + mWidth > AdaptScreenUtils.pt2Px(276) + AdaptScreenUtils.pt2Px(89))
            left = AdaptScreenUtils.pt2Px(274) + AdaptScreenUtils.pt2Px(89) - mWidth;

        // requestLayout is needed because the text change alters the measured width, and
        // invalidate redraws with the new offset.
        requestLayout();
        invalidate();
    }

    //仅修改文字
    public void setTxtStr(String txtStr) {
        this.mTxtStr = txtStr;
        // This reuses the specs from the last onMeasure. Before the first measure both are 0
        // (UNSPECIFIED), giving text width plus padding by 200px. The relayout gives the view
        // bounds for the new text.
        setMeasuredDimension(measureWidth(mWidthMeasureSpec), measureHeight(mHeightMeasureSpec));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A negative type or a null text (which measureWidth takes as width 0) skips the path, the
        // fill and the text.
        if (mChatBgType < 0 || mTxtStr == null) return;

        // Recomputes the same width formula as measureWidth, but without the spec clamp, so the
        // bubble's width follows the text even if the view is narrower.
        Rect txtRect = new Rect();
        mTxtPaint.getTextBounds(mTxtStr, 0, mTxtStr.length(), txtRect);
        mTxtStrWidth = txtRect.width();
        mTxtStrHeight = txtRect.height();
        int mWidth = (int) mTxtStrWidth + mBorderWidth * 2 + AdaptScreenUtils.pt2Px(14);
        int cHeight = getHeight();
        int mTailH = 0;
        int mTailTop, mTailBottom;
        //角半径取高度一半
        mCornerEdge = (int) ((getMeasuredHeight() - mDy) / 2);
        //气泡 底部char dy预留
        mTailTop = mChatBgType % 2 == 0 ? (int) mDy : 0;
        mTailBottom = mChatBgType % 2 == 0 ? 0 : (int) mDy;

        //计算气泡路径顺时针
        mPath = new Path();

        // A square of side twice the radius, inset by half the border; sweeping 180 degrees
        // clockwise from 90 (bottom) traces the left semicircle, and on the empty path the arc
        // also sets the start point.
        RectF rectFL = new RectF(left + mBorderWidth / 2, 0 + mBorderWidth / 2 + mTailTop, left - mBorderWidth / 2 + 2 * mCornerEdge, mTailH + 2 * mCornerEdge - mBorderWidth / 2 + mTailTop);
        mPath.arcTo(rectFL, 90, 180);
        // Top arrow: base-left, tip at y = half the border, base-right. The tip x uses the same
        // offsets as setTextAndPro, so it lands at px - mBorderWidth/2 + pxWidth.
        if (mTailTop > 0) {
            mPath.lineTo(left + (mChatBgType == 0 ? mWidth / 2 - chatArrowWidth / 2 : mChatBgType == 2 ? chatWidthDx : mWidth - chatWidthDx - chatArrowWidth), 0 + mBorderWidth / 2 + mTailTop);//取点
            mPath.lineTo(left + (mChatBgType == 0 ? mWidth / 2 : mChatBgType == 2 ? chatWidthDx + chatArrowWidth / 2 : mWidth - chatWidthDx - chatArrowWidth / 2), 0 + mBorderWidth / 2);
            mPath.lineTo(left + (mChatBgType == 0 ? mWidth / 2 + chatArrowWidth / 2 : mChatBgType == 2 ? chatWidthDx + chatArrowWidth : mWidth - chatWidthDx), 0 + mBorderWidth / 2 + mTailTop);
        }
        // Top edge up to where the right cap begins.
        mPath.lineTo(left + mWidth - mCornerEdge - mBorderWidth / 2, 0 + mBorderWidth / 2 + mTailTop);
        // The right cap spans from the body top to the view height minus the bottom reserve. It
        // matches the left cap only when the view's height equals its measured height.
        RectF rectFR = new RectF(left + mWidth - mCornerEdge * 2 - mBorderWidth / 2, 0 + mBorderWidth / 2 + mTailTop, left + mWidth - mBorderWidth / 2, mTailH + cHeight - mBorderWidth / 2 - mTailBottom);
        mPath.arcTo(rectFR, -90, 180);
        // The bottom arrow is traced right to left because the path runs clockwise, with its tip
        // at the view's bottom minus half the border.
        if (mTailBottom > 0) {
            mPath.lineTo(left + (mChatBgType == 1 ? mWidth / 2 + chatArrowWidth / 2 : mChatBgType == 3 ? chatWidthDx + chatArrowWidth : mWidth - chatWidthDx), 0 + mTailH + cHeight - mBorderWidth / 2 - mTailBottom);//取点
            mPath.lineTo(left + (mChatBgType == 1 ? mWidth / 2 : mChatBgType == 3 ? chatWidthDx + chatArrowWidth / 2 : mWidth - chatWidthDx - chatArrowWidth / 2), mTailH + cHeight - mBorderWidth / 2);
            mPath.lineTo(left + (mChatBgType == 1 ? mWidth / 2 - chatArrowWidth / 2 : mChatBgType == 3 ? chatWidthDx : mWidth - chatWidthDx - chatArrowWidth), mTailH + cHeight - mBorderWidth / 2 - mTailBottom);//取点
        }
        // Closing joins the bottom edge back to the start of the left arc.
        mPath.close();

        //文字位于聊天泡泡中间
        canvas.drawPath(mPath, mPaint);
        // The baseline is the body's vertical centre plus half the text height, less half the
        // border. With height 40, top reserve 6, bottom 0, text height 14 and border 4, that is 6
        // + 17 + 7 - 2 = 28.
        canvas.drawText(mTxtStr, left + mWidth / 2 - mTxtStrWidth / 2, mTailTop + (cHeight - mTailTop - mTailBottom) / 2 + mTxtStrHeight / 2 - mBorderWidth / 2, mTxtPaint);
        // The outline is stroked last, over both the fill and the text.
        if (mBoxbgType == 0)
            canvas.drawPath(mPath, mOutPaint);
    }

    /**
     * Returns the path from the most recent onDraw; each draw allocates a new Path, so earlier
     * references do not update.
     */
    public Path getPath() {
        return this.mPath;
    }
}
