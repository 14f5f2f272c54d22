/*
 * Wires SearchResultActivity to its layout. The constructor looks up three required views by id
 * and assigns them to the activity's fields. It also puts debounced click listeners on the back
 * and search views that call the activity's handlers. The target and both clicked views are kept
 * so unbind can null the fields and detach the listeners. unbind may run once only, and a second
 * call throws.
 */
package com.belveren.component.biz.search;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View view7f0902d5;

  private View view7f090a42;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTabPlatform = Utils.findRequiredViewAsType(source, R.id.search_result_tab_platform, "field 'mTabPlatform'", MySlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.search_result_view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onFlBackClicked'");
    view7f0902d5 = view;
    // Repeated rapid clicks are dropped by the debouncing listener before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onTvSearchClicked'");
    view7f090a42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTabPlatform = null;
    target.mViewPager = null;

    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f090a42.setOnClickListener(null);
    view7f090a42 = null;
  }
}
