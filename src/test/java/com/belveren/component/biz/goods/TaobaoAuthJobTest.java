/*
 * Plays the Taobao authorisation loop against the test server. The detail's buy button asks for
 * authorisation, and the test then leaves the screen through pause and resume; on resume the app
 * checks the authorisation. Between those steps the test edits the server's user record, so each
 * resume sees a new answer. An empty tb_auth gives a failure toast or dialog, while a value gives
 * 授权成功 and is kept on User. Account security then unbinds, which empties tb_auth, authorises again
 * through the web page, and has a second unbind refused. The PDD test follows the same steps with
 * pdd_auth before sharing.
 */
package com.belveren.component.biz.goods;

import static com.belveren.component.biz.goods.PlatformGoodsJobTest.platformGoods;
import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.toast;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belveren.component.R;
import com.belveren.component.biz.personal.AccountAndSecurityActivity;
import com.belveren.module_base.User;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Authorising Taobao from a Taobao goods (OtherGoodsDetailActivity): the authorisation page
 * opens through Baichuan; back in the app the authorisation is checked: not given ("授权失败"),
 * then given (the test plays Taobao's answer to the server: "授权成功"), after which buying goes on
 * to Taobao; then unbinding it in account security, authorising again there through the failure
 * dialog's web page, and a second unbind refused within two minutes. Sharing a PDD goods asks for
 * PDD's authorisation first in the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class TaobaoAuthJobTest {

    @Rule
    public final AppRule app = new AppRule();
    /** 立即购买, then 确定 in the authorisation dialog (it says what is asked): Baichuan is asked to open the authorisation page. */
    private static void buyAndAuthorise(OtherGoodsDetailActivity detail) {
        idleFor(600);
        detail.findViewById(R.id.fl_buy).performClick();
        idle();
        assertTrue(texts(dialog()).contains("淘宝授权：购买淘宝商品前，请先授权您的淘宝账号，授权后下单才能得到返利"));
        click(dialog(), "确定");
        // The closing dialog is the only sign checked that the authorisation page was asked for.
        waitFor("the authorisation page", () -> dialog() == null);
    }

    @Test
    public void authoriseThenUnbind() {
        app.login("13800000001");
        // This is the server's own JSON record for the user, and editing it below changes the
        // answer the app gets at its next check.
        JsonObject user = app.server().users.byMobile("13800000001");
        // The activity is built with an ActivityController rather than launched, so the test can
        // pause and resume it to play leaving for Taobao and coming back.
        ActivityController<OtherGoodsDetailActivity> screen = Robolectric.buildActivity(OtherGoodsDetailActivity.class, platformGoods("620000000001", "1")).setup();
        OtherGoodsDetailActivity detail = screen.get();
        waitFor("the goods", () -> texts(detail).contains("59.00"));

        buyAndAuthorise(detail);
        // Nothing has been written to tb_auth yet, so the check on this resume fails.
        screen.pause().resume();
        waitFor("授权失败", () -> "授权失败".equals(toast()));

        buyAndAuthorise(detail);
        // The value is set before the resume, because the resume is what runs the check.
        user.addProperty("tb_auth", "tb_1_standin");
        screen.pause().resume();
        waitFor("授权成功", () -> "授权成功".equals(toast()));
        // The value the server holds is stored on User unchanged.
        assertEquals("tb_1_standin", User.gettb_auth());

        // buying now opens the goods in Taobao after the configured pause, with the way back to the app shown
        idleFor(600);
        detail.findViewById(R.id.fl_buy).performClick();
        idle();
        assertTrue(texts(dialog()).contains("复制商品标题，打开App即可搜索"));
        // 2000 ms is the time the test allows for that pause, and the dialog must be gone
        // afterwards or waitFor fails.
        idleFor(2000);
        waitFor("Taobao", () -> dialog() == null);

        ActivityController<AccountAndSecurityActivity> securityScreen = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup();
        AccountAndSecurityActivity security = securityScreen.get();
        AppRule.settle();
        assertTrue(texts(security).contains("已授权"));
        security.findViewById(R.id.rl_tb_auth).performClick();
        idle();
        click(dialog(), "解绑");
        waitFor("取消授权成功", () -> "取消授权成功".equals(toast()));
        // Unbinding leaves tb_auth as an empty string rather than removing the field, which is why
        // getAsString can be read here.
        assertEquals("", user.get("tb_auth").getAsString());

        // authorising again there: back from Taobao unauthorised, the failure dialog offers the web page,
        // which authorises; a second unbind within two minutes is refused
        idleFor(600);
        security.findViewById(R.id.rl_tb_auth).performClick();
        waitFor("the authorisation page", () -> dialog() == null);
        securityScreen.pause().resume();
        // On this screen a failed check shows as a dialog with a 网页授权 choice, not as the toast
        // seen on the detail screen.
        waitFor("the failure dialog", () -> dialog() != null && texts(dialog()).contains("淘宝授权未成功，请重新授权或用网页授权；多次失败请联系客服"));
        click(dialog(), "网页授权");
        // The web page is opened by an intent whose url extra is the server's base URL plus
        // /page/auth.
        assertEquals(app.server().baseUrl() + "/page/auth", AppRule.opened().getStringExtra("url"));
        // A new value is set, so the 已授权 text below can only come from this second check.
        user.addProperty("tb_auth", "tb_1_again");
        securityScreen.pause().resume();
        waitFor("已授权", () -> texts(security).contains("已授权"));
        security.findViewById(R.id.rl_tb_auth).performClick();
        idle();
        click(dialog(), "解绑");
        // Only the refusal toast is checked for the second unbind.
        assertEquals("两分钟后才能重新解绑~", toast());
    }

    @Test
    public void pddAuthorisationBeforeSharing() {
        app.login("13800000001");
        // Goods 330000000001 with from "3" is a PDD goods, and with pdd_auth unset the share view
        // opens the PDD authorisation page instead of a share dialog.
        ActivityController<OtherGoodsDetailActivity> screen = Robolectric.buildActivity(OtherGoodsDetailActivity.class, platformGoods("330000000001", "3")).setup();
        OtherGoodsDetailActivity detail = screen.get();
        waitFor("the goods", () -> texts(detail).contains("29.90"));
        idleFor(600);
        detail.findViewById(R.id.vg_share).performClick();
        // This address is read with getDataString, unlike the Taobao web page, whose address
        // travels in a url extra.
        assertEquals(app.server().baseUrl() + "/page/pdd-auth", AppRule.opened().getDataString());

        // pdd_auth is set as the number 1, not as a string.
        app.server().users.byMobile("13800000001").addProperty("pdd_auth", 1);
        screen.pause().resume();
        waitFor("授权成功", () -> "授权成功".equals(toast()));
        assertTrue(User.isPDDAuth());
    }
}
