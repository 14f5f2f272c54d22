/*
 * Connects a MineTaskProgressView to its child views by id and sends their clicks to the target.
 * The constructor looks up each required child and stores it in a field of the target. Clickable
 * children also get a DebouncingOnClickListener that forwards to the single
 * target.onViewClicked(View), so the target must tell the views apart by id. Each clickable view
 * is also kept here, so unbind() can null the target's fields and detach those listeners. unbind()
 * may run only once.
 */
package com.belveren.component.biz.mine.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.widget.CanvasChatBox;
import com.belveren.module_base.wegit.MineSaleProgressView;

public class MineTaskProgressView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards means the bindings are cleared, and
   * a second unbind() throws.
   */
  private MineTaskProgressView target;

  /**
   * Each view field of this kind holds one child that got a click listener, kept only so unbind()
   * can remove that listener later.
   */
  private View view7f0801b0;

  private View view7f0801a8;

  private View view7f0801a2;

  private View view7f080191;

  private View view7f0801aa;

  private View view7f0801a0;

  private View view7f080190;

  private View view7f0801a1;

  private View view7f080192;

  /**
   * The custom view is its own lookup root, so the children are searched inside the target itself.
   */
  public MineTaskProgressView_ViewBinding(MineTaskProgressView target) {
    this(target, target);
  }

  /**
   * Binds in the order shown, and a failure at any lookup stops the rest from being bound.
   * findRequiredView throws IllegalStateException, with the quoted description, if the id is
   * absent from source, and castView throws if the view is not the requested class.
   */
  public MineTaskProgressView_ViewBinding(final MineTaskProgressView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cc_team_leader, "field 'ccTeamLeader' and method 'onViewClicked'");
    target.ccTeamLeader = Utils.castView(view, R.id.cc_team_leader, "field 'ccTeamLeader'", CanvasChatBox.class);
    view7f0801b0 = view;
    // The anonymous listener captures the final target, so the child view keeps the target
    // reachable until unbind() sets this listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views found with findRequiredViewAsType get no listener, so they need no view field
    // here.
    target.tvDirectAndIndirectLeaders = Utils.findRequiredViewAsType(source, R.id.tv_direct_and_indirect_leaders, "field 'tvDirectAndIndirectLeaders'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mspv_direct_and_indirect_leaders, "field 'mspvDirectAndIndirectLeaders' and method 'onViewClicked'");
    target.mspvDirectAndIndirectLeaders = Utils.castView(view, R.id.mspv_direct_and_indirect_leaders, "field 'mspvDirectAndIndirectLeaders'", MineSaleProgressView.class);
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_direct_leader, "field 'ccDirectLeader' and method 'onViewClicked'");
    target.ccDirectLeader = Utils.castView(view, R.id.cc_direct_leader, "field 'ccDirectLeader'", CanvasChatBox.class);
    view7f0801a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_commission_pro, "field 'ccCommissionPro' and method 'onViewClicked'");
    target.ccCommissionPro = Utils.castView(view, R.id.cc_commission_pro, "field 'ccCommissionPro'", CanvasChatBox.class);
    view7f080191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mspv_commission, "field 'mspvCommission' and method 'onViewClicked'");
    target.mspvCommission = Utils.castView(view, R.id.mspv_commission, "field 'mspvCommission'", MineSaleProgressView.class);
    view7f0801aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ccb_task_completion_top, "field 'ccbTaskCompletionTop' and method 'onViewClicked'");
    target.ccbTaskCompletionTop = Utils.castView(view, R.id.ccb_task_completion_top, "field 'ccbTaskCompletionTop'", CanvasChatBox.class);
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaskCompletionTxt = Utils.findRequiredViewAsType(source, R.id.tv_task_completion_txt, "field 'tvTaskCompletionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mspv_task_completion, "field 'mspvTaskCompletion' and method 'onViewClicked'");
    target.mspvTaskCompletion = Utils.castView(view, R.id.mspv_task_completion, "field 'mspvTaskCompletion'", MineSaleProgressView.class);
    view7f0801a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ccb_task_completion_bottom, "field 'ccbTaskCompletionBottom' and method 'onViewClicked'");
    target.ccbTaskCompletionBottom = Utils.castView(view, R.id.ccb_task_completion_bottom, "field 'ccbTaskCompletionBottom'", CanvasChatBox.class);
    view7f080190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ccTaskProgress is assigned as a plain View with no cast or listener, so any view type with
    // this id is accepted.
    target.ccTaskProgress = Utils.findRequiredView(source, R.id.cc_task_progress, "field 'ccTaskProgress'");
    target.tvShowTaskView = Utils.findRequiredViewAsType(source, R.id.tv_show_task_view, "field 'tvShowTaskView'", DrawableTextView.class);
    // clShowTaskView is also stored uncast as a View, but unlike ccTaskProgress it receives
    // clicks.
    view = Utils.findRequiredView(source, R.id.cl_show_task_view, "field 'clShowTaskView' and method 'onViewClicked'");
    target.clShowTaskView = view;
    view7f080192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFirstArrow = Utils.findRequiredViewAsType(source, R.id.iv_first_arrow, "field 'ivFirstArrow'", ImageView.class);
    target.ivSecArrow = Utils.findRequiredViewAsType(source, R.id.iv_sec_arrow, "field 'ivSecArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineTaskProgressView target = this.target;
    // A second call fails loudly here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above already rejects any
    // re-entry.
    this.target = null;

    // Nulling every bound field drops the target's references to the child views. After this, the
    // target must not touch them.
    target.ccTeamLeader = null;
    target.tvDirectAndIndirectLeaders = null;
    target.mspvDirectAndIndirectLeaders = null;
    target.ccDirectLeader = null;
    target.ccCommissionPro = null;
    target.tvCommission = null;
    target.mspvCommission = null;
    target.ccbTaskCompletionTop = null;
    target.tvTaskCompletionTxt = null;
    target.mspvTaskCompletion = null;
    target.ccbTaskCompletionBottom = null;
    target.ccTaskProgress = null;
    target.tvShowTaskView = null;
    target.clShowTaskView = null;
    target.ivFirstArrow = null;
    target.ivSecArrow = null;

    // Detaching each listener breaks the view-to-target link that the anonymous listeners hold.
    // Nulling the holder then drops the view from this object too.
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
    view7f080191.setOnClickListener(null);
    view7f080191 = null;
    view7f0801aa.setOnClickListener(null);
    view7f0801aa = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
    view7f080192.setOnClickListener(null);
    view7f080192 = null;
  }
}
