package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static standin.StandInServer.fail;

/**
 * Live-show endpoints of the stand-in server (see StandInServer), for anchors (users with is_live
 * 1): the anchor centre and fans, the anchor's plans ("live_plans" of data.json, each with its
 * goods, recommended goods, admins, muted and removed viewers, invitations and lottery) created,
 * listed, changed, cancelled and deleted; going live (the push address and the chat room), pause,
 * resume and stop (a stopped show gets its replay address); the room's admins, black book, goods,
 * invitations and lottery; shares; and the live log files the app uploads (kept in the user's
 * state "live_logs").
 * <p>
 * Plan status: 0 not started, 1 live, 2 paused, 3 ended (replay), 5 cancelled. Times are seconds.
 */
public final class LiveRoutes implements StandInServer.Routes {

    private static final int PAGE_SIZE = 10;
    private static final int MAX_ADMINS = 5;
    private static final long BLACK_BOOK_SECONDS = 7 * 24 * 3600;

    private StandInServer server;
    private Users users;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        users = server.users;
        registerAnchor();
        registerPlans();
        registerRoom();
        registerLottery();
    }

    // ---- the anchor ----

    private void registerAnchor() {
        server.on("Api/Live/liveCenter", r -> {
            JsonObject anchor = anchor(r);
            JsonObject out = new JsonObject();
            for (String key : new String[]{"user_id", "nickname", "head_pic", "mobile"}) out.add(key, anchor.get(key));
            out.addProperty("slogan", "会员号：" + anchor.get("user_id").getAsInt());
            out.addProperty("fans", users.list(anchor, "live_fans").size());
            out.addProperty("is_auth", users.profile(anchor).get("is_auth").getAsInt());
            return out;
        });
        server.on("Api/Live/fansLists", r -> {
            JsonArray fans = new JsonArray();
            for (JsonElement id : users.list(anchor(r), "live_fans")) fans.add(person(id.getAsInt()));
            return StandInServer.page(fans, r.page(), PAGE_SIZE);
        });
        // the app sends the live logs at every start, a guest's too (a guest's are not kept)
        server.on("Api/File/upload", r -> {
            JsonObject user = r.userOrNull();
            if (r.body.length == 0) throw fail("请选择文件");
            if (user != null) users.list(user, "live_logs").add(r.body.length);
            return new JsonObject();
        });
    }

    // ---- plans ----

    private void registerPlans() {
        server.on("Api/Live/myLists", r -> {
            JsonObject anchor = anchor(r);
            boolean plans = "plan".equals(r.get("search_type"));
            JsonArray out = new JsonArray();
            for (JsonElement e : server.list("live_plans")) {
                JsonObject plan = e.getAsJsonObject();
                int status = plan.get("status").getAsInt();
                if (plan.get("user_id").getAsInt() == userId(anchor) && (status <= 2) == plans) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"l_id", "title", "cover", "preplay_time", "status"}) row.add(key, plan.get(key));
                    row.addProperty("popularity", plan.get("views").getAsString());
                    out.add(row);
                }
            }
            return StandInServer.page(out, r.page(), PAGE_SIZE);
        });
        server.on("Api/Live/prePlay", r -> {
            JsonObject anchor = anchor(r);
            int start = r.number("preplay_time", 0);
            if (start <= 0) throw fail("请选择开播时间");
            JsonArray all = server.list("live_plans");
            int id = 0;
            for (JsonElement e : all) id = Math.max(id, e.getAsJsonObject().get("l_id").getAsInt());
            JsonObject plan = new JsonObject();
            plan.addProperty("l_id", id + 1);
            plan.addProperty("user_id", userId(anchor));
            plan.addProperty("title", r.need("title"));
            plan.addProperty("content", r.need("content"));
            plan.addProperty("cover", r.need("cover"));
            plan.addProperty("preplay_time", start);
            plan.addProperty("status", 0);
            plan.addProperty("views", 0);
            plan.addProperty("views_bubble", 0);
            plan.add("goods_ids", strings(r, "goods_ids[]"));
            all.add(plan);
            JsonObject out = new JsonObject();
            out.addProperty("l_id", String.valueOf(id + 1));
            return out;
        });
        server.on("mall-v2/liveDetail", r -> {
            JsonObject plan = plan(r);
            JsonObject live = new JsonObject();
            for (String key : new String[]{"l_id", "title", "content", "cover", "preplay_time", "status", "views", "views_bubble"}) live.add(key, plan.get(key));
            if (plan.has("play_url")) live.add("play_url", plan.get("play_url"));
            JsonObject out = new JsonObject();
            out.add("live", live);
            out.add("goods", planGoods(plan));
            JsonObject liveUser = new JsonObject();
            liveUser.add("nickname", users.byId(plan.get("user_id").getAsInt()).get("nickname"));
            out.add("live_user", liveUser);
            return out;
        });
        server.on("Api/Live/cancel", r -> {
            JsonObject plan = plan(r);
            if (plan.get("status").getAsInt() != 0) throw fail("直播已开始，不能取消");
            plan.addProperty("status", 5);
            return new JsonObject();
        });
        server.on("Api/Live/delete", r -> {
            JsonObject plan = plan(r);
            if (plan.get("status").getAsInt() <= 2) throw fail("未结束的直播不能删除");
            server.list("live_plans").remove(plan);
            return new JsonObject();
        });
        server.on("Api/Live/changeTakeGoods", r -> {
            JsonObject plan = plan(r);
            plan.add("goods_ids", strings(r, "goods_ids[]"));
            return new JsonObject();
        });
        server.on("Api/Live/shareWx", r -> {
            JsonObject plan = plan(r);
            JsonObject out = new JsonObject();
            out.add("title", plan.get("title"));
            out.add("img", plan.get("cover"));
            out.add("appid", server.object("live_room").get("appid"));
            out.add("invite_code", r.user().get("invite_code"));
            return out;
        });
        server.on("mall-v2/liveSharePoster", r -> {
            JsonObject plan = plan(r);
            JsonObject out = new JsonObject();
            out.addProperty("img", server.baseUrl() + "/img/live_poster_" + plan.get("l_id").getAsInt() + ".png");
            out.add("appid", server.object("live_room").get("appid"));
            return out;
        });
    }

    // ---- going live and the room ----

    private void registerRoom() {
        server.on("mall-v2/liveStart", r -> {
            JsonObject plan = plan(r);
            int status = plan.get("status").getAsInt();
            if (status > 2) throw fail(status == 5 ? "直播已取消" : "直播已结束");
            plan.addProperty("status", 1);
            int id = plan.get("l_id").getAsInt();
            JsonObject out = new JsonObject();
            out.addProperty("push_url", server.baseUrl().replace("http://", "rtmp://") + "/live/" + id);
            out.addProperty("play_url", server.baseUrl() + "/live/" + id + ".flv");
            out.addProperty("room_id", "room_" + id);
            out.addProperty("accid", "anchor_" + plan.get("user_id").getAsInt());
            out.addProperty("im_token", r.user().get("invite_code").getAsString() + id);
            return out;
        });
        server.on("Api/Live/pause", r -> setLiveStatus(r, 1, 2));
        server.on("Api/Live/resume", r -> setLiveStatus(r, 2, 1));
        server.on("Api/Live/stop", r -> {
            JsonObject plan = plan(r);
            if (plan.get("status").getAsInt() == 0 || plan.get("status").getAsInt() > 2) throw fail("直播未开始");
            plan.addProperty("status", 3);
            plan.addProperty("play_url", server.baseUrl() + "/video/live_" + plan.get("l_id").getAsInt() + ".mp4");
            return new JsonObject();
        });
        server.on("mall-v2/liveTakeGoods", r -> {
            int id = r.number("l_id", 0);
            JsonObject plan = id > 0 ? plan(r) : null;
            if (plan == null) anchor(r);
            String keyword = r.get("keyword");
            JsonArray out = new JsonArray();
            for (JsonElement e : server.list("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (keyword != null && !keyword.isEmpty() && !goods.get("goods_name").getAsString().contains(keyword)) continue;
                out.add(takeGoods(goods, plan));
            }
            return StandInServer.page(out, r.page(), PAGE_SIZE);
        });
        // is_rec: 1 recommended now, 2 recommended before and taken back (0 never)
        server.on("mall-v2/liveTakeGoodsRec", r -> {
            JsonObject plan = plan(r);
            if (!plan.has("rec")) plan.add("rec", new JsonObject());
            plan.getAsJsonObject("rec").addProperty(r.need("goods_id"), r.number("is_rec", 2) == 1 ? 1 : 2);
            return new JsonObject();
        });
        server.on("mall-v2/liveAdminLists", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : array(plan(r), "admins")) out.add(person(id.getAsInt()));
            return out;
        });
        server.on("Api/Live/setAdmin", r -> {
            JsonObject plan = plan(r);
            int userId = r.number("user_id", 0);
            JsonArray admins = array(plan, "admins");
            admins.remove(new JsonPrimitive(userId));
            if (r.number("type", 0) == 1) {
                if (admins.size() >= MAX_ADMINS) throw fail("管理员最多" + MAX_ADMINS + "人");
                admins.add(userId);
            }
            return new JsonObject();
        });
        server.on("mall-v2/liveBlackBook", r -> {
            JsonObject plan = plan(r);
            JsonObject out = new JsonObject();
            out.add("kick", blackBook(plan, "kick"));
            out.add("talk", blackBook(plan, "talk"));
            return out;
        });
        server.on("Api/Live/kickOut", r -> blackBookChange(r, "kick"));
        server.on("Api/Live/forbidTalk", r -> blackBookChange(r, "talk"));
        server.on("mall-v2/liveInviteInfo", r -> {
            JsonObject plan = plan(r);
            JsonObject room = server.object("live_room");
            JsonObject out = new JsonObject();
            out.add("invite_desc", room.get("invite_desc"));
            out.add("invite_help", room.get("invite_help"));
            int count = 0;
            for (JsonElement e : array(plan, "invites")) count += e.getAsJsonObject().get("count").getAsInt();
            out.addProperty("invite_count", count);
            out.addProperty("attend_count", plan.get("views").getAsInt());
            return out;
        });
        server.on("mall-v2/liveInviteLists", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : array(plan(r), "invites")) {
                JsonObject invite = e.getAsJsonObject();
                JsonObject row = person(invite.get("user_id").getAsInt());
                row.addProperty("invite_count_txt", "邀请" + invite.get("count").getAsInt() + "人");
                out.add(row);
            }
            return StandInServer.page(out, r.page(), PAGE_SIZE);
        });
    }

    // ---- the lottery of a live show ----

    private void registerLottery() {
        server.on("mall-v2/liveCheckIsAllowLottery", r -> {
            JsonObject anchor = anchor(r);
            for (JsonElement e : server.list("live_plans")) {
                JsonObject plan = e.getAsJsonObject();
                if (plan.get("user_id").getAsInt() == userId(anchor) && plan.has("lottery")) {
                    JsonObject lottery = plan.getAsJsonObject("lottery");
                    if (lottery.get("is_release").getAsInt() == 1 && lottery.get("start_time").getAsLong() > now()) {
                        throw fail("当前抽奖还未开奖");
                    }
                }
            }
            return new JsonObject();
        });
        server.on("mall-v2/liveLotteryInfo2", r -> {
            // no lottery yet: an empty one (the app takes a LotteryBean with no field set as none)
            JsonObject plan = plan(r);
            if (!plan.has("lottery")) return new JsonObject();
            JsonObject out = plan.getAsJsonObject("lottery").deepCopy();
            out.addProperty("now", now());
            return out;
        });
        server.on("mall-v2/liveSaveLottery", r -> {
            JsonObject plan = plan(r);
            if (plan.get("status").getAsInt() != 1) throw fail("直播中才能发布抽奖");
            int total = r.number("total_num", 0);
            int virtual = r.number("virtual_num", 0);
            int minutes = r.number("time", 0);
            if (total <= 0) throw fail("请输入奖品数！");
            if (virtual > total) throw fail("虚拟奖品数不能大于奖品数！");
            if (minutes <= 0) throw fail("请选择抽奖倒计时！");
            int llId = r.number("ll_id", 0);
            JsonObject lottery = plan.has("lottery") && llId > 0 ? plan.getAsJsonObject("lottery") : new JsonObject();
            if (llId <= 0) llId = plan.get("l_id").getAsInt() * 100 + array(plan, "lotteries").size() + 1;
            boolean release = r.number("is_release", 0) == 1;
            lottery.addProperty("ll_id", llId);
            lottery.addProperty("name", r.need("name"));
            lottery.addProperty("total_num", String.valueOf(total));
            lottery.addProperty("virtual_num", String.valueOf(virtual));
            lottery.addProperty("time", String.valueOf(minutes));
            lottery.addProperty("type", r.need("type"));
            lottery.addProperty("is_release", release ? 1 : 0);
            lottery.addProperty("start_time", release ? now() + minutes * 60L : 0);
            if (!plan.has("lottery")) array(plan, "lotteries").add(llId);
            plan.add("lottery", lottery);
            JsonObject out = new JsonObject();
            out.addProperty("ll_id", llId);
            out.addProperty("now", now());
            out.add("start_time", lottery.get("start_time"));
            return out;
        });
    }

    // ---- helpers ----

    /** The logged-in user, who must be an anchor. */
    private JsonObject anchor(Request r) {
        JsonObject user = r.user();
        if (users.profile(user).get("is_live").getAsInt() != 1) throw fail("您还不是主播");
        return user;
    }

    /** The anchor's plan named by l_id. */
    private JsonObject plan(Request r) {
        JsonObject anchor = anchor(r);
        JsonObject plan = StandInServer.find(server.list("live_plans"), "l_id", String.valueOf(r.number("l_id", 0)));
        if (plan == null || plan.get("user_id").getAsInt() != userId(anchor)) throw fail("直播不存在");
        return plan;
    }

    private Object setLiveStatus(Request r, int from, int to) {
        JsonObject plan = plan(r);
        if (plan.get("status").getAsInt() != from) throw fail(from == 1 ? "直播未在进行" : "直播未暂停");
        plan.addProperty("status", to);
        return new JsonObject();
    }

    /** Mutes (talk) or removes (kick) a viewer for 7 days with type 1, or lifts it with type 0. */
    private Object blackBookChange(Request r, String list) {
        JsonObject plan = plan(r);
        int userId = r.number("op_user_id", 0);
        if (users.byId(userId) == null) throw fail("用户不存在");
        JsonArray entries = array(plan, list);
        JsonObject old = StandInServer.find(entries, "user_id", String.valueOf(userId));
        if (old != null) entries.remove(old);
        if (r.number("type", 0) == 1) {
            JsonObject entry = new JsonObject();
            entry.addProperty("user_id", userId);
            entry.addProperty("until", now() + BLACK_BOOK_SECONDS);
            entries.add(entry);
        }
        return new JsonObject();
    }

    private JsonArray blackBook(JsonObject plan, String list) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        JsonArray out = new JsonArray();
        for (JsonElement e : array(plan, list)) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("until").getAsLong() <= now()) continue;
            JsonObject row = person(entry.get("user_id").getAsInt());
            row.addProperty("expire", format.format(new Date(entry.get("until").getAsLong() * 1000)) + "解除");
            out.add(row);
        }
        return out;
    }

    /** The plan's goods as LiveTakeGoodsBean rows, in the plan's order. */
    private JsonArray planGoods(JsonObject plan) {
        JsonArray out = new JsonArray();
        for (JsonElement id : array(plan, "goods_ids")) {
            JsonObject goods = StandInServer.find(server.list("goods"), "goods_id", id.getAsString());
            if (goods != null) out.add(takeGoods(goods, plan));
        }
        return out;
    }

    /** A goods row for the live screens: select 1 when the plan (if any) has it, is_rec 1 when recommended. */
    private JsonObject takeGoods(JsonObject goods, JsonObject plan) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"goods_id", "goods_name", "shop_price", "thumb_img", "original_img", "store_count"}) row.add(key, goods.get(key));
        String id = goods.get("goods_id").getAsString();
        row.addProperty("goods_sale", plan != null && plan.has("sales") && plan.getAsJsonObject("sales").has(id) ? plan.getAsJsonObject("sales").get(id).getAsInt() : 0);
        row.addProperty("select", plan != null && array(plan, "goods_ids").contains(new JsonPrimitive(id)) ? 1 : 0);
        row.addProperty("is_rec", plan != null && plan.has("rec") && plan.getAsJsonObject("rec").has(id) ? plan.getAsJsonObject("rec").get(id).getAsInt() : 0);
        row.addProperty("topic_type", 2);
        row.addProperty("topic_content", goods.get("goods_id").getAsInt());
        return row;
    }

    private JsonObject person(int userId) {
        JsonObject user = users.byId(userId);
        JsonObject out = new JsonObject();
        out.addProperty("user_id", userId);
        out.add("nickname", user.get("nickname"));
        out.add("head_pic", user.get("head_pic"));
        return out;
    }

    private static JsonArray strings(Request r, String name) {
        JsonArray out = new JsonArray();
        for (String value : r.all(name)) out.add(value);
        return out;
    }

    private static JsonArray array(JsonObject owner, String key) {
        if (!owner.has(key)) owner.add(key, new JsonArray());
        return owner.getAsJsonArray(key);
    }

    private static int userId(JsonObject user) {
        return user.get("user_id").getAsInt();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
