/*
 * Drives the School tab under Robolectric, checking the app's side on screen and the server's side
 * through its data. The first test hosts BusinessSchoolFragment in a bare AppCompatActivity, then
 * goes through a locked article, an article's read and like counts, its share poster, a video,
 * search and the last section's layout. The second test plays an article's audio and checks that
 * it stops for a ringing call and resumes after it. count reads totals from the JSON objects the
 * server holds, and sharePoster checks the WeChat send after each share.
 */
package com.belveren.component.biz.school;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.tapRow;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The School tab (BusinessSchoolFragment, MainActivity's tab 1): reading an article (counted),
 * liking and sharing it, watching a video, and searching the articles.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolJobTest {

    @Rule
    public final AppRule app = new AppRule();


    /**
     * Reads the server's own figure for an article, so a waitFor on it passes only once the app's
     * report has arrived; the test waits for a1 to reach 121 reads and 9 likes.
     */
    private int count(String articleId, String total) {
        JsonObject article = StandInServer.find(app.server().list("articles"), "id", articleId);
        return article.get(total).getAsInt();
    }

    /** 朋友圈 in the shown poster dialog: the poster drawn into a picture and sent to WeChat. */
    private static void sharePoster() {
        click(AppRule.dialog(), "朋友圈");
        // peekNextStartedActivity leaves the intent queued, so it can be polled until the share
        // has started an activity.
        waitFor("WeChat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, so it is not mistaken for the
        // next screen opened.
        Intent weChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A missing extra reads as 0, which fails against the send-message command.
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, weChat.getIntExtra("standin_wx_type", 0));
    }

    @Test
    public void readLikeShareWatchAndSearch() {
        app.login("13800000001");
        // Granted before the share steps, which draw the poster into a picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before the first waitFor.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, BusinessSchoolFragment.getInstance()).commitNow();
        waitFor("the school's articles", () -> texts(main).contains("新手如何开始分享好物"));
        assertTrue(texts(main).containsAll(Arrays.asList("新手学堂", "从这里开始", "120人已学习", "三分钟学会拍商品短视频")));
        // an article above the user's level: the rights dialog says what unlocks it
        tapRow(main.getWindow().getDecorView(), "团长的带货心法");
        // The dialog's texts are the failure message, to show what it said instead.
        assertTrue(texts(AppRule.dialog()).toString(), texts(AppRule.dialog()).contains("升级为团长后可学习"));
        click(AppRule.dialog(), "知道了");

        tapRow(main.getWindow().getDecorView(), "新手如何开始分享好物");
        Activity article = AppRule.next();
        waitFor("the article", () -> texts(article).contains("新手如何开始分享好物"));
        // The read is reported by a request that ends after the screen opens, so the count is
        // polled.
        waitFor("the reading counted", () -> count("a1", "readingNumTotal") == 121);
        article.findViewById(R.id.iv_like).performClick();
        waitFor("the like counted", () -> count("a1", "likingNumTotal") == 9);
        article.findViewById(R.id.iv_share).performClick();
        waitFor("the share poster", () -> AppRule.dialog() != null && texts(AppRule.dialog()).contains("朋友圈"));
        assertTrue(texts(AppRule.dialog()).contains("新手如何开始分享好物"));
        sharePoster();

        tapRow(main.getWindow().getDecorView(), "三分钟学会拍商品短视频");
        Activity video = AppRule.next();
        waitFor("the video", () -> texts(video).contains("三分钟学会拍商品短视频"));
        // Checked at once, with no wait for a request.
        assertEquals(87, count("v1", "readingNumTotal"));
        // the video and its controls show on the screen
        for (int id : new int[]{R.id.cloud_video_view, R.id.fl_back, R.id.tv_title, R.id.iv_like, R.id.iv_bs_share, R.id.video_player_or_pause}) {
            // Passes if any part of the view lies inside the window.
            assertTrue(video.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        video.findViewById(R.id.iv_like).performClick();
        waitFor("the like counted", () -> count("v1", "likingNumTotal") == 6);
        video.findViewById(R.id.iv_bs_share).performClick();
        waitFor("the video's share poster", () -> AppRule.dialog() != null && texts(AppRule.dialog()).contains("三分钟学会拍商品短视频"));
        sharePoster();
        video.findViewById(R.id.fl_back).performClick();
        assertTrue(video.isFinishing());

        assertTrue(main.findViewById(R.id.ff_layout).getGlobalVisibleRect(new Rect()));
        // The search bar is a tappable layout that opens the search screen.
        main.findViewById(R.id.ff_layout).performClick();
        Activity search = AppRule.next();
        ((EditText) search.findViewById(R.id.et_search)).setText("分享");
        click(search, "搜索");
        Activity results = AppRule.next();
        waitFor("the articles found", () -> texts(results).contains("新手如何开始分享好物"));
        // The video's title lacks the word searched for, so it must not be found.
        assertFalse(texts(results).contains("三分钟学会拍商品短视频"));

        // the last section lays its articles out in two columns
        RecyclerView sections = main.findViewById(R.id.recyclerView);
        // Scrolling to the last position brings the final section into view; its rows bind after
        // layout, hence the wait.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        waitFor("the two-column section", () -> texts(sections).contains("精选课程"));
        assertTrue(texts(sections).containsAll(Arrays.asList("新手如何开始分享好物", "86人已学习")));
    }

    @Test
    public void theArticlesAudioPlaysOnAfterACall() {
        String url = app.server().baseUrl() + "/audio/a1.mp3";
        JsonObject a1 = StandInServer.find(app.server().list("articles"), "id", "a1");
        // A position of 0 has the audio start at its beginning.
        a1.addProperty("audioPosition", 0);
        a1.addProperty("audioUrl", url);
        // ShadowMediaPlayer needs media info for the URL: 60 000 ms long, with no delay on
        // preparing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // a player called in a state it can't take it in fails the test
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // With ASSERT, a call the player can't take in its current state throws an
            // AssertionError, failing the test.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            players.add(player);
        });
        Activity article = AppRule.launch(SchoolArticleDetailAcitivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolArticleDetailAcitivity.class).putExtra("article_id", "a1"));
        // Takes the first player created, which the screen makes while launching; the list is
        // empty otherwise and this throws.
        MediaPlayer audio = players.get(0);
        article.findViewById(R.id.iv_player).performClick();
        waitFor("the audio", audio::isPlaying);

        TelephonyManager phone = (TelephonyManager) article.getSystemService(Context.TELEPHONY_SERVICE);
        // The ringing call pauses the audio at once, with no idle needed.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(audio.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // After the call the audio is expected to resume by itself.
        waitFor("the audio again", audio::isPlaying);
    }
}
