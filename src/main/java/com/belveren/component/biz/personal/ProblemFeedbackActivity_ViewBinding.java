/*
 * Binds the feedback screen's views by resource id onto ProblemFeedbackActivity's fields and sends
 * taps on the submit view to the activity's onViewClicked. unbind later clears those fields and
 * removes the listener.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProblemFeedbackActivity_ViewBinding implements Unbinder {
  private ProblemFeedbackActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the submit view has no field on the
   * activity.
   */
  private View tvSubmitApplicationView;

  public ProblemFeedbackActivity_ViewBinding(ProblemFeedbackActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProblemFeedbackActivity_ViewBinding(final ProblemFeedbackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted string names the field in that error.
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ploadu_documents, "field 'mRecyclerView'", RecyclerView.class);
    target.edtDescribeProblem = Utils.findRequiredViewAsType(source, R.id.edt_describe_problem, "field 'edtDescribeProblem'", EditText.class);
    target.tvContatctPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContatctPhone'", TextView.class);
    target.edtContactPeople = Utils.findRequiredViewAsType(source, R.id.edt_contact_peoeple, "field 'edtContactPeople'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit_application, "method 'onViewClicked'");
    tvSubmitApplicationView = view;
    // The debouncing listener filters rapid repeated taps, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProblemFeedbackActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowlayout = null;
    target.mRecyclerView = null;
    target.edtDescribeProblem = null;
    target.tvContatctPhone = null;
    target.edtContactPeople = null;

    tvSubmitApplicationView.setOnClickListener(null);
    tvSubmitApplicationView = null;
  }
}
