/*
 * A test of platform goods opened from the three 品牌好货 pictures on Home: index 0 is a JD goods, 1 a
 * PDD goods and 2 a VIP goods. The JD page must show its prices, savings and sales, offer only JD
 * goods under 猜你喜欢, and answer the buy tap with a missing-app toast. The PDD and VIP buy taps must
 * each start a VIEW intent for a page on the test server. platformGoods builds the launch intent
 * from an item id and a from value.
 */
package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.tapRow;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.HomeFeed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Platform (CPS) goods (OtherGoodsDetailActivity, route /app/other_goods_detail), opened from
 * Home's 品牌好货 pictures (jump type 15): the price, coupon and commission, the goods of its
 * platform it offers (猜你喜欢), and buying in the partner app: JD through Kepler (the stand-in
 * reports the JD app missing), PDD and VIP (唯品会) through their links.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformGoodsJobTest {

    @Rule
    public final AppRule app = new AppRule();

    static Intent platformGoods(String itemId, String from) {
        // Only itemId and from are set; the buy flow in this file goes through Home instead.
        return new Intent(RuntimeEnvironment.getApplication(), OtherGoodsDetailActivity.class).putExtra("itemId", itemId).putExtra("from", from);
    }

    @Test
    public void buyInThePartnerApp() {
        app.login("13800000001");
        RecyclerView home = HomeFeed.open();
        OtherGoodsDetailActivity jd = (OtherGoodsDetailActivity) HomeFeed.picture(home, "品牌好货", 0);
        waitFor("the goods", () -> texts(jd).contains("249.00"));
        // 299.00 − 249.00 gives the 50 shown as saved.
        assertTrue(texts(jd).containsAll(Arrays.asList("原价 ¥ 299.00", "(省50元)", "月销1800")));
        // 猜你喜欢: JD goods only
        View guess = jd.findViewById(R.id.rv_guess_you_like);
        waitFor("the goods you may like", () -> texts(guess).contains("[icon] 无线蓝牙耳机 降噪版"));
        // A goods from another platform must not appear among the JD goods.
        assertFalse(texts(guess).contains("[icon] 加厚珊瑚绒毛毯"));
        jd.findViewById(R.id.fl_buy).performClick();
        idle();
        assertEquals("未安装京东app", ShadowToast.getTextOfLatestToast());
        // The page is scrolled before 查看全部 so the small video window has moved.
        jd.findViewById(R.id.scrollView).scrollTo(0, 300); // the small video window follows the scroll
        idleFor(600);
        tapRow(jd, "查看全部");
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, jd.findViewById(R.id.web).getLayoutParams().height);

        idleFor(600);
        OtherGoodsDetailActivity pdd = (OtherGoodsDetailActivity) HomeFeed.picture(home, "品牌好货", 1);
        waitFor("the goods", () -> texts(pdd).contains("29.90"));
        pdd.findViewById(R.id.fl_buy).performClick();
        idle();
        // getNextStartedActivity consumes the intent, so the call for VIP below gets the VIP
        // intent and not this one.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // PDD opens its link, a page under the test server's base URL.
        assertEquals(app.server().baseUrl() + "/page/goods", opened.getDataString());

        OtherGoodsDetailActivity vip = (OtherGoodsDetailActivity) HomeFeed.picture(home, "品牌好货", 2);
        waitFor("the goods", () -> texts(vip).contains("199.00"));
        vip.findViewById(R.id.fl_buy).performClick();
        idle();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // VIP's link carries the goods' id in its path.
        assertEquals(app.server().baseUrl() + "/page/vip-691792000001", opened.getDataString());
    }
}
