/*
 * Drives one returning user through a cold start and checks three pieces of work the app does
 * unasked. An extra on the launching intent sends the user on to customer service and clears the
 * flag it set. A log written before the start is uploaded to the server and then removed locally.
 * A password login as a different user resets the saved search record. The log file, the
 * last-login id and the search record are all written before the launch, so the start finds them.
 */
package com.belveren.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.belveren.component.welcome.WelcomeActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.testsupport.AppRule;
import com.cg.tvlive.utils.FileUtil;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The work the app does by itself when it starts: the customer-service notice the app was
 * opened from, the live logs sent up, and the refresh when another user logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfStartedWorkTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theAppDoesItsOwnWorkWhenItStarts() {
        // The launch below expects MainActivity to follow the welcome screen, so this must not run
        // as a first start.
        AppRule.returningUser();
        app.login("13800000002");
        // a live show left a log, user 1 searched
        FileUtil.writeFile(RuntimeEnvironment.getApplication(), 1, "liveStart 推流失败");
        // User 1 is recorded as the last one to log in. The later login as user 3 differs from it,
        // and that is what must clear the search record checked at the end.
        PreferenceUtils.putLastLoginUserId(1);
        PreferenceUtils.putSearchRecord("{\"searchList\":[\"蓝莓\"]}");

        // opened from a customer-service notice
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN", "");
        AppRule.launch(WelcomeActivity.class, notice);
        // Two seconds of idle time let the welcome screen move on to its next activity before
        // next() takes it.
        AppRule.idleFor(2000);
        MainActivity main = (MainActivity) AppRule.next();

        // customer service is entered (here it says it is unavailable) and the notice is used up
        AppRule.waitFor("customer service", () -> "在线客服暂不可用".equals(AppRule.toast()));
        assertFalse(PreferenceUtils.isFromUnicornNotice());
        // the live log goes up and is then deleted
        JsonObject user = app.server().users.byMobile("13800000002");
        // Polls this user's live_logs list on the server until the one log written above has
        // arrived.
        AppRule.waitFor("the log upload", () -> app.server().users.list(user, "live_logs").size() == 1);
        // Deletion follows the upload, so it gets its own wait rather than a single check after
        // the first.
        AppRule.waitFor("the sent log to go", () -> FileUtil.getLiveLog(main).isEmpty());

        // another user's login on the password login screen clears the earlier user's search history
        RouterUtils.openAccount();
        Activity account = AppRule.next();
        // The number is typed with spaces, and the login must still resolve to user id 3.
        AppRule.type(account, R.id.et_phone, "138 0000 0003");
        AppRule.type(account, R.id.et_password, "abc123");
        ((CheckBox) account.findViewById(R.id.iv_check_agreement)).setChecked(true);
        AppRule.click(account, "登录");
        AppRule.waitFor("the login", () -> User.getId() == 3);
        // The last-login id moves from 1 to 3, and because it changed the search record is now
        // empty.
        assertEquals(3, PreferenceUtils.getLastLoginUserId());
        assertEquals("", PreferenceUtils.getSearchRecord());
    }
}
