/*
 * Mutable item for the share panel. icon holds a drawable resource id that ShareDialog draws above
 * the name; 0 means no icon.
 */
package com.example.libshare.entity;

/**
 * 分享面板中的一项：图标、名称、平台键
 */
public class ShareViewEntity {
    private int icon;
    private String name;
    private String key;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
