/*
 * Argument checks that throw IllegalArgumentException with the given message: notNull rejects
 * null, and hasText rejects null or empty strings, while whitespace-only text passes.
 */
package com.calmeto.util;

public class Assert {
    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void notNull(Object object) {
        notNull(object, "[Assertion failed] - this argument is required; it must not be null");
    }

    public static void hasText(String text, String message) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
