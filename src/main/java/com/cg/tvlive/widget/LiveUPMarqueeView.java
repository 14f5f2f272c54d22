/*
 * A text switcher that shows queued messages one at a time, colours each by its message type, and
 * animates it out after a fixed wait. addData appends to a list that is used as a queue.
 * startFlipping posts a tick every 800 ms that takes the head of the queue, shows it through
 * setText, and restarts a close countdown. The tick keeps rescheduling itself until stopFlipping.
 * init must run before the first message so the switcher has child views to restyle.
 */
package com.cg.tvlive.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.cg.tvlive.R;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.bean.MsgTypeAndContent;

import java.util.ArrayList;
import java.util.List;

public class LiveUPMarqueeView extends TextSwitcher {
    private Context mContext;
    private int index = 0;
    /**
     * Bound to the looper of the thread that builds the view, so ticks and close callbacks run on
     * that thread.
     */
    private Handler handler = new Handler();
    /**
     * Checked on each tick so that a tick already queued does nothing after stopFlipping.
     */
    private boolean isFlipping = false;
    private List<MsgTypeAndContent> mWarningTextList = new ArrayList<>();
    /**
     * 滚动间隔时间
     */
    private int mRepeatIntervalTime = 800;
    /**
     * 关闭倒计时
     */
    private int mWaittingCloseTime = 5800;
    /**
     * 进入动画
     */
    private int mInAnimTime = 800;
    /**
     * 离开动画
     */
    private int mOutAnimTime = 1000;

    /**
     * 第一个view跑之后，隔几秒拉出第二个View，后面的View直接显示，
     * View显示完之后,都关闭当前View
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            //如果停止不滚动了就会跳出
            if (!isFlipping) {
                return;
            }
            index++;
            //要显示的View
            if (mWarningTextList.size() > 0) {
                // Cancelling the pending close restarts the 5800 ms countdown from the newest
                // message, so only the last shown message fades out. It stays about 5.8 s, then
                // fades over 1000 ms.
                handler.removeCallbacks(closeLastRunnable);
                // Always takes and removes the head of the queue, so messages are shown in order.
                // When the queue is empty the tick just reschedules and keeps polling every 800
                // ms.
                setText(mWarningTextList.get(0));

                //移除当前的内容
                mWarningTextList.remove(0);

                //每次显示之后添加一个延时关闭当前内容的runnable
                handler.postDelayed(closeLastRunnable, mWaittingCloseTime);
            }
            if (index == mWarningTextList.size()) {
                index = 0;
            }
            // Reposting here is what makes the loop repeat; removeCallbacks inside startFlipping
            // keeps it to one pending tick.
            startFlipping();
        }
    };

    /**
     * 关闭最后的内容
     */
    private Runnable closeLastRunnable = new Runnable() {
        @Override
        public void run() {
            // The view made current by the last showNext; it is hidden only when its own fade-out
            // finishes.
            final View view = getCurrentView();
            Animation animation_out = AnimationUtils.loadAnimation(mContext, R.anim.anim_live_marquee_out);
            animation_out.setDuration(mOutAnimTime);
            view.startAnimation(animation_out);
            animation_out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    };

    public LiveUPMarqueeView(Context context) {
        this(context, null);
    }

    /**
     * Fixed durations replace those in the animation resources; these in and out animations are
     * the ones showNext plays between children.
     */
    public LiveUPMarqueeView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        Animation animation_in = AnimationUtils.loadAnimation(mContext, R.anim.anim_live_marquee_in);
        animation_in.setDuration(mInAnimTime);
        Animation animation_out = AnimationUtils.loadAnimation(mContext, R.anim.anim_live_marquee_out);
        animation_out.setDuration(mOutAnimTime);
        //监听该动画
        animation_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        setInAnimation(animation_in);
        setOutAnimation(animation_out);
        //out动画展示完了执行的操作
        animation_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mWarningTextList.size() == 0) {
                    // 列表数据消耗完
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Must be called before setText, which casts getNextView to CanvasClipTextView.
     */
    protected void init() {
        setTextSwitcher();
    }

    public void setTextSwitcher() {
        // ViewSwitcher asks the factory for its two children, which setText then alternates
        // between.
        this.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // The layout's root must be a CanvasClipTextView or this cast throws. Inflating
                // with a null parent drops the root's XML layout params, so they are set below.
                CanvasClipTextView canvasClipTextView = (CanvasClipTextView) LayoutInflater.from(mContext).inflate(R.layout.view_live_top_marquee, null);
                LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // TextSwitcher is a FrameLayout, so this pins each message to the bottom of the
                // switcher.
                layoutParams.gravity = Gravity.BOTTOM;
                canvasClipTextView.setLayoutParams(layoutParams);
                return canvasClipTextView;
            }
        });
    }

    public void startFlipping() {
        // Removing first means repeated calls never stack several ticks.
        handler.removeCallbacks(runnable);
        isFlipping = true;
        handler.postDelayed(runnable, mRepeatIntervalTime);
    }

    public void stopFlipping() {
        isFlipping = false;
        handler.removeCallbacks(runnable);
    }

    /**
     * Only queues the message; it appears on a later tick and only while flipping.
     */
    public void addData(MsgTypeAndContent liveUserInfo) {
        mWarningTextList.add(liveUserInfo);
    }

    /**
     * Restyles the hidden child and then swaps it in. Colours are ARGB with alpha 0xA5, about 65%
     * opaque. For an unlisted type the child is not restyled but showNext still runs, so it shows
     * its previous text and colour. String concatenation turns a null message into the text
     * "null".
     */
    public void setText(MsgTypeAndContent livingTopMsgBean) {
        CanvasClipTextView nextView = (CanvasClipTextView) getNextView();
        LiveUserInfo liveUserInfo = livingTopMsgBean.getLiveUserInfo();
        switch (livingTopMsgBean.getMsgType()) {
            case "msgtype_place_order_success":
                //下单成功
                nextView.setFillColor(0xA5FF5F34).init();
                nextView.setText(""+liveUserInfo.getMsg());
                break;
            case "msgtype_add_to_cart":
                //加入购物车
                nextView.setFillColor(0xA5FFB239).init();
                nextView.setText(""+liveUserInfo.getMsg());
                break;
            case "msgtype_follow_anchor":
                //关注主播
                nextView.setFillColor(0xA54DE9EC).init();
                nextView.setText(""+liveUserInfo.getMsg());
                break;
            //其他
        }
        showNext();
    }
}
