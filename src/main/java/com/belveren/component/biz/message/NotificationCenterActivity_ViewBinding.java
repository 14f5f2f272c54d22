/*
 * Connects NotificationCenterActivity to its layout using ButterKnife. It binds the two badge
 * fields and sends taps on both message rows to the activity's single onViewClicked. The two row
 * views are kept in fields so that unbind can remove their listeners. Calling unbind a second time
 * throws.
 */
package com.belveren.component.biz.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class NotificationCenterActivity_ViewBinding implements Unbinder {
  private NotificationCenterActivity target;

  /**
   * Held only so that unbind can reach this row and clear its listener.
   */
  private View systemMsgView;

  private View incomeMsgView;

  public NotificationCenterActivity_ViewBinding(NotificationCenterActivity target) {
    // Uses the window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationCenterActivity_ViewBinding(final NotificationCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_system_unread is missing or is not a TextView.
    target.mSystemUnreadTv = Utils.findRequiredViewAsType(source, R.id.tv_system_unread, "field 'mSystemUnreadTv'", TextView.class);
    target.mIncomeUnreadTv = Utils.findRequiredViewAsType(source, R.id.tv_income_unread, "field 'mIncomeUnreadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_system_msg, "method 'onViewClicked'");
    systemMsgView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that comes before its reset,
    // so a quick double tap opens the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The income row is wired the same way; onViewClicked tells the two rows apart by id.
    view = Utils.findRequiredView(source, R.id.rl_income_msg, "method 'onViewClicked'");
    incomeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationCenterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSystemUnreadTv = null;
    target.mIncomeUnreadTv = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // activity.
    systemMsgView.setOnClickListener(null);
    systemMsgView = null;
    incomeMsgView.setOnClickListener(null);
    incomeMsgView = null;
  }
}
