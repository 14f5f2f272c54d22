/*
 * A grid-style list of single-select tags. The constructor reads colours, text size, column count,
 * the check-icon flag and paddings from XML attributes. It then builds a TagSingleSelectAdapter
 * from those values once and sets up a GridLayoutManager with the chosen number of columns.
 * Callers pass a list of strings through setData and receive the tapped position through
 * OnTagSelectListener.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.adapter.TagSingleSelectAdapter;

import java.util.List;

public class SingleSelectView extends RecyclerView {

    private OnTagSelectListener mTagListener;
    private TagSingleSelectAdapter mAdapter;
    private Context mContext;

    // 字体被选中时的颜色
    private int selectedTextColor;
    // 字体背景被选中时的颜色
    private int bgSelectedColor;
    // 普通状态下的字体颜色
    private int defTextColor;
    // 字体背景的颜色
    private int bgDefColor;
    // 字体大小
    private int textSize;
    // 列数
    private int spanCount;
    //是否显示正确错误图片
    private boolean showCheckButton;

    private float verticalPadding;

    private float horizontalPadding;

    public SingleSelectView(Context context) {
        this(context, null);
        mContext = context;
    }

    public SingleSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their index in the styleable array, so the indices must follow
        // the declared attribute order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SingleSelectView);
        //被选中时的字体颜色
        selectedTextColor = a.getColor(4, Color.parseColor("#FC9500"));
        //被选中时的背景颜色
        bgSelectedColor = a.getColor(1, Color.parseColor("#FFF0D6"));
        //普通状态下的字体颜色
        defTextColor = a.getColor(2, Color.parseColor("#080404"));
        //普通状态下的背景色
        bgDefColor = a.getColor(0, Color.parseColor("#FFFFFF"));
        //字体大小
        textSize = a.getDimensionPixelSize(8, 3);
        //列数
        spanCount = a.getInt(7, 1);
        //是否显示正确错误图片
        showCheckButton = a.getBoolean(6, false);
        //垂直内边距
        verticalPadding = a.getDimensionPixelSize(9, 0);
        //水平内边距
        horizontalPadding = a.getDimensionPixelSize(3, 0);
        a.recycle();
        // The adapter takes copies of these attribute values. Changing the fields later would not
        // affect the tags already shown.
        initview(context);
    }

    private void initview(Context context) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        mAdapter = new TagSingleSelectAdapter(selectedTextColor, bgSelectedColor, defTextColor,
                bgDefColor, textSize, spanCount, showCheckButton, verticalPadding, horizontalPadding);
        setLayoutManager(gridLayoutManager);
        setAdapter(mAdapter);
    }

    /**
     * Each call sets new data and registers the click handler again. The handler reads
     * mTagListener only when a tap happens, so the tag listener may be set before or after
     * setData.
     */
    public void setData(List<String> data) {
        if (mAdapter != null) {
            mAdapter.setData(data);
            mAdapter.setOnItemClickListener((view, data1, position) -> {
                if (mTagListener != null) {
                    // Only the position is passed on, not the tag string, so callers must map it
                    // back to their own list.
                    mTagListener.setOnItemClickListener(position);
                }
            });
        }
    }

    public interface OnTagSelectListener {
        void setOnItemClickListener(int position);
    }

    public void setOnTagSelectListener(OnTagSelectListener tagListener) {
        mTagListener = tagListener;
    }

}
