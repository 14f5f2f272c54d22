/*
 * Follows two web-page routes end to end against the StandInServer. The first routes jump type 10
 * through HomeBaseType.router as a logged-in user, then inspects the loaded URL, the cookie, the
 * CGWebGetToken bridge answer and the title. The second taps Home's seckill block as a guest and
 * checks the zone URL. It then sends bridge messages through the web view's Channel to share
 * before and after logging in, and finally to close the page.
 */
package com.belveren.component.web;

import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.User;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.HomeFeed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.regex.Pattern;

/**
 * A campaign page opened from a CMS item (jump type 10) gets the app's parameters and the
 * user's token (cookie and bridge), and shows its title. The seckill zone (jump type 8), opened
 * by a guest from Home's seckill block, loads the zone's page, shares it once logged in and closes
 * on the page's request.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

    @Rule
    public final AppRule app = new AppRule();



    @Test
    public void campaignPageGetsTheTokenAndShowsItsTitle() {
        // Logging in first gives User.getToken a value, which both the cookie and the bridge
        // answer are compared with below.
        app.login("13800000001");
        String url = app.server().baseUrl() + "/page/spring-sale";
        HomeBaseType.router(10, url, null);
        // next() waits for the intent the router started and launches that activity with it, so
        // page is whatever class the route chose.
        Activity page = AppRule.next();
        X5WebView web = page.findViewById(R.id.webView);
        WebView view = (WebView) web.getView();
        String loaded = shadowOf(view).getLastLoadedUrl();
        // The URL must be the campaign URL, quoted so its dots match literally, followed by
        // cgtimestamp with any digits and then isapp=app; loaded is passed as the message so a
        // failure shows the real URL.
        assertTrue(loaded, loaded.matches(Pattern.quote(url) + "\\?cgtimestamp=\\d+&isapp=app"));
        assertEquals("cg_token=" + User.getToken(), CookieManager.getInstance().getCookie("127.0.0.1"));

        String[] token = new String[1];
        // The handler is called with empty data and no looper runs before the assertion, so the
        // reply must reach token[0] synchronously.
        web.getLocalMessageHandlers().get("CGWebGetToken").handler(page, "", data -> token[0] = data);
        assertEquals(User.getToken(), token[0]);

        // The title is handed straight to the page's WebChromeClient; idle then runs the work that
        // puts it into the screen's own views.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "春季大促");
        idle();
        assertTrue(texts(page).contains("春季大促"));
    }

    /** The seckill zone for a guest, from Home's seckill block. */
    @Test
    public void seckillZoneForAGuestSharesAndCloses() {
        RecyclerView feed = HomeFeed.open();
        // The seckill block may lie below the first screen and may arrive late, so each poll
        // scrolls to row 4 and idles before looking for 更多.
        waitFor("the seckill block", () -> {
            feed.scrollToPosition(4);
            idle();
            return texts(feed).contains("更多");
        });
        AppRule.click(feed, "更多");
        SeckillZoneWebActivity zone = (SeckillZoneWebActivity) AppRule.next();
        WebView view = zone.mWebView;
        waitFor("the zone's page", () -> shadowOf(view).getLastLoadedUrl() != null);
        // The whole URL string is compared, so the query must carry isapp, isIphonx and
        // flash_sale_id=1 in exactly this order.
        assertEquals(app.server().baseUrl() + "/page/seckill-zone?isapp=app&isIphonx=1&flash_sale_id=1", shadowOf(view).getLastLoadedUrl());

        // sharing asks the guest to log in first
        String share = "{\"handlerName\":\"CGCallWxAppShare\",\"data\":\"{\\\"flash_sale_id\\\":\\\"7\\\"}\"}";
        // The message is a JSON envelope of handlerName and data, where data is itself a
        // JSON-encoded string, hence the doubled escaping; Channel is an inner class bound to this
        // web view.
        zone.mWebView.new Channel().send(share);
        // AppRule.opened takes the started intent off the queue, so after login the repeated share
        // is checked only through its dialog.
        assertEquals(LoginActivity.class.getName(), AppRule.opened().getComponent().getClassName());
        app.login("13800000001");
        zone.mWebView.new Channel().send(share);
        // Waits until a dialog is showing 整点秒杀 低至1元; waitFor then settles any outstanding requests
        // before the close message is sent.
        waitFor("the share dialog", () -> AppRule.dialog() != null && texts(AppRule.dialog()).contains("整点秒杀 低至1元"));

        // This envelope has no data field at all; idle runs any work the handler posted before
        // isFinishing is checked.
        zone.mWebView.new Channel().send("{\"handlerName\":\"CGCloseCurrentPage\"}");
        idle();
        assertTrue(zone.isFinishing());
    }
}
