/*
 * Connects InviteFriendsActivity to its layout. The constructor looks up the gallery, the poster
 * list and the invite-code label, assigns them to the activity's fields, and routes clicks on
 * three views to onViewClicked through debouncing listeners. unbind clears the fields and detaches
 * the listeners, and it may run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.gallery.WGallery;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  private View view7f09014e;

  private View view7f09019b;

  private View view7f0903a1;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Without a given root, the search starts at the window's decor view, so this must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type.
    target.mWGallery = Utils.findRequiredViewAsType(source, R.id.eg_share_poster, "field 'mWGallery'", WGallery.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_share_poster, "field 'mRecyclerView'", RecyclerView.class);
    target.mInviteCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mInviteCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cc_command, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    view7f09014e = view;
    // DebouncingOnClickListener drops a click that comes before the reset it posts to the main
    // thread has run, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_share_invite_friends_poster, "method 'onViewClicked'");
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_invite_code, "method 'onViewClicked'");
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWGallery = null;
    target.mRecyclerView = null;
    target.mInviteCodeTv = null;

    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
  }
}
