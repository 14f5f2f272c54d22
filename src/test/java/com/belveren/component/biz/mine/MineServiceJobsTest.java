/*
 * Drives the Mine tab's service screens end to end under Robolectric, one test per user job. Each
 * test reads or edits user records on the app's test server through AppRule, logs a user in, and
 * then launches a screen or taps into one. Before asserting, it waits on visible texts, toasts,
 * dialogs or a web view's last load. The server's user JSON objects are the shared state: a test
 * edits them before login to set up its case, and reads them afterwards to check what a screen
 * saved. Screens started by a tap are taken with AppRule.next.
 */
package com.belveren.component.biz.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.widget.gallery.WGallery;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Jobs of the Mine tab's service grid, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineServiceJobsTest {

    /**
     * JUnit makes a new test instance, and so a new AppRule, for every test method; each test
     * reaches the server and the login through it.
     */
    @Rule
    public final AppRule app = new AppRule();

    /** Add an address (region picked from the list), make it the default, delete the old one. */
    @Test
    public void manageShippingAddresses() {
        // The login comes before the launch, so the list loads this user's addresses.
        app.login("13800000001");
        Activity list = AppRule.launch(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        // Either form of the seeded address counts as loaded: a view holding only the street, or
        // the full line with the region and street joined.
        AppRule.waitFor("the address list", () -> AppRule.find(list.getWindow().getDecorView(), "科技园路1号") != null
                || AppRule.texts(list).contains("广东省深圳市南山区科技园路1号"));

        AppRule.click(list, "添加");
        // AppRule.next hands over the activity that the tap on 添加 started, here the edit screen.
        Activity edit = AppRule.next();
        AppRule.waitFor("the labels", () -> AppRule.texts(edit).contains("公司"));
        ((EditText) edit.findViewById(R.id.et_name)).setText("小明");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) edit.findViewById(R.id.et_address)).setText("天河路2号");
        // The 公司 label chosen here is checked again later on the new row of the list.
        AppRule.click(edit, "公司");
        // the region list arrives after the screen opens
        AppRule.waitFor("the region picker", () -> {
            // The tap is repeated on every poll until the region data has arrived and the picker
            // dialog actually opens.
            AppRule.click(edit, "请选择所在地区");
            return AppRule.dialog() != null;
        });
        // Confirming without scrolling keeps the region the picker opened on, which the next line
        // expects.
        AppRule.click(AppRule.dialog(), "确定");
        // The edit screen joins the region with spaces, while the list joins region and street
        // with none: 广东省 深圳市 南山区 plus 天河路2号 shows as 广东省深圳市南山区天河路2号.
        assertTrue(AppRule.texts(edit).contains("广东省 深圳市 南山区"));
        AppRule.click(edit, "保存");
        // Waiting for the screen to finish before reading the toast makes sure the latest toast is
        // the save's own.
        AppRule.waitFor("the save", edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The list shows the new address's name only once it has reloaded after the save.
        AppRule.waitFor("the new address", () -> AppRule.texts(list).contains("小明"));
        List<String> shown = AppRule.texts(list);
        assertTrue(shown.toString(), shown.contains("广东省深圳市南山区天河路2号") && shown.contains("公司"));

        // the new one becomes the default; the old one is deleted
        AppRule.click(list, "设为默认");
        // Two list shapes both count as the default having moved: no 设为默认 button is left, or the
        // 默认地址 marker now comes after the new name.
        AppRule.waitFor("the default to move", () -> !AppRule.texts(list).contains("设为默认")
                || AppRule.texts(list).indexOf("默认地址") > AppRule.texts(list).indexOf("小明"));
        AppRule.click(list, "删除");
        // The delete has gone through once the old holder's name leaves the list.
        AppRule.waitFor("the old address to go", () -> !AppRule.texts(list).contains("小纯"));
        shown = AppRule.texts(list);
        assertTrue(shown.toString(), shown.contains("小明") && shown.contains("默认地址"));
        // With one address left it is the default, so no row offers 设为默认.
        assertFalse(shown.contains("设为默认"));

        // editing starts from what was saved
        AppRule.click(list, "编辑");
        Activity again = AppRule.next();
        // The edit screen must show the saved street before it is changed to 天河路8号.
        AppRule.waitFor("the saved address", () -> AppRule.texts(again).contains("天河路2号"));
        ((EditText) again.findViewById(R.id.et_address)).setText("天河路8号");
        AppRule.click(again, "保存");
        // The list reloads after this second save and shows the edited street joined to the
        // region.
        AppRule.waitFor("the edited address", () -> AppRule.texts(list).contains("广东省深圳市南山区天河路8号"));
    }

    /** The address list filtered by a keyword sent with the soft keyboard's search key. */
    @Test
    public void searchShippingAddresses() {
        app.login("13800000001");
        // The record is changed in place, so the list screen launched below loads two addresses.
        JsonObject user = app.server().users.byMobile("13800000001");
        // deepCopy leaves the seeded address untouched, while the copy gets its own id, street and
        // a non-default flag.
        JsonObject other = app.server().users.list(user, "addresses").get(0).getAsJsonObject().deepCopy();
        other.addProperty("address_id", "9");
        other.addProperty("address", "天河路2号");
        other.addProperty("is_default", 0);
        app.server().users.list(user, "addresses").add(other);
        Activity list = AppRule.launch(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        // The added address showing proves that both were loaded before the search.
        AppRule.waitFor("the addresses", () -> AppRule.texts(list).contains("广东省深圳市南山区天河路2号"));

        EditText search = list.findViewById(R.id.et_search);
        search.setText("天河路");
        // the soft keyboard's search key comes without a key event
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search has worked once the other street drops out of the list and 天河路2号 stays.
        AppRule.waitFor("the search", () -> !AppRule.texts(list).contains("广东省深圳市南山区科技园路1号"));
        assertTrue(AppRule.texts(list).contains("广东省深圳市南山区天河路2号"));
    }

    /** The FAQ by category, an answer, the 纯码 entry, and online customer service. */
    @Test
    public void helpCentre() {
        app.login("13800000003");
        Activity help = AppRule.launch(HelpCenterActivity.class);
        AppRule.waitFor("the categories", () -> AppRule.texts(help).contains("订单问题"));

        // tapRow taps the row that holds this question and opens its answer screen.
        AppRule.tapRow(help, "如何查看物流");
        Activity answer = AppRule.next();
        // the X5 web view shows its page in a system WebView inside it
        ShadowWebView page = Shadow.extract(((WebView) answer.findViewById(R.id.webView)).getView());
        AppRule.waitFor("the answer", () -> page.getLastLoadDataWithBaseURL() != null);
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("查看物流"));
        assertTrue(AppRule.texts(answer).contains("如何查看物流"));

        // The help screen is still underneath the answer, so its rows can be tapped again.
        AppRule.tapRow(help, "我的纯码");
        assertEquals(MyChunCodeActivity.class, AppRule.next().getClass());

        AppRule.click(help, "在线客服");
        // Online customer service answers only with a toast.
        assertEquals("在线客服暂不可用", AppRule.toast());
    }

    /** Set my WeChat contact (number and QR picture), and reach my tutor's WeChat. */
    @Test
    public void weChatAndTutor() throws Exception {
        // An old number is seeded before login, so the check below proves the form starts from the
        // saved value.
        app.server().users.byMobile("13800000003").addProperty("weixin_no", "xiaomei_old");
        app.login("13800000003");
        Activity weChat = AppRule.launch(MyWeChatActivity.class);
        AppRule.waitFor("the saved contact", () -> AppRule.texts(weChat).contains("xiaomei_old"));
        ((EditText) weChat.findViewById(R.id.et_wx_no)).setText("xiaomei_2024");
        // pickPicture puts a chosen picture into the QR code slot, and that starts its upload.
        AppRule.pickPicture(weChat, weChat.findViewById(R.id.iv_wxcode));
        JsonObject user = app.server().users.byMobile("13800000003");
        // saved once the picture is up (until then the old picture goes with the number)
        AppRule.waitFor("the saved picture", () -> {
            // Submit is pressed on each poll. Presses made before the upload ends send the old
            // picture, so the loop ends only when the server's user holds an uploaded path under
            // /img/upload_.
            weChat.findViewById(R.id.cc_submit_wx).performClick();
            AppRule.idle();
            return user.has("wx_qrcode") && user.get("wx_qrcode").getAsString().contains("/img/upload_");
        });
        AppRule.waitFor("the answer", () -> "操作成功！".equals(AppRule.toast()));
        assertTrue(weChat.isFinishing());
        // The same user object now shows the number that was typed, so the save sent both fields.
        assertEquals("xiaomei_2024", user.get("weixin_no").getAsString());

        // 我的导师: the tutor named by the Mine tab, with the tutor's WeChat
        Activity tutor = AppRule.launch(MyTeacherActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyTeacherActivity.class)
                .putExtra("leaderId", 2).putExtra("leaderName", "导师阿明").putExtra("leaderHeadTitle", "导师"));
        // The WeChat number is not among the extras, so the screen must have loaded it for
        // leaderId 2.
        AppRule.waitFor("the tutor's WeChat", () -> AppRule.texts(tutor).contains("微信号：aming_tutor"));
        assertTrue(AppRule.texts(tutor).contains("导师阿明"));
        // Copying is confirmed by its toast alone.
        AppRule.click(tutor, "复制微信号");
        assertEquals("微信号复制成功", AppRule.toast());
    }

    /** Invite friends: the invite code and share command copied, the posters shown, shared and saved (real bitmaps). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteFriends() {
        app.login("13800000003");
        Activity invite = AppRule.launch(InviteFriendsActivity.class);
        // 1000003 is user 3's invite code, and it appears again in the copied command and on the
        // poster.
        AppRule.waitFor("the invite code", () -> AppRule.texts(invite).contains("1000003"));
        // An idle after each tap lets the copy and its toast happen before they are read.
        invite.findViewById(R.id.iv_copy_invite_code).performClick();
        AppRule.idle();
        assertEquals("已复制内容到剪贴板", AppRule.toast());
        invite.findViewById(R.id.cc_command).performClick();
        AppRule.idle();
        assertEquals("已复制口令", AppRule.toast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The share command is the invite code set inside a fixed sentence.
        assertEquals("复制口令1000003，打开App注册领福利", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        WGallery posters = invite.findViewById(R.id.eg_share_poster);
        // The gallery's adapter arrives after the posters load, so the wait checks both that it
        // exists and that it holds two.
        AppRule.waitFor("the posters", () -> posters.getAdapter() != null && posters.getAdapter().getCount() == 2);
        // the poster shows the invite code on it, whole
        TextView code = posters.getSelectedView().findViewById(R.id.tv_invite_code);
        assertEquals("邀请码:1000003", code.getText().toString());
        Rect shown = new Rect();
        // getGlobalVisibleRect fills the rect with the visible part only; the same width and
        // height as the view means no edge is clipped.
        assertTrue(code.getGlobalVisibleRect(shown) && shown.width() == code.getWidth() && shown.height() == code.getHeight());

        // the poster shared to WeChat, then saved: the second draws the poster again once the gallery has
        // recycled the first one's picture (WeChat's answer waits on decoding it, which native graphics
        // can't do here without java.io opened to Robolectric)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permissions were granted just before, so neither sharing nor saving stops at a
        // permission prompt.
        AppRule.tapRow(invite, "分享海报");
        AppRule.waitFor("the share sheet", () -> AppRule.dialog() != null);
        AppRule.click(AppRule.dialog(), "微信好友");
        // Saving is confirmed by the toast once the poster has been drawn and written.
        AppRule.click(AppRule.dialog(), "保存图片");
        assertEquals("保存海报成功！", AppRule.toast());
    }

    /** Mine's 邀请注册 opens the register page with the user's invite code, 商家入驻 the merchant page; each shares to WeChat. */
    @Test
    public void inviteRegisterAndMerchantEntry() {
        app.login("13800000003");
        // The Mine tab's activity, whose cards open the two web pages.
        Activity mine = AppRule.mine();
        AppRule.waitFor("the cards", () -> mine.findViewById(R.id.cc_invite_register).isShown());

        mine.findViewById(R.id.cc_invite_register).performClick();
        Activity invite = AppRule.next();
        // This screen's webView is shadowed directly, whereas the merchant page below unwraps an
        // X5 WebView with getView first.
        ShadowWebView register = Shadow.extract(invite.findViewById(R.id.webView));
        AppRule.waitFor("the register page", () -> register.getLastLoadedUrl() != null);
        // The URL carries user 3's invite code and isapp=app, joined to the server's base URL.
        assertEquals(app.server().baseUrl() + "/page/invite-register?invite_code=1000003&isapp=app", register.getLastLoadedUrl());
        AppRule.click(invite, "分享");
        AppRule.click(AppRule.dialog(), "微信");
        assertTrue(AppRule.next().isFinishing()); // WeChat's answer, handed to WXEntryActivity

        // A second of screen time passes before the next card is tapped.
        AppRule.idleFor(1000);
        mine.findViewById(R.id.cc_business_settlement).performClick();
        Activity merchant = AppRule.next();
        ShadowWebView entry = Shadow.extract(((WebView) merchant.findViewById(R.id.webView)).getView());
        AppRule.waitFor("the merchant page", () -> entry.getLastLoadedUrl() != null);
        assertEquals(app.server().baseUrl() + "/page/supplier-entry?isapp=app&id=3", entry.getLastLoadedUrl());
        AppRule.click(merchant, "邀请入驻");
        AppRule.click(AppRule.dialog(), "微信");
        // As with the register page, the WeChat answer reaches an activity that finishes at once.
        assertTrue(AppRule.next().isFinishing());
    }

    /** From the Mine tab's services, the dividends (我的任务) with their total, and the contribution page. */
    @Test
    public void dividendsAndContribution() {
        // The flag is set on the server's user before login, so the Mine tab is built with it.
        app.server().users.byMobile("13800000003").addProperty("contribution_sw", 0);
        app.login("13800000003");
        Activity mine = AppRule.mine();
        AppRule.waitFor("the services", () -> AppRule.texts(mine).contains("我的任务"));

        AppRule.tapRow(mine, "我的任务");
        Activity dividends = AppRule.next();
        // The total, the level, a sum and a count must all be shown together before going on.
        AppRule.waitFor("the dividends", () -> AppRule.texts(dividends).containsAll(Arrays.asList("¥1280.00", "黄金会员", "¥36.50", "12")));
        AppRule.click(dividends, "累计分红");
        Activity total = AppRule.next();
        AppRule.waitFor("the total", () -> AppRule.texts(total).contains("¥268.40"));
        // The dividend rows load apart from the total, so they are waited for on their own.
        AppRule.waitFor("the dividend rows", () -> AppRule.texts(total).contains("12.50"));

        // 贡献值 in the services grid with 我的任务 (the first 贡献值 on Mine is its row's label)
        View services = AppRule.find(mine.getWindow().getDecorView(), "我的任务");
        while (!(services instanceof RecyclerView)) services = (View) services.getParent();
        // Searching upward from 我的任务 to the first RecyclerView keeps tapRow inside the services
        // grid, away from the other 贡献值 text on Mine.
        AppRule.tapRow(services, "贡献值");
        Activity contribution = AppRule.next();
        // all, due and settled: the sums of the user's records below
        AppRule.waitFor("the contribution", () -> AppRule.texts(contribution).containsAll(Arrays.asList("48", "8", "40")));
        // 贡献记录: the user's contribution entries (one due, one settled), each row its title, date and content;
        // the date as a phone in China shows it, whatever the machine's zone (the record's 1709251200 is 2024-03-01 00:00 UTC)
        TimeZone zone = TimeZone.getDefault();
        // The default zone is changed before the history screen formats its dates, and the finally
        // block puts it back for later tests in the same JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            AppRule.click(contribution, "贡献记录");
            Activity history = AppRule.next();
            RecyclerView records = history.findViewById(R.id.recyclerView);
            // The end-of-list row appears only after the records have loaded.
            AppRule.waitFor("the records", () -> AppRule.texts(history).contains("没有更多了"));
            assertEquals(3, records.getAdapter().getItemCount()); // the two records and the list's end
            View row = records.getChildAt(0);
            // The row's texts come in order: title, date, content. The date shows 08:00 because
            // Asia/Shanghai is UTC+8.
            assertEquals(Arrays.asList("贡献值 +8", "2024-03-01 08:00", "订单202403010101 待结算"), AppRule.texts(row));
            // A height above zero shows the row was laid out, not just bound.
            assertTrue(row.getHeight() > 0);
            assertTrue(AppRule.texts(records.getChildAt(1)).contains("订单202403030103 已结算"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
