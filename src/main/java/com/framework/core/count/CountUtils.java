/*
 * Builds and reports loan and repayment access records to the statistics server. sendAccessRecords
 * copies the step fields from a JSON object into a form map. It adds an MD5 signature from
 * signParams and the user's phone from getUserPhone, then posts the map asynchronously through
 * CountApi. signParams sorts the JSON keys, joins them as key=value pairs and appends SIGN_SALT
 * before hashing. buildAppInfoJson produces the app-info JSON string that callers can put under
 * appInfo.
 */
package com.framework.core.count;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDCountClient;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.umeng.analytics.AnalyticsConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统计用的辅助方法
 */

public class CountUtils {


    /**
     * 上报借款、还款的访问记录
     */
    public static void sendAccessRecords(JSONObject params) {
        // The signature is taken over every key of params, extra keys included. userId is added to
        // the map only, so it is not signed.
        Map<String, String> map = new HashMap<>();
        map.put("accessCode", params.getString("accessCode"));
        map.put("appInfo", params.getString("appInfo"));
        map.put("borrowPreStep", params.getString("borrowPreStep"));
        map.put("borrowStep", params.getString("borrowStep"));
        map.put("repaymentPreStep", params.getString("repaymentPreStep"));
        map.put("repaymentStep", params.getString("repaymentStep"));
        map.put("residenceTime", params.getString("residenceTime"));
        map.put("sign", signParams(params));
        map.put("userId", getUserPhone());
        // Runs asynchronously. A successful response is ignored, and a failure only shows the
        // exception message as a toast.
        RDCountClient.create(CountApi.class).accessRecords(map).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

            }

            @Override
            public void onFailure(Call<Object> call, Throwable e) {
                UIUtils.showToast(e.getMessage());
            }
        });
    }


    /**
     * 拼接应用信息JSON：appVersion、channel、id、netType、time、userName、appSource
     */
    public static String buildAppInfoJson() {
        // The same millisecond string feeds the request id and the time field, so both describe
        // one instant.
        String time = String.valueOf(System.currentTimeMillis());
        String id = InfoUtils.createRequestId(time);

        JSONObject appInfo = new JSONObject();
        appInfo.put("appVersion", String.valueOf(InfoUtils.getAppVersion()));
        appInfo.put("channel", AnalyticsConfig.getChannel(LSConfig.getContext()));
        appInfo.put("id", id);
        appInfo.put("netType", InfoUtils.getNetworkType());
        appInfo.put("time", time);
        appInfo.put("userName", getUserPhone());
        appInfo.put("appSource", "xm");

        return appInfo.toString();
    }


    public static String getUserPhone() {
        //获取用户手机号
        Account account = SharedInfo.getInstance().get(Account.class);
        // Falls back to the default user name when no account is stored or the stored phone is
        // blank.
        return (account == null || MiscUtils.isBlank(account.getPhone())) ? InfoUtils.getDefaultUserName() : account.getPhone();
    }


    public static final String SIGN_SALT = "YOUR_SIGN_SALT";


    private static List<String> getSortedKeys(JSONObject json) {
        List<String> keys = new ArrayList<String>();
        Set<String> tempSet = json.keySet();
        Iterator<String> iter = tempSet.iterator();
        String key;
        while (iter.hasNext()) {
            key = iter.next();
            keys.add(key);
        }
        // Uses natural String order by character code, so "B" sorts before "a".
        Collections.sort(keys);
        return keys;
    }

    /**
     * 请求参数加签
     */
    public static String signParams(JSONObject jsonParams) {
        List<String> keys = getSortedKeys(jsonParams);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            // For {b:2, a:1} this builds a=1&b=2&. A null value is written as the text null.
            builder.append(key + "=").append(jsonParams.get(key)).append("&");
        }
        // Drops the trailing & and appends the salt directly, giving a=1&b=2 followed by the salt,
        // which is then MD5-hashed. An empty object leaves the builder empty, so deleteCharAt(-1)
        // throws StringIndexOutOfBoundsException.
        String paramsStr = builder.deleteCharAt(builder.length() - 1).append(SIGN_SALT).toString();
        return MD5Util.md5(paramsStr);
    }
}
