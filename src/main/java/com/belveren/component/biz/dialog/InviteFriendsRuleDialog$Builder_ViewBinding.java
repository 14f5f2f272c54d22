/*
 * Links an InviteFriendsRuleDialog.Builder to views in its layout. The constructor finds the title
 * text view and the rule web view by id and stores them in the builder's fields, and unbind sets
 * those fields back to null.
 */
package com.belveren.component.biz.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;

public final class InviteFriendsRuleDialog$Builder_ViewBinding implements Unbinder {
  private InviteFriendsRuleDialog.Builder target;

  @UiThread
  public InviteFriendsRuleDialog$Builder_ViewBinding(InviteFriendsRuleDialog.Builder target,
      View source) {
    this.target = target;

    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.wbRuleDesc = Utils.findRequiredViewAsType(source, R.id.wb_rule_desc, "field 'wbRuleDesc'", LollipopFixedBridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsRuleDialog.Builder target = this.target;
    // After the first unbind, target is null, so a second call throws and each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRuleTitle = null;
    target.wbRuleDesc = null;
  }
}
