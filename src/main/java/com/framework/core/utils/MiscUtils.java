/*
 * Collects stateless helpers: null-tolerant emptiness and equality checks, phone number checks and
 * masking, date and relative time formatting, unit conversion, number parsing, named boolean
 * preferences and a few platform calls. The preference helpers go through LSConfig's application
 * context, while the view, process and browser helpers use the context or view they are given.
 * Date patterns are applied with a new SimpleDateFormat each time, in the device's default time
 * zone and locale.
 */
package com.framework.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.framework.core.config.LSConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Checks, formatting and small platform helpers used all over the app.
 */
public class MiscUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * Blank means null, empty or only whitespace.
     */
    public static boolean isBlank(String s) {
        // trim removes spaces and control characters from both ends, so a string of spaces and
        // tabs is blank while "a " is not.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /**
     * Two nulls are equal.
     */
    public static boolean isEqual(Long a, Long b) {
        // equals compares values, so two distinct Long objects that both hold 5 are equal, while a
        // null and a non-null are not.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNumber(String s) {
        // matches spans the whole string: 13812345678 passes, while 12812345678 and any 12-digit
        // number fail.
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /**
     * Hides the middle four digits of an 11-digit number: 13812345678 becomes 138****5678. Other
     * lengths are returned as they are.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the last four digits.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Drops every whitespace character, e.g. the group spaces of a formatted card or phone number.
     */
    public static String removeSpaces(String s) {
        // \s covers spaces, tabs and line breaks, so "6222 0200 1234" becomes "622202001234".
        return s == null ? null : s.replaceAll("\\s", "");
    }

    /**
     * yyyy-MM-dd, e.g. 2018-03-05.
     */
    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * A message time as seen at now: HH:mm on the same day, 昨天 HH:mm on the day before, MM-dd HH:mm
     * earlier in the same year and yyyy-MM-dd HH:mm before that.
     */
    public static String formatTime(long time, long now) {
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(time);
        Calendar n = Calendar.getInstance();
        n.setTimeInMillis(now);
        Date date = new Date(time);
        // y is the day before now; comparing year and day of year copes with month and year
        // boundaries.
        Calendar y = (Calendar) n.clone();
        y.add(Calendar.DAY_OF_YEAR, -1);
        // This is tested before the year, so a time at 23:30 on the last day of a year, seen early
        // the next day, shows 昨天 23:30 rather than the full date.
        if (t.get(Calendar.YEAR) == y.get(Calendar.YEAR) && t.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR)) {
            return formatDate(date, "昨天 HH:mm");
        }
        if (t.get(Calendar.YEAR) != n.get(Calendar.YEAR)) {
            return formatDate(date, "yyyy-MM-dd HH:mm");
        }
        // Within the same year, a time on today's day of year shows only HH:mm, and any other day
        // shows MM-dd HH:mm.
        return formatDate(date, t.get(Calendar.DAY_OF_YEAR) == n.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd HH:mm");
    }

    public static int dpToPx(float dp, Resources resources) {
        // Uses the given resources, unlike DensityUtils, which reads the application's metrics;
        // the cast truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * A text size in sp as pixels.
     */
    public static int sizeToPx(float sp, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    /**
     * The number in s, or def when s is not one.
     */
    public static int toInt(String s, int def) {
        try {
            // A null s fails on trim and returns def like any bad text: " 42 " gives 42, while
            // "4.2" or an out-of-range "3000000000" gives def.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static boolean getBoolean(String name, String key, boolean def) {
        // name selects the preferences file, so the same key can hold different values in
        // different files.
        return prefs(name).getBoolean(key, def);
    }

    public static void putBoolean(String name, String key, boolean value) {
        prefs(name).edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences prefs(String name) {
        return LSConfig.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getCurrentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If no running process has this pid, the package name stands in.
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With flags 0 the keyboard is hidden however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens url in the browser.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context, such as the application, start the browser; if no
        // app handles the URL, startActivity throws ActivityNotFoundException to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
