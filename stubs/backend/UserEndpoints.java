// Stand-in for the backend's user-account endpoints (SMS codes, register, login, logout, passwords, pay password,
// bank cards, coupons, rebate withdraw, sign-in, feedback, ads), on the per-user state of Backend.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;

import static backend.Backend.FAIL;

/**
 * Per-user state used here (users map, keyed by phone): password (md5), token, uuid, channel;
 * realName, idNumber (plain), payPwd (md5); bankCards [{rid,bankName,bankCode,bankIcon,cardNumber,isMain}];
 * coupons [{rid,name,amount,gmtStart,gmtEnd,useRule,status 0 usable/2 used}]; rebateAmount;
 * limitRecords [MyLimitModel fields], auAmount; signin {last,series}; feedback, withdrawals.
 * seed.json "profiles" adds such fields to seeded users, "account" holds the settings.
 */
final class UserEndpoints {

    static void register(final Backend b) {
        JSONObject profiles = b.seed.getJSONObject("profiles");
        for (String phone : profiles.keySet()) {
            b.users.computeIfAbsent(phone, p -> new JSONObject()).putAll(profiles.getJSONObject(phone));
        }
        final JSONObject conf = b.seed.getJSONObject("account");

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

        // the picture captcha is switched off in the stand-in (open 0: the app sends the SMS at once)
        b.on("user/getImgCode", false, r -> new JSONObject().fluentPut("open", 0));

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
            if (!r.body.getString("password").equalsIgnoreCase(user.getString("password"))) {
                throw new Backend.Fail(FAIL, "密码错误");
            }
            String uuid = r.body.getString("uuid");
            boolean trusted = uuid != null && uuid.equals(user.getString("uuid"))
                    || "R".equals(r.body.getString("loginType")) && !user.containsKey("uuid")
                    || b.takeSms(r.user, "L", r.body.getString("verifyCode"));
            JSONObject data = new JSONObject();
            data.put("needVerify", trusted ? "Y" : "N");
            if (trusted) {
                data.put("token", logIn(b, user, uuid));
                r.msg = "登录成功";
            }
            return data;
        });

        // SMS-code login of the header's phone; an unknown phone is registered on the way
        b.on("user/phone/login", false, r -> {
            if (r.user == null || !b.takeSms(r.user, "SL", r.body.getString("verifyCode"))) {
                throw new Backend.Fail(FAIL, "验证码错误");
            }
            JSONObject user = b.users.computeIfAbsent(r.user, p -> new JSONObject().fluentPut("channel", r.body.getString("channel")));
            r.msg = "登录成功";
            return new JSONObject().fluentPut("needVerify", "Y").fluentPut("token", logIn(b, user, r.body.getString("uuid")));
        });

        b.on("user/logout", true, r -> {
            b.users.get(r.user).remove("token");
            return true;
        });

        b.on("user/resetPwd", false, r -> {
            JSONObject user = b.users.get(r.user);
            if (user == null || !b.takeSms(r.user, "F", r.body.getString("verifyCode"))) {
                throw new Backend.Fail(FAIL, "验证码错误");
            }
            user.put("password", r.body.getString("password"));
            r.msg = "密码重置成功";
            return null;
        });

        b.on("user/changeLoginPwd", true, r -> {
            JSONObject user = b.users.get(r.user);
            if (!r.body.getString("oldPwd").equalsIgnoreCase(user.getString("password"))) {
                throw new Backend.Fail(FAIL, "原密码错误");
            }
            user.put("password", r.body.getString("newPwd"));
            return true;
        });

        b.on("user/checkPayPwd", true, r -> {
            checkPayPwd(b.users.get(r.user), r.body.getString("payPwd"));
            return null;
        });

        // C: change with the old pay password; F: forgotten, with the pay SMS code and the ID number
        b.on("user/setPayPwd", true, r -> {
            JSONObject user = b.users.get(r.user);
            if ("C".equals(r.body.getString("type"))) {
                checkPayPwd(user, r.body.getString("oldPwd"));
            } else {
                checkIdNumber(user, r.body.getString("idNumber"));
                if (!b.takeSms(r.user, "P", r.body.getString("verifyCode"))) {
                    throw new Backend.Fail(FAIL, "验证码错误");
                }
            }
            user.put("payPwd", r.body.getString("password"));
            r.msg = "设置成功";
            return null;
        });

        // checks the code without using it up: setPayPwd (F) takes it
        b.on("user/checkVerifyCode", true, r -> {
            String code = r.body.getString("verifyCode");
            if (code == null || !code.equals(b.smsCode(r.user, r.body.getString("type")))) {
                throw new Backend.Fail(FAIL, "验证码错误");
            }
            return new JSONObject().fluentPut("realName", realName(b.users.get(r.user)));
        });

        b.on("user/checkIdNumber", true, r -> {
            checkIdNumber(b.users.get(r.user), r.body.getString("idNumber"));
            return true;
        });

        b.on("user/getMineInfo", true, r -> {
            JSONObject u = b.users.get(r.user);
            JSONObject data = new JSONObject();
            data.put("rebateAmount", money(u.getBigDecimal("rebateAmount")).toPlainString());
            data.put("bankcardCount", cards(u).size());
            data.put("bindStatus", cards(u).isEmpty() ? 0 : 1);
            data.put("facesStatus", u.getIntValue("faceStatus"));
            int usable = 0;
            for (Object c : coupons(u)) {
                usable += couponStatus((JSONObject) c) == 0 ? 1 : 0;
            }
            data.put("couponCount", usable);
            // the instalment bills of the borrows: all, still unpaid, and the day of the month the next one is due
            BigDecimal all = BigDecimal.ZERO, unpaid = BigDecimal.ZERO;
            long next = Long.MAX_VALUE;
            for (Object bw : u.containsKey("borrows") ? u.getJSONArray("borrows") : new JSONArray()) {
                JSONArray bills = ((JSONObject) bw).getJSONArray("bills");
                for (Object o : bills == null ? new JSONArray() : bills) {
                    JSONObject bill = (JSONObject) o;
                    all = all.add(bill.getBigDecimal("billAmount"));
                    if (bill.getIntValue("status") == 0) {
                        unpaid = unpaid.add(bill.getBigDecimal("billAmount"));
                        next = Math.min(next, bill.getLongValue("gmtPlanRepay"));
                    }
                }
            }
            data.put("billAmount", all);
            data.put("surplusBillAmount", unpaid);
            data.put("repayDay", next == Long.MAX_VALUE ? 0
                    : Instant.ofEpochMilli(next).atZone(ZoneId.systemDefault()).getDayOfMonth());
            return data;
        });

        b.on("user/getBankCardList", true, r -> {
            JSONObject u = b.users.get(r.user);
            return new JSONObject().fluentPut("bankCardList", cards(u))
                    .fluentPut("bankcardStatus", cards(u).isEmpty() ? 0 : 1)
                    .fluentPut("faceStatus", u.getIntValue("faceStatus"));
        });

        b.on("user/deleteBankCard", true, r -> {
            JSONObject u = b.users.get(r.user);
            checkPayPwd(u, r.body.getString("payPwd"));
            JSONArray cards = cards(u);
            if (!cards.removeIf(c -> ((JSONObject) c).getString("rid").equals(r.body.getString("bankId")))) {
                throw new Backend.Fail(FAIL, "银行卡不存在");
            }
            if (!cards.isEmpty() && cards.stream().noneMatch(c -> ((JSONObject) c).getIntValue("isMain") == 1)) {
                cards.getJSONObject(0).put("isMain", 1);
            }
            return null;
        });

        b.on("user/getMineCouponList", true, r -> {
            JSONArray all = coupons(b.users.get(r.user));
            int size = conf.getIntValue("couponPageSize");
            int pageNo = Math.max(1, r.body.getIntValue("pageNo"));
            JSONArray page = new JSONArray();
            for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) {
                JSONObject c = (JSONObject) all.getJSONObject(i).clone();
                c.put("status", couponStatus(c));
                page.add(c);
            }
            // number: the page the next "load more" asks for
            return new JSONObject().fluentPut("couponList", page).fluentPut("number", pageNo + 1);
        });

        b.on("user/getWithdrawCashInfo", true, r -> {
            JSONObject card = mainCard(b.users.get(r.user));
            return new JSONObject().fluentPut("bankCard", card.getString("cardNumber"))
                    .fluentPut("bankName", card.getString("bankName")).fluentPut("bankIcon", card.getString("bankIcon"))
                    .fluentPut("minAmount", conf.getBigDecimal("withdrawMinAmount"));
        });

        // the rebate balance goes to the main card: no more than the balance, no less than the minimum
        b.on("user/applyWithdrawCash", true, r -> {
            JSONObject u = b.users.get(r.user);
            checkPayPwd(u, r.body.getString("payPwd"));
            JSONObject card = mainCard(u);
            BigDecimal amount = r.body.getBigDecimal("amount");
            BigDecimal balance = money(u.getBigDecimal("rebateAmount"));
            BigDecimal min = conf.getBigDecimal("withdrawMinAmount");
            if (amount == null || amount.compareTo(balance) > 0) {
                throw new Backend.Fail(FAIL, "最多可提现" + balance.toPlainString() + "元");
            }
            if (amount.compareTo(min) < 0) {
                throw new Backend.Fail(FAIL, "单笔最低提现" + min.toPlainString() + "元");
            }
            u.put("rebateAmount", balance.subtract(amount).toPlainString());
            list(u, "withdrawals").add(new JSONObject().fluentPut("amount", amount)
                    .fluentPut("cardNumber", card.getString("cardNumber")).fluentPut("time", System.currentTimeMillis()));
            r.msg = "提现申请已提交";
            return null;
        });

        b.on("user/getAuthAmountRecord", true, r -> {
            JSONObject u = b.users.get(r.user);
            return new JSONObject().fluentPut("authAmountList", list(u, "limitRecords"))
                    .fluentPut("bankStatus", cards(u).isEmpty() ? 0 : 1)
                    .fluentPut("auAmount", money(u.getBigDecimal("auAmount")).toPlainString());
        });

        // isSignin "T": today's sign-in is still open (the screen then offers the button)
        b.on("user/getSigninInfo", true, r -> {
            JSONObject s = b.users.get(r.user).getJSONObject("signin");
            LocalDate last = s == null ? null : LocalDate.parse(s.getString("last"));
            LocalDate today = LocalDate.now();
            boolean running = last != null && !last.isBefore(today.minusDays(1));
            return new JSONObject().fluentPut("cycle", conf.getString("signCycle"))
                    .fluentPut("ruleSignin", conf.getString("signRule"))
                    .fluentPut("isSignin", today.equals(last) ? "F" : "T")
                    .fluentPut("seriesCount", running ? s.getIntValue("series") : 0);
        });

        // a run of signCycle days in a row earns the sign-in coupon
        b.on("user/signin", true, r -> {
            JSONObject u = b.users.get(r.user);
            LocalDate today = LocalDate.now();
            JSONObject s = u.getJSONObject("signin");
            LocalDate last = s == null ? null : LocalDate.parse(s.getString("last"));
            if (today.equals(last)) {
                throw new Backend.Fail(FAIL, "今天已经签过到了");
            }
            int cycle = conf.getIntValue("signCycle");
            int series = last != null && last.equals(today.minusDays(1)) && s.getIntValue("series") < cycle
                    ? s.getIntValue("series") + 1 : 1;
            u.put("signin", new JSONObject().fluentPut("last", today.toString()).fluentPut("series", series));
            r.msg = "签到成功";
            if (series == cycle) {
                JSONObject c = (JSONObject) conf.getJSONObject("signCoupon").clone();
                long now = System.currentTimeMillis();
                coupons(u).add(c.fluentPut("rid", coupons(u).size() + 1).fluentPut("gmtStart", now)
                        .fluentPut("gmtEnd", now + c.getLongValue("days") * 86400000L).fluentPut("status", 0));
                r.msg = "签到成功，获得" + c.getString("name");
            }
            return null;
        });

        b.on("system/commitFeedback", true, r -> {
            String detail = new String(Base64.getMimeDecoder().decode(r.body.getString("detail")), StandardCharsets.UTF_8);
            if (detail.length() < 10 || detail.length() > 200) {
                throw new Backend.Fail(FAIL, "反馈内容需在10到200个字之间");
            }
            list(b.users.get(r.user), "feedback").add(new JSONObject().fluentPut("detail", detail)
                    .fluentPut("images", r.body.getString("images")).fluentPut("time", System.currentTimeMillis()));
            r.msg = "提交成功";
            return null;
        });

        b.on("system/getServeAndFinanc", false, r -> conf.getJSONObject("serveAndFinanc"));

        // ads by position (seed account.adsense); no ad for an unknown position
        b.on("user/getAdsense", false, r -> {
            JSONObject ad = conf.getJSONObject("adsense").getJSONObject(r.body.getString("adsenseType"));
            return ad == null ? null : new JSONObject().fluentPut("imageUrl", b.baseUrl() + ad.getString("image"))
                    .fluentPut("imageH5Url", ad.getString("imageH5Url"));
        });
    }

    /** a login from the device of the running session keeps its token (requests signed with it stay valid) */
    private static String logIn(Backend b, JSONObject user, String uuid) {
        if (user.getString("token") == null || uuid == null || !uuid.equals(user.getString("uuid"))) {
            user.put("token", b.newToken());
        }
        user.put("uuid", uuid);
        return user.getString("token");
    }

    private static JSONArray list(JSONObject u, String key) {
        if (!u.containsKey(key)) {
            u.put(key, new JSONArray());
        }
        return u.getJSONArray(key);
    }

    private static JSONArray cards(JSONObject u) {
        return list(u, "bankCards");
    }

    private static JSONArray coupons(JSONObject u) {
        return list(u, "coupons");
    }

    /** 0 usable, 1 expired, 2 used */
    private static int couponStatus(JSONObject c) {
        int status = c.getIntValue("status");
        return status == 0 && c.getLongValue("gmtEnd") < System.currentTimeMillis() ? 1 : status;
    }

    private static BigDecimal money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP);
    }

    private static JSONObject mainCard(JSONObject u) {
        JSONArray cards = cards(u);
        for (int i = 0; i < cards.size(); i++) {
            if (cards.getJSONObject(i).getIntValue("isMain") == 1) {
                return cards.getJSONObject(i);
            }
        }
        if (cards.isEmpty()) {
            throw new Backend.Fail(FAIL, "请先绑定银行卡");
        }
        return cards.getJSONObject(0);
    }

    private static String realName(JSONObject u) {
        if (u.getString("realName") == null) {
            throw new Backend.Fail(FAIL, "请先完成实名认证");
        }
        return u.getString("realName");
    }

    private static void checkPayPwd(JSONObject u, String md5) {
        if (u.getString("payPwd") == null) {
            throw new Backend.Fail(FAIL, "请先设置支付密码");
        }
        if (!u.getString("payPwd").equalsIgnoreCase(md5)) {
            throw new Backend.Fail(FAIL, "支付密码错误");
        }
    }

    /** idNumber: base64 of the ID number, compared with the real-name one */
    private static void checkIdNumber(JSONObject u, String idNumber) {
        realName(u);
        String plain = idNumber == null ? "" : new String(Base64.getMimeDecoder().decode(idNumber), StandardCharsets.UTF_8);
        if (!plain.trim().equalsIgnoreCase(u.getString("idNumber"))) {
            throw new Backend.Fail(FAIL, "身份证号不正确");
        }
    }
}
