/*
 * A floating picture that tilts and slides partly aside while the page scrolls and comes back when
 * scrolling stops, and that turns taps on the picture or its close button into routing or hiding.
 * setPic sizes the container and loads the image. setOnScroll and setStopScroll record the wanted
 * state in mIsShow and start the hide or show AnimationSet, which is built lazily once the picture
 * has a width. The two animation listeners chain, so a request made in the middle of an animation
 * is carried out when the running one ends. dispatchTouchEvent tells an IDownPicListener to pause
 * or allow refresh while the picture is being touched.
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
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;

public class HomeSuspensionView extends RelativeLayout {
    private ImageView mCloseIv;
    private final View mContailerRl;
    private final ImageView mPicIv;

    public HomeSuspensionView(Context context) {
        this(context,null);
    }

    public HomeSuspensionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSuspensionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(mContext, R.layout.view_home_suspension,this);
        mCloseIv = findViewById(R.id.iv_close);
        mContailerRl = findViewById(R.id.rl_container);
        mPicIv = findViewById(R.id.iv_pic);
    }

    /**
     * mIsShow is the most recently requested state; currentStatus is the state the picture reached
     * when its last animation ended. The two start flags are true while the matching animation
     * runs, and a new animation starts directly only when both are false.
     */
    private boolean mIsShow = true;
    private boolean mHideAnimationStart = false;
    private boolean mShowAnimationStart = false;
    private boolean currentStatus = true;


    private int mPicIvWidth,mPicIvHeight;
    private ObjectAnimator mPicHideAnimator,mPicShowAnimator;
    AnimationSet hideAnimationSet,showAnimationSet;
    public void setOnScroll(){

        // Before the picture is laid out its width is 0 and initAnimator fails, so the whole call
        // is dropped, including the mIsShow update.
        if (hideAnimationSet == null || showAnimationSet == null){
            if (!initAnimator()){
                return;
            }
        }

        mIsShow = false;
        // If an animation is running, nothing starts now. When it ends, its listener reads mIsShow
        // and starts the opposite animation if the request has changed.
        if (!mHideAnimationStart && !mShowAnimationStart){
            if (currentStatus){//当前是显示
                mPicIv.startAnimation(hideAnimationSet);
            }
        }

    }
    public void setStopScroll(){

        if (hideAnimationSet == null || showAnimationSet == null){
            if (!initAnimator()){
                return;
            }
        }

        mIsShow = true;
        if (!mHideAnimationStart && !mShowAnimationStart){
            if (!currentStatus){//当前隐藏
                mPicIv.startAnimation(showAnimationSet);
            }
        }
    }
    private View mHomeContainer;
    private int[] mHomeContainerLoc = new int[2];
    private int[] mThisLoc = new int[2];
    IDownPicListener mIDownPicListener;
    public void setIDownPicListener(IDownPicListener IDownPicListener) {
        mIDownPicListener = IDownPicListener;
    }

    public void setContainerView(View container){
        mHomeContainer = container;
        mHomeContainer.getLocationInWindow(mHomeContainerLoc);
    }
    /**
     * Builds both sets from the picture's current width. Hiding rotates the picture to -45 degrees
     * around its center while moving it right by half its width over 1000 ms, and showing reverses
     * this; fillAfter keeps the end pose between animations. Example: a width of 160 gives an 80
     * px shift.
     */
    private boolean initAnimator(){
        int startWidth = mPicIv.getWidth();
        if (startWidth == 0){
            return false;
        }
        hideAnimationSet = new AnimationSet(true);

        RotateAnimation rotateAnimation = new RotateAnimation(0,-45,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        TranslateAnimation translateAnimation = new TranslateAnimation(0,startWidth / 2,0,0);

        hideAnimationSet.addAnimation(rotateAnimation);
        hideAnimationSet.addAnimation(translateAnimation);
        hideAnimationSet.setDuration(1000);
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
                if (mIsShow && !mShowAnimationStart){
                    mPicIv.startAnimation(showAnimationSet);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        showAnimationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation1 = new RotateAnimation(-45,0,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(startWidth / 2,0,0,0);

        showAnimationSet.addAnimation(rotateAnimation1);
        showAnimationSet.addAnimation(translateAnimation1);
        showAnimationSet.setDuration(1000);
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
                // The close button is hidden during both animations and shown again only once the
                // picture is fully back.
                mCloseIv.setVisibility(View.VISIBLE);
                if (!mIsShow && !mHideAnimationStart){
                    mPicIv.startAnimation(hideAnimationSet);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return true;
    }
    private IndexV2Bean.FloatBoxBean mFloatBoxBean;

    public void setPic(IndexV2Bean.FloatBoxBean floatBoxBean){
        mFloatBoxBean = floatBoxBean;
        // The container height uses the image diagonal, which bounds the picture at any rotation,
        // scaled to a display width of pt2Px(80), plus pt2Px(10). Example: a 300x400 image with
        // pt2Px(80) = 160 has a diagonal of 500 and a scale of about 0.533, so the height is 266
        // plus the margin.
        double scale = (double)AdaptScreenUtils.pt2Px(80) / (double)mFloatBoxBean.image_info.width;

        int picHeight = (int)((int)Math.sqrt(mFloatBoxBean.image_info.height * mFloatBoxBean.image_info.height + mFloatBoxBean.image_info.width * mFloatBoxBean.image_info.width) * scale);
        ViewGroup.LayoutParams layoutParams = mContailerRl.getLayoutParams();
        layoutParams.height = picHeight + AdaptScreenUtils.pt2Px(10);
        mContailerRl.setLayoutParams(layoutParams);

        GlideUtils.loadImage(mPicIv, mFloatBoxBean.image);

    }

    /**
     * Compares the raw screen coordinates of the event with the view's on-screen bounds, edges
     * included.
     */
    private boolean isClickView(MotionEvent e,View view){
        float x = e.getRawX();
        float y = e.getRawY();
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        getLocationOnScreen(mThisLoc);



        if (x >= loc[0] && x <= loc[0] + view.getWidth() && y >= loc[1] && y <= loc[1] + view.getHeight()){
            return true;
        }
        return false;
    }
    boolean isMove = false;
    float startY = -1;
    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Refresh is enabled again at the start of every event, and DOWN and MOVE then stop it
        // again. So it stays paused only while a gesture over the picture goes on.
        if (mIDownPicListener != null){
            mIDownPicListener.enableRefresh();
        }
        boolean clickContentIv = isClickView(ev, mContailerRl);
        boolean clickPicIv = isClickView(ev, mPicIv);
        boolean clickCloseIv = isClickView(ev, mCloseIv);

        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // A down inside the container is claimed by returning true without calling super,
                // so the following events come here. A down elsewhere returns false and the touch
                // goes to other views.
                if (clickContentIv){
                    isMove = false;
                    startY = ev.getRawY();
                    if (mIDownPicListener != null){
                        mIDownPicListener.stopRefresh();
                    }
                    return true;
                }else{
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                if (mIDownPicListener != null){
                    mIDownPicListener.stopRefresh();
                }
                float v = ev.getRawY();
                float dis = Math.abs(v - startY);
                // Movement is measured between consecutive events, not from the down. A single
                // step of more than 3 px marks the gesture as a drag, which suppresses both clicks
                // on release.
                if (dis > 3){
                    isMove = true;
                }
                startY = v;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIDownPicListener != null){
                    mIDownPicListener.enableRefresh();
                }
                // On release or cancel, a touch that did not drag opens the picture's target
                // unless it is on the close button. A touch on the close button hides the
                // container.
                setOnClickPic(clickPicIv && !clickCloseIv && !isMove);
                setOnClickClose(clickCloseIv && !isMove);


                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    public interface IDownPicListener{

        void stopRefresh();

        void enableRefresh();
    }

    public void setOnClickPic(boolean isClick){
        if (!isClick){
            return;
        }
        // Does nothing until setPic has supplied a bean.
        if (mFloatBoxBean != null){
            HomeBaseType.router(mFloatBoxBean.topic_type, mFloatBoxBean.topic_content, mFloatBoxBean);
        }
    }
    public void setOnClickClose(boolean isClose){
        if (isClose){
            mContailerRl.setVisibility(GONE);
        }
    }

    private static final int TOUCH_SLOP = 20;
    private Context mContext = getContext();
}
