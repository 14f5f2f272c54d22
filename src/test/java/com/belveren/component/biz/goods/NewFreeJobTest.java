/*
 * Tests of the newcomer-free goods reached from Home. claimOnce makes the user a newcomer by
 * editing reg_time on the server. It then checks the countdown, the buy button's look, the web
 * detail, a guess-you-like tile, the poster, the rebate tip and the partner-app toast. Finally it
 * marks the chance as used and expects a refusal. countdownKeepsTimeAfterLoggingIn renames the
 * goods on the server while a guest is on the page, logs in, and checks that the reloaded page's
 * countdown still loses exactly one second per second. secondsLeft turns the four countdown fields
 * into seconds.
 */
package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.tapRow;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.toast;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.HomeFeed;
import standin.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A newcomer-free platform goods (NewFreeGoodsDetailActivity, route /app/new_free_goods_detail),
 * opened from Home's 新人免单 icon (jump type 27): the activity's countdown runs and the buy button
 * is offered to a newcomer; the claim is checked with the server first, the rebate tip is read,
 * and the goods opens in the partner app (JD: the stand-in reports the app missing); once the
 * chance is used, the claim is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFreeJobTest {

    @Rule
    public final AppRule app = new AppRule();
    @Test
    public void claimOnce() {
        // a newcomer: registered yesterday (the chance lasts 7 days from the registration)
        app.server().users.byMobile("13800000001").addProperty("reg_time", System.currentTimeMillis() / 1000 - 86400);
        app.login("13800000001");
        NewFreeGoodsDetailActivity detail = (NewFreeGoodsDetailActivity) HomeFeed.icon(HomeFeed.open(), "新人免单");
        waitFor("the goods", () -> texts(detail).contains("[icon] 无线蓝牙耳机 降噪版"));
        // for a newcomer the activity's countdown runs (it ends in 30 days) and 立即购买 is not greyed
        TextView day = detail.findViewById(R.id.tv_new_free_day);
        TextView second = detail.findViewById(R.id.tv_new_free_second);
        // The activity ends in 30 days, so depending on the hour the day field reads 29 or 30; the
        // text itself is the failure message.
        assertTrue(day.getText().toString(), day.getText().toString().matches("29|30"));
        String was = second.getText().toString();
        idleFor(1000);
        // After one second of idle the seconds field must have changed, which shows the timer is
        // running.
        assertNotEquals(was, second.getText().toString());
        // A greyed button is drawn from bg_99ff3a22_right25r, so the background must come from
        // another resource.
        assertNotEquals(R.drawable.bg_99ff3a22_right25r, shadowOf(detail.findViewById(R.id.fl_buy).getBackground()).getCreatedFromResId());
        idleFor(600);
        tapRow(detail, "查看全部");
        // 查看全部 lets the web view take its full content height.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, detail.findViewById(R.id.web).getLayoutParams().height);
        tapRow(detail, "[icon] 家用抽纸 24包整箱"); // a guess-you-like tile opens its goods
        // AppRule.opened gives the intent the tile started; its itemId names the tapped goods.
        assertEquals("330000000001", AppRule.opened().getStringExtra("itemId"));
        idleFor(600);
        detail.findViewById(R.id.vg_share).performClick();
        FreeGoodsJobTest.savePoster();

        idleFor(600);
        detail.findViewById(R.id.fl_buy).performClick();
        // The rebate tip is known by its tv_ok; the button's label carries the remaining wait.
        waitFor("the rebate tip", () -> dialog() != null && dialog().findViewById(R.id.tv_ok) != null);
        assertTrue(texts(dialog()).contains("看懂了，继续买(2s)"));
        idleFor(2100); // the tip can be confirmed after 2 s
        click(dialog(), "看懂了，继续买");
        // Without the JD app the screen only toasts a link; only the toast's start is compared.
        waitFor("JD", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您未安装京东app，你可以手动打开以下链接地址："));

        // the JD order of the newcomer goods uses the user's one chance
        app.server().users.state(app.server().users.byMobile("13800000001")).addProperty("newcomer_free_used", true);
        idleFor(600);
        detail.findViewById(R.id.fl_buy).performClick();
        idle();
        // Once the chance is used, the buy tap is refused with this toast.
        waitFor("仅限购买一次哦~", () -> "仅限购买一次哦~".equals(toast()));
    }

    /** A guest logs in on the goods: it loads again, and its countdown still loses one second a second. */
    @Test
    public void countdownKeepsTimeAfterLoggingIn() {
        // No login here: the page is first loaded for a guest.
        NewFreeGoodsDetailActivity detail = (NewFreeGoodsDetailActivity) HomeFeed.icon(HomeFeed.open(), "新人免单");
        waitFor("the goods", () -> texts(detail).contains("[icon] 无线蓝牙耳机 降噪版"));
        // renamed meanwhile, so that the goods loaded again shows
        StandInServer.find(app.server().list("cps_goods"), "itemId", "100012345678").addProperty("title", "无线蓝牙耳机 降噪版 二代");
        app.login("13800000001");
        // Only the new title proves the goods was fetched again after the login.
        waitFor("the goods loaded again", () -> texts(detail).contains("[icon] 无线蓝牙耳机 降噪版 二代"));
        long left = secondsLeft(detail);
        idleFor(1000);
        // Exactly one second must be lost over one second of idle; a drop of two, or none, fails.
        assertEquals(left - 1, secondsLeft(detail));
    }

    private static long secondsLeft(NewFreeGoodsDetailActivity detail) {
        // The four fields and their weights are listed in the same order.
        int[] fields = {R.id.tv_new_free_day, R.id.tv_new_free_hour, R.id.tv_new_free_minute, R.id.tv_new_free_second};
        long[] unit = {86400, 3600, 60, 1};
        long left = 0;
        // Sums each field times its unit. For example 29 d 23 h 59 min 58 s gives 29×86400 +
        // 23×3600 + 59×60 + 58 = 2591998. A field that is not plain digits makes parseLong throw.
        for (int i = 0; i < fields.length; i++) {
            left += unit[i] * Long.parseLong(((TextView) detail.findViewById(fields[i])).getText().toString());
        }
        return left;
    }
}
