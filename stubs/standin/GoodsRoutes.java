/*
 * Answers the app's goods, cart, checkout, favourite, DouQuan and platform-goods requests from
 * in-memory JSON: register first turns the relative starts_in/ends_in seconds of flash sales and
 * newcomer-free terms into absolute times counted from now, then binds each path to a handler with
 * server.on. Handlers look goods up in the server's lists and keep per-user state in Users lists
 * (cart, orders, collects, visits, reminds, chun_codes) and Users.state flags, editing those
 * objects in place so later calls see the effects of earlier ones. One nextId counter numbers cart
 * rows, visits, favourites and orders alike. A purchase is priced row by row through line, from
 * its goods, spec item, free activity or flash sale, and submitOrder returns that quote for any
 * act; only on submit_order does it take stock, remove the bought rows when buying from the cart,
 * use up the chosen 纯码 and store an order with status 1, which the pay-info handler reads without
 * changing.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static standin.StandInServer.fail;
import static standin.StandInServer.money;
import static standin.StandInServer.ok;

/**
 * Goods, cart and checkout endpoints of the stand-in server (see StandInServer): own-mall goods
 * details with their specs and stock (flash-sale, flash and free goods too), comments, the cart
 * kept per user, the price quote and the order that checkout creates (it waits for payment: the
 * pay answers only hand the pay stand-ins their parameters), favourites and the browsing
 * footprint, the DouQuan lists, and the platform (CPS) goods: their detail, shop, coupons, the
 * newcomer-free check and the Taobao / PDD authorisation state.
 * <p>
 * Per user (Users.list): "cart" rows {id, goods_id, item_id, goods_num, flash_sale_id, selected},
 * "orders" (status 1 waits for payment), "collects", "visits", "overseas_auth".
 */
public final class GoodsRoutes implements StandInServer.Routes {

    private static final int PAGE_SIZE = 10;
    /** prom_type of the free-activity goods (data.json "free_goods"). */
    private static final String FREE = "free";
    /** Minutes an order waits for payment. */
    private static final int PAY_MINUTES = 30;

    private StandInServer server;
    private Users users;
    private int nextId = 1000;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        users = server.users;
        // data.json may time a flash sale from the server's start (starts_in, ends_in: seconds)
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : server.list("flash_sales")) {
            JsonObject sale = e.getAsJsonObject();
            if (!sale.has("starts_in")) continue;
            sale.addProperty("start_time", now + sale.get("starts_in").getAsLong());
            sale.addProperty("end_time", now + sale.get("ends_in").getAsLong());
        }
        registerGoods();
        registerCart();
        registerCheckout();
        registerFavourites();
        registerDouQuan();
        registerPlatformGoods();
    }

    // ---- own-mall goods ----

    private void registerGoods() {
        server.on("Api/Goods/detail", r -> {
            JsonObject goods = goods(r.need("id"));
            visit(r, goods, 0);
            return detail(r, goods);
        });
        server.on("Api/Flashsale/flashSaleDetail", r -> {
            JsonObject sale = flashSale(r.need("flash_sale_id"));
            JsonObject goods = goods(sale.get("goods_id").getAsString());
            visit(r, goods, sale.get("flash_sale_id").getAsInt());
            JsonObject out = detail(r, goods);
            out.addProperty("flash_sale_id", sale.get("flash_sale_id").getAsString());
            for (String key : new String[]{"start_time", "end_time", "limit_num", "goods_remark"}) out.add(key, sale.get(key));
            out.add("price", sale.get("price"));
            out.add("shop_price", sale.get("price"));
            out.addProperty("store_count", sale.get("store_count").getAsString());
            out.addProperty("show_store", 1);
            out.addProperty("limit_type", 1);
            out.addProperty("time", System.currentTimeMillis() / 1000);
            JsonObject user = r.userOrNull();
            out.addProperty("remind", user != null && StandInServer.find(users.list(user, "reminds"), "flash_sale_id", sale.get("flash_sale_id").getAsString()) != null ? 1 : 0);
            return out;
        });
        server.on("Api/Goods/flashDetail", r -> {
            JsonObject sale = flashSale(r.need("id"));
            JsonObject goods = goods(sale.get("goods_id").getAsString());
            JsonObject out = detail(r, goods);
            out.add("id", sale.get("flash_sale_id"));
            out.add("price", sale.get("price"));
            for (String key : new String[]{"start_time", "end_time"}) out.add(key, sale.get(key));
            out.addProperty("is_end", sale.get("end_time").getAsLong() < System.currentTimeMillis() / 1000 ? 1 : 0);
            out.add("buy_limit", sale.get("limit_num"));
            out.addProperty("goods_num", sale.get("store_count").getAsInt());
            out.addProperty("buy_num", 0);
            return out;
        });
        server.on("api/FreeActivity/goodsDetail", r -> {
            JsonObject free = StandInServer.find(server.list("free_goods"), "goods_id", r.need("goods_id"));
            if (free == null) throw fail("活动商品不存在");
            JsonObject goods = goods(free.get("goods_id").getAsString());
            visit(r, goods, 0);
            JsonObject out = detail(r, goods);
            for (String key : free.keySet()) out.add(key, free.get(key));
            out.add("shop_price", free.get("price"));
            return out;
        });
        server.on("api/FreeActivity/userFreeBuyInfo", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("available_get_num", users.state(r.user()).has("free_bought") ? 0 : 1);
            return out;
        });
        server.on("api/FreeActivity/getShareInfo", r -> {
            JsonObject goods = goods(r.need("goods_id"));
            JsonObject user = users.profile(r.user());
            JsonObject out = new JsonObject();
            JsonObject u = new JsonObject();
            for (String key : new String[]{"nickname", "head_pic", "mobile", "invite_code"}) u.add(key, user.get(key));
            JsonObject g = new JsonObject();
            for (String key : new String[]{"goods_name", "original_img", "shop_price", "market_price"}) g.add(key, goods.get(key));
            // the poster shows the activity's price, as the free goods' detail does
            JsonObject free = StandInServer.find(server.list("free_goods"), "goods_id", goods.get("goods_id").getAsString());
            if (free != null) g.add("shop_price", free.get("price"));
            out.add("user", u);
            out.add("good", g);
            out.addProperty("shard_url", server.baseUrl() + "/page/free-" + goods.get("goods_id").getAsString());
            return out;
        });
        server.on("api/FreeActivity/getBarrage", r -> server.list("barrage"));
        // the goods details' barrage: who ordered what (of the users' orders); a row opens its goods
        server.on("Api/Index/getBarrage", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement u : server.list("users")) {
                JsonObject buyer = u.getAsJsonObject();
                for (JsonElement e : orderedLines(buyer)) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("name", buyer.get("nickname"));
                    row.add("head_pic", buyer.get("head_pic"));
                    row.addProperty("barrage_text", buyer.get("nickname").getAsString() + " 下单了 " + line.get("goods_name").getAsString());
                    row.addProperty("topic_type", 2);
                    row.add("topic_content", line.get("goods_id"));
                    rows.add(row);
                }
            }
            return rows;
        });
        server.on("Api/Seckill/shareFlashsaleInfo", r -> {
            JsonArray sales = new JsonArray();
            // the flash sales' barrage: who got what, of the sales that have started (the users who ordered them)
            for (JsonElement e : server.list("flash_sales")) {
                JsonObject sale = e.getAsJsonObject();
                if (sale.get("start_time").getAsLong() > System.currentTimeMillis() / 1000) continue;
                for (JsonElement u : server.list("users")) {
                    JsonObject buyer = u.getAsJsonObject();
                    if (!ordered(buyer, sale)) continue;
                    JsonObject row = new JsonObject();
                    row.add("flash_sale_id", sale.get("flash_sale_id"));
                    row.add("goods_id", sale.get("goods_id"));
                    row.add("head_pic", buyer.get("head_pic"));
                    row.addProperty("barrage_text", buyer.get("nickname").getAsString() + " 抢到了 " + sale.get("title").getAsString());
                    sales.add(row);
                }
            }
            return sales;
        });
        server.on("Api/Seckill/remind", r -> {
            JsonArray reminds = users.list(r.user(), "reminds");
            String id = r.need("flash_sale_id");
            JsonObject old = StandInServer.find(reminds, "flash_sale_id", id);
            if (old != null) reminds.remove(old);
            if (r.number("status", 0) == 1) {
                JsonObject remind = new JsonObject();
                remind.addProperty("flash_sale_id", id);
                remind.addProperty("goods_id", r.get("goods_id"));
                reminds.add(remind);
                return ok(null, "设置成功");
            }
            return ok(null, "取消成功");
        });
        server.on("Api/Goods/commentList", r -> StandInServer.page(comments(goods(r.need("goods_id"))), r.page(), PAGE_SIZE));
        server.on("Api/Index/getContactInfo", r -> server.object("contact"));
        server.on("Api/Goods/getShareInfo", r -> {
            JsonObject goods = goods(r.need("goods_id"));
            JsonObject out = new JsonObject();
            out.addProperty("url", server.baseUrl() + "/page/goods-" + goods.get("goods_id").getAsString());
            out.add("title", goods.get("goods_name"));
            out.add("share_text", goods.get("goods_remark"));
            out.add("img", goods.get("original_img"));
            out.addProperty("openmall", false);
            out.addProperty("goods_id", goods.get("goods_id").getAsInt());
            out.add("poster", goods.get("images"));
            return out;
        });
        // the goods the cart and the logistics screen recommend
        server.on("Api/Index/favourite", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : server.list("goods")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("topic_type", 2);
                g.add("topic_content", g.get("goods_id"));
                out.add(g);
            }
            return out;
        });
    }

    /** A goods of data.json's "goods" (own mall), or a failure. */
    private JsonObject goods(String id) {
        JsonObject goods = StandInServer.find(server.list("goods"), "goods_id", id);
        if (goods == null) throw fail("商品不存在");
        return goods;
    }

    private JsonObject flashSale(String id) {
        JsonObject sale = StandInServer.find(server.list("flash_sales"), "flash_sale_id", id);
        if (sale == null) throw fail("秒杀活动不存在");
        return sale;
    }

    /** Whether one of the user's orders (not cancelled) holds a goods of the flash sale. */
    private boolean ordered(JsonObject user, JsonObject sale) {
        for (JsonElement line : orderedLines(user)) {
            if (sale.get("flash_sale_id").getAsString().equals(text(line.getAsJsonObject(), "flash_sale_id"))) return true;
        }
        return false;
    }

    /** The goods lines of the user's orders that are not cancelled. */
    private JsonArray orderedLines(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : users.list(user, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("status").getAsInt() != MineRoutes.CANCELLED) out.addAll(lines(order.getAsJsonArray("brand")));
        }
        return out;
    }

    /** GoodsDetailBean: the goods with its specs, comments and the user's favourite. */
    private JsonObject detail(Request r, JsonObject goods) {
        JsonObject out = goods.deepCopy();
        out.addProperty("store_count", String.valueOf(stock(goods, null)));
        if (!out.has("spec_attr")) out.add("spec_attr", new JsonArray());
        if (!out.has("spec_price")) out.add("spec_price", new JsonArray());
        for (String key : new String[]{"is_on_sale", "is_free_shipping"}) if (!out.has(key)) out.addProperty(key, 1);
        if (!out.has("shipping_price")) out.addProperty("shipping_price", "0.00");
        if (!out.has("goods_content")) out.addProperty("goods_content", "<p>" + goods.get("goods_remark").getAsString() + "</p>");
        if (!out.has("spread_price")) out.addProperty("spread_price", "0.00");
        JsonArray comments = comments(goods);
        out.add("comments", comments);
        out.addProperty("comment_count", String.valueOf(comments.size()));
        out.addProperty("high_rate", comments.size() == 0 ? "0" : "100");
        JsonObject user = r.userOrNull();
        JsonObject collect = user == null ? null : StandInServer.find(users.list(user, "collects"), "goods_id", goods.get("goods_id").getAsString());
        out.addProperty("is_collect", collect == null ? 0 : 1);
        out.addProperty("collect_id", collect == null ? "" : collect.get("collect_id").getAsString());
        return out;
    }

    private JsonArray comments(JsonObject goods) {
        return goods.has("comments") ? goods.getAsJsonArray("comments") : new JsonArray();
    }

    /** The spec price row of an item id, or null when the goods has no such item. */
    private static JsonObject spec(JsonObject goods, String itemId) {
        if (itemId == null || !goods.has("spec_price")) return null;
        return StandInServer.find(goods.getAsJsonArray("spec_price"), "item_id", itemId);
    }

    /** Stock of the goods, or of one of its items. */
    private static int stock(JsonObject goods, String itemId) {
        JsonObject spec = spec(goods, itemId);
        if (spec != null) return spec.get("store_count").getAsInt();
        if (goods.has("spec_price") && goods.getAsJsonArray("spec_price").size() > 0 && itemId == null) {
            int sum = 0;
            for (JsonElement e : goods.getAsJsonArray("spec_price")) sum += e.getAsJsonObject().get("store_count").getAsInt();
            return sum;
        }
        return goods.get("store_count").getAsInt();
    }

    /** Records that the user (if any) looked at the goods today: one visit per goods, newest first. */
    private void visit(Request r, JsonObject goods, int flashSaleId) {
        JsonObject user = r.userOrNull();
        if (user == null) return;
        JsonArray visits = users.list(user, "visits");
        JsonObject old = StandInServer.find(visits, "goods_id", goods.get("goods_id").getAsString());
        if (old != null) visits.remove(old);
        JsonObject v = new JsonObject();
        v.addProperty("visit_id", ++nextId);
        v.addProperty("goods_id", goods.get("goods_id").getAsInt());
        v.addProperty("flash_sale_id", flashSaleId);
        v.addProperty("is_seckill", flashSaleId == 0 ? 0 : 1);
        v.addProperty("visittime", System.currentTimeMillis() / 1000);
        v.addProperty("visit_date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        v.addProperty("platform", 0);
        for (String key : new String[]{"goods_name", "original_img", "shop_price"}) v.add(key, goods.get(key));
        visits.add(v);
    }

    // ---- cart ----

    private void registerCart() {
        server.on("Api/Cart/index", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("current_time", System.currentTimeMillis() / 1000);
            out.add("cart", shops(users.list(r.user(), "cart"), false));
            return out;
        });
        server.on("Api/Cart/getCartNum", r -> {
            int num = 0;
            for (JsonElement e : users.list(r.user(), "cart")) num += e.getAsJsonObject().get("goods_num").getAsInt();
            return num;
        });
        server.on("Api/Cart/addCart", r -> {
            JsonArray cart = users.list(r.user(), "cart");
            JsonObject goods = goods(r.need("goods_id"));
            String itemId = empty(r.get("item_id"));
            if (goods.getAsJsonArray("spec_price") != null && goods.getAsJsonArray("spec_price").size() > 0 && spec(goods, itemId) == null) {
                throw fail("请选择规格");
            }
            String flashSaleId = empty(r.get("flash_sale_id"));
            int num = r.number("goods_num", 1);
            if (num < 1) throw fail("请选择数量");
            JsonObject row = null;
            for (JsonElement e : cart) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("goods_id").getAsString().equals(goods.get("goods_id").getAsString()) && same(c, "item_id", itemId) && same(c, "flash_sale_id", flashSaleId)) row = c;
            }
            int total = num + (row == null ? 0 : row.get("goods_num").getAsInt());
            if (total > stock(goods, itemId)) throw fail("库存不足");
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", String.valueOf(++nextId));
                row.add("goods_id", goods.get("goods_id"));
                row.addProperty("item_id", itemId);
                row.addProperty("flash_sale_id", flashSaleId);
                cart.add(row);
            }
            row.addProperty("goods_num", total);
            return ok(null, "加入购物车成功");
        });
        server.on("Api/Cart/changeNum", r -> {
            JsonObject row = cartRow(r.user(), r.need("cart_id"));
            int num = r.number("goods_num", 0);
            if (num < 1) throw fail("商品数量不能少于1件");
            JsonObject goods = goods(row.get("goods_id").getAsString());
            if (num > stock(goods, text(row, "item_id"))) throw fail("库存不足");
            row.addProperty("goods_num", num);
            return ok(null, "修改成功");
        });
        // the rows the next checkout from the cart buys
        server.on("Api/Cart/setCartGoods", r -> {
            JsonObject user = r.user();
            List<String> ids = r.all("cart_ids[]");
            if (ids.isEmpty()) throw fail("请选择商品");
            for (String id : ids) cartRow(user, id);
            for (JsonElement e : users.list(user, "cart")) {
                JsonObject row = e.getAsJsonObject();
                row.addProperty("selected", ids.contains(row.get("id").getAsString()));
            }
            return null;
        });
        server.on("Api/Cart/delCart", r -> {
            JsonObject user = r.user();
            List<String> ids = r.all("cart_ids[]");
            if (ids.isEmpty()) throw fail("请选择商品");
            JsonArray cart = users.list(user, "cart");
            for (String id : ids) cart.remove(cartRow(user, id));
            return ok(null, "删除成功");
        });
    }

    private JsonObject cartRow(JsonObject user, String id) {
        JsonObject row = StandInServer.find(users.list(user, "cart"), "id", id);
        if (row == null) throw fail("购物车商品不存在");
        return row;
    }

    /** Cart rows as ShopCartListBean.cart: one shop of the own mall, its rows as CartBean.ListBean. */
    private JsonArray shops(JsonArray rows, boolean onlySelected) {
        JsonArray list = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (onlySelected && !(row.has("selected") && row.get("selected").getAsBoolean())) continue;
            list.add(line(row));
        }
        JsonArray out = new JsonArray();
        if (list.size() == 0) return out;
        JsonObject shop = server.object("mall_shop").deepCopy();
        shop.add("list", list);
        out.add(shop);
        return out;
    }

    /** One bought row (cart row or buy-now) as CartBean.ListBean, priced from its goods, item or flash sale. */
    private JsonObject line(JsonObject row) {
        JsonObject goods = goods(row.get("goods_id").getAsString());
        String itemId = text(row, "item_id");
        JsonObject spec = spec(goods, itemId);
        JsonObject out = new JsonObject();
        out.add("id", row.has("id") ? row.get("id") : goods.get("goods_id"));
        for (String key : new String[]{"goods_id", "goods_name", "original_img"}) out.add(key, goods.get(key));
        out.addProperty("item_id", itemId);
        out.addProperty("spec_key_name", spec == null ? "" : spec.get("key_name").getAsString());
        out.addProperty("member_goods_price", spec == null ? goods.get("shop_price").getAsString() : spec.get("price").getAsString());
        out.addProperty("goods_num", row.get("goods_num").getAsInt());
        out.addProperty("is_overseas", goods.has("is_overseas") ? goods.get("is_overseas").getAsInt() : 0);
        out.addProperty("is_grounding", "1");
        out.addProperty("topic_type", 2);
        out.add("topic_content", goods.get("goods_id"));
        // a free-activity goods (prom_type "free") costs the activity's price
        JsonObject free = FREE.equals(text(row, "prom_type")) ? StandInServer.find(server.list("free_goods"), "goods_id", goods.get("goods_id").getAsString()) : null;
        if (free != null) out.add("member_goods_price", free.get("price"));
        String flashSaleId = text(row, "flash_sale_id");
        // a flash goods (prom_type 1) names its flash sale by prom_id
        if (flashSaleId == null && "1".equals(text(row, "prom_type"))) flashSaleId = text(row, "prom_id");
        if (flashSaleId != null) {
            JsonObject sale = flashSale(flashSaleId);
            out.addProperty("is_seckill", 1);
            out.add("flash_sale_id", sale.get("flash_sale_id"));
            out.add("member_goods_price", sale.get("price"));
            out.add("seckill_start_time", sale.get("start_time"));
            out.add("seckill_end_time", sale.get("end_time"));
        }
        return out;
    }

    // ---- checkout ----

    private void registerCheckout() {
        // the address checkout starts with: the one asked for, else the default, else the first ({} when none)
        server.on("Api/Cart/getAddress", r -> {
            JsonArray addresses = users.list(r.user(), "addresses");
            String id = empty(r.get("address_id"));
            if (id != null) {
                JsonObject address = StandInServer.find(addresses, "address_id", id);
                if (address == null) throw fail("收货地址不存在");
                return address;
            }
            JsonObject chosen = StandInServer.find(addresses, "is_default", "1");
            if (chosen == null && addresses.size() > 0) chosen = addresses.get(0).getAsJsonObject();
            return chosen == null ? new JsonObject() : chosen;
        });
        // act get_price: the price of what would be bought; act submit_order: the order, waiting for payment
        server.on("Api/Cart/submitOrder", r -> {
            JsonObject user = r.user();
            boolean fromCart = "buy_cart".equals(r.get("action"));
            JsonArray cart = users.list(user, "cart");
            JsonArray shops;
            if (fromCart) {
                shops = shops(cart, true);
                if (shops.size() == 0) throw fail("请选择商品");
            } else {
                JsonObject row = new JsonObject();
                row.add("goods_id", goods(r.need("goods_id")).get("goods_id"));
                row.addProperty("item_id", empty(r.get("item_id")));
                row.addProperty("flash_sale_id", empty(r.get("flash_sale_id")));
                row.addProperty("prom_type", empty(r.get("prom_type")));
                row.addProperty("prom_id", empty(r.get("prom_id")));
                row.addProperty("goods_num", Math.max(1, r.number("goods_num", 1)));
                shops = new JsonArray();
                JsonObject shop = server.object("mall_shop").deepCopy();
                JsonArray list = new JsonArray();
                list.add(line(row));
                shop.add("list", list);
                shops.add(shop);
            }
            BigDecimal goodsPrice = BigDecimal.ZERO;
            BigDecimal shipping = BigDecimal.ZERO;
            boolean overseas = false;
            for (JsonElement e : lines(shops)) {
                JsonObject line = e.getAsJsonObject();
                JsonObject goods = goods(line.get("goods_id").getAsString());
                int num = line.get("goods_num").getAsInt();
                if (num > stock(goods, text(line, "item_id"))) throw fail(goods.get("goods_name").getAsString() + " 库存不足");
                goodsPrice = goodsPrice.add(new BigDecimal(line.get("member_goods_price").getAsString()).multiply(BigDecimal.valueOf(num)));
                if (goods.has("shipping_price")) shipping = shipping.max(new BigDecimal(goods.get("shipping_price").getAsString()));
                overseas |= line.get("is_overseas").getAsInt() == 1;
            }
            BigDecimal total = goodsPrice.add(shipping);
            JsonObject out = new JsonObject();
            out.addProperty("goods_price", money(goodsPrice));
            out.addProperty("shipping_price", money(shipping));
            out.addProperty("total_amount", money(total));
            out.addProperty("order_amount", money(total));
            JsonObject brand = new JsonObject();
            brand.add("cart", shops);
            out.add("brand", brand);
            if (!"submit_order".equals(r.get("act"))) return out;

            JsonObject address = StandInServer.find(users.list(user, "addresses"), "address_id", empty(r.get("address_id")));
            if (address == null) throw fail("请添加收货地址");
            if (overseas && empty(r.get("realname")) == null && !users.state(user).has("overseas_auth")) throw fail("全球购商品请先填写实名信息");
            // the 纯码 chosen at checkout (cid): its worth comes off what is paid (not below 0), and it is used up
            JsonObject code = StandInServer.find(users.list(user, "chun_codes"), "id", empty(r.get("cid")));
            if (empty(r.get("cid")) != null && code == null) throw fail("纯码不存在或已使用");
            boolean free = FREE.equals(r.get("prom_type"));
            if (free && users.state(user).has("free_bought")) throw fail("您已领取过免费商品");
            if (free) users.state(user).addProperty("free_bought", true);
            if (code != null) {
                users.list(user, "chun_codes").remove(code);
                BigDecimal pay = total.subtract(new BigDecimal(code.get("code_worth").getAsString())).max(BigDecimal.ZERO);
                out.addProperty("total_amount", money(pay));
                out.addProperty("order_amount", money(pay));
            }
            for (JsonElement e : lines(shops)) {
                JsonObject line = e.getAsJsonObject();
                take(goods(line.get("goods_id").getAsString()), text(line, "item_id"), line.get("goods_num").getAsInt());
                if (fromCart) cart.remove(cartRow(user, line.get("id").getAsString()));
            }
            long now = System.currentTimeMillis() / 1000;
            JsonObject order = out.deepCopy();
            order.addProperty("order_id", String.valueOf(++nextId));
            order.addProperty("order_sn", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + nextId);
            order.addProperty("status", 1);
            order.addProperty("status_text", "待付款");
            order.addProperty("shipping_status", 0);
            order.addProperty("add_time", String.valueOf(now));
            order.addProperty("end_time", now + PAY_MINUTES * 60);
            order.addProperty("remaining_time", String.valueOf(PAY_MINUTES));
            order.addProperty("user_note", r.get("user_note") == null ? "" : r.get("user_note"));
            for (String key : new String[]{"consignee", "mobile", "province", "city", "district", "address", "address_id"}) order.add(key, address.get(key));
            int num = 0;
            for (JsonElement e : lines(shops)) num += e.getAsJsonObject().get("goods_num").getAsInt();
            order.addProperty("goods_num", num);
            // a global-purchase order goes with the real name sent at checkout (else the one given before); its detail shows it
            order.addProperty("is_overseas", overseas ? 1 : 0);
            if (overseas) {
                JsonObject cert = new JsonObject();
                cert.addProperty("realname", r.get("realname"));
                cert.addProperty("id_card", r.get("id_card"));
                order.add("cert", empty(r.get("realname")) == null ? users.state(user).get("overseas_auth") : cert);
            }
            // stored as the order lists read it (brand: the shops), answered as checkout reads it ({cart: shops})
            JsonObject stored = order.deepCopy();
            stored.add("brand", shops);
            users.list(user, "orders").add(stored);
            return ok(order, "下单成功");
        });
        server.on("api/tips/goodsCheck", r -> {
            JsonObject goods = goods(r.need("goods_id"));
            if (!goods.has("notice")) throw fail("无提示");
            return goods.get("notice");
        });
        server.on("Api/Order/getOverseasAuth", r -> {
            JsonObject state = users.state(r.user());
            if (!state.has("overseas_auth")) throw fail("尚未填写实名信息");
            return state.get("overseas_auth");
        });
        server.on("Api/Order/OverseasAuth", r -> {
            String name = r.need("realname");
            String idCard = r.need("id_card");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw fail("身份证号码格式不正确");
            JsonObject user = r.user();
            JsonObject auth = new JsonObject();
            auth.addProperty("realname", name);
            auth.addProperty("id_card", idCard);
            // sent from an order's detail (order_id): the order goes with this name from now on
            if (empty(r.get("order_id")) != null) {
                JsonObject order = StandInServer.find(users.list(user, "orders"), "order_id", r.get("order_id"));
                if (order == null) throw fail("订单不存在");
                order.add("cert", auth.deepCopy());
            }
            users.state(user).add("overseas_auth", auth);
            return ok(auth, "认证成功");
        });
        // the advert under the pay-success screen
        server.on("Api/BlindBox/paySuccessGD", r -> server.object("pay_success_ad"));
        server.on("Api/Pay/payList", r -> {
            r.user();
            return server.list("pay_list");
        });
        // what the pay SDK needs to pay the order; the order stays unpaid until the pay is confirmed
        server.on("Api/Pay/info", r -> {
            JsonObject user = r.user();
            JsonObject order = StandInServer.find(users.list(user, "orders"), "order_id", r.need("order_id"));
            if (order == null) throw fail("订单不存在");
            if (order.get("status").getAsInt() != 1) throw fail("订单已支付或已取消");
            String mode = r.need("mode");
            String sn = order.get("order_sn").getAsString();
            String amount = order.get("order_amount").getAsString();
            JsonObject wechat = server.object("wechat");
            if ("alipay".equals(mode)) {
                return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + sn + "&total_amount=" + amount;
            }
            if (!"wxPay".equals(mode)) throw fail("不支持的支付方式");
            JsonObject out = new JsonObject();
            if ("joinPay".equals(r.get("pay_name"))) {
                out.addProperty("userName", "gh_standinpay01");
                out.addProperty("path", "pages/pay/index?order_sn=" + sn);
                return out;
            }
            out.add("appid", wechat.get("app_id"));
            out.addProperty("partnerid", "1900000001");
            out.addProperty("prepayid", "wx" + sn);
            out.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.addProperty("sign", Integer.toHexString((sn + amount).hashCode()));
            out.add("appId", wechat.get("app_id"));
            out.add("openId", wechat.get("app_id"));
            out.addProperty("originalId", "gh_standinpay01");
            out.addProperty("path", "pages/pay/index?order_sn=" + sn);
            out.addProperty("transactionId", "wx" + sn);
            return out;
        });
    }

    /** Every CartBean.ListBean of a ShopCartListBean.cart. */
    private static JsonArray lines(JsonArray shops) {
        JsonArray out = new JsonArray();
        for (JsonElement shop : shops) out.addAll(shop.getAsJsonObject().getAsJsonArray("list"));
        return out;
    }

    /** Takes bought pieces off the stock of the goods (or of its item). */
    private static void take(JsonObject goods, String itemId, int num) {
        JsonObject spec = spec(goods, itemId);
        JsonObject holder = spec != null ? spec : goods;
        holder.addProperty("store_count", holder.get("store_count").getAsInt() - num);
    }

    // ---- favourites and footprint ----

    private void registerFavourites() {
        // goods_id: an own-mall goods; type, from, itemId: a platform goods. Each call switches the favourite.
        server.on("Api/Goods/collect", r -> {
            JsonArray collects = users.list(r.user(), "collects");
            String goodsId = empty(r.get("goods_id"));
            JsonObject old;
            JsonObject entry = new JsonObject();
            if (goodsId != null) {
                goods(goodsId);
                old = StandInServer.find(collects, "goods_id", goodsId);
                entry.addProperty("goods_id", goodsId);
                entry.addProperty("type", 0);
            } else {
                JsonObject item = cpsGoods(r.need("itemId"));
                old = StandInServer.find(collects, "itemId", item.get("itemId").getAsString());
                entry.add("itemId", item.get("itemId"));
                entry.addProperty("type", 1);
            }
            JsonObject out = new JsonObject();
            if (old != null) {
                collects.remove(old);
                out.addProperty("is_collect", 0);
                return ok(out, "取消收藏成功");
            }
            entry.addProperty("collect_id", ++nextId);
            entry.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            collects.add(entry);
            out.addProperty("is_collect", 1);
            out.addProperty("collect_id", String.valueOf(nextId));
            return ok(out, "收藏成功");
        });
        server.on("Api/User/delGoodsCollect", r -> {
            JsonArray collects = users.list(r.user(), "collects");
            List<String> ids = r.all("collect_ids[]");
            if (ids.isEmpty()) throw fail("请选择要删除的收藏");
            for (String id : ids) {
                JsonObject entry = StandInServer.find(collects, "collect_id", id);
                if (entry != null) collects.remove(entry);
            }
            return ok(null, "删除成功");
        });
        // type 0: own-mall goods, otherwise platform goods; newest first
        server.on("Api/User/goodsCollect", r -> {
            int type = r.number("type", 0) == 0 ? 0 : 1;
            JsonArray rows = new JsonArray();
            JsonArray collects = users.list(r.user(), "collects");
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject entry = collects.get(i).getAsJsonObject();
                if (entry.get("type").getAsInt() != type) continue;
                JsonObject row = new JsonObject();
                if (type == 0) {
                    JsonObject goods = goods(entry.get("goods_id").getAsString());
                    for (String key : new String[]{"goods_id", "goods_name", "shop_price", "market_price", "original_img"}) row.add(key, goods.get(key));
                    row.addProperty("user_commission", goods.has("spread_price") ? goods.get("spread_price").getAsString() : "0.00");
                    row.addProperty("is_on_sale", "1");
                    row.addProperty("topic_type", 2);
                    row.add("topic_content", goods.get("goods_id"));
                } else {
                    JsonObject item = cpsGoods(entry.get("itemId").getAsString());
                    for (String key : new String[]{"itemId", "from", "tag", "couponPrice", "itemSales", "user_commission", "max_commission"}) row.add(key, item.get(key));
                    row.add("goods_name", item.get("title"));
                    row.add("shop_price", item.get("itemDiscountPrice"));
                    row.add("market_price", item.get("itemPrice"));
                    row.add("original_img", item.get("picUrl"));
                    row.addProperty("is_on_sale", "1");
                    row.addProperty("topic_type", 15);
                    row.add("topic_content", item.get("from"));
                }
                row.add("collect_id", entry.get("collect_id"));
                row.add("add_time", entry.get("add_time"));
                rows.add(row);
            }
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
        // LookMarkBean: visits grouped by day, newest first
        server.on("Api/User/goodsVisit", r -> {
            JsonArray days = new JsonArray();
            JsonArray visits = users.list(r.user(), "visits");
            for (int i = visits.size() - 1; i >= 0; i--) {
                JsonObject v = visits.get(i).getAsJsonObject();
                String date = v.get("visit_date").getAsString();
                JsonObject day = StandInServer.find(days, "date", date);
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("date", date);
                    day.add("goods", new JsonArray());
                    days.add(day);
                }
                day.getAsJsonArray("goods").add(v);
            }
            return days;
        });
        server.on("Api/User/delGoodsVisit", r -> {
            JsonArray visits = users.list(r.user(), "visits");
            List<String> ids = r.all("visit_ids[]");
            if (ids.isEmpty()) throw fail("请选择要删除的足迹");
            for (String id : ids) {
                JsonObject v = StandInServer.find(visits, "visit_id", id);
                if (v != null) visits.remove(v);
            }
            return ok(null, "删除成功");
        });
    }

    // ---- DouQuan ----

    private void registerDouQuan() {
        // tab today / tomorrow, pages of pagesize
        server.on("Api/DouQuan/goodsList", r -> {
            String tab = r.need("tab");
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.list("douquan")) {
                JsonObject d = e.getAsJsonObject();
                if (!tab.equals(d.get("tab").getAsString())) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "goods_name", "goods_image", "tag", "price", "coupon_price", "discount", "sale_num", "viewer_desc"}) row.add(key, d.get(key));
                rows.add(row);
            }
            int size = Math.max(1, r.number("pagesize", PAGE_SIZE));
            JsonObject out = server.object("douquan_head").deepCopy();
            out.add("list", StandInServer.slice(rows, r.page(), size));
            out.addProperty("totalCount", rows.size());
            return out;
        });
        server.on("Api/DouQuan/cgGoodsDetail", r -> {
            JsonObject d = StandInServer.find(server.list("douquan"), "id", r.need("id"));
            if (d == null) throw fail("商品不存在");
            return d;
        });
        server.on("Api/DouQuan/shareLog", r -> countLog(r, "share_num"));
        server.on("Api/DouQuan/buyLog", r -> countLog(r, "buy_num"));
    }

    private Object countLog(Request r, String key) {
        JsonObject d = StandInServer.find(server.list("douquan"), "id", r.need("id"));
        if (d == null) throw fail("商品不存在");
        d.addProperty(key, (d.has(key) ? d.get(key).getAsInt() : 0) + 1);
        return null;
    }

    // ---- platform (CPS) goods ----

    private void registerPlatformGoods() {
        // data.json times a newcomer-free activity from the server's start (ends_in: seconds)
        long start = System.currentTimeMillis() / 1000;
        for (JsonElement e : server.list("cps_goods")) {
            JsonObject free = e.getAsJsonObject().getAsJsonObject("newcomer_free");
            if (free != null && free.has("ends_in")) free.addProperty("end_time", start + free.get("ends_in").getAsLong());
        }
        // the goods of this item id on the platform asked for (from: "2", or "chungou_2" as the app also names it)
        server.on("api/cps/goodsDetail", r -> {
            JsonObject item = cpsGoods(r.need("itemId"));
            if (!item.get("from").getAsString().equals(r.need("from").replace("chungou_", ""))) throw fail("商品不存在或已下架");
            JsonObject out = item.deepCopy();
            JsonObject user = r.userOrNull();
            out.addProperty("is_collect", user != null && StandInServer.find(users.list(user, "collects"), "itemId", out.get("itemId").getAsString()) != null ? 1 : 0);
            out.addProperty("share_page", server.baseUrl() + "/page/share-" + out.get("itemId").getAsString());
            out.addProperty("task_center_url", server.baseUrl() + "/page/task-center");
            if (item.has("newcomer_free")) out.add("newcomer_free", newcomerFree(r, item));
            return out;
        });
        server.on("Api/Cps/similarGoods", r -> {
            JsonObject item = cpsGoods(r.need("item_id"));
            JsonArray same = new JsonArray();
            for (JsonElement e : server.list("cps_goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("from").getAsString().equals(item.get("from").getAsString()) && g != item) same.add(g);
            }
            int size = Math.max(1, r.number("size", PAGE_SIZE));
            JsonObject out = new JsonObject();
            out.add("data", StandInServer.slice(same, r.page(), size));
            out.addProperty("endPage", (long) r.page() * size >= same.size());
            return out;
        });
        server.on("Api/NewcomerFree/checkChancesEnabled", r -> {
            JsonObject item = cpsGoods(r.need("itemId"));
            if (!item.has("newcomer_free")) throw fail("该商品不是新人免单商品");
            return newcomerFree(r, item);
        });
        server.on("api/guide/pddReg", r -> {
            JsonObject user = users.profile(r.user());
            JsonObject out = new JsonObject();
            out.addProperty("auth_url", server.baseUrl() + "/page/pdd-auth");
            out.add("tb_auth", user.get("tb_auth"));
            out.add("pdd_auth", user.get("pdd_auth"));
            out.addProperty("uuid", user.get("user_id").getAsString());
            return out;
        });
        server.on("Api/Guide/clearAuth", r -> {
            JsonObject user = r.user();
            if (!user.has("tb_auth") || user.get("tb_auth").getAsString().isEmpty()) {
                throw fail("尚未授权淘宝");
            }
            user.addProperty("tb_auth", "");
            return ok(null, "解绑成功");
        });
        server.on("Api/cps/shareGoods", r -> {
            JsonObject item = cpsGoods(r.need("itemId"));
            JsonObject out = new JsonObject();
            out.add("title", item.get("title"));
            out.add("item_price", item.get("itemPrice"));
            out.add("item_discount_price", item.get("itemDiscountPrice"));
            out.add("coupon_price", item.get("couponPrice"));
            out.add("item_sales", item.get("itemSales"));
            out.add("pic_url", item.get("picUrl"));
            out.add("tag", item.get("tag"));
            out.add("type", item.get("type"));
            out.add("tkl", item.get("tkl"));
            out.add("user_commission", item.get("user_commission"));
            out.add("max_commission", item.get("max_commission"));
            out.add("banners", item.get("banners"));
            out.add("coupon_url", item.get("couponUrl"));
            out.addProperty("goods_url", server.baseUrl() + "/page/share-" + item.get("itemId").getAsString());
            out.addProperty("app_download_url", server.baseUrl() + "/page/app");
            JsonObject user = r.userOrNull();
            out.addProperty("invite_code", user == null ? "" : user.get("invite_code").getAsString());
            return out;
        });
        server.on("Api/Cps/getReleaseCouponList", r -> {
            JsonObject shop = StandInServer.find(server.list("shops"), "user_id", r.need("sellerId"));
            return shop == null ? new JsonArray() : shop.get("coupons");
        });
        // classifica_type (the shop's tabs): 1 with coupon and commission, 2 commission without coupon, 3 coupon without commission, else all
        server.on("Api/Cps/getGoodsByShopId", r -> {
            String shopId = r.need("shop_id");
            int kind = r.number("classifica_type", -1);
            JsonArray goods = new JsonArray();
            for (JsonElement e : server.list("cps_goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.has("shopInfo") || !shopId.equals(g.getAsJsonObject("shopInfo").get("user_id").getAsString())) continue;
                boolean coupon = new BigDecimal(g.get("couponPrice").getAsString()).signum() > 0;
                boolean commission = new BigDecimal(g.get("user_commission").getAsString()).signum() > 0;
                if (kind == 1 && !(coupon && commission) || kind == 2 && !(!coupon && commission) || kind == 3 && !(coupon && !commission)) continue;
                g = g.deepCopy(); // a row opens its goods (jump type 15: its platform, as Home's goods do)
                g.addProperty("topic_type", 15);
                g.add("topic_content", g.get("from"));
                goods.add(g);
            }
            return StandInServer.page(goods, r.page(), PAGE_SIZE);
        });
    }

    /** The goods' newcomer-free terms as they stand for the user (if any) now. */
    private JsonObject newcomerFree(Request r, JsonObject item) {
        JsonObject out = item.getAsJsonObject("newcomer_free").deepCopy();
        JsonObject user = r.userOrNull();
        long now = System.currentTimeMillis() / 1000;
        out.addProperty("cur_time", now);
        // the newcomer's chance lasts valid_in seconds from the user's registration (none known: long gone)
        long registered = user != null && user.has("reg_time") ? user.get("reg_time").getAsLong() : 0;
        out.addProperty("valid_time", registered + out.get("valid_in").getAsLong());
        out.addProperty("is_privileged", user == null ? 0 : 1);
        out.addProperty("is_newcomer_free", user != null && users.state(user).has("newcomer_free_used") ? 0 : 1);
        return out;
    }

    private JsonObject cpsGoods(String itemId) {
        JsonObject item = StandInServer.find(server.list("cps_goods"), "itemId", itemId);
        if (item == null) throw fail("商品不存在或已下架");
        return item;
    }

    // ---- helpers ----

    private static String empty(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? empty(o.get(key).getAsString()) : null;
    }

    private static boolean same(JsonObject o, String key, String value) {
        String v = text(o, key);
        return v == null ? value == null : v.equals(value);
    }

}
