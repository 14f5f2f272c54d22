/*
 * Shows a row of small dot views that marks which page out of a given count is current. A
 * setChildCount overload rebuilds the dots, all gray; then setCurrent or setCurrentPosition paints
 * the chosen dot. The chosen dot gets the color from setSelColor, or the red drawable when no
 * color is set. currentPos records the highlighted index, so setCurrentPosition can turn the
 * previous dot gray again.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;

public class ViewPagerIndicator extends LinearLayout {
    private Context mContext;
    /**
     * Index of the highlighted dot, starting at 0; because of that, setCurrentPosition(0) on a new
     * indicator returns without painting anything, while setCurrent() paints dot 0.
     */
    private int currentPos;
    /**
     * Zero means no custom color, so the red dot drawable is used.
     */
    private int selColor=0;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context,
                              AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context,
                              AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        mContext=context;
    }

    /**
     * Calls removeAllViews first, so repeated calls replace the dots instead of adding more; a
     * count of zero or less leaves the row empty.
     */
    public void setChildCount(int count){
        removeAllViews();
        // One params object is shared by all the dots.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(10, 10);
        // Margins of 15 px on each side put 30 px between neighbouring dots.
        lp.leftMargin=15;
        lp.rightMargin=15;
        for(int i=0; i<count; i++){
            View view=new View(mContext);
            view.setBackgroundResource(R.drawable.shape_gray_dot);
            addView(view, lp);
        }
    }

    public void setChildCount(int count, int width){
        removeAllViews();
        // The width is in pt and is converted to px by AdaptScreenUtils, so dot size follows the
        // screen adaptation.
        int scaleWidth= AdaptScreenUtils.pt2Px(width);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(scaleWidth, scaleWidth);
        lp.leftMargin=15;
        lp.rightMargin=15;
        for(int i=0; i<count; i++){
            View view=new View(mContext);
            view.setBackgroundResource(R.drawable.shape_gray_dot);
            addView(view, lp);
        }
    }

    public void setChildCount(int count, int width, int internal){
        removeAllViews();
        int scaleWidth= AdaptScreenUtils.pt2Px(width);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(scaleWidth, scaleWidth);
        // The internal value is used as px on both sides, so internal 8 leaves 16 px between
        // neighbouring dots.
        lp.leftMargin=internal;
        lp.rightMargin=internal;
        for(int i=0; i<count; i++){
            View view=new View(mContext);
            view.setBackgroundResource(R.drawable.shape_gray_dot);
            addView(view, lp);
        }
    }

    public void setSelColor(int selColor){
        this.selColor=selColor;
    }

    public void setCurrent(){
        if(getChildCount()==0) return;
        // Any non-zero selColor is used as a color; the default 0 selects the red dot
        // drawable.
        if(selColor!=0){
            getChildAt(0).setBackgroundColor(selColor);
        }else{
            getChildAt(0).setBackgroundResource(R.drawable.shape_red_dot);
        }
        currentPos=0;
    }

    /**
     * Paints the dot at pos without changing the other dots; pos must be from 0 to count-1,
     * because getChildAt returns null outside that range.
     */
    public void setCurrent(int pos){
        if(getChildCount()==0) return;
        if(selColor!=0){
            getChildAt(pos).setBackgroundColor(selColor);
        }else{
            getChildAt(pos).setBackgroundResource(R.drawable.shape_red_dot);
        }
        currentPos=pos;
    }

    /**
     * Moves the highlight: it paints the new dot, then turns the dot at currentPos gray. For
     * example, with currentPos 1, pos 3 highlights dot 3, grays dot 1 and stores 3.
     */
    public void setCurrentPosition(int pos){
        if(currentPos==pos) return;
        if(selColor!=0){
            getChildAt(pos).setBackgroundColor(selColor);
        }else{
            getChildAt(pos).setBackgroundResource(R.drawable.shape_red_dot);
        }
        View previous=getChildAt(currentPos);
        // currentPos can exceed the child count after a rebuild with fewer dots, and getChildAt
        // then returns null.
        if(previous!=null){
            previous.setBackgroundResource(R.drawable.shape_gray_dot);
        }
        currentPos=pos;
    }
}
