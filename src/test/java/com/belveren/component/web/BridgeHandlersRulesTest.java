/*
 * Drives the handlers of BridgeWebViewActivity's web view directly, without going through
 * JavaScript, and checks their effect on the activity and on the screen the app starts next. Each
 * test opens a fresh page through open, which points the page at the StandInServer's campaign path
 * and sets canFinishByH5. call then looks a handler up by name in the X5WebView's local map,
 * invokes it and runs the main looper, so posted work lands before the assertions.
 */
package com.belveren.component.web;

import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belveren.component.R;
import com.belveren.component.widget.X5WebView;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The handlers a generic H5 page (BridgeWebViewFragment) offers: closing the page only when it may
 * (canFinishByH5), the CMS jump, and sharing pictures to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlersRulesTest {

    /**
     * The rule starts a server and resets the app's static state before each test, and settles
     * pending work after it.
     */
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Sets the two extras the activity reads, url and canFinishByH5, and goes through
     * AppRule.launch, which lets the page's first requests finish before returning.
     */
    private BridgeWebViewActivity open(boolean canFinishByH5) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeWebViewActivity.class)
                .putExtra("url", app.server().baseUrl() + "/page/campaign").putExtra("canFinishByH5", canFinishByH5);
        return launch(BridgeWebViewActivity.class, intent);
    }

    /** The page calls one of the app's handlers. */
    private static String call(BridgeWebViewActivity page, String handler, String data) {
        X5WebView web = page.findViewById(R.id.webView);
        // A one-element array lets the reply lambda store a value the enclosing method can read;
        // it stays null if the handler never replies, and every caller here ignores it anyway.
        String[] answer = new String[1];
        web.getLocalMessageHandlers().get(handler).handler(page, data, reply -> answer[0] = reply);
        // Idling runs whatever the handler posted to the main looper, such as a finish, before the
        // reply is returned.
        AppRule.idle();
        return answer[0];
    }

    @Test
    public void thePageClosesOnlyWhenAllowed() {
        // The same handler is sent to two pages that differ only in canFinishByH5: false must
        // leave the activity running, true must finish it.
        BridgeWebViewActivity kept = open(false);
        call(kept, "CGCloseCurrentPage", "");
        assertFalse(kept.isFinishing());

        BridgeWebViewActivity closed = open(true);
        call(closed, "CGCloseCurrentPage", "");
        assertTrue(closed.isFinishing());
    }

    @Test
    public void theCmsJumpOpensItsTarget() {
        BridgeWebViewActivity page = open(true);
        // topic_type 8 with topic_content "7" must open SeckillZoneWebActivity carrying "7" as
        // flash_sale_id, as the two assertions below check.
        call(page, "CGCommonJump", "{\"topic_type\":8,\"topic_content\":\"7\",\"data\":{}}");
        // The start is not assumed to happen synchronously: peek leaves the intent queued, and
        // getNextStartedActivity then takes it off the queue.
        waitFor("the jump", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent target = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SeckillZoneWebActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("7", target.getStringExtra("flash_sale_id"));
    }

    /** Sharing the page's pictures to WeChat: the loading ends even when a picture cannot be had. */
    @Test
    public void sharingPicturesEndsWhenAPictureIsGone() {
        BridgeWebViewActivity page = open(true);
        // The data is a JSON array holding one URL under /gone/, so the share has a single picture
        // that cannot be fetched.
        call(page, "CGCallWxAppShareImages", "[\"" + app.server().baseUrl() + "/gone/banner.png\"]");
        // A loading dialog must be up right after the call and must go away on its own; waitFor
        // fails after 10 s if it never does.
        assertTrue(AppRule.dialog() != null);
        waitFor("the loading to end", () -> AppRule.dialog() == null);
    }
}
