/*
 * Immutable share content set once in the constructor: a description, a thumbnail address, a link
 * and a title, with getters and no setters.
 */
package com.example.libshare.entity;

/**
 * 分享内容：描述、缩略图地址、链接、标题
 */
public class ShareEntity {
    private String description;
    private String thumb;
    private String url;
    private String title;

    /**
     * All four arguments are strings in the order description, thumb, url, title, so swapped
     * arguments still compile.
     */
    public ShareEntity(String description, String thumb, String url, String title) {
        this.description = description;
        this.thumb = thumb;
        this.url = url;
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
