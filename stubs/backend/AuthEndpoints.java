// Stand-in for the backend's identity and credit auth endpoints (AuthApi, LimitQApi, OperationApi and the file/*.htm uploads), on the per-user state of Backend and seed.json's "auth" settings.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.Backend.FAIL;
import static backend.BoneEndpoints.CARDS;
import static backend.BoneEndpoints.FACE;
import static backend.BoneEndpoints.LIMIT;
import static backend.BoneEndpoints.PAY_PWD;
import static backend.BoneEndpoints.REAL_NAME;
import static backend.BoneEndpoints.RISK;
import static backend.BoneEndpoints.list;
import static backend.BoneEndpoints.next;

/**
 * User state used here: realName, idNumber, faceStatus (set once a face matches the submitted
 * card), idCard (the card submitted, waiting for the face: name, citizenId, front, back), files
 * {url: bytes} of the uploads, faces {url: passed}, faceFails {day, count}, scans {day, count},
 * bankCards (+ binding: the card waiting for its SMS code), zmStatus, company, riskStatus (消费贷) /
 * mallStatus (消费分期) with auAmount, the credit limit. No reading is invented: a card photo
 * yields the printed fields it carries (a QR code of "name=…;citizen_id=…" pairs), else a
 * recognition failure; a face passes when it comes with a card the user submitted. SMS codes go
 * to the card's mobile, type "BC" (bind) or "SIGN" (signing).
 */
final class AuthEndpoints {

    static void register(final Backend b) {
        final JSONObject conf = b.seed.getJSONObject("auth");

        b.on("user/getUserInfo", true, r -> {
            JSONObject u = b.users.get(r.user), d = new JSONObject();
            d.put("bankStatus", list(u, CARDS).isEmpty() ? 0 : 1);
            d.put("realName", u.getString(REAL_NAME));
            d.put("idNumber", u.getString("idNumber"));
            d.put("faceStatus", u.getIntValue(FACE));
            d.put("zmStatus", u.getIntValue("zmStatus"));
            d.put("whiteRisk", u.getIntValue("whiteRisk"));
            d.put("isSetPayPassword", u.getString(PAY_PWD) != null ? 1 : 0);
            return d;
        });

        b.on("auth/getFaceType", true, r -> new JSONObject().fluentPut("nameEdit", conf.getIntValue("nameEdit"))
                .fluentPut("type", b.users.get(r.user).getString("faceType") != null
                        ? b.users.get(r.user).getString("faceType") : conf.getString("faceType")));

        // the card photo is kept; the reading is the printed fields the photo carries
        Backend.Handler scan = r -> {
            JSONObject u = b.users.get(r.user);
            if (count(u, "scans") >= conf.getIntValue("idScanLimit")) {
                throw new Backend.Fail(1307, "身份证扫描次数已超限制");
            }
            String url = keep(b, u, parts(r), "file");
            u.put("scans", new JSONObject().fluentPut("day", LocalDate.now().toString()).fluentPut("count", count(u, "scans") + 1));
            JSONObject info = read((byte[]) u.getJSONObject("files").get(url));
            return new JSONObject().fluentPut("cardInfo", info).fluentPut("imgInfo", new JSONObject().fluentPut("url", url));
        };
        b.on("file/uploadIdNumberCard.htm", true, scan);
        b.on("file/uploadIdNumberCardForFacePlus.htm", true, scan);

        b.on("auth/uploadIdNumberResult", true, r -> {
            list(b.users.get(r.user), "scanResults").add(r.body);
            return null;
        });

        // YiTu: one face photo, checked against the card submitted from facesUrl
        b.on("file/uploadFace.htm", true, r -> {
            JSONObject u = b.users.get(r.user);
            List<String[]> parts = parts(r);
            JSONObject req = JSON.parseObject(field(parts, "reqData"));
            String url = keep(b, u, parts, "file");
            JSONObject idCard = u.getJSONObject("idCard");
            faceCheck(b, u, url, idCard != null && idCard.getString("front").equals(req.getString("facesUrl")));
            return new JSONObject().fluentPut("list", new JSONArray(List.of(url)));
        });

        // Face++: the best, environment and action photos; confidence against the threshold
        b.on("file/uploadFaceForFacePlus.htm", true, r -> {
            JSONObject u = b.users.get(r.user), d = new JSONObject();
            List<String[]> parts = parts(r);
            JSONObject req = JSON.parseObject(field(parts, "reqData")), idCard = u.getJSONObject("idCard");
            String[] keys = {"image_best", "image_env", "image_action1", "image_action2", "image_action3"};
            String[] names = {"imageBestUrl", "imageEnvUrl", "imageAct1Url", "imageAct2Url", "imageAct3Url"};
            for (int i = 0; i < keys.length; i++) {
                for (String[] p : parts) {
                    if ((keys[i] + ".png").equals(p[1])) {
                        d.put(names[i], keep(b, u, List.<String[]>of(p), "file"));
                    }
                }
            }
            if (d.getString("imageBestUrl") == null) {
                throw new Backend.Fail(FAIL, "请上传图片");
            }
            boolean same = idCard != null && idCard.getString("name").equals(req.getString("idCardName"));
            d.put("confidence", same ? 90.5 : 12.0);
            d.put("thresholds", "60");
            u.getJSONObject("faces").put(d.getString("imageBestUrl"), same);
            return d;
        });

        Backend.Handler submit = r -> {
            JSONObject u = b.users.get(r.user);
            String type = String.valueOf(r.body.getString("type"));
            if (type.endsWith("_CARD")) {
                String name = BoneEndpoints.empty(r.body.getString("editName")) ? r.body.getString("name") : r.body.getString("editName");
                String id = r.body.getString("citizenId");
                if (BoneEndpoints.empty(name)) {
                    throw new Backend.Fail(FAIL, "请填写姓名");
                }
                if (!list(u, "uploads").contains(r.body.getString("idFrontUrl")) || !list(u, "uploads").contains(r.body.getString("idBehindUrl"))) {
                    throw new Backend.Fail(FAIL, "请上传身份证照片");
                }
                u.put("idCard", new JSONObject().fluentPut("name", name.trim()).fluentPut("citizenId", BoneEndpoints.empty(id) || "null".equals(id) ? null : id)
                        .fluentPut("front", r.body.getString("idFrontUrl")).fluentPut("back", r.body.getString("idBehindUrl")));
                return null;
            }
            String face = "YITU_FACE".equals(type) ? JSON.parseArray(r.body.getString("faceUrl")).getString(0) : r.body.getString("imageBestUrl");
            JSONObject faces = u.getJSONObject("faces");
            if (faces == null || !faces.getBooleanValue(String.valueOf(face)) || u.getJSONObject("idCard") == null) {
                throw faceFail(b, u);
            }
            u.put(REAL_NAME, u.getJSONObject("idCard").getString("name"));
            u.put("idNumber", u.getJSONObject("idCard").getString("citizenId"));
            u.put(FACE, 1);
            r.msg = "实名认证成功";
            return null;
        };
        b.on("auth/submitIdNumberInfoV1", true, submit);
        b.on("auth/submitIdNumberInfoForFacePlus", true, submit);

        b.on("auth/getBankList", true, r -> {
            JSONArray banks = new JSONArray();
            for (Object o : conf.getJSONArray("banks")) {
                JSONObject bank = (JSONObject) ((JSONObject) o).clone();
                bank.put("bankIcon", b.baseUrl() + bank.getString("bankIcon"));
                banks.add(bank);
            }
            return new JSONObject().fluentPut("bankList", banks);
        });

        b.on("auth/authBankcard", true, r -> {
            JSONObject u = b.users.get(r.user), bank = null;
            for (Object o : conf.getJSONArray("banks")) {
                if (((JSONObject) o).getString("bankCode").equals(r.body.getString("bankCode"))) {
                    bank = (JSONObject) o;
                }
            }
            String number = String.valueOf(r.body.getString("cardNumber")), mobile = String.valueOf(r.body.getString("mobile"));
            if (u.getString(REAL_NAME) == null) {
                throw new Backend.Fail(FAIL, "请先完成实名认证");
            }
            if (bank == null || bank.getIntValue("isValid") == 0) {
                throw new Backend.Fail(FAIL, "该银行暂不支持绑定");
            }
            if (!number.matches("\\d{16,19}")) {
                throw new Backend.Fail(FAIL, "请输入正确的银行卡号");
            }
            if (!mobile.matches("1\\d{10}")) {
                throw new Backend.Fail(FAIL, "请输入正确的手机号");
            }
            for (Object o : list(u, CARDS)) {
                if (((JSONObject) o).getString("cardNumber").equals(number)) {
                    throw new Backend.Fail(FAIL, "该银行卡已绑定");
                }
            }
            JSONObject binding = new JSONObject().fluentPut("rid", next(u)).fluentPut("bankName", bank.getString("bankName"))
                    .fluentPut("bankCode", bank.getString("bankCode")).fluentPut("bankIcon", bank.getString("bankIcon"))
                    .fluentPut("cardNumber", number).fluentPut("mobile", mobile);
            u.put("binding", binding);
            b.sendSms(mobile, "BC");
            r.msg = "验证码已发送";
            return new JSONObject().fluentPut("bankId", binding.getLongValue("rid"));
        });

        b.on("auth/checkBankcard", true, r -> {
            JSONObject u = b.users.get(r.user), card = u.getJSONObject("binding");
            if (card == null || !card.getString("rid").equals(r.body.getString("bankId"))
                    || !b.takeSms(card.getString("mobile"), "BC", r.body.getString("verifyCode"))) {
                throw new Backend.Fail(FAIL, "验证码错误");
            }
            card.put("isMain", list(u, CARDS).isEmpty() ? 1 : 0);
            card.put("isValid", 1);
            list(u, CARDS).add(card);
            u.remove("binding");
            return checked(u);
        });

        // signing a bound card for repayments (AgreementPayActivity)
        b.on("auth/authBankcard2", true, r -> {
            JSONObject c = card(b, r);
            b.sendSms(c.getString("mobile") != null ? c.getString("mobile") : r.user, "SIGN");
            return new JSONObject().fluentPut("bankId", c.getLongValue("rid"));
        });

        b.on("auth/checkBankcard2", true, r -> {
            JSONObject c = card(b, r);
            if (!b.takeSms(c.getString("mobile") != null ? c.getString("mobile") : r.user, "SIGN", r.body.getString("verifyCode"))) {
                throw new Backend.Fail(FAIL, "验证码错误");
            }
            c.put("signed", 1);
            return checked(b.users.get(r.user));
        });

        // S: the first pay password (auth, bind card); the other types stay with the account endpoints
        final Backend.Handler setPayPwd = b.handler("user/setPayPwd");
        b.on("user/setPayPwd", true, r -> {
            if (!"S".equals(r.body.getString("type"))) {
                return setPayPwd.answer(r);
            }
            JSONObject u = b.users.get(r.user);
            if (u.getString(PAY_PWD) != null) {
                throw new Backend.Fail(FAIL, "支付密码已设置");
            }
            if (u.getString(REAL_NAME) == null) {
                throw new Backend.Fail(FAIL, "请先完成实名认证");
            }
            u.put(PAY_PWD, r.body.getString("password"));
            r.msg = "设置成功";
            return null;
        });

        b.on("auth/whiteRiskAuthPhone", true, r -> {
            if (!String.valueOf(r.body.getString("phoneAuth")).matches("1\\d{10}")) {
                throw new Backend.Fail(FAIL, "请输入正确的手机号");
            }
            b.users.get(r.user).put("whiteRisk", 1);
            b.users.get(r.user).put("mobile_status", 2);
            return null;
        });

        b.on("user/getLastCompany", true, r -> {
            JSONObject c = b.users.get(r.user).getJSONObject("company");
            return c != null ? c : new JSONObject().fluentPut("province", "").fluentPut("city", "").fluentPut("region", "");
        });

        b.on("auth/authCompany", true, r -> {
            JSONObject u = b.users.get(r.user), old = u.getJSONObject("company");
            String[] keys = {"name", "companyPhone", "department", "detailAddress", "industry", "position", "province", "city", "region"};
            JSONObject c = new JSONObject();
            for (String k : keys) {
                if (BoneEndpoints.empty(r.body.getString(k))) {
                    throw new Backend.Fail(FAIL, "请填写完整的公司信息");
                }
                c.put(k, r.body.getString(k));
            }
            boolean update = "update".equals(r.body.getString("authType"));
            if (update && (old == null || !old.getString("id").equals(r.body.getString("id")))) {
                throw new Backend.Fail(FAIL, "公司信息不存在");
            }
            c.put("id", update ? old.getString("id") : String.valueOf(next(u)));
            u.put("company", c);
            r.msg = update ? "公司信息已更新" : "公司信息已提交";
            return null;
        });

        b.on("auth/getAuthZmUrl", true, r -> new JSONObject()
                .fluentPut("authUrl", conf.getString("zhimaUrl") + "?userName=" + r.user)
                .fluentPut("matchStr", conf.getString("zhimaCallback")).fluentPut("matchType", 1));

        // the Zhima page's return address carries its answer: success=true once the user agreed
        b.on("auth/getAuthZmStatus", true, r -> {
            String url = String.valueOf(r.body.getString("url"));
            if (!url.contains(conf.getString("zhimaCallback"))) {
                throw new Backend.Fail(FAIL, "芝麻信用授权失败");
            }
            b.users.get(r.user).put("zmStatus", url.contains("success=true") ? 1 : -1);
            return new JSONObject();
        });

        b.on("auth/authCenterConfigureApi", true, r -> {
            JSONObject u = b.users.get(r.user), c = conf.getJSONObject("centre").getJSONObject(String.valueOf(r.body.getIntValue("appAuthType")));
            if (c == null) {
                throw new Backend.Fail(FAIL, "认证类型有误");
            }
            JSONObject d = new JSONObject().fluentPut("basicsAuth", c.getString("basicsAuth")).fluentPut("eitherOrAuth", c.getString("eitherOrAuth"))
                    .fluentPut("basicsItems", items(u, c.getJSONArray("basics"))).fluentPut("eitherOrItems", items(u, c.getJSONArray("eitherOr")))
                    .fluentPut("authTypeStatus", status(u, r.body.getIntValue("appAuthType")));
            return new JSONObject().fluentPut("lsdAuthCenterConfigureList", d);
        });

        // the credit decision: all basic items and one of the others done gives the type's limit
        b.on("auth/creditAuthStrongRisk", true, r -> {
            JSONObject u = b.users.get(r.user), c = conf.getJSONObject("centre").getJSONObject(String.valueOf(r.body.getIntValue("authType")));
            if (c == null) {
                throw new Backend.Fail(FAIL, "认证类型有误");
            }
            boolean basics = true, other = c.getJSONArray("eitherOr").isEmpty();
            for (Object o : items(u, c.getJSONArray("basics"))) {
                basics &= ((JSONObject) o).getIntValue("authStatus") == 1;
            }
            for (Object o : items(u, c.getJSONArray("eitherOr"))) {
                other |= ((JSONObject) o).getIntValue("authStatus") == 1;
            }
            if (!basics || !other) {
                throw new Backend.Fail(FAIL, "请先完成认证");
            }
            int type = r.body.getIntValue("authType");
            u.put(type == 1 ? RISK : "mallStatus", 1);
            BigDecimal limit = new BigDecimal(conf.getJSONObject("limits").getString(String.valueOf(type)));
            u.put(LIMIT, BoneEndpoints.dec(u.get(LIMIT)).max(limit).toPlainString());
            return new JSONObject().fluentPut("animationTime", "3");
        });

        b.on("auth/getCreditQuotaInfo", true, r -> quota(b, b.users.get(r.user)));

        b.on("auth/getCreditQuotaInfoWithoutLogin", false, r -> quota(b, new JSONObject()));

        // authType 1 消费贷, 2 and 3 消费分期
        b.on("auth/getAuthInfo", true, r -> {
            JSONObject u = b.users.get(r.user), d = new JSONObject();
            int s = status(u, r.body.getIntValue("authType") == 1 ? 1 : 2);
            d.put("currentAuthStatus", s);
            d.put("authResult", s == 1 ? "认证通过" : s == -1 ? "认证未通过" : "认证未完成");
            d.put("authRed", s == 1 ? BoneEndpoints.money(BoneEndpoints.dec(u.get(LIMIT))).toPlainString() + "元" : "");
            d.put("authTips", s == 1 ? "恭喜您获得信用额度" : "请完成认证后再试");
            d.put("facesStatus", u.getIntValue(FACE));
            d.put("bindCard", list(u, CARDS).isEmpty() ? 0 : 1);
            d.put("zmStatus", u.getIntValue("zmStatus"));
            return d;
        });

        b.on("auth/maidian", false, r -> {
            if (r.user != null && b.users.containsKey(r.user)) {
                list(b.users.get(r.user), "maidian").add(r.body.getString("maidianEvent"));
            }
            return null;
        });
    }

    /** the auth items of a config ([name, key] pairs) with the user's status of each */
    private static JSONArray items(JSONObject u, JSONArray conf) {
        JSONArray items = new JSONArray();
        for (Object o : conf) {
            String key = ((JSONArray) o).getString(1);
            int s = "idnumber_status".equals(key) ? (u.getString(REAL_NAME) != null ? 1 : 0)
                    : "bind_card".equals(key) ? (list(u, CARDS).isEmpty() ? 0 : 1)
                    : "company_status".equals(key) ? (u.containsKey("company") ? 1 : 0)
                    : "zm_status".equals(key) ? u.getIntValue("zmStatus") : u.getIntValue(key);
            items.add(new JSONObject().fluentPut("authName", ((JSONArray) o).getString(0)).fluentPut("authNameUnique", key).fluentPut("authStatus", s));
        }
        return items;
    }

    private static int status(JSONObject u, int type) {
        return u.getIntValue(type == 1 ? RISK : "mallStatus");
    }

    private static JSONObject quota(Backend b, JSONObject u) {
        BigDecimal limit = BoneEndpoints.money(BoneEndpoints.dec(u.get(LIMIT)));
        BigDecimal left = BoneEndpoints.money(u.isEmpty() ? BigDecimal.ZERO : BoneEndpoints.credit(b, u));
        return new JSONObject().fluentPut("riskStatus", u.getIntValue(RISK)).fluentPut("mallStatus", u.getIntValue("mallStatus"))
                .fluentPut("whiteRisk", u.getIntValue("whiteRisk")).fluentPut("ballAllNum", limit.toPlainString())
                .fluentPut("ballNum", left.toPlainString())
                .fluentPut("ballDesc", limit.signum() > 0 ? "可用额度" + left.toPlainString() + "元" : "完成认证获取额度");
    }

    private static JSONObject checked(JSONObject u) {
        return new JSONObject().fluentPut("allowPayPwd", u.getString(PAY_PWD) == null ? 1 : 0).fluentPut("idNumber", u.getString("idNumber"));
    }

    private static JSONObject card(Backend b, Backend.Req r) {
        for (Object o : list(b.users.get(r.user), CARDS)) {
            if (((JSONObject) o).getString("rid").equals(r.body.getString("bankId"))) {
                return (JSONObject) o;
            }
        }
        throw new Backend.Fail(FAIL, "银行卡不存在");
    }

    /** today's count of a per-day counter */
    private static int count(JSONObject u, String key) {
        JSONObject c = u.getJSONObject(key);
        return c != null && LocalDate.now().toString().equals(c.getString("day")) ? c.getIntValue("count") : 0;
    }

    /** a face that does not match: 1310 with the tries left today as the app reads them */
    private static Backend.Fail faceFail(Backend b, JSONObject u) {
        int fails = count(u, "faceFails") + 1;
        u.put("faceFails", new JSONObject().fluentPut("day", LocalDate.now().toString()).fluentPut("count", fails));
        int left = Math.max(0, b.seed.getJSONObject("auth").getIntValue("faceTries") - fails);
        return new Backend.Fail(1310, new JSONObject().fluentPut("count", String.valueOf(left))
                .fluentPut("expireTime", LocalDate.now().plusDays(1).toString()).toJSONString());
    }

    private static void faceCheck(Backend b, JSONObject u, String url, boolean passed) {
        if (count(u, "faceFails") >= b.seed.getJSONObject("auth").getIntValue("faceTries") || !passed) {
            throw faceFail(b, u);
        }
        u.getJSONObject("faces").put(url, true);
    }

    /** keeps the first part named name (a non-empty file) and returns its address */
    private static String keep(Backend b, JSONObject u, List<String[]> parts, String name) {
        for (String[] p : parts) {
            if (name.equals(p[0]) && p[1] != null && !p[2].isEmpty()) {
                String url = b.baseUrl() + "img/upload/" + next(u) + ".jpg";
                list(u, "uploads").add(url);
                if (u.getJSONObject("files") == null) {
                    u.put("files", new JSONObject());
                    u.put("faces", new JSONObject());
                }
                u.getJSONObject("files").put(url, p[2].getBytes(StandardCharsets.ISO_8859_1));
                return url;
            }
        }
        throw new Backend.Fail(FAIL, "请上传图片");
    }

    /** the fields a card photo carries as a QR code of "key=value;..." text; none is a recognition failure */
    private static JSONObject read(byte[] photo) {
        JSONObject info = new JSONObject();
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(photo));
            if (img != null) {
                int[] rgb = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(img.getWidth(),
                        img.getHeight(), rgb))), Map.of(DecodeHintType.CHARACTER_SET, "UTF-8")).getText();
                for (String kv : text.split(";")) {
                    String[] f = kv.split("=", 2);
                    if (f.length == 2) {
                        info.put(f[0].trim(), f[1].trim());
                    }
                }
            }
        } catch (IOException | ReaderException e) {
            // no code on the photo: nothing read
        }
        if (info.isEmpty()) {
            throw new Backend.Fail(FAIL, "身份证识别失败，请重新拍摄");
        }
        return info;
    }

    private static String field(List<String[]> parts, String name) {
        for (String[] p : parts) {
            if (name.equals(p[0])) {
                return new String(p[2].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        return "{}";
    }

    /** the parts of a multipart/form-data body: name, file name (or null), content as ISO-8859-1 text */
    static List<String[]> parts(Backend.Req r) {
        List<String[]> parts = new ArrayList<>();
        String type = String.valueOf(r.header("Content-Type"));
        if (!type.contains("boundary=")) {
            return parts;
        }
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            int n = headers.indexOf("name=\""), f = headers.indexOf("filename=\"");
            parts.add(new String[]{n < 0 ? null : headers.substring(n + 6, headers.indexOf('"', n + 6)),
                    f < 0 ? null : headers.substring(f + 10, headers.indexOf('"', f + 10)),
                    part.substring(head + 4, Math.max(head + 4, part.length() - 2))});
        }
        return parts;
    }
}
