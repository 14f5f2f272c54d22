/*
 * Drives SchoolJumpType.selectArticleJump with article beans parsed from JSON and checks which
 * activity Intent it starts, with what extras, or which dialog it shows. A plain AppCompatActivity
 * is the launching context. jump() parses the JSON, calls the jump, then idles the main looper so
 * opened() or dialog() can read the result. The second test depends on its order: the same article
 * runs first logged out and then after app.login, so the login state the rule carries changes the
 * outcome.
 */
package com.belveren.component.biz.school;

import static com.belveren.testsupport.AppRule.opened;
import static com.belveren.testsupport.AppRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.school.adapter.SchoolJumpType;
import com.belveren.component.web.BridgeWebViewActivity;
import com.belveren.module_base.bean.SchoolSpecialListBean;
import com.belveren.testsupport.AppRule;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The business school's jump rules (SchoolJumpType.selectArticleJump): the screen each jump type
 * opens, and the view level above 3 that needs a login and a high enough member level.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolJumpRulesTest {

    @Rule
    public final AppRule app = new AppRule();

    private AppCompatActivity screen;

    @Before
    public void screen() {
        // A bare AppCompatActivity taken through setup() is the context that every jump in the
        // test starts from.
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static SchoolSpecialListBean article(String json) {
        return new Gson().fromJson(json, SchoolSpecialListBean.class);
    }
    private void jump(String json) {
        // Idling after the call runs the work the jump posted, so the Intent or dialog exists
        // before it is read.
        SchoolJumpType.selectArticleJump(screen, article(json));
        AppRule.idle();
    }

    @Test
    public void eachJumpTypeOpensItsScreen() {
        jump("{\"id\":\"a1\",\"jumpType\":45}");
        Intent detail = opened();
        assertEquals(SchoolArticleDetailAcitivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a1", detail.getStringExtra("article_id"));

        // Type 46 takes the special's id from jumpLinkUrl, not from id. With no login,
        // minViewLevel 9 still opens the special screen, so this type skips the level check.
        jump("{\"id\":\"x\",\"jumpType\":46,\"jumpLinkUrl\":\"g1\",\"title\":\"新手学堂\",\"minViewLevel\":9}");
        Intent special = opened();
        assertEquals(SchoolSpecialActivity.class.getName(), special.getComponent().getClassName());
        assertEquals("g1", special.getStringExtra("articleSpecialId"));

        jump("{\"id\":\"x\",\"jumpType\":49,\"jumpLinkUrl\":\"http://127.0.0.1/page/live\"}");
        Intent page = opened();
        assertEquals(BridgeWebViewActivity.class.getName(), page.getComponent().getClassName());
        // A '?' plus a numeric cgtimestamp and isapp=app are appended to the page URL, so a
        // pattern is matched rather than an exact string.
        assertTrue(page.getStringExtra("url").matches("http://127\\.0\\.0\\.1/page/live\\?cgtimestamp=\\d+&isapp=app"));
        assertTrue(page.getBooleanExtra("showAndroidToolbar", false));
    }

    @Test
    public void aViewLevelAbove3NeedsLoginThenTheLevel() {
        String a2 = "{\"id\":\"a2\",\"jumpType\":45,\"minViewLevel\":5,\"taskInfo\":\"升级为团长后可学习\"}";
        jump(a2);
        // With no login, a level above 3 leads to LoginActivity instead of the article.
        assertEquals(LoginActivity.class.getName(), opened().getComponent().getClassName());

        app.login("13800000001");
        jump(a2);
        // Once logged in, the same article shows its taskInfo text in a dialog and starts nothing,
        // so this account's level falls short of 5.
        assertTrue(texts(AppRule.dialog()).contains("升级为团长后可学习"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // A minViewLevel of 3 is not above 3, so the same account opens the detail directly where
        // 5 did not.
        jump("{\"id\":\"a1\",\"jumpType\":45,\"minViewLevel\":3}");
        assertEquals(SchoolArticleDetailAcitivity.class.getName(), opened().getComponent().getClassName());
    }
}
