package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.StandInServer.fail;
import static standin.StandInServer.money;
import static standin.StandInServer.ok;

/**
 * Mine endpoints of the stand-in server (see StandInServer): the Mine tab's figures, shipping
 * addresses with their labels and the region list, own-mall orders and their after-sales, platform
 * (CPS) orders and lost-order retrieval, the wallet, and the Mine tab's services (help, WeChat
 * contact, tutor, team, invitations, commission, codes, task screenshots).
 * <p>
 * Per user (Users.list / Users.state): "addresses" {address_id, consignee, mobile, province, city,
 * district, address, label, is_default}, "address_labels" (the user's own labels).
 */
public final class MineRoutes implements StandInServer.Routes {

    private static final int PAGE_SIZE = 10;
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private StandInServer server;
    private Users users;
    private int nextId = 5000;
    /** How many users the data set has: users with a higher id registered while the stand-in ran. */
    private int seededUsers;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        users = server.users;
        seededUsers = server.list("users").size();
        registerAddresses();
        registerDashboard();
        registerOrders();
        registerAfterSales();
        registerPlatformOrders();
        registerWallet();
        registerServices();
        // the seeded orders of the data set, completed as checkout would have made them
        for (String userId : server.object("seed_orders").keySet()) {
            JsonObject user = users.byId(Integer.parseInt(userId));
            for (JsonElement e : server.object("seed_orders").getAsJsonArray(userId)) {
                users.list(user, "orders").add(seedOrder(user, e.getAsJsonObject()));
            }
        }
    }

    // ---- the Mine tab ----

    private void registerDashboard() {
        JsonObject center = server.object("mine_center");
        // the badges of the order row: orders waiting for payment, for shipping, for receipt
        server.on("Api/Order/orderNum", r -> {
            int[] count = new int[4];
            for (JsonElement e : users.list(r.user(), "orders")) {
                int status = e.getAsJsonObject().get("status").getAsInt();
                if (status >= 1 && status <= 3) count[status]++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("unPay", count[1]);
            out.addProperty("unShipping", count[2]);
            out.addProperty("unReceive", count[3]);
            return out;
        });
        // the commission the user's paid orders, the team's and the platform orders bring (settled: received ones,
        // settled platform ones), by the day they were placed; the contribution figures are the sums of the user's
        // contribution records (贡献记录), 权益分红 the user's dividend (本月专享收益)
        server.on("Api/Commission/estimated", r -> {
            JsonObject user = r.user();
            java.util.List<JsonObject> buyers = team(user);
            buyers.add(user);
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonObject buyer : buyers) {
                for (JsonElement e : users.list(buyer, "orders")) {
                    JsonObject order = e.getAsJsonObject();
                    if (status(order) == UNPAID || inTab(order, TEAM_TABS, 3)) continue;
                    BigDecimal commission = new BigDecimal(order.get("total_amount").getAsString()).multiply(COMMISSION_RATE);
                    estimate(sums, order.get("add_time").getAsLong(), commission, status(order) == DONE);
                }
            }
            for (JsonElement e : server.list("platform_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!buyers.contains(users.byId(o.get("user_id").getAsInt())) || o.get("status").getAsInt() == 3) continue;
                estimate(sums, o.get("create_time").getAsLong(), new BigDecimal(o.get("commission").getAsString()), o.get("status").getAsInt() == 2);
            }
            JsonObject out = center.getAsJsonObject("estimated").deepCopy();
            String[] keys = {"commission_today", "commission_thisMonth", "commission_lastMonth", "settled_lastMonth"};
            for (int i = 0; i < keys.length; i++) out.addProperty(keys[i], money(sums[i]));
            JsonObject fee = fees(user).getAsJsonObject("fee");
            BigDecimal settled = sum(fee.getAsJsonArray("list"), "fee"), due = sum(fee.getAsJsonArray("unlist"), "fee");
            out.addProperty("allFee", settled.add(due).toPlainString());
            out.addProperty("settledFee", settled.toPlainString());
            out.addProperty("unsettleFee", due.toPlainString());
            out.add("udish", own(user, "plate_money", "money").get("money"));
            return out;
        });
        server.on("Api/Message/openNoticeImg", r -> {
            JsonObject state = users.state(r.user());
            JsonObject out = new JsonObject();
            String[] switches = {"open_msg", "income_msg", "discount_msg", "dnd_mode"};
            for (String key : switches) out.addProperty(key, state.has(key) ? state.get(key).getAsInt() : key.equals("dnd_mode") ? 0 : 1);
            out.add("img", center.get("notice_img"));
            return out;
        });
        for (String[] route : new String[][]{{"Api/UserCenter/getAdImage", "ad_image"}, {"Api/UserCenter/urlConfig", "url_config"},
                {"Api/temporaryIndex/taskEntrance", "task_entrance"}, {"api/Welfare/getWelfareUrl", "welfare_url"},
                {"Api/TaskCenter/getNextTaskInfo", "task_progress"}, {"Api/Contribution/getUrl", "contribution_url"}}) {
            server.on(route[0], r -> {
                r.user();
                return center.get(route[1]);
            });
        }
        // asked without a token
        server.on("api/earning/onoroff", r -> center.get("profit_info"));
        server.on("Api/index/getRelationInfo", r -> center.get("relation_info"));
    }

    /** Adds a commission to the sums it counts in: {today, this month, last month, settled last month}. */
    private static void estimate(BigDecimal[] sums, long placed, BigDecimal commission, boolean settled) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        java.util.Calendar lastMonth = java.util.Calendar.getInstance();
        lastMonth.add(java.util.Calendar.MONTH, -1);
        String when = day.format(new java.util.Date(placed * 1000));
        String today = day.format(new java.util.Date());
        boolean inLastMonth = when.startsWith(day.format(lastMonth.getTime()).substring(0, 7));
        if (when.equals(today)) sums[0] = sums[0].add(commission);
        if (when.startsWith(today.substring(0, 7))) sums[1] = sums[1].add(commission);
        if (inLastMonth) sums[2] = sums[2].add(commission);
        if (inLastMonth && settled) sums[3] = sums[3].add(commission);
    }

    // ---- shipping addresses ----

    private void registerAddresses() {
        server.on("Api/User/addressList", r -> {
            String keyword = r.get("keyword") == null ? "" : r.get("keyword").trim();
            JsonArray found = new JsonArray();
            for (JsonElement e : users.list(r.user(), "addresses")) {
                JsonObject a = e.getAsJsonObject();
                String text = a.get("consignee").getAsString() + a.get("mobile").getAsString() + fullAddress(a);
                if (text.contains(keyword)) found.add(withRegionIds(a));
            }
            return StandInServer.page(found, r.page(), PAGE_SIZE);
        });
        // a new address (no address_id) or the edited one; the first address is the default
        server.on("Api/User/addAddress", r -> {
            JsonArray addresses = users.list(r.user(), "addresses");
            String mobile = r.need("mobile");
            if (!PHONE.matcher(mobile).matches()) throw fail("请输入正确的手机号");
            String id = r.get("address_id");
            JsonObject address;
            if (id == null || id.isEmpty()) {
                address = new JsonObject();
                address.addProperty("address_id", String.valueOf(++nextId));
                address.addProperty("is_default", addresses.size() == 0 ? 1 : 0);
                addresses.add(address);
            } else {
                address = address(addresses, id);
            }
            address.addProperty("consignee", r.need("consignee"));
            address.addProperty("mobile", mobile);
            for (String key : new String[]{"province", "city", "district", "address"}) address.addProperty(key, r.need(key));
            address.addProperty("label", r.get("label") == null ? "" : r.get("label"));
            withRegionIds(address);
            return ok(null, "保存成功");
        });
        server.on("Api/User/setDefaultAddress", r -> {
            JsonArray addresses = users.list(r.user(), "addresses");
            address(addresses, r.need("address_id"));
            for (JsonElement e : addresses) {
                JsonObject a = e.getAsJsonObject();
                a.addProperty("is_default", a.get("address_id").getAsString().equals(r.get("address_id")) ? 1 : 0);
            }
            return ok(null, "设置成功");
        });
        server.on("Api/User/delAddress", r -> {
            JsonArray addresses = users.list(r.user(), "addresses");
            JsonObject address = address(addresses, r.need("address_id"));
            addresses.remove(address);
            if (address.get("is_default").getAsInt() == 1 && addresses.size() > 0) {
                addresses.get(0).getAsJsonObject().addProperty("is_default", 1);
            }
            return ok(null, "删除成功");
        });
        // the system's labels and the user's own
        server.on("Api/User/addressLabel", r -> {
            JsonArray out = server.list("address_labels").deepCopy();
            out.addAll(users.list(r.user(), "address_labels"));
            return out;
        });
        server.on("Api/User/addAddressLabel", r -> {
            JsonObject user = r.user();
            String name = r.need("name");
            JsonObject label = new JsonObject();
            label.addProperty("name", name);
            label.add("user_id", user.get("user_id"));
            users.list(user, "address_labels").add(label);
            return ok(null, "添加成功");
        });
        // where the app fetches the province / city / district list (a bare JSON array)
        server.on("Api/Index/getRegionJsonFile", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("version", 1);
            out.addProperty("url", server.baseUrl() + "/region/list");
            return out;
        });
        server.on("region/list", r -> StandInServer.bare(server.list("regions")));
        server.on("Api/address/matchAddress", r -> match(r.need("address")));
    }

    private static JsonObject address(JsonArray addresses, String id) {
        JsonObject address = StandInServer.find(addresses, "address_id", id);
        if (address == null) throw fail("收货地址不存在");
        return address;
    }

    /** Stores the region ids (province_id, city_id, district_id) of the address's region names. */
    private JsonObject withRegionIds(JsonObject address) {
        JsonArray level = server.list("regions");
        for (String key : new String[]{"province", "city", "district"}) {
            JsonObject region = StandInServer.find(level, "name", address.get(key).getAsString());
            if (region == null) break;
            address.add(key + "_id", region.get("id"));
            level = region.has("child") ? region.getAsJsonArray("child") : new JsonArray();
        }
        return address;
    }

    private static String fullAddress(JsonObject a) {
        return a.get("province").getAsString() + a.get("city").getAsString() + a.get("district").getAsString() + a.get("address").getAsString();
    }

    /**
     * Reads a pasted address such as "张三 13800000000 广东省深圳市南山区科技园路1号": the phone
     * number, the province / city / district named in the region list, the rest after them as the
     * street address, and a short leftover piece as the name.
     */
    private JsonObject match(String text) {
        JsonObject out = new JsonObject();
        Matcher phone = PHONE.matcher(text);
        if (phone.find()) {
            out.addProperty("mobile", phone.group());
            text = text.replace(phone.group(), " ");
        }
        String rest = text;
        JsonArray level = server.list("regions");
        String[] keys = {"province", "city", "district"};
        for (String key : keys) {
            JsonObject hit = null;
            int at = -1;
            for (JsonElement e : level) {
                String name = e.getAsJsonObject().get("name").getAsString();
                at = rest.indexOf(name);
                if (at >= 0) {
                    hit = e.getAsJsonObject();
                    rest = rest.substring(0, at) + " " + rest.substring(at + name.length());
                    break;
                }
            }
            if (hit == null) break;
            out.add(key, hit.get("name"));
            level = hit.has("child") ? hit.getAsJsonArray("child") : new JsonArray();
        }
        String name = "";
        String street = "";
        for (String piece : rest.trim().split("[\\s,，]+")) {
            if (piece.isEmpty()) continue;
            if (name.isEmpty() && piece.length() <= 4 && !piece.matches(".*\\d.*")) name = piece;
            else street = street + piece;
        }
        out.addProperty("name", name);
        out.addProperty("address", street);
        return out;
    }

    // ---- own-mall orders ----

    /** Order status codes (OrderListBean.status) and their texts. */
    static final int UNPAID = 1, UNSHIPPED = 2, SHIPPED = 3, DONE = 4, CANCELLED = 5, REFUNDED = 7, REFUNDING = 9;
    private static final String[] STATUS_TEXT = {"", "待付款", "待发货", "待收货", "待评价", "已取消", "已完成", "已退款", "拒绝退款", "退款中", "配货中", "退款失败", "无效"};
    /** The tabs of my orders (全部, 待付款, 待发货, 待收货, 待评价) and of team orders (全部, 即将到账, 已结算, 已失效). */
    private static final int[][] MY_TABS = {{}, {UNPAID}, {UNSHIPPED}, {SHIPPED}, {DONE}};
    private static final int[][] TEAM_TABS = {{}, {UNSHIPPED, SHIPPED}, {DONE}, {CANCELLED, REFUNDED, REFUNDING}};

    private void registerOrders() {
        // orderType 1: own-mall orders, 2: platform orders; isMy 1: the user's own, 0: the orders of the user's team
        server.on("Api/Order/orderListV2", r -> {
            JsonObject user = r.user();
            int tab = r.number("type", 0);
            JsonArray rows = new JsonArray();
            if (r.number("orderType", 1) == 2) {
                // platform orders (OtherOrderListBean / OtherTeamOrderListBean) of one platform, by settlement state
                for (JsonElement e : platformOrders(user, r.number("isMy", 1), r.number("platform", 2))) {
                    if (tab == 0 || e.getAsJsonObject().get("status").getAsInt() == tab) rows.add(platformRow(e.getAsJsonObject()));
                }
            } else if (r.number("isMy", 1) == 1) {
                for (JsonElement e : users.list(user, "orders")) {
                    if (inTab(e.getAsJsonObject(), MY_TABS, tab)) rows.add(listRow(e.getAsJsonObject()));
                }
            } else {
                for (JsonObject member : team(user)) {
                    for (JsonElement e : users.list(member, "orders")) {
                        JsonObject order = e.getAsJsonObject();
                        if (order.get("status").getAsInt() != UNPAID && inTab(order, TEAM_TABS, tab)) rows.add(teamRow(member, order));
                    }
                }
            }
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
        server.on("Api/Order/orderDetail", r -> listRow(order(r)));
        server.on("Api/Order/cancelOrder", r -> {
            JsonObject order = order(r);
            if (status(order) != UNPAID) throw fail("订单已支付，不能取消");
            setStatus(order, CANCELLED);
            return ok(null, "订单已取消");
        });
        server.on("Api/Order/delOrder", r -> {
            JsonObject order = order(r);
            if (status(order) != DONE && status(order) != CANCELLED && status(order) != REFUNDED) throw fail("订单进行中，不能删除");
            users.list(r.user(), "orders").remove(order);
            return ok(null, "删除成功");
        });
        server.on("Api/Order/remind", r -> {
            if (status(order(r)) != UNSHIPPED) throw fail("订单不是待发货状态");
            return ok(null, "已提醒商家尽快发货");
        });
        server.on("Api/Order/confirmOrder", r -> {
            JsonObject order = order(r);
            if (status(order) != SHIPPED) throw fail("订单尚未发货");
            setStatus(order, DONE);
            return ok(null, "已确认收货");
        });
        // the new address comes as region ids (AddressBean.province_id ...) or names
        server.on("Api/Order/editAddress", r -> {
            JsonObject order = order(r);
            if (status(order) != UNPAID && status(order) != UNSHIPPED) throw fail("订单已发货，不能修改地址");
            if (order.has("is_edited_address") && order.get("is_edited_address").getAsInt() == 1) throw fail("地址只限修改一次");
            order.addProperty("consignee", r.need("consignee"));
            order.addProperty("mobile", r.need("mobile"));
            JsonArray level = server.list("regions");
            for (String key : new String[]{"province", "city", "district"}) {
                JsonObject region = region(level, r.need(key));
                order.add(key, region.get("name"));
                level = region.has("child") ? region.getAsJsonArray("child") : new JsonArray();
            }
            order.addProperty("address", r.need("address"));
            order.addProperty("is_edited_address", 1);
            return ok(null, "地址修改成功");
        });
        // the parcel of an own order, or of a team member's paid order (its team row opens it)
        server.on("Api/order/logisticsInfo", r -> {
            JsonObject order = StandInServer.find(users.list(r.user(), "orders"), "order_id", r.need("order_id"));
            for (JsonObject member : team(r.user())) {
                JsonObject theirs = StandInServer.find(users.list(member, "orders"), "order_id", r.get("order_id"));
                if (order == null && theirs != null && status(theirs) != UNPAID) order = theirs;
            }
            if (order == null) order = order(r);
            if (!order.has("shipping_code")) throw fail("暂无物流信息");
            JsonObject out = new JsonObject();
            for (String key : new String[]{"shipping_name", "shipping_code"}) out.add(key, order.get(key));
            out.addProperty("shpping_status", status(order) == DONE ? "已签收" : "运输中");
            out.add("log", order.get("logistics"));
            return out;
        });
        // a company invoice names its title and tax number; a personal one its receiver as the title
        server.on("Api/Order/applyInvoice", r -> {
            JsonObject order = order(r);
            String email = r.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式不正确");
            if (order.has("invoice")) throw fail("该订单已申请过发票");
            JsonObject invoice = new JsonObject();
            invoice.addProperty("invoice_title", r.get("invoice_title") == null ? "个人" : r.get("invoice_title"));
            invoice.addProperty("taxpayer", r.get("taxpayer") == null ? "" : r.get("taxpayer"));
            invoice.addProperty("email", email);
            order.add("invoice", invoice);
            return ok(null, "发票申请已提交");
        });
        server.on("Api/user/v2Alert", r -> {
            JsonObject user = r.user();
            JsonObject out = new JsonObject();
            out.addProperty("alert_switch", users.state(user).has("v2_alert_closed") ? 0 : 1);
            out.addProperty("leader", user.get("first_leader").getAsInt() == 0 ? 0 : 1);
            out.addProperty("alert_bg", server.baseUrl() + "/img/level_up.png");
            return out;
        });
        server.on("Api/user/closeV2Alert", r -> {
            users.state(r.user()).addProperty("v2_alert_closed", true);
            return ok(null, "success");
        });
        server.on("Api/user/levelEquity", r -> {
            r.user();
            return server.list("level_equity");
        });
        // the user's own orders (platform 0) by order number or goods name
        server.on("Api/Order/searchOrders", r -> {
            JsonObject user = r.user();
            String keyword = r.need("keyword");
            JsonArray rows = new JsonArray();
            if (r.number("isMy", 1) == 1) {
                for (JsonElement e : users.list(user, "orders")) {
                    if (matches(e.getAsJsonObject(), keyword)) rows.add(listRow(e.getAsJsonObject()));
                }
            } else {
                for (JsonObject member : team(user)) {
                    for (JsonElement e : users.list(member, "orders")) {
                        JsonObject order = e.getAsJsonObject();
                        if (status(order) != UNPAID && matches(order, keyword)) rows.add(teamRow(member, order));
                    }
                }
            }
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
    }

    private static boolean inTab(JsonObject order, int[][] tabs, int tab) {
        if (tab <= 0 || tab >= tabs.length) return true;
        for (int status : tabs[tab]) if (status == order.get("status").getAsInt()) return true;
        return false;
    }

    private static boolean matches(JsonObject order, String keyword) {
        if (order.get("order_sn").getAsString().contains(keyword)) return true;
        for (JsonElement line : lines(order)) {
            if (line.getAsJsonObject().get("goods_name").getAsString().contains(keyword)) return true;
        }
        return false;
    }

    private static JsonArray lines(JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement shop : order.getAsJsonArray("brand")) out.addAll(shop.getAsJsonObject().getAsJsonArray("list"));
        return out;
    }

    private static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("status", status);
        order.addProperty("status_text", STATUS_TEXT[status]);
        order.addProperty("is_refundable", status == UNSHIPPED ? 1 : 0);
    }

    /** The user's order named by order_id (or order_sn), or a failure. */
    private JsonObject order(Request r) {
        JsonArray orders = users.list(r.user(), "orders");
        String id = r.need("order_id");
        JsonObject order = StandInServer.find(orders, "order_id", id);
        if (order == null) order = StandInServer.find(orders, "order_sn", id);
        if (order == null) throw fail("订单不存在");
        return order;
    }

    /** The users whose first leader this user is. */
    private java.util.List<JsonObject> team(JsonObject leader) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (int id = 1; users.byId(id) != null; id++) {
            if (users.byId(id).get("first_leader").getAsInt() == leader.get("user_id").getAsInt()) out.add(users.byId(id));
        }
        return out;
    }

    /** OrderListBean / OrderDetailBean of an order: the stored order with the texts the screens read. */
    private static JsonObject listRow(JsonObject order) {
        JsonObject out = order.deepCopy();
        out.addProperty("status_text", STATUS_TEXT[status(order)]);
        String commission = money(new BigDecimal(order.get("total_amount").getAsString()).multiply(COMMISSION_RATE));
        out.addProperty("commission", commission);
        out.addProperty("full_text", "预估收益 ¥" + commission);
        out.remove("logistics");
        if (status(order) == SHIPPED && order.has("confirm_time")) {
            out.addProperty("surplus_confirm_time", Math.max(0, order.get("confirm_time").getAsLong() - System.currentTimeMillis() / 1000));
        }
        if (!out.has("after_sale")) {
            // apply_type 1: an after-sale may be asked for (a shipped or received order), 0: not;
            // status 0 is an after-sale under way (the detail reads it so), so none has 1
            JsonObject none = new JsonObject();
            none.addProperty("status", 1);
            none.addProperty("apply_type", status(order) == SHIPPED || status(order) == DONE ? 1 : 0);
            out.add("after_sale", none);
        }
        return out;
    }

    /** TeamOrderListBean: a team member's order with the commission it brings. */
    private JsonObject teamRow(JsonObject member, JsonObject order) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"order_id", "order_sn", "consignee", "mobile", "total_amount"}) out.add(key, order.get(key));
        out.addProperty("pay_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(new java.util.Date(order.get("add_time").getAsLong() * 1000)));
        out.add("buyer", member.get("nickname"));
        out.add("level", users.profile(member).get("level_name"));
        int status = status(order);
        out.addProperty("status_text", status == DONE ? "已结算" : inTab(order, TEAM_TABS, 3) ? "已失效" : "即将到账");
        out.addProperty("status_color", status == DONE ? "#24AF41" : inTab(order, TEAM_TABS, 3) ? "#999999" : "#FE3B5D");
        out.addProperty("delivery", status(order) >= SHIPPED && status(order) <= DONE ? 1 : 0);
        out.addProperty("total_commission", money(new BigDecimal(order.get("total_amount").getAsString()).multiply(COMMISSION_RATE)));
        JsonArray goods = new JsonArray();
        for (JsonElement e : lines(order)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.add("goods_name", line.get("goods_name"));
            g.add("goods_img", line.get("original_img"));
            g.add("goods_price", line.get("member_goods_price"));
            g.addProperty("goods_num", line.get("goods_num").getAsString());
            g.add("spec_key_name", line.get("spec_key_name"));
            g.addProperty("topic_type", 2);
            g.add("topic_content", line.get("goods_id"));
            goods.add(g);
        }
        out.add("goods_list", goods);
        return out;
    }

    /** The share of an order's amount that it brings as commission (to the buyer, and to the buyer's leader). */
    private static final BigDecimal COMMISSION_RATE = new BigDecimal("0.10");

    private static JsonObject region(JsonArray level, String idOrName) {
        for (JsonElement e : level) {
            JsonObject region = e.getAsJsonObject();
            if (region.get("name").getAsString().equals(idOrName) || region.get("id").getAsString().equals(idOrName)) return region;
        }
        throw fail("地区不存在");
    }

    /**
     * An order of data.json's "seed_orders" ({order_id, order_sn, status, add_time, lines:[{goods_id,
     * goods_num}], ...}) completed as checkout makes one: the goods lines under the mall shop, the
     * sums, the user's default address.
     */
    private JsonObject seedOrder(JsonObject user, JsonObject seed) {
        JsonObject order = seed.deepCopy();
        JsonArray list = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        int num = 0;
        for (JsonElement e : seed.getAsJsonArray("lines")) {
            JsonObject goods = StandInServer.find(server.list("goods"), "goods_id", e.getAsJsonObject().get("goods_id").getAsString());
            int count = e.getAsJsonObject().get("goods_num").getAsInt();
            JsonObject line = new JsonObject();
            for (String key : new String[]{"goods_id", "goods_name", "original_img"}) line.add(key, goods.get(key));
            line.add("member_goods_price", goods.get("shop_price"));
            line.addProperty("goods_num", count);
            line.addProperty("spec_key_name", "");
            line.addProperty("prom_type", 0);
            line.addProperty("is_overseas", 0);
            line.addProperty("is_seckill", 0);
            list.add(line);
            sum = sum.add(new BigDecimal(goods.get("shop_price").getAsString()).multiply(BigDecimal.valueOf(count)));
            num += count;
        }
        order.remove("lines");
        JsonObject shop = server.object("mall_shop").deepCopy();
        shop.add("list", list);
        JsonArray brand = new JsonArray();
        brand.add(shop);
        order.add("brand", brand);
        for (String key : new String[]{"goods_price", "total_amount", "order_amount"}) order.addProperty(key, money(sum));
        order.addProperty("shipping_price", "0.00");
        order.addProperty("goods_num", num);
        if (!order.has("end_time")) order.addProperty("end_time", Long.parseLong(seed.get("add_time").getAsString()) + 1800);
        // a shipped order confirms itself confirms_in seconds after the stand-in starts
        if (order.has("confirms_in")) order.addProperty("confirm_time", System.currentTimeMillis() / 1000 + order.remove("confirms_in").getAsLong());
        for (String key : new String[]{"shipping_status", "is_edited_address", "after_sale_status", "gift", "is_free_activity"}) {
            if (!order.has(key)) order.addProperty(key, 0);
        }
        order.addProperty("user_note", "");
        JsonObject address = StandInServer.find(users.list(user, "addresses"), "is_default", "1");
        for (String key : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) order.add(key, address.get(key));
        setStatus(order, status(order));
        return order;
    }


    // ---- refunds and after-sales ----

    private void registerAfterSales() {
        // a refund of an order not shipped yet: at most what was paid
        server.on("Api/Order/refund", r -> {
            JsonObject order = order(r);
            if (status(order) != UNSHIPPED) throw fail("该订单不能申请退款");
            BigDecimal money;
            try {
                money = new BigDecimal(r.need("refund_money"));
            } catch (NumberFormatException e) {
                throw fail("请输入正确的退款金额");
            }
            if (money.signum() <= 0) throw fail("请输入正确的退款金额");
            if (money.compareTo(new BigDecimal(order.get("order_amount").getAsString())) > 0) throw fail("退款金额不能超过实付金额");
            JsonObject refund = new JsonObject();
            refund.addProperty("refund_time", now());
            refund.addProperty("reason", r.need("reason"));
            refund.addProperty("refund_money", money(money));
            refund.addProperty("info", r.get("info") == null ? "" : r.get("info"));
            order.add("refund", refund);
            setStatus(order, REFUNDING);
            process(order, "退款申请已提交", "退款金额 ¥" + money(money));
            return ok(null, "退款申请已提交");
        });
        // orders with a refund or an after-sale
        server.on("Api/Aftersale/afterSaleList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : users.list(r.user(), "orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.has("refund") || order.has("after_sale")) rows.add(listRow(order));
            }
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
        // the reasons: a refund's (type 1) for the goods state (0 not received, 1 received); a return's or exchange's by type
        server.on("api/Aftersale/applyType", r -> {
            JsonObject types = server.object("after_sale_types");
            return r.get("goods_status") == null ? types.getAsJsonObject("by_type").get(r.need("type")) : types.getAsJsonObject("reasons").get(r.get("goods_status"));
        });
        server.on("api/Aftersale/apply", r -> {
            JsonObject order = order(r);
            if (status(order) != SHIPPED && status(order) != DONE) throw fail("该订单不能申请售后");
            if (order.has("after_sale")) throw fail("该订单已在售后处理中");
            // apply_type 2: being handled (the detail shows apply_msg); return_type: whether goods go back
            JsonObject afterSale = new JsonObject();
            afterSale.addProperty("status", 0);
            afterSale.addProperty("apply_type", 2);
            afterSale.addProperty("apply_msg", "售后申请处理中，请耐心等待");
            afterSale.addProperty("return_type", r.number("type", 1) == 1 ? 0 : 1);
            afterSale.add("evidence", StandInServer.GSON.toJsonTree(r.all("evidence[]")));
            order.add("after_sale", afterSale);
            order.addProperty("after_sale_status", 1);
            process(order, "售后申请已提交", r.need("explain"));
            return ok(null, "售后申请已提交");
        });
        server.on("api/Aftersale/applyProcess", r -> {
            JsonObject order = order(r);
            return order.has("process") ? order.get("process") : new JsonArray();
        });
        // the parcel sent back for an after-sale
        server.on("api/Aftersale/applyInvoiceNo", r -> {
            JsonObject order = order(r);
            if (!order.has("after_sale")) throw fail("该订单没有售后申请");
            process(order, "已寄回商品", r.need("express_name") + " " + r.need("invoice_no"));
            return ok(null, "提交成功");
        });
    }

    private static void process(JsonObject order, String msg, String remark) {
        if (!order.has("process")) order.add("process", new JsonArray());
        JsonObject step = new JsonObject();
        step.addProperty("msg", msg);
        step.addProperty("remark", remark);
        step.addProperty("create_time", System.currentTimeMillis() / 1000);
        order.getAsJsonArray("process").add(step);
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    // ---- platform (CPS) orders and lost-order retrieval ----

    private void registerPlatformOrders() {
        // tab type: 0 all, 1 to settle, 2 settled, 3 invalid; isMy: -1 all, 1 mine, 0 my fans';
        // isRefund: -1 all, 0 normal, 1 disputed; platform: 1 Taobao, -1 every other platform
        server.on("Api/Order/otherOrderList", r -> {
            JsonObject user = r.user();
            int tab = r.number("type", 0);
            int refund = r.number("isRefund", -1);
            String from = r.get("sDate");
            String to = r.get("eDate");
            JsonArray rows = new JsonArray();
            for (JsonElement e : platformOrders(user, r.number("isMy", -1), r.number("platform", -1))) {
                JsonObject o = e.getAsJsonObject();
                if (tab > 0 && o.get("status").getAsInt() != tab) continue;
                if (refund >= 0 && o.get("is_refund").getAsInt() != refund) continue;
                String day = o.get("create_date").getAsString();
                if (from != null && !from.isEmpty() && day.compareTo(from) < 0) continue;
                if (to != null && !to.isEmpty() && day.compareTo(to) > 0) continue;
                rows.add(platformRow(o));
            }
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
        server.on("Api/Order/otherOrderSearch", r -> {
            JsonObject user = r.user();
            String keyword = r.need("keyword");
            JsonArray rows = new JsonArray();
            for (JsonElement e : platformOrders(user, r.number("isMy", -1), r.number("platform", -1))) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("order_sn").getAsString().contains(keyword) || o.get("goods_name").getAsString().contains(keyword)) rows.add(platformRow(o));
            }
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
        // asked without a token: a platform order that reached no user, by its number
        server.on("Api/OrderRetrieve/search", r -> {
            JsonObject lost = lostOrder(r.need("sn"));
            JsonObject out = lost.deepCopy();
            out.addProperty("statusStr", lost.has("retrieved") ? "已找回" : "可找回");
            return out;
        });
        server.on("Api/OrderRetrieve/deal", r -> {
            JsonObject user = r.user();
            JsonObject lost = lostOrder(r.need("sn"));
            if (lost.has("retrieved")) throw fail("该订单已找回");
            lost.addProperty("retrieved", true);
            // it joins the user's platform orders, waiting for settlement
            JsonObject order = new JsonObject();
            for (String key : new String[]{"order_sn", "platform", "goods_name", "goods_img"}) order.add(key, lost.get(key));
            order.add("user_id", user.get("user_id"));
            order.addProperty("status", 1);
            order.addProperty("is_refund", 0);
            order.addProperty("create_time", System.currentTimeMillis() / 1000);
            order.addProperty("create_date", now().substring(0, 10));
            order.add("price", lost.get("pay_price"));
            order.add("commission", lost.get("income"));
            server.list("platform_orders").add(order);
            return ok(null, "订单找回成功");
        });
    }

    private static final String[] PLATFORM = {"纯购", "淘宝", "京东", "拼多多", "唯品会", "美团"};
    private static final String[] PLATFORM_STATUS = {"", "待结算", "已结算", "已失效"};

    private JsonArray platformOrders(JsonObject user, int isMy, int platform) {
        java.util.List<JsonObject> team = team(user);
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("platform_orders")) {
            JsonObject o = e.getAsJsonObject();
            int p = o.get("platform").getAsInt();
            if (platform == -1 ? p == 1 : p != platform) continue;
            JsonObject buyer = users.byId(o.get("user_id").getAsInt());
            boolean mine = buyer == user;
            if (!mine && !team.contains(buyer)) continue;
            if ((isMy == 1 && !mine) || (isMy == 0 && mine)) continue;
            out.add(o);
        }
        return out;
    }

    /** TaobaoOrderListBean of a platform order: its buyer and its one goods line. */
    private JsonObject platformRow(JsonObject o) {
        JsonObject buyer = users.profile(users.byId(o.get("user_id").getAsInt()));
        JsonObject out = new JsonObject();
        out.add("order_sn", o.get("order_sn"));
        out.addProperty("platform_text", PLATFORM[o.get("platform").getAsInt()] + "订单");
        out.add("nickname", buyer.get("nickname"));
        out.add("level", buyer.get("level_name"));
        JsonObject g = new JsonObject();
        for (String key : new String[]{"goods_name", "goods_img", "price", "commission", "is_refund", "create_time"}) g.add(key, o.get(key));
        int status = o.get("status").getAsInt();
        g.addProperty("status_text", PLATFORM_STATUS[status]);
        g.addProperty("status_color", status == 2 ? "#24AF41" : status == 3 ? "#999999" : "#FE3B5D");
        g.addProperty("tb_order_type_msg", PLATFORM[o.get("platform").getAsInt()]);
        g.addProperty("text", status == 2 ? "结算收益" : "预估收益");
        g.addProperty("price_text", "付款金额");
        g.addProperty("received_cash_date", status == 2 ? o.get("create_date").getAsString() : "");
        g.addProperty("refund_text", o.get("is_refund").getAsInt() == 1 ? "维权中" : "");
        g.add("refund_list", new JsonArray());
        g.addProperty("topic_type", 15);
        g.add("topic_content", o.get("platform"));
        g.add("itemId", o.get("item_id"));
        JsonArray goods = new JsonArray();
        goods.add(g);
        out.add("goods_list", goods);
        return out;
    }

    private JsonObject lostOrder(String sn) {
        for (JsonElement e : server.list("lost_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("order_sn").getAsString().equals(sn) || o.get("child_order_sn").getAsString().equals(sn)) return o;
        }
        throw fail("未查询到该订单");
    }

    // ---- wallet: balances, Alipay account, identity check, cash-out password, withdrawals ----

    /** The user's wallet (withdrawals, accounts, password): data.json's "wallet_defaults" the first time, then kept per user. */
    private JsonObject wallet(JsonObject user) {
        JsonObject state = users.state(user);
        if (!state.has("wallet")) {
            JsonObject wallet = server.object("wallet_defaults").deepCopy();
            wallet.add("flow", new JsonArray());
            wallet.add("withdraws", new JsonArray());
            state.add("wallet", wallet);
        }
        return state.getAsJsonObject("wallet");
    }

    /** The user's withdrawal accounts (BankBeans), the one in use (the wallet's bank_id) first. */
    private JsonArray accounts(JsonObject user) {
        JsonObject w = wallet(user);
        JsonArray all = new JsonArray();
        if (w.has("alipay")) all.add(w.get("alipay"));
        for (JsonElement e : users.list(user, "cards")) {
            JsonObject card = e.getAsJsonObject();
            JsonObject account = new JsonObject();
            account.add("id", card.get("id"));
            account.add("bankName", card.get("bank_name"));
            account.add("bankNo", card.get("account"));
            account.add("bank_username", card.get("name"));
            all.add(account);
        }
        JsonObject inUse = w.has("bank_id") ? StandInServer.find(all, "id", w.get("bank_id").getAsString()) : null;
        if (inUse == null) return all;
        JsonArray out = new JsonArray();
        out.add(inUse);
        for (JsonElement e : all) if (e != inUse) out.add(e);
        return out;
    }

    private void registerWallet() {
        // SmallChangeBean: what may be withdrawn, per kind of commission (cps: platform orders, chungou: own mall), the
        // user's own (the account balance, 账户余额, is their sum); not yet settled: the commission still due
        server.on("Api/Wallet/amount", r -> {
            JsonObject user = r.user();
            JsonObject w = wallet(user);
            JsonObject profile = users.profile(user);
            JsonObject out = new JsonObject();
            for (String key : new String[]{"cps_money", "chungou_money"}) out.add(key, profile.get(key));
            out.add("settledMoney", profile.get("user_money"));
            out.addProperty("unsettledMoney", money(sum(fees(user).getAsJsonObject("commission").getAsJsonArray("unlist"), "commission")));
            out.add("accountAlance", profile.get("user_money"));
            int left = w.get("withdraws_per_day").getAsInt() - w.getAsJsonArray("withdraws").size();
            out.addProperty("cashOutSurplus", String.valueOf(Math.max(0, left)));
            out.addProperty("cashoutSurplusMsg", "今日提现次数已用完，请明天再来");
            out.addProperty("tab_cps", "平台佣金");
            out.addProperty("tab_chungou", "纯购佣金");
            out.add("notice", w.get("notice"));
            out.addProperty("is_frozen", false);
            out.addProperty("is_frozen_desc", "");
            out.addProperty("show_update_account", 0);
            return out;
        });
        // the withdrawal accounts (BankBeans): the bound Alipay account, if any, and the bank cards bound under 账号与安全
        server.on("Api/Wallet/bankCardList", r -> accounts(r.user()));
        // binding (with the cash-out password when one is asked for) or changing (bank_id) the Alipay account
        server.on("Api/Wallet/bindBankCard", r -> {
            JsonObject user = r.user();
            JsonObject w = wallet(user);
            if (users.profile(user).get("is_auth").getAsInt() != 1) throw fail("请先完成实名认证");
            String name = r.need("bank_username");
            String account = r.need("bank_no");
            if (!Users.isPhone(account) && !account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("请输入正确的支付宝账号");
            if (!name.equals(user.get("realname").getAsString())) throw fail("支付宝实名与认证姓名不一致");
            if (r.get("cashout_pwd") != null) setCashOutPassword(w, r.get("cashout_pwd"), r.need("cashout_pwd_confirm"));
            JsonObject alipay = new JsonObject();
            alipay.addProperty("id", 1);
            alipay.addProperty("bankName", "支付宝");
            alipay.addProperty("bankNo", account);
            alipay.addProperty("bank_username", name);
            boolean change = w.has("alipay");
            w.add("alipay", alipay);
            return ok(null, change ? "支付宝账号修改成功" : "支付宝绑定成功");
        });
        // the account withdrawals go to becomes bank_id's: the app takes the first of the list
        server.on("Api/Wallet/changBankCard", r -> {
            JsonObject user = r.user();
            JsonObject account = StandInServer.find(accounts(user), "id", r.need("bank_id"));
            if (account == null) throw fail("银行卡不存在");
            wallet(user).add("bank_id", account.get("id"));
            return ok(null, "切换成功");
        });
        // SMS codes (6 digits) for the identity check, withdrawals and the cash-out password: always to the user's own phone
        server.on("Api/Wallet/sendSms", r -> {
            users.sendCode(r.user().get("mobile").getAsString(), 6);
            return ok(null, "验证码已发送");
        });
        server.on("Api/Wallet/authSmsVerify", r -> {
            checkCode(r.user(), r.need("yzm"));
            return ok(null, "验证成功");
        });
        server.on("Api/Wallet/checkEditPwdSms", r -> {
            checkCode(r.user(), r.need("yzm"));
            return ok(null, "验证成功");
        });
        // what the ID card picture says (the stand-in reads no pictures: it answers the data set's card)
        server.on("Api/Wallet/IDCardRecognition", r -> {
            r.need("id_card_url");
            return server.object("id_card_ocr");
        });
        server.on("Api/Wallet/authenticate", r -> {
            JsonObject user = r.user();
            String idCard = r.need("id_card");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw fail("身份证号码格式不正确");
            user.addProperty("realname", r.need("realname"));
            user.addProperty("id_card", idCard);
            user.addProperty("id_card_positive", r.need("id_card_positive"));
            user.addProperty("id_card_back", r.need("id_card_back"));
            user.addProperty("is_auth", 1);
            return ok(null, "认证成功");
        });
        server.on("Api/Wallet/userAuthInfo", r -> {
            JsonObject user = r.user();
            if (!user.has("realname")) throw fail("尚未实名认证");
            JsonObject out = new JsonObject();
            out.add("realname", user.get("realname"));
            out.add("idCard", user.get("id_card"));
            out.add("id_card_positive", user.get("id_card_positive"));
            out.add("id_card_back", user.get("id_card_back"));
            return out;
        });
        server.on("Api/Wallet/signChannel", r -> server.object("sign_channel"));
        server.on("Api/Wallet/signContract", r -> {
            JsonObject user = r.user();
            if (users.profile(user).get("is_auth").getAsInt() != 1) throw fail("请先完成实名认证");
            user.addProperty("withdraw_sign", 1);
            JsonObject out = new JsonObject();
            out.addProperty("is_banded", wallet(user).has("alipay") ? 1 : 0);
            return out;
        });
        server.on("Api/Wallet/checkCashoutPwd", r -> {
            checkCashOutPassword(wallet(r.user()), r.need("cashout_pwd"));
            return ok(null, "密码正确");
        });
        server.on("Api/Wallet/editCashoutPwd", r -> {
            JsonObject user = r.user();
            checkCode(user, r.need("yzm"));
            setCashOutPassword(wallet(user), r.need("cashout_pwd"), r.need("cashout_pwd_confirm"));
            return ok(null, "提现密码设置成功");
        });
        // a withdrawal to the bound Alipay account: type 3 from the platform commission, 1 from the own-mall one
        server.on("Api/Wallet/withdraw", r -> {
            JsonObject user = r.user();
            JsonObject w = wallet(user);
            JsonObject profile = users.profile(user);
            if (profile.get("is_auth").getAsInt() != 1) throw fail("请先完成实名认证");
            if (!w.has("alipay")) throw fail("请先绑定支付宝");
            if (w.getAsJsonArray("withdraws").size() >= w.get("withdraws_per_day").getAsInt()) throw fail("今日提现次数已用完，请明天再来");
            if (profile.get("switch_cashout_paypwd").getAsInt() == 1) checkCashOutPassword(w, r.get("cashout_pwd"));
            if (profile.get("switch_cashout_sms").getAsInt() == 1) checkCode(user, r.get("yzm"));
            String key = "3".equals(r.get("type")) ? "cps_money" : "chungou_money";
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.need("cashout_money"));
            } catch (NumberFormatException e) {
                throw fail("请输入正确的提现金额");
            }
            BigDecimal balance = new BigDecimal(profile.get(key).getAsString());
            if (amount.compareTo(new BigDecimal("0.1")) < 0) throw fail("提现金额需要不小于0.1元");
            if (amount.compareTo(balance) > 0) throw fail("提现金额超过可提现余额");
            user.addProperty(key, money(balance.subtract(amount)));
            int id = ++nextId;
            JsonObject flow = new JsonObject();
            flow.addProperty("type", 2);
            flow.addProperty("kind", 7);
            flow.addProperty("kind_desc", "提现到支付宝");
            flow.addProperty("op_money", "-" + money(amount));
            flow.addProperty("addtime", now());
            flow.addProperty("relation_no", "TX" + id);
            flow.addProperty("relation_id", id);
            flow.addProperty("has_detail", true);
            w.getAsJsonArray("flow").add(flow);
            JsonObject withdraw = new JsonObject();
            withdraw.addProperty("id", String.valueOf(id));
            withdraw.addProperty("money", money(amount));
            withdraw.addProperty("account", "支付宝 " + w.getAsJsonObject("alipay").get("bankNo").getAsString());
            withdraw.add("trans_log", steps(now()));
            w.getAsJsonArray("withdraws").add(withdraw);
            return ok(null, "提现申请已提交，预计1-3个工作日到账");
        });
        // the wallet's flow: the user's withdrawals, newest first, then the user's entries of the data set
        server.on("Api/Wallet/flow", r -> {
            JsonArray rows = new JsonArray();
            JsonArray mine = wallet(r.user()).getAsJsonArray("flow");
            for (int i = mine.size() - 1; i >= 0; i--) rows.add(mine.get(i));
            JsonElement seeded = server.object("wallet_flow").get(r.user().get("user_id").getAsString());
            if (seeded != null) rows.addAll(seeded.getAsJsonArray());
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
        server.on("Api/Wallet/amountDetail", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : wallet(r.user()).getAsJsonArray("withdraws")) {
                JsonObject row = new JsonObject();
                row.addProperty("type", 1);
                row.addProperty("typeName", "提现");
                row.add("money", e.getAsJsonObject().get("money"));
                row.addProperty("dateTimestamp", System.currentTimeMillis());
                rows.add(row);
            }
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
        server.on("Api/Wallet/withdrawStatus", r -> {
            JsonObject withdraw = StandInServer.find(wallet(r.user()).getAsJsonArray("withdraws"), "id", r.need("order_id"));
            if (withdraw == null) throw fail("提现记录不存在");
            return withdraw;
        });
    }

    /** The steps of a withdrawal just asked for: submitted (done), in review (current), paid (not reached). */
    private static JsonArray steps(String time) {
        JsonArray out = new JsonArray();
        String[][] steps = {{"提交申请", "1", "0", "false"}, {"审核中", "1", "1", "false"}, {"到账", "0", "0", "true"}};
        for (String[] step : steps) {
            JsonObject log = new JsonObject();
            log.addProperty("step_name", step[0]);
            log.addProperty("create_time", time);
            log.addProperty("result", Integer.parseInt(step[1]));
            log.addProperty("process", Integer.parseInt(step[2]));
            log.addProperty("needBeGray", Boolean.parseBoolean(step[3]));
            log.addProperty("error_msg", "");
            out.add(log);
        }
        return out;
    }

    private void checkCode(JsonObject user, String code) {
        if (!users.codeMatches(user.get("mobile").getAsString(), code)) throw fail("验证码错误");
    }

    private static void checkCashOutPassword(JsonObject wallet, String password) {
        if (!wallet.has("cashout_pwd")) throw fail("请先设置提现密码");
        if (!wallet.get("cashout_pwd").getAsString().equals(password)) throw new StandInServer.Failure(1001, "提现密码错误");
    }

    /** The app sends the password hashed (MD5), so only the two entries' agreement is checked here. */
    private static void setCashOutPassword(JsonObject wallet, String password, String confirm) {
        if (!password.equals(confirm)) throw fail("两次输入的密码不一致");
        wallet.addProperty("cashout_pwd", password);
    }

    // ---- help, WeChat contact, tutor, team, invitations, commission, dividends, codes, task screenshots ----

    private void registerServices() {
        JsonObject services = server.object("mine_services");
        server.on("Api/User/helpCate", r -> {
            JsonObject out = new JsonObject();
            out.add("data", services.get("help"));
            return out;
        });
        server.on("Api/User/helpDetail", r -> {
            String cid = r.need("cid");
            JsonElement content = services.getAsJsonObject("help_detail").get(cid);
            if (content == null) throw fail("帮助内容不存在");
            JsonObject out = new JsonObject();
            out.add("content", content);
            return out;
        });
        // the user's WeChat number and QR picture (UserInfoBean's weixin_no / wx_qrcode)
        server.on("Api/User/getWxInfo", r -> {
            JsonObject profile = users.profile(r.user());
            JsonObject out = new JsonObject();
            out.add("weixin_no", profile.get("weixin_no"));
            out.add("wx_qrcode", profile.get("wx_qrcode"));
            return out;
        });
        server.on("Api/User/setWxInfo", r -> {
            JsonObject user = r.user();
            String weixin = r.get("weixin_no") == null ? "" : r.get("weixin_no").trim();
            if (!weixin.isEmpty() && !weixin.matches("[A-Za-z][-_A-Za-z0-9]{5,19}")) throw fail("微信号格式不正确");
            user.addProperty("weixin_no", weixin);
            user.addProperty("wx_qrcode", r.get("wx_qrcode") == null ? "" : r.get("wx_qrcode"));
            return ok(null, "保存成功");
        });
        // binding a tutor by the tutor's invite code
        server.on("Api/User/bindLeader", r -> {
            JsonObject user = r.user();
            if (user.get("first_leader").getAsInt() != 0) throw fail("您已有导师");
            JsonObject leader = users.byInviteCode(r.need("invite_code"));
            if (leader == null) throw fail("邀请码不存在");
            if (leader == user) throw fail("不能绑定自己为导师");
            user.add("first_leader", leader.get("user_id"));
            JsonObject profile = users.profile(leader);
            JsonObject out = new JsonObject();
            out.add("nickname", profile.get("nickname"));
            out.add("head_pic", profile.get("head_pic"));
            out.add("head_title", profile.get("leader_head_title"));
            return out;
        });
        // the team: the users under this one; today's new ones are those who joined after the stand-in started
        server.on("Api/Member/getAllTeam", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", String.valueOf(team(r.user()).size()));
            return out;
        });
        server.on("Api/Member/getPerDayCount", r -> {
            int today = 0;
            for (JsonObject member : team(r.user())) if (member.get("user_id").getAsInt() > seededUsers) today++;
            JsonObject out = new JsonObject();
            out.addProperty("list", String.valueOf(today));
            return out;
        });
        // invitations: the share link with the user's invite code, and the posters
        server.on("Api/User/getInviteInfo", r -> {
            JsonObject profile = users.profile(r.user());
            String code = profile.get("invite_code").getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("share_url", server.baseUrl() + "/page/invite-" + code);
            out.add("head_pic", profile.get("head_pic"));
            out.addProperty("invite_code", code);
            out.addProperty("share_switch", String.valueOf(profile.get("share_switch").getAsInt()));
            out.addProperty("share_command", "复制口令" + code + "，打开App注册领福利");
            out.addProperty("task_center_url", server.baseUrl() + "/page/task-center");
            return out;
        });
        server.on("Api/Share/invitePoster", r -> {
            r.user();
            return services.get("invite_posters");
        });
        server.on("Api/User/getShareUrl", r -> {
            String code = users.profile(r.user()).get("invite_code").getAsString();
            JsonObject out = services.getAsJsonObject("share").deepCopy();
            out.addProperty("url", server.baseUrl() + "/page/invite-" + code);
            return out;
        });
        // 邀请注册 (InviteFriendsBean): the register page with the user's invite code, the user's QR poster; 商家入驻 (MerchantEntryBean)
        server.on("Api/share/createQrcode", r -> {
            String code = users.profile(r.user()).get("invite_code").getAsString();
            JsonObject share = services.getAsJsonObject("share");
            JsonObject out = new JsonObject();
            out.add("appid", server.object("wechat").get("app_id"));
            out.addProperty("url", server.baseUrl() + "/page/invite-register?invite_code=" + code);
            out.add("title", share.get("title"));
            out.add("share_text", share.get("share_text"));
            out.add("share_thumb", share.get("img"));
            out.addProperty("img", server.baseUrl() + "/img/invite_qrcode_" + code + ".png");
            return out;
        });
        server.on("api/supplier/share", r -> {
            r.user();
            JsonObject out = services.getAsJsonObject("supplier").deepCopy();
            out.add("appid", server.object("wechat").get("app_id"));
            out.addProperty("url", server.baseUrl() + "/page/supplier-entry");
            return out;
        });
        // commission details and the weekly / monthly fees, each total the sum of its rows; settling moves what is due into the settled part
        for (String[] fee : new String[][]{{"Api/Member/getCommission", "commission", "commission", "un_commission"},
                {"Api/Member/getFee", "fee", "fee", "un_fee"}, {"Api/Member/getWeekFee", "week", "fee_week", "un_fee_week"},
                {"Api/Member/getMonthFee", "month", "fee_month", "un_fee_month"}}) {
            server.on(fee[0], r -> {
                JsonObject f = fees(r.user()).getAsJsonObject(fee[1]);
                JsonObject out = new JsonObject();
                out.addProperty(fee[2], sum(f.getAsJsonArray("list"), fee[2]));
                out.addProperty(fee[3], sum(f.getAsJsonArray("unlist"), fee[2]));
                out.add("list", f.get("list"));
                out.add("unlist", f.get("unlist"));
                return out;
            });
        }
        // 贡献记录 (MessageDetailsBean rows): the user's contribution entries, those still due first
        server.on("Api/Index/message", r -> {
            JsonObject user = r.user();
            JsonArray rows = new JsonArray();
            for (String part : new String[]{"unlist", "list"}) {
                for (JsonElement e : fees(user).getAsJsonObject("fee").getAsJsonArray(part)) {
                    JsonObject entry = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("user_id", user.get("user_id"));
                    row.addProperty("message_title", "贡献值 +" + entry.get("fee").getAsString());
                    row.addProperty("message_content", "订单" + entry.get("order_sn").getAsString() + (part.equals("list") ? " 已结算" : " 待结算"));
                    row.add("send_time", entry.get("cur_time"));
                    rows.add(row);
                }
            }
            return StandInServer.page(rows, r.page(), PAGE_SIZE);
        });
        server.on("Api/Member/checkoutFeeStatus", r -> {
            if (fees(r.user()).getAsJsonObject(feeKind(r)).getAsJsonArray("unlist").size() == 0) throw fail("暂无可结算的贡献值");
            return ok(null, "可以结算");
        });
        server.on("Api/Member/checkoutFee", r -> {
            JsonObject f = fees(r.user()).getAsJsonObject(feeKind(r));
            if (f.getAsJsonArray("unlist").size() == 0) throw fail("暂无可结算的贡献值");
            f.getAsJsonArray("list").addAll(f.getAsJsonArray("unlist"));
            f.add("unlist", new JsonArray());
            return ok(null, "结算成功");
        });
        // dividends (权益分红): the user's own this month (本月专享收益) and in all (累计分红)
        server.on("Api/Member/getPlateMoney", r -> own(r.user(), "plate_money", "money"));
        server.on("Api/Member/getAllFee", r -> own(r.user(), "all_fee", "all_fee"));
        for (String[] plate : new String[][]{{"Api/Member/getCurMonthPlate", "cur_month_plate"},
                {"Api/Member/getPlateCount", "plate_count"}, {"Api/Member/getPlateList", "plate_list"}}) {
            server.on(plate[0], r -> {
                r.user();
                return services.getAsJsonObject("plates").get(plate[1]);
            });
        }
        // 纯码: the user's codes (is_used 1: unused ones, is_order 0: all), codes waiting for payment
        server.on("Api/User/chunCode", r -> StandInServer.page(users.list(r.user(), "chun_codes"), r.page(), PAGE_SIZE));
        server.on("Api/User/payCodeList", r -> users.list(r.user(), "chun_codes_unpaid"));
        server.on("Api/User/waitPayCode", r -> users.list(r.user(), "chun_codes_unpaid").size());
        // task screenshots uploaded for review
        server.on("Api/Cos/uploadUrl", r -> {
            JsonArray shots = users.list(r.user(), "task_screenshots");
            for (String url : r.all("url[]")) shots.add(url);
            return ok(null, "上传成功");
        });
    }

    /**
     * The user's commission and fee rows, settled (list) and due (unlist), per kind: the user's in data.json's "fees"
     * the first time (the orders of the user's team, the contribution the user's own); none of a kind it has none of.
     */
    private JsonObject fees(JsonObject user) {
        JsonObject state = users.state(user);
        if (!state.has("fees")) {
            JsonElement seeded = server.object("mine_services").getAsJsonObject("fees").get(user.get("user_id").getAsString());
            JsonObject fees = seeded == null ? new JsonObject() : seeded.getAsJsonObject().deepCopy();
            for (String kind : new String[]{"commission", "fee", "week", "month"}) {
                if (fees.has(kind)) continue;
                JsonObject f = new JsonObject();
                f.add("list", new JsonArray());
                f.add("unlist", new JsonArray());
                fees.add(kind, f);
            }
            state.add("fees", fees);
        }
        return state.getAsJsonObject("fees");
    }

    /** The sum of the rows' amounts (key). */
    private static BigDecimal sum(JsonArray rows, String key) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : rows) sum = sum.add(e.getAsJsonObject().get(key).getAsBigDecimal());
        return sum;
    }

    /**
     * The user's own figure of data.json's "plates" (keyed by user id): the dividend this month (plate_money:
     * CurMonthPlateBean money) or in all (all_fee); its field 0.00 for a user it has none of.
     */
    private JsonObject own(JsonObject user, String plate, String field) {
        JsonElement seeded = server.object("mine_services").getAsJsonObject("plates").getAsJsonObject(plate).get(user.get("user_id").getAsString());
        JsonObject none = new JsonObject();
        none.addProperty(field, "0.00");
        return seeded == null ? none : seeded.getAsJsonObject();
    }

    /** checkoutFee's flag: "week" or "month". */
    private static String feeKind(Request r) {
        String flag = r.need("flag");
        if (!flag.equals("week") && !flag.equals("month")) throw fail("参数错误 flag");
        return flag;
    }
}
