/*
 * Looks up the eleven views of a topic-zone item layout from a root view, stores them in the
 * fields of a Topic2Type.DouQuanZoneViewHolder, and clears those fields again on unbind. The
 * constructor does every lookup at once, so each id must exist in the inflated layout. Unbind is
 * the only way to release the references and may run only once.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CircleImageView;

public class Topic2Type$DouQuanZoneViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as spent.
   */
  private Topic2Type.DouQuanZoneViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested class,
   * so a layout change that drops or retypes one of these ids fails here rather than at first use.
   */
  public Topic2Type$DouQuanZoneViewHolder_ViewBinding(Topic2Type.DouQuanZoneViewHolder target,
      View source) {
    this.target = target;

    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    target.tvDouQuanTitle = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_title, "field 'tvDouQuanTitle'", TextView.class);
    // This view, viewDivider and viewHeaders are bound as plain View without a type check, so any
    // widget class is accepted under their ids.
    target.tvDouQuanTitleDivider = Utils.findRequiredView(source, R.id.tv_dou_quan_title_divider, "field 'tvDouQuanTitleDivider'");
    target.tvDouQuanTag = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_tag, "field 'tvDouQuanTag'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.viewHeaders = Utils.findRequiredView(source, R.id.view_headers, "field 'viewHeaders'");
    target.ivHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_header1, "field 'ivHeader1'", CircleImageView.class);
    target.ivHeader2 = Utils.findRequiredViewAsType(source, R.id.iv_header2, "field 'ivHeader2'", CircleImageView.class);
    target.ivHeader3 = Utils.findRequiredViewAsType(source, R.id.iv_header3, "field 'ivHeader3'", CircleImageView.class);
    target.tvBuyingNum = Utils.findRequiredViewAsType(source, R.id.tv_buying_num, "field 'tvBuyingNum'", TextView.class);
    target.llDouQuanList = Utils.findRequiredViewAsType(source, R.id.ll_dou_quan_list, "field 'llDouQuanList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Topic2Type.DouQuanZoneViewHolder target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clParent = null;
    target.tvDouQuanTitle = null;
    target.tvDouQuanTitleDivider = null;
    target.tvDouQuanTag = null;
    target.viewDivider = null;
    target.viewHeaders = null;
    target.ivHeader1 = null;
    target.ivHeader2 = null;
    target.ivHeader3 = null;
    target.tvBuyingNum = null;
    target.llDouQuanList = null;
  }
}
