/*
 * Links ContributionActivity's pager and top-bar fields to the layout, and routes taps on the back
 * image to onClick through a debouncing listener. unbind clears the two fields and removes that
 * listener. A second call to unbind throws IllegalStateException.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ContributionActivity_ViewBinding implements Unbinder {
  private ContributionActivity target;

  private View ivBackView;

  public ContributionActivity_ViewBinding(ContributionActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContributionActivity_ViewBinding(final ContributionActivity target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    View view;
    // iv_back has no field; the view is kept only so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mRlTop = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
