package com.belveren.component.fragment;

import static com.belveren.testsupport.AppRule.find;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.biz.home.HomeChildFragment;
import com.belveren.component.biz.home.IndexFragmentContainer;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Home tab: its feed of CMS blocks and goods (J14) and a category channel (J15).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Rule
    public final AppRule app = new AppRule();

    private AppCompatActivity screen;
    private IndexFragment home;

    private void openHome() {
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home = new IndexFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        waitFor("the feed", () -> texts(screen).contains("精选") && page(IndexFragmentContainer.class) != null);
    }

    /** The channel page of this kind, once its views exist. */
    private View page(Class<? extends Fragment> kind) {
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page) && page.isMenuVisible() && page.getView() != null) return page.getView();
        }
        return null;
    }

    /** Everything the feed shows from its top to its end, scrolled through row by row. */
    private List<String> scrollThroughFeed() {
        RecyclerView feed = page(IndexFragmentContainer.class).findViewById(R.id.recyclerView);
        List<String> seen = new ArrayList<>();
        waitFor("the end of the feed", () -> {
            for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
                feed.scrollToPosition(i);
                idle();
                seen.addAll(texts(feed));
            }
            return seen.contains("没有更多了");
        });
        return seen;
    }

    @Test
    public void feedOfBlocksAndGoods() {
        openHome();
        assertTrue(texts(screen).containsAll(Arrays.asList("搜索商品", "精选", "美食", "家居", "分类", "立即登录")));
        List<String> feed = scrollThroughFeed();
        // the banner's page count, the icon grid, the seckill block, then the goods stream
        assertTrue(feed.containsAll(Arrays.asList("1", "/", "2", "美食", "家居",
                "10:00", "抢购中", "每日坚果 30袋", "¥49.00", "马上抢",
                "云南高山蓝莓 2盒装", "黄油曲奇饼干 礼盒", "澳洲进口 全脂奶粉 1kg")));
    }

    @Test
    public void categoryChannel() {
        openHome();
        ((View) find(screen.getWindow().getDecorView(), "美食").getParent()).performClick();
        idle();
        waitFor("the channel", () -> page(HomeChildFragment.class) != null && texts(page(HomeChildFragment.class)).contains("每日坚果 限时秒杀"));
        List<String> shown = texts(page(HomeChildFragment.class));
        assertTrue(shown.containsAll(Arrays.asList("限时抢购", "热销好物", "云南高山蓝莓 2盒装", "每日坚果 30袋")));
        assertFalse(shown.contains("北欧简约陶瓷餐具 4件套"));
    }
}
