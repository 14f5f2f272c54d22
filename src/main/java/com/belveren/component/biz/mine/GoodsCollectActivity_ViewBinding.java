/*
 * Assigns GoodsCollectActivity's tab, pager and edit-label fields from the activity's views and
 * clears them in unbind. Each lookup throws if its id is missing or the view has another type. No
 * click listener is registered here.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayout;

/**
 * Binds the tab strip, the pager and the toolbar's edit button by id.
 */
public class GoodsCollectActivity_ViewBinding implements Unbinder {
    private GoodsCollectActivity target;

    /**
     * This constructor uses the window's decor view, so it must run after the layout has been set.
     */
    public GoodsCollectActivity_ViewBinding(GoodsCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsCollectActivity_ViewBinding(GoodsCollectActivity target, View source) {
        this.target = target;
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MySlidingTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_nonuse, "field 'mTvEdit'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsCollectActivity target = this.target;
        // Clearing target marks the binding as spent, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTab = null;
        target.mPager = null;
        target.mTvEdit = null;
    }
}
