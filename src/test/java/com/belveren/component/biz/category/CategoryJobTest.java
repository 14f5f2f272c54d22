package com.belveren.component.biz.category;

import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;

import standin.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The category screen (route /app/category): first-level categories on the left, the chosen
 * one's sub-categories on the right; tapping another category shows its own, and a sub-category
 * its goods (the own-mall search of its name within it).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void categoriesAndTheirSubCategories() {
        CategoryActivity screen = launch(CategoryActivity.class);
        waitFor("the first category's children", () -> texts(screen).contains("休闲零食"));
        assertTrue(texts(screen).containsAll(Arrays.asList("美食", "家居", "个护", "坚果", "饼干", "生鲜水果", "水果")));

        ListView categories = screen.findViewById(R.id.listview);
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        waitFor("the second category's children", () -> texts(screen).contains("餐厨"));
        assertTrue(texts(screen).containsAll(Arrays.asList("餐具", "床品", "四件套")));
        assertFalse(texts(screen).contains("休闲零食"));

        // a sub-category searches the own mall for its name within it
        categories.performItemClick(categories.getChildAt(2), 2, 2);
        waitFor("the third category's children", () -> texts(screen).contains("洗面奶"));
        AppRule.tapRow(screen, "洗面奶");
        android.app.Activity results = AppRule.next();
        waitFor("the goods of the sub-category", () -> texts(results).contains("氨基酸洁面乳 120g"));
    }

    @Test
    public void aFailedLoadSaysWhyOnTheScreen() {
        app.server().on("Api/Goods/newCategory", r -> {
            throw StandInServer.fail("分类加载失败");
        });
        CategoryActivity screen = launch(CategoryActivity.class);
        waitFor("the error on the screen", () -> texts(screen).contains("分类加载失败"));
    }
}
