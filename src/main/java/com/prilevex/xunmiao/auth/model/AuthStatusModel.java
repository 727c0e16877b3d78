/*
 * Response model for the overall auth status. It holds int codes for risk, whitelist and mall
 * status, ball text and counts kept as strings, a reminder text and a BannerModel. It has no
 * logic, and every field is private with a paired getter and setter.
 */
package com.prilevex.xunmiao.auth.model;

import com.prilevex.xunmiao.bone.model.BannerModel;
import com.framework.core.network.entity.BaseModel;

public class AuthStatusModel extends BaseModel {

    /**
     * Int codes read as 0 when the response leaves them out.
     */
    private int riskStatus;
    /**
     * 白名单
     */
    private int whiteRisk;
    /**
     * 商城认证状态
     */
    private int mallStatus;

    private String ballDesc;

    /**
     * The counts are strings, so callers must parse them before doing arithmetic, and parsing
     * fails on empty or non-numeric text.
     */
    private String ballNum;

    /**
     * 总球数
     */
    private String ballAllNum;

    /**
     * 小Tip
     */
    private String reminder;


    /**
     * This is null when no banner has been set.
     */
    private BannerModel banner;


    public int getRiskStatus() {
        return riskStatus;
    }

    public void setRiskStatus(int riskStatus) {
        this.riskStatus = riskStatus;
    }

    public int getWhiteRisk() {
        return whiteRisk;
    }

    public void setWhiteRisk(int whiteRisk) {
        this.whiteRisk = whiteRisk;
    }

    public int getMallStatus() {
        return mallStatus;
    }

    public void setMallStatus(int mallStatus) {
        this.mallStatus = mallStatus;
    }

    public String getBallDesc() {
        return ballDesc;
    }

    public void setBallDesc(String ballDesc) {
        this.ballDesc = ballDesc;
    }

    public String getBallNum() {
        return ballNum;
    }

    public void setBallNum(String ballNum) {
        this.ballNum = ballNum;
    }

    public String getBallAllNum() {
        return ballAllNum;
    }

    public void setBallAllNum(String ballAllNum) {
        this.ballAllNum = ballAllNum;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public BannerModel getBanner() {
        return banner;
    }

    public void setBanner(BannerModel banner) {
        this.banner = banner;
    }
}
