package com.belveren.component.biz.login;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.next;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.toast;
import static com.belveren.testsupport.AppRule.type;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.api.base.NetManager;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.testsupport.AppRule;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.leo.libqrcode.encode.ZbarEncodeUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.obbelio.chungoulife.wxapi.WXEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The login jobs against the stand-in, from the login screens as the app opens them (RouterUtils),
 * following the app's own routes from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Rule
    public final AppRule app = new AppRule();
    private static void tickAgreement(Activity screen) {
        ((CheckBox) screen.findViewById(R.id.iv_check_agreement)).setChecked(true);
    }

    /** The login screen as the app opens it, then "其他方式登录": the phone login. */
    private static Activity quickLogin() {
        RouterUtils.openLogin();
        Activity login = next();
        click(login, "其他方式登录");
        return next();
    }

    /**
     * A WeChat user new to the app binds a phone (SMS code) and an inviter, and is registered and
     * logged in; the next WeChat login goes straight in.
     */
    @Test
    public void logInWithWeChatBindingAPhoneTheFirstTime() throws Exception {
        weChatInstalled();
        pointWeChatWebApiAtStandIn();
        RouterUtils.openLogin();
        Activity login = next();
        tickAgreement(login);
        click(login, "微信登录");
        assertTrue(next() instanceof WXEntryActivity);

        Activity bindPhone = next();
        assertTrue(bindPhone instanceof BindPhoneActivity);
        type(bindPhone, R.id.et_phone, "13900000088");
        tickAgreement(bindPhone);
        click(bindPhone, "获取验证码");
        Activity sendCode = next();
        assertTrue(texts(sendCode).contains("验证码已发送至 13900000088"));
        type(sendCode, R.id.et_code, app.server().smsCode("13900000088"));
        click(sendCode, "提交");

        // a new phone has no inviter yet
        Activity inviter = next();
        type(inviter, R.id.et_invite_code, "1000002");
        idleFor(500);
        waitFor("the inviter", () -> texts(inviter).contains("导师阿明"));
        click(inviter, "下一步");
        assertTrue(texts(dialog()).contains("一旦绑定无法撤销"));
        click(dialog(), "确认");
        waitFor("the registration", User::isLogin);
        assertTrue(texts(dialog()).contains("注册成功"));
        assertEquals("13900000088", User.getPhone());
        assertEquals(2, app.server().users.byMobile("13900000088").get("first_leader").getAsInt());
        assertTrue(login.isFinishing());

        // the next WeChat login finds the bound account (on a device the finished login screen is gone)
        EventUtil.unregister(login);
        User.clearUserData();
        RouterUtils.openLogin();
        Activity again = next();
        tickAgreement(again);
        click(again, "微信登录");
        assertTrue(next() instanceof WXEntryActivity);
        waitFor("the login", User::isLogin);
        assertEquals("13900000088", User.getPhone());
        assertTrue(again.isFinishing());
    }

    /** Phone and SMS code; a wrong code shows the server's message. */
    @Test
    public void logInWithPhoneAndSmsCode() {
        Activity quick = quickLogin();
        type(quick, R.id.et_phone, "13800000001");
        assertEquals("138 0000 0001", ((EditText) quick.findViewById(R.id.et_phone)).getText().toString());
        tickAgreement(quick);
        click(quick, "获取验证码");
        Activity sendCode = next();
        assertTrue(texts(sendCode).contains("验证码已发送至 13800000001"));
        String code = app.server().smsCode("13800000001");
        type(sendCode, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(sendCode, "提交");
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        assertFalse(User.isLogin());

        type(sendCode, R.id.et_code, code);
        click(sendCode, "提交");
        waitFor("the login", User::isLogin);
        assertEquals("登录成功", toast());
        assertTrue(sendCode.isFinishing());
    }

    /** The send-code screen opened with a phone (as the brand page does) sends the code there and logs in with it. */
    @Test
    public void sendCodeScreenSendsToTheGivenPhoneAndLogsIn() {
        RouterUtils.openSendCode("13800000001", 6);
        Activity sendCode = next();
        assertTrue(texts(sendCode).contains("1380****001"));
        waitFor("the countdown", () -> texts(sendCode).contains("60s"));
        type(sendCode, R.id.et_code, app.server().smsCode("13800000001"));
        click(sendCode, "登录");
        waitFor("the login", User::isLogin);
        assertTrue(sendCode.isFinishing());
    }

    /**
     * From Home's login tip, the agreement must be ticked, a malformed number is refused, then
     * phone and password log in and Home's tip goes.
     */
    @Test
    public void logInWithPhoneAndPassword() {
        Activity main = AppRule.startApp();
        click(main, "立即登录");
        Activity login = next();
        click(login, "其他方式登录");
        Activity quick = next();
        click(quick, "账号密码登录");
        Activity account = next();
        type(account, R.id.et_phone, "138 0000 0001");
        type(account, R.id.et_password, "abc123");
        click(account, "登录");
        assertEquals("您还没有勾选同意隐私条款！", toast());

        tickAgreement(account);
        type(account, R.id.et_phone, "238 0000 0001");
        click(account, "登录");
        waitFor("the refusal", () -> "请填写正确的手机号码".equals(toast()));
        assertFalse(User.isLogin());

        type(account, R.id.et_phone, "138 0000 0001");
        click(account, "登录");
        waitFor("the login", User::isLogin);
        assertEquals("13800000001", User.getPhone());
        assertTrue(account.isFinishing());
        assertFalse(texts(main).contains("立即登录"));
        assertTrue(login.isFinishing());
    }

    /** A code to the phone (scene 5) and a new password reset the login password. */
    @Test
    public void resetAForgottenPassword() {
        RouterUtils.openAccount();
        click(next(), "忘记密码");
        Activity forget = next();
        type(forget, R.id.et_phone, "13800000001");
        click(forget, "获取验证码");
        waitFor("the countdown", () -> texts(forget).contains("60s"));
        type(forget, R.id.et_code, app.server().smsCode("13800000001"));
        type(forget, R.id.et_password, "newpass1");
        click(forget, "确定");
        waitFor("the screen to close", forget::isFinishing);
        assertEquals("newpass1", app.server().users.byMobile("13800000001").get("password").getAsString());
    }

    /**
     * An unregistered phone is offered registration; with the SMS code and a scanned inviter
     * code the user is registered, sets a password and sees the tutor's WeChat.
     */
    @Test
    public void registerWithCodeAndScannedInviterCode() throws Exception {
        Activity quick = quickLogin();
        type(quick, R.id.et_phone, "13900000077");
        tickAgreement(quick);
        click(quick, "获取验证码");
        waitFor("the offer to register", () -> dialog() != null && texts(dialog()).contains("此手机号尚未注册！"));
        click(dialog(), "去注册");

        Activity register = next();
        waitFor("the SMS code", () -> app.server().smsCode("13900000077") != null);
        type(register, R.id.et_code, app.server().smsCode("13900000077"));
        click(register, "提交");

        Activity inviter = next();
        // scanning asks for the camera, which the user allows
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        inviter.findViewById(R.id.iv_scan).performClick();
        Activity scan = next();
        scan.findViewById(R.id.cc_scan_from_album).performClick();
        Intent picker = shadowOf(scan).getNextStartedActivity();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(qrPicture("https://example.invalid/share?invite_code=1000002"));
        shadowOf(scan).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", picked));
        idle();
        assertTrue(scan.isFinishing());
        idleFor(500);
        waitFor("the inviter", () -> texts(inviter).contains("导师阿明"));
        click(inviter, "下一步");
        click(dialog(), "确认");
        waitFor("the registration", User::isLogin);
        assertEquals("13900000077", User.getPhone());
        assertTrue(texts(dialog()).contains("注册成功"));
        click(dialog(), "设置密码");

        // the inviter has a WeChat on file, so the password screen leads to the tutor's WeChat
        Activity setPwd = next();
        type(setPwd, R.id.et_input_pwd, "abc12345");
        type(setPwd, R.id.et_confirm_pwd, "abc12345");
        click(setPwd, "确定");
        Activity tutor = next();
        assertEquals("abc12345", app.server().users.byMobile("13900000077").get("password").getAsString());
        waitFor("the tutor's WeChat", () -> texts(tutor).contains("aming_tutor"));
    }

    /** A picture file (as the album gives it) holding a QR code of the text. */
    private static ImageItem qrPicture(String text) throws Exception {
        Bitmap bitmap = ZbarEncodeUtil.Builder.getInstance(text, 300).build();
        File file = File.createTempFile("invite", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        return item;
    }

    private static void weChatInstalled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = Config.WECHAT_PACKAGE_NAME;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's web API (api.weixin.qq.com/sns/, fixed in NetManager) is answered by the stand-in here. */
    private void pointWeChatWebApiAtStandIn() throws Exception {
        Field field = NetManager.class.getDeclaredField("retrofitCus");
        field.setAccessible(true);
        field.set(null, new Retrofit.Builder().baseUrl(app.server().baseUrl() + "/sns/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build());
    }
}
