package com.framework.core.utils;

/**
 * How an input's text is grouped with spaces (phone 138 1234 5678, bank card
 * 6222 0212 3456 7890 123; MiscUtils.removeSpaces gives the bare digits back), and the watcher
 * XMLBinding tells of each change of a bound input.
 */
public class EditTextFormat {

    public static final int[] PHONE = {3, 4, 4};
    public static final int[] BANK_CARD = {4};

    /**
     * Callbacks of a bound input, each given its text after a change; each defaults to doing
     * nothing.
     */
    public static abstract class EditTextFormatWatcher {

        public void onTextChanged(String s) {
        }

        public void onTextChange(String text) {
        }

        public void afterTextChanged(String val) {
        }

        public void onFormatted(String s) {
        }
    }

    /**
     * text without its whitespace, cut into groups of the given sizes joined by one space; the last
     * size repeats for what is left. format("13812345678", PHONE) is "138 1234 5678".
     */
    public static String format(String text, int[] groups) {
        String raw = MiscUtils.removeSpaces(text);
        if (raw == null || groups == null || groups.length == 0) {
            return raw;
        }
        StringBuilder sb = new StringBuilder();
        int start = 0;
        for (int i = 0; start < raw.length(); i++) {
            int size = groups[Math.min(i, groups.length - 1)];
            int end = Math.min(start + size, raw.length());
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(raw, start, end);
            start = end;
        }
        return sb.toString();
    }
}
