/*
 * Connects an AdImageStyleViewHolder to its item view. The constructor looks up each required view
 * by id, stores it in the holder's fields, and routes taps on the image to the holder's onClick.
 * unbind undoes both and can run only once per binding.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.Topic1Type.AdImageStyleViewHolder;

public class Topic1Type$AdImageStyleViewHolder_ViewBinding implements Unbinder {
  private AdImageStyleViewHolder target;

  /**
   * Remembers the view that got the click listener so unbind can detach the listener from it.
   */
  private View clickView1;

  @UiThread
  public Topic1Type$AdImageStyleViewHolder_ViewBinding(final AdImageStyleViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the layout has no
    // iv_image1, so a missing view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_image1, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_image1, "field 'mImageView1'", ImageView.class);
    clickView1 = view;
    // The debouncing listener drops rapid repeat taps and passes each accepted tap, with the
    // tapped view, to the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdImageStyleViewHolder target = this.target;
    // Clearing target first means a second unbind call throws here instead of nulling the holder's
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;
    target.parent = null;
    target.child = null;

    clickView1.setOnClickListener(null);
    clickView1 = null;
  }
}
