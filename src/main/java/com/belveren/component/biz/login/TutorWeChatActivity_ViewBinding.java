/*
 * Binds the image and id fields of TutorWeChatActivity and routes clicks on the save, open,
 * go-main and copy views to its onViewClicked. Those four views are kept only for their listeners
 * and have no fields. unbind() nulls the two fields and removes all four listeners, and calling it
 * again throws.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class TutorWeChatActivity_ViewBinding implements Unbinder {
  private TutorWeChatActivity target;

  private View viewadb;

  private View viewad7;

  private View viewad5;

  private View viewaab;

  public TutorWeChatActivity_ViewBinding(TutorWeChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutorWeChatActivity_ViewBinding(final TutorWeChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // not of the expected class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_wx_code = Utils.findRequiredViewAsType(source, R.id.tv_wx_code, "field 'tv_wx_code'", TextView.class);
    // Each view id gets its own DebouncingOnClickListener. All four forward to the same
    // onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_save_pic, "method 'onViewClicked'");
    viewadb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_wx, "method 'onViewClicked'");
    viewad7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_main, "method 'onViewClicked'");
    viewad5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "method 'onViewClicked'");
    viewaab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. The null target is
    // what makes a second unbind throw.
    TutorWeChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_wx_code = null;

    viewadb.setOnClickListener(null);
    viewadb = null;
    viewad7.setOnClickListener(null);
    viewad7 = null;
    viewad5.setOnClickListener(null);
    viewad5 = null;
    viewaab.setOnClickListener(null);
    viewaab = null;
  }
}
