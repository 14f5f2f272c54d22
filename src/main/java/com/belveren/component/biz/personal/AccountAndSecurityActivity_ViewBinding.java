/*
 * Binds AccountAndSecurityActivity's views by id and forwards clicks on six of them to its
 * onViewClicked(View). The constructor fills the activity's @BindView fields and installs a
 * DebouncingOnClickListener on each clickable view. Those views are kept in holder fields so
 * unbind() can later null the activity's fields and remove the listeners. rl_tb_auth has only a
 * click binding and no field, so its holder is its only reference here. Binding throws if any
 * required id is missing or has the wrong class, and unbind() throws if called twice.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AccountAndSecurityActivity_ViewBinding implements Unbinder {
  private AccountAndSecurityActivity target;

  /**
   * Each holder keeps one clicked view so unbind() can remove its listener, including rl_tb_auth,
   * which has no matching activity field.
   */
  private View view7f080128;

  private View view7f080122;

  private View view7f080125;

  private View view7f080120;

  private View view7f080142;

  private View view7f0801c3;

  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target) {
    // The decor view is the lookup root, so this must run after the layout from getLayoutId() has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountAndSecurityActivity_ViewBinding(final AccountAndSecurityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. It is used for views that need no
    // listener, while clickable views are looked up first and then cast, so the same view can get
    // a listener.
    target.imgBindingMobilePhone = Utils.findRequiredViewAsType(source, R.id.img_binding_mobile_phone, "field 'imgBindingMobilePhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_binding_mobile_phone, "field 'rlBindingMobilePhone' and method 'onViewClicked'");
    target.rlBindingMobilePhone = Utils.castView(view, R.id.rl_binding_mobile_phone, "field 'rlBindingMobilePhone'", RelativeLayout.class);
    view7f080128 = view;
    // All six listeners call the same onViewClicked, which branches on view.getId(). Adding a
    // clickable view means adding a case there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSetPayPassword = Utils.findRequiredViewAsType(source, R.id.img_set_pay_password, "field 'imgSetPayPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_pay_password, "field 'rlSetPayPassword' and method 'onViewClicked'");
    target.rlSetPayPassword = Utils.castView(view, R.id.rl_set_pay_password, "field 'rlSetPayPassword'", RelativeLayout.class);
    view7f080125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These rows are bound for the activity's use but get no click forwarding here.
    // rl_verify_real_name gets its listener later, in setUserInfo.
    target.lyAvoidClosePay = Utils.findRequiredViewAsType(source, R.id.ly_avoid_close_pay, "field 'lyAvoidClosePay'", LinearLayout.class);
    target.rlAvoidClosePay = Utils.findRequiredViewAsType(source, R.id.rl_avoid_close_pay, "field 'rlAvoidClosePay'", RelativeLayout.class);
    target.imgEstPassword = Utils.findRequiredViewAsType(source, R.id.img_est_password, "field 'imgEstPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_est_password, "field 'rlEstPassword' and method 'onViewClicked'");
    target.rlEstPassword = Utils.castView(view, R.id.rl_est_password, "field 'rlEstPassword'", RelativeLayout.class);
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBindingBank = Utils.findRequiredViewAsType(source, R.id.img_binding_bank, "field 'imgBindingBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_binding_bank, "field 'rlBindingBank' and method 'onViewClicked'");
    target.rlBindingBank = Utils.castView(view, R.id.rl_binding_bank, "field 'rlBindingBank'", RelativeLayout.class);
    view7f080120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgVerifyReal = Utils.findRequiredViewAsType(source, R.id.img_verify_real, "field 'imgVerifyReal'", ImageView.class);
    target.rlVerifyRealName = Utils.findRequiredViewAsType(source, R.id.rl_verify_real_name, "field 'rlVerifyRealName'", RelativeLayout.class);
    target.tvVerifyRealName = Utils.findRequiredViewAsType(source, R.id.tv_verify_real_name, "field 'tvVerifyRealName'", TextView.class);
    target.tvBindingMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_mobile_phone, "field 'tvBindingMobilePhone'", TextView.class);
    // The field is named imgToggle while the id is iv_toggle, and the quoted description uses the
    // field name for error messages.
    view = Utils.findRequiredView(source, R.id.iv_toggle, "field 'imgToggle' and method 'onViewClicked'");
    target.imgToggle = Utils.castView(view, R.id.iv_toggle, "field 'imgToggle'", ImageView.class);
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTbAuth = Utils.findRequiredViewAsType(source, R.id.tv_tb_auth, "field 'tvTbAuth'", TextView.class);
    // The description names only the method, so a missing rl_tb_auth is reported as a missing
    // click target rather than a missing field.
    view = Utils.findRequiredView(source, R.id.rl_tb_auth, "method 'onViewClicked'");
    view7f0801c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountAndSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call hit the guard above instead of nulling fields
    // again.
    this.target = null;

    // The activity's bound fields become null, so code that runs after unbind(), such as late
    // presenter callbacks, must not use them.
    target.imgBindingMobilePhone = null;
    target.rlBindingMobilePhone = null;
    target.imgSetPayPassword = null;
    target.rlSetPayPassword = null;
    target.lyAvoidClosePay = null;
    target.rlAvoidClosePay = null;
    target.imgEstPassword = null;
    target.rlEstPassword = null;
    target.imgBindingBank = null;
    target.rlBindingBank = null;
    target.imgVerifyReal = null;
    target.rlVerifyRealName = null;
    target.tvVerifyRealName = null;
    target.tvBindingMobilePhone = null;
    target.imgToggle = null;
    target.tvTbAuth = null;

    // Removing each listener releases the captured activity from the view, and the holder is then
    // cleared.
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f080125.setOnClickListener(null);
    view7f080125 = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
    view7f080120.setOnClickListener(null);
    view7f080120 = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f0801c3.setOnClickListener(null);
    view7f0801c3 = null;
  }
}
