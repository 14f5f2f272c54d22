package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Mine endpoints of the stand-in server (see StandInServer): shipping addresses with their labels
 * and the region list, ...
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

    @Override
    public void register(StandInServer server) {
        this.server = server;
        users = server.users;
        registerAddresses();
    }

    // ---- shipping addresses ----

    private void registerAddresses() {
        server.on("Api/User/addressList", r -> {
            String keyword = r.get("keyword") == null ? "" : r.get("keyword").trim();
            JsonArray found = new JsonArray();
            for (JsonElement e : users.list(r.user(), "addresses")) {
                JsonObject a = e.getAsJsonObject();
                String text = a.get("consignee").getAsString() + a.get("mobile").getAsString() + fullAddress(a);
                if (text.contains(keyword)) found.add(a);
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
}
