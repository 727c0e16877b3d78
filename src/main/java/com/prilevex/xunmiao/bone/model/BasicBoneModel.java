/*
 * Holds the borrow home-page response from getBorrowHomePage: scrolling tips, banners, a marquee
 * string, two status blocks and a limit reminder, each behind a plain getter and setter pair with
 * no defaults.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class BasicBoneModel extends BaseModel {

    /**
     * Lists and nested models are stored as received, so any of them can be null when the response
     * leaves it out; callers must check before iterating or reading into them.
     */
    private List<BoneTipsModel> scrollbarList;//借钱首页滚动信息

    private List<BannerModel> bannerList;//借钱首页banner

    private String lender;//现金贷首页提现还款跑马灯

    private BoneStatusModel statusInfo;//现金贷额度信息
    /**
     * This status block has its own type, separate from statusInfo, and nothing here ties the two
     * together or picks which one applies.
     */
    private BoneWhiteStatusModel whiteStatusInfo;

    private String underReminder;//额度提示

    public List<BannerModel> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerModel> bannerList) {
        this.bannerList = bannerList;
    }

    public String getLender() {
        return lender;
    }

    public void setLender(String lender) {
        this.lender = lender;
    }

    public List<BoneTipsModel> getScrollbarList() {
        return scrollbarList;
    }

    public void setScrollbarList(List<BoneTipsModel> scrollbarList) {
        this.scrollbarList = scrollbarList;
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

    public String getUnderReminder() {
        return underReminder;
    }

    public void setUnderReminder(String underReminder) {
        this.underReminder = underReminder;
    }
}
