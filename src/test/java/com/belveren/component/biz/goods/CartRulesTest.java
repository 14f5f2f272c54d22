/*
 * Checks the cart's refusals. Each test fills the cart through the API, opens it, ticks rows and
 * then reads the toast, the total and the 结算 label. cartWith takes flat triples of goods id, count
 * and flash-sale id. tick waits for a layout pass and then finds the row again, so each click
 * lands on a current view. The ended-sale test opens the cart on MainActivity's tab instead, using
 * CartJobTest's helpers.
 */
package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.NetManager;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;

/**
 * The cart's selection rules: global-purchase goods are not checked out with other
 * goods, goods of two flash sales are not checked out together nor those of an ended sale, and
 * nothing is checked out without a selection.
 */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest {

    @Rule
    public final AppRule app = new AppRule();

    /**
     * Set by cartWith or by CartJobTest.cartTab, and read by tick and total, so one of those two
     * must run first in each test.
     */
    private Activity cart;

    /** Logs in, fills the cart (goods id, count, flash sale id) and opens it. */
    private void cartWith(String... rows) {
        app.login("13800000001");
        ApiService api = NetManager.retrofit().create(ApiService.class);
        // Steps through the rows by three. For ("102","1",null,"107","2",null) it adds goods 102
        // ×1 and 107 ×2, neither in a flash sale; a length that is not a multiple of three throws.
        for (int i = 0; i < rows.length; i += 3) {
            api.addCart(User.getToken(), rows[i], Integer.parseInt(rows[i + 1]), null, rows[i + 2]).blockingFirst();
        }
        cart = launch(ShopCartActivity.class);
        waitFor("the cart", () -> texts(cart).contains("纯购自营"));
    }

    private void tick(int row) {
        // Without this pass, a row changed by the previous tick could still hold its old views.
        idleFor(100); // a layout pass, so the rows show the cart as it is now
        RecyclerView shops = cart.findViewById(R.id.rv_goods);
        View goods = ((RecyclerView) shops.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(row);
        goods.findViewById(R.id.fl_cb).performClick();
        idle();
    }

    private String total() {
        return ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString();
    }

    @Test
    public void globalPurchaseGoodsAreNotCheckedOutWithOthers() {
        cartWith("102", "1", null, "107", "2", null);
        tick(0);
        tick(1);
        // The second tick is refused with this toast, and only row 0 stays selected.
        assertEquals("全球购商品不能和其他商品同时结算哦", ShadowToast.getTextOfLatestToast());
        assertEquals("¥69.00", total());
        assertEquals("结算(1)", ((TextView) cart.findViewById(R.id.tv_enter)).getText().toString());

        tick(0);
        // Unticking row 0 first lets row 1 be ticked on its own, so the total becomes row 1's
        // alone.
        tick(1);
        assertEquals("¥256.00", total());
    }

    @Test
    public void flashSaleGoodsAreCheckedOutOneSaleAtATime() {
        cartWith("102", "1", "21", "104", "1", "22");
        // With nothing ticked the button reads 结算(0), and checkout stops at a toast.
        click(cart, "结算(0)");
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        tick(0);
        tick(1);
        // Goods of two different sales can both be ticked; the refusal only comes at checkout.
        assertEquals("¥115.00", total());
        click(cart, "结算(2)");
        assertEquals("多个秒杀活动商品不能一起结算，请分开购买", ShadowToast.getTextOfLatestToast());
        // The refused checkout never marked the server's first cart row as selected.
        assertFalse(app.server().users.list(app.server().users.byMobile("13800000001"), "cart").get(0).getAsJsonObject().has("selected"));
    }

    /**
     * The Cart tab keeps the server's clock: a running sale's goods counts down, and a sale that ended while its
     * goods waited in the cart is refused.
     */
    @Test
    public void endedFlashSaleIsRefused() {
        app.login("13800000001");
        CartJobTest.addToCart("104", 1, null, "22");
        CartJobTest.addToCart("102", 1, null, "21");
        // Sets the second flash sale's end time in the server data to a minute ago. This happens
        // after the goods were added and before the cart opens.
        app.server().data().getAsJsonArray("flash_sales").get(1).getAsJsonObject().addProperty("end_time", System.currentTimeMillis() / 1000 - 60);
        cart = CartJobTest.cartTab();
        View clock = CartJobTest.goodsRow(cart, 1).findViewById(R.id.tv_seckill_time);
        // Texts 1 to 5 of the countdown view, joined, form a time that LocalTime parses into
        // seconds of the day; e.g. 00:10:05 gives 605.
        int left = LocalTime.parse(String.join("", texts(clock).subList(1, 6))).toSecondOfDay();
        idleFor(1000);
        // One second of idle time must take exactly one second off the countdown; on failure the
        // message shows the texts.
        assertEquals(texts(clock).toString(), left - 1, LocalTime.parse(String.join("", texts(clock).subList(1, 6))).toSecondOfDay());
        tick(0);
        // Even with a single ticked row, checkout is refused because a sale in the cart has ended.
        click(cart, "结算(1)");
        assertEquals("秒杀活动商品已过期，无法结算", ShadowToast.getTextOfLatestToast());
    }
}
