/*
 * Holds four strings, url, jumpUrl, className and classParam, each read and written through a
 * plain getter and setter with no checks or conversion; a field that is never set stays null.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

public class ActivityModel extends BaseModel {

    private String url;
    private String jumpUrl;
    /**
     * className and classParam are stored exactly as given, and nothing in this class resolves or
     * validates them.
     */
    private String className;
    private String classParam;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassParam() {
        return classParam;
    }

    public void setClassParam(String classParam) {
        this.classParam = classParam;
    }
}
