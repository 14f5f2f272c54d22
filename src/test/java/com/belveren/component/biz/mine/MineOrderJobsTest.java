package com.belveren.component.biz.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.biz.goods.SuccessActivity;
import com.belveren.component.biz.mine.order.TaobaoOrderActivity;
import com.belveren.component.widget.OrderBtnView;
import com.belveren.component.widget.OrderScreenView;
import com.belveren.module_base.bean.OrderBtnViewBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.Finger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jpay.alipay.JPay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import standin.StandInServer;

/**
 * Jobs of the Mine tab's order row, against the stand-in server. User 3 has
 * four own-mall orders: 9101 waiting for shipping, 9102 shipped, 9103 received, 9104 unpaid; user 1
 * has platform orders and one own-mall order; both are in user 2's team.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MineOrderJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    /** The Mine tab's order row opens the orders on the tapped status. */
    private static Activity orders(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllOrderActivity.class)
                .putExtra("ismy", true).putExtra("pos", tab);
        return AppRule.launch(AllOrderActivity.class, intent);
    }

    /** The texts of the order list page now shown. */
    private static List<String> page(Activity orders) {
        return Routes.page((FragmentActivity) orders);
    }

    /** My orders by status, an order's detail, and the team's orders for the team leader. */
    @Test
    public void viewOrders() {
        app.login("13800000003");
        Activity orders = orders(0);
        AppRule.waitFor("the orders", () -> page(orders).contains("纯棉四件套 1.8m床"));
        List<String> all = page(orders);
        for (String status : new String[]{"待发货", "待收货", "待评价", "待付款"}) assertTrue(all.toString(), all.contains(status));
        // 待收货 holds the shipped order only; its tab title is drawn readable (white on white it hid)
        AppRule.tapRow(orders.findViewById(R.id.tab), "待收货");
        int title = AppRule.find(orders.findViewById(R.id.tab), "待收货").getCurrentTextColor();
        assertTrue(Integer.toHexString(title), Color.alpha(title) == 0xFF && Color.red(title) + Color.green(title) + Color.blue(title) < 3 * 0xCC);
        AppRule.waitFor("the shipped orders", () -> page(orders).contains("北欧简约陶瓷餐具 4件套"));
        assertFalse(page(orders).contains("云南高山蓝莓 2盒装"));

        AppRule.tapRow(orders, "北欧简约陶瓷餐具 4件套");
        Activity detail = AppRule.next();
        AppRule.waitFor("the detail", () -> AppRule.texts(detail).contains("订单编号：202403020102"));
        // the amounts each with its word
        List<String> amounts = AppRule.texts(detail);
        assertEquals(amounts.toString(), "¥176.00", amounts.get(amounts.indexOf("实付款") + 1));
        assertTrue(amounts.toString(), amounts.contains("商品金额") && amounts.contains("运费"));
        // shipped, no after-sale: the receipt confirms itself after a countdown
        AppRule.waitFor("the countdown", () -> AppRule.texts(detail).stream().anyMatch(t -> t.startsWith("卖家已发货\n") && t.endsWith("后自动确认收货")));

        // the team leader sees the paid orders of the users under him
        app.login("13800000002");
        Activity team = orders(0);
        AppRule.click(team, "团队订单");
        AppRule.waitFor("the team's orders", () -> page(team).contains("北欧简约陶瓷餐具 4件套"));
        List<String> shown = page(team);
        assertTrue(shown.toString(), shown.contains("即将到账") && shown.contains("已结算"));
        assertFalse(shown.contains("纯棉四件套 1.8m床"));
        assertTrue(shown.toString(), shown.contains("支付时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1709337600_000L))));
        // the shipped one's parcel can be followed
        AppRule.tapRow(team, "查看物流");
        Activity parcel = AppRule.next();
        assertEquals(LogisticsActivity.class, parcel.getClass());
        AppRule.waitFor("the parcel's trace", () -> AppRule.texts(parcel).contains("SF1234567890"));
    }

    /** Picks a pay method in the order's pay dialog and confirms the amount. */
    private static void payWith(String method, String amount) {
        AppRule.waitFor("the pay dialog", () -> AppRule.dialog() != null && AppRule.find(AppRule.dialog(), method) != null);
        View dialog = AppRule.dialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((View) AppRule.find(dialog, method).getParent()).performClick();
        AppRule.click(dialog, "确认支付¥" + amount);
    }

    /** Pay an order left unpaid; the pay service's unpaid answer leaves it waiting, a paid one succeeds. */
    @Test
    public void payPendingOrder() {
        app.login("13800000003");
        Activity orders = orders(1);
        AppRule.waitFor("the unpaid order", () -> page(orders).contains("纯棉四件套 1.8m床"));

        AppRule.click(orders, "付款");
        payWith("支付宝", "199.00");
        AppRule.waitFor("the pay answer", () -> "支付取消".equals(AppRule.toast()));

        JPay.payNextForTest();
        AppRule.click(orders, "付款");
        payWith("支付宝", "199.00");
        AppRule.waitFor("the pay answer", () -> "支付成功".equals(AppRule.toast()));
    }

    /** Once paid, a member with no tutor is offered the upgrade; 立即绑定 binds a tutor by invite code, and the offer is not made again. */
    @Test
    public void upgradeOfferLeadsToBindingATutor() {
        app.server().users.byMobile("13800000003").addProperty("first_leader", 0);
        app.login("13800000003");
        // what the order list opens once an order is paid
        Intent paid = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class)
                .putExtra("order_id", "9103").putExtra("orderSn", "202403030103").putExtra("price", "199.00").putExtra("type", 2);
        AppRule.launch(SuccessActivity.class, paid);
        AppRule.waitFor("the offer", () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains("您获得升级实习团长资格！"));
        AppRule.dialog().findViewById(R.id.cc_bind_teacher_at_once).performClick();
        Activity tutor = AppRule.next();
        ((EditText) tutor.findViewById(R.id.et_invite_code)).setText("1000002");
        AppRule.click(tutor, "绑定导师");
        AppRule.waitFor("the tutor", () -> AppRule.texts(tutor).contains("导师阿明"));
        assertEquals("绑定成功", AppRule.toast());

        AppRule.launch(SuccessActivity.class, paid);
        assertNull(AppRule.dialog());
    }

    /** Confirms the dialog the app asks with. */
    private static void confirm(String question) {
        AppRule.waitFor(question, () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains(question));
        AppRule.click(AppRule.dialog(), "确定");
    }

    /** Remind shipping, cancel and delete, confirm receipt, and change the address once. */
    @Test
    public void manageOrders() {
        app.login("13800000003");
        Activity orders = orders(0);
        AppRule.waitFor("the orders", () -> page(orders).contains("纯棉四件套 1.8m床"));

        Routes.clickInRow(orders, "云南高山蓝莓 2盒装", "提醒发货");
        AppRule.waitFor("the reminder", () -> "已提醒商家尽快发货".equals(AppRule.toast()));

        Routes.clickInRow(orders, "纯棉四件套 1.8m床", "取消订单");
        confirm("是否取消订单？");
        AppRule.waitFor("the cancelled order", () -> page(orders).contains("已取消"));
        Routes.clickInRow(orders, "纯棉四件套 1.8m床", "删除订单");
        confirm("是否删除订单？");
        AppRule.waitFor("the deleted order", () -> !page(orders).contains("纯棉四件套 1.8m床"));

        Routes.clickInRow(orders, "北欧简约陶瓷餐具 4件套", "确认收货");
        confirm("是否确认收货？");
        AppRule.waitFor("the received order", () -> !page(orders).contains("确认收货"));

        // the new address is picked from the address list
        Routes.clickInRow(orders, "云南高山蓝莓 2盒装", "修改地址");
        Intent pick = shadowOf(orders).getNextStartedActivity();
        Activity addresses = AppRule.launch(AddressActivity.class, pick);
        AppRule.waitFor("the addresses", () -> AppRule.texts(addresses).contains("小美"));
        AppRule.tapRow(addresses, "13800000003");
        shadowOf(orders).receiveResult(pick, Activity.RESULT_OK,
                shadowOf(addresses).getResultIntent());
        AppRule.waitFor("the changed address", () -> "地址修改成功".equals(AppRule.toast()));
        // once the list has the changed order, a second change is refused
        AppRule.waitFor("the refusal", () -> {
            Routes.clickInRow(orders, "云南高山蓝莓 2盒装", "修改地址");
            return "地址只限修改一次".equals(AppRule.toast());
        });
    }

    /** A shipped order's parcel: carrier, tracking number (copied) and its trace. */
    @Test
    public void trackLogistics() {
        app.login("13800000003");
        Activity orders = orders(3);
        AppRule.waitFor("the shipped order", () -> page(orders).contains("北欧简约陶瓷餐具 4件套"));
        AppRule.click(orders, "查看物流");
        Activity logistics = AppRule.next();
        AppRule.waitFor("the trace", () -> AppRule.texts(logistics).contains("SF1234567890"));
        List<String> shown = AppRule.texts(logistics);
        assertTrue(shown.toString(), shown.contains("顺丰速运") && shown.contains("快件已到达深圳南山集散中心"));
        AppRule.click(logistics, "复制");
        ClipboardManager clipboard = (ClipboardManager)
                logistics.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Ask for a refund of an order not shipped yet (at most what was paid) and follow it under 售后. */
    @Test
    public void refundAndFollowIt() {
        app.login("13800000003");
        Activity orders = orders(2);
        AppRule.waitFor("the unshipped order", () -> page(orders).contains("云南高山蓝莓 2盒装"));
        AppRule.click(orders, "申请退款");
        Activity apply = AppRule.next();
        assertTrue(AppRule.texts(apply).contains("最多可退 ¥39.90"));
        AppRule.click(apply, "不想要了");
        ((EditText) apply.findViewById(R.id.et_refund_money)).setText("50");
        AppRule.click(apply, "提交申请");
        assertEquals("退款金额不能超过实付金额 ¥39.90", AppRule.toast());
        ((EditText) apply.findViewById(R.id.et_refund_money)).setText("39.90");
        AppRule.click(apply, "提交申请");
        AppRule.waitFor("the refund request", apply::isFinishing);
        // the success screen's 查看订单 opens the order
        Activity success = AppRule.next();
        assertTrue(AppRule.texts(success).contains("申请退款提交成功!"));
        AppRule.click(success, "查看订单");
        Activity order = AppRule.next();
        AppRule.waitFor("the order", () -> AppRule.texts(order).contains("订单编号：202403010101"));

        RefundFragment.start(order);
        Activity refunds = AppRule.next();
        AppRule.waitFor("the refund", () -> AppRule.texts(refunds).contains("云南高山蓝莓 2盒装"));
        assertTrue(AppRule.texts(refunds).contains("退款中"));
    }

    /** An order's detail, as its row in the order list opens it. */
    private static Activity detail(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId);
        Activity detail = AppRule.launch(OrderDetailActivity.class, intent);
        AppRule.waitFor("the order", () -> AppRule.texts(detail).stream().anyMatch(t -> t.startsWith("订单编号：")));
        return detail;
    }

    /** A refund for a received order: an after-sale request followed under its progress; a return the seller agreed to gets the parcel's number. */
    @Test
    public void afterSaleAndSendBack() throws Exception {
        app.login("13800000003");
        Activity orders = orders(0);
        AppRule.waitFor("the orders", () -> page(orders).contains("每日坚果 30袋"));
        AppRule.tapRow(orders, "每日坚果 30袋");
        Activity detail = AppRule.next();
        AppRule.waitFor("the received order", () -> AppRule.texts(detail).contains("申请售后"));
        AppRule.click(detail, "申请售后");
        AppRule.tapRow(AppRule.next(), "仅退款");
        Activity apply = AppRule.next();
        AppRule.click(apply, "提交");
        assertEquals("请选择货物状态", AppRule.toast());
        AppRule.tapRow(apply, "货物状态");
        AppRule.click(AppRule.dialog(), "确定");
        AppRule.tapRow(apply, "退款原因");
        AppRule.waitFor("the reasons", () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains("快递一直未送到"));
        // a reason is picked by a finger on its name, under the title; 确定 takes it
        assertEquals(Arrays.asList("退款原因", "快递一直未送到", "不想要了", "确定"), AppRule.texts(AppRule.dialog()));
        Finger.tap(AppRule.find(AppRule.dialog(), "不想要了"));
        AppRule.click(AppRule.dialog(), "确定");
        assertTrue(AppRule.texts(apply).contains("不想要了"));
        AppRule.type(apply, R.id.et_explain, "一直没收到");
        // a proof picture: the add cell opens the album; the picture takes the cell, the add cell follows it
        RecyclerView proof = apply.findViewById(R.id.recyclerView);
        AppRule.pickPicture(apply, proof.getChildAt(0));
        AppRule.idleFor(100);
        assertEquals(2, proof.getChildCount());
        assertTrue(proof.getChildAt(0).findViewById(R.id.iv_delete).isShown());
        AppRule.click(apply, "提交");
        AppRule.waitFor("the request", apply::isFinishing);
        // the picture went up with the request
        JsonObject received = StandInServer.find(app.server().users.list(app.server().users.byMobile("13800000003"), "orders"), "order_id", "9103");
        assertEquals(1, received.getAsJsonObject("after_sale").getAsJsonArray("evidence").size());
        AppRule.waitFor("its progress", () -> AppRule.texts(detail).contains("售后申请处理中，请耐心等待"));
        AppRule.tapRow(detail, "售后申请处理中，请耐心等待");
        Activity progress = AppRule.next();
        AppRule.waitFor("the steps", () -> AppRule.texts(progress).contains("售后申请已提交"));
        assertTrue(AppRule.texts(progress).contains("一直没收到"));

        // user 2's return was agreed to: the parcel's carrier and number go back, both required
        app.login("13800000002");
        Activity agreed = detail("9202");
        AppRule.click(agreed, "填写寄回信息");
        View form = AppRule.dialog();
        ((EditText) form.findViewById(R.id.et_iv_code)).setText("YT0011223344");
        AppRule.click(form, "确定");
        assertEquals("请填写寄回快递公司", AppRule.toast());
        ((EditText) form.findViewById(R.id.et_express_company)).setText("圆通速递");
        AppRule.click(form, "确定");
        AppRule.waitFor("the parcel sent", () -> "寄回信息提交成功".equals(AppRule.toast()));
        assertFalse(form.isShown());
    }

    /**
     * A completed order's invoice section: a company invoice needs its title, tax number and
     * e-mail, a personal one the receiver's name, its title. The code keeps the submit button (tv_invoice)
     * hidden in every order state; its click handler is what a tap on it runs.
     */
    @Test
    public void applyForInvoice() {
        app.login("13800000002");
        Activity completed = detail("9201");
        assertTrue(completed.findViewById(R.id.ll_invoice).isShown());
        View submit = completed.findViewById(R.id.tv_invoice);
        AppRule.click(completed, "个人");
        assertFalse(completed.findViewById(R.id.et_tax_number).isShown());
        submit.performClick();
        assertEquals("请填写收票人姓名", AppRule.toast());

        AppRule.click(completed, "企业");
        AppRule.type(completed, R.id.et_invoice_title, "深圳某某科技有限公司");
        AppRule.idleFor(500);
        submit.performClick();
        assertEquals("请填写纳税人识别号", AppRule.toast());
        AppRule.type(completed, R.id.et_tax_number, "91440300MA5F000001");
        AppRule.type(completed, R.id.et_email, "xiaochun@example.com");
        AppRule.idleFor(500);
        submit.performClick();
        AppRule.waitFor("the request", completed::isFinishing);

        // a personal invoice is made out to the receiver named
        JsonObject order = StandInServer.find(app.server().users.list(app.server().users.byMobile("13800000002"), "orders"), "order_id", "9201");
        order.remove("invoice");
        Activity personal = detail("9201");
        AppRule.click(personal, "个人");
        AppRule.type(personal, R.id.et_name, "肖春");
        AppRule.type(personal, R.id.et_email, "xiaochun@example.com");
        AppRule.idleFor(500);
        personal.findViewById(R.id.tv_invoice).performClick();
        AppRule.waitFor("the request", personal::isFinishing);
        assertEquals("肖春", order.getAsJsonObject("invoice").get("invoice_title").getAsString());
    }

    /** The detail's buttons follow the order's state (user 3's four orders, user 2's completed one). */
    @Test
    public void detailButtonsFollowTheOrderState() {
        app.login("13800000003");
        String[][] shownAndNot = {
                {"9104", "支付 取消 修改地址", "删除 退款 确认收货 添加实名信息"},
                {"9101", "退款 修改地址", "支付 取消 删除 申请售后"},
                {"9102", "确认收货 查看物流 申请售后", "支付 退款 删除"},
                {"9103", "删除 查看物流 申请售后", "确认收货 退款 修改地址"}};
        for (String[] state : shownAndNot) {
            List<String> shown = AppRule.texts(detail(state[0]));
            for (String button : state[1].split(" ")) assertTrue(state[0] + " " + shown, shown.contains(button));
            for (String button : state[2].split(" ")) assertFalse(state[0] + " " + shown, shown.contains(button));
            assertFalse(shown.contains("开具发票"));
        }
        app.login("13800000002");
        List<String> completed = AppRule.texts(detail("9201"));
        assertTrue(completed.toString(), completed.contains("删除") && completed.contains("开具发票"));
        assertFalse(completed.contains("申请售后"));
    }

    /** Taobao orders by settlement state, and the other platforms' orders filtered by platform. */
    @Test
    public void platformOrders() {
        app.login("13800000001");
        Activity taobao = platformOrders(1);
        AppRule.waitFor("the Taobao orders", () -> page(taobao).contains("加厚珊瑚绒毛毯"));
        assertTrue(page(taobao).contains("无线蓝牙耳机"));
        // an order's goods opens on its platform
        AppRule.tapRow(taobao, "加厚珊瑚绒毛毯");
        Intent goods = AppRule.opened();
        assertEquals(Arrays.asList("620000000001", "1"), Arrays.asList(goods.getStringExtra("itemId"), goods.getStringExtra("from")));
        // the settlement tabs are drawn readable (white on white they hid)
        AppRule.tapRow(taobao.findViewById(R.id.tab), "已结算");
        int title = AppRule.find(taobao.findViewById(R.id.tab), "全部").getCurrentTextColor();
        assertTrue(Integer.toHexString(title), Color.red(title) + Color.green(title) + Color.blue(title) < 3 * 0xCC);
        AppRule.waitFor("the settled orders", () -> page(taobao).contains("无线蓝牙耳机"));
        assertFalse(page(taobao).contains("加厚珊瑚绒毛毯"));

        Activity others = platformOrders(-1);
        AppRule.waitFor("the other platforms' orders", () -> page(others).contains("拼多多 收纳盒3个装"));
        assertTrue(page(others).contains("京东自营 电热水壶"));
        others.findViewById(R.id.iv_screen_other_order).performClick();
        AppRule.tapRow(others, "京东订单");
        AppRule.click(others, "确定");
        AppRule.waitFor("the JD orders", () -> !page(others).contains("拼多多 收纳盒3个装"));
        assertTrue(page(others).contains("京东自营 电热水壶"));
        // 粉丝订单 and 确定 lie on the screen; the user's fans have no JD order
        others.findViewById(R.id.iv_screen_other_order).performClick();
        AppRule.idleFor(100);
        for (String shown : new String[]{"粉丝订单", "确定"}) {
            assertTrue(shown, AppRule.find(others.getWindow().getDecorView(), shown).getGlobalVisibleRect(new Rect()));
        }
        AppRule.tapRow(others, "粉丝订单");
        AppRule.click(others, "确定");
        AppRule.waitFor("the fans' JD orders", () -> !page(others).contains("京东自营 电热水壶"));
    }

    /** The other platforms' order filter set to 美团 (platform 5): confirmed, the title names 美团订单. */
    @Test
    public void orderFilterSetToMeituan() {
        app.login("13800000001");
        Activity others = platformOrders(-1);
        ((OrderScreenView) others.findViewById(R.id.orderscreenview)).setPlatfrom(5);
        others.findViewById(R.id.iv_screen_other_order).performClick();
        AppRule.click(others, "确定");
        assertTrue(AppRule.texts(others).toString(), AppRule.texts(others).contains("美团订单"));
    }

    /** Mine's 淘宝订单 (platform 1) and 其他平台订单 (-1) entries. */
    private static Activity platformOrders(int platform) {
        Class<TaobaoOrderActivity> screen = TaobaoOrderActivity.class;
        return AppRule.launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("platfrom", platform).putExtra("ismy", -1));
    }

    /** Search my orders by goods name, Taobao ones on the Taobao tab and own-mall ones on 纯购推荐. */
    @Test
    public void searchOrders() {
        app.login("13800000001");
        Activity search = AppRule.launch(SearchOrderActivity.class);
        assertFalse(page(search).contains("暂无相关订单")); // nothing searched yet
        EditText input = search.findViewById(R.id.et_input_search);
        input.setText("毛毯");
        search.findViewById(R.id.tv_search).performClick();
        AppRule.waitFor("the Taobao order found", () -> page(search).contains("加厚珊瑚绒毛毯"));
        assertFalse(page(search).contains("无线蓝牙耳机"));
        AppRule.settle(); // each page searched: the other page's answer comes in before the next search

        // the platform tabs are drawn readable (white on white they hid)
        AppRule.tapRow(search.findViewById(R.id.tab), "纯购推荐");
        int title = AppRule.find(search.findViewById(R.id.tab), "淘宝").getCurrentTextColor();
        assertTrue(Integer.toHexString(title), Color.red(title) + Color.green(title) + Color.blue(title) < 3 * 0xCC);
        AppRule.idleFor(100); // the pager lays the page out, with its fragment, on the next frame
        input.setText("蓝莓");
        search.findViewById(R.id.tv_search).performClick();
        AppRule.waitFor("the own order found", () -> page(search).contains("云南高山蓝莓 2盒装"));
        assertFalse(page(search).contains("纯棉四件套 1.8m床"));
        // an order number that doesn't exist finds nothing, and says so
        input.setText("202499999999");
        search.findViewById(R.id.tv_search).performClick();
        AppRule.waitFor("no result", () -> page(search).contains("暂无相关订单"));
        assertFalse(page(search).contains("云南高山蓝莓 2盒装"));
    }

    /** On the order search results, the clear-word icon and 取消 take their taps (the screen's handler hears them). */
    @Test
    public void searchResultClearIconAndCancelTakeTaps() {
        Activity result = AppRule.launch(SearchOrderResultActivity.class);
        assertTrue(result.findViewById(R.id.iv_clear_search_word).performClick());
        assertTrue(result.findViewById(R.id.tv_cancel).performClick());
    }

    /** A row of order buttons acts on the order it is given: 删除订单 and 输入寄回信息 hand the listener that order's id. */
    @Test
    public void orderButtonRowDeletesTheOrderItIsGiven() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout row = new LinearLayout(screen);
        row.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        List<String> calls = new ArrayList<>();
        OrderBtnView.IOrderActionListener listener = (OrderBtnView.IOrderActionListener) Proxy.newProxyInstance(
                OrderBtnView.class.getClassLoader(), new Class<?>[]{OrderBtnView.IOrderActionListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0]);
                    return null;
                });
        new OrderBtnView.Builder(screen, row, new OrderBtnViewBean(), listener)
                .setOrderDetailBean(new Gson().fromJson("{\"order_id\":\"9103\"}", OrderDetailBean.class))
                .deleteOrder().sendBackInfo().build();
        row.getChildAt(0).performClick();
        row.getChildAt(1).performClick();
        assertEquals(Arrays.asList("delOrder 9103", "sendBackInfo 9103"), calls);
    }

    /** Retrieve a lost platform order by its number: found, retrieved, then shown as retrieved and under 淘宝订单. */
    @Test
    public void retrieveLostOrder() {
        app.login("13800000001");
        Activity recovery = AppRule.launch(OrderRecoveryActivity.class);
        EditText number = recovery.findViewById(R.id.ed_sn);
        number.setText("TB2099000000000");
        AppRule.click(recovery, "搜索");
        AppRule.waitFor("no result", () -> "未查询到该订单".equals(AppRule.toast()));
        assertFalse(recovery.findViewById(R.id.vg_order_retrieve).isShown());

        number.setText("TB2024022800009");
        AppRule.click(recovery, "搜索");
        AppRule.waitFor("the order card", () -> AppRule.texts(recovery).contains("可找回"));
        assertTrue(AppRule.texts(recovery).contains("纯棉毛巾 4条装"));
        // 取消 puts the card away; searching again brings it back
        AppRule.click(recovery, "取消");
        assertFalse(AppRule.texts(recovery).toString(), AppRule.texts(recovery).contains("纯棉毛巾 4条装") || AppRule.texts(recovery).contains("确定"));
        AppRule.click(recovery, "搜索");
        AppRule.waitFor("the order card again", () -> AppRule.texts(recovery).contains("可找回"));
        AppRule.click(recovery, "确定");
        AppRule.waitFor("the retrieval", () -> !recovery.findViewById(R.id.vg_order_retrieve).isShown());

        AppRule.click(recovery, "搜索");
        AppRule.waitFor("the retrieved order", () -> AppRule.texts(recovery).contains("已找回"));
    }
}
