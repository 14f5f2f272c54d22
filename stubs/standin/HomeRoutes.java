package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.StandInServer.fail;

/**
 * Home endpoints of the stand-in server (see StandInServer): the home feed (blocks, banners and
 * the goods stream under them), the group-buy message, the goods lists shown in the feed, the
 * lazy-welfare link, and the goods categories with their sub-categories.
 */
public final class HomeRoutes implements StandInServer.Routes {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(StandInServer server) {
        server.on("Api/Index/indexV2", r -> server.object("home"));
        server.on("Api/Index/indexGroupMsg", r -> server.object("group_msg"));
        // the feed's goods stream: own goods as IndexBean rows that open their detail
        server.on("Api/Index/indexUnlimitedGoods", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.list("goods")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("topic_type", 2);
                row.add("topic_content", row.get("goods_id"));
                rows.add(row);
            }
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
        // platform goods (GuessYouLikeBean: {data, endPage}), of one platform when it is named
        server.on("Api/cps/goodsList", r -> {
            String platform = r.get("platform");
            JsonArray goods = new JsonArray();
            for (JsonElement e : server.list("cps_goods")) {
                if (platform == null || platform.isEmpty() || platform.equals(e.getAsJsonObject().get("from").getAsString())) goods.add(e);
            }
            return platformPage(goods, r);
        });
        server.on("Api/Cps/guessYouLike", r -> platformPage(server.list("cps_goods"), r));
        server.on("Api/Lazy/getLazyUrl", r -> {
            r.user();
            return server.object("lazy");
        });
        server.on("Api/Welfare/handleCard", r -> {
            r.user();
            for (JsonElement e : server.list("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (goods.has("welfare")) {
                    JsonObject out = new JsonObject();
                    for (String key : new String[]{"goods_id", "market_price", "shop_price"}) out.add(key, goods.get(key));
                    return out;
                }
            }
            throw fail("暂无福利商品");
        });
        server.on("Api/Goods/newCategory", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : server.list("categories")) {
                JsonObject category = new JsonObject();
                for (String key : new String[]{"id", "mobile_name", "image"}) category.add(key, e.getAsJsonObject().get(key));
                out.add(category);
            }
            return out;
        });
        server.on("Api/Goods/newCategoryChild", r -> {
            JsonObject category = StandInServer.find(server.list("categories"), "id", String.valueOf(r.number("category_id", -1)));
            if (category == null) throw fail("分类不存在");
            JsonObject out = new JsonObject();
            out.add("banner", category.get("banner"));
            out.add("cate_list", category.get("cate_list"));
            return out;
        });
    }

    private static JsonObject platformPage(JsonArray goods, Request r) {
        int size = Math.max(1, r.number("size", PAGE_SIZE));
        JsonObject out = new JsonObject();
        out.add("data", StandInServer.slice(goods, r.page(), size));
        out.addProperty("endPage", (long) r.page() * size >= goods.size());
        return out;
    }
}
