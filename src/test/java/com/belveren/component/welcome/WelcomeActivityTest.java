/*
 * Launches WelcomeActivity under Robolectric to check the first-run agreement dialog and the
 * server-address switch on the splash. The first test depends on state that persists between
 * launches within one test. Refusing leaves the agreement pending, and accepting records it, so a
 * third launch skips the dialog and moves on after 2 s of looper time. The second test marks the
 * user as returning, then types addresses into ed_base_url and checks both PreferenceUtils and the
 * base URL of NetManager's Retrofit.
 */
package com.belveren.component.welcome;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.next;
import static com.belveren.testsupport.AppRule.returningUser;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.toast;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.web.WebContentActivity;
import com.belveren.module_base.api.base.NetManager;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The first run (the agreement on the splash) and switching the server host on the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Rule
    public final AppRule app = new AppRule();

    /**
     * 暂不使用 closes the app and the agreement comes back; its links show the texts; 同意 is remembered and the app goes on.
     * The developer's host switch isn't shown over the start screen.
     */
    @Test
    public void firstRunAgreement() {
        // launch settles the first requests, so the agreement dialog is already up when dialog()
        // is read.
        WelcomeActivity splash = launch(WelcomeActivity.class);
        assertTrue(texts(dialog()).contains("温 馨 提 示"));
        // Refusing must finish the splash without starting any screen; a null from
        // getNextStartedActivity shows that nothing was queued.
        click(dialog(), "暂不使用");
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Refusing stored no answer, so a second launch in the same test must show the agreement
        // again.
        launch(WelcomeActivity.class);
        View agreement = dialog();
        assertTrue(texts(agreement).contains("温 馨 提 示"));
        // The links are ClickableSpans inside cft_agreement rather than views, so tapLink fires
        // them by text position instead of using click().
        tapLink(agreement.findViewById(R.id.cft_agreement), "《隐私政策》");
        Activity policy = next();
        assertTrue(policy instanceof WebContentActivity);
        assertTrue(texts(policy).contains("隐私政策"));
        WebView web = policy.findViewById(R.id.web);
        // The policy is loaded with loadDataWithBaseURL rather than from a URL, so the test waits
        // for that call and then checks that its data holds 隐私政策.
        waitFor("the policy", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
        // The agreement dialog stays up after the first link, so the second link is tapped in the
        // same view; next() then opens the screen it started, whose texts must include 注册协议.
        tapLink(agreement.findViewById(R.id.cft_agreement), "《用户协议》");
        assertTrue(texts(next()).contains("注册协议"));

        click(agreement, "同意");
        // 200 ms of looper time lets any delayed work queued by 同意 run before the next screen is
        // expected to be Guide2Activity.
        idleFor(200);
        assertTrue(next() instanceof Guide2Activity);

        // With the agreement remembered, no dialog appears; after 2000 ms of looper time the
        // splash must have finished and queued some next screen, whichever it is.
        WelcomeActivity again = launch(WelcomeActivity.class);
        assertNull(dialog());
        idleFor(2000);
        assertTrue(again.isFinishing());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A typed address is saved and the requests go there; an invalid one shows 非法地址 and the splash stays. */
    @Test
    public void switchServerHost() throws Exception {
        // Marks the agreement as accepted and the first open as done, so this launch takes the
        // returning user's path.
        returningUser();
        // A second server on a free port gives a reachable address distinct from the rule's own;
        // it is stopped in finally even when an assertion fails.
        StandInServer other = StandInServer.start(0);
        try {
            WelcomeActivity splash = launch(WelcomeActivity.class);
            EditText address = splash.findViewById(R.id.ed_base_url);

            // The text has no scheme and a word where the port would be, so it must be rejected:
            // the toast reads 非法地址, the splash stays and the saved base URL is still the rule's
            // server.
            address.setText("127.0.0.1 port");
            splash.findViewById(R.id.btn_confirm).performClick();
            // idleFor(0) runs the main-looper work that is due, so the toast exists before it is
            // read.
            idleFor(0);
            assertEquals("非法地址", toast());
            assertFalse(splash.isFinishing());
            assertEquals(app.server().baseUrl(), PreferenceUtils.getBaseURL());

            address.setText(other.baseUrl());
            // 500 ms of looper time passes between the two confirms, so the second tap is not
            // dropped as a quick repeat.
            idleFor(500);
            splash.findViewById(R.id.btn_confirm).performClick();
            // The address must be saved and Retrofit rebuilt before the looper runs again. The
            // Retrofit base is the address plus /index.php/, so other.baseUrl() must not end in a
            // slash for the strings to match.
            assertEquals(other.baseUrl(), PreferenceUtils.getBaseURL());
            assertEquals(other.baseUrl() + "/index.php/", NetManager.retrofit().baseUrl().toString());
            idleFor(0);
            // The splash finishes only once the looper runs after the valid address is confirmed.
            assertTrue(splash.isFinishing());
        } finally {
            other.stop();
        }
    }

    /**
     * Fires the first ClickableSpan that covers the first character of link. If link is absent, at
     * becomes -1, and when no span covers the range the [0] index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void tapLink(TextView text, String link) {
        Spanned spanned = (Spanned) text.getText();
        int at = spanned.toString().indexOf(link);
        spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);
    }
}
