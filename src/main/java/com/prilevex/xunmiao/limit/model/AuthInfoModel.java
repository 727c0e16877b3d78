/*
 * Holds the response of LimitQApi.getAuthInfo: three text fields and four integer status fields,
 * each read and written only through its plain getter and setter.
 */
package com.prilevex.xunmiao.limit.model;

import com.framework.core.network.entity.BaseModel;

public class AuthInfoModel extends BaseModel {

    /**
     * The String fields stay null until a setter or deserializer assigns them.
     */
    private String authResult;

    private String authRed;

    private String authTips;// 认证结果提示

    /**
     * The int status fields read 0 until set, so a caller cannot tell a value absent from the
     * response from an explicit 0; any numeric meaning of these codes is decided by the code that
     * reads them.
     */
    private int facesStatus;

    private int bindCard;

    private int zmStatus;

    private int currentAuthStatus;


    public String getAuthResult() {
        return authResult;
    }

    public void setAuthResult(String authResult) {
        this.authResult = authResult;
    }

    public String getAuthRed() {
        return authRed;
    }

    public void setAuthRed(String authRed) {
        this.authRed = authRed;
    }

    public String getAuthTips() {
        return authTips;
    }

    public void setAuthTips(String authTips) {
        this.authTips = authTips;
    }

    public int getFacesStatus() {
        return facesStatus;
    }

    public void setFacesStatus(int facesStatus) {
        this.facesStatus = facesStatus;
    }

    public int getBindCard() {
        return bindCard;
    }

    public void setBindCard(int bindCard) {
        this.bindCard = bindCard;
    }

    public int getZmStatus() {
        return zmStatus;
    }

    public void setZmStatus(int zmStatus) {
        this.zmStatus = zmStatus;
    }

    public int getCurrentAuthStatus() {
        return currentAuthStatus;
    }

    public void setCurrentAuthStatus(int currentAuthStatus) {
        this.currentAuthStatus = currentAuthStatus;
    }
}
