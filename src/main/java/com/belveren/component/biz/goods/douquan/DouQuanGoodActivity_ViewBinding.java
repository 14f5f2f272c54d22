/*
 * Connects a layout's views to DouQuanGoodActivity's fields by id, and forwards clicks on selected
 * views to the activity's handler methods. Each lookup fails with an exception naming the field
 * when the view is missing or has the wrong type. Every click listener is a
 * DebouncingOnClickListener, which ignores a click that arrives while an earlier one is still
 * being handled. Views that get a listener are also kept in fields here so unbind can detach them.
 * unbind then clears every bound field on the activity, and it may be called only once.
 */
package com.belveren.component.biz.goods.douquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipRela;
import com.belveren.component.R;
import com.belveren.component.widget.douquan.BubbleView;
import com.belveren.module_base.wegit.MarqueeTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds the activity until unbind, and serves as the Unbinder the activity keeps to release its
 * views.
 */
public class DouQuanGoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DouQuanGoodActivity target;

  /**
   * Views that have click listeners, kept only so unbind can remove those listeners; none of them
   * is read anywhere else.
   */
  private View viewLike;
  private View viewDownload;
  private View viewShare;
  private View viewBuy;
  private View viewBottomContent;
  private View viewPlayOrPause;
  private View viewCloseVideo;
  private View viewPlayMute;
  private View viewBack;

  public DouQuanGoodActivity_ViewBinding(DouQuanGoodActivity target) {
    // Searches the activity's whole window decor view, so the layout must already be set on the
    // activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in layout order, and the first missing or wrongly typed view stops the
   * binding with an exception. Fields before that view stay assigned, and no field after it is
   * set.
   */
  public DouQuanGoodActivity_ViewBinding(final DouQuanGoodActivity target, View source) {
    this.target = target;

    target.tvDouQuanName = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_name, "field 'tvDouQuanName'", TextView.class);
    target.tvDouQuanAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_audience_num, "field 'tvDouQuanAudienceNum'", TextView.class);
    target.douQuanVideoView = Utils.findRequiredViewAsType(source, R.id.dou_quan_video_view, "field 'douQuanVideoView'", TXCloudVideoView.class);
    // Looked up without a cast, so this field receives a plain View of whatever type the layout
    // uses.
    target.viewDouQuanHot = Utils.findRequiredView(source, R.id.view_dou_quan_hot, "field 'viewDouQuanHot'");
    target.ivDouQuanHot = Utils.findRequiredViewAsType(source, R.id.iv_dou_quan_hot, "field 'ivDouQuanHot'", ImageView.class);
    target.tvDouQuanNotice = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_hot, "field 'tvDouQuanNotice'", MarqueeTextView.class);
    target.rcvDouQuan = Utils.findRequiredViewAsType(source, R.id.rcv_dou_quan, "field 'rcvDouQuan'", RecyclerView.class);
    View view;
    // The description string names both the field and the click method, so an error message shows
    // every binding that needs this id.
    view = Utils.findRequiredView(source, R.id.iv_dou_quan_like, "field 'ivDouQuanLike' and method 'onIvDouQuanLikeClicked'");
    // castView checks the view found above against ImageView and throws with the field name if the
    // types do not match.
    target.ivDouQuanLike = Utils.castView(view, R.id.iv_dou_quan_like, "field 'ivDouQuanLike'", ImageView.class);
    viewLike = view;
    // The anonymous listener keeps a reference to target. Until unbind clears it, the view
    // therefore holds the activity as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvDouQuanLikeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dou_quan_download, "field 'ivDouQuanDownload' and method 'onIvDouQuanDownloadClicked'");
    target.ivDouQuanDownload = Utils.castView(view, R.id.iv_dou_quan_download, "field 'ivDouQuanDownload'", ImageView.class);
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvDouQuanDownloadClicked();
      }
    });
    target.ivDouQuanGood = Utils.findRequiredViewAsType(source, R.id.iv_dou_quan_good, "field 'ivDouQuanGood'", ImageView.class);
    target.tvDouQuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_price, "field 'tvDouQuanPrice'", TextView.class);
    target.tvDouQuanShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_shop_price, "field 'tvDouQuanShopPrice'", TextView.class);
    target.clDouQuanPriceBottom = Utils.findRequiredView(source, R.id.cl_dou_quan_price_bottom, "field 'clDouQuanPriceBottom'");
    target.tvDouQuanDiscount = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_discount, "field 'tvDouQuanDiscount'", TextView.class);
    target.tvUserCommission = Utils.findRequiredViewAsType(source, R.id.tv_user_commission, "field 'tvUserCommission'", TextView.class);
    target.ccrUserCommission = Utils.findRequiredViewAsType(source, R.id.ccr_user_commission, "field 'ccrUserCommission'", CanvasClipRela.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvUserShareCommission = Utils.findRequiredViewAsType(source, R.id.tv_user_share_commission, "field 'tvUserShareCommission'", TextView.class);
    // The share group binds as LinearLayout; the layout entry with this id must be that type or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.vg_share, "field 'vgShare' and method 'onVgShareClicked'");
    target.vgShare = Utils.castView(view, R.id.vg_share, "field 'vgShare'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVgShareClicked();
      }
    });
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    // The buy container is a LinearLayout even though its id and field name start with fl.
    view = Utils.findRequiredView(source, R.id.fl_buy, "field 'flBuy' and method 'onFlBuyClicked'");
    target.flBuy = Utils.castView(view, R.id.fl_buy, "field 'flBuy'", LinearLayout.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlBuyClicked();
      }
    });
    // The bottom content area and the buy button both call onFlBuyClicked, so a tap on either one
    // starts the same buy action.
    view = Utils.findRequiredView(source, R.id.cl_bottom_content, "field 'clBottomContent' and method 'onFlBuyClicked'");
    target.clBottomContent = Utils.castView(view, R.id.cl_bottom_content, "field 'clBottomContent'", ConstraintLayout.class);
    viewBottomContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlBuyClicked();
      }
    });
    // Play and pause share one ImageView and one handler, onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_dou_quan_play_or_pause, "field 'ivDouQuanPlayOrPause' and method 'onViewClicked'");
    target.ivDouQuanPlayOrPause = Utils.castView(view, R.id.iv_dou_quan_play_or_pause, "field 'ivDouQuanPlayOrPause'", ImageView.class);
    viewPlayOrPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvDouQuanCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_current_time, "field 'tvDouQuanCurrentTime'", TextView.class);
    // Only the SeekBar is bound here; no change listener is attached in this class.
    target.seekBarDouQuan = Utils.findRequiredViewAsType(source, R.id.sb_dou_quan, "field 'seekBarDouQuan'", SeekBar.class);
    target.tvDouQuanTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_total_duration, "field 'tvDouQuanTotalDuration'", TextView.class);
    target.ivDouQuanCover = Utils.findRequiredViewAsType(source, R.id.iv_dou_quan_cover, "field 'ivDouQuanCover'", ImageView.class);
    target.douQuanBubbleView = Utils.findRequiredViewAsType(source, R.id.dou_quan_bubble_view, "field 'douQuanBubbleView'", BubbleView.class);
    // The three barrage slots are bound as plain View with no cast, matching the View parameters
    // that DouQuanBarrageManager takes.
    target.douQuanBarrageBottom = Utils.findRequiredView(source, R.id.view_dou_quan_barrage_bottom, "field 'douQuanBarrageBottom'");
    target.douQuanBarrageMiddle = Utils.findRequiredView(source, R.id.view_dou_quan_barrage_middle, "field 'douQuanBarrageMiddle'");
    target.douQuanBarrageTop = Utils.findRequiredView(source, R.id.view_dou_quan_barrage_top, "field 'douQuanBarrageTop'");
    view = Utils.findRequiredView(source, R.id.iv_dou_quan_close_video, "field 'ivDouQuanCloseVideo' and method 'onIvDouQuanCloseVideoClicked'");
    target.ivDouQuanCloseVideo = Utils.castView(view, R.id.iv_dou_quan_close_video, "field 'ivDouQuanCloseVideo'", ImageView.class);
    viewCloseVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvDouQuanCloseVideoClicked();
      }
    });
    // The mute button is wired the same way as the other icons: bound as an ImageView and
    // forwarded to onPlayMuteClicked.
    view = Utils.findRequiredView(source, R.id.iv_dou_quan_play_mute, "field 'ivDouQuanPlayMute' and method 'onPlayMuteClicked'");
    target.ivDouQuanPlayMute = Utils.castView(view, R.id.iv_dou_quan_play_mute, "field 'ivDouQuanPlayMute'", ImageView.class);
    viewPlayMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayMuteClicked();
      }
    });
    // The back icon is bound to a method only. No activity field is assigned for it, so unbind
    // just removes its listener.
    view = Utils.findRequiredView(source, R.id.iv_back,"method 'onIvDouQuanCloseClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvDouQuanCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DouQuanGoodActivity target = this.target;
    // A second unbind, or one after the bindings were cleared, ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so an exception while clearing fields still leaves this
    // binding marked as unbound.
    this.target = null;

    // Nulling the fields lets the views be released while the activity instance is still alive;
    // after unbind, code in the activity must not use these fields.
    target.tvDouQuanName = null;
    target.tvDouQuanAudienceNum = null;
    target.douQuanVideoView = null;
    target.viewDouQuanHot = null;
    target.ivDouQuanHot = null;
    target.tvDouQuanNotice = null;
    target.rcvDouQuan = null;
    target.ivDouQuanLike = null;
    target.ivDouQuanDownload = null;
    target.ivDouQuanGood = null;
    target.tvDouQuanPrice = null;
    target.tvDouQuanShopPrice = null;
    target.clDouQuanPriceBottom = null;
    target.tvDouQuanDiscount = null;
    target.tvUserCommission = null;
    target.ccrUserCommission = null;
    target.tvShare = null;
    target.tvUserShareCommission = null;
    target.vgShare = null;
    target.tvBuy = null;
    target.tvSaveMoney = null;
    target.flBuy = null;
    target.clBottomContent = null;
    target.ivDouQuanPlayOrPause = null;
    target.tvDouQuanCurrentTime = null;
    target.seekBarDouQuan = null;
    target.tvDouQuanTotalDuration = null;
    target.ivDouQuanCover = null;
    target.douQuanBubbleView = null;
    target.douQuanBarrageBottom = null;
    target.douQuanBarrageMiddle = null;
    target.douQuanBarrageTop = null;
    target.ivDouQuanCloseVideo = null;
    target.ivDouQuanPlayMute = null;

    // Removing each listener drops its reference to target, so these views no longer hold the
    // activity.
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewBottomContent.setOnClickListener(null);
    viewBottomContent = null;
    viewPlayOrPause.setOnClickListener(null);
    viewPlayOrPause = null;
    viewCloseVideo.setOnClickListener(null);
    viewCloseVideo = null;
    viewPlayMute.setOnClickListener(null);
    viewPlayMute = null;
    // iv_back is released last. Like the other views that had listeners, it is detached and then
    // forgotten.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
