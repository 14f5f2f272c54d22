/*
 * Checks the history lists of the goods and article search screens, which PreferenceUtils keeps as
 * JSON of the form {"searchList":[...]}. Each test writes the record before launch so the screen
 * reads it on start, and then reads the shown texts. The goods test stores twelve keywords and
 * sees only ten. The article test checks that an empty keyword is refused and that the delete
 * button empties both the list and the stored record.
 */
package com.belveren.component.biz.search;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belveren.component.R;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search histories: goods search shows the newest ten keywords; the school's article search
 * refuses empty words and clears its own history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryRulesTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void goodsSearchShowsTheNewestTenKeywords() {
        StringBuilder record = new StringBuilder("{\"searchList\":[");
        // Builds the keywords 关键词1 to 关键词12 in list order, with a comma before every item but the
        // first.
        for (int i = 1; i <= 12; i++) record.append(i > 1 ? "," : "").append("\"关键词").append(i).append('"');
        PreferenceUtils.putSearchRecord(record.append("]}").toString());
        SearchActivity search = launch(SearchActivity.class);
        // 关键词1 and 关键词10 show while 11 and 12 do not, so the first ten entries of the stored list
        // are the ones kept.
        assertTrue(texts(search).contains("关键词1"));
        assertTrue(texts(search).contains("关键词10"));
        assertFalse(texts(search).contains("关键词11"));
        assertFalse(texts(search).contains("关键词12"));
    }

    @Test
    public void articleSearchRefusesNoWordsAndClearsItsHistory() {
        PreferenceUtils.putSearchArticleRecord("{\"searchList\":[\"短视频\"]}");
        SearchArticleActivity search = launch(SearchArticleActivity.class);
        assertTrue(texts(search).contains("短视频"));

        // The field is still empty, so 搜索 shows the tip_search_article toast and starts no screen.
        click(search, "搜索");
        assertEquals(search.getString(R.string.tip_search_article), toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        search.findViewById(R.id.iv_delete).performClick();
        assertFalse(texts(search).contains("短视频"));
        // Clearing stores an empty string, not a JSON object with an empty list.
        assertEquals("", PreferenceUtils.getSearchArticleRecord());
    }
}
