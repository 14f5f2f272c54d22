package com.belveren.module_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;


import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.sp.UserSPManager;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored login: it survives a round trip through UserSPManager (encrypted in the preferences)
 * and is gone after logout.
 */
@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

    @Test
    public void loginIsStoredEncryptedAndClearedOnLogout() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ModuleApp.setApplication(app, new Handler(Looper.getMainLooper()));
        UserBean bean = new UserBean();
        bean.user_id = 7;
        bean.token = "token-7";
        bean.mobile = "13800000001";

        User.loginSuccess(bean);
        String stored = app.getSharedPreferences("user_info", 0).getString("login_data", "");
        UserBean read = UserSPManager.getLoginData();

        assertFalse(stored.contains("token-7"));
        assertEquals("token-7", read.token);
        assertEquals(7, read.user_id);
        assertTrue(User.isLogin());

        User.clearUserData();

        assertNull(UserSPManager.getLoginData());
        assertFalse(User.isLogin());
        assertNull(User.getToken());
    }
}
