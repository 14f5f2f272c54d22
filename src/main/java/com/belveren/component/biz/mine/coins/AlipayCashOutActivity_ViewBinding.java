/*
 * Fills the two @BindView fields of AlipayCashOutActivity by looking up their ids in a given view,
 * or in the activity's decor view by default, and sets them back to null on unbind.
 */
package com.belveren.component.biz.mine.coins;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MyCommonTabLayout;

public class AlipayCashOutActivity_ViewBinding implements Unbinder {
  private AlipayCashOutActivity target;

  public AlipayCashOutActivity_ViewBinding(AlipayCashOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlipayCashOutActivity_ViewBinding(AlipayCashOutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.alipayCashoutTab = Utils.findRequiredViewAsType(source, R.id.alipay_cashout_tab, "field 'alipayCashoutTab'", MyCommonTabLayout.class);
    target.vpAlipayCashoutContent = Utils.findRequiredViewAsType(source, R.id.vp_alipay_cashout_content, "field 'vpAlipayCashoutContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AlipayCashOutActivity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipayCashoutTab = null;
    target.vpAlipayCashoutContent = null;
  }
}
