/*
 * Unboxes nullable wrappers for binding expressions, giving 0 or false for null instead of
 * throwing.
 */
package android.databinding;

public class DynamicUtil {
    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : (int)boxed;
    }
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : (boolean)boxed;
    }
}
