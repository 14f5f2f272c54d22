/*
 * Runs the profile and account-security flows end to end under Robolectric, logged in as the user
 * with mobile 13800000001. Each test checks both the screens and the records the test server
 * keeps. Each test starts from settings(), follows rows with open or click, and takes each
 * following screen from next(). Asynchronous results are awaited with waitFor polling a condition,
 * and then the server record from user() is compared with what the screens show. SMS codes are
 * read back from the server by mobile number, so a code must be requested before it is typed.
 */
package com.belveren.component.biz.personal;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.next;
import static com.belveren.testsupport.AppRule.pickPicture;
import static com.belveren.testsupport.AppRule.startApp;
import static com.belveren.testsupport.AppRule.tapRow;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.type;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.sp.UserSPManager;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The profile and settings jobs against the stand-in, the user logged in: from the settings (the
 * Mine tab's settings icon opens them through RouterUtils) along the app's own routes.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    /**
     * app supplies login and the server whose records the assertions read, while the static
     * AppRule helpers drive the views.
     */
    @Rule
    public final AppRule app = new AppRule();

    /** The settings as the Mine tab opens them, logged in as user 1. */
    private Activity settings() {
        // Login comes before the route, so the settings screen opens with a stored session for
        // this user.
        app.login("13800000001");
        RouterUtils.openPersonalSettings();
        return next();
    }

    /** Taps a row of the screen (rows holding a label and a value) and follows it. */
    private static Activity open(Activity screen, int row) {
        // row is a view id, not a text, so the row is clicked directly even when its label also
        // appears elsewhere on the screen.
        screen.findViewById(row).performClick();
        return next();
    }

    private JsonObject user() {
        // The record is looked up again on every call, so a waitFor lambda sees each update the
        // server applies.
        return app.server().users.byMobile("13800000001");
    }
    /** Picks a picture from the album: "从相册选择" in the picture dialog, then the picker's answer. */
    /** Logging out in the settings drops the stored login and closes the settings. */
    @Test
    public void logOut() {
        Activity settings = settings();
        // The question must be in the dialog before 是 is tapped. The checks then cover both the
        // login flag and the stored login data.
        click(settings, "退出登录");
        assertTrue(texts(dialog()).contains("是否退出当前账号"));
        click(dialog(), "是");
        assertFalse(User.isLogin());
        assertNull(UserSPManager.getLoginData());
        assertTrue(settings.isFinishing());
    }

    /** A new avatar (from the album), 男 kept through a new birthday, and a new nickname are saved and shown. */
    @Test
    public void editProfile() throws Exception {
        click(settings(), "个人资料");
        Activity profile = next();
        // The profile fills in asynchronously. 小纯 is the starting nickname and 女 the starting
        // gender, so both are checked before anything is changed.
        waitFor("the profile", () -> texts(profile).contains("小纯"));
        assertTrue(texts(profile).contains("女"));

        // pickPicture taps the avatar and answers the picker. The upload counts as done once
        // head_pic points at an uploaded image path.
        pickPicture(profile, profile.findViewById(R.id.iv_head));
        waitFor("the new avatar", () -> user().get("head_pic").getAsString().contains("/img/upload_"));
        // 男, then a new birthday: the birthday's update sends 男 too
        profile.findViewById(R.id.rl_gender).performClick();
        // Confirming the gender dialog without changing its choice saves sex 1, which the screen
        // shows as 男.
        click(dialog(), "确定");
        waitFor("the gender", () -> user().get("sex").getAsInt() == 1);
        profile.findViewById(R.id.rl_birthday).performClick();
        click(dialog(), "确定");
        waitFor("the birthday", () -> user().has("birthday"));
        // A stale gender sent with the birthday would turn sex back, so 1 is checked only after
        // the birthday has landed, both on the server and on screen.
        assertEquals(1, user().get("sex").getAsInt());
        assertTrue(texts(profile).contains("男"));

        Activity nickname = open(profile, R.id.rl_nickname);
        // The nickname screen opens with the current nickname already filled in.
        assertEquals("小纯", ((EditText) nickname.findViewById(R.id.edt_username)).getText().toString());
        // a blank nickname is refused, and the screen stays
        type(nickname, R.id.edt_username, " ");
        click(nickname, "保存");
        // waitFor polls the latest toast until the refusal text appears, and the screen must still
        // be open afterwards.
        waitFor("the refusal", () -> "昵称不能为空".equals(AppRule.toast()));
        assertFalse(nickname.isFinishing());
        type(nickname, R.id.edt_username, "纯纯");
        click(nickname, "保存");
        // Success closes the screen. The new name must then appear in four places: the server
        // record, User's nickname, the profile screen, and the Mine tab of a newly started main
        // screen.
        waitFor("the nickname", nickname::isFinishing);
        assertEquals("纯纯", user().get("nickname").getAsString());
        assertEquals("纯纯", User.getNickname());
        assertTrue(texts(profile).contains("纯纯"));
        Activity main = startApp();
        tapRow(main, "我的");
        waitFor("the nickname on Mine", () -> texts(main).contains("纯纯"));
    }

    /** Name, ID number and both ID photos are sent for review, and the profile says so. */
    @Test
    public void realNameAuthentication() throws Exception {
        click(settings(), "个人资料");
        Activity profile = next();
        // 未认证 shows the user as unverified before the auth screen is opened.
        waitFor("the profile", () -> texts(profile).contains("未认证"));
        Activity auth = open(profile, R.id.rl_real_name);
        type(auth, R.id.edt_user_name, "李小纯");
        type(auth, R.id.edt_user_number, "110101199003071234");
        // Saving with a name and number but no photos is refused straight away, so the latest
        // toast is read once, without waiting.
        click(auth, "保存");
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());

        pickPicture(auth, auth.findViewById(R.id.img_positive));
        // Each chosen photo shows in its own preview view, and both must be shown before the
        // second save.
        waitFor("the front photo", () -> auth.findViewById(R.id.img_user_positive_card).isShown());
        pickPicture(auth, auth.findViewById(R.id.img_reverse));
        waitFor("the back photo", () -> auth.findViewById(R.id.img_user_reverse_card).isShown());
        click(auth, "保存");
        waitFor("the submission", auth::isFinishing);
        // The submission is kept in the server's per-user state under auth, not in the user record
        // itself.
        JsonObject sent = app.server().users.state(user()).getAsJsonObject("auth");
        assertEquals("李小纯", sent.get("realname").getAsString());
        assertTrue(sent.get("id_card_back").getAsString().contains("/img/upload_"));

        // The profile changes to 认证审核中 after the auth screen closes, without being reopened.
        waitFor("the review state", () -> texts(profile).contains("认证审核中"));
    }

    /** A code to the old phone (scene 19), then the new phone and its code (scene 4) change the bound phone. */
    @Test
    public void changeTheBoundPhone() {
        click(settings(), "账号与安全");
        Activity security = next();
        // The middle four digits are masked: 13800000001 shows as 138****0001.
        assertTrue(texts(security).contains("138****0001"));

        Activity replace = open(security, R.id.rl_binding_mobile_phone);
        assertTrue(texts(replace).contains("当前手机号码：138****0001"));
        click(replace, "获取验证码");
        // The code is read from the server for the old number, so this first step proves control
        // of the current phone.
        waitFor("the old phone's code", () -> app.server().smsCode("13800000001") != null);
        type(replace, R.id.et_old_mobile_code, app.server().smsCode("13800000001"));
        click(replace, "下一步");
        waitFor("the new phone's step", () -> replace.findViewById(R.id.ll_verify_new_mobile).isShown());

        EditText phone = replace.findViewById(R.id.edt_phone);
        // Keys are appended one at a time so the field's formatting runs per character.
        // 13900000055 becomes 139 0000 0055, grouped 3-4-4.
        for (char key : "13900000055".toCharArray()) phone.getText().append(key);
        assertEquals("139 0000 0055", phone.getText().toString());
        click(replace, "获取验证码");
        waitFor("the new phone's code", () -> app.server().smsCode("13900000055") != null);
        type(replace, R.id.edt_code, app.server().smsCode("13900000055"));
        click(replace, "确认绑定");
        waitFor("the change", replace::isFinishing);
        // The record with id 1 is now found by the new mobile, so the existing user's phone was
        // changed and no new user was made.
        assertEquals(app.server().users.byId(1), app.server().users.byMobile("13900000055"));

        // the success screen (type 0) ends the session: the new phone must log in again
        Activity done = next();
        assertTrue(texts(done).contains("恭喜，绑定成功！"));
        assertFalse(User.isLogin());
        assertNull(UserSPManager.getLoginData());
    }

    /** The login password (code scene 2) and the payment password (code scene 3) are set. */
    @Test
    public void setLoginAndPaymentPasswords() {
        click(settings(), "账号与安全");
        Activity security = next();
        Activity login = open(security, R.id.rl_est_password);
        click(login, "获取验证码");
        waitFor("the code", () -> app.server().smsCode("13800000001") != null);
        // The code for scene 2 is the one sent to the logged-in phone, and it is typed together
        // with the new password.
        type(login, R.id.edt_code, app.server().smsCode("13800000001"));
        type(login, R.id.edt_pass, "newpass99");
        click(login, "确定");
        waitFor("the login password", login::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The record's password field holds exactly the typed value.
        assertEquals("newpass99", user().get("password").getAsString());

        // The security screen stays open underneath, so the payment row is opened from it.
        Activity pay = open(security, R.id.rl_set_pay_password);
        click(pay, "获取验证码");
        idle();
        // A disabled cd_btn shows that the countdown has started, which is taken as the sign that
        // the code request went through before the code is read.
        waitFor("the countdown", () -> !pay.findViewById(R.id.cd_btn).isEnabled());
        type(pay, R.id.et_code, app.server().smsCode("13800000001"));
        type(pay, R.id.et_pwd, "135790");
        // the payment password is typed hidden, and 提交 comes after the fields
        assertTrue(((EditText) pay.findViewById(R.id.et_pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // Compares the top positions of the button and the field: a larger top means the button
        // sits lower, below the field.
        assertTrue(pay.findViewById(R.id.btn_submit).getTop() > pay.findViewById(R.id.et_pwd).getTop());
        assertTrue(pay.findViewById(R.id.btn_submit).isEnabled());
        AppRule.idleFor(500);
        pay.findViewById(R.id.btn_submit).performClick();
        waitFor("the payment password", pay::isFinishing);
        // The payment password lands in per-user state as paypass, apart from the login password
        // in the record.
        assertEquals("135790", app.server().users.state(user()).get("paypass").getAsString());
    }

    /** A bank card is added with a code (scene 7), shown, then unbound. */
    @Test
    public void bindAndUnbindABankCard() {
        click(settings(), "账号与安全");
        Activity cards = open(next(), R.id.rl_binding_bank);
        // 暂无银行卡 is the empty-list text, shown until a card exists.
        waitFor("no card yet", () -> texts(cards).contains("暂无银行卡"));
        click(cards, "添加银行卡");
        Activity add = next();
        // The add screen shows the masked bound phone, which is where the code is sent.
        assertTrue(texts(add).contains("138****0001"));
        type(add, R.id.edt_bank_name, "招商银行");
        EditText number = add.findViewById(R.id.edt_bank_number);
        for (char key : "6225880000001234".toCharArray()) number.getText().append(key);
        // Typing key by key runs the field's grouping. 16 digits become four groups of four, each
        // followed by a space, so the text ends with a trailing space.
        assertEquals("6225 8800 0000 1234 ", number.getText().toString());
        type(add, R.id.edt_user_name, "李小纯");
        type(add, R.id.edt_user_number, "110101199003071234");
        click(add, "获取验证码");
        waitFor("the code", () -> app.server().smsCode("13800000001") != null);
        type(add, R.id.edt_code, app.server().smsCode("13800000001"));
        // Submit stays disabled until the agreement box cb_ok is checked, even with every field
        // filled in.
        assertFalse(add.findViewById(R.id.tv_submit).isEnabled());
        ((CheckBox) add.findViewById(R.id.cb_ok)).setChecked(true);
        click(add, "提交");
        // The card list refreshes after the add screen closes, so the bank name is awaited on
        // cards, not on add.
        waitFor("the card on the card screen", () -> texts(cards).contains("招商银行"));
        assertTrue(add.isFinishing());
        // The list shows the grouped number without the trailing space.
        assertTrue(texts(cards).contains("6225 8800 0000 1234"));

        click(cards, "解除绑定");
        click(dialog(), "确定");
        waitFor("no card again", () -> texts(cards).contains("暂无银行卡"));
        // After unbinding, the user's cards list on the server is empty, not just the screen.
        assertEquals(0, app.server().users.list(user(), "cards").size());
    }

    /** The settings show the cache size, the version and a newer one; clearing the cache; "about". */
    @Test
    public void clearCacheCheckVersionAbout() throws Exception {
        // Both version fields are set before settings open. With remind 1 and version_code 999,
        // the settings are expected to show 有新版本.
        app.server().object("version").addProperty("remind", 1);
        app.server().object("version").addProperty("version_code", 999);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        // 2048 zero bytes in the cache dir should read as 2048 / 1024 = 2, shown with two decimals
        // as 2.00KB.
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        Activity settings = settings();
        assertTrue(texts(settings).contains("V1.0"));
        waitFor("the newer version", () -> texts(settings).contains("有新版本"));
        TextView cacheSize = settings.findViewById(R.id.tv_clear_cache);
        assertEquals("2.00KB", cacheSize.getText().toString());

        click(settings, "清除缓存");
        click(dialog(), "确定");
        // The file's removal is awaited, then 3000 ms of idle time lets the size label update to
        // 0B.
        waitFor("the cleared cache", () -> !cached.exists());
        AppRule.idleFor(3000);
        assertEquals("0B", cacheSize.getText().toString());

        click(settings, "关于我们");
        AboutPureBuyActivity about = (AboutPureBuyActivity) next();
        waitFor("the about page", () -> {
            // The about page arrives through loadDataWithBaseURL, so the last such load must
            // contain 关于我们.
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) about.webView.getView()).getLastLoadDataWithBaseURL();
            return page != null && page.data.contains("关于我们");
        });
    }

    /** Feedback with a label, a description, a picture and a contact is sent. */
    @Test
    public void sendFeedbackWithPictures() throws Exception {
        click(settings(), "问题反馈");
        Activity feedback = next();
        // The labels come from the server, so they are awaited before 体验问题 is picked.
        waitFor("the labels", () -> texts(feedback).contains("体验问题"));
        click(feedback, "体验问题");
        type(feedback, R.id.edt_describe_problem, "页面打不开");
        type(feedback, R.id.edt_contact_peoeple, "小纯");
        click(feedback, "提交");
        // Submitting without a picture is refused with 请上传凭证, which is read at once from the
        // latest toast.
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = feedback.findViewById(R.id.rv_ploadu_documents);
        // The picture is picked through iv_img in the first cell of the picture list.
        pickPicture(feedback, pictures.getChildAt(0).findViewById(R.id.iv_img));
        AppRule.idleFor(500);
        // Submit is tapped again on each poll until the screen closes, so an upload still running
        // only delays the test.
        waitFor("the uploaded picture", () -> {
            click(feedback, "提交");
            return feedback.isFinishing();
        });
        // The first feedback record holds the label as msg_type, the description as msg_content,
        // and the uploaded picture path in image.
        JsonObject sent = app.server().users.list(user(), "feedback").get(0).getAsJsonObject();
        assertEquals("体验问题", sent.get("msg_type").getAsString());
        assertEquals("页面打不开", sent.get("msg_content").getAsString());
        assertTrue(sent.getAsJsonArray("image").get(0).getAsString().contains("/img/upload_"));
        Activity done = next();
        assertTrue(texts(done).contains("反馈成功"));
        // Unlike logging out or changing the phone, sending feedback keeps the user logged in.
        assertTrue(User.isLogin());
    }
}
