/*
 * Plays the anchor's live jobs from the Mine tab onward, screen by screen: each step taps, then
 * takes the next started activity from AppRule.next and waits for its texts. Hosting runs create,
 * goods, preview, publish, details, the live room, chat, recommending goods and ending the show,
 * and checks that the anchor centre's lists move the show. The other tests check the title limit
 * on the create screen and replay playback from the history. The server data and the activities
 * opened earlier are the state carried from step to step.
 */
package com.belveren.component.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The live-show jobs, from the program's start (Mine's 主播中心 opens the anchor centre) against the stand-in server
 * and the live SDK and chat stand-ins: hosting a show and watching a replay.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    /** Plan a show with its goods, preview and publish it, go live, chat, recommend goods, end it (it moves to the history). */
    @Test
    public void hostALiveShow() throws Exception {
        // This mobile logs in as the anchor whose name, 导师阿明, the screens wait for.
        app.login("13800000002");
        // The camera, microphone and storage must be granted before the anchor centre and its live
        // room open.
        LiveScreens.grantPermissions();
        LivePlanOrHisActivity center = LiveScreens.openAnchorCentre();
        AppRule.waitFor("anchor", () -> AppRule.texts(center).contains("导师阿明"));
        AppRule.click(center, "创建直播");
        Activity create = AppRule.next();
        ((EditText) create.findViewById(R.id.et_create_live_title)).setText("夏日新品");
        ((EditText) create.findViewById(R.id.et_create_live_desc)).setText("清凉好物");
        AppRule.pickPicture(create, create.findViewById(R.id.iv_add_cover));
        // Once a cover is picked, the add-cover placeholder is hidden, which is the sign that the
        // picture arrived.
        AppRule.waitFor("cover", () -> create.findViewById(R.id.ll_select_cover).getVisibility() == View.GONE);
        AppRule.tapRow(create.getWindow().getDecorView(), "关联商品");
        Activity select = AppRule.next();
        AppRule.waitFor("goods", () -> AppRule.texts(select).contains("每日坚果 30袋"));
        AppRule.tapRow(select.getWindow().getDecorView(), "每日坚果 30袋");
        AppRule.click(select, "确定");
        // Back on the create screen, the count of linked goods reflects the one row confirmed
        // above.
        assertTrue(AppRule.texts(create).contains("已关联1款商品"));
        AppRule.click(create, "下一步");
        Activity preview = AppRule.next();
        AppRule.click(preview, "发布直播");
        Activity details = AppRule.next();
        AppRule.waitFor("details loaded", () -> AppRule.texts(details).contains("夏日新品"));
        // tapStart first clears the start button's double-tap guard, so the tap here is not
        // ignored.
        LiveScreens.tapStart(details);
        Activity anchor = AppRule.next();
        // The room's first chat line is the anchor's intro: name then description.
        AppRule.waitFor("on air", () -> AppRule.texts(anchor).contains("[icon] 导师阿明：清凉好物"));

        // a chat message, shown in the room's chat (a device is up longer than the 5 s between messages)
        AppRule.idleFor(5000);
        // The test has idled 5 s first so the send is not refused for coming within 5 s of device
        // start.
        AppRule.click(anchor, "说点什么…");
        ((EditText) AppRule.dialog().findViewById(R.id.et_input_message)).setText("欢迎来到直播间");
        AppRule.click(AppRule.dialog(), "发送");
        AppRule.waitFor("message", () -> AppRule.texts(anchor).contains("[icon] 导师阿明：欢迎来到直播间"));

        // the room's goods: recommend one, which then shows beside the chat
        anchor.findViewById(R.id.tv_icon_ive_room_products).performClick();
        // The goods dialog may not exist yet on the first checks, hence the null test before
        // reading its texts.
        AppRule.waitFor("goods", () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains("每日坚果 30袋"));
        View products = AppRule.dialog();
        assertTrue(AppRule.texts(products).contains("¥69.00"));
        AppRule.tapRow(products, "推荐");
        AppRule.waitFor("recommended", () -> AppRule.texts(products).contains("推荐中"));
        RecyclerView recommended = anchor.findViewById(R.id.rv_recommend_goods);
        // Recommending fills the list beside the chat with exactly that one goods.
        assertEquals(1, recommended.getAdapter().getItemCount());
        assertTrue(AppRule.texts(recommended).contains("¥69.00"));

        // end the show: the finish page sums it up and the room closes
        anchor.findViewById(R.id.iv_live_pause).performClick();
        // The stop tap opens a confirm dialog, which appears only after idling.
        AppRule.idle();
        AppRule.tapRow(AppRule.dialog(), "确定");
        Activity finish = AppRule.next();
        AppRule.waitFor("summary", () -> AppRule.texts(finish).contains("夏日新品"));
        assertTrue(AppRule.texts(finish).contains("直播已结束"));
        // Ending the show finishes both the room and the plan's details screen.
        assertTrue(anchor.isFinishing());
        assertTrue(details.isFinishing());
        // the system ends the finished room, and the centre reloads its lists: the show is under 直播记录 only
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // The finished room is driven through pause, stop and destroy by hand, as the system
        // would; the centre's reload of its lists follows that.
        system.callActivityOnPause(anchor);
        system.callActivityOnStop(anchor);
        system.callActivityOnDestroy(anchor);
        // Page 0 of the pager holds the plans and page 1 holds the history; the show must appear
        // in the history and be gone from the plans.
        ViewPager lists = center.findViewById(R.id.vp_live_plan_or_his);
        AppRule.waitFor("the show in the history, not in the plans", () -> AppRule.texts(lists.getChildAt(1)).contains("夏日新品")
                && !AppRule.texts(lists.getChildAt(0)).contains("夏日新品"));
    }

    /** A title typed past the 16-character limit is cut back to its first 16 characters, and the screen stays. */
    @Test
    public void aTooLongTitleIsCutToSixteenCharacters() {
        app.login("13800000002");
        LiveScreens.grantPermissions();
        LivePlanOrHisActivity center = LiveScreens.openAnchorCentre();
        AppRule.waitFor("anchor", () -> AppRule.texts(center).contains("导师阿明"));
        AppRule.click(center, "创建直播");
        Activity create = AppRule.next();
        // The typed title has 21 characters; the field keeps the first 16, dropping 来到直播间.
        AppRule.type(create, R.id.et_create_live_title, "夏日新品上市清凉好物限时特惠欢迎来到直播间");
        AppRule.idle();
        // Sixteen characters remain: 夏日新品上市清凉好物限时特惠欢迎.
        assertEquals("夏日新品上市清凉好物限时特惠欢迎", ((EditText) create.findViewById(R.id.et_create_live_title)).getText().toString());
        assertEquals("已达到最大限制16个字", AppRule.toast());
    }

    /** The anchor watches the replay of an ended show from the live history. */
    @Test
    public void watchAReplay() {
        app.login("13800000002");
        LivePlanOrHisActivity center = LiveScreens.openAnchorCentre();
        // The history entry 年货节直播 is loaded by the time the centre shows it.
        AppRule.waitFor("history", () -> AppRule.texts(center).contains("年货节直播"));
        // the lists' tabs read dark on the white page
        AppRule.tapRow(center, "直播记录");
        // The 直播计划 tab's colour is read after switching to the history, so this checks the
        // unselected tab.
        int tab = AppRule.find(center.getWindow().getDecorView(), "直播计划").getCurrentTextColor();
        // The sum of the three channels must be below 3 × 0xCC = 612, which means darker than
        // #CCCCCC on average; black (0) passes and white (765) fails.
        assertTrue(Integer.toHexString(tab), Color.red(tab) + Color.green(tab) + Color.blue(tab) < 3 * 0xCC);
        AppRule.tapRow(center.getWindow().getDecorView(), "年货节直播");
        Activity details = AppRule.next();
        AppRule.waitFor("details", () -> AppRule.texts(details).contains("回放"));
        AppRule.click(details, "回放");
        TCPlaybackActivity player = (TCPlaybackActivity) AppRule.next();
        // The player is handed the server's replay file for this show under /video.
        assertEquals(app.server().baseUrl() + "/video/live_2.mp4", player.getIntent().getStringExtra("play_url"));
        // the stand-in player has no decoder: the video begins and ends at once, and the cover gives way to it
        assertEquals(View.GONE, player.findViewById(R.id.iv_playback_cover).getVisibility());
        // The cover is hidden and the play button shows the replay icon, meaning playback has
        // already ended.
        assertEquals(R.drawable.ic_replay, shadowOf(((ImageView) player.findViewById(R.id.iv_playback_play)).getDrawable()).getCreatedFromResId());
    }
}
