/*
 * Response model describing a user's verification state: a real name and an ID number, plus int
 * flags for bank card, whitelist, zm and face checks and for whether a pay password is set. It
 * holds only getters and setters, and no meaning for the int codes is defined here.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class AuthInfoModel extends BaseModel {

    /**
     * 银行卡状态
     */
    public int bankStatus;

    /**
     * 真实姓名
     */
    public String realName;

    /**
     * 身份证号
     */
    public String idNumber;

    /**
     * 白名单
      */
    public int whiteRisk;

    /**
     * Like the other status fields, these are bare int codes that read as 0 when unset.
     */
    public int zmStatus;

    public int faceStatus;

    /**    是否已设置支付密码   */
    private int isSetPayPassword ;

    public String getIdNumber() {

        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public int getBankStatus() {
        return bankStatus;
    }

    public void setBankStatus(int bankStatus) {
        this.bankStatus = bankStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public int getZmStatus() {
        return zmStatus;
    }

    public void setZmStatus(int zmStatus) {
        this.zmStatus = zmStatus;
    }

    public int getWhiteRisk() {
        return whiteRisk;
    }

    public void setWhiteRisk(int whiteRisk) {
        this.whiteRisk = whiteRisk;
    }

    public int getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public void setIsSetPayPassword(int isSetPayPassword) {
        this.isSetPayPassword = isSetPayPassword;
    }
}
