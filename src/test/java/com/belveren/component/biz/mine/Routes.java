package com.belveren.component.biz.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.testsupport.AppRule;

import org.robolectric.RuntimeEnvironment;

/**
 * The routes a Mine test follows, registered the way the generated route tables register them:
 * the app's ARouter$$Group$$login / $$app tables name every screen of the app and come into the
 * build only when all of them compile, so until then a test names the routes it needs.
 */
final class Routes {

    private Routes() {
    }

    static void add(String path, Class<?> screen) {
        String group = path.split("/")[1];
        if (!ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, screen, path, group, null, -1, Integer.MIN_VALUE)))) {
            throw new AssertionError("route not added: " + path);
        }
    }

    /** The screen the app opens next: ARouter hands a navigation to its interceptors on a worker thread first. */
    static Activity next() {
        AppRule.waitFor("a screen to open", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRule.next();
    }

    /** Taps the row that shows this text: the nearest ancestor that takes clicks. */
    static void tapRow(Activity activity, String text) {
        android.view.View view = AppRule.find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\"");
        while (!view.hasOnClickListeners()) view = (android.view.View) view.getParent();
        view.performClick();
        AppRule.idle();
    }

    /** The texts of the pager page now shown (the fragment a FragmentPagerAdapter made visible). */
    static java.util.List<String> page(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isMenuVisible() && fragment.getView() != null) return AppRule.texts(fragment.getView());
        }
        return new java.util.ArrayList<>();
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
