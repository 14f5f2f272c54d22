/*
 * Walks the goods search screen through one ordered session. The history and hot words load, a
 * recommended goods opens, the history is cleared and an empty search is refused. A keyword then
 * leads to the results screen, whose Taobao list is sorted and filtered before the own-mall tab is
 * searched. Each step builds on the one before: new screens are taken with AppRule.next(), and the
 * same result views are read again after every click. titles() reduces a list's texts to goods
 * titles so their order can be compared.
 */
package com.belveren.component.biz.search;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.toast;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.belveren.component.R;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Collections;

/**
 * The search page (route /app/search_record) with an earlier search in its history and its
 * 为你推荐 goods (one opened): an empty history is cleared, an empty keyword is refused, a keyword
 * opens the results of the chosen platform, which the user sorts and filters to goods with a coupon
 * and opens one of, then the own-mall tab with its brands and goods (one opened).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Rule
    public final AppRule app = new AppRule();

    /** The titles of the goods rows a result list shows, in order. */
    private static List<String> titles(View list) {
        List<String> out = new ArrayList<>();
        // Goods rows render their title behind the seven-character prefix "[icon] ". Other texts
        // are dropped and the prefix is cut, so "[icon] 羊毛毯" gives "羊毛毯".
        for (String text : texts(list)) if (text.startsWith("[icon] ")) out.add(text.substring(7));
        return out;
    }

    @Test
    public void searchSortFilterAndSwitchPlatform() {
        app.login("13800000001");
        PreferenceUtils.putSearchRecord("{\"searchList\":[\"围巾\"]}");
        SearchActivity search = launch(SearchActivity.class);
        // Hot words and platform tabs come after loading, so the test waits for one of each before
        // it checks the rest.
        waitFor("hot words and platforms", () -> texts(search).contains("猜你想搜") && texts(search).contains("京东"));
        assertTrue(texts(search).containsAll(Arrays.asList("搜索历史", "围巾", "毛毯", "耳机", "淘宝", "纯购推荐", "拼多多")));
        // a goods of 为你推荐 opens on its platform
        waitFor("the goods for you", () -> texts(search).contains("[icon] 无线蓝牙耳机 降噪版"));
        AppRule.tapRow(search, "[icon] 无线蓝牙耳机 降噪版");
        Intent recommended = AppRule.opened();
        // The recommended goods is opened with its itemId and a from of "2".
        assertEquals(Arrays.asList("100012345678", "2"), Arrays.asList(recommended.getStringExtra("itemId"), recommended.getStringExtra("from")));

        search.findViewById(R.id.iv_delete).performClick();
        assertFalse(texts(search).contains("围巾"));
        // Deleting the history removes the visible entry and stores an empty string.
        assertEquals("", PreferenceUtils.getSearchRecord());

        click(search, "搜索");
        // The field is still empty here, so 搜索 is refused with a toast and no screen is started.
        assertEquals("请输入关键字或者粘贴淘宝标题", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        ((EditText) search.findViewById(R.id.et_search)).setText("毛毯");
        click(search, "搜索");
        // The results screen starts asynchronously, so the test waits until an Intent is queued
        // before AppRule.next() takes it.
        waitFor("the results screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity results = AppRule.next();
        waitFor("the Taobao list", () -> results.findViewById(R.id.recyclerView) != null);
        View taobao = results.findViewById(R.id.recyclerView);
        waitFor("the Taobao results", () -> titles(taobao).size() == 3);
        // The three Taobao results come in the server's order, and they are the baseline for the
        // sort below.
        assertEquals(Arrays.asList("加厚珊瑚绒毛毯", "羊毛毯 双人加厚", "法兰绒午睡毛毯"), titles(taobao));
        // A second list under recyclerView_search shows a single goods of its own for the same
        // keyword.
        waitFor("the other search's goods", () -> Collections.singletonList("法兰绒午睡毛毯").equals(titles(results.findViewById(R.id.recyclerView_search))));

        click(results, "销量");
        // After 销量 the same three titles come back in another order, so only the sort changed and
        // the set of goods did not.
        waitFor("sorted by sales", () -> Arrays.asList("法兰绒午睡毛毯", "加厚珊瑚绒毛毯", "羊毛毯 双人加厚").equals(titles(taobao)));
        results.findViewById(R.id.ll_show_coupon_goods).performClick();
        // The coupon toggle leaves two goods and drops 羊毛毯 双人加厚.
        waitFor("goods with a coupon", () -> titles(taobao).size() == 2);
        assertFalse(titles(taobao).contains("羊毛毯 双人加厚"));
        // a result opens its goods
        AppRule.tapRow(taobao, "[icon] 加厚珊瑚绒毛毯");
        Intent goods = AppRule.opened();
        // A Taobao result opens with from "1", where the recommended goods used "2".
        assertEquals(Arrays.asList("620000000001", "1"), Arrays.asList(goods.getStringExtra("itemId"), goods.getStringExtra("from")));

        // The tab label is clicked through its parent view. Selection is then read from the text
        // size, since the chosen tab is drawn larger than 淘宝.
        TextView mall = AppRule.find(results.getWindow().getDecorView(), "纯购推荐");
        ((View) mall.getParent()).performClick();
        // the tab tapped is the large one
        assertTrue(mall.getTextSize() > AppRule.find(results.getWindow().getDecorView(), "淘宝").getTextSize());
        ((EditText) results.findViewById(R.id.et_search)).setText("蓝莓");
        click(results, "搜索");
        // On the own-mall tab, a new search shows a brand and a goods together.
        waitFor("own-mall goods and brands", () -> texts(results).contains("山野果园") && texts(results).contains("云南高山蓝莓 2盒装"));
        // an own-mall goods opens its detail
        AppRule.tapRow(results, "云南高山蓝莓 2盒装");
        Activity detail = AppRule.next();
        waitFor("the goods' detail", () -> texts(detail).containsAll(Arrays.asList("云南高山蓝莓 2盒装", "加入购物车")));
    }
}
