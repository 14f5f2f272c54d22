/*
 * Binds the activity's views by id and routes clicks on the scan icon and the next button to
 * onViewClicked through debouncing listeners. unbind may run only once: it nulls every bound field
 * and detaches both click listeners.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class InviterInfoActivity2_ViewBinding implements Unbinder {
  private InviterInfoActivity2 target;

  /**
   * Kept so that unbind can detach the scan icon's click listener.
   */
  private View view2131297340;

  private View view2131296635;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  public InviterInfoActivity2_ViewBinding(InviterInfoActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviterInfoActivity2_ViewBinding(final InviterInfoActivity2 target, View source) {
    this.target = target;

    View view;
    target.mInviteCodeEt = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mInviteCodeEt'", EditText.class);
    // Required lookups throw if the layout lacks the id, and the error message names the field and
    // method.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mScanIv' and method 'onViewClicked'");
    target.mScanIv = Utils.castView(view, R.id.iv_scan, "field 'mScanIv'", ImageView.class);
    view2131297340 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the scanner
    // twice.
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
    view2131296635 = view;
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
    InviterInfoActivity2 target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInviteCodeEt = null;
    target.mScanIv = null;
    target.mScanResultHeadIv = null;
    target.mScanResultNameTv = null;
    target.mScanResultDescTv = null;
    target.ccNext = null;
    target.vg_scan_result = null;

    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
  }
}
