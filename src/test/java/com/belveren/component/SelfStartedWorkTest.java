package com.belveren.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.belveren.component.welcome.WelcomeActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.sp.UserSPManager;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.TagAliasOperatorHelper;
import com.belveren.testsupport.AppRule;
import com.cg.tvlive.utils.FileUtil;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J68, the work the app does by itself when it starts: the push alias asked for the user, the
 * customer-service notice the app was opened from, the live logs sent up, and the refresh when
 * another user logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfStartedWorkTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theAppDoesItsOwnWorkWhenItStarts() {
        AppRule.returningUser();
        app.login("13800000002");
        // push was set up for the user before (user 1), a live show left a log, user 1 searched
        UserSPManager.setIsInitedJpush(1);
        FileUtil.writeFile(RuntimeEnvironment.getApplication(), 1, "liveStart 推流失败");
        PreferenceUtils.putLastLoginUserId(1);
        PreferenceUtils.putSearchRecord("{\"searchList\":[\"蓝莓\"]}");
        int aliasRequests = TagAliasOperatorHelper.sequence;

        // opened from a customer-service notice
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN", "");
        AppRule.launch(WelcomeActivity.class, notice);
        AppRule.idleFor(2000);
        MainActivity main = (MainActivity) AppRule.next();

        // customer service is opened (here: not available) and the notice is used up
        assertEquals("在线客服暂不可用", AppRule.toast());
        assertFalse(PreferenceUtils.isFromUnicornNotice());
        // the push alias is asked for the logged-in user, whose id differs from the one set up
        assertEquals(aliasRequests + 1, TagAliasOperatorHelper.sequence);
        // the live log goes up and is then deleted
        JsonObject user = app.server().users.byMobile("13800000002");
        AppRule.waitFor("the log upload", () -> app.server().users.list(user, "live_logs").size() == 1);
        AppRule.waitFor("the sent log to go", () -> FileUtil.getLiveLog(main).isEmpty());

        // another user's login (as the login screens announce it) clears the earlier user's search history
        EventUtil.post("login_success");
        AppRule.idle();
        assertEquals(2, PreferenceUtils.getLastLoginUserId());
        assertEquals("", PreferenceUtils.getSearchRecord());
    }
}
