package com.calmeto.util;

import java.io.UnsupportedEncodingException;

public class StringUtils {
    /**
     * 判断字符串是否为空
     * <p/>
     * <pre>
     *   StringUtils.isEmpty(null)      = true
     *   StringUtils.isEmpty("")        = true
     *   StringUtils.isEmpty(" ")       = false
     *   StringUtils.isEmpty("bob")     = false
     *   StringUtils.isEmpty("  bob  ") = false
     * </pre>
     *
     * @param str 要判断的字符串
     * @return 字符串是否为空. 如果字符串为<code>null</code> 或者长度为 <code>0</code>, 则返回<code>true</code>  否则, 返回 <code>false</code>.
     */
    public static boolean isEmpty(final String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 判断字符串是否不为空
     * <p/>
     * <pre>
     *   StringUtils.isNotEmpty(null)      = false
     *   StringUtils.isNotEmpty("")        = false
     *   StringUtils.isNotEmpty(" ")       = true
     *   StringUtils.isNotEmpty("bob")     = true
     *   StringUtils.isNotEmpty("  bob  ") = true
     * </pre>
     *
     * @param str 要判断的字符串
     * @return 字符串是否不为空. 如果字符串不是<code>null</code> 且长度大于 <code>0</code>, 则返回<code>true</code>  否则, 返回 <code>false</code>.
     */
    public static boolean isNotEmpty(final String str) {
        return !isEmpty(str);
    }

    /**
     * <p>判断指定字符串是否为空白: {@code null}、空字符串{@code ""}或只有空白字符。</p>
     * <p/>
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank(" ")       = true
     * StringUtils.isBlank("bob")     = false
     * StringUtils.isBlank("  bob  ") = false
     * </pre>
     *
     * @param str 要检查的字符串。
     * @return 如果为空白, 则返回 {@code true}
     */
    public static boolean isBlank(final String str) {
        int strLen;
        // The length is captured in the condition so the loop below reuses it.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        // Character.isWhitespace covers tabs and newlines, but not the non-breaking space.
        for (int i = 0; i < strLen; i++) {
            if ((Character.isWhitespace(str.charAt(i)) == false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>判断指定字符串是否不为空白, 即不是 {@code null}、空字符串{@code ""}或只有空白字符。</p>
     * <p/>
     * <pre>
     * StringUtils.isNotBlank(null)      = false
     * StringUtils.isNotBlank("")        = false
     * StringUtils.isNotBlank(" ")       = false
     * StringUtils.isNotBlank("bob")     = true
     * StringUtils.isNotBlank("  bob  ") = true
     * </pre>
     *
     * @param str 要检查的字符串。
     * @return 如果不为空白, 则返回 {@code true}
     */
    public static boolean isNotBlank(final String str) {
        return !isBlank(str);
    }

    /**
     * 去掉字符串两端的空格，如果字符串是<code>null</code>，那么将返回<code>null</code>
     * <p/>
     * <pre>
     *   StringUtils.trim(null)          = null
     *   StringUtils.trim("")            = ""
     *   StringUtils.trim("     ")       = ""
     *   StringUtils.trim("abc")         = "abc"
     *   StringUtils.trim("    abc    ") = "abc"
     * </pre>
     *
     * @param str 要处理的字符串
     * @return 一个去掉两端空格的字符串，如果原字符串是<code>null</code>，则返回<code>null</code>.
     * @see java.lang.String#trim()
     */
    public static String trim(final String str) {
        // String.trim strips every char up to U+0020, control chars included, not only spaces.
        return str == null ? null : str.trim();
    }

    /**
     * 去掉字符串两端的空格，如果字符串是空字符串""，那么将返回<code>null</code>
     * <p/>
     * <pre>
     *   StringUtils.trimToNull(null)          = null
     *   StringUtils.trimToNull("")            = null
     *   StringUtils.trimToNull("     ")       = null
     *   StringUtils.trimToNull("abc")         = "abc"
     *   StringUtils.trimToNull("    abc    ") = "abc"
     * </pre>
     *
     * @param str 要处理的字符串
     * @return 一个去掉两端空格的字符串，如果原字符串是空串""或者<code>null</code>，则返回<code>null</code>.
     * @see java.lang.String#trim()
     */
    public static String trimToNull(final String str) {
        final String ts = trim(str);
        // Both null input and an all-whitespace input come out as null.
        return isEmpty(ts) ? null : ts;
    }

    /**
     * 返回byte数组的UTF-8形式，如果传入的str==null，则返回null
     *
     * @see java.lang.String#getBytes(String)
     */
    public static byte[] getBytesUtf8(final String string) {
        return getBytes(string, "UTF-8");
    }

    /**
     * 返回byte数组
     *
     * @see java.lang.String#getBytes(String)
     */
    public static byte[] getBytes(final String string, final String charsetName) {
        try {
            // A null string gives null bytes rather than an exception.
            return string == null ? null : string.getBytes(charsetName);
        } catch (final UnsupportedEncodingException e) {
            // An unknown charset name becomes an unchecked IllegalStateException, so callers need
            // no try block.
            throw wrapEncodingError(charsetName, e);
        }
    }

    private static IllegalStateException wrapEncodingError(final String charsetName, final UnsupportedEncodingException e) {
        return new IllegalStateException(charsetName + ": " + e);
    }

    /**
     * 用指定字符集构造一个字符串
     *
     * @param bytes       二进制
     * @param charsetName 字符集
     * @return 字符串形式
     * @see java.lang.String#String(byte[],String)
     */
    public static String newString(final byte[] bytes, final String charsetName) {
        try {
            // A null array gives a null string; bytes that are invalid in the charset are
            // replaced, not rejected.
            return bytes == null ? null : new String(bytes, charsetName);
        } catch (final UnsupportedEncodingException e) {
            throw wrapEncodingError(charsetName, e);
        }
    }

    /**
     * 用UTF-8编码构造一个字符串
     *
     * @see java.lang.String#String(byte[],String)
     */
    public static String newStringUtf8(final byte[] bytes) {
        return newString(bytes, "UTF-8");
    }
}
