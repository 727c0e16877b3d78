/*
 * Plain bean with a no-argument constructor, getters and setters, so a JSON parser can fill it
 * from the version-check reply. As a BaseModel it is also Serializable.
 */
package com.framework.core.update;

import com.framework.core.network.entity.BaseModel;

/**
 * The newest app version the server offers: its number, name, notes, apk url and whether it is
 * forced (isForce 1).
 */
public class VersionInfo extends BaseModel {

    private int version;
    private String versionName;
    private String description;
    private String appUrl;
    /**
     * Compare against 1 to detect a forced update. The default 0 left by a missing field means not
     * forced.
     */
    private int isForce;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }
}
