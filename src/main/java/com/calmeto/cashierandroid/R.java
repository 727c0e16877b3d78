package com.calmeto.cashierandroid;

public final class R {

    public static final class style {
        public static final int ThemeTransparent = 0x7f110174;
        public static final int ThemeTransparent_WithAnim = 0x7f110175;
    }

    public static final class string {
        public static final int app_name = 0x7f100052;
    }
}
