package com.belveren.component.fragment;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.find;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.opened;
import static com.belveren.testsupport.AppRule.startApp;
import static com.belveren.testsupport.AppRule.tapRow;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.toast;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.belveren.component.R;
import com.belveren.component.biz.home.HomeChildFragment;
import com.belveren.component.biz.home.IndexFragmentContainer;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.Finger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The Home tab as the main screen shows it after the program's start: its feed of CMS blocks and
 * goods, own or a list of platform goods, a flash-sale reminder set and cancelled from its
 * seckill block, that sale's countdown to tomorrow and a category channel.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Rule
    public final AppRule app = new AppRule();

    private Activity screen;
    private IndexFragment home;

    /** Starts the program; the main screen opens on the Home tab. */
    private void openHome() {
        screen = startApp();
        home = (IndexFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(IndexFragment.class.getName());
        waitFor("the feed", () -> texts(screen).contains("精选") && page(IndexFragmentContainer.class) != null);
    }

    /** The channel page of this kind, once its views exist. */
    private View page(Class<? extends Fragment> kind) {
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page) && page.isMenuVisible() && page.getView() != null) return page.getView();
        }
        return null;
    }

    /** Everything the feed shows from its top to its end (its last page loaded), scrolled through row by row. */
    private List<String> scrollThroughFeed() {
        RecyclerView feed = page(IndexFragmentContainer.class).findViewById(R.id.recyclerView);
        waitFor("the end of the feed", () -> {
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            idle();
            return texts(feed).contains("没有更多了");
        });
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            ((StaggeredGridLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            idle();
            seen.addAll(texts(feed));
        }
        return seen;
    }

    @Test
    public void feedOfBlocksAndGoods() {
        openHome();
        assertTrue(texts(screen).containsAll(Arrays.asList("搜索商品", "精选", "美食", "家居", "分类", "立即登录")));
        List<String> feed = scrollThroughFeed();
        // the banner's page count, the icon grid, the seckill block, the scroll zone, then the goods stream
        List<String> expected = new ArrayList<>(Arrays.asList("1", "/", "2", "美食", "家居", "个护", "帮助",
                "10:00", "抢购中", "每日坚果 30袋", "¥49.00", "马上抢", "好物专区", "精挑细选",
                "云南高山蓝莓 2盒装", "黄油曲奇饼干 礼盒", "澳洲进口 全脂奶粉 1kg"));
        expected.removeAll(feed);
        assertEquals("not shown", new ArrayList<>(), expected);
        // the feed's end runs under both columns (in one column it left the other's last goods under the login tip)
        RecyclerView list = page(IndexFragmentContainer.class).findViewById(R.id.recyclerView);
        assertTrue(find(list, "没有更多了").getWidth() > list.getWidth() / 2);

        // a goods tile of the scroll zone (好物专区, after the seckill block) opens its detail
        ((StaggeredGridLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(5, 0);
        idle();
        tapRow(list.findViewById(R.id.rl_scroll_style1), "澳洲进口 全脂奶粉 1kg");
        Activity goods = AppRule.next();
        waitFor("the goods", () -> texts(goods).contains("[icon] 澳洲进口 全脂奶粉 1kg"));
    }

    /**
     * A feed whose goods flow is a list of platform goods shows the list its block names (not Mine's 猜你喜欢);
     * a pull refreshes it and closes, and a tap on a goods tile opens its detail.
     */
    @Test
    public void feedOfPlatformGoods() {
        JsonArray blocks = app.server().object("home").getAsJsonArray("topic2");
        JsonObject flow = blocks.get(blocks.size() - 1).getAsJsonObject().getAsJsonObject("extend");
        flow.addProperty("data_type", 1);
        flow.addProperty("list_type", "2");
        flow.addProperty("goods_type", "2");
        flow.addProperty("group_id", "1");
        openHome();
        List<String> feed = scrollThroughFeed();
        assertTrue(feed.containsAll(Arrays.asList("[icon] 无线蓝牙耳机 降噪版", "[icon] 羊毛毯 双人加厚")));
        assertFalse(feed.contains("[icon] 加厚珊瑚绒毛毯"));

        // a pull on the feed's top refreshes it, and the header closes once the list has come again
        RecyclerView list = page(IndexFragmentContainer.class).findViewById(R.id.recyclerView);
        list.scrollToPosition(0);
        idle();
        View refresh = page(IndexFragmentContainer.class).findViewById(R.id.refreshLayout);
        CountDownLatch answers = app.server().hold();
        Finger.touch(refresh, -100, -500);
        assertTrue(texts(refresh).contains("正在刷新..."));
        answers.countDown();
        waitFor("the refresh to close", () -> texts(refresh).contains("下拉可以刷新"));

        // a goods tile of the list, tapped by a finger, opens its detail
        TextView title = null;
        for (int i = 0; title == null; i++) {
            assertTrue("no tile of the list shows the goods", i < list.getAdapter().getItemCount());
            ((StaggeredGridLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            idle();
            title = find(list, "[icon] 无线蓝牙耳机 降噪版");
        }
        View tile = title;
        while (tile.getParent() != list) tile = (View) tile.getParent();
        ((StaggeredGridLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(list.getChildAdapterPosition(tile), 0);
        idle();
        Finger.tap(tile);
        Activity goods = AppRule.next();
        waitFor("the goods", () -> texts(goods).contains("[icon] 无线蓝牙耳机 降噪版"));
    }

    /**
     * A seckill session not started yet offers a reminder, which is set and then cancelled; its sale opens;
     * 更多 opens the seckill zone of the session chosen.
     */
    @Test
    public void flashSaleReminder() {
        RecyclerView feed = seckillBlock();
        click(feed, "更多");
        assertEquals("1", opened().getStringExtra("flash_sale_id"));
        tapRow(feed, "明日");
        // the block pages to the session's goods, and today's go out of sight
        View reminder = find(feed, "开抢提醒");
        View view = reminder;
        while (!(view instanceof ViewPager)) view = (View) view.getParent();
        View sessions = view;
        waitFor("the session's goods", () -> {
            sessions.computeScroll(); // as a drawn frame does (none is drawn here)
            return onScreen(reminder);
        });
        assertFalse(onScreen(find(sessions, "每日坚果 30袋")));
        click(feed, "开抢提醒");
        waitFor("the reminder", () -> texts(feed).contains("取消提醒"));
        assertEquals("设置成功，开抢前五分钟通知您~", toast());
        JsonArray reminds = app.server().users.list(app.server().users.byMobile("13800000001"), "reminds");
        assertEquals("23", reminds.get(0).getAsJsonObject().get("flash_sale_id").getAsString());

        click(feed, "取消提醒");
        waitFor("the cancelled reminder", () -> texts(feed).contains("开抢提醒"));
        assertEquals("取消成功", toast());
        assertEquals(0, reminds.size());

        click(feed, "更多");
        assertEquals("2", opened().getStringExtra("flash_sale_id"));

        // the session's goods opens its sale, which starts tomorrow
        tapRow(feed, "纯棉四件套 1.8m床");
        Activity sale = AppRule.next();
        waitFor("the sale", () -> texts(sale).contains("纯棉四件套 1.8m床"));
        assertTrue(texts(sale).toString(), texts(sale).stream().anyMatch(t -> t.matches("距开始 2[0-3]:\\d\\d:\\d\\d")));
        // and counts down: a second on, it reads a second less
        TextView countdown = sale.findViewById(R.id.tv_count_down);
        int left = LocalTime.parse(countdown.getText().toString().substring(4)).toSecondOfDay();
        idleFor(1000);
        assertEquals(countdown.getText().toString(), left - 1, LocalTime.parse(countdown.getText().toString().substring(4)).toSecondOfDay());
    }

    /** A reminder set on a session's goods leaves the goods at the same place in the next session as they were. */
    @Test
    public void reminderKeepsToItsSession() {
        JsonObject nuts = StandInServer.find(app.server().list("flash_sales"), "flash_sale_id", "21");
        nuts.addProperty("start_time", nuts.get("start_time").getAsLong() + 7200); // today's first sale not started either
        RecyclerView feed = seckillBlock();
        click(feed, "开抢提醒");
        waitFor("the reminder", () -> texts(feed).contains("取消提醒"));
        idleFor(500);
        assertEquals(texts(feed).toString(), 1, Collections.frequency(texts(feed), "取消提醒"));
    }

    /** The home feed scrolled to its seckill block, for a signed-in user. */
    private RecyclerView seckillBlock() {
        app.login("13800000001");
        openHome();
        RecyclerView feed = page(IndexFragmentContainer.class).findViewById(R.id.recyclerView);
        waitFor("the seckill block", () -> {
            feed.scrollToPosition(4);
            idle();
            return texts(feed).contains("即将开抢");
        });
        return feed;
    }

    /** Some of the view shows inside the window. */
    private static boolean onScreen(View view) {
        return view.getGlobalVisibleRect(new Rect());
    }

    @Test
    public void categoryChannel() {
        app.login("13800000001");
        openHome();
        ((View) find(screen.getWindow().getDecorView(), "美食").getParent()).performClick();
        idle();
        waitFor("the channel", () -> page(HomeChildFragment.class) != null && texts(page(HomeChildFragment.class)).contains("每日坚果 限时秒杀"));
        List<String> shown = texts(page(HomeChildFragment.class));
        assertTrue(shown.containsAll(Arrays.asList("限时抢购", "热销好物", "云南高山蓝莓 2盒装", "每日坚果 30袋")));
        assertFalse(shown.contains("北欧简约陶瓷餐具 4件套"));

        // its 限时抢购 opens the flash goods, bought at the sale price
        tapRow(page(HomeChildFragment.class), "每日坚果 限时秒杀");
        Activity flash = AppRule.next();
        waitFor("the flash goods", () -> texts(flash).contains("每日坚果 30袋"));
        idleFor(600);
        flash.findViewById(R.id.fl_buy).performClick();
        idle();
        dialog().findViewById(R.id.fl_buy).performClick();
        Activity order = AppRule.next();
        waitFor("the sale price", () -> texts(order).contains("¥49.00"));
    }
}
