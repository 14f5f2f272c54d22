/*
 * A ViewFlipper that cycles through a caller-supplied list of child views with the marquee in and
 * out animations, switching every interval milliseconds. init sets the flip interval and loads
 * both animations. setViews replaces the children, wires each one to report its index to an
 * optional listener, and then starts flipping.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.belveren.module_base.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {
    private Context mContext;
    private boolean isSetAnimDuration = false;
    public int interval = 2000;
    private int animDuration = 500;

    private OnItemClickListener onItemClickListener;
    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Updates the field and the flipper together, so later flips use the new period.
     */
    public void setInterval(int interval) {
        this.interval = interval;
        setFlipInterval(interval);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    public void setViews(final List<View> views) {
        // A null or empty list returns early, leaving the current children and the flipping state
        // as they were.
        if (views == null || views.size() == 0) return;
        //将不正常状态的view清除，以保证代码的健壮性
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Captured per iteration so each click reports the index of its own view in the given
            // list.
            final int position = i;
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            // A view can have only one parent, and addView throws if it already has one; the whole
            // old parent is cleared, which also detaches that parent's other children.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null){
                parent.removeAllViews();
            }
            addView(views.get(i));
        }
        //开始轮播view
        startFlipping();
    }

    public interface OnItemClickListener{
        /**
         * 点击事件
         *
         * @param position 位置
         * @param view     对应的view
         */
        void onItemClick(int position, View view);
    }

    /**
     * The click handlers read this field at click time, so it may be set before or after setViews.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
