/*
 * Checks the rules the login, password and code screens apply locally; only the new login password
 * screen needs a logged-in user. Each test launches one screen, types into its fields, and reads
 * whether the submit button is enabled or which toast was shown. typeKeys appends one character at
 * a time, so the phone field's formatting runs on every key. The last test relies on the test
 * server's answers: an unregistered number is refused and the button stays usable, while a known
 * number starts a 60 s countdown.
 */
package com.belveren.component.biz.login;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.type;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.biz.personal.SetLoginPawdActivity;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The input rules the login and password screens check before anything is sent: the phone field's
 * 3-4-4 form, when each button turns on, the password pair, and when the send-code countdown starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInputRulesTest {

    @Rule
    public final AppRule app = new AppRule();

    /** Types the text one character at a time, as a keyboard does. */
    private static void typeKeys(Activity screen, int field, String keys) {
        EditText editText = screen.findViewById(field);
        for (char key : keys.toCharArray()) {
            // Each append changes the Editable, so the field's text watchers run once per key and
            // insert the spaces as the digits arrive.
            editText.getText().append(key);
        }
    }
    private static boolean enabled(Activity screen, int button) {
        return screen.findViewById(button).isEnabled();
    }

    @Test
    public void phoneFieldSpacesTheNumberAndTurnsTheButtonOnAtElevenDigits() {
        QuickLoginActivity quick = launch(QuickLoginActivity.class);
        EditText phone = quick.findViewById(R.id.et_phone);
        typeKeys(quick, R.id.et_phone, "1380000000");
        // Ten digits become 138 0000 000, with a space after the third and the seventh digit, and
        // the button stays off until the eleventh.
        assertEquals("138 0000 000", phone.getText().toString());
        assertFalse(enabled(quick, R.id.tv_send_code_to_login));
        typeKeys(quick, R.id.et_phone, "1");
        assertEquals("138 0000 0001", phone.getText().toString());
        assertTrue(enabled(quick, R.id.tv_send_code_to_login));

        // deleting back to a separator drops the separator too
        phone.getText().delete(9, 13);
        assertEquals("138 0000", phone.getText().toString());
        assertFalse(enabled(quick, R.id.tv_send_code_to_login));
    }

    /** WeChat login needs the agreement ticked; without WeChat installed the browser opens WeChat's site. */
    @Test
    public void weChatLoginNeedsTheAgreementAndWeChat() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, "微信登录");
        assertEquals("您还没有勾选同意隐私条款！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.iv_check_agreement)).setChecked(true);
        click(login, "微信登录");
        // No WeChat app is installed under Robolectric, so the login falls back to a view intent
        // for WeChat's site.
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://weixin.qq.com", browser.getDataString());
    }

    @Test
    public void passwordLoginNeedsElevenDigitsAndSixCharacters() {
        AccountActivity account = launch(AccountActivity.class);
        // The phone is typed with spaces here and without them below, and only the digit count
        // decides.
        type(account, R.id.et_phone, "138 0000 0001");
        type(account, R.id.et_password, "abc12");
        // Five password characters keep login off, and six turn it on.
        assertFalse(enabled(account, R.id.tv_login));
        type(account, R.id.et_password, "abc123");
        assertTrue(enabled(account, R.id.tv_login));
        // Dropping to ten digits turns login off again, even with a valid password.
        type(account, R.id.et_phone, "1380000000");
        assertFalse(enabled(account, R.id.tv_login));
    }

    @Test
    public void forgottenPasswordButtonsFollowPhoneCodeAndPassword() {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class);
        type(forget, R.id.et_phone, "1380000000");
        // tv_count_down is the send-code button, and it follows the phone alone.
        assertFalse(enabled(forget, R.id.tv_count_down));
        type(forget, R.id.et_phone, "13800000001");
        assertTrue(enabled(forget, R.id.tv_count_down));
        type(forget, R.id.et_password, "newpass1");
        type(forget, R.id.et_code, "123");
        // A three-digit code keeps 确定 off, four digits turn it on, and then a five-character
        // password turns it off again, so all three fields decide together.
        assertFalse(enabled(forget, R.id.tv_sure));
        type(forget, R.id.et_code, "1234");
        assertTrue(enabled(forget, R.id.tv_sure));
        type(forget, R.id.et_password, "short");
        assertFalse(enabled(forget, R.id.tv_sure));
    }

    @Test
    public void passwordPairMustBeFilledAndMatch() {
        SetPwdAfterRegisterActivity setPwd = launch(SetPwdAfterRegisterActivity.class);
        assertFalse(enabled(setPwd, R.id.btn_submit));
        type(setPwd, R.id.et_input_pwd, "abc12345");
        click(setPwd, "确定");
        // Only the first field is filled, so the empty confirmation gives 密码不能为空.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(setPwd, R.id.et_confirm_pwd, "abc12346");
        click(setPwd, "确定");
        // The two passwords differ only in their last character, and the screen stays open after
        // the refusal.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(setPwd.isFinishing());
    }

    @Test
    public void newLoginPasswordNeedsAFourDigitCodeAndSixToEighteenCharacters() {
        app.login("13800000001");
        SetLoginPawdActivity setLogin = launch(SetLoginPawdActivity.class);
        // The phone shows masked, with its first three and last four digits and four stars between
        // them.
        assertTrue(texts(setLogin).contains("当前手机号为 138****0001"));
        type(setLogin, R.id.edt_code, "1234");
        type(setLogin, R.id.edt_pass, "abcde");
        assertFalse(enabled(setLogin, R.id.tv_replace_phone));
        type(setLogin, R.id.edt_pass, "abcdef");
        assertTrue(enabled(setLogin, R.id.tv_replace_phone));
        type(setLogin, R.id.edt_pass, "abcdefghijklmnopqrs");
        // abcde (5 characters) is too short, abcdef (6) passes, and the 19-character password is
        // over the 18 allowed.
        assertFalse(enabled(setLogin, R.id.tv_replace_phone));
        type(setLogin, R.id.edt_pass, "abcdef");
        type(setLogin, R.id.edt_code, "123");
        // With a valid password, a three-digit code still keeps the button off.
        assertFalse(enabled(setLogin, R.id.tv_replace_phone));
    }

    /** The countdown starts only once the server has sent the code, so a refused send leaves the button usable. */
    @Test
    public void countdownStartsOnlyWhenTheCodeWasSent() {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class);
        TextView sendCode = forget.findViewById(R.id.tv_count_down);
        // The test server answers this number as unregistered.
        type(forget, R.id.et_phone, "13900000066");
        click(forget, "获取验证码");
        waitFor("the refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取验证码", sendCode.getText().toString());
        // After the refusal the button keeps its label and stays enabled.
        assertTrue(sendCode.isEnabled());

        type(forget, R.id.et_phone, "13800000001");
        click(forget, "获取验证码");
        // contentEquals is used because getText returns a CharSequence that need not be a String.
        waitFor("the countdown", () -> "60s".contentEquals(sendCode.getText()));
        assertFalse(sendCode.isEnabled());

        // retyping the phone during the countdown leaves it off; after 60 s the code can be sent again
        type(forget, R.id.et_phone, "13800000001");
        assertFalse(sendCode.isEnabled());
        // After 60 000 ms of scheduler time the label is back and the button is on again.
        idleFor(60_000);
        assertEquals("获取验证码", sendCode.getText().toString());
        assertTrue(sendCode.isEnabled());
    }
}
