/*
 * Connects SetPersonalDataActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view in the source view (the window's decor view by default),
 * assigns the activity's six view fields and attaches debounced listeners that forward clicks from
 * eight view ids to onViewClicked. The views with listeners are kept here so unbind can detach
 * every listener and clear every field; unbind may run only once.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;

public class SetPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SetPersonalDataActivity target;

  /**
   * Each view with a listener is held here so unbind can detach it, even for rows that have no
   * field in the activity.
   */
  private View viewIvHead;

  private View viewImgCode;

  private View viewTvRealName;

  private View viewRlNickname;

  private View viewRlBirthday;

  private View viewRlGender;

  private View viewRlRealName;

  private View viewRlPersonalCode;

  public SetPersonalDataActivity_ViewBinding(SetPersonalDataActivity target) {
    // Binding against the decor view searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SetPersonalDataActivity_ViewBinding(final SetPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, naming
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'imgPersonalHead' and method 'onViewClicked'");
    target.imgPersonalHead = Utils.castView(view, R.id.iv_head, "field 'imgPersonalHead'", ShapedImageView.class);
    viewIvHead = view;
    // The debouncing listener ignores a click that follows an already handled one too closely, so
    // a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_code, "field 'imgPersonalCode' and method 'onViewClicked'");
    target.imgPersonalCode = Utils.castView(view, R.id.img_code, "field 'imgPersonalCode'", ImageView.class);
    viewImgCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views get only a field; their clickable rows are bound below.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName' and method 'onViewClicked'");
    target.tvRealName = Utils.castView(view, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    viewTvRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows with only a click handler; their views live only in this binding.
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    viewRlNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
    viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
    viewRlGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_real_name, "method 'onViewClicked'");
    viewRlRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_code, "method 'onViewClicked'");
    viewRlPersonalCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPersonalDataActivity target = this.target;
    // A second unbind throws instead of calling methods on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbinding.
    target.imgPersonalHead = null;
    target.imgPersonalCode = null;
    target.tvNickName = null;
    target.tvBirthday = null;
    target.tvGender = null;
    target.tvRealName = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewImgCode.setOnClickListener(null);
    viewImgCode = null;
    viewTvRealName.setOnClickListener(null);
    viewTvRealName = null;
    viewRlNickname.setOnClickListener(null);
    viewRlNickname = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
    viewRlGender.setOnClickListener(null);
    viewRlGender = null;
    viewRlRealName.setOnClickListener(null);
    viewRlRealName = null;
    viewRlPersonalCode.setOnClickListener(null);
    viewRlPersonalCode = null;
  }
}
