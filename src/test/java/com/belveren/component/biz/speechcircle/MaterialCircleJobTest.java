/*
 * Exercises the Circle tab reached through AppRule.tab, always reading views from
 * SpeechCircleFragment's own view because the hidden Home tab reuses the same ids. Materials come
 * from the server list "materials", which a test may edit before login so that the tab loads the
 * changed data. The long test is ordered: it scrolls to the bottom for the goods and buttons, then
 * copies, downloads and shares. It then switches categories with tapTab, searches, and finally
 * downloads a video material, reading the saved file through the media-scan broadcast. shows() and
 * tapTab() absorb the icon prefixes and the way a selected tab is drawn.
 */
package com.belveren.component.biz.speechcircle;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.toast;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.Finger;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The Circle tab (SpeechCircleFragment, MainActivity's tab 2): a category's materials, copying
 * a material's text, downloading its pictures, sharing it, searching the materials, and downloading
 * a video material's video.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialCircleJobTest {

    @Rule
    public final AppRule app = new AppRule();

    /**
     * The first category's material text: its appearance marks the tab as loaded, and the copied
     * clip must equal it exactly.
     */
    private static final String TEXT = "蓝莓季来了，酸甜多汁，一盒不够吃！";

    /** A text shows (after the tag icon of a pinned material or a goods). */
    private static boolean shows(View root, String text) {
        // endsWith lets a text carry a leading tag icon, as pinned materials and goods do.
        return texts(root).stream().anyMatch(t -> t.endsWith(text));
    }

    /** The tab with this label, tapped, is drawn opaque and darker than the white behind it, and its materials show. */
    private static void tapTab(View root, String label, String content) {
        AppRule.tapRow(root, label);
        int color = AppRule.find(root, label).getCurrentTextColor();
        // Opaque means alpha 0xFF, and dark means the RGB sum is below 3 × 0xCC = 612. For
        // example, white (765) and 0xDDDDDD (663) fail, while 0x333333 (153) passes.
        assertTrue(label + " #" + Integer.toHexString(color), Color.alpha(color) == 0xFF && Color.red(color) + Color.green(color) + Color.blue(color) < 3 * 0xCC);
        waitFor(label + "'s materials", () -> shows(root, content));
    }

    /** 分享赚 on a material's platform goods opens the goods, then the goods' share page. */
    @Test
    public void shareAndEarnOpensTheGoodsSharePage() {
        // Rewrites the first material's first selection goods (goods_id, tag, topic_type 27,
        // topic_content "3") before login so the tab loads the edited data. The share URL checked
        // at the end must carry this goods_id.
        JsonObject goods = app.server().list("materials").get(0).getAsJsonObject().getAsJsonArray("selection_goods").get(0).getAsJsonObject();
        goods.addProperty("goods_id", "330000000001");
        goods.addProperty("tag", "拼多多");
        goods.addProperty("topic_type", 27);
        goods.addProperty("topic_content", "3");
        app.login("13800000001");
        FragmentActivity main = (FragmentActivity) AppRule.tab("素材圈");
        View tab = main.getSupportFragmentManager().findFragmentByTag(SpeechCircleFragment.class.getName()).getView();
        waitFor("the first category's materials", () -> shows(tab, TEXT));
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // The goods and their buttons sit at the end of the list, so the list is scrolled there
        // and idled so those rows are bound.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        click(tab, "分享赚");
        Activity detail = AppRule.next();
        waitFor("the goods", () -> texts(detail).contains("[icon] 家用抽纸 24包整箱"));
        // After the goods detail, a share page is started whose URL lies under the server's base
        // URL and names the same goods_id.
        assertTrue(AppRule.opened().getStringExtra("url").startsWith(app.server().baseUrl() + "/page/share-330000000001"));
    }

    @Test
    public void copyDownloadShareAndSearch() throws Exception {
        app.login("13800000001");
        // Storage permissions are granted up front so that saving pictures and the video does not
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity main = (FragmentActivity) AppRule.tab("素材圈");
        // the tab's own views (the hidden Home tab has views of the same ids)
        View tab = main.getSupportFragmentManager().findFragmentByTag(SpeechCircleFragment.class.getName()).getView();
        waitFor("the first category's materials", () -> shows(tab, TEXT));
        assertTrue(texts(tab).containsAll(Arrays.asList("每日爆款", "宣传素材", "美食", "家居")));
        // the material's goods and its buttons are further down
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(shows(tab, "云南高山蓝莓 2盒装"));
        // a goods material's picture opens the pictures' preview with the goods under them
        assertTrue(tab.findViewById(R.id.cc_container).getGlobalVisibleRect(new Rect()));
        tab.findViewById(R.id.cc_container).performClick();
        Activity preview = AppRule.next();
        assertTrue(shows(preview.getWindow().getDecorView(), "云南高山蓝莓 2盒装"));

        click(main, "复制文案");
        assertEquals("已复制文案至剪切板！", toast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must be exactly TEXT, with no goods or other text added.
        assertEquals(TEXT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(main, "下载素材");
        waitFor("the pictures saved", () -> AppRule.dialog() != null && texts(AppRule.dialog()).contains("下载完成"));
        // "1/1" reports one picture saved out of one.
        assertTrue(texts(AppRule.dialog()).contains("1/1"));
        // 下载完成 is drawn on its button (the red frame the code fills); a finger on the word closes the dialog
        View done = AppRule.dialog().findViewById(R.id.cF_cancel);
        Rect button = new Rect(), word = new Rect();
        // The word's rectangle must lie inside the button's, so the label is drawn on the button
        // itself.
        assertTrue(done.getGlobalVisibleRect(button) && AppRule.find(done, "下载完成").getGlobalVisibleRect(word) && button.contains(word));
        Finger.tap(AppRule.find(done, "下载完成"));
        // A real touch on the word, not performClick, must dismiss the dialog, leaving none open.
        assertEquals(null, AppRule.dialog());

        // cc_share is found near the top of the list, so the list is scrolled back to position 0
        // before the tap.
        list.scrollToPosition(0);
        idle();
        tab.findViewById(R.id.cc_share).performClick();
        idle();
        click(AppRule.dialog(), "其他方式");
        waitFor("the system share", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });
        // The server records the share on material m1, and the test waits until that material's
        // share_num reads 13.
        waitFor("the share recorded", () -> StandInServer.find(app.server().list("materials"), "sc_id", "m1").get("share_num").getAsInt() == 13);
        // Taking the chooser Intent off the queue keeps it from being mistaken for the search
        // screen awaited further down.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // the other categories, by their labels: a sub-category, then the second category
        tapTab(tab, "家居", "餐桌换新，北欧风餐具一套搞定。");
        tapTab(tab, "宣传素材", "邀请好友一起赚，分享就有收益。");

        tab.findViewById(R.id.iv_search).performClick();
        // The search screen starts asynchronously, so the test waits for its Intent before
        // AppRule.next().
        waitFor("the search screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity search = AppRule.next();
        ((EditText) search.findViewById(R.id.et_search)).setText("蓝莓");
        click(search, "搜索");
        waitFor("the materials found", () -> shows(search.getWindow().getDecorView(), TEXT));

        // a video material: its video is saved as a video (an MP4), not a page
        AppRule.tapRow(main, "家居");
        // 家居 is tapped again because the last category shown was 宣传素材, and the wait confirms its
        // video material is back.
        waitFor("the video material", () -> shows(tab, "餐桌换新，北欧风餐具一套搞定。"));
        // Climbing from the text to the first RecyclerView ancestor gives the list that holds this
        // material, not a nested picture list.
        View homeList = AppRule.find(tab, "餐桌换新，北欧风餐具一套搞定。");
        while (!(homeList instanceof RecyclerView)) homeList = (View) homeList.getParent();
        ((RecyclerView) homeList).scrollToPosition(((RecyclerView) homeList).getAdapter().getItemCount() - 1);
        idle();
        click(homeList, "下载素材");
        waitFor("the video saved", () -> AppRule.dialog() != null && texts(AppRule.dialog()).contains("下载完成"));
        // The saved file is found through the broadcast whose data ends in ".mp4". String.valueOf
        // turns a missing data string into "null", which never matches.
        Intent saved = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(scan -> String.valueOf(scan.getDataString()).endsWith(".mp4")).findFirst().get();
        byte[] file = Files.readAllBytes(new File(saved.getData().getPath()).toPath());
        // Bytes 4 to 7 of an MP4 hold the box type "ftyp", so the file is a video and not a saved
        // page.
        assertEquals("ftyp", new String(file, 4, 4, StandardCharsets.US_ASCII));
    }

    /** A video material's picture after its video's cover opens the preview on that picture. */
    @Test
    public void videoMaterialPictureOpensOnItself() {
        app.login("13800000001");
        FragmentActivity main = (FragmentActivity) AppRule.tab("素材圈");
        View tab = main.getSupportFragmentManager().findFragmentByTag(SpeechCircleFragment.class.getName()).getView();
        waitFor("the first category's materials", () -> shows(tab, TEXT));
        tapTab(tab, "家居", "餐桌换新，北欧风餐具一套搞定。");
        // The parent of the video cover holds this material's picture list, where child 1 is the
        // picture after the cover.
        View material = (View) tab.findViewById(R.id.cc_video_img).getParent();
        RecyclerView pictures = material.findViewById(R.id.recyclerView);
        pictures.getChildAt(1).findViewById(R.id.cc_container).performClick();
        Activity preview = AppRule.next();
        // The counter reads "1" and "/1", so the preview opened on the tapped picture.
        assertEquals(Arrays.asList("1", "/1"), Arrays.asList(
                ((TextView) preview.findViewById(R.id.tv_navigation)).getText().toString(),
                ((TextView) preview.findViewById(R.id.tv_navigation_count)).getText().toString()));
    }

    /** The materials' search by the keyboard's search key, not the 搜索 button. */
    @Test
    public void searchByTheKeyboardsSearchKey() {
        app.login("13800000001");
        FragmentActivity main = (FragmentActivity) AppRule.tab("素材圈");
        View tab = main.getSupportFragmentManager().findFragmentByTag(SpeechCircleFragment.class.getName()).getView();
        waitFor("the first category's materials", () -> shows(tab, TEXT));
        tab.findViewById(R.id.iv_search).performClick();
        Activity search = AppRule.next();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("蓝莓");
        // Both a DOWN and an UP event are sent, as a real key press delivers them, so the field's
        // key handling sees a whole press.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor("the materials found", () -> shows(search.getWindow().getDecorView(), TEXT));
    }
}
