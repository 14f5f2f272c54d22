/*
 * Helpers for Mine-screen tests that read the pager page now shown and tap buttons inside list
 * rows. pageView finds the shown fragment's view, page turns that view into its texts, and
 * clickInRow climbs from a matched text up to its list row before clicking.
 */
package com.belveren.component.biz.mine;

import android.app.Activity;

import com.belveren.testsupport.AppRule;

/**
 * Driving the Mine screens in tests: the pager page shown, and tapping buttons in list rows.
 */
final class Routes {

    private Routes() {
    }

    /** The view of the pager page now shown (the fragment a FragmentPagerAdapter made visible), or null. */
    static android.view.View pageView(androidx.fragment.app.FragmentActivity activity) {
        // The first fragment with a visible menu and an existing view wins, so the result is null
        // until a page has been laid out.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isMenuVisible() && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    /** The texts of the pager page now shown. */
    static java.util.List<String> page(androidx.fragment.app.FragmentActivity activity) {
        android.view.View page = pageView(activity);
        // When no page is shown, this returns an empty list rather than null, so callers can test
        // contains directly.
        return page == null ? new java.util.ArrayList<>() : AppRule.texts(page);
    }

    /** Taps the button with this text in the list row that shows rowText. */
    static void clickInRow(Activity activity, String rowText, String button) {
        android.view.View view = AppRule.find(activity.getWindow().getDecorView(), rowText);
        if (view == null) throw new AssertionError("nothing shows \"" + rowText + "\"");
        // up to the row (an item of a list) that also holds the button: the goods lines are rows of a list inside it
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView) || AppRule.find(view, button) == null) {
            view = (android.view.View) view.getParent();
        }
        AppRule.click(view, button);
    }
}
