/*
 * Wires InviterInfoActivity's annotated fields and click handler to the views of its layout, and
 * undoes that wiring on unbind. The constructor looks up each required view by id and casts it to
 * the field's type. It installs debouncing click listeners on the scan icon and next button that
 * both forward to onViewClicked. The two clicked views are kept so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class InviterInfoActivity_ViewBinding implements Unbinder {
  private InviterInfoActivity target;

  private View mScanIvView;

  private View mCcNextView;

  public InviterInfoActivity_ViewBinding(InviterInfoActivity target) {
    // The single-argument form uses the window's decor view as the root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InviterInfoActivity_ViewBinding(final InviterInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mInviteCodeEt = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mInviteCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mScanIv' and method 'onViewClicked'");
    target.mScanIv = Utils.castView(view, R.id.iv_scan, "field 'mScanIv'", ImageView.class);
    mScanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScanResultHeadIv = Utils.findRequiredViewAsType(source, R.id.tv_scan_result_head, "field 'mScanResultHeadIv'", ImageView.class);
    target.mScanResultNameTv = Utils.findRequiredViewAsType(source, R.id.tv_scan_result_name, "field 'mScanResultNameTv'", TextView.class);
    target.mScanResultDescTv = Utils.findRequiredViewAsType(source, R.id.iv_scan_result_desc, "field 'mScanResultDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cc_next, "field 'ccNext' and method 'onViewClicked'");
    target.ccNext = Utils.castView(view, R.id.cc_next, "field 'ccNext'", TextView.class);
    mCcNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vg_scan_result = Utils.findRequiredViewAsType(source, R.id.vg_scan_result, "field 'vg_scan_result'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    InviterInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInviteCodeEt = null;
    target.mScanIv = null;
    target.mScanResultHeadIv = null;
    target.mScanResultNameTv = null;
    target.mScanResultDescTv = null;
    target.ccNext = null;
    target.vg_scan_result = null;

    // Detaching the listeners releases the forwarding closures, which hold a reference to the
    // activity.
    mScanIvView.setOnClickListener(null);
    mScanIvView = null;
    mCcNextView.setOnClickListener(null);
    mCcNextView = null;
  }
}
