package com.belveren.component.biz.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.AlipayCashOutActivity;
import com.belveren.component.biz.mine.coins.MyWalletActivity;
import com.belveren.component.biz.mine.coins.WalletFlowActivity;
import com.belveren.component.biz.mine.coins.WithdrawDetailActivity;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.NetManager;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Jobs of the wallet (jobs.md, section H), against the stand-in server. User 3 has ¥58.60 of
 * platform commission and ¥69.90 of own-mall commission to withdraw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class MineWalletJobsTest {

    @Rule
    public final AppRule app = new AppRule();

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

    /** J58: the wallet's balances, a withdrawal to Alipay, and the withdrawal in the wallet's flow. */
    @Test
    public void withdrawToAlipay() {
        verifiedUser();
        Routes.add("/app/AlipayCashOutActivity", AlipayCashOutActivity.class);
        Routes.add("/app/WalletFlowActivity", WalletFlowActivity.class);
        Routes.add("/login/withdraw_detail", WithdrawDetailActivity.class);
        Activity wallet = AppRule.launch(MyWalletActivity.class);
        AppRule.waitFor("the balances", () -> AppRule.texts(wallet).contains("剩余¥58.60"));
        List<String> shown = AppRule.texts(wallet);
        assertTrue(shown.toString(), shown.contains("¥128.50") && shown.contains("剩余¥69.90"));

        wallet.findViewById(R.id.btn_wallet_cps_commission).performClick();
        Activity cashOut = Routes.next();
        AppRule.waitFor("the Alipay account", () -> AppRule.texts(cashOut).contains("xiaomei@example.com"));
        android.view.View page = pageView((androidx.fragment.app.FragmentActivity) cashOut);
        // more than the balance is refused before anything is sent
        ((EditText) page.findViewById(R.id.et_cash_out_count)).setText("60");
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
        AppRule.waitFor("the new balance", () -> AppRule.texts(wallet).contains("剩余¥38.60"));

        wallet.findViewById(R.id.toolbar_btn_right).performClick();
        Activity flow = Routes.next();
        AppRule.waitFor("the flow", () -> AppRule.texts(flow).contains("提现到支付宝"));
        assertTrue(AppRule.texts(flow).contains("-20.00"));
        Routes.tapRow(flow, "提现到支付宝");
        Activity detail = Routes.next();
        AppRule.waitFor("the withdrawal's steps", () -> AppRule.texts(detail).contains("审核中"));
        assertTrue(AppRule.texts(detail).contains("¥20.00"));
    }

    /** The view of the pager page now shown. */
    private static android.view.View pageView(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isMenuVisible() && fragment.getView() != null) return fragment.getView();
        }
        throw new AssertionError("no page shown");
    }
}
