// Stand-in for the backend's update, share and statistics endpoints (version check and its apk download,
// recommend-share records, pvuv access records), on the per-user state of Backend.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.count.CountUtils;
import com.framework.core.utils.encryption.MD5Util;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static backend.Backend.FAIL;
import static backend.BoneEndpoints.list;

/**
 * seed.json "update": the version offered (version code, name, notes, isForce) and its apk's size.
 * Per-user state: shares [{type,time}], accessRecords [the fields of each record but its sign].
 */
final class MsgEndpoints {

    static void register(final Backend b) {
        final JSONObject update = b.seed.getJSONObject("update");
        final String apk = "apk/xunmiao_" + update.getString("versionName") + ".apk";

        b.on("system/appUpgrade", false, r -> {
            JSONObject data = new JSONObject();
            for (String key : new String[]{"version", "versionName", "description", "isForce"}) {
                data.put(key, update.get(key));
            }
            data.put("appUrl", b.baseUrl() + apk);
            return data;
        });

        // the apk file: its bytes name the version it carries
        b.onRaw(apk, r -> {
            byte[] name = ("xunmiao " + update.getString("versionName") + " (" + update.getIntValue("version") + ")\n")
                    .getBytes(StandardCharsets.UTF_8);
            byte[] file = new byte[update.getIntValue("apkSize")];
            for (int i = 0; i < file.length; i++) {
                file[i] = name[i % name.length];
            }
            return file;
        });

        // type 0 moments, 1 WeChat, 3 QZone, 4 Weibo, 6 QQ
        b.on("user/addRecommendShared", true, r -> {
            String type = r.body.getString("type");
            if (!Arrays.asList("0", "1", "3", "4", "6").contains(type)) {
                throw new Backend.Fail(FAIL, "分享渠道不正确");
            }
            list(b.users.get(r.user), "shares").add(new JSONObject().fluentPut("type", type).fluentPut("time", System.currentTimeMillis()));
            r.msg = "分享成功";
            return null;
        });

        // pvuv host: a form without the app's headers; the user is its userId, sign = md5(sorted k=v&... + salt)
        b.on("accessRecords/loanRepayment/addApp", false, r -> {
            List<String> keys = new ArrayList<>(r.body.keySet());
            keys.remove("sign");
            Collections.sort(keys);
            StringBuilder rule = new StringBuilder();
            for (String key : keys) {
                rule.append(rule.length() > 0 ? "&" : "").append(key).append('=').append(r.body.getString(key));
            }
            if (!MD5Util.md5(rule + CountUtils.SIGN_SALT).equals(r.body.getString("sign"))) {
                throw new Backend.Fail(FAIL, "签名错误");
            }
            JSONObject u = b.users.get(r.body.getString("userId"));
            if (u != null) {
                r.body.remove("sign");
                list(u, "accessRecords").add(r.body);
            }
            return null;
        });
    }
}
