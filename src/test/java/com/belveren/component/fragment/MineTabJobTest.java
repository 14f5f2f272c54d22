package com.belveren.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * J46: the Mine tab's dashboard for a signed-in user (with its 猜你喜欢 goods), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void dashboard() {
        // a Taobao order the user placed today, bringing ¥2.50 (today's and this month's estimate)
        com.google.gson.JsonObject today = app.server().list("platform_orders").get(0).getAsJsonObject().deepCopy();
        today.addProperty("user_id", 3);
        today.addProperty("create_time", System.currentTimeMillis() / 1000);
        today.addProperty("commission", "2.50");
        app.server().list("platform_orders").add(today);
        app.login("13800000003");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment1()).commitNow();
        AppRule.waitFor("the user's figures", () -> AppRule.texts(host).contains("小美"));
        AppRule.waitFor("the order badges", () -> AppRule.texts(host).contains("1"));
        List<String> shown = AppRule.texts(host);
        for (String figure : new String[]{"黄金会员", "邀请码：1000003", "¥66.80", "我的钱包", "我的任务"}) {
            assertTrue(figure + " in " + shown, shown.contains(figure));
        }
        assertEquals(2, java.util.Collections.frequency(shown, "¥2.50"));
        // one order waits for payment, one for shipping, one for receipt
        assertEquals(3, java.util.Collections.frequency(shown, "1"));
        // 我的任务: the panel folds to its bar with 展开 under it
        AppRule.idleFor(1500);
        android.view.View bar = host.findViewById(com.belveren.component.R.id.mspv_direct_and_indirect_leaders);
        android.view.View more = host.findViewById(com.belveren.component.R.id.cl_show_task_view);
        assertTrue(bar.getHeight() > 0 && bar.getY() >= 0);
        assertTrue(more.getY() > bar.getY() && more.getBottom() + more.getTranslationY() <= host.findViewById(com.belveren.component.R.id.minetaskprogressview).getHeight());
        // 猜你喜欢: the platform goods of the list it asks for
        AppRule.waitFor("the goods you may like", () -> AppRule.texts(host).contains("加厚珊瑚绒毛毯"));
        assertFalse(AppRule.texts(host).contains("羊毛毯 双人加厚"));

        AppRule.click(host, "复制");
        assertEquals("会员ID复制成功", AppRule.toast());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                host.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("1000003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** J46: an account not yet active is offered the upgrade instead of the wallet; its confirm follows the server's jump. */
    @Test
    public void inactiveAccountIsOfferedTheUpgrade() {
        app.server().users.byMobile("13800000003").addProperty("active_status", 0);
        app.login("13800000003");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment1()).commitNow();
        AppRule.waitFor("the user's figures", () -> AppRule.texts(host).contains("小美"));
        host.findViewById(com.belveren.component.R.id.cc_withdraw).performClick();
        AppRule.idle();
        AppRule.dialog().findViewById(com.belveren.component.R.id.cc_message_confirm).performClick();
        android.content.Intent page = AppRule.opened();
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(app.server().baseUrl() + "/page/upgrade"));
    }
}
