package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.StandInServer.fail;

/**
 * Start-up endpoints of the stand-in server (see StandInServer): what MainActivity and its alert
 * chain ask for when the app starts (version check, bottom tab icons, switches and configuration,
 * the start-up alerts, the upgrade and blind-box popups, the new-task banner, the platform
 * authorisation, the goods behind a share text on the clipboard).
 */
public final class StartRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
        // GET ?platform=android (the version checker) and POST form platform (settings)
        server.on("Api/Version/getVersion", r -> server.object("version"));
        server.on("Api/AppHomeTabBar/listData", r -> server.object("tab_bar"));
        server.on("Api/User/prohibit", r -> server.object("prohibit"));
        server.on("Api/Cps/getConfig", r -> server.object("config"));
        server.on("Api/Index/getAlertList", r -> server.object("alerts"));
        server.on("Api/Index/checkAlertStatus", r -> {
            String id = r.need("rec_id");
            JsonObject alerts = server.object("alerts");
            JsonObject alert = StandInServer.find(alerts.getAsJsonArray("low_priority"), "id", id);
            if (alert == null) alert = StandInServer.find(alerts.getAsJsonArray("high_priority"), "id", id);
            if (alert == null) throw fail("弹窗不存在");
            JsonObject out = new JsonObject();
            out.addProperty("is_open", !alert.has("is_open") || alert.get("is_open").getAsBoolean());
            return out;
        });
        // the level-up animation of the user who asks: the user's picture, name and level
        server.on("Api/Index/getUserUpgradePopInfo", r -> {
            JsonObject user = server.users.profile(r.user());
            JsonObject out = new JsonObject();
            out.add("avatar", user.get("head_pic"));
            out.add("nickname", user.get("nickname"));
            out.addProperty("text", "恭喜升级为" + user.get("level_name").getAsString());
            return out;
        });
        server.on("Api/BlindBoxIndex/Alert", r -> server.object("blind_box"));
        server.on("Api/TaskCenter/newTaskBannerSwitch", r -> {
            JsonObject banner = server.object("new_task_banner").deepCopy();
            if (server.users.state(r.user()).has("new_task_banner_closed")) banner.addProperty("new_task_banner_switch", 0);
            return banner;
        });
        server.on("Api/TaskCenter/closeNewTaskBanner", r -> {
            server.users.state(r.user()).addProperty("new_task_banner_closed", true);
            return null;
        });
        server.on("api/guide/reg", r -> {
            JsonObject user = server.users.profile(r.user());
            JsonObject out = new JsonObject();
            out.addProperty("auth_url", server.baseUrl() + "/page/auth");
            out.add("tb_auth", user.get("tb_auth"));
            out.add("pdd_auth", user.get("pdd_auth"));
            out.addProperty("uuid", user.get("user_id").getAsString());
            return out;
        });
        // a share text names its goods by the goods' item id or share password (tkl)
        server.on("Api/Guide/chainClipBoard", r -> {
            String text = r.need("text");
            for (JsonElement e : server.list("cps_goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (!text.contains(goods.get("itemId").getAsString()) && !text.contains(goods.get("tkl").getAsString())) continue;
                // the offer's 购买省 opens the goods' detail (type 15: its platform, as Home's goods do), 分享赚 its share page
                JsonObject out = goods.deepCopy();
                out.addProperty("topic_type", 15);
                out.add("topic_content", goods.get("from"));
                out.addProperty("share_page", server.baseUrl() + "/page/share-" + goods.get("itemId").getAsString());
                return out;
            }
            throw fail("未识别到商品");
        });
    }
}
