/*
 * Checks the notification switches and the system messages against the server's per-user state.
 * Each test logs a user in, takes that user's state object from app.server(), opens the screen and
 * taps. It then waits for the switches or lists to follow the server's answer and reads the state
 * object again to see what was saved. The slow-network test builds the settings screen itself from
 * the intent RouterUtils started, while the server's answers are held by a latch.
 */
package com.belveren.component.biz.message;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.next;
import static com.belveren.testsupport.AppRule.opened;
import static com.belveren.testsupport.AppRule.startApp;
import static com.belveren.testsupport.AppRule.tapRow;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belveren.component.R;
import com.belveren.component.widget.SwitchButton;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

/**
 * The notification switches show the server's settings and each tap is saved there; and the
 * messages, from the Home tab's message icon: one read in full, then deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /**
     * Each test gets its login and the server's user state through this rule.
     */
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void chooseWhichNotificationsIReceive() {
        app.login("13800000001");
        // The test reads this state object again after each tap and expects it to change, so it is
        // the server's own record for the user.
        JsonObject saved = app.server().users.state(app.server().users.byMobile("13800000001"));
        // the Mine tab's notice bar opens it through RouterUtils
        RouterUtils.openNotificationSettingActivity();
        Activity settings = next();
        SwitchButton receive = settings.findViewById(R.id.switch_receive_msg);
        SwitchButton income = settings.findViewById(R.id.switch_income_msg);
        SwitchButton quiet = settings.findViewById(R.id.switch_no_interference);
        // The switches show their state only once the settings arrive, so the first check waits
        // for receiving to be on.
        waitFor("the settings", receive::isChecked);
        assertTrue(income.isChecked());
        assertFalse(quiet.isChecked());

        income.performClick();
        waitFor("the income switch", () -> !income.isChecked());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // After the income switch is turned off, the server holds income_msg as 0.
        assertEquals(0, saved.get("income_msg").getAsInt());
        quiet.performClick();
        waitFor("do-not-disturb", quiet::isChecked);
        assertEquals(1, saved.get("dnd_mode").getAsInt());

        // turning receiving off turns every message off
        receive.performClick();
        // One tap on receiving clears all three switches, and the server's open_msg becomes 0.
        waitFor("every switch off", () -> !receive.isChecked() && !income.isChecked() && !quiet.isChecked());
        assertEquals(0, saved.get("open_msg").getAsInt());
    }

    /** The notification switches on a slow network: receiving turned on before the settings have come is saved, not a crash. */
    @Test
    public void turnReceivingOnBeforeTheSettingsCome() {
        app.login("13800000001");
        JsonObject saved = app.server().users.state(app.server().users.byMobile("13800000001"));
        // Receiving starts off, so the tap below is what turns it on.
        saved.addProperty("open_msg", 0);
        RouterUtils.openNotificationSettingActivity();
        // opened() gives the intent that RouterUtils started without building its screen, so the
        // screen can be built only after the server is held.
        Intent opened = opened();
        // the screen is up while its settings are still on their way
        CountDownLatch slow = app.server().hold();
        Activity settings = Robolectric.buildActivity(NotificationSettingActivity.class, opened).setup().get();
        SwitchButton receive = settings.findViewById(R.id.switch_receive_msg);
        receive.performClick();
        // Releases the held answers. Both the saved open_msg and the switch must then end up on.
        slow.countDown();
        waitFor("receiving on", () -> saved.get("open_msg").getAsInt() == 1);
        waitFor("the settings", receive::isChecked);
    }

    @Test
    public void readAndDeleteAMessage() {
        app.login("13800000001");
        JsonObject state = app.server().users.state(app.server().users.byMobile("13800000001"));
        Activity main = startApp();
        // Half a second of simulated time lets Home finish loading before its message icon is
        // tapped.
        idleFor(500);
        main.findViewById(R.id.iv_msg).performClick();
        tapRow(next(), "系统消息");
        Activity list = next();
        waitFor("the messages", () -> texts(list).contains("您的账号已完成安全升级"));
        // The income message belongs to another list, not to the system messages.
        assertFalse(texts(list).contains("您有一笔 3.20 元的收益已到账"));

        tapRow(list, "系统通知");
        Activity detail = next();
        waitFor("the message", () -> texts(detail).contains("您的账号已完成安全升级"));
        // Opening the message records its id, 501, first in messages_read. Deleting it below puts
        // the same id in messages_deleted.
        assertEquals(501, state.getAsJsonArray("messages_read").get(0).getAsInt());

        click(list, "删除");
        waitFor("the message gone", () -> !texts(list).contains("您的账号已完成安全升级"));
        assertEquals(501, state.getAsJsonArray("messages_deleted").get(0).getAsInt());
    }
}
