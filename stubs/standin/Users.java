package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in server's users (part of the stand-in, see StandInServer): the "users" of data.json,
 * kept in memory with the tokens handed out at login, the SMS codes "sent" (none leaves the
 * machine), and each user's own lists and flags (cart, addresses, favourites, reminders, orders,
 * ...) under the user's "state". A user's "password" and "state" never go out in an answer.
 */
public final class Users {

    private final StandInServer server;
    private final JsonArray all;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new SecureRandom();

    Users(StandInServer server, JsonArray all) {
        this.server = server;
        this.all = all;
    }

    public JsonObject byMobile(String mobile) {
        return StandInServer.find(all, "mobile", mobile);
    }

    public JsonObject byId(int userId) {
        return StandInServer.find(all, "user_id", String.valueOf(userId));
    }

    public JsonObject byInviteCode(String inviteCode) {
        return inviteCode == null ? null : StandInServer.find(all, "invite_code", inviteCode.trim().toUpperCase());
    }

    JsonObject byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** A new token for this user, accepted in access-token from now on. */
    public String newToken(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user);
        return token;
    }

    /** "Sends" a new 4-digit code (the app's code fields take 4) to the phone: it is only kept here (and printed when run alone). */
    public String sendCode(String mobile) {
        return sendCode(mobile, 4);
    }

    /** The same with a code of this many digits (the wallet's code fields take 6). */
    public String sendCode(String mobile, int digits) {
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        codes.put(mobile, code);
        if (server.log) System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    String code(String mobile) {
        return codes.get(mobile);
    }

    public boolean codeMatches(String mobile, String code) {
        return code != null && code.trim().equals(codes.get(mobile));
    }

    public static boolean isPhone(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /** A new user with this phone, under the inviter (may be null), with no password yet. */
    public JsonObject register(String mobile, JsonObject inviter) {
        int id = 0;
        for (JsonElement e : all) id = Math.max(id, e.getAsJsonObject().get("user_id").getAsInt());
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id + 1);
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", "用户" + mobile.substring(7));
        user.addProperty("head_pic", server.baseUrl() + "/img/head_" + (id + 1) + ".png");
        user.addProperty("invite_code", String.valueOf(1000000 + id + 1)); // 7 characters, as the app reads them
        user.addProperty("first_leader", inviter == null ? 0 : inviter.get("user_id").getAsInt());
        user.addProperty("reg_time", System.currentTimeMillis() / 1000);
        all.add(user);
        return user;
    }

    /** The user's own flags and lists, kept in memory. */
    public JsonObject state(JsonObject user) {
        if (!user.has("state")) user.add("state", new JsonObject());
        return user.getAsJsonObject("state");
    }

    /** One of the user's own lists (created empty the first time). */
    public JsonArray list(JsonObject user, String name) {
        JsonObject state = state(user);
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /**
     * What the app may see of a user (UserInfoBean / UserBean keys): data.json's "user_defaults"
     * with the user's own fields over them, and the leader's name and picture.
     */
    public JsonObject profile(JsonObject user) {
        JsonObject out = server.object("user_defaults").deepCopy();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("state")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        // 账户余额 is what the wallet holds: the platform and the own-mall commission
        out.addProperty("user_money", StandInServer.money(out.get("cps_money").getAsBigDecimal().add(out.get("chungou_money").getAsBigDecimal())));
        out.add("username", user.get("mobile"));
        out.add("headImgUrl", user.get("head_pic"));
        JsonObject leader = byId(user.get("first_leader").getAsInt());
        out.addProperty("leader_name", leader == null ? "" : leader.get("nickname").getAsString());
        out.addProperty("leader_head_pic", leader == null ? "" : leader.get("head_pic").getAsString());
        return out;
    }
}
