/*
 * Builds a horizontally scrolling strip of text tabs from a list of strings, marks one tab as
 * selected and draws a sliding bar under it. setData inflates one child per string into an inner
 * LinearLayout. A click or initIndex swaps the selected-tab styling and records the chosen view in
 * oldSelectView. pageOffset takes pager-style progress and captures the bounds of the selected tab
 * and its neighbour, and onDraw interpolates a thick line between them. The width cached in
 * onMeasure is what scrollTo uses to center a tab.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipLine;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.module_base.utils.ResUtil;

import java.util.List;

public class SlideTabView extends MyHorizontalScrollView {


    /**
     * The constructor replaces this, and a missing attribute gives 1. setTabStatus also handles 2,
     * which shows the cc_bottom frame.
     */
    private int selectedBgType = 0;//背景装不装，0样式 1装

    /**
     * Negative keeps the indicator as wide as the tab in calcIndicatorRect; otherwise it is a
     * width in pixels, centered on the tab.
     */
    private float mIndicatorWidth;

    private Rect mIndicatorRect = new Rect();


    private Paint mTrianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mTrianglePath = new Path();
    /**
     * Hit rects of the selected tab and of the neighbour it slides toward; onDraw interpolates
     * between them.
     */
    private Rect oldRect = new Rect();
    private Rect nextRect = new Rect();
    private LinearLayout mContainerLl;
    private float mNextPosition;
    /**
     * Pixel offset from the previous pageOffset call, compared with the new one to tell the drag
     * direction.
     */
    private float mPositionOffsetPixels;
    /**
     * Interpolation factor applied by onDraw; 0 draws the bar exactly under oldRect.
     */
    private float mCurrentPositionOffset;
    /**
     * Measured width of this scroll view, divided by a tab width in scrollTo.
     */
    private int mWidth;
    /**
     * Currently selected tab; null until the first click or initIndex.
     */
    private View oldSelectView;
    private int selectedTextColor;
    private int bgSelectedColor;
    private int defTextColor;
    private int defBgColor;
    private int bottomRes;
    private int selectedBottomColor;
    private int defBottomColor;
    private int selectedBottomCorner;
    private int bgCorner;
    private int slideSpace;
    private int slideMarLeft;
    private int slideMarTop;
    private int slideMarRight;
    private int slideMarBottom;
    private int slideHeight;
    private int selectedTextSize;
    private int defTextSize;
    private int selectedBottomHeight;
    private int selectedBottomMarHor;
    private int selectedBottomMarTop;

    OnPageChangeListener mPageChangeListener;

    private Context mContext;

    public SlideTabView(Context context) {
        this(context, null);
    }

    public SlideTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by their position in the R.styleable.SlideTabView array, so these
        // indices must follow that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideTabView);
        // An absent attribute selects type 1, overriding the field's initial 0.
        selectedBgType = a.getInteger(19, 1);
        selectedTextColor = a.getColor(17, 0);
        bgSelectedColor = a.getInteger(7, 0xFFFFFF);
        defTextColor = a.getColor(10, 0xFF008800);
        defBgColor = a.getColor(9, 0xDDDDDD);
        bottomRes = a.getResourceId(8, R.drawable.arrow_back_up);
        selectedBottomColor = a.getColor(1, 0xFFFFFF);
        defBottomColor = a.getColor(0, 0xFFFFFF);
        selectedBottomCorner = a.getDimensionPixelSize(2, -1);
        bgCorner = a.getDimensionPixelSize(6, 0);
        slideSpace = a.getDimensionPixelSize(20, 0);
        slideMarLeft = a.getDimensionPixelSize(14, 0);
        slideMarTop = a.getDimensionPixelSize(16, AdaptScreenUtils.pt2Px(2));
        slideMarRight = a.getDimensionPixelSize(15, 0);
        slideMarBottom = a.getDimensionPixelSize(13, 0);
        slideHeight = a.getDimensionPixelSize(12, AdaptScreenUtils.pt2Px(0));
        selectedTextSize = a.getDimensionPixelSize(18, 10);
        defTextSize = a.getDimensionPixelSize(11, 10);
        selectedBottomHeight = a.getDimensionPixelSize(3, 10);
        selectedBottomMarHor = a.getDimensionPixelSize(4, 10);
        selectedBottomMarTop = a.getDimensionPixelSize(5, 3);
        a.recycle();
        mContext = context;
        // initView must run after the attributes are read, because it sets the bar paint's stroke
        // width from slideHeight.
        initView(context);
    }

    /**
     * oldSelectView must already be set, by a click or by initIndex. A shrinking
     * positionOffsetPixels counts as a leftward drag, so the neighbour is position-1 when position
     * is above 0; otherwise it
     * is position+1.
     */
    public void pageOffset(int position, float positionOffset, int positionOffsetPixels) {
        mNextPosition = position;//往右滑的话
        mCurrentPositionOffset = positionOffset;
        oldSelectView.getHitRect(oldRect);
        // At offset 0, nextRect keeps its previous value, but onDraw multiplies the difference by
        // 0, so the bar sits under oldRect.
        if (positionOffset != 0) {
            if (mPositionOffsetPixels > positionOffsetPixels && position > 0) {//往左滑
                mContainerLl.getChildAt(position - 1).getHitRect(nextRect);
            } else {//往右滑的话
                mContainerLl.getChildAt(position + 1).getHitRect(nextRect);
            }
        }
        // Stored after the comparison above, so the next call compares against this one.
        mPositionOffsetPixels = positionOffsetPixels;
        invalidate();
    }

    public void setPageChangeListener(OnPageChangeListener pageChangeListener) {
        mPageChangeListener = pageChangeListener;
    }


    private void initView(Context context) {
        if (Build.VERSION.SDK_INT > 9) {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mContainerLl = new LinearLayout(context);
        addView(mContainerLl);
        // The bar color is fixed here. With round caps, FILL_AND_STROKE and a stroke width of
        // slideHeight, the two-point path in onDraw renders as a bar slideHeight thick.
        mTrianglePaint.setColor(Color.parseColor("#FF119933"));
        mTrianglePaint.setStrokeCap(Paint.Cap.ROUND);
        mTrianglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTrianglePaint.setStrokeWidth(slideHeight);
    }

    public void setData(List<String> data) {
        // A null list leaves the current tabs untouched; an empty list clears them.
        if (data == null) return;
        mContainerLl.removeAllViews();//改变数据时先清一下原列表
        scrollTo(0,0);
        for (int i = 0; i < data.size(); i++) {
            // Inflated with attachToRoot false so the layout params come from the layout file;
            // addTabView attaches it.
            View childView = LayoutInflater.from(mContext).inflate(R.layout.view_slide_tab, mContainerLl, false);
            DrawableTextView textView = childView.findViewById(R.id.tv_tab);
            CanvasClipLine theme_clip_line = childView.findViewById(R.id.cc_tab);
            CanvasClipFrame cc_bottom = childView.findViewById(R.id.cc_bottom);
            textView.setText(data.get(i));
            // Type 2 sizes and colors the cc_bottom frame once here; setTabStatus later only
            // toggles its visibility.
            if (selectedBgType == 2) {
                cc_bottom.setFillColor(selectedBottomColor).setCornerEdge(selectedBottomCorner).init();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cc_bottom.getLayoutParams();
                layoutParams.height = selectedBottomHeight;
                layoutParams.leftMargin = layoutParams.rightMargin = selectedBottomMarHor;
                layoutParams.topMargin = selectedBottomMarTop;
                cc_bottom.setLayoutParams(layoutParams);
            }

            // The gap goes on the left of every tab except the first, so it only separates
            // neighbours.
            if (slideSpace > 0 && i > 0) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) theme_clip_line.getLayoutParams();
                marginLayoutParams.leftMargin = slideSpace;
                theme_clip_line.setLayoutParams(marginLayoutParams);
            }
            // Only positive margins override the layout file's values; 0 or negative keeps what
            // the file declares.
            if (slideMarBottom > 0 || slideMarLeft > 0 || slideMarRight > 0 || slideMarTop > 0) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                if (slideMarLeft > 0) {
                    marginLayoutParams.leftMargin = slideMarLeft;
                }
                if (slideMarRight > 0) {
                    marginLayoutParams.rightMargin = slideMarRight;
                }
                if (slideMarTop > 0) {
                    marginLayoutParams.topMargin = slideMarTop;
                }
                if (slideMarBottom > 0) {
                    marginLayoutParams.bottomMargin = slideMarBottom;
                }
                textView.setLayoutParams(marginLayoutParams);
            }
            // Every new tab starts unselected; a click or initIndex picks the selected one.
            setTabStatus(childView, false);
            addTabView(childView);
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for scrollTo, which needs the viewport width.
        mWidth = getMeasuredWidth();
    }

    /**
     * Applies text color and size for either state, then one style per selectedBgType. 0 sets or
     * clears a bottom drawable, 1 refills cc_tab with a rounded background, and 2 shows or hides
     * cc_bottom. Null is ignored, so callers can pass oldSelectView before anything is selected.
     */
    public void setTabStatus(View view, boolean selected) {
        if (view == null) return;
        CanvasClipLine cc_tab = view.findViewById(R.id.cc_tab);
        DrawableTextView textView = view.findViewById(R.id.tv_tab);
        CanvasClipFrame cc_bottom = view.findViewById(R.id.cc_bottom);
        textView.setTextColor(selected ? selectedTextColor : defTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected?selectedTextSize:defTextSize);
        if (selectedBgType == 0) {//没有背景
            textView.setDrawableBottom(selected ? ResUtil.getDrawable(bottomRes) : null);
        } else if (selectedBgType == 1) {//圆角背景
            cc_tab.setFillColor(selected ? bgSelectedColor : defBgColor).setCornerEdge(bgCorner).init();
        } else if (selectedBgType == 2) {//下面一个箭头
            cc_bottom.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }


    private void addTabView(View childView) {
        mContainerLl.addView(childView);
        childView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The position is taken from the container at click time, so it stays correct
                // after setData rebuilds the list.
                int pos = mContainerLl.indexOfChild(v);
                if (v == oldSelectView) return;//点击的是已选中的Tab就return掉
                setVisibleView(v);
                // Restyles the previous tab first; on the first click it is null and setTabStatus
                // ignores it.
                setTabStatus(oldSelectView, false);
                // The listener runs before oldSelectView moves, so it receives the previously
                // selected view as oldView, possibly null.
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageSelect(pos, v, oldSelectView);
                }
                oldSelectView = v;
                setTabStatus(v, true);

            }
        });

    }

    public void initIndex(int index) {
        if (mContainerLl.getChildCount() < index) return;
        View v = mContainerLl.getChildAt(index);
        // Selecting the tab that is already selected does nothing.
        if (v != null && v != oldSelectView) {
            setTabStatus(oldSelectView, false);
            setVisibleView(v);
            // Centering needs layout. Before that the tab width is 0 and scrollTo returns without
            // moving.
            scrollTo(index);
            setTabStatus(v, true);
            oldSelectView = v;
        }
    }

    /**
     * Scrolls so the tab's center lines up with the viewport center when the viewport holds a
     * whole number of tabs. scrollXOffset counts the whole tabs that fit: with mWidth 1000 and
     * width 200 it is 5. A tab at left 800 then gives 800 - 500 + 100 = 400, and the tab center
     * 900 equals 400 + 500.
     */
    private void scrollTo(int pos) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetric);
        int width = mContainerLl.getChildAt(pos).getWidth();
        // A width of 0 before layout would make the division below throw.
        if (width == 0) return;
        int scrollXOffset = mWidth / width;
        int scrollPos = mContainerLl.getChildAt(pos).getLeft() - scrollXOffset * width / 2 + width / 2;
        scrollTo(scrollPos, 0);
    }

    /**
     * Same position math as scrollTo, but animated with smoothScrollTo.
     */
    private void autoScroll(int pos) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetric);
        int width = mContainerLl.getChildAt(pos).getWidth();
        int scrollXOffset = mWidth / width;
        int scrollPos = mContainerLl.getChildAt(pos).getLeft() - scrollXOffset * width / 2 + width / 2;
        smoothScrollTo(scrollPos, 0);
    }


    /**
     * Needs oldSelectView to be set. With a tab at left 100 and width 200 and an indicator width
     * of 80, left = 100 + 60 = 160 and right = 240.
     */
    private void calcIndicatorRect() {

        float left = oldSelectView.getLeft();
        float right = oldSelectView.getRight();
        //对于Indicator的Width小于Tab宽度的处理。
        mIndicatorRect.left = (int) left;
        mIndicatorRect.right = (int) right;
        if (mIndicatorWidth < 0) {   //指示器跟文字一样宽
        } else {
            //居中显示
            float indicatorLeft = oldSelectView.getLeft() + (oldSelectView.getWidth() - mIndicatorWidth) / 2;
            mIndicatorRect.left = (int) indicatorLeft;
            mIndicatorRect.right = (int) (mIndicatorRect.left + mIndicatorWidth);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Two points on oldRect.bottom whose x ends move from oldRect's edges toward nextRect's by
        // mCurrentPositionOffset. With left going from 100 to 200 at 0.25, the start x is 125.
        mTrianglePath = new Path();
        mTrianglePath.moveTo(oldRect.left +(nextRect.left-oldRect.left)*mCurrentPositionOffset,oldRect.bottom);
        mTrianglePath.lineTo(oldRect.right+(nextRect.right-oldRect.right)*mCurrentPositionOffset,oldRect.bottom);
        mTrianglePath.close();
        canvas.drawPath(mTrianglePath, mTrianglePaint);

    }


    /**
     * In this class it fires only from a tab click, with the clicked position, the clicked view
     * and the previously selected view.
     */
    public interface OnPageChangeListener {

        public void onPageSelect(int position, View currentView, View oldView);
    }


}
