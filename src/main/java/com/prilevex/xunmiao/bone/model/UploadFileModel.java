/*
 * Wraps a single url string with a getter and setter, and the url is null until set.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

public class UploadFileModel extends BaseModel {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
