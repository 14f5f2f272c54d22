package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * J29: the cart the goods details' cart icon opens (ShopCartActivity, route /login/shop_cart): its
 * goods, ticking one, changing its count and deleting it, with the total following.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {

    @Rule
    public final AppRule app = new AppRule();

    private static void addToCart(String goodsId, int num, String itemId) {
        NetManager.retrofit().create(ApiService.class).addCart(User.getToken(), goodsId, num, itemId, null).blockingFirst();
    }

    /** The cart's goods row (a row of the shop's inner list). */
    private static View goodsRow(ShopCartActivity cart) {
        RecyclerView shops = cart.findViewById(R.id.rv_goods);
        RecyclerView goods = shops.getChildAt(0).findViewById(R.id.recyclerView);
        return goods.getChildAt(0);
    }

    @Test
    public void tickChangeCountAndDelete() {
        app.login("13800000001");
        addToCart("101", 2, "1011");
        ShopCartActivity cart = launch(ShopCartActivity.class);
        waitFor("the cart", () -> texts(cart).contains("纯购自营"));
        assertTrue(texts(goodsRow(cart)).contains("云南高山蓝莓 2盒装"));
        assertTrue(texts(goodsRow(cart)).contains("规格:2盒装"));
        TextView total = cart.findViewById(R.id.tv_total_price);
        assertEquals("¥0.00", total.getText().toString());

        goodsRow(cart).findViewById(R.id.fl_cb).performClick();
        idle();
        assertEquals("¥79.80", total.getText().toString());
        assertTrue(texts(cart).contains("结算(1)"));

        goodsRow(cart).findViewById(R.id.iv_jia).performClick();
        waitFor("the new count", () -> "¥119.70".contentEquals(total.getText()));
        assertEquals("3", ((TextView) goodsRow(cart).findViewById(R.id.tv_num)).getText().toString());

        click(cart, "编辑");
        goodsRow(cart).findViewById(R.id.fl_cb).performClick();
        idle();
        click(cart, "删除");
        waitFor("the emptied cart", () -> cart.findViewById(R.id.iv_cart_empty).isShown());
        assertTrue(!texts(cart).contains("纯购自营"));
        assertEquals(0, app.server().users.list(app.server().users.byMobile("13800000001"), "cart").size());
    }
}
