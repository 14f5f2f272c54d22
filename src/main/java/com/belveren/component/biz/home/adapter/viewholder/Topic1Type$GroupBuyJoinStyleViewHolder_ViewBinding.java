/*
 * Connects a GroupBuyJoinStyleViewHolder to its item view by assigning six required views to the
 * holder's fields, then clears them in unbind. The holder has no click handling, so no listeners
 * are set or removed.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.Topic1Type.GroupBuyJoinStyleViewHolder;
import com.belveren.module_base.wegit.PileLayout;

public class Topic1Type$GroupBuyJoinStyleViewHolder_ViewBinding implements Unbinder {
  private GroupBuyJoinStyleViewHolder target;

  @UiThread
  public Topic1Type$GroupBuyJoinStyleViewHolder_ViewBinding(GroupBuyJoinStyleViewHolder target,
      View source) {
    this.target = target;

    // PileLayout comes from the base module. findRequiredViewAsType checks that the view found
    // under pile_group_buy_join is of that class, and throws IllegalStateException otherwise.
    target.pile_group_buy_join = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pile_group_buy_join'", PileLayout.class);
    target.tv_index_group_buy_join_num = Utils.findRequiredViewAsType(source, R.id.tv_index_group_buy_join_num, "field 'tv_index_group_buy_join_num'", TextView.class);
    target.iv_index_group_buy_join = Utils.findRequiredViewAsType(source, R.id.iv_index_group_buy_join, "field 'iv_index_group_buy_join'", ImageView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    // The holder's parent field is filled from llc_pile, not from a view with id parent. The
    // backdrop that setData applies therefore lands on that container.
    target.parent = Utils.findRequiredViewAsType(source, R.id.llc_pile, "field 'parent'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyJoinStyleViewHolder target = this.target;
    // Throws on a second unbind, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pile_group_buy_join = null;
    target.tv_index_group_buy_join_num = null;
    target.iv_index_group_buy_join = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.parent = null;
  }
}
