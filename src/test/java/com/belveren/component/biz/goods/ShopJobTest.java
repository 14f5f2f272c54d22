/*
 * Goes from Home's 品牌好货 picture to a goods detail, through its shop card into ShopActivity, and
 * then checks the first pager page. On that page it checks the coupon and goods rows and their
 * texts, that each row takes a span size of 2, and that tapping each row opens a goods. The page
 * is read as the pager's first child, which the test takes to be the 全部 tab.
 */
package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.HomeFeed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A Taobao shop opened from a goods' shop card (ShopActivity, route /app/ShopActivity), the
 * goods opened from Home's 品牌好货 pictures: the shop's coupon and goods under the "all" tab, each
 * opening its goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void shopShowsItsGoods() {
        app.login("13800000001");
        // Picture 3 of the block has to open an OtherGoodsDetailActivity, or the cast fails.
        OtherGoodsDetailActivity goods = (OtherGoodsDetailActivity) HomeFeed.picture(HomeFeed.open(), "品牌好货", 3);
        waitFor("the goods", () -> texts(goods).contains("暖冬家纺店"));
        goods.findViewById(R.id.vg_shop_info).performClick();
        ShopActivity shop = (ShopActivity) AppRule.next();
        // getChildAt(0) is the first page view the pager holds, and it is read as the 全部 tab.
        View all = ((ViewPager) shop.findViewById(R.id.viewPager)).getChildAt(0);
        waitFor("the shop's goods", () -> texts(all).contains("[icon] 加厚珊瑚绒毛毯"));
        assertTrue(texts(all).containsAll(Arrays.asList("59.00", "30元券", "预估收益3.20元")));
        assertTrue(texts(shop).containsAll(Arrays.asList("暖冬家纺店", "全部", "有券有佣", "无券有佣", "有券无佣")));
        // the shop's coupon and each goods take a whole line of the list (the coupon's terms were cut off in half a line)
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // Rows 0 and 1 are the coupon and the first goods, and each has to report a span size of
        // 2.
        for (int row = 0; row < 2; row++) {
            assertEquals(2, ((GridLayoutManager.LayoutParams) list.getChildAt(row).getLayoutParams()).getSpanSize());
        }
        // the shop's coupon opens its goods, and so does a goods of the shop
        AppRule.tapRow(all, "满199元可用");
        Intent coupon = AppRule.opened();
        // The coupon opens its goods by itemId 620000000001 with from "1", the same pair the
        // Taobao authorisation test builds its detail from.
        assertEquals(Arrays.asList("620000000001", "1"), Arrays.asList(coupon.getStringExtra("itemId"), coupon.getStringExtra("from")));
        AppRule.tapRow(all, "[icon] 加厚珊瑚绒毛毯");
        Activity opened = AppRule.next();
        // 月销5200 shows only once the opened goods' detail has loaded.
        waitFor("the goods' detail", () -> texts(opened).contains("月销5200"));
    }
}
