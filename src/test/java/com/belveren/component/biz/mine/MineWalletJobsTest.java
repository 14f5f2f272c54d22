package com.belveren.component.biz.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.bank.BindBankCardActivity;
import com.belveren.component.biz.mine.coins.cash.OpenProtocolActivity;
import com.belveren.component.biz.mine.coins.cash.password.FindPasswordSuccessActivity;
import com.belveren.component.biz.mine.coins.verify.VerifyPhoneCodeActivity;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.NetManager;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import java.util.Arrays;

/**
 * Jobs of the wallet, against the stand-in server. User 3 has ¥36.80 of
 * platform commission and ¥30.00 of own-mall commission to withdraw, her 账户余额 ¥66.80.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class MineWalletJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    /** Taps the view and lets the screen answer (ButterKnife drops a second tap until then). */
    private static void tap(Activity screen, int view) {
        screen.findViewById(view).performClick();
        AppRule.idle();
    }

    /** Whether the view is on screen with a size a finger can find (not hidden, not 0 px). */
    private static boolean seen(View view) {
        Rect shown = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.height() > 0;
    }

    /** The top of the view on the screen. */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static ApiService api() {
        return NetManager.retrofit().create(ApiService.class);
    }

    /** A user who has passed the identity check, signed the withdrawal agreement and bound Alipay. */
    private void verifiedUser() {
        JsonObject user = app.server().users.byMobile("13800000003");
        user.addProperty("is_auth", 1);
        user.addProperty("realname", "张小美");
        user.addProperty("withdraw_sign", 1);
        app.login("13800000003");
        api().onBindAlipay("张小美", "xiaomei@example.com").blockingFirst();
    }

    /** The wallet's balances, a withdrawal to Alipay, and the withdrawal in the wallet's flow. */
    @Test
    public void withdrawToAlipay() {
        verifiedUser();
        Activity wallet = wallet();
        AppRule.waitFor("the balances", () -> AppRule.texts(wallet).containsAll(Arrays.asList("剩余¥36.80", "¥66.80", "剩余¥30.00")));

        Activity cashOut = cashOut(wallet);
        View page = Routes.pageView((FragmentActivity) cashOut);
        // more than the balance is refused before anything is sent
        ((EditText) page.findViewById(R.id.et_cash_out_count)).setText("40");
        AppRule.click(page, "确认提现");
        assertEquals("输入金额大于零钱余额", AppRule.toast());
        ((EditText) page.findViewById(R.id.et_cash_out_count)).setText("20");
        AppRule.idleFor(1000); // the button takes one tap a second
        AppRule.click(page, "确认提现");
        AppRule.waitFor("the confirmation", () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains("¥20"));
        AppRule.click(AppRule.dialog(), "确定");
        AppRule.waitFor("the withdrawal", () -> AppRule.texts(cashOut).contains("提现申请已提交，预计1-3个工作日到账"));
        AppRule.idleFor(1500);
        assertTrue(cashOut.isFinishing());
        AppRule.waitFor("the new balance", () -> AppRule.texts(wallet).contains("剩余¥16.80"));

        tap(wallet, R.id.toolbar_btn_right);
        Activity flow = AppRule.next();
        AppRule.waitFor("the flow", () -> AppRule.texts(flow).contains("提现到支付宝"));
        assertTrue(AppRule.texts(flow).contains("-20.00"));
        AppRule.tapRow(flow, "提现到支付宝");
        Activity detail = AppRule.next();
        AppRule.waitFor("the withdrawal's steps", () -> AppRule.texts(detail).contains("审核中"));
        assertTrue(AppRule.texts(detail).contains("¥20.00"));

        // Mine's 账户余额 is less by the withdrawal
        Activity mine = AppRule.mine();
        AppRule.waitFor("the balance", () -> AppRule.texts(mine).contains("¥46.80"));
    }

    /** The identity check for withdrawals: a code to the user's phone, both ID card pictures (read into the form), then the result. */
    @Test
    public void verifyIdentity() throws Exception {
        app.login("13800000003");
        Activity phone = AppRule.launch(VerifyPhoneCodeActivity.class);
        tap(phone, R.id.btn_verify_code);
        AppRule.waitFor("the code", () -> app.server().smsCode("13800000003") != null);
        ((EditText) phone.findViewById(R.id.et_bind_bank_code)).setText(app.server().smsCode("13800000003"));
        tap(phone, R.id.btn_verify_real_name_as_soon);
        Activity card = AppRule.next();
        // the two picture slots show where the pictures go; the number field says what it takes; 确定 is under the form
        for (int slot : new int[]{R.id.iv_bank_card_front, R.id.iv_bank_card_back}) {
            assertTrue(seen(card.findViewById(slot)) && ((ImageView) card.findViewById(slot)).getDrawable() != null);
        }
        assertEquals("请输入身份证号码", String.valueOf(((EditText) card.findViewById(R.id.et_verify_bank_card_id)).getHint()));
        assertTrue(top(card.findViewById(R.id.btn_verify_bank)) > top(card.findViewById(R.id.et_verify_bank_card_id)));

        AppRule.pickPicture(card, card.findViewById(R.id.iv_bank_card_front));
        AppRule.waitFor("the card read", () -> "440106199203031234".equals(((EditText) card.findViewById(R.id.et_verify_bank_card_id)).getText().toString()));
        assertEquals("张小美", ((EditText) card.findViewById(R.id.et_verify_bank_card_real_name)).getText().toString());
        AppRule.pickPicture(card, card.findViewById(R.id.iv_bank_card_back));
        // the button takes taps once the name and number are filled; it submits once the back picture is up too
        AppRule.waitFor("the submission", () -> {
            tap(card, R.id.btn_verify_bank);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Activity result = AppRule.next();
        AppRule.waitFor("the verified identity", () -> AppRule.texts(result).contains("440106199203031234"));
        assertTrue(AppRule.texts(result).contains("张小美"));
        assertTrue(phone.isFinishing());
    }

    /** Sign the withdrawal agreement, then bind the Alipay account with a new cash-out password. */
    @Test
    public void signAgreementAndBindAlipay() {
        JsonObject user = app.server().users.byMobile("13800000003");
        user.addProperty("is_auth", 1);
        user.addProperty("realname", "张小美");
        app.login("13800000003");
        Activity protocol = AppRule.launch(OpenProtocolActivity.class);
        AppRule.waitFor("the agreement", () -> AppRule.texts(protocol).contains("《提现服务协议》"));
        tap(protocol, R.id.btn_open_protocol);
        assertEquals("请勾选同意协议！", AppRule.toast());
        assertTrue(seen(protocol.findViewById(R.id.tv_agree_protocol)));
        tap(protocol, R.id.tv_agree_protocol);
        tap(protocol, R.id.btn_open_protocol);
        Activity alipay = AppRule.next();
        assertEquals("请绑定支付宝，才能进行提现", AppRule.toast());
        assertEquals(1, user.get("withdraw_sign").getAsInt());

        AppRule.waitFor("the verified name", () -> AppRule.texts(alipay).contains("张小美"));
        ((EditText) alipay.findViewById(R.id.et_account)).setText("xiaomei@example.com");
        ((EditText) alipay.findViewById(R.id.et_cash_out_pwd)).setText("123456");
        assertTrue(((EditText) alipay.findViewById(R.id.et_cash_out_pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        ((EditText) alipay.findViewById(R.id.et_sure_cash_out_pwd)).setText("123457");
        tap(alipay, R.id.btn_cash_out_confirm);
        assertEquals("提现密码必须一致", AppRule.toast());
        ((EditText) alipay.findViewById(R.id.et_sure_cash_out_pwd)).setText("123456");
        tap(alipay, R.id.btn_cash_out_confirm);
        AppRule.waitFor("the binding", alipay::isFinishing);
        assertEquals("xiaomei@example.com", api().getBankList(null).blockingFirst().getData().get(0).getBankNo());

        // 修改 at the withdrawal changes the account: no password asked there
        Activity cashOut = cashOut(wallet());
        AppRule.click(Routes.pageView((FragmentActivity) cashOut), "修改");
        Activity change = AppRule.next();
        AppRule.waitFor("the verified name", () -> AppRule.texts(change).contains("张小美"));
        assertTrue(!seen(change.findViewById(R.id.et_cash_out_pwd)) && !seen(change.findViewById(R.id.et_sure_cash_out_pwd)));
        ((EditText) change.findViewById(R.id.et_account)).setText("13800000003");
        tap(change, R.id.btn_cash_out_confirm);
        AppRule.waitFor("the change", change::isFinishing);
        assertEquals("13800000003", api().getBankList(null).blockingFirst().getData().get(0).getBankNo());
    }

    /** Binding a bank card sends the SMS code as typed, its leading 0 too. */
    @Test
    public void bindBankCardSendsTheCodeAsTyped() {
        verifiedUser();
        String[] sent = new String[1];
        app.server().on("Api/Wallet/bindBankCard", r -> {
            sent[0] = r.get("yzm");
            return StandInServer.ok(null, "绑定成功");
        });
        Activity bind = AppRule.launch(BindBankCardActivity.class);
        AppRule.type(bind, R.id.et_bind_bank_card, "6222020200112233445");
        AppRule.type(bind, R.id.et_bind_bank_branch, "工商银行");
        AppRule.type(bind, R.id.et_bind_bank_mobile, "13800000003");
        AppRule.type(bind, R.id.et_bind_bank_code, "012345");
        tap(bind, R.id.btn_verify_as_soon);
        AppRule.waitFor("the binding", bind::isFinishing);
        assertEquals("012345", sent[0]);
    }

    /** The wallet, as the user opens it: Mine's 我的钱包. */
    private static Activity wallet() {
        AppRule.tapRow(AppRule.mine(), "我的钱包");
        return AppRule.next();
    }

    /** The wallet's 提现, once the Alipay account and the balance are in. */
    private static Activity cashOut(Activity wallet) {
        tap(wallet, R.id.btn_wallet_cps_commission);
        Activity cashOut = AppRule.next();
        AppRule.waitFor("the Alipay account", () -> AppRule.texts(cashOut).contains("xiaomei@example.com"));
        AppRule.settle(); // and the balance
        return cashOut;
    }

    /** Types the 6-digit cash-out password into the password dialog's boxes. */
    private static void typePassword(View dialog, String password) {
        ViewGroup boxes = dialog.findViewById(R.id.vcd_cash_out);
        for (int i = 0; i < password.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(password.substring(i, i + 1));
        }
        AppRule.idle();
    }

    /**
     * A withdrawal with the cash-out password on: a wrong password in the withdrawal's password
     * dialog, 忘记密码 there resets it (the user's phone, a 6-digit code, the new password twice),
     * and the new one withdraws.
     */
    @Test
    public void resetCashOutPassword() {
        app.server().users.byMobile("13800000003").addProperty("switch_cashout_paypwd", 1);
        verifiedUser();
        String old = MD5Utils.md5Decode32("123456");
        api().onBindAlipay("张小美", "xiaomei@example.com", old, old).blockingFirst(); // the password set with Alipay
        Activity cashOut = cashOut(wallet());
        View page = Routes.pageView((FragmentActivity) cashOut);
        ((EditText) page.findViewById(R.id.et_cash_out_count)).setText("20");
        AppRule.click(page, "确认提现");
        AppRule.waitFor("the confirmation", () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains("¥20"));
        AppRule.click(AppRule.dialog(), "确定");
        View passwordDialog = AppRule.dialog();
        typePassword(passwordDialog, "111111");
        AppRule.waitFor("the refusal", () -> AppRule.texts(passwordDialog).contains("提现密码错误"));

        AppRule.click(passwordDialog, "忘记密码");
        Activity phone = AppRule.next();
        assertTrue(AppRule.dialog() == null);
        // a number not the user's is refused on the screen
        ((EditText) phone.findViewById(R.id.cet_cash_out_find_phone)).setText("138 0000 0009");
        tap(phone, R.id.btn_cash_out_next);
        assertTrue(AppRule.texts(phone).contains("请填写正确的手机号码"));
        ((EditText) phone.findViewById(R.id.cet_cash_out_find_phone)).setText("138 0000 0003");
        tap(phone, R.id.btn_cash_out_next);
        Activity code = AppRule.next();
        tap(code, R.id.cdb_cash_out_code);
        AppRule.waitFor("the code", () -> app.server().smsCode("13800000003") != null);
        ((EditText) code.findViewById(R.id.et_cash_out_code)).setText(app.server().smsCode("13800000003"));
        tap(code, R.id.btn_cash_out_next);
        Activity password = AppRule.next();
        // two different passwords: the message covers the form until its close mark is tapped
        ((EditText) password.findViewById(R.id.cet_cash_out_new_pw)).setText("654321");
        ((EditText) password.findViewById(R.id.ce_cash_out_pw_again)).setText("654322");
        tap(password, R.id.btn_cash_out_pw_next);
        assertTrue(AppRule.texts(password).contains("两次填写的密码不一致"));
        assertTrue(seen(password.findViewById(R.id.iv_cash_out_error_close)));
        tap(password, R.id.iv_cash_out_error_close);
        assertTrue(!AppRule.texts(password).contains("两次填写的密码不一致"));
        ((EditText) password.findViewById(R.id.cet_cash_out_new_pw)).setText("654321");
        ((EditText) password.findViewById(R.id.ce_cash_out_pw_again)).setText("654321");
        tap(password, R.id.btn_cash_out_pw_next);
        Activity done = AppRule.next();
        assertEquals(FindPasswordSuccessActivity.class, done.getClass());
        tap(done, R.id.btn_cash_out_change_pw_success);
        assertTrue(phone.isFinishing() && code.isFinishing() && password.isFinishing() && done.isFinishing());

        // back at the withdrawal, the new password is the one it takes
        AppRule.idleFor(1000); // the button takes one tap a second
        AppRule.click(page, "确认提现");
        AppRule.waitFor("the confirmation", () -> AppRule.dialog() != null && AppRule.texts(AppRule.dialog()).contains("¥20"));
        AppRule.click(AppRule.dialog(), "确定");
        typePassword(AppRule.dialog(), "654321");
        AppRule.waitFor("the withdrawal", () -> AppRule.texts(cashOut).contains("提现申请已提交，预计1-3个工作日到账"));
    }

    /** Commission details, from Mine's 佣金明细: the settled and due sums of the team's orders (user 2's: 小纯's and 小美's), and the orders under each. */
    @Test
    public void commissionDetails() {
        app.login("13800000002");
        AppRule.tapRow(AppRule.mine(), "佣金明细");
        Activity details = AppRule.next();
        AppRule.waitFor("the commission", () -> AppRule.texts(details).containsAll(Arrays.asList("6.90", "25.58", "订单号：202403030103", "收益 +6.90")));
        // the tabs are read by their titles (white on white they hid)
        int title = AppRule.find(details.findViewById(R.id.tab), "待结算").getCurrentTextColor();
        assertTrue(Integer.toHexString(title), Color.red(title) + Color.green(title) + Color.blue(title) < 3 * 0xCC);
        View due = AppRule.find(details.getWindow().getDecorView(), "收益 +17.60");
        assertTrue(!seen(due));
        AppRule.tapRow(details, "待结算");
        AppRule.waitFor("the due commission", () -> seen(due) && AppRule.texts(details).containsAll(Arrays.asList("订单号：202403010001", "收益 +3.99")));
    }
}
