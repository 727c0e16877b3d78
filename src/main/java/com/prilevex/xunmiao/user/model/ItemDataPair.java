/*
 * Pairs an untyped object with an int type; with no setters, both stay as constructed, and readers
 * must cast data.
 */
package com.prilevex.xunmiao.user.model;

public class ItemDataPair {

    private Object data;
    private int type;

    public ItemDataPair(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
