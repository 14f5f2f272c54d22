package com.belveren.component.biz.login;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.next;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The login jobs from the login screen the app opens (RouterUtils.openLogin) against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    /** The login screen as the app opens it, then "其他方式登录" and "账号密码登录". */
    private static Activity passwordLogin() {
        RouterUtils.openLogin();
        Activity login = next();
        tap(login, "其他方式登录");
        Activity quick = next();
        tap(quick, "账号密码登录");
        return next();
    }

    private static void tap(Activity screen, String text) {
        idleFor(600);
        click(screen, text);
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** J10: the agreement must be ticked, a malformed number is refused, then phone and password log in. */
    @Test
    public void j10_logInWithPhoneAndPassword() {
        Activity account = passwordLogin();
        type(account, R.id.et_phone, "138 0000 0001");
        type(account, R.id.et_password, "abc123");
        tap(account, "登录");
        assertEquals("您还没有勾选同意隐私条款！", ShadowToast.getTextOfLatestToast());

        ((CheckBox) account.findViewById(R.id.iv_check_agreement)).setChecked(true);
        type(account, R.id.et_phone, "238 0000 0001");
        tap(account, "登录");
        waitFor("the refusal", () -> "请填写正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(User.isLogin());

        type(account, R.id.et_phone, "138 0000 0001");
        tap(account, "登录");
        waitFor("the login", User::isLogin);
        assertEquals("13800000001", User.getPhone());
        assertTrue(account.isFinishing());
    }
}
