/*
 * Checks the favourites and browsing-footprint lists. A goods detail is opened for the logged-in
 * user, which either favourites the goods by a tap or leaves a footprint just by being viewed. The
 * list screen is then launched and its rows checked by text and by layout, and the rows are
 * deleted in edit mode. Server-side counts come from saved(), which reads the user's named list on
 * app.server(). Layout is compared through at(), which gives a view's on-screen left, top and
 * right.
 */
package com.belveren.component.biz.mine;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belveren.component.R;
import com.belveren.component.biz.goods.GoodsDetailActivity;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The favourite button of a goods detail and the favourites (我的收藏, GoodsCollectActivity)
 * Mine opens; the goods looked at in the browsing footprint (浏览足迹, MyMarkActivity); deleting
 * both in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {

    /**
     * Each test gets its login and the server's user lists through this rule.
     */
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Counts the entries of the named list ("collects" or "visits") on the server for the test
     * user. Both tests log in as that same user.
     */
    private int saved(String list) {
        return app.server().users.list(app.server().users.byMobile("13800000001"), list).size();
    }

    /** Where the view is on the screen: its left, top, right. */
    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new int[]{at[0], at[1], at[0] + view.getWidth()};
    }

    @Test
    public void favouritesListAndDelete() {
        app.login("13800000001");
        GoodsDetailActivity detail = launch(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", "101"));
        waitFor("the goods", () -> texts(detail).contains("云南高山蓝莓 2盒装"));
        // Lets the detail finish its delayed setup before the favourite button is tapped.
        idleFor(600);
        detail.findViewById(R.id.tv_collect).performClick();
        waitFor("the favourite", () -> saved("collects") == 1);
        GoodsCollectActivity collect = launch(GoodsCollectActivity.class);
        // The favourites pager's first child is the own-goods page. Its list and its empty text
        // are searched from there.
        View ownGoods = ((ViewPager) collect.findViewById(R.id.page)).getChildAt(0);
        waitFor("the favourites", () -> texts(ownGoods).contains("云南高山蓝莓 2盒装"));
        assertTrue(texts(ownGoods).contains("39.90"));
        // the row: the picture, the name beside it, the price and struck price under the name
        View row = ((RecyclerView) ownGoods.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue(at(row.findViewById(R.id.tv_title))[0] >= at(row.findViewById(R.id.imageView))[2]);
        assertTrue(at(row.findViewById(R.id.tv_shop_price))[1] > at(row.findViewById(R.id.tv_title))[1]);
        // the tabs over the list are readable (white on white they hid)
        int tab = AppRule.find(collect.findViewById(R.id.tab), "全网商品").getCurrentTextColor();
        // The average colour channel must stay under 0xCC: white, at 3 × 0xFF, fails against 3 ×
        // 0xCC.
        assertTrue(Integer.toHexString(tab), Color.red(tab) + Color.green(tab) + Color.blue(tab) < 3 * 0xCC);
        ((RecyclerView) ownGoods.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Tapping a favourite opens its goods detail.
        assertTrue(AppRule.next() instanceof GoodsDetailActivity);

        click(collect, "编辑");
        ((RecyclerView) ownGoods.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        idle();
        click(ownGoods, "删除");
        waitFor("the emptied favourites", () -> texts(ownGoods).contains("暂无收藏"));
        // Deleting empties the server's list as well as the screen.
        assertEquals(0, saved("collects"));
    }

    @Test
    public void footprintListAndDelete() {
        app.login("13800000001");
        GoodsDetailActivity detail = launch(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", "102"));
        waitFor("the goods", () -> texts(detail).contains("每日坚果 30袋"));
        MyMarkActivity mark = launch(MyMarkActivity.class);
        // Viewing the detail alone is enough to put the goods into the footprint.
        waitFor("the footprint", () -> texts(mark).contains("每日坚果 30袋"));
        assertTrue(texts(mark).contains("69.00"));

        click(mark, "编辑");
        RecyclerView days = mark.findViewById(R.id.recyclerView);
        // the day's check beside its date, each goods' name beside its picture
        assertTrue(at(days.getChildAt(0).findViewById(R.id.tv_date))[0] >= at(days.getChildAt(0).findViewById(R.id.iv_checked))[2]);
        View goods = ((RecyclerView) days.getChildAt(0).findViewById(R.id.rv_look_mark_goods)).getChildAt(0);
        assertTrue(at(goods.findViewById(R.id.tv_goods_name))[0] >= at(goods.findViewById(R.id.iv_img))[2]);
        // Tapping the day's date selects the whole day with its goods for deletion.
        days.getChildAt(0).findViewById(R.id.tv_date).performClick();
        idle();
        click(mark, "删除");
        waitFor("the emptied footprint", () -> texts(mark).contains("暂无浏览足迹"));
        assertEquals(0, saved("visits"));
    }
}
