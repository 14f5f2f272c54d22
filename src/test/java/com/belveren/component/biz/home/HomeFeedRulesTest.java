/*
 * Checks which view holder the Home adapter picks for each kind of row, and how the goods stream
 * pages. The first test feeds IndexAdapter one row at a time and creates its holder inside a
 * two-column staggered grid. That way the holder class and its full-span flag can be read without
 * a Home screen. The second test adds eight goods to the server list and puts IndexFragment in a
 * bare activity. It then scrolls to the end again and again until the stream shows its end.
 */
package com.belveren.component.biz.home;

import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.IndexAdapter;
import com.belveren.component.biz.home.adapter.viewholder.CascadeFlowType;
import com.belveren.component.biz.home.adapter.viewholder.CatIcon;
import com.belveren.component.biz.home.adapter.viewholder.ShopPlaceType;
import com.belveren.component.biz.home.adapter.viewholder.Topic1Type;
import com.belveren.component.biz.home.adapter.viewholder.Topic2Type;
import com.belveren.component.fragment.IndexFragment;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.index.IndexBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.testsupport.AppRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Home feed's rules: each CMS block (its list, zone and style) is drawn by its own holder,
 * over the full width except the goods stream's cards; the goods stream under the blocks loads
 * page after page until the server says it ended.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedRulesTest {

    @Rule
    public final AppRule app = new AppRule();

    /**
     * blocksGetTheirHolders sets up this field and parent before calling holds(), which reads
     * both; the other test leaves them null.
     */
    private IndexAdapter adapter;
    private RecyclerView parent;

    /**
     * Replaces the adapter's data with this single row, so item 0's view type alone decides the
     * holder. The holder is created without being bound, so only the layout params set at creation
     * are checked.
     */
    private void holds(Object row, Class<?> holder) {
        adapter.getData().clear();
        adapter.getData().add(row);
        RecyclerView.ViewHolder created = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        assertEquals(holder, created.getClass());
        // IndexBean and GuessYouLikeBean.DataBean are the goods stream's rows and must not be full
        // span, while every other row must be.
        boolean stream = row instanceof IndexBean || row instanceof GuessYouLikeBean.DataBean;
        // The cast fails unless onCreateViewHolder has already given the item view
        // StaggeredGridLayoutManager params.
        assertEquals(!stream, ((StaggeredGridLayoutManager.LayoutParams) created.itemView.getLayoutParams()).isFullSpan());
    }

    /**
     * Only zone_type and style_type are set, the two values the holder choice is tested on; every
     * other field keeps its default.
     */
    private static IndexV2Bean.Topic1Bean topic1(int zone, int style) {
        IndexV2Bean.Topic1Bean bean = new IndexV2Bean.Topic1Bean();
        bean.zone_type = zone;
        bean.style_type = style;
        return bean;
    }

    private static IndexV2Bean.ShopPlaceBean shopPlace(int zone, int style) {
        IndexV2Bean.ShopPlaceBean bean = new IndexV2Bean.ShopPlaceBean();
        bean.zone_type = zone;
        bean.style_type = style;
        return bean;
    }

    /**
     * A Topic2 row also needs an extend object, because is_kill picks between two holders for zone
     * 2, style 2.
     */
    private static IndexV2Bean.Topic2Bean topic2(int zone, int style, int isKill) {
        IndexV2Bean.Topic2Bean bean = new IndexV2Bean.Topic2Bean();
        bean.zone_type = zone;
        bean.style_type = style;
        bean.extend = new IndexV2Bean.ExtendBean();
        bean.extend.setIs_kill(isKill);
        return bean;
    }

    @Test
    public void blocksGetTheirHolders() {
        // A bare activity is enough as the context for inflating the holders.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        parent = new RecyclerView(host);
        // The grid has two columns, so full-span and single-column rows give different answers.
        parent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new IndexAdapter();
        // The adapter is never attached to parent, so mContext is set directly.
        adapter.mContext = host;

        // Banner and category icon rows are given as lists holding one bean, and the element's
        // type picks the holder.
        holds(Collections.singletonList(new IndexV2Bean.BannerBean()), IndexAdapter.BannerHolder.class);
        holds(Collections.singletonList(new IndexV2Bean.CatIconBean()), CatIcon.CatIconViewHolder.class);

        holds(topic1(1, 0), Topic1Type.FourImageStyleViewHolder.class);
        holds(topic1(1, 1), Topic1Type.ThreeImageStyleViewHolder.class);
        holds(topic1(1, 2), Topic1Type.CarouselStyleViewHolder.class);
        holds(topic1(2, 0), Topic1Type.GroupBuyJoinStyleViewHolder.class);
        holds(topic1(3, 0), Topic1Type.AdImageStyleViewHolder.class);
        holds(topic1(4, 0), Topic1Type.H5StyleViewHolder.class);
        // Style 9, which zone 1 has no holder for, falls to the blank holder.
        holds(topic1(1, 9), Topic1Type.BlankStyleViewHolder.class);

        holds(shopPlace(1, 0), ShopPlaceType.GroupBuyVenueHolder.class);
        holds(shopPlace(1, 1), ShopPlaceType.FourImageStyleHolder.class);
        holds(shopPlace(1, 2), ShopPlaceType.ThreeImageStyleHolder.class);
        holds(shopPlace(1, 3), ShopPlaceType.CarouselStyleHolder.class);
        holds(shopPlace(2, 0), ShopPlaceType.AdImageStyleHolder.class);
        holds(shopPlace(3, 0), ShopPlaceType.H5StyleHolder.class);

        holds(topic2(1, 0, 0), Topic2Type.SeckillStyleViewHolder.class);
        holds(topic2(1, 1, 0), Topic2Type.GroupPurchaseStyleViewHolder.class);
        holds(topic2(2, 0, 0), Topic2Type.GroupShopStyle2ViewHolder.class);
        holds(topic2(2, 1, 0), Topic2Type.GroupShopStyle3ViewHolder.class);
        holds(topic2(2, 2, 0), Topic2Type.ScrollZoneStyle1ViewHolder.class);
        // Zone and style match the line above, and only is_kill 1 turns the row into the seckill
        // variant.
        holds(topic2(2, 2, 1), Topic2Type.ScrollZoneStyle1SeckillViewHolder.class);
        holds(topic2(2, 3, 0), Topic2Type.ScrollZoneStyle2ViewHolder.class);
        holds(topic2(2, 4, 0), Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder.class);
        holds(topic2(2, 5, 0), Topic2Type.GroupShopStyle5ViewHolder.class);
        holds(topic2(2, 6, 0), Topic2Type.GroupShopStyle6ViewHolder.class);
        holds(topic2(2, 7, 0), Topic2Type.ExplosionList7ViewHolder.class);
        holds(topic2(2, 8, 0), Topic2Type.ExplosionList8ViewHolder.class);
        holds(topic2(2, 9, 0), Topic2Type.DouQuanZoneViewHolder.class);
        holds(topic2(3, 0, 0), Topic2Type.ImgStyleViewHolder.class);
        holds(topic2(4, 0, 0), Topic2Type.SeckillStyle2ViewHolder.class);
        holds(topic2(4, 1, 0), Topic2Type.SeckillStyle3ViewHolder.class);

        holds(new IndexBean(), CascadeFlowType.IndexViewHolder.class);
        holds(new GuessYouLikeBean.DataBean(), CascadeFlowType.IndexViewHolder2.class);
    }

    @Test
    public void goodsStreamLoadsPageByPageToItsEnd() {
        // The server's goods list is edited in place, so the goods added here are served to the
        // fragment created below.
        JsonArray goods = app.server().list("goods");
        // Adds eight copies of the first goods, with ids 201 to 208 and names 加购好物 1 to 8, so the
        // last one can be found by name at the end.
        for (int i = 1; i <= 8; i++) {
            JsonObject more = goods.get(0).getAsJsonObject().deepCopy();
            more.addProperty("goods_id", String.valueOf(200 + i));
            more.addProperty("goods_name", "加购好物 " + i);
            goods.add(more);
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IndexFragment home = new IndexFragment();
        // commitNow attaches the fragment before the wait below starts, so its child fragments can
        // appear.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The feed lives in IndexFragment's first child fragment, and both that fragment and its
        // view must exist before the list can be looked up.
        waitFor("the feed", () -> !home.getChildFragmentManager().getFragments().isEmpty()
                && home.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView feed = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // More than 10 items means the first goods page has arrived after the blocks, and that
        // count is kept as the base.
        waitFor("the first page", () -> feed.getAdapter().getItemCount() > 10);
        int firstPage = feed.getAdapter().getItemCount();

        List<String> seen = new ArrayList<>();
        // Each round jumps to the last item, runs queued work so the next page can load, and
        // collects every text shown. Texts are collected as they appear because rows scrolled away
        // are recycled and their texts would be lost.
        waitFor("the end of the stream", () -> {
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            idle();
            seen.addAll(texts(feed));
            // The loop ends only when the end footer 没有更多了 has shown, and waitFor gives up
            // otherwise.
            return seen.contains("没有更多了");
        });
        // After the first page the list grew by exactly 5 items, so an extra or repeated page
        // would break the count.
        assertEquals(firstPage + 5, feed.getAdapter().getItemCount());
        // The last goods added, 加购好物 8, must have shown on the way down.
        assertTrue(seen.contains("加购好物 8"));
    }
}
