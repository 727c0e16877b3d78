/*
 * Groups the data for one home screen. It holds prompt and reminder texts, yes/no style flags kept
 * as strings, a banner list and an announcement list. It also holds two nested status objects, one
 * for the ordinary borrowing flow and one for the raised-limit flow, plus a lender string and an
 * int activity flag. Every getter returns its field unchanged with no fallback, so any list,
 * string or nested object may be null until it is set.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

//骨朵首页
public class BoneModel extends BaseModel{

    private String warmPrompt;//温馨提示
    /**
     * Kept as a String, not a boolean; this class does not check which values it accepts.
     */
    private String canWhiteBorrow;//显示黄色框

    private List<com.prilevex.xunmiao.bone.model.BannerModel> bannerList;//banner列表
    private String canBorrow;//是否可借款

    /**
     * Independent of whiteStatusInfo below; this class does not require either one to be set, and
     * both may be null together.
     */
    private BoneStatusModel statusInfo;//普通订单借款流程信息
    private BoneWhiteStatusModel whiteStatusInfo;//提额订单借款流程信息
    private List<BoneTipsModel> scrollbarList;//公告数据

    private String riskRetrialRemind;//复审提醒
    private String lender;//资金方

    /**
     * Following the field note, 0 hides and 1 shows the tag; the setter accepts any int without a
     * range check.
     */
    private int isActivityQuota;//是否显示大转盘标签,0不显示 1显示
    private String underReminder;//续借提醒

    public String getCanWhiteBorrow() {
        return canWhiteBorrow;
    }

    public void setCanWhiteBorrow(String canWhiteBorrow) {
        this.canWhiteBorrow = canWhiteBorrow;
    }

    public String getWarmPrompt() {
        return warmPrompt;
    }

    public void setWarmPrompt(String warmPrompt) {
        this.warmPrompt = warmPrompt;
    }

    public List<com.prilevex.xunmiao.bone.model.BannerModel> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<com.prilevex.xunmiao.bone.model.BannerModel> bannerList) {
        this.bannerList = bannerList;
    }

    public String getCanBorrow() {
        return canBorrow;
    }

    public void setCanBorrow(String canBorrow) {
        this.canBorrow = canBorrow;
    }

    public BoneStatusModel getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(BoneStatusModel statusInfo) {
        this.statusInfo = statusInfo;
    }

    public BoneWhiteStatusModel getWhiteStatusInfo() {
        return whiteStatusInfo;
    }

    public void setWhiteStatusInfo(BoneWhiteStatusModel whiteStatusInfo) {
        this.whiteStatusInfo = whiteStatusInfo;
    }

    public List<BoneTipsModel> getScrollbarList() {
        return scrollbarList;
    }

    public void setScrollbarList(List<BoneTipsModel> scrollbarList) {
        this.scrollbarList = scrollbarList;
    }

    public String getRiskRetrialRemind() {
        return riskRetrialRemind;
    }

    public void setRiskRetrialRemind(String riskRetrialRemind) {
        this.riskRetrialRemind = riskRetrialRemind;
    }

    public String getLender() {
        return lender;
    }

    public void setLender(String lender) {
        this.lender = lender;
    }

    public int getIsActivityQuota() {
        return isActivityQuota;
    }

    public void setIsActivityQuota(int isActivityQuota) {
        this.isActivityQuota = isActivityQuota;
    }

    public String getUnderReminder() {
        return underReminder;
    }

    public void setUnderReminder(String underReminder) {
        this.underReminder = underReminder;
    }
}
