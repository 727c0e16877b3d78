/*
 * Formats millisecond times as text with a new SimpleDateFormat on each call, using the device's
 * default time zone and locale, so the same time can print differently on devices set to different
 * zones.
 */
package com.framework.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Server times (milliseconds) as shown on screen.
 */
public class DisplayFormat {

    /**
     * yyyy-MM-dd, e.g. 2018-03-05.
     */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * yyyy-MM-dd HH:mm:ss, e.g. 2018-03-05 14:07:09.
     */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
