/*
 * Wires an IndexFragment's view fields and click handlers to views found under a given root, and
 * undoes that wiring on unbind. The constructor looks up each required id and stores the view,
 * casting it where the field has a specific type. Clickable views get a debouncing listener that
 * forwards to a fragment handler, and each of them is also kept in a private field here. unbind
 * may run once: it nulls the fragment's fields, then detaches and drops the listeners.
 */
package com.belveren.component.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayout;

public class IndexFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private IndexFragment target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the fragment's
     * fields are cleared. The last three have no fragment field at all.
     */
    private View vgClassificationView;
    private View clSearchView;
    private View ivMessageView;
    private View clLoginTipView;
    private View rlClassificationView;
    private View ccLoginView;
    private View ivCloseLoginTipView;

    public IndexFragment_ViewBinding(final IndexFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the quoted text names the
        // field or method in that error.
        target.mView = Utils.findRequiredView(source, R.id.statusView, "field 'mView'");
        target.mTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mTab'", MySlidingTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_index_container, "field 'mPager'", HomeViewPager.class);
        view = Utils.findRequiredView(source, R.id.vg_classification, "field 'vg_classification' and method 'onClick'");
        target.vg_classification = view;
        vgClassificationView = view;
        // The debouncing listener drops a click that arrives right after an accepted one.
        // vg_classification, cl_search, iv_msg and rl_classification all go to the same
        // onClick(View), which gets the clicked view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vg_search = Utils.findRequiredView(source, R.id.vg_search, "field 'vg_search'");
        target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.child = Utils.findRequiredView(source, R.id.child, "field 'child'");
        view = Utils.findRequiredView(source, R.id.cl_search, "field 'cl_search' and method 'onClick'");
        target.cl_search = view;
        clSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'iv_search_icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_msg, "field 'iv_message' and method 'onClick'");
        // iv_msg is looked up once, type-checked by castView, and used both as the field and as
        // the click target.
        target.iv_message = Utils.castView(view, R.id.iv_msg, "field 'iv_message'", ImageView.class);
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_classification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'iv_classification'", ImageView.class);
        target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cl_login_tip, "field 'clLoginTip' and method 'onClLoginTipClicked'");
        target.clLoginTip = Utils.castView(view, R.id.cl_login_tip, "field 'clLoginTip'", ConstraintLayout.class);
        clLoginTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This handler, like the two below, takes no view argument.
                target.onClLoginTipClicked();
            }
        });
        target.vg_tab = Utils.findRequiredView(source, R.id.vg_tab, "field 'vg_tab'");
        target.mUnreadMsgCountCc = Utils.findRequiredViewAsType(source, R.id.cc_unread, "field 'mUnreadMsgCountCc'", CanvasClipFrame.class);
        // These views serve only as click targets and are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.rl_classification, "method 'onClick'");
        rlClassificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cc_login, "method 'onCcLoginClicked'");
        ccLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCcLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_login_tip, "method 'onIvCloseLoginTipClicked'");
        ivCloseLoginTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvCloseLoginTipClicked();
            }
        });
    }

    @Override
    public void unbind() {
        IndexFragment target = this.target;
        // The target is read and cleared before the fields, so a repeated call fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mView = null;
        target.mTab = null;
        target.mPager = null;
        target.vg_classification = null;
        target.vg_search = null;
        target.parent = null;
        target.ivTop = null;
        target.child = null;
        target.cl_search = null;
        target.iv_search_icon = null;
        target.iv_message = null;
        target.iv_classification = null;
        target.tvClassification = null;
        target.recyclerView = null;
        target.clLoginTip = null;
        target.vg_tab = null;
        target.mUnreadMsgCountCc = null;

        // Removing the listeners stops these views from holding anonymous listeners that reference
        // the fragment.
        vgClassificationView.setOnClickListener(null);
        vgClassificationView = null;
        clSearchView.setOnClickListener(null);
        clSearchView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        clLoginTipView.setOnClickListener(null);
        clLoginTipView = null;
        rlClassificationView.setOnClickListener(null);
        rlClassificationView = null;
        ccLoginView.setOnClickListener(null);
        ccLoginView = null;
        ivCloseLoginTipView.setOnClickListener(null);
        ivCloseLoginTipView = null;
    }
}
