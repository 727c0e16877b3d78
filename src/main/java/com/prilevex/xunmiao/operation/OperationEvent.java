/*
 * Records an analytics event: trackEvent fills a parameter map with the logged-in user's phone,
 * the channel, device type, app and system versions and a timestamp, then adds a JSON copy of
 * those entries under desc and hands everything to StatisticsUtils.onEvent.
 */
package com.prilevex.xunmiao.operation;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.StatisticsUtils;
import com.umeng.analytics.AnalyticsConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件追踪
 */
public class OperationEvent {

    public static void trackEvent(Context context, String eventId) {
        // Delegates with no extra parameters, so the map holds only the common fields.
        trackEvent(context, eventId, null);
    }

    public static void trackEvent(Context context, String eventId, Map<String, Object> param) {
        // A non-null map is filled in place, so the caller sees the added keys afterwards.
        Map<String, Object> params = param == null ? new HashMap<String, Object>() : param;

        Account account = SharedInfo.getInstance().get(Account.class);
        if (account != null) {
            params.put("userName", account.getPhone());//用户手机号
        }

        String channel = AnalyticsConfig.getChannel(context);
        if (MiscUtils.isNotEmpty(channel)) {
            params.put("channel", channel);//渠道编号
        }

        String deviceType = InfoUtils.getPhoneType();
        if (MiscUtils.isNotEmpty(deviceType)) {
            params.put("deviceType", deviceType);//设备类型
        }

        String appVersion = InfoUtils.getAppVersion();
        if (MiscUtils.isNotEmpty(appVersion)) {
            params.put("appVersion", appVersion);//App版本
        }

        // A new formatter is built on each call, and the pattern gives local time to the second.
        String date = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
        if (MiscUtils.isNotEmpty(date)) {
            params.put("date", date);//事件触发时间
        }

        String systemVersion = InfoUtils.getSystemVersion();
        if (MiscUtils.isNotEmpty(systemVersion)) {
            params.put("systemVersion", systemVersion);//操作系统版本
        }

        // Serialised before desc is added, so desc holds every other entry but not itself.
        String desc = JSONObject.toJSONString(params);
        params.put("desc", desc);
        StatisticsUtils.onEvent(eventId, params);
    }
}
