/*
 * Tests of the buy-now order screen run against the app's test server. buyNow logs in and launches
 * SubmitOrderActivity with a goods id, count, item id and type 1, and pay reads the amount shown
 * in tv_pay. chooseCode and pickCode hand a 纯码 back to the screen as the SELECT_CM_REQUEST
 * activity result: chooseCode builds the bean directly, while pickCode goes through the real code
 * list screen. Each test then checks shown texts, toasts, dialogs and the orders the server
 * recorded for the logged-in user.
 */
package com.belveren.component.biz.goods;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.next;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.biz.Constants;
import com.belveren.component.biz.rights.SelectCmActivity;
import com.belveren.module_base.bean.MyChunCodeBean;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The order sums of "buy now" (SubmitOrderActivity, route /login/submit_order with the
 * goods, count and item): the price of the chosen item, a 纯码 coupon taken off the amount to pay
 * (never below zero), the stock that caps the count, and the real name global-purchase goods need
 * (the order's detail shows it).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRulesTest {

    @Rule
    public final AppRule app = new AppRule();

    /**
     * Every order screen here belongs to the same logged-in user, whose server-side order list the
     * global-purchase test reads afterwards; type is always 1 in these tests.
     */
    private SubmitOrderActivity buyNow(String goodsId, int num, String itemId) {
        app.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class)
                .putExtra("goodsId", goodsId).putExtra("goodsNum", num).putExtra("itemId", itemId).putExtra("type", 1);
        return launch(SubmitOrderActivity.class, intent);
    }

    /**
     * Returns the amount exactly as shown, with the ¥ sign and two decimals, so comparisons are on
     * text. countAboveStockIsRefused expects an empty text when the screen never priced the order.
     */
    private static String pay(SubmitOrderActivity order) {
        return ((TextView) order.findViewById(R.id.tv_pay)).getText().toString();
    }

    /** The 纯码 the user picks on the code screen, handed back to checkout. */
    private static void chooseCode(SubmitOrderActivity order, String worth) {
        // Only id and code_worth are set, which is all the screen is expected to read from the
        // returned code; no code screen is involved.
        MyChunCodeBean code = new MyChunCodeBean();
        code.id = "7";
        code.code_worth = worth;
        shadowOf(order).callOnActivityResult(Constants.SELECT_CM_REQUEST, Activity.RESULT_OK, new Intent().putExtra("data", code));
    }

    /** The user's 纯码 (CG20240301, worth 30) picked on the code screen that 去选择 opens, handed back to checkout. */
    static void pickCode(SubmitOrderActivity order) {
        // Captures the intent that 去选择 started and launches SelectCmActivity with it, so the code
        // screen gets exactly the extras checkout sent. The result goes back through receiveResult
        // with that same intent, which ties it to the request checkout made.
        AppRule.tapRow(order, "去选择");
        Intent pick = AppRule.opened();
        Activity codes = launch(SelectCmActivity.class, pick);
        // The codes load asynchronously, so the row must be present before tapRow can find it.
        waitFor("the codes", () -> texts(codes).contains("CG20240301"));
        AppRule.tapRow(codes, "CG20240301");
        click(codes, "确定");
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, shadowOf(codes).getResultIntent());
    }

    @Test
    public void itemPriceAndCoupon() {
        // Item 1012 at count 2 must show ¥150.00, that is 75.00 each, which is the 4盒装 price
        // GoodsDetailJobTest sees.
        SubmitOrderActivity order = buyNow("101", 2, "1012");
        waitFor("the price", () -> "¥150.00".equals(pay(order)));
        assertTrue(texts(order).contains("规格:4盒装"));

        pickCode(order);
        // 150.00 − 30 = 120.00, and the row then tells how much the code took off.
        assertEquals("¥120.00", pay(order));
        assertTrue(texts(order).contains("已抵扣30元"));
        chooseCode(order, "200");
        // 150.00 − 200 = −50.00, which is shown as ¥0.00 because the amount to pay is held at
        // zero.
        assertEquals("¥0.00", pay(order));
        chooseCode(order, "");
        assertEquals("¥150.00", pay(order));
        assertTrue(texts(order).contains("去选择"));
    }

    @Test
    public void countAboveStockIsRefused() {
        // Four of item 1012 exceeds its stock of 3 (the stock GoodsDetailJobTest shows for 4盒装),
        // so the screen answers with a toast.
        SubmitOrderActivity order = buyNow("101", 4, "1012");
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("云南高山蓝莓 2盒装 库存不足", ShadowToast.getTextOfLatestToast());
        // After the refusal no amount is ever filled in.
        assertEquals("", pay(order));
    }

    @Test
    public void globalPurchaseNeedsTheRealName() {
        // A null itemId means no item is chosen; goods 107 at count 1 must still be priced at
        // ¥138.00.
        SubmitOrderActivity order = buyNow("107", 1, null);
        waitFor("the price", () -> "¥138.00".equals(pay(order)));
        // the goods' 购买须知: its title, the message, then 确定, which closes it
        waitFor("the notice", () -> dialog() != null);
        assertEquals(Arrays.asList("购买须知", "全球购商品需实名，下单后不支持无理由退货", "确定"), texts(dialog()));
        click(dialog(), "确定");
        assertEquals(null, dialog());
        // The ¥10.00 shipping shows on the screen as well as the goods price.
        assertTrue(texts(order).contains("¥10.00"));
        click(order, "提交订单");
        // Without a real name the order is refused before anything reaches the server.
        waitFor("the refusal", () -> "全球购商品请先填写实名信息".equals(ShadowToast.getTextOfLatestToast()));

        // 添加+ opens the real-name dialog, whose two fields are filled before it is confirmed.
        click(order, "添加+");
        ((EditText) dialog().findViewById(R.id.et_name)).setText("张三");
        ((EditText) dialog().findViewById(R.id.et_idcard)).setText("11010119900101123X");
        click(dialog(), "确定");
        waitFor("the real name", () -> texts(order).contains("张三     11010119900101123X"));

        click(order, "提交订单");
        // The list is read live from the server's data, so the lambda below sees the order once it
        // is stored. The user starts with one order, so the new one is at index 1.
        JsonArray orders = app.server().users.list(app.server().users.byMobile("13800000001"), "orders");
        waitFor("the order", () -> orders.size() == 2);
        JsonObject placed = orders.get(1).getAsJsonObject();
        // The goods amount and the shipping are stored in separate fields, 138.00 and 10.00.
        assertEquals("138.00", placed.get("order_amount").getAsString());
        assertEquals("10.00", placed.get("shipping_price").getAsString());

        // the pay left for later: the unpaid order's detail shows the real name it was placed with
        waitFor("the pay dialog", () -> dialog() != null && dialog().findViewById(R.id.iv_close) != null);
        // Closing the pay dialog asks for confirmation; 去意已决 leaves the pay for later and opens
        // the unpaid orders.
        dialog().findViewById(R.id.iv_close).performClick();
        idle();
        click(dialog(), "去意已决");
        Activity unpaid = next();
        // The unpaid order is found by the ¥128.00 its row shows.
        waitFor("the order", () -> texts(unpaid).contains("¥128.00"));
        AppRule.tapRow(unpaid, "¥128.00");
        Activity detail = next();
        waitFor("the real name", () -> texts(detail).contains("张三     11010119900101123X"));
    }
}
