/*
 * A horizontal tab strip that wraps its children onto extra rows when their summed widths exceed
 * the available width. addTabView appends a tab, highlights the first one, and hooks a click
 * handler. That handler recolors every tab through changeData and reports the clicked index to the
 * IOnSelectedListener. onMeasure sums child widths and counts wrapped rows to size the strip, and
 * caches padding fields that onLayout reuses to place each child, so layout relies on a measure
 * pass having run first.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class AddViewLl extends LinearLayoutCompat {
    /**
     * Total size computed in the last onMeasure, before the measure spec mode is applied to it.
     */
    private int viewGroupWidth = 0;
    private int viewGroupHeight = 0;

    private int viewsWidth;
    private int viewsHeight;

    /**
     * Padding captured in onMeasure and read back in onLayout; the shown code sets them nowhere
     * else.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;
    /**
     * Set from styled attributes only in the three-argument constructor; the two shorter
     * constructors leave them at 0.
     */
    private int selectedTextColor;
    private int bgSelectedColor;
    private int defTextColor;
    private int bgDefColor;
    /**
     * Optional callback; when null, a click still restyles the tabs but notifies no one.
     */
    IOnSelectedListener mIOnSelectedListener;

    public AddViewLl(Context context) {
        super(context);
        initView(context);

    }

    public AddViewLl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddViewLl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化时加入选中的值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddViewLl);
        selectedTextColor = typedArray.getColor(3, Color.parseColor("#FC9500"));
        bgSelectedColor = typedArray.getColor(1, Color.parseColor("#FFF0D6"));
        defTextColor = typedArray.getColor(2, Color.parseColor("#080404"));
        bgDefColor = typedArray.getColor(0, Color.parseColor("#FFFFFF"));
        typedArray.recycle();
        initView(context);
    }

    public void initView(Context context) {
        setOrientation(HORIZONTAL);
    }

    public void setData() {

    }

    /**
     * Restyles all children: the child at position gets the highlight text and fill colors, and
     * every other child gets the plain ones. A position outside 0..childCount-1, such as -1,
     * leaves every tab plain. Each child must contain a view with id cc_parent and one with id tv,
     * since both are used without a null check.
     */
    public void changeData(int position) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            CanvasClipFrame ccCanvas = child.findViewById(R.id.cc_parent);
            TextView tv = child.findViewById(R.id.tv);
            if (i == position) {
                tv.setTextColor(Color.parseColor("#FC9500"));
                ccCanvas.setFillColor(Color.parseColor("#FFF0D6")).init();

            } else {
                tv.setTextColor(Color.parseColor("#080404"));
                ccCanvas.setFillColor(Color.parseColor("#ffffff")).init();
            }

        }
    }

    public void addTabView(View view) {
        //添加一个view
        addView(view);
        // Only the first tab added is highlighted here, so a fresh strip starts with index 0
        // selected; later tabs keep the colors they were inflated with.
        if (getChildCount() == 1) {
            View child = getChildAt(0);
            CanvasClipFrame ccCanvas = child.findViewById(R.id.cc_parent);
            TextView tv = child.findViewById(R.id.tv);
            tv.setTextColor(Color.parseColor("#FC9500"));
            ccCanvas.setFillColor(Color.parseColor("#FFF0D6")).init();

        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time rather than captured when the tab is added,
                // so it follows the tab's current position among the children.
                int i = indexOfChild(v);
                changeData(i);
                if (mIOnSelectedListener != null) {
                    mIOnSelectedListener.onPageSelect(i);
                }
            }
        });
    }

    /**
     * After this, the next addTabView call again counts as the first tab and is highlighted.
     */
    public void clearTabView() {
        removeAllViews();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //1.设置ViewGroup宽高 多出了一个childView的时候需要修改布局,所以刷新
        int lineWidth = 0;//当前行已占用的宽度

        //各种模式下的宽度和模式
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();

        int rowNum = 0;//计数器,标记当前行试第几行
        // Totals are reset on every pass because onMeasure can run several times per layout.
        viewsWidth = 0;
        viewsHeight = 0;
        //paddingLeft各个方向的padding
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
        //遍历childView 重新设置1宽，高
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) continue;
            // measureChild passes the parent's full specs, so a child is measured without regard
            // to the width earlier children already use on its row.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // Children must carry MarginLayoutParams, or this cast throws ClassCastException.
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            //child的宽和高
            int viewWidth = childView.getMeasuredWidth();
            int viewHeight = childView.getMeasuredHeight();
            // Overwritten by each child, so the height formula after the loop uses the last
            // visible child's bottom margin, floored at 0. With rowNum wraps the strip gets
            // rowNum+1 rows, each adding viewsHeight plus that margin.
            marginBottom = Math.max(0, layoutParams.bottomMargin);


            //真实占用的视图长度，加上左边距
            int lineViewWidth = paddingLeft + layoutParams.leftMargin;

            //所有childView的宽度和，高度取单个childView的高度
            viewsWidth += viewWidth + lineViewWidth;
            // Height comes from the last visible child only, so every row is assumed to be as tall
            // as that child.
            viewsHeight = viewHeight;

            //记录这一行的宽度
            lineWidth += viewWidth + lineViewWidth;
            // Wrap example: available width 300 and three 100 px children with 10 px left padding
            // give running widths 110, 220 and 330. The third exceeds 300, so rowNum becomes 1 and
            // the new row restarts at 100, without the padding.
            if (lineWidth > specWidth) {
                rowNum++;
                lineWidth = viewWidth;
            }
        }
        // 获取整个ChildView+个Margin的宽高
        viewGroupWidth = viewsWidth + paddingLeft + paddingRight + marginLeft + marginRight;
        //高度按换行后的行数累加
        viewGroupHeight = paddingTop + rowNum * viewsHeight + viewsHeight + paddingBottom + marginTop + rowNum * marginBottom + marginBottom;

        // In EXACTLY mode the spec size wins; in UNSPECIFIED mode the computed size is used.
        setMeasuredDimension(measureWidth(widthMeasureSpec, viewGroupWidth),
                measureHeight(heightMeasureSpec, viewGroupHeight));
    }

    /**
     * Replays the same wrap rule as onMeasure, using the real width r - l. lineMaxW is the current
     * child's right edge, so each child spans lineMaxW - viewWidth to lineMaxW. On a wrap,
     * lineMaxW resets to viewWidth and the child starts at x 0.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        //ViewGroup的宽度
        int specWidth = r - l;
        //childView从lineMaxW开始加宽度
        int lineMaxW = 0;
        //当前childView所在的行
        int rowNum = 0;

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) continue;

            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            int lineViewPaddingLeft = paddingLeft + layoutParams.leftMargin;
            int lineViewPaddingRight = paddingRight + layoutParams.rightMargin;
            int lineViewPaddingBottom = paddingBottom + layoutParams.bottomMargin;
            int lineViewPaddingTop = paddingTop + layoutParams.topMargin;

            //child的宽和高
            int viewWidth = childView.getMeasuredWidth();
            int viewHeight = childView.getMeasuredHeight();

            //改变x坐标,ViewGroup宽度改变了,childView也刷新位置
            lineMaxW += viewWidth + lineViewPaddingLeft;
            if (lineMaxW > specWidth) {
                rowNum++;
                lineMaxW = viewWidth;
            }
            // rowStop is the child's bottom edge. Row 0 ends at viewHeight. Row n ends at n full
            // row pitches (top padding and margin, height, bottom padding and margin) plus one
            // height. Example: height 40, paddingTop 5, paddingBottom 5, no margins, row 1 gives
            // rowStop = 50 * 1 + 40 = 90, so the child spans 50 to 90.
            int rowStop;
            if (rowNum > 0) {
                rowStop = (lineViewPaddingTop + viewHeight + lineViewPaddingBottom) * rowNum + viewHeight;
            } else {
                rowStop = viewHeight + rowNum * viewHeight;
            }
            childView.layout(lineMaxW + lineViewPaddingLeft - (lineViewPaddingLeft + viewWidth),
                    rowStop - viewHeight,
                    lineMaxW,
                    rowStop);
        }
    }

    /**
     * AT_MOST clamps the computed size to the spec size, so the strip never asks for more than the
     * parent allows.
     */
    private int measureWidth(int measureSpec, int maxWith) {
        int specMax = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        switch (specMax) {
            case MeasureSpec.AT_MOST:
                result = Math.min(maxWith, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = maxWith;
                break;
        }
        return result;
    }

    /**
     * Same mode handling as measureWidth, applied to the computed height.
     */
    private int measureHeight(int measureSpec, int maxHeight) {
        int specMax = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        switch (specMax) {
            case MeasureSpec.AT_MOST:
                result = Math.min(maxHeight, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = maxHeight;
                break;
        }
        return result;
    }

    /**
     * Reports horizontal scrollability in both directions regardless of content width.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }

    public ViewGroup getContainer() {
        return this;
    }

    public interface IOnSelectedListener {
        void onPageSelect(int position);
    }

    /**
     * Passing null detaches the callback.
     */
    public void setIOnSelectedListener(IOnSelectedListener IOnSelectedListener) {
        mIOnSelectedListener = IOnSelectedListener;
    }
}
