package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.find;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.next;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.biz.mine.AllOrderActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.NetManager;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jpay.alipay.JPay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Checking the cart out (结算 → SubmitOrderActivity): the default address and the price, one
 * order created, then paying with Alipay. The pay stand-in answers unpaid, so the order waits for
 * payment and the orders open; the test's own call makes the next pay succeed: the pay success
 * screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    @Rule
    public final AppRule app = new AppRule();

    private JsonArray state(String list) {
        return app.server().users.list(app.server().users.byMobile("13800000001"), list);
    }

    /** The cart with 2 × 2盒装 ticked and 结算 tapped, then the order screen that 结算 opens. */
    private SubmitOrderActivity checkout() {
        app.login("13800000001");
        NetManager.retrofit().create(ApiService.class).addCart(User.getToken(), "101", 2, "1011", null).blockingFirst();
        ShopCartActivity cart = launch(ShopCartActivity.class);
        waitFor("the cart", () -> texts(cart).contains("纯购自营"));
        RecyclerView shops = cart.findViewById(R.id.rv_goods);
        ((RecyclerView) shops.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.fl_cb).performClick();
        idle();
        click(cart, "结算(1)");
        SubmitOrderActivity order = (SubmitOrderActivity) next();
        assertTrue(state("cart").get(0).getAsJsonObject().get("selected").getAsBoolean());
        waitFor("the price", () -> texts(order).contains("¥79.80"));
        return order;
    }

    /** The one order checkout placed (the user had one order before). */
    private JsonObject placedOrder() {
        assertEquals(2, state("orders").size());
        return state("orders").get(1).getAsJsonObject();
    }

    /** Submits the order and picks Alipay in the pay dialog for the amount (e.g. ¥79.80). */
    private void submitAndPayWithAlipay(SubmitOrderActivity order, String amount) {
        click(order, "提交订单");
        waitFor("the pay dialog", () -> dialog() != null && find(dialog(), "支付宝") != null);
        ((View) find(dialog(), "支付宝").getParent()).performClick();
        idle();
        click(dialog(), "确认支付" + amount);
    }

    /** The order list's page now shown (待付款 as the app opens it). */
    private static View shownPage(Activity orders) {
        for (Fragment page : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (page.isMenuVisible() && page.getView() != null) return page.getView();
        }
        return null;
    }

    @Test
    public void orderWaitsForPaymentWhenThePayIsLeft() {
        SubmitOrderActivity order = checkout();
        assertTrue(texts(order).containsAll(Arrays.asList("小纯", "13800000001", "广东省深圳市南山区科技园路1号", "包邮")));
        RecyclerView goods = order.findViewById(R.id.recyclerView);
        assertTrue(texts(goods).containsAll(Arrays.asList("云南高山蓝莓 2盒装", "规格:2盒装", "x2")));

        submitAndPayWithAlipay(order, "¥79.80");
        waitFor("the pay answer", () -> "支付取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(order.isFinishing());
        Activity orders = next();
        assertTrue(orders instanceof AllOrderActivity);
        JsonObject placed = placedOrder();
        assertEquals(1, placed.get("status").getAsInt());
        assertEquals("79.80", placed.get("order_amount").getAsString());
        assertEquals(0, state("cart").size());

        // the new order waits under 待付款
        waitFor("the new order", () -> shownPage(orders) != null && texts(shownPage(orders)).contains("云南高山蓝莓 2盒装"));
    }

    /** Checking out with a 纯码: buying now with the user's code (worth 30), the order is placed at the lower amount. */
    @Test
    public void codeComesOffTheOrder() {
        app.login("13800000001");
        GoodsDetailActivity goods = GoodsDetailJobTest.goodsDetail("101");
        AppRule.idleFor(600);
        goods.findViewById(R.id.fl_buy).performClick();
        idle();
        ((View) find(dialog(), "2盒装").getParent()).performClick();
        AppRule.idleFor(600);
        dialog().findViewById(R.id.fl_buy).performClick();
        SubmitOrderActivity order = (SubmitOrderActivity) next();
        waitFor("the price", () -> texts(order).contains("¥39.90"));
        CheckoutRulesTest.pickCode(order);
        submitAndPayWithAlipay(order, "¥9.90");
        assertEquals("9.90", placedOrder().get("order_amount").getAsString());
    }

    @Test
    public void paidOrderEndsCheckout() {
        SubmitOrderActivity order = checkout();
        JPay.payNextForTest();
        submitAndPayWithAlipay(order, "¥79.80");
        waitFor("the pay answer", () -> "支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(order.isFinishing());
        JsonObject placed = placedOrder();
        assertEquals("79.80", placed.get("order_amount").getAsString());

        Activity paid = next();
        assertTrue(paid instanceof PaySuccessActivity);
        assertTrue(texts(paid).containsAll(Arrays.asList("支付成功", "¥ 79.80", "查看订单", "返回首页")));
        // the pay-success advert shows, and a tap opens its page
        waitFor("the advert", () -> paid.findViewById(R.id.iv_ad).hasOnClickListeners());
        paid.findViewById(R.id.iv_ad).performClick();
        assertTrue(AppRule.opened().getStringExtra("url").contains("/page/pay-success-ad?isapp=app"));
    }
}
