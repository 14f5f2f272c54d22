/*
 * Links a friend-list row holder to its item views. The constructor finds the ranking, head image,
 * head clip frame, name and invite-count views by id and casts each one to its field type. unbind
 * sets every one of those fields back to null. A missing id or a wrong view type makes
 * findRequiredViewAsType fail at bind time, and the quoted field name appears in its message.
 */
package com.belveren.component.biz.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;

public class LiveRoomFirendsListDialog$Builder$FriendListAdapter$OperationRecordViewHolder_ViewBinding implements Unbinder {
  private LiveRoomFirendsListDialog.Builder.FriendListAdapter.OperationRecordViewHolder target;

  @UiThread
  public LiveRoomFirendsListDialog$Builder$FriendListAdapter$OperationRecordViewHolder_ViewBinding(
      LiveRoomFirendsListDialog.Builder.FriendListAdapter.OperationRecordViewHolder target, View source) {
    // The holder is kept here so that unbind can later null the same fields.
    this.target = target;

    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", DrawableTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ccHead = Utils.findRequiredViewAsType(source, R.id.cc_head, "field 'ccHead'", CanvasClipFrame.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomFirendsListDialog.Builder.FriendListAdapter.OperationRecordViewHolder target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.ivHead = null;
    target.ccHead = null;
    target.tvName = null;
    target.tvInviteCount = null;
  }
}
