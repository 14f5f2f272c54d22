/*
 * Looks up the floating view by id hs in the fragment's root and stores it in mHomeSuspensionView,
 * and clears it on unbind. target is set to null first, so a second unbind throws
 * IllegalStateException.
 */
package com.belveren.component.biz.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.HomeSuspensionView;

public class IndexFragmentContainer_ViewBinding implements Unbinder {
  private IndexFragmentContainer target;

  public IndexFragmentContainer_ViewBinding(IndexFragmentContainer target, View source) {
    this.target = target;

    target.mHomeSuspensionView = Utils.findRequiredViewAsType(source, R.id.hs, "field 'mHomeSuspensionView'", HomeSuspensionView.class);
  }

  @Override
  public void unbind() {
    IndexFragmentContainer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeSuspensionView = null;
  }
}
