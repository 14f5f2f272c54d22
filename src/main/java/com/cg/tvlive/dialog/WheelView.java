/*
 * Draws the items of a WheelAdapter in a vertical column, with the chosen item centred between two
 * grey lines, and lets the user drag to change it. Touch moves add up to a pixel offset, and
 * onDraw shifts every row by that offset. On release the offset is rounded to whole rows, clamped
 * to the data and stored as the new selection, and the listener fires only when the index changed.
 * The stored index can be out of range for a shorter adapter, so drawing and settling both go
 * through getCurrentItem, which clamps it.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滚轮选择器：竖直排列的若干项，中间一行为选中项；上下拖动换选中项，松手停在最近的一项并回调。
 */
public class WheelView extends View {
    /** 可见的行数，选中行在正中 */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private int mSelectedItem;
    private float mItemHeight;
    /** 拖动中的位移（像素），向上拖为负 */
    private float mOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.LTGRAY);
        // Each row is twice the font's line spacing. onMeasure and the release rounding both
        // depend on this one height.
        mItemHeight = mTextPaint.getFontSpacing() * 2;
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int index) {
        mSelectedItem = index;
        // Dropping any leftover drag offset makes the new index draw exactly on the centre row.
        mOffset = 0;
        invalidate();
    }

    /**
     * 记下的选中位置，换了更短的数据后可能超出范围
     */
    public int getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * 选中位置，限制在数据范围内
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // For example, a stored 7 with 5 items gives 4, and a stored -2 gives 0.
        return Math.max(0, Math.min(mSelectedItem, count - 1));
    }

    public int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for exactly five rows of height. resolveSize lets an EXACTLY spec, or a smaller
        // AT_MOST spec, win over it.
        int height = (int) (mItemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);
        int current = getCurrentItem();
        // Runs one row past the visible range on each side (-3 to 3 for five rows), so a row that
        // slides into view during a drag is already drawn. Indexes outside the data are skipped,
        // which leaves blank rows at either end of the list.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = current + i;
            if (index < 0 || index >= count) {
                continue;
            }
            // mOffset moves every row by the same amount. Only release folds it back into the
            // index.
            float y = centerY + i * mItemHeight + mOffset;
            mTextPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            Object item = mAdapter.getItem(index);
            // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically on y.
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag once it has started
                // here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up makes the offset negative, so the step is positive. For example,
                // with a 60px row, an offset of -100 gives round(1.67) = 2, which moves the
                // selection two items further down the list.
                int moved = Math.round(-mOffset / mItemHeight);
                int count = getItemsCount();
                int index = count == 0 ? 0 : Math.max(0, Math.min(getCurrentItem() + moved, count - 1));
                // Compared with the raw stored value, so settling a stale out-of-range index onto
                // the clamped one also counts as a change and is reported.
                boolean changed = index != mSelectedItem;
                setCurrentItem(index);
                if (changed && mListener != null) {
                    mListener.onItemSelected(index);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
