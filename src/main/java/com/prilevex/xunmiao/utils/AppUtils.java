/*
 * Static helpers that turn raw strings, decimals and timestamps into display text. They cover
 * price and amount formatting, masking of names and card numbers, and date formatting. Each method
 * handles an empty or null input by returning a fixed placeholder rather than throwing, except
 * that a non-numeric price string still fails.
 */
package com.prilevex.xunmiao.utils;

import com.framework.core.utils.MiscUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtils {

    /**
     * Empty input becomes "0". Any other text must parse as a BigDecimal, or the constructor
     * throws NumberFormatException.
     */
    public static String formatPrice(String str) {
        if (MiscUtils.isEmpty(str)) {
            str = "0";
        }
        return formatPrice(new BigDecimal(str));
    }

    public static String formatPrice(BigDecimal bigDecimal) {
        // Zero, negative and null all give "0.00". Positive values keep at least one integer digit
        // and exactly two decimals, e.g. 1 gives "1.00" and 3.456 gives "3.46".
        if (bigDecimal == null || bigDecimal.doubleValue() <= 0) {
            return "0.00";
        }
        DecimalFormat format = new DecimalFormat("#####0.00");
        return format.format(bigDecimal);
    }

    /**
     * Formats to one decimal and then drops a trailing ".0", so 12.0 gives "12" and 12.5 stays
     * "12.5". Null returns "0.0" unchanged.
     */
    public static String formatAmountShort(BigDecimal bigDecimal){
        if (bigDecimal == null){
            return "0.0";
        }
        DecimalFormat format = new DecimalFormat("#####0.0");
        String amountStr = format.format(bigDecimal);
        amountStr = amountStr.replace(".0", "");
        return amountStr;
    }

    /**
     * Splits on a literal dot and keeps the part before it, e.g. "12.50" gives "12". Text with no
     * dot, or "12." (which splits into one piece), is returned unchanged.
     */
    public static String getIntegerPart(String amount) {
        if (MiscUtils.isNotEmpty(amount)) {
            String[] strings = amount.split("[.]");
            if (strings.length >= 2) {
                amount = strings[0];
            }
        }
        return amount;
    }

    /**
     * Replaces the first character with " * " (spaces included), e.g. "张三" gives " * 三". A single
     * character is returned unmasked, and empty input gives just " * ".
     */
    public static String maskName(String name) {
        if (MiscUtils.isEmpty(name)) {
            name = " * ";
        } else {
            if (name.length() >= 2) {
                name = " * " + name.substring(1);
            }
        }
        return name;
    }

    /**
     * Inputs of three or fewer characters are appended whole; longer ones keep the last four, e.g.
     * "6222021234" gives "**** **** **** 1234".
     */
    public static String maskCardNumber(String card) {
        if (MiscUtils.isEmpty(card)) {
            card = "**** **** **** 000";
        } else {
            if (card.length() <= 3) {
                card = "**** **** **** " + card;
            } else {
                card = "**** **** **** " + card.substring(card.length() - 4);
            }
        }
        return card;
    }

    /**
     * Strings longer than three characters keep their last four, e.g. "12345" gives "2345".
     * Shorter ones are returned as they are, and empty input gives "000".
     */
    public static String getLastFourDigits(String number) {
        if (MiscUtils.isEmpty(number)) {
            number = "000";
        } else {
            if (number.length() > 3) {
                number = number.substring(number.length() - 4);
            }
        }
        return number;
    }

    /**
     * The timestamp is milliseconds since the epoch and is rendered in the device's default time
     * zone. A new formatter is built on each call, so no SimpleDateFormat instance is shared
     * between threads.
     */
    public static String formatTimestamp(long timestamp){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return  formatter.format(new Date(timestamp));
    }
}
