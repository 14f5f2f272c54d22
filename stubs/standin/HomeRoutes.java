/*
 * Registers handlers for the home feed, category, thematic, share and CPS-special paths, each
 * building a JSON reply from the server's data lists and the request's parameters. Category paths
 * resolve the category through category(), which fails on an unknown id. goodsOf() then keeps the
 * goods whose cat_id is a leaf under the category's cate_list, narrowed to one sub-category when
 * the tag id is not 0. Own goods rows carry topic_type 2 with their goods_id, and special rows
 * carry 15 with their platform. The feed reads the user through userOrNull(), and with no user no
 * reminder is marked.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import static standin.StandInServer.fail;

/**
 * Home endpoints of the stand-in server (see StandInServer): the home feed (blocks, banners and
 * the goods stream under them), the group-buy message, the goods lists shown in the feed, the
 * lazy-welfare link, the goods categories with their sub-categories, a category's channel and goods
 * pages (tags, share poster), the thematic lists and the brand-store CPS specials.
 */
public final class HomeRoutes implements StandInServer.Routes {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(StandInServer server) {
        server.on("Api/Index/indexV2", r -> {
            JsonObject home = server.object("home").deepCopy();
            JsonObject user = r.userOrNull();
            for (JsonElement block : home.getAsJsonArray("topic2")) {
                for (JsonElement session : block.getAsJsonObject().getAsJsonArray("hc_detail")) {
                    JsonObject hc = session.getAsJsonObject();
                    if (hc.has("flash_sale_ids")) hc.add("list", seckillRows(server, hc.remove("flash_sale_ids").getAsJsonArray(), user));
                }
            }
            return home;
        });
        server.on("Api/Index/indexGroupMsg", r -> server.object("group_msg"));
        // the feed's goods stream: own goods as IndexBean rows that open their detail
        server.on("Api/Index/indexUnlimitedGoods", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.list("goods")) rows.add(goodsRow(e.getAsJsonObject()));
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
        // the platform goods of the list (data.json "goods_lists") that list_type, type and groupId name, as a Home
        // flow (its extend's list_type, goods_type, group_id) and Mine's 猜你喜欢 ask (GuessYouLikeBean: {data, endPage});
        // "platform" names the client (app)
        server.on("Api/cps/goodsList", r -> {
            JsonArray goods = new JsonArray();
            for (JsonElement e : server.list("goods_lists")) {
                JsonObject list = e.getAsJsonObject();
                boolean named = true;
                for (String key : new String[]{"list_type", "type", "groupId"}) named &= list.get(key).getAsString().equals(r.get(key) == null ? "" : r.get(key));
                if (!named) continue;
                for (JsonElement id : list.getAsJsonArray("item_ids")) goods.add(StandInServer.find(server.list("cps_goods"), "itemId", id.getAsString()));
            }
            return platformPage(goods, r);
        });
        // the platform goods of the platform asked for (from: "2", or "chungou_2" as the app also names it), every platform's when none is
        server.on("Api/Cps/guessYouLike", r -> {
            String from = r.get("from") == null ? "" : r.get("from").replace("chungou_", "");
            JsonArray goods = new JsonArray();
            for (JsonElement e : server.list("cps_goods")) {
                if (from.isEmpty() || from.equals(e.getAsJsonObject().get("from").getAsString())) goods.add(e);
            }
            return platformPage(goods, r);
        });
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
        // a Home channel (HomeChildFragment): the category's flash sales and its goods
        server.on("Api/Index/categoryPage", r -> {
            JsonObject category = category(server, r.number("cid", -1));
            JsonArray goods = goodsOf(server, category, 0);
            JsonArray prom = new JsonArray();
            for (JsonElement e : server.list("flash_sales")) {
                JsonObject sale = e.getAsJsonObject();
                if (StandInServer.find(goods, "goods_id", sale.get("goods_id").getAsString()) == null) continue;
                JsonObject row = new JsonObject();
                row.add("id", sale.get("flash_sale_id"));
                for (String key : new String[]{"goods_id", "title", "price"}) row.add(key, sale.get(key));
                row.add("original_img", sale.get("img"));
                prom.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("prom_goods", prom);
            out.add("hot_sale", goods);
            return out;
        });
        // a category or activity goods page (GoodsTypeActivity): its head, its tags, each tag's goods
        server.on("Api/Index/midCategory", r -> {
            JsonObject category = category(server, r.number("cid", -1));
            JsonObject out = new JsonObject();
            out.add("info", category.get("mobile_name"));
            out.add("curl", category.get("image"));
            out.addProperty("tag_curl", "");
            out.addProperty("bgcolor", "#FF6A3D");
            out.add("slider", new JsonArray());
            // 全部's first page: its next pages come from midCategoryV2 (tag 0) from page 2 on
            out.add("goods", StandInServer.slice(goodsOf(server, category, 0), 1, PAGE_SIZE));
            return out;
        });
        server.on("Api/Index/midCategoryTag", r -> {
            JsonObject category = category(server, r.number("cid", -1));
            JsonArray out = new JsonArray();
            out.add(tag(0, category, "全部"));
            for (JsonElement e : category.getAsJsonArray("cate_list")) {
                out.add(tag(e.getAsJsonObject().get("id").getAsInt(), category, e.getAsJsonObject().get("mobile_name").getAsString()));
            }
            return out;
        });
        server.on("Api/Index/midCategoryV2", r -> {
            JsonArray goods = goodsOf(server, category(server, r.number("cid", -1)), r.number("tag_id", 0));
            JsonObject out = new JsonObject();
            out.add("data", StandInServer.slice(goods, r.page(), PAGE_SIZE));
            out.addProperty("total", goods.size());
            out.addProperty("last_page", Math.max(1, (goods.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return out;
        });
        // the share poster of a category page, with the user's head, name and invite code
        server.on("Api/Share/sharePoster", r -> {
            r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : server.list("posters")) {
                JsonObject poster = e.getAsJsonObject().deepCopy();
                poster.addProperty("qrcode_url", server.baseUrl() + "/page/topic-" + r.need("topic_id"));
                out.add(poster);
            }
            return out;
        });
        server.on("Api/Share/topicShareInfo", r -> {
            JsonObject user = r.user();
            JsonObject category = category(server, r.number("cid", -1));
            JsonObject who = new JsonObject();
            for (String key : new String[]{"head_pic", "mobile", "nickname", "invite_code"}) who.add(key, user.get(key));
            JsonObject topic = new JsonObject();
            topic.add("wx_share_title", category.get("mobile_name"));
            topic.addProperty("wx_share_desc", "纯购好物 " + category.get("mobile_name").getAsString());
            topic.add("wx_share_img", category.get("image"));
            topic.addProperty("wx_share_url", server.baseUrl() + "/page/topic-" + category.get("id").getAsString());
            JsonObject out = new JsonObject();
            out.add("user", who);
            out.add("topic", topic);
            return out;
        });
        // a thematic list: its head, the goods it was opened from, and its goods zone
        server.on("Api/Index/thematicList", r -> {
            JsonObject thematic = StandInServer.find(server.list("thematics"), "thematic_id", String.valueOf(r.number("thematic_id", -1)));
            if (thematic == null) throw fail("专题不存在");
            JsonObject head = new JsonObject();
            head.add("thematic_name", thematic.get("title"));
            head.addProperty("background_type", 1);
            head.add("background_color", thematic.get("background_color"));
            JsonObject banner = new JsonObject();
            banner.add("img_url", thematic.get("image"));
            JsonArray banners = new JsonArray();
            banners.add(banner);
            JsonObject zone = new JsonObject();
            zone.addProperty("zone_type", 2);
            JsonArray goods = new JsonArray();
            for (JsonElement id : thematic.getAsJsonArray("goods_ids")) {
                JsonObject one = StandInServer.find(server.list("goods"), "goods_id", id.getAsString());
                if (one != null) goods.add(thematicGoods(one));
            }
            zone.add("goods", goods);
            JsonArray zones = new JsonArray();
            zones.add(zone);
            JsonObject from = StandInServer.find(server.list("goods"), "goods_id", String.valueOf(r.number("goods_id", 0)));
            JsonObject out = new JsonObject();
            out.add("thematic", head);
            out.add("banner", banners);
            JsonObject recommended = new JsonObject();
            if (from != null) {
                recommended = thematicGoods(from);
                recommended.add("goods_tag", from.getAsJsonArray("goods_tag").get(0).getAsJsonObject().get("name"));
            }
            out.add("goods", recommended);
            out.add("zone", zones);
            return out;
        });
        // a brand-store CPS special: its head, then its platform goods page by page
        server.on("Api/Cps/cpsActiveDetail", r -> {
            JsonObject active = cpsActive(server, r.need("ca_id")).deepCopy();
            active.remove("item_ids");
            return active;
        });
        server.on("Api/Cps/cpsActiveGoodsList", r -> {
            JsonArray goods = new JsonArray();
            for (JsonElement id : cpsActive(server, r.need("ca_id")).getAsJsonArray("item_ids")) {
                JsonObject one = StandInServer.find(server.list("cps_goods"), "itemId", id.getAsString());
                if (one == null) continue;
                JsonObject row = one.deepCopy();
                row.addProperty("topic_type", 15);
                row.add("topic_content", one.get("from"));
                goods.add(row);
            }
            return StandInServer.page(goods, r.page(), PAGE_SIZE);
        });
    }

    /** A seckill session's goods, each with its state (0 not started yet, 1 on sale) and whether the user set its reminder. */
    private static JsonArray seckillRows(StandInServer server, JsonArray flashSaleIds, JsonObject user) {
        JsonArray reminds = user == null ? new JsonArray() : server.users.list(user, "reminds");
        long now = System.currentTimeMillis() / 1000;
        JsonArray rows = new JsonArray();
        for (JsonElement id : flashSaleIds) {
            JsonObject sale = StandInServer.find(server.list("flash_sales"), "flash_sale_id", id.getAsString());
            JsonObject goods = StandInServer.find(server.list("goods"), "goods_id", sale.get("goods_id").getAsString());
            JsonObject row = new JsonObject();
            for (String key : new String[]{"flash_sale_id", "goods_id", "start_time", "end_time", "store_count"}) row.add(key, sale.get(key));
            for (String key : new String[]{"goods_name", "original_img", "market_price"}) row.add(key, goods.get(key));
            row.add("sec_skill_price", sale.get("price"));
            row.addProperty("kill_market_percent", String.format(Locale.ROOT, "%.1f", sale.get("price").getAsDouble() * 10 / goods.get("market_price").getAsDouble()));
            row.add("show_store", sale.get("store_count"));
            row.addProperty("status", sale.get("start_time").getAsLong() > now ? 0 : 1);
            row.addProperty("is_remind", StandInServer.find(reminds, "flash_sale_id", id.getAsString()) == null ? 0 : 1);
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject category(StandInServer server, int id) {
        JsonObject category = StandInServer.find(server.list("categories"), "id", String.valueOf(id));
        if (category == null) throw fail("页面走丢了～");
        return category;
    }

    /** The own goods filed under the category (under one of its sub-categories when tagId is not 0), as rows that open their detail. */
    private static JsonArray goodsOf(StandInServer server, JsonObject category, int tagId) {
        Set<String> leaves = new HashSet<>();
        for (JsonElement e : category.getAsJsonArray("cate_list")) {
            JsonObject sub = e.getAsJsonObject();
            if (tagId != 0 && sub.get("id").getAsInt() != tagId) continue;
            for (JsonElement child : sub.getAsJsonArray("child")) leaves.add(child.getAsJsonObject().get("id").getAsString());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("goods")) {
            if (leaves.contains(e.getAsJsonObject().get("cat_id").getAsString())) out.add(goodsRow(e.getAsJsonObject()));
        }
        return out;
    }

    private static JsonObject goodsRow(JsonObject goods) {
        JsonObject row = goods.deepCopy();
        row.addProperty("topic_type", 2);
        row.add("topic_content", goods.get("goods_id"));
        return row;
    }

    /** A goods as the thematic list shows it (its goods_tag is one text there). */
    private static JsonObject thematicGoods(JsonObject goods) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"goods_id", "goods_name", "thumb_img", "shop_price", "market_price"}) row.add(key, goods.get(key));
        row.addProperty("topic_type", 2);
        row.add("topic_content", goods.get("goods_id"));
        return row;
    }

    private static JsonObject tag(int tagId, JsonObject category, String name) {
        JsonObject tag = new JsonObject();
        tag.addProperty("tag_id", tagId);
        tag.add("active_id", category.get("id"));
        tag.addProperty("tag_name", name);
        return tag;
    }

    private static JsonObject cpsActive(StandInServer server, String caId) {
        JsonObject active = StandInServer.find(server.list("cps_actives"), "ca_id", caId);
        if (active == null) throw fail("活动不存在");
        return active;
    }

    private static JsonObject platformPage(JsonArray goods, Request r) {
        return StandInServer.dataPage(goods, r.page(), Math.max(1, r.number("size", PAGE_SIZE)));
    }
}
