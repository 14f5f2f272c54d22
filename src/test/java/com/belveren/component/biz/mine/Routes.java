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
}
