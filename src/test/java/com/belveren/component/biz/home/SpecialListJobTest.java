package com.belveren.component.biz.home;

import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.tapRow;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.HomeFeed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.StandInServer;

/**
 * A thematic list (CMS jump type 1, route /app/special_list) and a brand-store CPS special
 * (type 37, route /app/SpecialPageCpsActivity, Home's 品牌特卖 icon) with its one/two-column switch.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialListJobTest {

    /**
     * Each test gets a fresh AppRule; edits made through app.server() before launch change what
     * the screens receive.
     */
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void thematicListWithTheGoodsItWasOpenedFrom() {
        // The goods_id extra names the goods the list was opened from; tapping its row is expected
        // to open goods 102.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialListActivity.class)
                .putExtra("thematic_id", 1).putExtra("goods_id", 102);
        SpecialListActivity screen = launch(SpecialListActivity.class, intent);
        waitFor("the thematic list", () -> texts(screen).contains("每日坚果 30袋"));
        assertTrue(texts(screen).containsAll(Arrays.asList("品质好物", "¥99.00", "¥69.00")));
        tapRow(screen, "每日坚果 30袋");
        // AppRule.opened() returns the intent the tap started, so the goodsId extra shows which
        // goods row was hit.
        assertEquals("102", AppRule.opened().getStringExtra("goodsId"));
        RecyclerView list = screen.findViewById(R.id.rv_special_List);
        // RecyclerView binds only the rows on screen, so without scrolling to the last item,
        // texts() would miss the lower rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(texts(screen).containsAll(Arrays.asList("云南高山蓝莓 2盒装", "北欧简约陶瓷餐具 4件套", "纯棉四件套 1.8m床")));
        tapRow(screen, "纯棉四件套 1.8m床");
        assertEquals("105", AppRule.opened().getStringExtra("goodsId"));
    }

    @Test
    public void zoneGoodsWithoutMarketPriceShowsWithoutItsSavings() {
        // Removing market_price from goods 104 before launch means its row cannot show a savings
        // label, while the other rows still show theirs.
        StandInServer.find(app.server().list("goods"), "goods_id", "104").remove("market_price");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialListActivity.class)
                .putExtra("thematic_id", 1).putExtra("goods_id", 102);
        SpecialListActivity screen = launch(SpecialListActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_special_List);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(texts(screen).containsAll(Arrays.asList("北欧简约陶瓷餐具 4件套", "立省19.1", "立省100")));
        assertFalse(texts(screen).contains("立省40"));
    }

    @Test
    public void cpsSpecialInOneOrTwoColumns() {
        SpecialPageCpsActivity screen = (SpecialPageCpsActivity) HomeFeed.icon(HomeFeed.open(), "品牌特卖");
        waitFor("the special's goods", () -> shows(screen, "加厚珊瑚绒毛毯"));
        assertTrue(texts(screen).contains("冬季暖心好物"));
        assertTrue(shows(screen, "无线蓝牙耳机 降噪版"));
        RecyclerView list = screen.findViewById(R.id.rv_special_list);
        // In the default two-column grid the first item does not span both columns.
        assertFalse(((StaggeredGridLayoutManager.LayoutParams) list.getChildAt(0).getLayoutParams()).isFullSpan());

        // The toolbar's right-end icon switches the grid to one column, where every item spans the
        // full width.
        screen.findViewById(R.id.iv_right_end).performClick();
        idle();
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) list.getChildAt(0).getLayoutParams()).isFullSpan());
        assertTrue(shows(screen, "加厚珊瑚绒毛毯"));
    }

    /** A goods title shows (after the platform's icon). */
    private static boolean shows(SpecialPageCpsActivity screen, String title) {
        // Matching the end of the text lets the title pass whatever prefix comes before it.
        return texts(screen).stream().anyMatch(t -> t.endsWith(title));
    }
}
