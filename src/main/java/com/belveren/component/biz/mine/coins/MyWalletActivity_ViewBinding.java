/*
 * Connects a MyWalletActivity to its layout: the constructor looks up each required view under a
 * root view, stores the view in the activity's fields, and attaches debounced click listeners that
 * call the activity's handler methods. The four clickable views are also kept in this object's own
 * fields so that unbind can later detach their listeners. unbind then clears the activity's view
 * fields and those listeners. It works only once per binding, and a second call throws
 * IllegalStateException.
 */
package com.belveren.component.biz.mine.coins;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null marks the binding as already
     * cleared.
     */
    private MyWalletActivity target;

    /**
     * Each of these four fields holds a clickable view only so unbind can remove its listener; the
     * activity keeps no field for the back and right toolbar views.
     */
    private View view7f090125;

    private View view7f090124;

    private View view7f0902e4;

    private View view7f0907a1;

    /**
     * Uses the window's decor view as the root, so every lookup searches the whole activity
     * window; the content view must already be set or the required lookups fail.
     */
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.tvWalletTips = Utils.findRequiredViewAsType(source, R.id.tv_wallet_tips, "field 'tvWalletTips'", DrawableTextView.class);
        target.tvWalletCpsCommission = Utils.findRequiredViewAsType(source, R.id.tv_wallet_cps_commission, "field 'tvWalletCpsCommission'", TextView.class);
        target.tvWalletChungouCommission = Utils.findRequiredViewAsType(source, R.id.tv_wallet_chungou_commission, "field 'tvWalletChungouCommission'", TextView.class);
        target.tvWalletTotal = Utils.findRequiredViewAsType(source, R.id.tv_wallet_total, "field 'tvWalletTotal'", TextView.class);
        target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'clToolbar'", ConstraintLayout.class);
        target.cvWalletTips = Utils.findRequiredViewAsType(source, R.id.cv_wallet_tips, "field 'cvWalletTips'", CardView.class);
        target.tvWalletCpsTitle = Utils.findRequiredViewAsType(source, R.id.tv_wallet_cps_title, "field 'tvWalletCpsTitle'", TextView.class);
        target.tvWalletChungouTitle = Utils.findRequiredViewAsType(source, R.id.tv_wallet_chungou_title, "field 'tvWalletChungouTitle'", TextView.class);
        // The view is looked up once and then cast, because the same view both fills a field and
        // receives a click listener.
        view = Utils.findRequiredView(source, R.id.btn_wallet_cps_commission, "field 'btnWalletCpsCommission' and method 'onBtnWalletCpsCommissionClicked'");
        target.btnWalletCpsCommission = Utils.castView(view, R.id.btn_wallet_cps_commission, "field 'btnWalletCpsCommission'", TextView.class);
        view7f090125 = view;
        // The debounced listener lets rapid repeat taps run the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnWalletCpsCommissionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wallet_chungou_commission, "field 'btnWalletChungouCommission' and method 'onBtnWalletChungouCommissionClicked'");
        target.btnWalletChungouCommission = Utils.castView(view, R.id.btn_wallet_chungou_commission, "field 'btnWalletChungouCommission'", TextView.class);
        view7f090124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnWalletChungouCommissionClicked();
            }
        });
        // Only a handler is bound here, with no field on the activity, so the view is held solely
        // in view7f0902e4.
        view = Utils.findRequiredView(source, R.id.fl_toolbar_btn_back, "method 'onToolbarBtnBackClicked'");
        view7f0902e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarBtnBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_btn_right, "method 'onToolbarBtnRightClicked'");
        view7f0907a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarBtnRightClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from holding views after unbinding.
        target.tvWalletTips = null;
        target.tvWalletCpsCommission = null;
        target.tvWalletChungouCommission = null;
        target.tvWalletTotal = null;
        target.clToolbar = null;
        target.cvWalletTips = null;
        target.tvWalletCpsTitle = null;
        target.tvWalletChungouTitle = null;
        target.btnWalletCpsCommission = null;
        target.btnWalletChungouCommission = null;

        // The anonymous listeners capture target, so removing them breaks the reference from each
        // view back to the activity.
        view7f090125.setOnClickListener(null);
        view7f090125 = null;
        view7f090124.setOnClickListener(null);
        view7f090124 = null;
        view7f0902e4.setOnClickListener(null);
        view7f0902e4 = null;
        view7f0907a1.setOnClickListener(null);
        view7f0907a1 = null;
    }
}
