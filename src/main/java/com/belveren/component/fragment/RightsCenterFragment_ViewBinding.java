/*
 * Connects RightsCenterFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the matching fragment field, and gives the eight task and update views a click
 * listener that forwards to onViewClick. Those eight views are also kept in this object's fields
 * so unbind can detach their listeners. unbind then clears every fragment field, after which the
 * binding cannot be used again.
 */
package com.belveren.component.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.TaskItemLayout;

/**
 * Implements Unbinder so the caller can release the fragment's view references through unbind.
 */
public class RightsCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private RightsCenterFragment target;

    /**
     * Views carrying click listeners, kept so unbind can remove each listener.
     */
    private View taskVip1ClickView;
    private View taskVip4ClickView;
    private View taskVipUpdateClickView;
    private View taskPractice1ClickView;
    private View taskPracticeUpdateClickView;
    private View taskYellowUpdateClickView;
    private View taskWhiteUpdateClickView;
    private View taskBlackUpdateClickView;

    public RightsCenterFragment_ViewBinding(final RightsCenterFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source, so a layout lacking any of
        // these ids fails at bind time rather than leaving a null field.
        target.mLLRights1 = Utils.findRequiredView(source, R.id.ll_rights1, "field 'mLLRights1'");
        // Reused for each clickable view: it is looked up once, cast to the field type, then given
        // its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.task_vip1, "field 'taskVip1' and method 'onViewClick'");
        // castView throws if the view is not the declared type, here TaskItemLayout.
        target.taskVip1 = Utils.castView(view, R.id.task_vip1, "field 'taskVip1'", TaskItemLayout.class);
        taskVip1ClickView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so quick taps do not send
        // duplicate calls through onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Containers and panels get no listener, since setLoopData and setUserInfo only change
        // their children and visibility.
        target.taskVipContainer = Utils.findRequiredViewAsType(source, R.id.task_vip_container, "field 'taskVipContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.task_vip4, "field 'taskVip4' and method 'onViewClick'");
        target.taskVip4 = Utils.castView(view, R.id.task_vip4, "field 'taskVip4'", TaskItemLayout.class);
        taskVip4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Each update button also routes to onViewClick, where all of them share the upLevel
        // request.
        view = Utils.findRequiredView(source, R.id.task_vip_update, "field 'tvVipUpdate' and method 'onViewClick'");
        target.tvVipUpdate = Utils.castView(view, R.id.task_vip_update, "field 'tvVipUpdate'", TextView.class);
        taskVipUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.mLLRights0 = Utils.findRequiredView(source, R.id.ll_rights0, "field 'mLLRights0'");
        view = Utils.findRequiredView(source, R.id.task_practice1, "field 'taskPractice1' and method 'onViewClick'");
        target.taskPractice1 = Utils.castView(view, R.id.task_practice1, "field 'taskPractice1'", TaskItemLayout.class);
        taskPractice1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.task_practice_update, "field 'tvPracticeUpdate' and method 'onViewClick'");
        target.tvPracticeUpdate = Utils.castView(view, R.id.task_practice_update, "field 'tvPracticeUpdate'", TextView.class);
        taskPracticeUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mLLRights2 = Utils.findRequiredView(source, R.id.ll_rights2, "field 'mLLRights2'");
        target.taskYellowContainer = Utils.findRequiredViewAsType(source, R.id.task_yellow_container, "field 'taskYellowContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.task_yellow_update, "field 'tvYellowUpdate' and method 'onViewClick'");
        target.tvYellowUpdate = Utils.castView(view, R.id.task_yellow_update, "field 'tvYellowUpdate'", TextView.class);
        taskYellowUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mLLRights3 = Utils.findRequiredView(source, R.id.ll_rights3, "field 'mLLRights3'");
        target.taskWhiteContainer = Utils.findRequiredViewAsType(source, R.id.task_white_container, "field 'taskWhiteContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.task_white_update, "field 'tvWhiteUpdate' and method 'onViewClick'");
        target.tvWhiteUpdate = Utils.castView(view, R.id.task_white_update, "field 'tvWhiteUpdate'", TextView.class);
        taskWhiteUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mLLRights4 = Utils.findRequiredView(source, R.id.ll_rights4, "field 'mLLRights4'");
        target.taskBlackContainer = Utils.findRequiredViewAsType(source, R.id.task_black_container, "field 'taskBlackContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.task_black_update, "field 'tvBlackUpdate' and method 'onViewClick'");
        target.tvBlackUpdate = Utils.castView(view, R.id.task_black_update, "field 'tvBlackUpdate'", TextView.class);
        taskBlackUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mLLRights5 = Utils.findRequiredView(source, R.id.ll_rights5, "field 'mLLRights5'");
        // Bound here, while its layout manager and adapter are set in initViews.
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.mLLRights6 = Utils.findRequiredView(source, R.id.ll_rights6, "field 'mLLRights6'");
    }

    @Override
    public void unbind() {
        RightsCenterFragment target = this.target;
        // A second unbind call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Nulling these fields releases the fragment's hold on the old views.
        target.mLLRights1 = null;
        target.taskVip1 = null;
        target.taskVipContainer = null;
        target.taskVip4 = null;
        target.tvVipUpdate = null;
        target.linearLayout = null;
        target.mLLRights0 = null;
        target.taskPractice1 = null;
        target.tvPracticeUpdate = null;
        target.mLLRights2 = null;
        target.taskYellowContainer = null;
        target.tvYellowUpdate = null;
        target.mLLRights3 = null;
        target.taskWhiteContainer = null;
        target.tvWhiteUpdate = null;
        target.mLLRights4 = null;
        target.taskBlackContainer = null;
        target.tvBlackUpdate = null;
        target.mLLRights5 = null;
        target.rv_goods = null;
        target.mLLRights6 = null;

        // Listener removal uses the saved views because the fragment fields were just cleared;
        // each saved view is then nulled as well.
        taskVip1ClickView.setOnClickListener(null);
        taskVip1ClickView = null;
        taskVip4ClickView.setOnClickListener(null);
        taskVip4ClickView = null;
        taskVipUpdateClickView.setOnClickListener(null);
        taskVipUpdateClickView = null;
        taskPractice1ClickView.setOnClickListener(null);
        taskPractice1ClickView = null;
        taskPracticeUpdateClickView.setOnClickListener(null);
        taskPracticeUpdateClickView = null;
        taskYellowUpdateClickView.setOnClickListener(null);
        taskYellowUpdateClickView = null;
        taskWhiteUpdateClickView.setOnClickListener(null);
        taskWhiteUpdateClickView = null;
        taskBlackUpdateClickView.setOnClickListener(null);
        taskBlackUpdateClickView = null;
    }
}
