/*
 * Binds OtherPlatformOrderActivity's two tab layouts, its pager and its two order-type TextViews,
 * and sends taps on those TextViews to the activity's onClick, which picks the order set by view
 * id. Binding happens once, when the object is built, so the content view must already be set.
 * unbind nulls the fields and removes both listeners, and it throws if called a second time.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import com.belveren.component.R;

public class OtherPlatformOrderActivity_ViewBinding implements Unbinder {
    private OtherPlatformOrderActivity target;

    private View view_tv_my_order;
    private View view_tv_team_order;

    public OtherPlatformOrderActivity_ViewBinding(OtherPlatformOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OtherPlatformOrderActivity_ViewBinding(final OtherPlatformOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class than the field
        // expects.
        target.mPlatformTab = Utils.findRequiredViewAsType(source, R.id.tab_platform, "field 'mPlatformTab'", CommonTabLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
        target.mMyOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'mMyOrderTv'", TextView.class);
        target.mTeamOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_team_order, "field 'mTeamOrderTv'", TextView.class);
        View view;
        // tv_my_order is looked up again as a plain View to carry the click listener; the same id
        // also fills mMyOrderTv above.
        view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onClick'");
        view_tv_my_order = view;
        // The debouncing listener drops taps that arrive too close together, so a quick double tap
        // does not rebuild the pager adapter twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_team_order, "method 'onClick'");
        view_tv_team_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtherPlatformOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlatformTab = null;
        target.mTab = null;
        target.mPager = null;
        target.mMyOrderTv = null;
        target.mTeamOrderTv = null;

        // Removing the listeners stops the views from calling into an activity whose bindings have
        // been cleared.
        view_tv_my_order.setOnClickListener(null);
        view_tv_my_order = null;
        view_tv_team_order.setOnClickListener(null);
        view_tv_team_order = null;
    }
}
