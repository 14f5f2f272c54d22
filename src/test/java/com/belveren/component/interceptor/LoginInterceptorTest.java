/*
 * Checks the route interceptor on a /login/ route by opening the same order list twice. The first
 * call, made while signed out, must land on the login screen. The second call, made after AppRule
 * logs in, must land on the list itself. The calls must stay in this order.
 */
package com.belveren.component.interceptor;

import static com.belveren.testsupport.AppRule.opened;
import static org.junit.Assert.assertEquals;

import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.mine.AllOrderActivity;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The route interceptor the /login/... screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {

    @Rule
    public final AppRule app = new AppRule();

    /** A /login/ screen sends a signed-out user to the login screen instead, and opens once signed in. */
    @Test
    public void loginScreensAskForLoginFirst() {

        // Signed out, the interceptor swaps the requested screen for LoginActivity.
        RouterUtils.openAllOrder(true, 0);
        assertEquals(LoginActivity.class.getName(), opened().getComponent().getClassName());

        // After login the identical call passes the interceptor and starts AllOrderActivity.
        app.login("13800000001");
        RouterUtils.openAllOrder(true, 0);
        assertEquals(AllOrderActivity.class.getName(), opened().getComponent().getClassName());
    }
}
