/*
 * Looks up the eight views SchoolVideoDetailActivity uses and writes them into its fields. Taps on
 * the back, right, like and share views are routed to onViewClicked(View), which switches on the
 * view id. unbind reverses every step: it nulls the activity fields, detaches the four listeners
 * and drops its own references. It throws if called a second time.
 */
package com.belveren.component.biz.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.douquan.BubbleView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SchoolVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private SchoolVideoDetailActivity target;

  /**
   * The four click targets have no activity field; they are kept here only so unbind can remove
   * their listeners.
   */
  private View flBackView;
  private View ivRightView;
  private View ivLikeView;
  private View ivBsShareView;

  public SchoolVideoDetailActivity_ViewBinding(SchoolVideoDetailActivity target) {
    // Searches the whole window from its decor view, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolVideoDetailActivity_ViewBinding(final SchoolVideoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with this description if the id is absent or the view has another type. A
    // layout change that removes or retypes one of these views therefore fails at bind time, not
    // on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txCloudVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'txCloudVideoView'", TXCloudVideoView.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", SeekBar.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    target.totalDuration = Utils.findRequiredViewAsType(source, R.id.total_duration, "field 'totalDuration'", TextView.class);
    target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bubble_view, "field 'bubbleView'", BubbleView.class);
    target.videoPlayerOrPause = Utils.findRequiredViewAsType(source, R.id.video_player_or_pause, "field 'videoPlayerOrPause'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    flBackView = view;
    // The debouncing listener ignores further clicks until the main thread runs the task it queues
    // after a click, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_right and iv_bs_share both lead into the same share branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "method 'onViewClicked'");
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bs_share, "method 'onViewClicked'");
    ivBsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call stop at the check above instead
    // of reaching listener views that are already null.
    this.target = null;

    target.tvTitle = null;
    target.txCloudVideoView = null;
    target.mSeekbar = null;
    target.currentTime = null;
    target.totalDuration = null;
    target.bubbleView = null;
    target.videoPlayerOrPause = null;
    target.ivVoice = null;

    // Removing each listener drops its reference to the activity, and nulling the field releases
    // the view from this object.
    flBackView.setOnClickListener(null);
    flBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivBsShareView.setOnClickListener(null);
    ivBsShareView = null;
  }
}
