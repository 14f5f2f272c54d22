/*
 * Connects an IndexViewHolder to its item view. The constructor looks up nine required child views
 * by id and stores them in the holder's fields. Seven of them are cast to their widget types; the
 * two tag containers are kept as plain Views. A debounced click listener on the parent view
 * forwards to click. unbind clears every field and the listener, and a second call throws.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.CascadeFlowType.IndexViewHolder;

public class CascadeFlowType$IndexViewHolder_ViewBinding implements Unbinder {
  private IndexViewHolder target;

  private View parentView;

  @UiThread
  public CascadeFlowType$IndexViewHolder_ViewBinding(final IndexViewHolder target, View source
  ) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is of the wrong type; the
    // quoted text names the field in that message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_index_staggered, "field 'mImageView'", ImageView.class);
    target.mTvStaggeredPrice = Utils.findRequiredViewAsType(source, R.id.tv_index_staggered_price, "field 'mTvStaggeredPrice'", AppCompatTextView.class);
    target.mTvStaggeredOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_index_staggered_old_price, "field 'mTvStaggeredOldPrice'", AppCompatTextView.class);
    target.mTvStaggeredTitle = Utils.findRequiredViewAsType(source, R.id.tv_index_staggered_title, "field 'mTvStaggeredTitle'", AppCompatTextView.class);
    target.mTvStaggeredTag1 = Utils.findRequiredViewAsType(source, R.id.btn_index_staggered_tag_1, "field 'mTvStaggeredTag1'", TextView.class);
    target.mTvStaggeredTag2 = Utils.findRequiredViewAsType(source, R.id.btn_index_staggered_tag_2, "field 'mTvStaggeredTag2'", TextView.class);
    // Bound as plain View because the holder only changes their visibility; findRequiredView
    // checks that the view is present but does not check its type.
    target.ccStaggeredTag1 = Utils.findRequiredView(source, R.id.cc_index_staggered_tag_1, "field 'ccStaggeredTag1'");
    target.ccStaggeredTag2 = Utils.findRequiredView(source, R.id.cc_index_staggered_tag_2, "field 'ccStaggeredTag2'");
    target.vg_tag = Utils.findRequiredViewAsType(source, R.id.vg_tag, "field 'vg_tag'", ViewGroup.class);

    View view;
    view = Utils.findRequiredView(source, R.id.parent, "method 'click'");
    parentView = view;
    // Debouncing drops a repeat click that follows right after another, so a quick double tap does
    // not route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexViewHolder target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTvStaggeredPrice = null;
    target.mTvStaggeredOldPrice = null;
    target.mTvStaggeredTitle = null;
    target.mTvStaggeredTag1 = null;
    target.mTvStaggeredTag2 = null;
    target.ccStaggeredTag1 = null;
    target.ccStaggeredTag2 = null;
    target.vg_tag = null;

    // Clearing the listener drops the anonymous class's reference to the holder.
    parentView.setOnClickListener(null);
    parentView = null;
  }
}
