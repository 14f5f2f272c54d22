/*
 * Opens the category screen for goodsTypeId 1 after adding goods to the server. It then checks the
 * tag tabs and their pages, the paging of the 全部 tab, switching to another tag, and the share
 * button's poster dialog. The helpers rely on the screen's structure: the activity's first
 * fragment holds the tag pager, its child fragments are the tag pages, and each page's list is
 * classification_recycle. The counts asserted (10 and then 14 for 全部, 3 for the second tag) come
 * from the server's data plus the ten copies added at the start.
 */
package com.belveren.component.biz.home;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.find;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belveren.component.R;
import com.belveren.component.biz.goods.GoodsTypeActivity;
import com.belveren.component.paging.GoodsTypeAdapter;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.Finger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * A category's goods page (CMS jump type 3, route /app/goods_type): its head and tag tabs,
 * each tag's goods (a pull-up pages the tag shown, no other), and the floating share button that opens the
 * poster share dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTypeJobTest {

    @Rule
    public final AppRule app = new AppRule();

    /** Drags a finger up the view from its middle, as a pull-up to load more does. */
    private static void pullUp(View view) {
        Finger.touch(view, 100, 500);
    }

    /** The tag page the pager shows now. */
    private static View shownPage(GoodsTypeActivity screen) {
        // This assumes the activity's first fragment is the one whose child manager holds the tag
        // pages.
        Fragment goodsType = screen.getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : goodsType.getChildFragmentManager().getFragments()) {
            // isMenuVisible marks the page the pager shows now, because FragmentStatePagerAdapter
            // turns menu visibility off on the pages it keeps beside that one.
            if (page.isMenuVisible()) return page.getView();
        }
        // The helper throws instead of returning null, so a missing page fails with its own
        // message.
        throw new AssertionError("no tag page is shown");
    }

    /** The goods a tag page holds. */
    private static int goods(Fragment page) {
        // The count comes from the adapter's items, not the views laid out, so goods off screen
        // still count.
        return ((RecyclerView) page.getView().findViewById(R.id.classification_recycle)).getAdapter().getItemCount();
    }

    @Test
    public void tagsGoodsAndSharePoster() {
        app.login("13800000001");
        // 美食 holds two pages of goods
        JsonArray goods = app.server().data().getAsJsonArray("goods");
        // Adds ten copies of the first goods with ids 900 to 909; each copy is a deepCopy, so
        // changing its id leaves the original alone.
        for (int i = 0; i < 10; i++) {
            JsonObject fruit = goods.get(0).getAsJsonObject().deepCopy();
            fruit.addProperty("goods_id", String.valueOf(900 + i));
            goods.add(fruit);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsTypeActivity.class)
                .putExtra("goodsTypeName", "").putExtra("goodsTypeId", 1);
        GoodsTypeActivity screen = launch(GoodsTypeActivity.class, intent);
        waitFor("the category's goods", () -> texts(screen).contains("每日坚果 30袋"));
        assertTrue(texts(screen).containsAll(Arrays.asList("美食", "全部", "休闲零食", "生鲜水果",
                "云南高山蓝莓 2盒装", "黄油曲奇饼干 礼盒")));

        // 全部 shows the first page; a pull-up brings the next page, each goods once, to its page alone
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // goods() reads these fragments' views, so getItem has to hand back the instances the
        // pager attached.
        Fragment all = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        Fragment snacks = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        assertEquals(10, goods(all));
        pullUp(screen.findViewById(R.id.smartRefreshLayout));
        // The first page holds 10 goods, and the pull-up brings the other 4 of the 14 that 全部
        // holds.
        waitFor("全部's next page", () -> goods(all) == 14);
        List<GoodsTypeBean.Goods> listed = ((GoodsTypeAdapter) ((RecyclerView) all.getView().findViewById(R.id.classification_recycle)).getAdapter()).getData();
        // Counting distinct goods_id over the adapter's data shows every goods of the second page
        // was added once: 14 distinct ids in 14 rows.
        assertEquals(14, listed.stream().map(g -> g.goods_id).distinct().count());
        // The second tag still has its 3 goods, which shows the pull-up paged 全部 alone.
        assertEquals(3, goods(snacks));

        ((View) find(screen.getWindow().getDecorView(), "生鲜水果").getParent()).performClick();
        waitFor("the tag's goods", () -> texts(shownPage(screen)).contains("云南高山蓝莓 2盒装"));
        // The shown page is checked rather than the whole screen, because the 全部 page the pager
        // keeps still holds 每日坚果 30袋.
        assertFalse(texts(shownPage(screen)).contains("每日坚果 30袋"));

        // the floating share picture reads raw screen points: a finger taps it
        Finger.tap(screen.findViewById(R.id.iv_pic));
        waitFor("the share dialog", () -> dialog() != null && texts(dialog()).contains("微信好友"));
        assertTrue(texts(dialog()).containsAll(Arrays.asList("朋友圈", "生成海报")));
        // 生成海报 replaces the share choices with the poster inside the same dialog, so dialog() is
        // read again and 生成海报 must be gone.
        click(dialog(), "生成海报");
        assertTrue(texts(dialog()).containsAll(Arrays.asList("小纯", "邀请码:1000001", "纯购好物 等你来抢")));
        assertFalse(texts(dialog()).contains("生成海报"));
        // the poster fits its pager: its name, invite code and caption show whole
        for (String text : new String[]{"小纯", "邀请码:1000001", "纯购好物 等你来抢"}) {
            View shown = find(dialog().findViewById(R.id.viewpage), text);
            Rect visible = new Rect();
            // getGlobalVisibleRect returns false when nothing of the view shows, and a visible
            // height below the view's own height means it is cut off; the message carries both
            // values for a failure.
            assertTrue(text + " " + visible + " " + shown.getHeight(), shown.getGlobalVisibleRect(visible) && visible.height() == shown.getHeight());
        }
    }
}
