/*
 * A test of a flash sale in progress, opened directly with sale 21, goods 102 and remind −1. It
 * checks the sale price, the market price, the limit and a running countdown. The buy dialog must
 * hold the count to the limit of 2, and the order screen must total two at the sale price. After
 * the order is placed, the sale opened again must show the purchase in its barrage.
 */
package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A flash-sale goods during its sale (FlashSaleDetailActivity, route /app/flash_sale_detail):
 * the sale price and countdown, the count held to the sale's limit, and buying it at the sale price
 * (立即购买 → the order screen).
 */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleJobTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void buyDuringTheSale() {
        // The user must be logged in so the order is stored under that account's server-side
        // orders.
        app.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashSaleDetailActivity.class)
                .putExtra("flash_sale_id", "21").putExtra("goodsId", "102").putExtra("remind", -1);
        FlashSaleDetailActivity detail = launch(FlashSaleDetailActivity.class, intent);
        waitFor("the sale", () -> texts(detail).contains("每日坚果 30袋"));
        assertTrue(texts(detail).containsAll(Arrays.asList("49.00", "市场价 ¥99.00", "限时秒杀 每人限购2件")));
        // The countdown text changes every second, so only its prefix is checked.
        assertTrue(texts(detail).stream().anyMatch(t -> t.startsWith("距结束 ")));
        // the barrage turns over who ordered the sales under way: no one yet
        assertFalse(detail.findViewById(R.id.up_index_marquee).isShown());

        idleFor(600);
        // This first fl_buy only opens the sale dialog; the dialog's own fl_buy goes on to the
        // order.
        detail.findViewById(R.id.fl_buy).performClick();
        idle();
        View sale = dialog();
        assertTrue(texts(sale).contains("限购2件"));
        // Three taps on plus go past the limit, so the count must stop at 2.
        for (int i = 0; i < 3; i++) {
            sale.findViewById(R.id.iv_jia).performClick();
            idle();
        }
        assertEquals("2", ((TextView) sale.findViewById(R.id.tv_num)).getText().toString());
        sale.findViewById(R.id.fl_buy).performClick();
        SubmitOrderActivity order = (SubmitOrderActivity) AppRule.next();
        // 2 × 49.00 = ¥98.00: the order uses the sale price, not the market price of 99.00.
        waitFor("the price", () -> texts(order).contains("¥98.00"));
        assertTrue(texts(order).contains("秒杀商品"));
        click(order, "提交订单");
        JsonArray orders = app.server().users.list(app.server().users.byMobile("13800000001"), "orders");
        // The user already has one order, so the placed one is at index 1.
        waitFor("the order", () -> orders.size() == 2);
        assertEquals("98.00", orders.get(1).getAsJsonObject().get("order_amount").getAsString());
        // then 小纯, of this sale, on the sale opened again
        ViewGroup barrage = launch(FlashSaleDetailActivity.class, intent).findViewById(R.id.up_index_marquee);
        // A fresh instance is launched with the same intent, and each barrage row's text is read
        // in order.
        List<String> told = new ArrayList<>();
        for (int i = 0; i < barrage.getChildCount(); i++) told.add(((TextView) barrage.getChildAt(i).findViewById(R.id.tv_index_marquee)).getText().toString());
        // Exactly one line is expected: the order just placed, and no other.
        assertEquals(Arrays.asList("小纯 抢到了 每日坚果 限时秒杀"), told);
    }
}
