/*
 * Attaches a NotificationCenterViewHolder to its layout and detaches it again. The constructor
 * finds each required view under the given root by id and stores it in the matching holder field,
 * with a type check where one applies. unbind clears those same fields and can succeed only once
 * per binding.
 */
package com.belveren.component.biz.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.widget.SwipeMenuView;

public class NotificationCenterViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private NotificationCenterViewHolder target;

  public NotificationCenterViewHolder_ViewBinding(NotificationCenterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names the field in its description, so a missing or wrongly typed view fails
    // with the field it was meant for.
    target.tvMsgDateDesc = Utils.findRequiredViewAsType(source, R.id.tv_msg_date_desc, "field 'tvMsgDateDesc'", DrawableTextView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", DrawableTextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    // The content field is looked up under the tv_msg_goods_name id, matching the holder's
    // annotation.
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_goods_name, "field 'tvMsgContent'", TextView.class);
    // These fields are typed only as View, so no class check is made for them.
    target.UnreadCountView = Utils.findRequiredView(source, R.id.cc_unread_count, "field 'UnreadCountView'");
    target.ivMsgSmallImg = Utils.findRequiredViewAsType(source, R.id.iv_msg_small_img, "field 'ivMsgSmallImg'", ImageView.class);
    target.ivMsgBigImg = Utils.findRequiredViewAsType(source, R.id.iv_msg_big_img, "field 'ivMsgBigImg'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete_btn, "field 'tvDelete'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipe'", SwipeMenuView.class);
    target.ll_container = Utils.findRequiredView(source, R.id.ll_container, "field 'll_container'");
    target.cc_msg = Utils.findRequiredView(source, R.id.cc_msg, "field 'cc_msg'");
    target.tv_msg_time_goods = Utils.findRequiredViewAsType(source, R.id.tv_msg_time_goods, "field 'tv_msg_time_goods'", TextView.class);
    target.tv_msg_date_desc_goods = Utils.findRequiredViewAsType(source, R.id.tv_msg_date_desc_goods, "field 'tv_msg_date_desc_goods'", DrawableTextView.class);
    target.cc_msg_goods = Utils.findRequiredViewAsType(source, R.id.cc_msg_goods, "field 'cc_msg_goods'", CanvasClipFrame.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.tv_msg_title_goods = Utils.findRequiredViewAsType(source, R.id.tv_msg_title_goods, "field 'tv_msg_title_goods'", DrawableTextView.class);
    target.rl_msg_top = Utils.findRequiredViewAsType(source, R.id.rl_msg_top, "field 'rl_msg_top'", LinearLayout.class);
    target.rl_msg_top_goods = Utils.findRequiredViewAsType(source, R.id.rl_msg_top_goods, "field 'rl_msg_top_goods'", LinearLayout.class);
    target.ivNotify = Utils.findRequiredViewAsType(source, R.id.iv_notify, "field 'ivNotify'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationCenterViewHolder target = this.target;
    // A second unbind call throws instead of silently clearing fields that may already hold new
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the holder, whatever happens
    // next.
    this.target = null;

    // Every field set in the constructor is nulled here so the holder no longer keeps the views
    // alive.
    target.tvMsgDateDesc = null;
    target.tvMsgTitle = null;
    target.tvMsgTime = null;
    target.tvMsgContent = null;
    target.UnreadCountView = null;
    target.ivMsgSmallImg = null;
    target.ivMsgBigImg = null;
    target.tvDelete = null;
    target.swipe = null;
    target.ll_container = null;
    target.cc_msg = null;
    target.tv_msg_time_goods = null;
    target.tv_msg_date_desc_goods = null;
    target.cc_msg_goods = null;
    target.ll_goods = null;
    target.tv_msg_title_goods = null;
    target.rl_msg_top = null;
    target.rl_msg_top_goods = null;
    target.ivNotify = null;
  }
}
