package com.belveren.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.belveren.component.R;
import com.belveren.component.widget.CanvasChatBoxNormal;
import com.belveren.testsupport.AppRule;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Mine tab's dashboard for a signed-in user (with its 猜你喜欢 goods), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void dashboard() {
        // a Taobao order the user placed today, bringing ¥2.50 (today's and this month's estimate)
        JsonObject today = app.server().list("platform_orders").get(0).getAsJsonObject().deepCopy();
        today.addProperty("user_id", 3);
        today.addProperty("create_time", System.currentTimeMillis() / 1000);
        today.addProperty("commission", "2.50");
        app.server().list("platform_orders").add(today);
        app.login("13800000003");
        Activity mine = AppRule.mine();
        AppRule.waitFor("the user's figures", () -> AppRule.texts(mine).contains("小美"));
        AppRule.waitFor("the order badges", () -> AppRule.texts(mine).contains("1"));
        List<String> shown = AppRule.texts(mine);
        // 权益分红 is the user's dividend of the month; 贡献值 the user's records: 48 in all, 8 due, 40 settled
        for (String figure : new String[]{"黄金会员", "邀请码：1000003", "¥66.80", "我的钱包", "我的任务", "¥36.50"}) {
            assertTrue(figure + " in " + shown, shown.contains(figure));
        }
        int contribution = shown.indexOf("贡献值");
        assertEquals(Arrays.asList("贡献值", "48", "待结算", "8", "已结算", "40"), shown.subList(contribution, contribution + 6));
        assertEquals(2, Collections.frequency(shown, "¥2.50"));
        // one order waits for payment, one for shipping, one for receipt
        assertEquals(3, Collections.frequency(shown, "1"));
        // 我的任务: the panel folds to its bar with 展开 under it
        AppRule.idleFor(1500);
        View bar = mine.findViewById(R.id.mspv_direct_and_indirect_leaders);
        View more = mine.findViewById(R.id.cl_show_task_view);
        assertTrue(bar.getHeight() > 0 && bar.getY() >= 0);
        assertTrue(more.getY() > bar.getY() && more.getBottom() + more.getTranslationY() <= mine.findViewById(R.id.minetaskprogressview).getHeight());
        // 猜你喜欢: the platform goods of the list it asks for
        AppRule.waitFor("the goods you may like", () -> AppRule.texts(mine).contains("加厚珊瑚绒毛毯"));
        assertFalse(AppRule.texts(mine).contains("羊毛毯 双人加厚"));

        AppRule.click(mine, "复制");
        assertEquals("会员ID复制成功", AppRule.toast());
        ClipboardManager clipboard = (ClipboardManager) mine.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1000003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the balance help: a bubble drawn with its text under the balance
        mine.findViewById(R.id.iv_balance_help).performClick();
        AppRule.idle();
        CanvasChatBoxNormal help = mine.findViewById(R.id.ccb_balance_help);
        help.draw(new Canvas(Bitmap.createBitmap(help.getWidth(), help.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(help.getHeight() < 200 && help.getPath() != null);
    }

    /** An account not yet active is offered the upgrade instead of the wallet; its confirm follows the server's jump. */
    @Test
    public void inactiveAccountIsOfferedTheUpgrade() {
        app.server().users.byMobile("13800000003").addProperty("active_status", 0);
        app.login("13800000003");
        Activity mine = AppRule.mine();
        AppRule.waitFor("the user's figures", () -> AppRule.texts(mine).contains("小美"));
        mine.findViewById(R.id.cc_withdraw).performClick();
        AppRule.idle();
        AppRule.dialog().findViewById(R.id.cc_message_confirm).performClick();
        Intent page = AppRule.opened();
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(app.server().baseUrl() + "/page/upgrade"));
    }

    /** The balance help bubble, given its arrow side before its text, draws without a crash; given a text, its arrow tip is on the point asked for. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void helpBubbleWithoutTextDraws() {
        CanvasChatBoxNormal bubble = new CanvasChatBoxNormal(RuntimeEnvironment.getApplication());
        bubble.setTextAndPro(1, null, 0, 0);
        bubble.layout(0, 0, 200, 60);
        bubble.draw(new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)));
        bubble.setTextAndPro(1, "每月25日结算上月收益", 100, 0);
        bubble.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        bubble.draw(new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)));
        RectF drawn = new RectF();
        bubble.getPath().computeBounds(drawn, true);
        assertEquals(100, drawn.centerX(), AdaptScreenUtils.pt2Px(2));
    }
}
