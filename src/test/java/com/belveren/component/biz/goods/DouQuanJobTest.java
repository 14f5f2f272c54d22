package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belveren.component.R;
import com.belveren.component.biz.goods.douquan.DouQuanGoodActivity;
import com.belveren.component.biz.goods.douquan.list.DouQuanListActivity;
import com.belveren.component.biz.speechcircle.SpeechCircleSecFragment;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.HomeFeed;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The DouQuan (豆券) lists that Home's 豆券 icon opens (DouQuanListActivity, route
 * /app/DouQuanListActivity, jump type 35): today's goods with the buyers above them; a DouQuan goods page and buying
 * it (logged with the server), or sharing it as soon as it loads when opened for 分享赚; tomorrow's goods, which can't be bought yet.
 */
@RunWith(RobolectricTestRunner.class)
public class DouQuanJobTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void todayAndTomorrow() {
        DouQuanListActivity list = (DouQuanListActivity) HomeFeed.icon(HomeFeed.open(), "豆券");
        ViewPager pages = list.findViewById(R.id.dou_quan_list_view_pager);
        waitFor("today's goods", () -> texts(pages.getChildAt(0)).contains("[icon] 加厚珊瑚绒毛毯"));
        assertTrue(texts(list).containsAll(Arrays.asList("豆券好物", "1280人正在购买")));
        assertTrue(texts(pages.getChildAt(0)).containsAll(Arrays.asList("[icon] 云南高山蓝莓 2盒装", "30元券", "¥ 59", "¥89")));

        // today's goods opens its DouQuan page; buying it is logged and opens the goods
        ((RecyclerView) pages.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Activity goods = AppRule.next();
        waitFor("the DouQuan goods", () -> texts(goods).contains("云南高山蓝莓 2盒装"));
        assertTrue(texts(goods).containsAll(Arrays.asList("¥ 39.9", "3.2万人看过")));
        idleFor(600);
        goods.findViewById(R.id.fl_buy).performClick();
        Activity detail = AppRule.next();
        waitFor("the goods", () -> texts(detail).contains("剩余库存：203"));
        assertEquals(1, app.server().data().getAsJsonArray("douquan").get(0).getAsJsonObject().get("buy_num").getAsInt());

        pages.setCurrentItem(1);
        idle();
        View tomorrow = pages.getChildAt(1);
        waitFor("tomorrow's goods", () -> texts(tomorrow).contains("[icon] 北欧简约陶瓷餐具 4件套"));
        ((RecyclerView) tomorrow.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        idle();
        assertEquals("活动暂未开始~", ShadowToast.getTextOfLatestToast());
    }

    /** A DouQuan goods page opened for 分享赚 in the material circle shares the goods as soon as it has loaded. */
    @Test
    public void pendingShareRunsOnceTheGoodsLoad() {
        app.login("13800000001");
        SpeechCircleSecFragment.isNeedShare = true;
        AppRule.launch(DouQuanGoodActivity.class, new Intent(RuntimeEnvironment.getApplication(), DouQuanGoodActivity.class).putExtra("record_id", "1"));
        waitFor("the share dialog", () -> dialog() != null && texts(dialog()).contains("酸甜多汁 当季现摘"));
        assertEquals(1, app.server().data().getAsJsonArray("douquan").get(0).getAsJsonObject().get("share_num").getAsInt());
    }

    /** Today's list loads its next page of four when scrolled to its end. */
    @Test
    public void todaysListLoadsItsNextPage() {
        JsonArray rows = app.server().list("douquan");
        for (int i = 1; i <= 4; i++) {
            JsonObject row = rows.get(0).getAsJsonObject().deepCopy();
            row.addProperty("id", 100 + i);
            row.addProperty("goods_name", "豆券好物 " + i);
            rows.add(row);
        }
        DouQuanListActivity list = (DouQuanListActivity) HomeFeed.icon(HomeFeed.open(), "豆券");
        RecyclerView today = ((ViewPager) list.findViewById(R.id.dou_quan_list_view_pager)).getChildAt(0).findViewById(R.id.recyclerView);
        waitFor("the next page", () -> {
            today.scrollToPosition(today.getAdapter().getItemCount() - 1);
            idle();
            return texts(today).contains("[icon] 豆券好物 4");
        });
    }
}
