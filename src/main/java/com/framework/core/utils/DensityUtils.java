/*
 * Converts dp and sp to whole pixels with the application's display metrics; the cast truncates,
 * so 10.5 dp at density 1.5 (15.75) gives 15.
 */
package com.framework.core.utils;

import android.util.TypedValue;

/**
 * dp and sp as pixels on this screen.
 */
public class DensityUtils {

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, DataUtils.getDisplayMetrics());
    }

    public static int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, DataUtils.getDisplayMetrics());
    }
}
