/*
 * Immutable pair of share title and text, set once in the constructor and read through getters.
 */
package com.framework.core.protocol.data;

public class ShareData {
    private String title;
    private String text = "";

    public ShareData(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }
}
