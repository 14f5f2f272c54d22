package standin;

import com.google.gson.JsonObject;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Account endpoints of the stand-in server (see StandInServer): whether a phone is registered,
 * the SMS code, logging in by code or password, registering under an inviter, the default and
 * the forgotten password, the user's profile and the inviter (leader) info. Logging out is the
 * app's own business (it drops its stored token); a dropped token is simply never sent again.
 */
public final class AccountRoutes implements StandInServer.Routes {

    /** Failure code of Api/Index/checkUsers for a phone that is not registered. */
    static final int NOT_REGISTERED = 1001;

    private Users users;

    @Override
    public void register(StandInServer server) {
        users = server.users;
        server.on("Api/Index/checkUsers", r -> {
            if (users.byMobile(r.need("username")) == null) throw new StandInServer.Failure(NOT_REGISTERED, "该手机号未注册");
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
            user.addProperty("password", r.need("password"));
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
