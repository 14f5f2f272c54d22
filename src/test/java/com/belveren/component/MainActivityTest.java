package com.belveren.component;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.startApp;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belveren.testsupport.AppRule;
import com.belveren.module_base.utils.PreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's start-up: the update offer (J05), the share code on the clipboard (J06) and
 * the start-up popups in turn (J07), from the program's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final AppRule app = new AppRule();

    /** J05: a newer version is offered with its notes; 立即更新 hands the download to the system. */
    @Test
    public void updateIsOffered() {
        newVersion(1);
        startApp();
        waitFor("the update", () -> dialog() != null && texts(dialog()).contains("修复了已知问题"));
        click(dialog(), "立即更新");
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(app.server().baseUrl() + "/page/app.apk", download.getDataString());
    }

    /** J05: turning down an update this version is below the minimum of closes the app. */
    @Test
    public void refusingAForcedUpdateClosesTheApp() {
        newVersion(2);
        Activity main = startApp();
        waitFor("the update", () -> dialog() != null && texts(dialog()).contains("修复了已知问题"));
        click(dialog(), "以后再说");
        assertTrue(main.isFinishing());
    }

    /** J06: a signed-in user who copied a share code is offered its goods; a signed-out one is asked to search the text. */
    @Test
    public void shareCodeOnTheClipboard() {
        app.login("13800000001");
        copy("复制这段口令 JD100012345678 打开App");
        startApp();
        waitFor("the goods offer", () -> dialog() != null && texts(dialog()).contains("购买省 ¥50"));
        assertTrue(texts(dialog()).toString().contains("无线蓝牙耳机 降噪版"));
    }

    @Test
    public void signedOutShareCodeAsksToSearch() {
        copy("一段不认识的文字");
        startApp();
        waitFor("the search prompt", () -> dialog() != null && texts(dialog()).contains("是否搜索一下内容"));
        assertTrue(texts(dialog()).contains("一段不认识的文字"));
    }

    /** J07: the update comes first; the image popup follows when it is closed, and × closes that. */
    @Test
    public void startUpPopupsInTurn() {
        newVersion(1);
        startApp();
        waitFor("the update", () -> dialog() != null && texts(dialog()).contains("以后再说"));
        click(dialog(), "以后再说");
        waitFor("the popup", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_iv_close) != null);
        View popup = dialog();
        popup.findViewById(R.id.common_dialog_iv_close).performClick();
        AppRule.idle();
        assertNull(dialog());
    }

    /** J07: a popup set to show once ("days" 0, "times" 1) is passed over on the next start, and the next popup shows. */
    @Test
    public void onceOnlyPopupDoesNotComeBack() {
        Activity first = startApp();
        waitFor("the popup", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_iv_close) != null);
        dialog().findViewById(R.id.common_dialog_iv_close).performClick();
        first.finish();
        AppRule.idle();

        JsonArray popups = app.server().object("alerts").getAsJsonArray("low_priority");
        JsonObject another = popups.get(0).getAsJsonObject().deepCopy();
        another.addProperty("id", 4);
        popups.add(another);
        startApp();
        waitFor("the next popup", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_iv_close) != null);
        assertEquals(1, PreferenceUtils.getShowActivityDialogCount(4));
        assertEquals(1, PreferenceUtils.getShowActivityDialogCount(3));
    }

    private void newVersion(int minimum) {
        JsonObject version = app.server().object("version");
        version.addProperty("remind", 1);
        version.addProperty("version_code", 2);
        version.addProperty("version_min", minimum);
        version.addProperty("remark", "修复了已知问题");
    }

    private static void copy(String text) {
        Context context = RuntimeEnvironment.getApplication();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copied", text));
    }
}
