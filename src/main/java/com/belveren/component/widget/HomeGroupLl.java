/*
 * A horizontal row of tab views that reports which tab was tapped and can recolor the tabs to mark
 * one as selected. Callers add tabs with addTabView, register an OnPageChangeListener, and call
 * changeData with the chosen index. A tap only reports the index and does not restyle anything, so
 * the listener or caller must call changeData to change the look.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class HomeGroupLl extends LinearLayoutCompat {

    public HomeGroupLl(Context context) {
        super(context);
        initView(context);
    }

    public HomeGroupLl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeGroupLl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    public void initView(Context context){
        setOrientation(HORIZONTAL);
    }

    public void addTabView(View tab){
        addView(tab);
        // The index is looked up with indexOfChild when the tap happens, not when the tab is
        // added, so it stays correct after other tabs are removed.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = indexOfChild(v);


                if (mPageChangeListener != null){
                    mPageChangeListener.onPageSelect(index);
                }
            }
        });
    }
    public void clearTabView(){
        removeAllViews();
    }
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }
    public ViewGroup getContainer(){

        return (ViewGroup) this;
    }
    /**
     * Each child must contain the tv_item_tab_state text and the cc_item_tab_state frame. The
     * child at index gets the colored fill with white text, and every other child gets a white
     * fill with gray text. An index outside 0..childCount-1 leaves every tab in the unselected
     * look.
     */
    public void changeData(int index){
        int childCount = getChildCount();
        for (int i = 0;i < childCount;i++){
            View child = getChildAt(i);
            TextView tvName = child.findViewById(R.id.tv_item_tab_name);
            TextView tvState = child.findViewById(R.id.tv_item_tab_state);
            CanvasClipFrame ccState = child.findViewById(R.id.cc_item_tab_state);
            if (i == index){
                ccState.setFillColor(Color.parseColor("#FFFE3B5D")).init();

                tvState.setTextColor(0XFFFFFFFF);
            }else{
                ccState.setFillColor(Color.parseColor("#FFffffff")).init();

                tvState.setTextColor(0XFF666666);
            }
        }
    }
    public void setData(){

    }

    OnPageChangeListener mPageChangeListener;
    public void setPageChangeListener( OnPageChangeListener l){
        mPageChangeListener = l;
    }
    public interface OnPageChangeListener{
        void onPageSelect(int index);
    }
}
