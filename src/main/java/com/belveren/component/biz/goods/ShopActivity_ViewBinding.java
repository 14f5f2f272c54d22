/*
 * Looks both views up under the decor view or a given root and clears them on unbind. A missing id
 * or wrong type throws IllegalStateException.
 */
package com.belveren.component.biz.goods;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MyCommonTabLayout;

/**
 * Binds the shop's tab strip and its goods pager by id.
 */
public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;

    public ShopActivity_ViewBinding(ShopActivity target) {
        // The decor view holds the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopActivity_ViewBinding(ShopActivity target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", MyCommonTabLayout.class);
    }

    @Override
    public void unbind() {
        ShopActivity target = this.target;
        // unbind is allowed once; a second call throws because target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
        target.tab = null;
    }
}
