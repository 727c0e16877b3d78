/*
 * Carries data for a limit screen: a banner list, four text fields and four integer status fields,
 * each reached only through its getter and setter, with no checks or derived values.
 */
package com.prilevex.xunmiao.limit.model;

import com.prilevex.xunmiao.bone.model.BannerModel;
import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class LimitModel extends BaseModel {



    /**
     * The setter stores the given list reference and the getter returns that same reference, so a
     * caller that edits the returned list changes this model; it is null until set.
     */
    private List<BannerModel> bannerList;

    /**
     * Held as text, so any caller that needs a number must parse it.
     */
    private String ballNum;

    private String reminder;

    /**
     * borrowDays, riskStatus, faceStatus and bindCardStatus are ints that read 0 until set, so 0
     * also stands for a missing value.
     */
    private int borrowDays;

    private int riskStatus;

    private String ballDesc;

    private String barreDesc;

    private int faceStatus;

    private int bindCardStatus;

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getBallNum() {
        return ballNum;
    }

    public int getBorrowDays() {
        return borrowDays;
    }

    public void setBorrowDays(int borrowDays) {
        this.borrowDays = borrowDays;
    }

    public void setBallNum(String ballNum) {
        this.ballNum = ballNum;
    }

    public List<BannerModel> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerModel> bannerList) {
        this.bannerList = bannerList;
    }

    public int getRiskStatus() {
        return riskStatus;
    }

    public void setRiskStatus(int riskStatus) {
        this.riskStatus = riskStatus;
    }

    public String getBallDesc() {
        return ballDesc;
    }

    public void setBallDesc(String ballDesc) {
        this.ballDesc = ballDesc;
    }

    public String getBarreDesc() {
        return barreDesc;
    }

    public void setBarreDesc(String barreDesc) {
        this.barreDesc = barreDesc;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public int getBindCardStatus() {
        return bindCardStatus;
    }

    public void setBindCardStatus(int bindCardStatus) {
        this.bindCardStatus = bindCardStatus;
    }
}
