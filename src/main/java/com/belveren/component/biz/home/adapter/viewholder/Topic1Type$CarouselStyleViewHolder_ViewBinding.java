/*
 * Connects a CarouselStyleViewHolder to its item view by assigning four required views to the
 * holder's fields, and clears them again in unbind. No click listeners are set here; taps are
 * handled inside the carousel's own item holders.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.Topic1Type.CarouselStyleViewHolder;

public class Topic1Type$CarouselStyleViewHolder_ViewBinding implements Unbinder {
  private CarouselStyleViewHolder target;

  @UiThread
  public Topic1Type$CarouselStyleViewHolder_ViewBinding(CarouselStyleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting its description if the id is absent or the
    // view is not of the requested class.
    target.rv_sub_banner = Utils.findRequiredViewAsType(source, R.id.rv_sub_banner, "field 'rv_sub_banner'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.fl_horizontal_line = Utils.findRequiredViewAsType(source, R.id.fl_horizontal_line, "field 'fl_horizontal_line'", ViewGroup.class);
    // main_line is fetched as a plain View with no cast, since the holder only moves it with
    // setTranslationX and reads its width and parent.
    target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselStyleViewHolder target = this.target;
    // Throws if unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sub_banner = null;
    target.parent = null;
    target.fl_horizontal_line = null;
    target.main_line = null;
  }
}
