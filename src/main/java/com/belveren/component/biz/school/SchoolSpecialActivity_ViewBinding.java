/*
 * Looks up the views SchoolSpecialActivity needs from a root view, stores them in the activity's
 * fields and attaches click handlers, and unbind undoes all of this. The constructor must run
 * before the activity reads those fields. unbind may run only once; after it the fields are null
 * and the click listeners are detached.
 */
package com.belveren.component.biz.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayout;

public class SchoolSpecialActivity_ViewBinding implements Unbinder {
  private SchoolSpecialActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View ivCategoryView;
  private View vgClassificationView;

  public SchoolSpecialActivity_ViewBinding(SchoolSpecialActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolSpecialActivity_ViewBinding(final SchoolSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.mTabPlatform = Utils.findRequiredViewAsType(source, R.id.tab_platform, "field 'mTabPlatform'", MySlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Throws with this description in its message if the layout has no view with this id, so every
    // bound view is required.
    view = Utils.findRequiredView(source, R.id.iv_category, "field 'mIvCategory', method 'onViewClicked', and method 'onViewClicked'");
    target.mIvCategory = Utils.castView(view, R.id.iv_category, "field 'mIvCategory'", ImageView.class);
    ivCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the category icon calls both onViewClicked overloads in this order: first the
        // one taking the view, then the no-argument one.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vg_classification, "field 'vgClassification' and method 'onViewClicked'");
    target.vgClassification = Utils.castView(view, R.id.vg_classification, "field 'vgClassification'", RelativeLayout.class);
    vgClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolSpecialActivity target = this.target;
    // Clearing target first makes a second call stop at this check instead of reaching the
    // listener views, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabPlatform = null;
    target.mViewPager = null;
    target.mIvCategory = null;
    target.recyclerView = null;
    target.vgClassification = null;

    ivCategoryView.setOnClickListener(null);
    ivCategoryView = null;
    vgClassificationView.setOnClickListener(null);
    vgClassificationView = null;
  }
}
