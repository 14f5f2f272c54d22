/*
 * Connects the browsing-history group holder to its layout. The constructor finds the selection
 * mark, the date text and the nested goods list by id. unbind clears those references exactly
 * once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyLookMarkViewHolder_ViewBinding implements Unbinder {
  private MyLookMarkViewHolder target;

  public MyLookMarkViewHolder_ViewBinding(MyLookMarkViewHolder target, View source) {
    this.target = target;

    // If any of these three ids is missing or has an unexpected view type, the lookup throws an
    // exception that names the failing field.
    target.mIvChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'mIvChecked'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRvLookMarkGoods = Utils.findRequiredViewAsType(source, R.id.rv_look_mark_goods, "field 'mRvLookMarkGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyLookMarkViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvChecked = null;
    target.mTvDate = null;
    target.mRvLookMarkGoods = null;
  }
}
