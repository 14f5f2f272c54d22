/*
 * Fills the cart through the app's own API client, opens MainActivity's cart tab and works one
 * goods row: ticking it, raising its count and deleting it in edit mode. After each step it checks
 * the total, and at the end the server's cart list. addToCart, cartTab and goodsRow are
 * package-level, and CartRulesTest reuses them. cartTab returns only after the cart's repeated
 * loads have settled, so rows read afterwards belong to the final list.
 */
package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.find;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.startApp;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.util.Arrays;

/**
 * The Cart tab (ShopCarFragment, MainActivity's tab 3): the goods put in the cart, ticking
 * one, changing its count and deleting it, with the total following.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {

    @Rule
    public final AppRule app = new AppRule();

    static void addToCart(String goodsId, int num, String itemId, String flashSaleId) {
        // blockingFirst waits for the server's answer, so the goods are in the cart before any
        // screen loads it; the call needs the token of a logged-in user.
        NetManager.retrofit().create(ApiService.class).addCart(User.getToken(), goodsId, num, itemId, flashSaleId).blockingFirst();
    }

    /** Starts the app and taps the 购物车 tab. */
    static Activity cartTab() {
        Activity main = startApp();
        View tab = find(main.getWindow().getDecorView(), "购物车");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();
        idle();
        waitFor("the cart", () -> texts(main).contains("纯购自营"));
        AppRule.settle(); // the cart loads more than once at the start (the tab, the login): its last list is the one shown
        return main;
    }

    /** A goods row of the cart (a row of the shop's inner list). */
    static View goodsRow(Activity cart, int row) {
        RecyclerView shops = cart.findViewById(R.id.rv_goods);
        // The outer list holds shops, and each shop row holds its own goods list; only the first
        // shop is read.
        RecyclerView goods = shops.getChildAt(0).findViewById(R.id.recyclerView);
        return goods.getChildAt(row);
    }

    @Test
    public void tickChangeCountAndDelete() {
        app.login("13800000001");
        addToCart("101", 2, "1011", null);
        Activity cart = cartTab();
        assertTrue(texts(goodsRow(cart, 0)).containsAll(Arrays.asList("云南高山蓝莓 2盒装", "规格:2盒装")));
        TextView total = cart.findViewById(R.id.tv_total_price);
        // Nothing is ticked yet, so the total is zero.
        assertEquals("¥0.00", total.getText().toString());
        View tip = cart.findViewById(R.id.cl_upgrade_tip), enter = cart.findViewById(R.id.tv_enter);
        waitFor("the new-task tip", tip::isShown); // it sits under the bottom bar, not over 结算
        int[] at = new int[2], to = new int[2];
        tip.getLocationInWindow(at);
        enter.getLocationInWindow(to);
        // In window coordinates, the tip's top must be at or below the bottom edge of the 结算
        // button.
        assertTrue(at[1] >= to[1] + enter.getHeight());

        goodsRow(cart, 0).findViewById(R.id.fl_cb).performClick();
        idle();
        // One ticked row at count 2 gives 2 × 39.90 = 79.80.
        assertEquals("¥79.80", total.getText().toString());
        assertTrue(texts(cart).contains("结算(1)"));

        goodsRow(cart, 0).findViewById(R.id.iv_jia).performClick();
        // Plus raises the count to 3, so the total becomes 3 × 39.90 = 119.70; it updates later,
        // hence the wait.
        waitFor("the new count", () -> "¥119.70".contentEquals(total.getText()));
        assertEquals("3", ((TextView) goodsRow(cart, 0).findViewById(R.id.tv_num)).getText().toString());

        click(cart, "编辑");
        // In edit mode the same tick selects the row for deletion.
        goodsRow(cart, 0).findViewById(R.id.fl_cb).performClick();
        idle();
        click(cart, "删除");
        waitFor("the emptied cart", () -> cart.findViewById(R.id.cl_empty_view_parent).isShown());
        // Deleting also empties this user's cart list on the server.
        assertEquals(0, app.server().users.list(app.server().users.byMobile("13800000001"), "cart").size());
    }
}
