package com.belveren.component.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;
import com.cg.tvlive.dialog.WheelView;
import com.cg.tvlive.im.IMMessageMgr;
import com.cg.tvlive.utils.FileUtil;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The rules the live jobs rest on: the room's chat messages parsed and shown by type, viewers
 * managed from the chat, the lucky draw's inputs checked, and the range of the start-time picker.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {

    @Rule
    public final AppRule app = new AppRule();

    @Before
    public void anchor() throws Exception {
        app.login("13800000002");
    }

    /** A viewer's message as the chat room delivers it: {"cmd": ..., "data": {the sender and the text}}. */
    private static void viewerSays(String cmd, String data) {
        NIMClient.receiveForTest("room_1", "{\"cmd\":\"" + cmd + "\",\"data\":{\"userId\":\"1\",\"nickName\":\"小纯\"," + data + "}}");
        AppRule.idle();
    }

    @Test
    public void chatMessagesAreShownByTheirType() {
        TCCameraAnchorActivity anchor = LiveScreens.goLive("春季好物直播");

        viewerSays("customText", "\"msg\":\"主播好\"");
        viewerSays("customText", "\"msg\":\"\"");
        viewerSays("enter", "\"msg\":\"来了\",\"popularity\":\"15\"");
        viewerSays("followAnchor", "\"msg\":\"关注了主播\"");
        viewerSays("sendBubble", "\"bubble\":\"99\"");
        viewerSays("wonTheLottery", "\"msg\":\"{\\\"anchor\\\":[{\\\"nickname\\\":\\\"阿花\\\",\\\"is_virtual\\\":\\\"0\\\"}]}\"");

        List<String> shown = AppRule.texts(anchor);
        // an ordinary message "name：text"; an empty one is dropped
        assertTrue(shown.toString(), shown.contains("小纯：主播好"));
        assertFalse(shown.contains("小纯："));
        // entering the room: "name text", and the popularity it carries
        assertTrue(shown.contains("小纯 来了"));
        assertTrue(shown.contains("人气：15"));
        assertTrue(shown.contains("小纯 关注了主播"));
        // a like changes the count only
        assertEquals("99", ((TextView) anchor.findViewById(R.id.tv_live_views_bubble_count)).getText().toString());
        // a lottery's winners, one line each
        assertTrue(shown.contains("阿花 中了 [icon] 导师阿明的抽奖活动"));
        assertEquals(1, anchor.liveWinningBeanList.size());
    }

    @Test
    public void aViewerInTheChatIsMadeAdminAndMuted() {
        TCCameraAnchorActivity anchor = LiveScreens.goLive("春季好物直播");
        viewerSays("customText", "\"msg\":\"主播好\"");

        tapName(anchor, "小纯：主播好");
        View manage = AppRule.dialog();
        assertTrue(AppRule.texts(manage).contains("小纯"));
        AppRule.click(manage, "任命管理员");
        // an admin's name carries the admin badge from now on
        AppRule.waitFor("the appointment", () -> AppRule.texts(anchor).contains("[icon] 小纯 被任命为管理员"));
        assertTrue(IMMessageMgr.getIsAdmin(1));

        // the admins list of the "more" menu
        anchor.findViewById(R.id.iv_live_bottom_more).performClick();
        AppRule.idle();
        AppRule.click(AppRule.dialog(), "管理员");
        assertTrue(AppRule.texts(AppRule.dialog()).contains("管理员（1/5)"));
        assertTrue(AppRule.texts(AppRule.dialog()).contains("小纯"));

        // the viewer's earlier message now carries the badge too
        tapName(anchor, "[icon] 小纯：主播好");
        AppRule.click(AppRule.dialog(), "禁言");
        AppRule.waitFor("the mute", () -> IMMessageMgr.getIsForbiddenTalk(1));
        assertEquals("小纯被管理员禁言", ShadowToast.getTextOfLatestToast());
        // the mute is kept under 管理记录, whose tabs read dark on its white
        anchor.findViewById(R.id.iv_live_bottom_more).performClick();
        AppRule.idle();
        AppRule.tapRow(AppRule.dialog(), "管理记录");
        assertTrue(AppRule.texts(AppRule.dialog()).contains("小纯"));
        int tab = AppRule.find(AppRule.dialog(), "移除历史").getCurrentTextColor();
        assertTrue(Integer.toHexString(tab), Color.red(tab) + Color.green(tab) + Color.blue(tab) < 3 * 0xCC);
    }

    @Test
    public void theInvitedFriendsShowWithTheirCounts() {
        TCCameraAnchorActivity anchor = LiveScreens.goLive("春季好物直播");
        anchor.findViewById(R.id.cc_friends_list).performClick();
        AppRule.waitFor("the friends list", () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains("小纯"));
        List<String> shown = AppRule.texts(AppRule.dialog());
        assertTrue(shown.toString(), shown.contains("邀请2人"));
        assertTrue(shown.contains("0人参与，共邀约2人"));
        // the first three are ranked by a medal
        TextView rank = AppRule.dialog().findViewById(R.id.tv_ranking);
        assertTrue(rank.getCompoundDrawables()[0].getBounds().width() > 0);
    }

    /** A goods recommended, then taken back in the goods list opened again, leaves the side of the chat. */
    @Test
    public void aRecommendationTakenBackLeavesTheChatSide() {
        TCCameraAnchorActivity anchor = LiveScreens.goLive("春季好物直播");
        RecyclerView recommended = anchor.findViewById(R.id.rv_recommend_goods);
        // the plan's second goods: the goods list holds the plan's goods only
        tapRecommend(anchor, "北欧简约陶瓷餐具 4件套");
        AppRule.waitFor("the recommendation", () -> recommended.getAdapter().getItemCount() == 1);
        ShadowDialog.getLatestDialog().dismiss();
        tapRecommend(anchor, "北欧简约陶瓷餐具 4件套");
        AppRule.waitFor("the recommendation taken back", () -> recommended.getAdapter().getItemCount() == 0);
    }

    /** Opens the room's goods and taps the recommend button in the row of this goods. */
    private static void tapRecommend(Activity anchor, String goods) {
        anchor.findViewById(R.id.tv_icon_ive_room_products).performClick();
        AppRule.waitFor("the room's goods", () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains(goods));
        View row = AppRule.find(AppRule.dialog(), goods);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.cc_recommend_desc).performClick();
        AppRule.idle();
    }

    /** Taps the sender's name in a chat line, which opens the viewer's management. */
    private static void tapName(Activity anchor, String line) {
        TextView text = AppRule.find(anchor.getWindow().getDecorView(), line);
        ((Spanned) text.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(text);
        AppRule.idle();
    }

    @Test
    public void theLuckyDrawChecksItsInputsBeforeItIsReleased() {
        TCCameraAnchorActivity anchor = LiveScreens.goLive("春季好物直播");
        anchor.findViewById(R.id.iv_live_gift).performClick();
        AppRule.waitFor("the lucky-draw form", () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains("发布抽奖"));
        View form = AppRule.dialog();

        AppRule.click(form, "保存并发布");
        assertEquals("请输入抽奖名称！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_draw_name)).setText("春季福袋");
        ((EditText) form.findViewById(R.id.et_number_of_prizes)).setText("10");
        ((EditText) form.findViewById(R.id.et_virtual_number)).setText("12");
        AppRule.click(form, "保存并发布");
        assertEquals("请选择抽奖倒计时！", ShadowToast.getTextOfLatestToast());
        AppRule.click(form, "5分钟");
        AppRule.click(form, "保存并发布");
        assertEquals("请选择抽奖范围！", ShadowToast.getTextOfLatestToast());
        AppRule.click(form, "全部人员");
        AppRule.click(form, "保存并发布");
        assertEquals("虚拟奖品数不能大于奖品数！", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_virtual_number)).setText("2");
        AppRule.click(form, "保存并发布");
        AppRule.waitFor("the release", () -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isShown());
        // the countdown to the draw (5 minutes) shows in the room
        TextView countdown = anchor.findViewById(R.id.tv_live_prize_draw_time);
        assertTrue(countdown.isShown());
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("05:00|04:5\\d"));

        // no second lottery while this one counts down
        anchor.findViewById(R.id.iv_live_gift).performClick();
        AppRule.waitFor("the refusal", () -> "当前抽奖还未开奖".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The live log: a failed start is written to the log, which goes up the next time the room opens. */
    @Test
    public void aFailedStartIsLoggedAndTheLogGoesUpWhenTheRoomOpensAgain() {
        LiveScreens.grantPermissions();
        LivePlanOrHisActivity center = AppRule.launch(LivePlanOrHisActivity.class);
        AppRule.waitFor("the plans", () -> AppRule.texts(center).contains("春季好物直播"));
        AppRule.tapRow(center.getWindow().getDecorView(), "春季好物直播");
        Activity details = AppRule.next();
        AppRule.waitFor("the plan's details", () -> AppRule.texts(details).contains("春季好物直播"));
        // meanwhile the plan was cancelled elsewhere
        JsonObject plan = app.server().data().getAsJsonArray("live_plans").get(0).getAsJsonObject();
        plan.addProperty("status", 5);

        LiveScreens.tapStart(details);
        Activity room = AppRule.next();
        AppRule.waitFor("the refusal", () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains("直播已取消"));
        List<File> logs = FileUtil.getLiveLog(room);
        assertEquals(1, logs.size());
        AppRule.tapRow(AppRule.dialog(), "确定");
        assertTrue(room.isFinishing());

        plan.addProperty("status", 0);
        LiveScreens.tapStart(details);
        Activity again = AppRule.next();
        JsonObject anchor = app.server().users.byMobile("13800000002");
        AppRule.waitFor("the upload", () -> app.server().users.list(anchor, "live_logs").size() == 1);
        AppRule.waitFor("the uploaded log to go", () -> FileUtil.getLiveLog(again).isEmpty());
    }

    @Test
    public void theStartTimeIsPickedFromTodayToAWeekAhead() {
        LiveScreens.grantPermissions();
        LivePlanOrHisActivity center = AppRule.launch(LivePlanOrHisActivity.class);
        AppRule.click(center, "创建直播");
        Activity create = AppRule.next();
        AppRule.tapRow(create.getWindow().getDecorView(), "开播时间");
        View picker = AppRule.dialog();
        assertEquals("选择开播时间", ((TextView) picker.findViewById(R.id.tv_date_title)).getText().toString());
        assertEquals(View.GONE, picker.findViewById(R.id.lv_date_year).getVisibility());

        WheelView days = picker.findViewById(R.id.lv_date_day);
        SimpleDateFormat label = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        Calendar weekAhead = Calendar.getInstance();
        assertEquals(label.format(weekAhead.getTime()), days.getAdapter().getItem(0));
        int thisMonth = weekAhead.get(Calendar.MONTH);
        weekAhead.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals(8, days.getItemsCount());
        // the month wheel lists this month, and the next one too when the week reaches into it, each once
        int months = ((WheelView) picker.findViewById(R.id.lv_date_month)).getItemsCount();
        assertEquals(thisMonth == weekAhead.get(Calendar.MONTH) ? 1 : 2, months);
        assertEquals(label.format(weekAhead.getTime()), days.getAdapter().getItem(7));

        days.setCurrentItem(7);
        ((WheelView) picker.findViewById(R.id.lv_hour_day)).setCurrentItem(20);
        ((WheelView) picker.findViewById(R.id.lv_min_day)).setCurrentItem(5);
        AppRule.click(picker, "确定");
        assertTrue(AppRule.texts(create).contains(label.format(weekAhead.getTime()) + " 20:05"));
    }

    @Test
    @Config(qualifiers = "ar")
    public void theStartTimePickerOpensOnAPhoneWithArabicDigits() {
        LiveScreens.grantPermissions();
        AppRule.click(AppRule.launch(LivePlanOrHisActivity.class), "创建直播");
        AppRule.tapRow(AppRule.next().getWindow().getDecorView(), "开播时间");
        assertEquals(8, ((WheelView) AppRule.dialog().findViewById(R.id.lv_date_day)).getItemsCount());
    }
}
