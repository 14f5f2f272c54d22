package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import static standin.StandInServer.bare;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Account endpoints of the stand-in server (see StandInServer): whether a phone is registered,
 * the SMS code, logging in by code or password, registering under an inviter, the default and
 * the forgotten password, the user's profile and the inviter (leader) info; logging in with
 * WeChat and binding a phone to it (with the WeChat web API's two calls, /sns/..., which the
 * WeChat stand-in's account answers); the profile edits, picture uploads, real name, phone
 * change, login and payment passwords, bank card, feedback, agreements, "about", and the
 * messages and their switches. Logging out is the app's own business (it drops its stored
 * token); a dropped token is simply never sent again.
 */
public final class AccountRoutes implements StandInServer.Routes {

    /** Failure code of Api/Index/checkUsers for a phone that is not registered. */
    static final int NOT_REGISTERED = 1001;

    private Users users;

    @Override
    public void register(StandInServer server) {
        users = server.users;
        server.on("Api/Index/checkUsers", r -> {
            if (users.byMobile(phone(r.get("username"))) == null) throw new StandInServer.Failure(NOT_REGISTERED, "该手机号未注册");
            return ok(null, "该手机号已注册");
        });
        server.on("Api/Index/sendMsg", r -> {
            String mobile = phone(r.get("mobile"));
            int scene = r.number("scene", 0);
            if (scene == 1 && users.byMobile(mobile) != null) throw fail("该手机号已注册");
            if (scene == 5 && users.byMobile(mobile) == null) throw fail("该手机号未注册");
            users.sendCode(mobile);
            return ok(null, "验证码已发送");
        });
        server.on("Api/Index/checkVerifyCode", r -> {
            checkCode(r.need("mobile"), r.get("verify_code"));
            return null;
        });
        server.on("Api/Index/login", r -> {
            JsonObject user = registered(r.get("username"));
            if (r.number("type", 0) == 2) {
                if (!user.has("password")) throw fail("未设置登录密码，请用验证码登录");
                if (!user.get("password").getAsString().equals(r.get("password"))) throw fail("账号或密码错误");
            } else {
                checkCode(user.get("mobile").getAsString(), r.get("verify_code"));
            }
            return ok(loggedIn(user), "登录成功");
        });
        server.on("Api/Index/reg", r -> {
            String mobile = phone(r.get("username"));
            checkCode(mobile, r.get("verify_code"));
            if (users.byMobile(mobile) != null) throw fail("该手机号已注册");
            String inviteCode = r.get("invite_code");
            JsonObject inviter = null;
            if (inviteCode != null && !inviteCode.trim().isEmpty()) {
                inviter = users.byInviteCode(inviteCode);
                if (inviter == null) throw fail("邀请码不存在");
            }
            return ok(loggedIn(users.register(mobile, inviter)), "注册成功");
        });
        server.on("Api/Index/forget", r -> {
            JsonObject user = registered(r.get("username"));
            checkCode(user.get("mobile").getAsString(), r.get("verify_code"));
            user.addProperty("password", password(r.get("password")));
            return ok(null, "修改成功");
        });
        server.on("Api/User/setDefaultLoginPass", r -> {
            JsonObject user = r.user();
            String password = r.need("password");
            if (!password.equals(r.get("confirm_pass"))) throw fail("两次输入的密码不一致");
            user.addProperty("password", password);
            return ok(null, "设置成功");
        });
        server.on("Api/User/index", r -> users.profile(r.user()));
        server.on("Api/Index/getLeaderInfo", r -> {
            JsonObject leader = users.byInviteCode(r.need("invite_code"));
            if (leader == null) throw fail("邀请码不存在");
            return leaderInfo(leader);
        });
        server.on("Api/TaskCenter/getLeaderInfo", r -> {
            JsonObject leader = users.byId(r.user().get("first_leader").getAsInt());
            if (leader == null) throw fail("暂无导师");
            return leaderInfo(leader);
        });
        registerWeChat(server);
        registerProfile(server);
        registerMessages(server);
    }

    /** WeChat: the web API of the one WeChat account signed in on this machine, and the app's wxLogin / wxBind. */
    private void registerWeChat(StandInServer server) {
        JsonObject wechat = server.object("wechat");
        server.on("Api/wx/getAppId", r -> {
            JsonObject out = new JsonObject();
            out.add("app_id", wechat.get("app_id"));
            out.add("app_secret", wechat.get("app_secret"));
            return out;
        });
        // A wrong appid and a wrong secret both get errcode 40125 here, unlike WeChat, which
        // answers a wrong appid with 40013. A successful answer here has no refresh_token, unlike
        // WeChat's. A code is refused only once it has been used, since nothing here makes codes
        // expire after their few minutes as WeChat does.
        server.on("sns/oauth2/access_token", r -> {
            if (!wechat.get("app_id").getAsString().equals(r.get("appid")) || !wechat.get("app_secret").getAsString().equals(r.get("secret"))) {
                return bare(wxError(40125, "invalid appsecret"));
            }
            String code = r.get("code");
            if (code == null || code.isEmpty() || !usedWxCodes.add(code)) return bare(wxError(40029, "invalid code"));
            JsonObject out = new JsonObject();
            String token = UUID.randomUUID().toString();
            wxTokens.add(token);
            out.addProperty("access_token", token);
            // The token stays in wxTokens for the server's whole life, so expires_in is never
            // enforced, unlike WeChat, whose access tokens stop working after that many seconds.
            out.addProperty("expires_in", 7200);
            out.add("openid", wechat.get("openid"));
            out.add("unionid", wechat.get("unionid"));
            out.addProperty("scope", "snsapi_userinfo");
            return bare(out);
        });
        server.on("sns/userinfo", r -> {
            // Only the token is checked: the openid parameter is ignored, unlike WeChat, which
            // also requires the openid the token was issued for. The answer carries just these
            // five fields, without WeChat's province, city, country and privilege.
            if (!wxTokens.contains(r.get("access_token"))) return bare(wxError(40001, "invalid credential"));
            JsonObject out = new JsonObject();
            for (String key : new String[]{"openid", "unionid", "nickname", "headimgurl", "sex"}) out.add(key, wechat.get(key));
            return bare(out);
        });
        server.on("Api/Index/wxLogin", r -> {
            JsonObject user = StandInServer.find(server.list("users"), "unionid", r.need("unionid"));
            if (user != null) return ok(loggedIn(user), "登录成功");
            JsonObject out = new JsonObject();
            out.addProperty("is_bind", 0);
            return out;
        });
        server.on("Api/Index/checkWxBindMobile", r -> {
            JsonObject user = users.byMobile(phone(r.get("username")));
            if (user != null && user.has("unionid") && !user.get("unionid").getAsString().equals(r.get("unionid"))) {
                throw fail("该手机号已绑定其他微信");
            }
            return null;
        });
        server.on("api/Index/checkMobileLeader", r -> {
            JsonObject user = users.byMobile(phone(r.get("mobile")));
            JsonObject out = new JsonObject();
            out.addProperty("have_leader", user != null && user.get("first_leader").getAsInt() != 0 ? 1 : 0);
            return out;
        });
        server.on("Api/Index/wxBind", r -> {
            String mobile = phone(r.get("username"));
            checkCode(mobile, r.get("verify_code"));
            String inviteCode = r.get("invite_code");
            JsonObject inviter = inviteCode == null || inviteCode.trim().isEmpty() ? null : users.byInviteCode(inviteCode);
            if (inviteCode != null && !inviteCode.trim().isEmpty() && inviter == null) throw fail("邀请码不存在");
            JsonObject user = users.byMobile(mobile);
            if (user == null) {
                if (inviter == null) throw fail("请填写邀请码");
                user = users.register(mobile, inviter);
                if (r.get("nickname") != null) user.addProperty("nickname", r.get("nickname"));
                if (r.get("header") != null) user.addProperty("head_pic", r.get("header"));
            } else if (user.get("first_leader").getAsInt() == 0) {
                if (inviter == null) throw fail("请填写邀请码");
                user.addProperty("first_leader", inviter.get("user_id").getAsInt());
            }
            user.addProperty("unionid", r.need("unionid"));
            return ok(loggedIn(user), "绑定成功");
        });
    }

    /** The logged-in user's own settings: profile, pictures, real name, phone, passwords, bank card, feedback. */
    private void registerProfile(StandInServer server) {
        // the agreement's HTML by id (1 user agreement, 2 bank card, 3 privacy policy, 4 withdrawal, 5 verification)
        server.on("Api/Index/agreement", r -> {
            JsonObject texts = server.object("agreements");
            String id = r.need("id");
            if (!texts.has(id)) throw fail("协议不存在");
            return texts.get(id);
        });
        server.on("Api/User/about", r -> server.object("about"));
        server.on("Api/Cos/uploadImg", r -> {
            r.user();
            if (r.body.length == 0) throw fail("请选择图片");
            String url = server.baseUrl() + "/img/upload_" + (++uploads) + ".png";
            JsonObject out = new JsonObject();
            out.addProperty("url", url);
            JsonArray urls = new JsonArray();
            urls.add(url);
            out.add("urls", urls);
            out.addProperty("type", 0);
            return out;
        });
        server.on("Api/User/editUserInfo", r -> {
            JsonObject user = r.user();
            if (r.get("nickname") != null && r.get("nickname").trim().isEmpty()) throw fail("昵称不能为空");
            for (String key : new String[]{"head_pic", "nickname", "birthday", "wx_qrcode"}) {
                String value = r.get(key);
                if (value != null && !value.trim().isEmpty()) user.addProperty(key, value.trim());
            }
            int sex = r.number("sex", 0);
            if (sex == 1 || sex == 2) user.addProperty("sex", sex);
            return ok(null, "修改成功");
        });
        server.on("Api/User/userAuth", r -> {
            JsonObject user = r.user();
            String idCard = r.need("id_card");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw fail("请输入正确的身份证号");
            JsonObject auth = new JsonObject();
            auth.addProperty("realname", r.need("realname"));
            auth.addProperty("id_card", idCard);
            auth.addProperty("id_card_positive", r.need("id_card_positive"));
            auth.addProperty("id_card_back", r.need("id_card_back"));
            users.state(user).add("auth", auth);
            user.addProperty("auth", 1); // 审核中
            return ok(null, "提交成功，请等待审核");
        });
        server.on("Api/User/changeMobile", r -> {
            JsonObject user = r.user();
            String old = user.get("mobile").getAsString();
            if (!old.equals(r.get("old_mobile"))) throw fail("原手机号不正确");
            checkCode(old, r.get("old_verify_code"));
            String mobile = phone(r.get("mobile"));
            checkCode(mobile, r.get("verify_code"));
            if (users.byMobile(mobile) != null) throw fail("该手机号已注册");
            user.addProperty("mobile", mobile);
            return ok(null, "绑定成功");
        });
        server.on("Api/User/setLoginpass", r -> {
            JsonObject user = r.user();
            checkCode(user.get("mobile").getAsString(), r.get("verify_code"));
            user.addProperty("password", password(r.get("loginpass")));
            return ok(null, "设置成功");
        });
        server.on("Api/User/setPaypass", r -> {
            JsonObject user = r.user();
            checkCode(user.get("mobile").getAsString(), r.get("verify_code"));
            String paypass = r.need("paypass");
            if (!paypass.matches("\\d{6}")) throw fail("支付密码为6位数字");
            users.state(user).addProperty("paypass", paypass);
            user.addProperty("have_paypass", 1);
            return ok(null, "设置成功");
        });
        server.on("Api/User/cardList", r -> {
            JsonArray cards = users.list(r.user(), "cards");
            if (cards.size() == 0) {
                JsonObject none = new JsonObject();
                none.addProperty("id", 0);
                return none;
            }
            return cards.get(cards.size() - 1);
        });
        server.on("Api/User/addCard", r -> {
            JsonObject user = r.user();
            checkCode(user.get("mobile").getAsString(), r.get("verify_code"));
            String account = r.need("account");
            if (!account.matches("\\d{12,19}")) throw fail("请输入正确的银行卡号");
            JsonObject card = new JsonObject();
            card.addProperty("id", ++cards);
            card.addProperty("bank_name", r.need("bank_name"));
            card.addProperty("account", account);
            card.addProperty("name", r.need("name"));
            card.addProperty("id_card", r.need("id_card"));
            users.list(user, "cards").add(card);
            return ok(null, "添加成功");
        });
        server.on("Api/User/unBindCard", r -> {
            JsonArray list = users.list(r.user(), "cards");
            JsonObject card = StandInServer.find(list, "id", r.need("card_id"));
            if (card == null) throw fail("银行卡不存在");
            list.remove(card);
            return ok(null, "解绑成功");
        });
        server.on("Api/User/feedbackType", r -> server.list("feedback_types"));
        server.on("Api/User/feedback", r -> {
            JsonObject item = new JsonObject();
            item.addProperty("msg_type", r.need("msg_type"));
            item.addProperty("msg_content", r.need("msg_content"));
            item.addProperty("user_name", r.need("user_name"));
            JsonArray images = new JsonArray();
            for (String image : r.all("image[]")) images.add(image);
            item.add("image", images);
            users.list(r.user(), "feedback").add(item);
            return ok(null, "提交成功");
        });
    }

    /** The message centre and the notification switches, per user. */
    private void registerMessages(StandInServer server) {
        String[] switches = {"", "open_msg", "income_msg", "discount_msg", "dnd_mode"};
        server.on("Api/Message/setting", r -> {
            JsonObject notify = users.state(r.user());
            JsonObject out = new JsonObject();
            for (int i = 1; i < switches.length; i++) {
                out.addProperty(switches[i], notify.has(switches[i]) ? notify.get(switches[i]).getAsInt() : (i == 4 ? 0 : 1));
            }
            return out;
        });
        server.on("Api/Message/setSwitch", r -> {
            int type = r.number("switch_type", 0);
            int open = r.number("is_open", -1);
            if (type < 1 || type > 4 || (open != 0 && open != 1)) throw fail("参数错误");
            users.state(r.user()).addProperty(switches[type], open);
            return ok(null, "设置成功");
        });
        server.on("Api/Message/index", r -> {
            JsonObject user = r.user();
            int type = r.number("message_type", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : server.list("messages")) {
                JsonObject message = e.getAsJsonObject();
                if (type != 0 && message.get("message_type").getAsInt() != type) continue;
                if (contains(users.list(user, "messages_deleted"), message.get("rec_id"))) continue;
                message = message.deepCopy();
                message.addProperty("is_see", contains(users.list(user, "messages_read"), message.get("rec_id")) ? 1 : 0);
                out.add(message);
            }
            return StandInServer.page(out, r.page(), 10);
        });
        server.on("Api/Message/detail", r -> {
            JsonObject message = StandInServer.find(server.list("messages"), "rec_id", r.need("rec_id"));
            if (message == null || contains(users.list(r.user(), "messages_deleted"), message.get("rec_id"))) throw fail("消息不存在");
            users.list(r.user(), "messages_read").add(message.get("rec_id"));
            return message;
        });
        server.on("Api/Message/read", r -> {
            for (String id : r.need("rec_ids").split(",")) users.list(r.user(), "messages_read").add(Integer.parseInt(id.trim()));
            return null;
        });
        server.on("Api/Message/Del", r -> {
            for (String id : r.need("rec_ids").split(",")) users.list(r.user(), "messages_deleted").add(Integer.parseInt(id.trim()));
            return ok(null, "删除成功");
        });
        server.on("Api/Message/center", r -> {
            // the app sends no token here, so the counts are of every message
            JsonObject out = new JsonObject();
            int system = 0, income = 0;
            for (JsonElement e : server.list("messages")) {
                if (e.getAsJsonObject().get("message_type").getAsInt() == 2) income++;
                else system++;
            }
            out.addProperty("system_num", system);
            out.addProperty("income_num", income);
            out.addProperty("open_msg", 0);
            return out;
        });
    }

    private final Set<String> usedWxCodes = new HashSet<>();
    private final Set<String> wxTokens = new HashSet<>();
    private int uploads;
    /** Bank card ids go on from 100: they are the user's withdrawal accounts too, beside the wallet's Alipay account (id 1). */
    private int cards = 100;

    private static JsonObject wxError(int code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("errcode", code);
        out.addProperty("errmsg", msg);
        return out;
    }

    private static boolean contains(JsonArray list, JsonElement value) {
        for (JsonElement e : list) if (e.getAsInt() == value.getAsInt()) return true;
        return false;
    }

    /** A login password: 6 to 18 characters. */
    private static String password(String password) {
        if (password == null || password.trim().length() < 6 || password.trim().length() > 18) throw fail("密码为6-18位");
        return password.trim();
    }

    private static String phone(String mobile) {
        if (!Users.isPhone(mobile)) throw fail("请填写正确的手机号码");
        return mobile;
    }

    private JsonObject registered(String mobile) {
        JsonObject user = users.byMobile(phone(mobile));
        if (user == null) throw new StandInServer.Failure(NOT_REGISTERED, "该手机号未注册");
        return user;
    }

    private void checkCode(String mobile, String code) {
        if (!users.codeMatches(mobile, code)) throw fail("验证码错误");
    }

    /** The login answer (UserBean): the profile with a new token. */
    private JsonObject loggedIn(JsonObject user) {
        JsonObject out = users.profile(user);
        out.addProperty("token", users.newToken(user));
        out.addProperty("is_bind", 1);
        return out;
    }

    /** LeaderInfoBean of a user. */
    private JsonObject leaderInfo(JsonObject leader) {
        JsonObject p = users.profile(leader);
        JsonObject out = new JsonObject();
        for (String key : new String[]{"user_id", "nickname", "head_pic", "mobile", "invite_code", "weixin_no", "wx_qrcode", "level_name"}) {
            out.add(key, p.get(key));
        }
        return out;
    }
}
