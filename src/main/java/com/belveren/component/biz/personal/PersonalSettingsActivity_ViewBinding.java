/*
 * Binds PersonalSettingsActivity's four view fields and routes clicks from seven views to
 * onViewClicked through debouncing listeners. tv_current_version_new is both a bound field and a
 * click target. Each click view is also kept in its own field here, so unbind can detach its
 * listener. unbind nulls the activity's fields and these references, and refuses a second call.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.ColorFontTextView;

public class PersonalSettingsActivity_ViewBinding implements Unbinder {
  private PersonalSettingsActivity target;

  private View tvCurrentVersionNewView;
  private View rlClearCacheView;
  private View rlPersonalDataView;
  private View tvLogOutView;
  private View rlAccountSecurityView;
  private View rlProblemFeedbackView;
  private View rlAboutView;

  public PersonalSettingsActivity_ViewBinding(PersonalSettingsActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalSettingsActivity_ViewBinding(PersonalSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    // This view is looked up once, then both cast into the field and given a listener. That is why
    // its description names both the field and the method, for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_current_version_new, "field 'tvCurrentVersionNew' and method 'onViewClicked'");
    target.tvCurrentVersionNew = Utils.castView(view, R.id.tv_current_version_new, "field 'tvCurrentVersionNew'", TextView.class);
    tvCurrentVersionNewView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAgreementCft = Utils.findRequiredViewAsType(source, R.id.cft_agreement, "field 'mAgreementCft'", ColorFontTextView.class);
    // Rows bound only for clicks are not stored on the activity. They are held only in this
    // object, so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_data, "method 'onViewClicked'");
    rlPersonalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "method 'onViewClicked'");
    tvLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_security, "method 'onViewClicked'");
    rlAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_problem_feedback, "method 'onViewClicked'");
    rlProblemFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalSettingsActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, and a repeat call
    // throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClearCache = null;
    target.tvCurrentVersion = null;
    target.tvCurrentVersionNew = null;
    target.mAgreementCft = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    tvCurrentVersionNewView.setOnClickListener(null);
    tvCurrentVersionNewView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    rlPersonalDataView.setOnClickListener(null);
    rlPersonalDataView = null;
    tvLogOutView.setOnClickListener(null);
    tvLogOutView = null;
    rlAccountSecurityView.setOnClickListener(null);
    rlAccountSecurityView = null;
    rlProblemFeedbackView.setOnClickListener(null);
    rlProblemFeedbackView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
  }
}
