/*
 * Binds DouQuanListActivity's views by id: the tab bar, three avatar views, the avatar row, the
 * buyer count label and the view pager. unbind nulls them all again. The one-argument constructor
 * searches the window's decor view, so the activity's content view has to be set before it runs.
 */
package com.belveren.component.biz.goods.douquan.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.module_base.wegit.CircleImageView;

public class DouQuanListActivity_ViewBinding implements Unbinder {
  private DouQuanListActivity target;

  public DouQuanListActivity_ViewBinding(DouQuanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DouQuanListActivity_ViewBinding(DouQuanListActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view is not of the
    // requested class. The layout must therefore keep these ids and view types.
    target.douQuanListTab = Utils.findRequiredViewAsType(source, R.id.dou_quan_list_tab, "field 'douQuanListTab'", MySlidingTabLayout.class);
    target.ivHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_header1, "field 'ivHeader1'", CircleImageView.class);
    target.ivHeader2 = Utils.findRequiredViewAsType(source, R.id.iv_header2, "field 'ivHeader2'", CircleImageView.class);
    target.ivHeader3 = Utils.findRequiredViewAsType(source, R.id.iv_header3, "field 'ivHeader3'", CircleImageView.class);
    target.viewHeaders = Utils.findRequiredViewAsType(source, R.id.view_headers, "field 'viewHeaders'", ConstraintLayout.class);
    target.tvBuyingNum = Utils.findRequiredViewAsType(source, R.id.tv_buying_num, "field 'tvBuyingNum'", TextView.class);
    target.douQuanListViewPager = Utils.findRequiredViewAsType(source, R.id.dou_quan_list_view_pager, "field 'douQuanListViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DouQuanListActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind throws here rather
    // than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.douQuanListTab = null;
    target.ivHeader1 = null;
    target.ivHeader2 = null;
    target.ivHeader3 = null;
    target.viewHeaders = null;
    target.tvBuyingNum = null;
    target.douQuanListViewPager = null;
  }
}
