/*
 * Runs the whole app under Robolectric through AppRule. Each test first shapes the server's JSON
 * (version, alerts) or the clipboard, then starts the app, waits for the view or dialog it
 * expects, and checks screens, started intents and saved preferences. Activities come back from
 * next() newest first, so the detail and main screens are taken in reverse of the order they
 * opened.
 */
package com.belveren.component;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.find;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.next;
import static com.belveren.testsupport.AppRule.returningUser;
import static com.belveren.testsupport.AppRule.startApp;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belveren.component.biz.goods.FlashSaleDetailActivity;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.school.BusinessSchoolFragment;
import com.belveren.component.biz.speechcircle.SpeechCircleFragment;
import com.belveren.component.fragment.IndexFragment;
import com.belveren.component.fragment.MyFragment1;
import com.belveren.component.fragment.ShopCarFragment;
import com.belveren.component.welcome.WelcomeActivity;

import com.belveren.testsupport.AppRule;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.PreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import java.time.LocalTime;

/**
 * The main screen: a deep link, its tabs, the update offer, the share code on the
 * clipboard and the start-up popups in turn, from the program's start against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final AppRule app = new AppRule();

    /** A flash-sale link opens the app on Home with the flash sale's detail over it. */
    @Test
    public void linkOpensTheFlashSaleOverHome() {
        returningUser();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://open?page=poductDetail&flash_sale_id=21&goods_id=102"));
        launch(WelcomeActivity.class, link);
        // Moves the clock forward two seconds, so the welcome screen's delayed steps get to run.
        idleFor(2000);
        // the detail opens after the main screen (ARouter finishes its navigation on another thread); the last opened comes first
        waitFor("the detail", () -> {
            Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return last != null && last.getComponent().getClassName().equals(FlashSaleDetailActivity.class.getName());
        });
        Activity detail = next();
        assertEquals(MainActivity.class, next().getClass());
        waitFor("the flash sale", () -> texts(detail).contains("每日坚果 30袋"));
        // its countdown runs: a second on, it reads a second less
        TextView countdown = detail.findViewById(R.id.tv_count_down);
        // substring(4) drops a four-character label in front of the time. For example, a label
        // followed by 01:00:00 gives 3600 seconds, and one second later 3599 is expected.
        int left = LocalTime.parse(countdown.getText().toString().substring(4)).toSecondOfDay();
        idleFor(1000);
        // The first argument is the message shown on failure, here the countdown text at that
        // moment.
        assertEquals(countdown.getText().toString(), left - 1, LocalTime.parse(countdown.getText().toString().substring(4)).toSecondOfDay());
    }

    /** The tabs show their pages; Cart and Mine ask a signed-out user to log in first. */
    @Test
    public void bottomTabs() {
        MainActivity main = (MainActivity) startApp();
        assertEquals(IndexFragment.class, tab(main, "首页"));
        assertEquals(BusinessSchoolFragment.class, tab(main, "商学院"));
        assertEquals(SpeechCircleFragment.class, tab(main, "素材圈"));
        // When signed out, tapping Cart opens the login screen and leaves the previous tab's page
        // visible, which is why SpeechCircleFragment is expected again.
        assertEquals(SpeechCircleFragment.class, tab(main, "购物车"));
        assertTrue(next() instanceof LoginActivity);
        assertEquals(SpeechCircleFragment.class, tab(main, "我的"));
        assertTrue(next() instanceof LoginActivity);

        // Logging in on the same main screen is enough; the next taps show the real pages.
        app.login("13800000001");
        assertEquals(ShopCarFragment.class, tab(main, "购物车"));
        assertEquals(MyFragment1.class, tab(main, "我的"));
    }

    /** A newer version is offered with its notes; 立即更新 hands the download to the system. */
    @Test
    public void updateIsOffered() {
        newVersion(1);
        startApp();
        waitFor("the update", () -> dialog() != null && texts(dialog()).contains("修复了已知问题"));
        click(dialog(), "立即更新");
        // getNextStartedActivity takes the intent off the queue, whereas peekNextStartedActivity
        // only looks at it.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(app.server().baseUrl() + "/page/app.apk", download.getDataString());
    }

    /** Turning down an update this version is below the minimum of closes the app. */
    @Test
    public void refusingAForcedUpdateClosesTheApp() {
        newVersion(2);
        Activity main = startApp();
        waitFor("the update", () -> dialog() != null && texts(dialog()).contains("修复了已知问题"));
        click(dialog(), "以后再说");
        // Declining a forced update finishes the main screen itself.
        assertTrue(main.isFinishing());
    }

    /** A signed-in user who copied a share code is offered its goods; a signed-out one is asked to search the text. */
    @Test
    public void shareCodeOnTheClipboard() {
        app.login("13800000001");
        // Copied before startApp because the app reads the clipboard at start-up.
        copy("复制这段口令 JD100012345678 打开App");
        startApp();
        waitFor("the goods offer", () -> dialog() != null && texts(dialog()).contains("购买省 ¥50"));
        assertTrue(texts(dialog()).toString().contains("无线蓝牙耳机 降噪版"));
        // the code is kept as handled, and taken off the clipboard
        assertEquals("复制这段口令 JD100012345678 打开App", PreferenceUtils.getLastClipContent());
        // An empty clipboard shows that the app cleared it after taking the code.
        assertEquals("", ClipboardUtil.getClipContent());

        // 购买省 opens the goods' detail
        click(dialog(), "购买省 ¥50");
        Activity goods = next();
        waitFor("the goods' detail", () -> texts(goods).contains("[icon] 无线蓝牙耳机 降噪版"));
        // copied again, the offer comes back on the next start; 分享赚 opens the goods' share page
        copy("复制这段口令 JD100012345678 打开App");
        startApp();
        waitFor("the goods offer again", () -> dialog() != null && texts(dialog()).contains("分享赚 ¥8.00"));
        click(dialog(), "分享赚 ¥8.00");
        // The share page gets the server's base URL followed by the goods id taken from the copied
        // code.
        assertTrue(AppRule.opened().getStringExtra("url").startsWith(app.server().baseUrl() + "/page/share-100012345678?"));
    }

    @Test
    public void signedOutShareCodeAsksToSearch() {
        // No login here, so the same clipboard check takes the signed-out path and offers a search
        // instead.
        copy("一段不认识的文字");
        startApp();
        waitFor("the search prompt", () -> dialog() != null && texts(dialog()).contains("是否搜索一下内容"));
        assertTrue(texts(dialog()).contains("一段不认识的文字"));
    }

    /** The update comes first; the image popup follows when it is closed, and × closes that. */
    @Test
    public void startUpPopupsInTurn() {
        newVersion(1);
        startApp();
        waitFor("the update", () -> dialog() != null && texts(dialog()).contains("以后再说"));
        click(dialog(), "以后再说");
        // The image popup is recognised by its close button, since the update dialog has none.
        waitFor("the popup", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_iv_close) != null);
        View popup = dialog();
        popup.findViewById(R.id.common_dialog_iv_close).performClick();
        AppRule.idle();
        // isShown turns false once the popup's window is gone.
        assertFalse(popup.isShown());
    }

    /** A popup set to show once ("days" 0, "times" 1) is passed over on the next start, and the next popup shows. */
    @Test
    public void onceOnlyPopupDoesNotComeBack() {
        Activity first = startApp();
        waitFor("the popup", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_iv_close) != null);
        dialog().findViewById(R.id.common_dialog_iv_close).performClick();
        first.finish();
        AppRule.idle();

        JsonArray popups = app.server().object("alerts").getAsJsonArray("low_priority");
        // A copy of the first low-priority popup under id 4, so the next start finds both the
        // popup already shown (id 3) and a new one.
        JsonObject another = popups.get(0).getAsJsonObject().deepCopy();
        another.addProperty("id", 4);
        popups.add(another);
        startApp();
        waitFor("the next popup", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_iv_close) != null);
        // Both counts are 1: popup 3 was counted on the first start and skipped now, and popup 4
        // was counted on this start.
        assertEquals(1, PreferenceUtils.getShowActivityDialogCount(4));
        assertEquals(1, PreferenceUtils.getShowActivityDialogCount(3));
    }

    /** A popup for signed-in users shows only while the server says it is still open. */
    @Test
    public void signedInPopupShowsWhileOpen() {
        JsonArray popups = app.server().object("alerts").getAsJsonArray("low_priority");
        // Popup 3 is made signed-in-only and closed, and its copy, id 4, is the same popup but
        // open.
        JsonObject closed = popups.get(0).getAsJsonObject();
        closed.getAsJsonObject("extend").addProperty("is_login", "1");
        closed.addProperty("is_open", false);
        JsonObject open = closed.deepCopy();
        open.addProperty("id", 4);
        open.addProperty("is_open", true);
        popups.add(open);
        app.login("13800000001");
        startApp();
        waitFor("the popup", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_iv_close) != null);
        // The closed popup is never counted, while the open one is counted once.
        assertEquals(0, PreferenceUtils.getShowActivityDialogCount(3));
        assertEquals(1, PreferenceUtils.getShowActivityDialogCount(4));
    }

    /** A signed-in user whose blind box the server refuses still gets the image popup after it. */
    @Test
    public void popupFollowsARefusedBlindBox() {
        // The blind-box endpoint fails with a message, and the test only needs the popup to appear
        // anyway.
        app.server().on("Api/BlindBoxIndex/Alert", r -> {
            throw StandInServer.fail("盲盒活动已结束");
        });
        app.login("13800000001");
        startApp();
        waitFor("the popup", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_iv_close) != null);
    }

    /**
     * A signed-in user's level-up animation (alert 40) plays over the screen, it and its controls clear of
     * the search bar and the tabs; 再看一次 plays it again, × closes it.
     */
    @Test
    public void levelUpAnimation() {
        JsonObject levelUp = new JsonObject();
        levelUp.addProperty("id", 5);
        levelUp.addProperty("topic_type", 40);
        levelUp.add("extend", new JsonObject());
        levelUp.getAsJsonObject("extend").addProperty("is_login", "1");
        // A topic_type 40 alert is added to the high-priority list and marked signed-in-only, so
        // it shows for the signed-in user.
        app.server().object("alerts").getAsJsonArray("high_priority").add(levelUp);
        app.login("13800000003");
        Activity main = startApp();
        View screen = main.getWindow().getDecorView();
        waitFor("the animation's end", () -> find(screen, "再看一次") != null);
        // it names the user and the level the user has
        Canvas drawn = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        ((ImageView) main.findViewById(R.id.svga_upgrade_gold)).getDrawable().draw(drawn);
        // Drawing the animation's current frame onto a 300 by 300 canvas records exactly two text
        // draws: the user's name, then the level line.
        assertEquals(2, shadowOf(drawn).getTextHistoryCount());
        assertEquals("小美", shadowOf(drawn).getDrawnTextEvent(0).text);
        assertEquals("恭喜升级为黄金会员", shadowOf(drawn).getDrawnTextEvent(1).text);
        // None of the animation, the save button or the replay button may cover the search bar or
        // the tab container.
        for (View shown : new View[]{main.findViewById(R.id.svga_upgrade_gold), find(screen, "保存截图"), find(screen, "再看一次")}) {
            assertFalse(overlaps(shown, find(screen, "搜索商品")));
            assertFalse(overlaps(shown, main.findViewById(R.id.container)));
        }
        click(screen, "再看一次");
        waitFor("the animation's end", () -> find(screen, "再看一次") != null);
        main.findViewById(R.id.iv_animation_close).performClick();
        assertFalse(main.findViewById(R.id.vg_upgrade_gold).isShown());
    }

    private static boolean overlaps(View one, View other) {
        Rect a = new Rect(), b = new Rect();
        // getGlobalVisibleRect returns false for a view that isn't visible, so a hidden view never
        // counts as overlapping.
        return one.getGlobalVisibleRect(a) && other.getGlobalVisibleRect(b) && Rect.intersects(a, b);
    }

    /** Taps the tab (the tab view holding its name) and answers the page the main screen shows. */
    private static Class<?> tab(MainActivity main, String name) {
        View tab = find(main.getWindow().getDecorView(), name);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();
        AppRule.idle();
        // Returns the first visible fragment, or null when none is visible.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) return page.getClass();
        }
        return null;
    }

    /**
     * Makes the server offer version_code 2 with the reminder on. minimum decides whether the
     * update is forced: these tests treat 1 as optional and 2 as forced for the installed build.
     */
    private void newVersion(int minimum) {
        JsonObject version = app.server().object("version");
        version.addProperty("remind", 1);
        version.addProperty("version_code", 2);
        version.addProperty("version_min", minimum);
        version.addProperty("remark", "修复了已知问题");
    }

    private static void copy(String text) {
        // Puts the text on the app's system clipboard, where the start-up check reads it.
        Context context = RuntimeEnvironment.getApplication();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copied", text));
    }
}
