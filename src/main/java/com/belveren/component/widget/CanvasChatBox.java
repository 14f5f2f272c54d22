/*
 * Draws a pill-shaped speech bubble with a small triangular pointer on its top or bottom edge and
 * one line of centered text. The constructor reads sizes, colors and the bubble type from
 * attributes. setTextAndPro then sets the type and text and computes the bubble's left edge so the
 * pointer tip lands on a given x coordinate. onDraw rebuilds the outline path from that state on
 * every draw, while onSizeChanged gives the fill paint a vertical gradient matching the view
 * height. getLeftNoContainPro computes the same left offset without changing any state.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;

public class CanvasChatBox extends LinearLayout {
    private Paint mPaint;
    //边框宽度
    private int mBorderWidth;
    //文本画笔
    private TextPaint mTxtPaint;
    //用于描述的文本
    private String mTxtStr;
    //文本的大小
    private float mTxtTextSize;
    //Path
    private Path mPath;

    private int defColor;
    //文本长
    private float mTxtStrWidth;
    //文本高
    private float mTxtStrHeight;


    //箭头宽底的宽
    float chatArrowWidth;
    //三角形距离对应的边距离
    float chatWidthDx;

    //绘制三角形的高度(0,0)
    float mDy;
    //弧半径
    private int mCornerEdge;
    //背景色
    private int chatBoxbgColor;
    //0:顶部居中尖角；1：底部居中尖角；2：顶部靠左尖角；3：底部靠左尖角；其余偶数顶部、奇数底部靠右尖角；小于0不绘制。
    private int mChatBgType=-1;
    //文字颜色
    private int chatBoxTextColor;
    /**
     * Horizontal space added once to the text width when sizing the bubble, not once per side.
     */
    private int mTxtStrMarginHor;

    public CanvasChatBox(Context context) {
        this(context, null);
    }

    public CanvasChatBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanvasChatBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These values are replaced by the attribute reads below, whose fallbacks differ for arrow
        // width (6 instead of 7) and text margin (15 instead of 16). Those fallbacks are what take
        // effect when an attribute is absent.
        mBorderWidth = AdaptScreenUtils.pt2Px(2);
        defColor =Color.parseColor("#00000000");
        chatBoxbgColor = Color.parseColor("#00000000");
        chatBoxTextColor=Color.parseColor("#00000000");
        chatArrowWidth= AdaptScreenUtils.pt2Px(7);
        chatWidthDx= AdaptScreenUtils.pt2Px(12);
        mDy= AdaptScreenUtils.pt2Px(3);
        mTxtStr="";

        mTxtTextSize = AdaptScreenUtils.pt2Px(11);
        mTxtStrMarginHor=AdaptScreenUtils.pt2Px(16);
        mPath=new Path();
        setLayerType(LAYER_TYPE_SOFTWARE,null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CanvasChatBox);

        mChatBgType = typedArray.getInt(3, -1);
        chatBoxbgColor= typedArray.getColor(7, Color.parseColor("#F4DFCC"));
        chatBoxTextColor= typedArray.getColor(4, Color.parseColor("#FFFE3B5D"));
        mTxtStr= typedArray.getString(6) != null ? typedArray.getString(6) : "";
        mTxtTextSize=typedArray.getDimension(5,AdaptScreenUtils.pt2Px(11));

        mDy=typedArray.getDimension(1,AdaptScreenUtils.pt2Px(3));
        chatWidthDx=typedArray.getDimension(9,AdaptScreenUtils.pt2Px(12));
        chatArrowWidth=typedArray.getDimension(2,AdaptScreenUtils.pt2Px(6));
        mTxtStrMarginHor=typedArray.getDimensionPixelSize(8,AdaptScreenUtils.pt2Px(15));
        typedArray.recycle();
        // initPaint runs after the attributes are read so the text paint picks up the configured
        // size and color.
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setStyle(Paint.Style.FILL);

        // A ViewGroup with no background skips onDraw by default; a transparent background makes
        // onDraw run without painting anything visible itself.
        if(getBackground()==null){
            setBackgroundColor(Color.parseColor("#00000000"));
        }

        mTxtPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        mTxtPaint.setTextSize(mTxtTextSize);
        mTxtPaint.setColor(chatBoxTextColor);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient spans 0 to h, so it is rebuilt on each size change and skipped for a zero
        // height; the gradient, not a solid color, fills the bubble body.
        if (h > 0) {
            //竖直方向渐变
            Shader shader = new LinearGradient(0, 0, 0, h, new int[]{Color.parseColor("#FFFFF4E8"), Color.parseColor("#FFF1D8C3")}, null, Shader.TileMode.CLAMP);
            mPaint.setShader(shader);

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void init(){
        invalidate();
    }
    /**
     * Left edge of the bubble body in view coordinates. setTextAndPro writes it and onDraw reads
     * it; it is 0 until the first call.
     */
    float left = 0;
    /**
     * Places the pointer tip at andChatProgress + pro, shifted left by half the border width.
     */
    public void setTextAndPro(int chatBgType ,String rankStr,float andChatProgress,float pro){
        mChatBgType=chatBgType;
        mTxtStr=rankStr;
        Rect rec = new Rect();
        mTxtPaint.getTextBounds(mTxtStr, 0, mTxtStr.length(), rec);
        mTxtStrWidth = rec.width();
        int mLeftEmptyW= (int) mTxtStrWidth+mBorderWidth*2+mTxtStrMarginHor;
        // chatWidthDx is capped at the larger of 20% of the bubble width and half the body height.
        // Example: text 60 px, border 2 and margin 16 give width 80, and 20% of that is 16. Height
        // 30 with mDy 3 gives 13.5, so the cap is 16 and a chatWidthDx of 12 stays 12. The field
        // keeps any reduced value, so later calls can only lower it.
        float tempWidthDx= 0.2f*mLeftEmptyW;
        //max保证三角形有充足的绘制空间
        float xDxMax= tempWidthDx<((getHeight()-mDy)/2f)? ((getHeight()-mDy)/2f):tempWidthDx;

        chatWidthDx=Math.min(chatWidthDx,xDxMax);

        float v = andChatProgress +pro;
        float vPast = (-mBorderWidth /2)+v;
        float v1=0;
        // Each branch solves for left so the pointer tip sits at vPast. Types 0 and 1 center the
        // bubble on it. Types 2 and 3 subtract the pointer offset chatWidthDx plus half its base.
        // Other types subtract the same offset measured back from the bubble's right end.
        switch (mChatBgType){
            case 0:
                v1 = vPast - mLeftEmptyW / 2;
                break;
            case 1:
                v1 = vPast - (mLeftEmptyW / 2);
                break;
            case 2:
                v1 = vPast - (chatWidthDx+ chatArrowWidth /2f);

                break;
            case 3:
                v1 = vPast - (chatWidthDx+ chatArrowWidth /2f);
                break;
            default:
                v1 = vPast - (mLeftEmptyW - chatWidthDx- chatArrowWidth /2f);
                break;
        }
        left= v1;
        //防止背景超出屏幕
        if(this.left +mLeftEmptyW>(AdaptScreenUtils.pt2Px(89)+AdaptScreenUtils.pt2Px(276))){
            this.left=(AdaptScreenUtils.pt2Px(89)+AdaptScreenUtils.pt2Px(274))-mLeftEmptyW;
        }
        invalidate();
    }
    /**
     * Returns the offset setTextAndPro would add to the anchor for this type and text. It skips
     * the right-edge adjustment and stores neither the type, the text nor a reduced chatWidthDx.
     */
    public float getLeftNoContainPro(int chatBgType ,String rankStr){
        Rect rec = new Rect();
        mTxtPaint.getTextBounds(rankStr, 0, rankStr.length(), rec);
        int mLeftEmptyW= rec.width()+mBorderWidth*2+mTxtStrMarginHor;

        float v1=0;
        switch (chatBgType){
            case 0:
                v1 = 0 - mLeftEmptyW / 2;
                break;
            case 1:
                v1 =  - (mLeftEmptyW / 2);
                break;
            case 2:
                v1 =  - (chatWidthDx+ chatArrowWidth /2f);

                break;
            case 3:
                v1 = - (chatWidthDx+ chatArrowWidth /2f);
                break;
            default:
                v1 =  -(mLeftEmptyW - chatWidthDx- chatArrowWidth /2f);
                break;
        }
        return (-mBorderWidth /2)+v1;
    }
    /**
     * Changes only the text; left is not recomputed, so the bubble keeps its left edge while
     * onDraw resizes it to the new text.
     */
    public void setTxtStr(String mTxtStr) {
        this.mTxtStr = mTxtStr;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A negative type, including the -1 fallback, draws nothing beyond the view's own
        // background.
        if(mChatBgType<0)return;
        Rect rec = new Rect();
        mTxtPaint.getTextBounds(mTxtStr, 0, mTxtStr.length(), rec);
        mTxtStrWidth = rec.width();
        // The body height is the view height minus the pointer depth mDy, and the corner radius is
        // half of it, so both ends are semicircles. Even types move the body down by mDy to make
        // room for a top pointer; odd types leave mDy free at the bottom.
        mTxtStrHeight = rec.height();
        //除边框和三角形外空白背景范围
        int mLeftEmptyW= (int) mTxtStrWidth+mBorderWidth*2+mTxtStrMarginHor;
        //实际绘制高度
        float bgRealH = getMeasuredHeight()-mDy;
        //设置圆弧半径
        mCornerEdge = (int) (bgRealH / 2);
        //顶部有三角时候，微调矩形背景起始位置
        int  bgRealDy= mChatBgType %2==0 ? (int) mDy:0;
        //底部有三角时候，微调矩形背景起始位置
        int bgRealDyBottom=mChatBgType %2==0 ?0: (int) mDy;
        // A new Path is built on each draw, so a reference obtained earlier from getPath is not
        // updated.
        mPath = new Path();


        //左侧圆弧
        RectF ovalLeft = new RectF(left+(mBorderWidth /2),0+
                (mBorderWidth /2)+bgRealDy,
                left-(mBorderWidth /2)+mCornerEdge*2,0+mCornerEdge*2-(mBorderWidth /2)+bgRealDy);
        // Starting at 90 degrees and sweeping 180 traces the left half-circle from the bottom,
        // around the left side, to the top. That leaves the pen at the top-left, where the top
        // pointer and top edge continue.
        mPath.arcTo(ovalLeft, 90f, 180f);
        //叠加三角形,形成对话形效果
        if(bgRealDy>0) {
            //左尖，上尖，右尖
            mPath.lineTo(left+(mChatBgType ==0?mLeftEmptyW /2-chatArrowWidth/2f:
                    mChatBgType ==2?chatWidthDx:mLeftEmptyW -chatWidthDx-chatArrowWidth), 0+(mBorderWidth /2)+bgRealDy);
            mPath.lineTo(left+(mChatBgType ==0?mLeftEmptyW /2:
                    mChatBgType ==2?chatWidthDx+chatArrowWidth/2f:mLeftEmptyW -chatWidthDx-chatArrowWidth/2f), 0+(mBorderWidth /2));
            mPath.lineTo(left+(mChatBgType ==0?mLeftEmptyW /2+chatArrowWidth/2f:
                    mChatBgType ==2?chatWidthDx+chatArrowWidth: mLeftEmptyW -chatWidthDx), 0+(mBorderWidth /2)+bgRealDy);
        }
        //连到右侧圆弧起点
        mPath.lineTo(left+mLeftEmptyW -mCornerEdge-(mBorderWidth /2),0+(mBorderWidth /2)+bgRealDy);
        //右侧圆弧
        RectF ovalRight = new RectF(left+mLeftEmptyW -mCornerEdge*2-(mBorderWidth /2), 0+
                (mBorderWidth /2)+bgRealDy,
                 left+mLeftEmptyW-(mBorderWidth /2), 0+getHeight()-(mBorderWidth /2)-bgRealDyBottom);
        // Sweeping from -90 degrees draws the right half-circle from top to bottom. The path then
        // runs along the bottom pointer, if any, and close() draws the bottom edge back to the
        // left arc's start.
        mPath.arcTo(ovalRight, -90f, 180f);
        if(bgRealDyBottom>0){
            //右尖，下尖，左尖
            mPath.lineTo(left+(mChatBgType ==1?mLeftEmptyW /2+chatArrowWidth/2f:
                    mChatBgType ==3?chatWidthDx+chatArrowWidth: mLeftEmptyW -chatWidthDx), 0-(mBorderWidth /2)+getHeight()-bgRealDyBottom);
            mPath.lineTo(left+(mChatBgType ==1?mLeftEmptyW /2:
                    mChatBgType ==3?chatWidthDx+chatArrowWidth/2f:mLeftEmptyW -chatWidthDx-chatArrowWidth/2f), 0-(mBorderWidth /2)+getHeight());
            mPath.lineTo(left+(mChatBgType ==1?mLeftEmptyW /2-chatArrowWidth/2f:
                    mChatBgType ==3?chatWidthDx:mLeftEmptyW -chatWidthDx-chatArrowWidth), 0-(mBorderWidth /2)+getHeight()-bgRealDyBottom);
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);

        // x centers the measured text width on the body. The baseline is the body's vertical
        // middle plus half the text bounds height, less half the border width.
        canvas.drawText(mTxtStr,left+ mLeftEmptyW /2- mTxtStrWidth /2,bgRealDy+(getHeight()-bgRealDy-bgRealDyBottom)/2+mTxtStrHeight /2-mBorderWidth /2,mTxtPaint);

    }

    /**
     * Returns the outline built by the latest onDraw, or the empty path created in the constructor
     * before the first draw.
     */
    public Path getPath() {
        return mPath;
    }
}
