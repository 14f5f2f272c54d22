package com.belveren.component.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.belveren.module_base.wegit.CountDownButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Rules of the shared views that the sign-up and agreement jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The splash agreement: tapping 《用户协议》 or 《隐私政策》 reaches that text's own listener. */
    @Test
    public void agreementLinksReachTheirListeners() {
        ColorFontTextView view = new ColorFontTextView(activity);
        view.setText("请阅读《用户协议》和《隐私政策》");
        List<String> clicked = new ArrayList<>();
        view.setClick("《用户协议》", text -> clicked.add("user:" + text))
                .setClick("《隐私政策》", text -> clicked.add("privacy:" + text))
                .show();

        Spanned text = (Spanned) view.getText();
        ClickableSpan[] privacy = text.getSpans(text.toString().indexOf("《隐私政策》"), text.toString().indexOf("《隐私政策》") + 1, ClickableSpan.class);
        ClickableSpan[] user = text.getSpans(text.toString().indexOf("《用户协议》"), text.toString().indexOf("《用户协议》") + 1, ClickableSpan.class);
        ClickableSpan[] plain = text.getSpans(0, 1, ClickableSpan.class);
        privacy[0].onClick(view);
        user[0].onClick(view);

        assertEquals(0, plain.length);
        assertEquals(1, privacy.length);
        assertEquals(1, user.length);
        assertEquals("[privacy:《隐私政策》, user:《用户协议》]", clicked.toString());
    }

    /** The send-code button stays off for 60 s, even if the phone field turns it on, then comes back. */
    @Test
    public void countDownDisablesThenReEnables() {
        CountDownButton button = new CountDownButton(activity);
        button.setText("获取验证码");
        button.setEnabled(true);

        button.startCountDown();
        assertFalse(button.isEnabled());
        assertEquals("60s", button.getText().toString());
        button.setEnabled(true);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertFalse(button.isEnabled());

        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }
}
