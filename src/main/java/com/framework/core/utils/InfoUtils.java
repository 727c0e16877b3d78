/*
 * Gathers the values that describe the app, the device and its network, all read through
 * LSConfig's application context. The install id is made once and stored in the private fw_info
 * preferences, then reused as the default user name and as the seed of every request id. The
 * version lookups fall back to "" and 0 when the package manager fails.
 */
package com.framework.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.framework.core.config.LSConfig;
import com.framework.core.utils.encryption.MD5Util;

import java.util.UUID;

/**
 * What the app tells the server about itself, the device and its network.
 */
public class InfoUtils {

    private static final String PREFS = "fw_info";
    private static final String KEY_UUID = "uuid";

    /**
     * A random id made on first use and kept for the install.
     */
    public static String getUuid() {
        SharedPreferences sp = LSConfig.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (uuid == null) {
            // A UUID string without its four hyphens is 32 hex characters.
            uuid = UUID.randomUUID().toString().replace("-", "");
            // apply writes to disk in the background, but later reads in this process see the
            // value at once.
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * The user name sent while no one is logged in: the install's uuid.
     */
    public static String getDefaultUserName() {
        return getUuid();
    }

    /**
     * An id unique to one request, made from the install, the given time and a random part.
     */
    public static String createRequestId(String time) {
        // The random UUID makes two ids differ even for equal times; the MD5 result is 32
        // lowercase hex digits.
        return MD5Util.md5(getUuid() + time + UUID.randomUUID());
    }

    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionName : "";
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    /**
     * Any exception, such as the package lookup failing, yields null, which getAppVersion and
     * getVersionCode turn into "" and 0.
     */
    private static PackageInfo packageInfo() {
        Context context = LSConfig.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * WIFI, MOBILE or NONE.
     */
    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) LSConfig.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // No active network, or one that is not yet connected, counts as NONE.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than Wi-Fi, ethernet included, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public static String getOsType() {
        return "Android";
    }

    /**
     * The device model.
     */
    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
