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

import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.User;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.regex.Pattern;

/**
 * J21: a campaign page opened from a CMS item (jump type 10) gets the app's parameters and the
 * user's token (cookie and bridge), and shows its title. J22: the seckill zone (jump type 8) loads
 * the zone's page for the sale, shares it and closes on the page's request.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

    @Rule
    public final AppRule app = new AppRule();



    @Test
    public void campaignPageGetsTheTokenAndShowsItsTitle() {
        app.login("13800000001");
        String url = app.server().baseUrl() + "/page/spring-sale";
        HomeBaseType.router(10, url, null);
        Activity page = AppRule.next();
        X5WebView web = page.findViewById(R.id.webView);
        WebView view = (WebView) web.getView();
        String loaded = shadowOf(view).getLastLoadedUrl();
        assertTrue(loaded, loaded.matches(Pattern.quote(url) + "\\?cgtimestamp=\\d+&isapp=app"));
        assertEquals("cg_token=" + User.getToken(), CookieManager.getInstance().getCookie("127.0.0.1"));

        String[] token = new String[1];
        web.getLocalMessageHandlers().get("CGWebGetToken").handler(page, "", data -> token[0] = data);
        assertEquals(User.getToken(), token[0]);

        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "春季大促");
        idle();
        assertTrue(texts(page).contains("春季大促"));
    }

    @Test
    public void seckillZoneSharesAndCloses() {
        app.login("13800000001");
        HomeBaseType.router(8, "7", null);
        SeckillZoneWebActivity zone = (SeckillZoneWebActivity) AppRule.next();
        WebView view = zone.mWebView;
        waitFor("the zone's page", () -> shadowOf(view).getLastLoadedUrl() != null);
        assertEquals(app.server().baseUrl() + "/page/seckill-zone?isapp=app&isIphonx=1&flash_sale_id=7", shadowOf(view).getLastLoadedUrl());

        zone.mWebView.new Channel().send("{\"handlerName\":\"CGCallWxAppShare\",\"data\":\"{\\\"flash_sale_id\\\":\\\"7\\\"}\"}");
        waitFor("the share dialog", () -> AppRule.dialog() != null && texts(AppRule.dialog()).contains("整点秒杀 低至1元"));

        zone.mWebView.new Channel().send("{\"handlerName\":\"CGCloseCurrentPage\"}");
        idle();
        assertTrue(zone.isFinishing());
    }
}
