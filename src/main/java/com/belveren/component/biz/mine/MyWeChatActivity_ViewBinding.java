/*
 * Connects MyWeChatActivity's view fields to the layout and routes taps on the image and on the
 * submit button to onViewClicked. The constructor looks up each id under the given source view and
 * throws if one is missing, so the content view must already be set. unbind undoes the binding
 * once and throws on any further call.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class MyWeChatActivity_ViewBinding implements Unbinder {
  private MyWeChatActivity target;

  /**
   * Views that got listeners are kept here so unbind can still detach them after the activity's
   * own fields are nulled.
   */
  private View wxcodeClickView;

  private View submitWxClickView;

  public MyWeChatActivity_ViewBinding(MyWeChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWeChatActivity_ViewBinding(final MyWeChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_wxcode, "field 'mWxcodeIv' and method 'onViewClicked'");
    target.mWxcodeIv = Utils.castView(view, R.id.iv_wxcode, "field 'mWxcodeIv'", ImageView.class);
    wxcodeClickView = view;
    // The debouncing listener drops a tap that arrives before an earlier one has been handled, so
    // a fast double tap on the image starts the flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWxNoEt = Utils.findRequiredViewAsType(source, R.id.et_wx_no, "field 'mWxNoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cc_submit_wx, "field 'mSubmitWxCc' and method 'onViewClicked'");
    target.mSubmitWxCc = Utils.castView(view, R.id.cc_submit_wx, "field 'mSubmitWxCc'", CanvasClipFrame.class);
    submitWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nonuse = Utils.findRequiredViewAsType(source, R.id.tv_nonuse, "field 'tv_nonuse'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWeChatActivity target = this.target;
    // Clearing target first makes any second unbind call fail here instead of reaching the
    // already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWxcodeIv = null;
    target.mWxNoEt = null;
    target.mSubmitWxCc = null;
    target.tv_nonuse = null;

    wxcodeClickView.setOnClickListener(null);
    wxcodeClickView = null;
    submitWxClickView.setOnClickListener(null);
    submitWxClickView = null;
  }
}
