/*
 * Holds the abstract watcher type whose four callbacks all receive the input's current text;
 * subclasses override only the callbacks they need, since each default body does nothing.
 */
package com.framework.core.utils;

/**
 * The watcher XMLBinding tells of each change of a bound input.
 */
public class EditTextFormat {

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
}
