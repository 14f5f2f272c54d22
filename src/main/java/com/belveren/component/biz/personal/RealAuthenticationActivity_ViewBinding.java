/*
 * Binds the real-name screen's widgets by id onto RealAuthenticationActivity's fields and wires
 * clicks on five views to its single onViewClicked, which switches on the view id. The two delete
 * buttons are both fields and click targets. The two photo slots and the save button only receive
 * clicks. unbind nulls every bound field and detaches each listener, and works only once.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RealAuthenticationActivity_ViewBinding implements Unbinder {
  private RealAuthenticationActivity target;

  /**
   * One reference per clickable view so unbind can remove its listener; the photo slots and save
   * button are held only here, not on the activity.
   */
  private View iapBtnDeleteView;

  private View iapBtnDelRevView;

  private View imgPositiveView;

  private View imgReverseView;

  private View tvSaveInfoView;

  public RealAuthenticationActivity_ViewBinding(RealAuthenticationActivity target) {
    // Looks views up under the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public RealAuthenticationActivity_ViewBinding(final RealAuthenticationActivity target,
      View source) {
    this.target = target;

    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    target.edtUserNumber = Utils.findRequiredViewAsType(source, R.id.edt_user_number, "field 'edtUserNumber'", EditText.class);
    target.lyPositive = Utils.findRequiredViewAsType(source, R.id.ly_positive, "field 'lyPositive'", LinearLayout.class);
    target.imgUserPositiveCard = Utils.findRequiredViewAsType(source, R.id.img_user_positive_card, "field 'imgUserPositiveCard'", ImageView.class);
    target.lyReverse = Utils.findRequiredViewAsType(source, R.id.ly_reverse, "field 'lyReverse'", LinearLayout.class);
    target.imgUserReverseCard = Utils.findRequiredViewAsType(source, R.id.img_user_reverse_card, "field 'imgUserReverseCard'", ImageView.class);
    View view;
    // A view that is both a field and a click target is found once; castView then checks its type
    // before it is stored. The description covers both uses, so an error names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iap_btn_del, "field 'iapBtnDelete' and method 'onViewClicked'");
    target.iapBtnDelete = Utils.castView(view, R.id.iap_btn_del, "field 'iapBtnDelete'", ImageView.class);
    iapBtnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iap_btn_del_rev, "field 'iapBtnDelRev' and method 'onViewClicked'");
    target.iapBtnDelRev = Utils.castView(view, R.id.iap_btn_del_rev, "field 'iapBtnDelRev'", ImageView.class);
    iapBtnDelRevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These slot views are separate from the img_user_*_card views that show the picked photo.
    // Taps here start the picker flow.
    view = Utils.findRequiredView(source, R.id.img_positive, "method 'onViewClicked'");
    imgPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reverse, "method 'onViewClicked'");
    imgReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_info, "method 'onViewClicked'");
    tvSaveInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealAuthenticationActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.edtUserNumber = null;
    target.lyPositive = null;
    target.imgUserPositiveCard = null;
    target.lyReverse = null;
    target.imgUserReverseCard = null;
    target.iapBtnDelete = null;
    target.iapBtnDelRev = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the released activity.
    iapBtnDeleteView.setOnClickListener(null);
    iapBtnDeleteView = null;
    iapBtnDelRevView.setOnClickListener(null);
    iapBtnDelRevView = null;
    imgPositiveView.setOnClickListener(null);
    imgPositiveView = null;
    imgReverseView.setOnClickListener(null);
    imgReverseView = null;
    tvSaveInfoView.setOnClickListener(null);
    tvSaveInfoView = null;
  }
}
