package com.belveren.component.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.manager.AppManager;
import com.belveren.testsupport.AppRule;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rules of the shared screen parts that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    @Rule
    public final AppRule app = new AppRule();

    /** The order's pay dialog: the method the user picks is the one handed to the pay callback. */
    @Test
    public void payDialogHandsThePickedMethodToItsCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Gson gson = new Gson();
        List<PayListBean> methods = Arrays.asList(
                gson.fromJson("{\"pay_name\":\"wxpay\",\"front_name\":\"微信支付\",\"is_default\":1}", PayListBean.class),
                gson.fromJson("{\"pay_name\":\"balance\",\"front_name\":\"余额支付\"}", PayListBean.class));
        List<Object> results = new ArrayList<>();

        DialogClass.showDialogPay(methods, activity, "支付", "9.90", true, (view, data) -> results.add(data));
        AppRule.idle();
        View dialog = AppRule.dialog();
        // the row is what takes the tap, not its text
        ((View) AppRule.find(dialog, "余额支付").getParent()).performClick();
        AppRule.click(dialog, "确认支付¥9.90");

        assertEquals(Arrays.asList("balance"), results);
    }

    /** The jump table's shop jump (type 41): a signed-in user's 拼多多 goods (platform code "3") opens its link outside the app. */
    @Test
    public void cpsJumpOpensThePlatformLink() {
        app.login("13800000001");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppManager.getAppManager().addActivity(activity);
        GuideGoodsDetailBean goods = new Gson().fromJson("{\"itemId\":\"330000000001\",\"from\":\"3\",\"tag\":\"拼多多\"}", GuideGoodsDetailBean.class);

        HomeBaseType.router(HomeBaseType.COMMON_JUMP_TO_CPS_TYPE, "pinduoduo://goods?goods_id=330000000001", goods);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("pinduoduo://goods?goods_id=330000000001", opened.getDataString());
    }

    /** Copying a goods' Taobao token puts that token on the clipboard, in place of what was there. */
    @Test
    public void copyTklPutsTheGoodsTokenOnTheClipboard() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppManager.getAppManager().addActivity(activity);
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copied", "今天吃什么"));
        GuideGoodsDetailBean goods = new Gson().fromJson("{\"itemId\":\"620000000001\",\"tag\":\"淘\",\"tkl\":\"￥Ab12Cd34￥\"}", GuideGoodsDetailBean.class);

        TklUtil.copyTkl(goods);

        assertEquals("￥Ab12Cd34￥", ClipboardUtil.getClipContent());
    }
}
