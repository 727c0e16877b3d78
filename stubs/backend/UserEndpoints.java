// Stand-in for the backend's user-account endpoints (SMS codes, register, login, logout), on the per-user state of Backend.
package backend;

import com.alibaba.fastjson.JSONObject;

import static backend.Backend.FAIL;

final class UserEndpoints {

    static void register(final Backend b) {
        // type R register, F forgotten password, L login check, SL code login, P pay password
        b.on("user/getVerifyCode", false, r -> {
            String mobile = r.body.getString("mobile");
            String type = r.body.getString("type");
            if (mobile == null || !mobile.matches("1\\d{10}") || type == null) {
                throw new Backend.Fail(FAIL, "手机号格式不正确");
            }
            boolean known = b.users.containsKey(mobile);
            if ("R".equals(type) && known) {
                throw new Backend.Fail(FAIL, "该手机号已注册");
            }
            if (!known && !"R".equals(type) && !"SL".equals(type)) {
                throw new Backend.Fail(FAIL, "该手机号尚未注册");
            }
            b.sendSms(mobile, type);
            r.msg = "验证码已发送";
            return null;
        });

        b.on("user/register", false, r -> {
            String phone = r.body.getString("userName");
            if (phone == null || b.users.containsKey(phone)) {
                throw new Backend.Fail(FAIL, "该手机号已注册");
            }
            if (!b.takeSms(phone, "R", r.body.getString("verifyCode"))) {
                throw new Backend.Fail(FAIL, "验证码错误");
            }
            JSONObject user = new JSONObject();
            user.put("password", r.body.getString("password"));
            user.put("channel", r.body.getString("channel"));
            b.users.put(phone, user);
            return true;
        });

        // a known device (the uuid of the last login), the first login right after register or a
        // valid login SMS code logs in at once (needVerify "Y" plus token); otherwise the app asks
        // for the SMS code (needVerify "N", no token)
        b.on("user/login", false, r -> {
            JSONObject user = b.users.get(r.user);
            if (user == null) {
                throw new Backend.Fail(FAIL, "该手机号尚未注册");
            }
            if (!user.getString("password").equalsIgnoreCase(r.body.getString("password"))) {
                throw new Backend.Fail(FAIL, "密码错误");
            }
            String uuid = r.body.getString("uuid");
            boolean trusted = uuid != null && uuid.equals(user.getString("uuid"))
                    || "R".equals(r.body.getString("loginType")) && !user.containsKey("uuid")
                    || b.takeSms(r.user, "L", r.body.getString("verifyCode"));
            JSONObject data = new JSONObject();
            data.put("needVerify", trusted ? "Y" : "N");
            if (trusted) {
                user.put("uuid", uuid);
                user.put("token", b.newToken());
                data.put("token", user.getString("token"));
                r.msg = "登录成功";
            }
            return data;
        });

        b.on("user/logout", true, r -> {
            b.users.get(r.user).remove("token");
            return true;
        });
    }
}
