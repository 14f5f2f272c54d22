/*
 * Runs a three-slot barrage on three views passed in by the caller. Each item appears in the
 * bottom slot, moves up to the middle slot at 0.7 alpha, then moves to the top slot while fading
 * out. startPlay shows the first item at once and schedules the second and third one second apart.
 * With at least three items it also queues a handler message that rotates the views and steps
 * through the data every second until stopPlay. mBarrageViews and mShowingData are shifted
 * together, so the view and the item at the same position stay matched.
 */
package com.belveren.component.biz.goods.douquan;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.module_base.bean.DouQuanGoodsDetailBean;
import com.belveren.module_base.utils.AppUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 弹幕管理类
 */
public class DouQuanBarrageManager {
  /**
   * Source items. Each handler tick reads this list again and indexes it modulo its current size,
   * so a list set through setData decides which items later ticks pick.
   */
  private List<DouQuanGoodsDetailBean.BehaviorsBean> mData;

  /**
   * 动画时长
   */
  private int translationYDuration = 500;
  private int alphaDuration = 1000;
  /**
   * Ordered by slot: the first view is in the top slot, the one after it is in the middle, and the
   * last is in the bottom slot. handleMessage moves the first view to the end so it can come back
   * in at the bottom.
   */
  private LinkedList<View> mBarrageViews;
  /**
   * Kept parallel to mBarrageViews; its last entry holds the item shown in the bottom-slot view.
   */
  private LinkedList<DouQuanGoodsDetailBean.BehaviorsBean> mShowingData;  // 根据屏幕显示
  /**
   * Bound to the main looper, so loop messages run on the same thread as the runnables posted on
   * the bottom view. The list shifts therefore never interleave.
   */
  private MyHandler mHandler = new MyHandler(Looper.getMainLooper());

  /**
   * Counts the startup steps already scheduled; each step adds alphaDuration to the next delay,
   * which spaces the first items one second apart.
   */
  private int delayStep;
  private View mBarrageBottom, mBarrageMiddle, mBarrageTop;
  /**
   * Target translationY values for the three slots. They are negative, which means upward from the
   * views' resting position.
   */
  private int mBarrageBottomY, mBarrageMiddleY, mBarrageTopY;
  private final int MSG_WHAT_BOTTOM_ADD_VIEW = 456;
  /**
   * Set by stopPlay and cleared by startPlay; while it is set, setData leaves views unchanged.
   */
  private boolean onDestroy;
  private float mMiddleAlpha = 0.7f;

  public DouQuanBarrageManager(View mBarrageBottom, View mBarrageMiddle, View mBarrageTop, List<DouQuanGoodsDetailBean.BehaviorsBean> data) {
    this.mBarrageBottom = mBarrageBottom;
    this.mBarrageMiddle = mBarrageMiddle;
    this.mBarrageTop = mBarrageTop;
    this.mData = data;
    mBarrageViews = new LinkedList<>();
    mShowingData = new LinkedList<>();

    // Requires the middle view to sit in a ConstraintLayout; any other layout params make this
    // cast throw.
    int bottomMargin = ((ConstraintLayout.LayoutParams) mBarrageMiddle.getLayoutParams()).bottomMargin;
    int space = AdaptScreenUtils.pt2Px(10);

    // The offsets stack from the bottom view's measured height, so the views must already be
    // measured or the heights read as 0. Example with height 40, space 10 px and bottomMargin 8:
    // bottom -50, middle -98, top -146.
    mBarrageBottomY = 0 - mBarrageBottom.getMeasuredHeight() - space;
    mBarrageMiddleY = 0 - mBarrageBottom.getMeasuredHeight() * 2 - space - bottomMargin;
    mBarrageTopY = 0 - mBarrageBottom.getMeasuredHeight() * 3 - space - bottomMargin * 2;
  }

  public List<DouQuanGoodsDetailBean.BehaviorsBean> getData() {
    return mData;
  }

  public void setData(List<DouQuanGoodsDetailBean.BehaviorsBean> data) {
    this.mData = data;
  }

  private void translationYToBottom(View view) {
    // The 1 ms alpha jump makes a view that faded out at the top visible again. The move always
    // starts from 0, so a reused view restarts at the resting position.
    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(1);
    ObjectAnimator yAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, mBarrageBottomY).setDuration(translationYDuration);
    AnimatorSet alphaTranslationYAnimatorSet = new AnimatorSet();
    alphaTranslationYAnimatorSet.playTogether(alphaAnimator, yAnimator);
    alphaTranslationYAnimatorSet.start();
  }

  private void translationYBottomToMiddle(View view) {
    ObjectAnimator yAnimator = ObjectAnimator.ofFloat(view, "translationY", mBarrageBottomY, mBarrageMiddleY).setDuration(translationYDuration);

    // The fade to mMiddleAlpha lasts twice as long as the move, so it keeps going after the view
    // reaches the middle slot.
    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, mMiddleAlpha).setDuration(alphaDuration);
    AnimatorSet alphaTranslationYAnimatorSet = new AnimatorSet();
    alphaTranslationYAnimatorSet.playTogether(yAnimator, alphaAnimator);
    alphaTranslationYAnimatorSet.start();
  }

  private void translationMiddleToTop(View view) {
    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", mMiddleAlpha, 0f).setDuration(alphaDuration);
    ObjectAnimator yAnimator = ObjectAnimator.ofFloat(view, "translationY", mBarrageMiddleY, mBarrageTopY).setDuration(translationYDuration);

    AnimatorSet alphaTranslationYAnimatorSet = new AnimatorSet();
    alphaTranslationYAnimatorSet.playTogether(alphaAnimator, yAnimator);
    alphaTranslationYAnimatorSet.start();
  }

  /**
   * 开始滚动弹幕
   */
  public void startPlay() {
    onDestroy = false;
    mBarrageBottom.setTranslationY(0);
    mBarrageMiddle.setTranslationY(0);
    mBarrageTop.setTranslationY(0);

    mBarrageBottom.setAlpha(1f);
    mBarrageMiddle.setAlpha(1f);
    mBarrageTop.setAlpha(1f);
    mShowingData.clear();
    mBarrageViews.clear();
    delayStep = 0;
    mBarrageViews.add(mBarrageBottom);

    // Only indices 0, 1 and 2 do any work here; later items are brought in by the handler loop.
    for (int i = 0; i < mData.size(); i++) {
      if (i == 0) {
        mShowingData.add(mData.get(0));
        setData(mBarrageViews.getFirst(), mShowingData.getFirst());
        translationYToBottom(mBarrageViews.getFirst());
      } else if (i == 1) {
        mBarrageBottom.postDelayed(new Runnable() {
          @Override
          public void run() {
            // The runnable fires up to two seconds later and does nothing if the view's activity
            // is no longer valid.
            Context context = mBarrageBottom == null ? null : mBarrageBottom.getContext();
            if (!AppUtils.checkActivityValid(context)) {
              return;
            }

            mShowingData.add(mData.get(1));
            mBarrageViews.addLast(mBarrageMiddle);
            setData(mBarrageViews.getLast(), mShowingData.getLast());

            translationYBottomToMiddle(mBarrageViews.getFirst());
            translationYToBottom(mBarrageViews.getLast());
          }
        }, alphaDuration * (++delayStep));
      } else if (i == 2) {
        mBarrageBottom.postDelayed(new Runnable() {
          @Override
          public void run() {
            Context context = mBarrageBottom == null ? null : mBarrageBottom.getContext();
            if (!AppUtils.checkActivityValid(context)) {
              return;
            }

            mShowingData.add(mData.get(2));
            mBarrageViews.addLast(mBarrageTop);
            setData(mBarrageViews.getLast(), mShowingData.getLast());

            translationMiddleToTop(mBarrageViews.getFirst());
            // At this point the list holds three views, so the middle one is at index 1.
            if (mBarrageViews.size() > 1) {
              translationYBottomToMiddle(mBarrageViews.get(1));
            }
            translationYToBottom(mBarrageViews.getLast());
          }
        }, alphaDuration * (++delayStep));
      }
    }

    // With three items delayStep is already 2, so the first loop message fires at 3000 ms, one
    // second after the third item. With fewer than three items, nothing rotates after the startup
    // steps.
    if (mData.size() >= 3) {
      loopMsg(3, true);
    }
  }

  /**
   * 停止滚动弹幕
   */
  public void stopPlay() {
    if (mHandler != null) {
      // Drops the pending loop message, which ends the rotation.
      mHandler.removeCallbacksAndMessages(null);
    }
    onDestroy = true;
  }

  /**
   * 给控件赋值
   */
  private void setData(View view, DouQuanGoodsDetailBean.BehaviorsBean bean) {
    if (onDestroy) {
      return;
    }

    // Each barrage view must contain the four child ids looked up below.
    if (!AppUtils.checkActivityValid(view.getContext())) {
      return;
    }

    ImageView ivHead = view.findViewById(R.id.iv_head);
    TextView tvName = view.findViewById(R.id.tv_name);
    CanvasClipFrame ccfAct = view.findViewById(R.id.ccf_act);
    TextView tvAct = view.findViewById(R.id.tv_act);

    // An empty avatar URL falls back to the default head drawable.
    if (!TextUtils.isEmpty(bean.getAvatar())) {
      Glide.with(ivHead.getContext())
          .load(bean.getAvatar())
          .dontAnimate()
          .into(ivHead);
    } else {
      ivHead.setImageResource(R.drawable.ic_head);
    }

    tvName.setText(bean.getNickname());
    tvAct.setText(bean.getContent());
    // The existing fill color is kept when no color is given. A string that Color.parseColor
    // cannot read makes it throw.
    if (!TextUtils.isEmpty(bean.getColor())) {
      ccfAct.setFillColor(Color.parseColor(bean.getColor()));
    }
  }

  /**
   * 发送消息,并开始下一个的角标
   */
  private void loopMsg(int index, boolean isOnce) {
    Message message = mHandler.obtainMessage();
    message.what = MSG_WHAT_BOTTOM_ADD_VIEW;
    message.arg1 = index;
    // The first call waits for the remaining startup steps; every later call waits exactly
    // alphaDuration.
    mHandler.sendMessageDelayed(message, isOnce ? (alphaDuration * (++delayStep)) : alphaDuration);
  }

  /**
   * 滚动控件，并循环
   */
  private class MyHandler extends Handler {
    public MyHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == MSG_WHAT_BOTTOM_ADD_VIEW) {
        int index = msg.arg1;
        // Rotating keeps the slot order: the view that faded out at the top becomes the last entry
        // and receives the incoming item.
        mBarrageViews.addLast(mBarrageViews.removeFirst());

        // With exactly three items the shown items simply cycle. Otherwise the oldest is dropped
        // and item index % size is added. Example with five items: index 3 gives item 3, 4 gives
        // item 4, and 5 gives item 0.
        if (mData.size() == 3) {
          mShowingData.addLast(mShowingData.removeFirst());
        } else if (index >= 3) {
          mShowingData.removeFirst();
          mShowingData.addLast(mData.get(index % mData.size()));
        }

        // 先换数据
        setData(mBarrageViews.getLast(), mShowingData.getLast());

        translationMiddleToTop(mBarrageViews.getFirst());
        if (mBarrageViews.size() > 1) {
          translationYBottomToMiddle(mBarrageViews.get(1));
        }
        translationYToBottom(mBarrageViews.getLast());

        // Each tick schedules the next one, so the loop runs until stopPlay removes the pending
        // message.
        loopMsg(index + 1, false);
      }
    }
  }

}
