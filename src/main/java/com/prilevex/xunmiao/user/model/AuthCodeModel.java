/*
 * Holds an image string and an int named open, both stored and returned as given.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

public class AuthCodeModel extends BaseModel {

    private String image;
    /**
     * A primitive int, so it reads 0 when unset.
     */
    private int open;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }
}
