/*
 * Binds and releases the single CheckBox field of a TagSingleSelectHolder. The constructor looks
 * up R.id.tv in the item view and stores it in mTv, and unbind clears it.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class TagSingleSelectAdapter$TagSingleSelectHolder_ViewBinding implements Unbinder {
  private TagSingleSelectAdapter.TagSingleSelectHolder target;

  public TagSingleSelectAdapter$TagSingleSelectHolder_ViewBinding(
      TagSingleSelectAdapter.TagSingleSelectHolder target,
      View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TagSingleSelectAdapter.TagSingleSelectHolder target = this.target;
    // A second unbind throws, since the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
  }
}
