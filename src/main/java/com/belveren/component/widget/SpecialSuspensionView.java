/*
 * Shows a floating picture with a close button that slides partly aside while content scrolls and
 * slides back when scrolling stops. setPic sizes the container and loads the image.
 * dispatchTouchEvent classifies each gesture as a tap on the picture, a tap on close, or a drag,
 * and reports through IDownPicListener. setOnScroll and setStopScroll record the wanted state in
 * mIsShow and start the hide or show animation. The end callbacks of those animations start the
 * opposite one if the wanted state changed meanwhile.
 */
package com.belveren.component.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;

/**
 * 特殊的悬浮View
 */
public class SpecialSuspensionView extends RelativeLayout {

    private ImageView mCloseIv;
    private final ImageView mPicIv;
    private final View mContailerRl;
    private int mPicIvWidth;
    private ObjectAnimator mPicShowAnimator;
    private int mPicIvHeight;
    private ObjectAnimator mPicHideAnimator;
    /**
     * Wanted state from the latest setOnScroll or setStopScroll call; the animation end callbacks
     * read it.
     */
    private boolean mIsShow = true;
    /**
     * True while the matching animation runs; no new animation is started from outside while
     * either flag is set.
     */
    private boolean mHideAnimationStart = false;
    private boolean mShowAnimationStart = false;
    private IndexV2Bean.FloatBoxBean mFloatBoxBean;
    private Context mContext;

    IDownPicListener mIDownPicListener;


    public SpecialSuspensionView(Context context) {
        this(context, null);
    }

    public SpecialSuspensionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造器
     */
    public SpecialSuspensionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = getContext();
        inflate(mContext, R.layout.view_special_suspension, this);
        mCloseIv = findViewById(R.id.iv_close);
        mContailerRl = (View) findViewById(R.id.rl_container);
        mPicIv = (ImageView) findViewById(R.id.iv_pic);
    }

    public void setIDownPicListener(IDownPicListener idownPicListener) {
        this.mIDownPicListener = idownPicListener;
    }

    public void setPic(IndexV2Bean.FloatBoxBean floatBoxBean) {
        mFloatBoxBean = floatBoxBean;
        // The container height is the image diagonal, scaled by the ratio of 80pt to the image
        // width, plus 10pt. For a 300x400 image the diagonal is 500; if pt2Px(80) is 240,
        // proportion is 0.8 and the height is 400 plus pt2Px(10).
        double proportion = AdaptScreenUtils.pt2Px(80) / (double) mFloatBoxBean.image_info.width;
        int h2 = (int) Math.sqrt(mFloatBoxBean.image_info.height * mFloatBoxBean.image_info.height + mFloatBoxBean.image_info.width * mFloatBoxBean.image_info.width);
        int h = (int) (h2 * proportion)+ AdaptScreenUtils.pt2Px(10);
        ViewGroup.LayoutParams layoutParams = mContailerRl.getLayoutParams();
        layoutParams.height = h;
        mContailerRl.setLayoutParams(layoutParams);
        GlideUtils.loadImage(mPicIv, mFloatBoxBean.image);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Raw Y of the previous event in the gesture, and whether any step moved more than 3 pixels.
     */
    float startY = -1;
    boolean isMove = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Every event first re-enables refresh. DOWN inside the container and each MOVE turn it
        // off again below, so refresh stays off only while a press is in progress.
        if (mIDownPicListener != null) {
            mIDownPicListener.enableRefresh();
        }
        boolean clickView = isClickView(event, mContailerRl);
        boolean clickPic = isClickView(event, mPicIv);
        boolean clickClose = isClickView(event, mCloseIv);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on a DOWN outside the container means Android does not send the
                // rest of that gesture here.
                if (!clickView) return false;
                isMove = false;
                startY=event.getRawY();
                if (mIDownPicListener != null) {
                    mIDownPicListener.stopRefresh();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mIDownPicListener != null) {
                    mIDownPicListener.stopRefresh();
                }
                float y = event.getRawY();
                // startY is updated on every MOVE, so the 3-pixel threshold applies to each step,
                // not to the total drag.
                if (Math.abs(y - startY)>3)
                isMove = true;
                startY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIDownPicListener != null) {
                    mIDownPicListener.enableRefresh();
                }
                // A picture tap counts only if the pointer is also outside the close icon and no
                // step crossed the threshold, so the close icon wins where the two overlap.
                setOnClickPic(clickPic && !clickClose&&!isMove);
                setOnClickClose(clickClose&&!isMove);
                break;
        }
        // The event still reaches the children after this bookkeeping.
        return super.dispatchTouchEvent(event);
    }

    public void setOnClickPic(boolean isOnClick) {
        if (!isOnClick || mIDownPicListener == null) return;
        mIDownPicListener.SpecialViewonClick();

    }

    public void setOnClickClose(boolean isOnClick) {
        if (!isOnClick) return;
        mContailerRl.setVisibility(GONE);
    }

    /**
     * Hit test in screen coordinates against the view's on-screen bounds, with edges included.
     */
    private boolean isClickView(MotionEvent event, View view) {
        float showX = event.getRawX();
        float showY = event.getRawY();
        int[] viewLoc = new int[2];
        view.getLocationOnScreen(viewLoc);
        getLocationOnScreen(mThisLoc);
        if (showX < viewLoc[0] || showX > (viewLoc[0] + view.getWidth()) ||
                showY < viewLoc[1] || showY > (viewLoc[1] + view.getHeight())) {
            return false;
        }
        return true;
    }

    private int[] mThisLoc = new int[2];
    private int[] mHomeContainerLoc = new int[2];
    private View mHomeContainer;
    private boolean currentStatus = true;

    /**
     * Captures the container's window location once, at call time.
     */
    public void setContainerView(View homePageContain) {
        mHomeContainer = homePageContain;
        mHomeContainer.getLocationInWindow(mHomeContainerLoc);
    }

    /**
     * Animations are built lazily because they need the picture's laid-out width. Before layout
     * the call returns without recording the request.
     */
    public void setOnScroll() {
        if(hideAnimationSet==null || showAnimationSet==null){
            if(!initAnimator())return;
        }
        mIsShow = false;
        // While an animation runs, the request stays in mIsShow and the end callback acts on it.
        // If the picture is already hidden, there is nothing to do.
        if (mHideAnimationStart || mShowAnimationStart || !currentStatus) return;
        mPicIv.startAnimation(hideAnimationSet);
    }
    public void setStopScroll() {
        if(hideAnimationSet==null || showAnimationSet==null){
            if(!initAnimator())return;
        }
        mIsShow = true;
        if (mHideAnimationStart || mShowAnimationStart || currentStatus) return;
        mPicIv.startAnimation(showAnimationSet);
    }

    private boolean initAnimator() {
        int width = (int) mPicIv.getWidth();
        if (width==0)return false;
        hideAnimationSet = new AnimationSet(true);
        // The slide distance is half the picture width plus 4 pixels, using integer division:
        // width 101 gives 54.
        float adLeft = width / 2 + 4;
        TranslateAnimation translateTo = new TranslateAnimation(0, adLeft, 0, 0);
        hideAnimationSet.addAnimation(translateTo);
        hideAnimationSet.setDuration(500);
        // fillAfter keeps the picture shifted after the animation ends, until showAnimationSet
        // moves it back.
        hideAnimationSet.setFillAfter(true);
        hideAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mHideAnimationStart = true;
                mCloseIv.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mHideAnimationStart = false;
                currentStatus = false;
                // A stop-scroll request that arrived during the hide runs now.
                if (mIsShow && !mShowAnimationStart) {
                    mPicIv.startAnimation(showAnimationSet);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        showAnimationSet = new AnimationSet(true);
        TranslateAnimation translateBack = new TranslateAnimation(adLeft, 0, 0, 0);
        showAnimationSet.addAnimation(translateBack);
        showAnimationSet.setDuration(500);
        showAnimationSet.setFillAfter(true);
        showAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mShowAnimationStart = true;
                mCloseIv.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                mShowAnimationStart = false;
                currentStatus = true;
                // The close icon reappears only once the picture is fully back.
                mCloseIv.setVisibility(View.VISIBLE);
                // A scroll request that arrived during the show hides the picture again now.
                if(!mIsShow&&!mHideAnimationStart) {
                    mPicIv.startAnimation(hideAnimationSet);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return true;
    }

    AnimationSet hideAnimationSet;
    AnimationSet showAnimationSet;


    /**
     * stopRefresh is sent on a DOWN inside the container and on each MOVE. enableRefresh is sent
     * at the start of every event and again on UP or CANCEL. SpecialViewonClick is sent on a
     * picture tap.
     */
    public interface IDownPicListener {
        void SpecialViewonClick();

        void stopRefresh();
        void enableRefresh();
    }

}
