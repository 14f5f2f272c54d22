/*
 * A test of an own-mall goods detail, driven with tap, which idles 600 ms before each click and
 * lets the looper run after it. It checks the shown price, stock, comment and brand, then switches
 * the spec to 4盒装 in the spec dialog. There the price and stock follow the spec, and the count is
 * held to the stock of 3. Adding to the cart must update the badge and the chosen spec. Buying now
 * must carry three of that spec onto the order screen.
 */
package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.find;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * An own-mall goods (GoodsDetailActivity, route /app/goods_detail): its price, stock, comment
 * and brand; choosing a spec in the spec dialog (its price and stock, the count capped at the
 * stock), putting it in the cart, which the cart badge counts, and buying it now.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailJobTest {

    @Rule
    public final AppRule app = new AppRule();

    /**
     * Waits for the title of goods 101, so it only returns for goods with that title.
     */
    static GoodsDetailActivity goodsDetail(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", goodsId).putExtra("type", 1);
        GoodsDetailActivity detail = launch(GoodsDetailActivity.class, intent);
        waitFor("the goods", () -> texts(detail).contains("云南高山蓝莓 2盒装"));
        return detail;
    }

    private static void tap(View view) {
        idleFor(600);
        view.performClick();
        idle();
    }

    @Test
    public void chooseSpecAddToCartAndBuy() {
        app.login("13800000001");
        GoodsDetailActivity detail = goodsDetail("101");
        assertTrue(texts(detail).containsAll(Arrays.asList("39.90", "剩余库存：203", "评价(1)", "好评率100", "很新鲜，颗颗饱满", "山野果园")));

        tap(detail.findViewById(R.id.ll_spe));
        View spec = dialog();
        assertTrue(texts(spec).containsAll(Arrays.asList("39.90", "剩余库存：203", "2盒装", "4盒装")));
        // The tap goes to the label's parent, the spec's row view, rather than the text itself.
        tap((View) find(spec, "4盒装").getParent());
        // Choosing 4盒装 replaces the price with 75.0 and the stock with 3.
        assertTrue(texts(spec).containsAll(Arrays.asList("75.0", "剩余库存：3")));
        // Four taps on plus would pass the stock, so the count must stop at 3.
        for (int i = 0; i < 4; i++) tap(spec.findViewById(R.id.iv_jia));
        assertEquals("3", ((TextView) spec.findViewById(R.id.tv_num)).getText().toString());

        tap(spec.findViewById(R.id.fl_add));
        // The badge counts the pieces added, 3, and is checked as text.
        waitFor("the cart badge", () -> "3".contentEquals(((TextView) detail.findViewById(R.id.tv_cart_num)).getText()));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // The chosen spec stays on the detail page after the dialog closes.
        assertEquals("4盒装", ((TextView) detail.findViewById(R.id.tv_spe)).getText().toString());

        // buying now keeps the choice: 3 × 4盒装 on the order screen
        tap(detail.findViewById(R.id.fl_buy));
        // The first fl_buy opens the spec dialog again; its own fl_buy goes on to the order.
        tap(dialog().findViewById(R.id.fl_buy));
        SubmitOrderActivity order = (SubmitOrderActivity) AppRule.next();
        // 3 × 75.00 = ¥225.00.
        waitFor("the price", () -> texts(order).contains("¥225.00"));
        assertTrue(texts(order).containsAll(Arrays.asList("规格:4盒装", "x3")));
    }
}
