package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static standin.StandInServer.fail;

/**
 * Content endpoints of the stand-in server (see StandInServer): goods search (platform tabs, sort,
 * coupon filter, recommendations, own-mall goods and brands, hot words, the teaching video), the
 * seckill-zone page, the business school (Java routes /api/v1/school/portal/..., answered with code
 * 200 and lists as {list, pageNum, pageSize, total, pages}) and the material circle.
 */
public final class ContentRoutes implements StandInServer.Routes {

    private static final int PAGE_SIZE = 10;

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        registerSearch();
        registerSeckill();
        registerSchool();
        registerCircle();
    }

    private void registerSearch() {
        JsonObject search = server.object("search");
        server.on("Api/Index/getTab", r -> search.get("tabs"));
        server.on("Api/Index/guess", r -> search.get("hot"));
        server.on("Api/Index/getTeachVideo", r -> search.get("teach_video"));
        // the goods under the search box: every platform's goods, as list rows that open their detail
        server.on("Api/Cps/specialGoodsList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.list("cps_goods")) rows.add(jumpRow(e.getAsJsonObject()));
            JsonObject info = new JsonObject();
            info.add("big_title", search.get("recommend_title"));
            JsonObject out = new JsonObject();
            out.add("info", info);
            out.addProperty("listType", 1);
            out.add("list", StandInServer.dataPage(rows, r.page(), PAGE_SIZE));
            return out;
        });
        // platform goods whose title holds the keyword, sorted and filtered as asked
        server.on("api/cps/goodsSearch", r -> StandInServer.dataPage(searchGoods(r, false), r.page(), PAGE_SIZE));
        // the platform's recommended ("release") goods for the keyword
        server.on("Api/Cps/releaseGoodsSearch", r -> StandInServer.dataPage(searchGoods(r, true), r.page(), PAGE_SIZE));
        // own-mall goods by keyword (in the goods' or its sub-category's name) and by category (cate_id), each when given
        server.on("Api/Goods/index", r -> {
            String keyword = r.get("keyword") == null ? "" : r.get("keyword").trim();
            String cateId = r.get("cate_id") == null ? "" : r.get("cate_id").trim();
            JsonArray found = new JsonArray();
            for (JsonElement e : server.list("goods")) {
                JsonObject g = e.getAsJsonObject();
                String catId = g.get("cat_id").getAsString();
                boolean named = g.get("goods_name").getAsString().contains(keyword) || subCategoryName(catId).contains(keyword);
                boolean match = (!keyword.isEmpty() || !cateId.isEmpty()) && named && (cateId.isEmpty() || cateId.equals(catId));
                if (!match) continue;
                g = g.deepCopy(); // a row opens its goods' detail (jump type 2), as Home's own goods do
                g.addProperty("topic_type", 2);
                g.add("topic_content", g.get("goods_id"));
                found.add(g);
            }
            return StandInServer.dataPage(found, r.page(), PAGE_SIZE);
        });
        // brands whose name, subtitle or goods hold the keyword; read both as {data} and as {list, endPage}
        server.on("Api/BrandZone/search", r -> {
            String keyword = r.need("keywords");
            JsonArray found = new JsonArray();
            for (JsonElement e : server.list("brands")) {
                JsonObject brand = e.getAsJsonObject().deepCopy();
                JsonArray goods = new JsonArray();
                boolean match = brand.get("name").getAsString().contains(keyword) || brand.get("sub_title").getAsString().contains(keyword);
                for (JsonElement id : brand.getAsJsonArray("goods_ids")) {
                    JsonObject g = StandInServer.find(server.list("goods"), "goods_id", id.getAsString());
                    JsonObject thumb = new JsonObject();
                    thumb.add("thumb_img", g.get("thumb_img"));
                    goods.add(thumb);
                    match |= g.get("goods_name").getAsString().contains(keyword);
                }
                brand.add("goods", goods);
                if (match) found.add(brand);
            }
            int size = Math.max(1, r.number("size", PAGE_SIZE));
            JsonObject out = StandInServer.page(found, r.page(), size);
            out.add("data", out.get("list"));
            return out;
        });
    }

    /** The name of the sub-category (data.json "categories", third level) with this id, or "". */
    private String subCategoryName(String id) {
        for (JsonElement top : server.list("categories")) {
            for (JsonElement second : top.getAsJsonObject().getAsJsonArray("cate_list")) {
                JsonObject child = StandInServer.find(second.getAsJsonObject().getAsJsonArray("child"), "id", id);
                if (child != null) return child.get("mobile_name").getAsString();
            }
        }
        return "";
    }

    /**
     * type: 1 淘宝, 2 淘宝特惠, 3 拼多多, 4 京东 (the goods' from: 1 淘宝, 2 京东, 3 拼多多);
     * sort_type as SearchConstants.SORT_TYPES; has_coupon 1: goods with a coupon only.
     */
    private JsonArray searchGoods(Request r, boolean release) {
        String keyword = r.need("keyword");
        int type = r.number("type", 1);
        String from = type == 4 ? "2" : type == 3 ? "3" : "1";
        boolean hasCoupon = r.number("has_coupon", 0) == 1;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("cps_goods")) {
            JsonObject g = e.getAsJsonObject();
            if (from.equals(g.get("from").getAsString()) && g.get("title").getAsString().contains(keyword)
                    && (!release || g.has("release")) && (!hasCoupon || number(g, "couponPrice") > 0)) {
                g = g.deepCopy(); // a row opens its goods (jump type 15: its platform, as Home's goods do)
                g.addProperty("topic_type", 15);
                g.add("topic_content", g.get("from"));
                found.add(g);
            }
        }
        String sort = r.get("sort_type") == null ? "RECOMMEND" : r.get("sort_type");
        Comparator<JsonObject> order = null;
        if (sort.startsWith("COMMISSION_RATE")) {
            order = Comparator.comparingDouble(g -> number(g, "user_commission") / number(g, "itemDiscountPrice"));
        } else if (sort.startsWith("COMMISSION")) {
            order = Comparator.comparingDouble(g -> number(g, "user_commission"));
        } else if (sort.startsWith("PRICE")) {  // the 券额 button: by coupon amount
            order = Comparator.comparingDouble(g -> number(g, "couponPrice"));
        } else if (sort.startsWith("SALES")) {
            order = Comparator.comparingDouble(g -> number(g, "itemSales"));
        }
        if (order != null) found.sort(sort.endsWith("_DESC") ? order.reversed() : order);
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    private void registerSeckill() {
        JsonObject seckill = server.object("seckill");
        // the zone opens for a guest too (its page asks for a login where it needs one)
        server.on("Api/Seckill/getUrl", r -> {
            JsonObject out = new JsonObject();
            out.add("seckill", seckill.get("url"));
            out.add("index", seckill.get("index"));
            return out;
        });
        server.on("Api/Seckill/getSecKillAreaShare", r -> {
            r.user();
            JsonObject share = seckill.getAsJsonObject("share").deepCopy();
            share.addProperty("share_url", share.get("share_url").getAsString() + "?flash_sale_id=" + r.need("flash_sale_id"));
            return share;
        });
    }

    private void registerSchool() {
        String portal = "api/v1/school/portal/";
        // the school tab: its rows in order, article sections with their articles
        server.on(portal + "app/homePageConfig/getHomePage", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.list("school_home")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                if (row.has("article_ids")) {
                    JsonArray articles = new JsonArray();
                    for (JsonElement id : row.remove("article_ids").getAsJsonArray()) articles.add(article(id.getAsString()));
                    row.add("articleList", articles);
                }
                rows.add(row);
            }
            return javaPage(rows, r);
        });
        // the articles of a category (a special's tab), or those whose title holds the search words
        server.on(portal + "app/article/page", r -> {
            String categoryId = r.get("categoryId");
            String title = r.get("title");
            JsonArray found = new JsonArray();
            for (JsonElement e : server.list("articles")) {
                JsonObject a = e.getAsJsonObject();
                if ((categoryId == null || categoryId.equals(a.get("categoryId").getAsString()))
                        && (title == null || a.get("title").getAsString().contains(title.trim()))) {
                    found.add(a);
                }
            }
            return javaPage(found, r);
        });
        server.on(portal + "app/article/special/category/list", r -> {
            JsonObject special = StandInServer.find(server.list("school_specials"), "id", r.need("articleSpecialId"));
            if (special == null) throw fail("专栏不存在");
            return special.get("categories");
        });
        server.on(portal + "app/article/byPrimaryKey", r -> article(r.need("id")));
        server.on(portal + "app/article/byPrimaryKey/getShareInfo", r -> {
            JsonObject a = article(r.need("id"));
            JsonObject out = new JsonObject();
            for (String key : new String[]{"title", "coverPhotoUrl", "wordsContent"}) out.add(key, a.get(key));
            out.add("videoUrl", a.get("viedoUrl"));
            return out;
        });
        // reading, sharing and liking: each count given is added to the article's totals
        server.on(portal + "app/article/update/realData", r -> {
            JsonObject a = article(r.need("id"));
            add(a, "readingNumTotal", r.number("realReadingNum", 0));
            add(a, "sendingNumTotal", r.number("realSendingNum", 0));
            add(a, "likingNumTotal", r.number("realLikingNum", 0));
            return null;
        });
        server.on(portal + "app/group/member/update/realData", r -> {
            String id = r.need("id");
            for (JsonElement row : server.list("school_home")) {
                JsonArray members = row.getAsJsonObject().getAsJsonArray("memberList");
                JsonObject member = members == null ? null : StandInServer.find(members, "id", id);
                if (member != null) {
                    add(member, "clickNum", r.number("realClickNum", 0));
                    return null;
                }
            }
            throw fail("成员不存在");
        });
        // the article's mini-program code: a picture, base64
        server.on(portal + "smallProgram/code/getShareCode", r -> {
            article(r.need("articleId"));
            return Base64.getEncoder().encodeToString(StandInServer.PNG);
        });
    }

    private void registerCircle() {
        server.on("Api/Selection/getCategoryList", r -> server.list("material_categories"));
        // a category without sub-categories is asked for as childId 0 with its own id as parentId
        server.on("Api/Selection/getContentListByCatId", r -> {
            String parentId = r.need("parentId");
            String childId = r.get("childId");
            boolean whole = childId == null || "0".equals(childId);
            JsonArray found = new JsonArray();
            for (JsonElement e : server.list("materials")) {
                if ((whole ? parentId : childId).equals(e.getAsJsonObject().get("cat_id").getAsString())) found.add(e);
            }
            return StandInServer.page(found, r.page(), Math.max(1, r.number("size", PAGE_SIZE)));
        });
        // searchType 1: the text, 2: the goods' names, 3: the user's nickname
        server.on("Api/Selection/selectionSearch", r -> {
            String keyword = r.need("keywords");
            String type = r.get("searchType");
            JsonArray found = new JsonArray();
            for (JsonElement e : server.list("materials")) {
                JsonObject m = e.getAsJsonObject();
                StringBuilder text = new StringBuilder();
                if ("2".equals(type)) {
                    for (JsonElement g : m.getAsJsonArray("selection_goods")) text.append(g.getAsJsonObject().get("goods_name").getAsString());
                } else {
                    text.append(m.get("3".equals(type) ? "nickname" : "content").getAsString());
                }
                if (text.toString().contains(keyword)) found.add(m);
            }
            return StandInServer.page(found, r.page(), PAGE_SIZE);
        });
        // a material shared or downloaded
        server.on("Api/Selection/record", r -> {
            r.user();
            JsonObject m = StandInServer.find(server.list("materials"), "sc_id", r.need("scId"));
            if (m == null) throw fail("素材不存在");
            add(m, "share_num", 1);
            return null;
        });
    }

    private JsonObject article(String id) {
        JsonObject a = StandInServer.find(server.list("articles"), "id", id);
        if (a == null) throw fail("文章不存在");
        return a;
    }

    /** A platform goods as a list row that opens the goods' detail (CMS type 15: its platform, the goods by its itemId). */
    private static JsonObject jumpRow(JsonObject goods) {
        JsonObject row = goods.deepCopy();
        row.addProperty("topic_type", 15);
        row.add("topic_content", goods.get("from"));
        return row;
    }

    /** One page of a Java route's list: {list, pageNum, pageSize, total, pages}. */
    private static JsonObject javaPage(JsonArray all, Request r) {
        int page = Math.max(1, r.number("pageNum", 1));
        int size = Math.max(1, r.number("pageSize", PAGE_SIZE));
        JsonObject out = new JsonObject();
        out.add("list", StandInServer.slice(all, page, size));
        out.addProperty("pageNum", page);
        out.addProperty("pageSize", size);
        out.addProperty("total", all.size());
        out.addProperty("pages", (all.size() + size - 1) / size);
        return out;
    }

    private static double number(JsonObject o, String key) {
        return o.has(key) ? Double.parseDouble(o.get(key).getAsString()) : 0;
    }

    private static void add(JsonObject o, String key, int n) {
        o.addProperty(key, (o.has(key) ? o.get(key).getAsInt() : 0) + n);
    }
}
