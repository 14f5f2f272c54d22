/*
 * Connects NotificationSettingActivity's four SwitchButton fields to layout ids using ButterKnife
 * and nulls them again on unbind. No click listeners are set here, so handling switch changes is
 * left to the activity. unbind may run only once and throws if it is called again.
 */
package com.belveren.component.biz.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.SwitchButton;

public class NotificationSettingActivity_ViewBinding implements Unbinder {
  private NotificationSettingActivity target;

  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target) {
    // Searches the window's decor view when the caller gives no root view.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a SwitchButton, so all four
    // switches must exist in the layout.
    target.mReceiveMsgSwitch = Utils.findRequiredViewAsType(source, R.id.switch_receive_msg, "field 'mReceiveMsgSwitch'", SwitchButton.class);
    target.mIncomeMsgSwitch = Utils.findRequiredViewAsType(source, R.id.switch_income_msg, "field 'mIncomeMsgSwitch'", SwitchButton.class);
    target.mCouponSwitch = Utils.findRequiredViewAsType(source, R.id.switch_coupon, "field 'mCouponSwitch'", SwitchButton.class);
    target.mNoInterferenceSwitch = Utils.findRequiredViewAsType(source, R.id.switch_no_interference, "field 'mNoInterferenceSwitch'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    NotificationSettingActivity target = this.target;
    // target is cleared first; a repeat unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the four references lets the switch views be released along with the activity.
    target.mReceiveMsgSwitch = null;
    target.mIncomeMsgSwitch = null;
    target.mCouponSwitch = null;
    target.mNoInterferenceSwitch = null;
  }
}
