/*
 * Holds one market entry: lsmNo, lsmName, icon and link strings, three display strings for cycle,
 * rate and maximum amount, an int iconLabel and an array of labels. All are set and read through
 * plain accessors.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

public class MarketModel extends BaseModel {

    private String lsmNo;
    private String lsmName;
    private String iconUrl;
    private String linkUrl;
    /**
     * cycleDateStr, interestRateStr and maxLoanAmountStr are plain strings, so this class does no
     * parsing or number formatting.
     */
    private String cycleDateStr;
    private String interestRateStr;
    private String maxLoanAmountStr;
    private int iconLabel;
    /**
     * This is null until set, and the array may be empty or hold null entries.
     */
    private String[] marketLabel;

    public String getLsmNo() {
        return lsmNo;
    }

    public void setLsmNo(String lsmNo) {
        this.lsmNo = lsmNo;
    }

    public String getLsmName() {
        return lsmName;
    }

    public void setLsmName(String lsmName) {
        this.lsmName = lsmName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getCycleDateStr() {
        return cycleDateStr;
    }

    public void setCycleDateStr(String cycleDateStr) {
        this.cycleDateStr = cycleDateStr;
    }

    public String getInterestRateStr() {
        return interestRateStr;
    }

    public void setInterestRateStr(String interestRateStr) {
        this.interestRateStr = interestRateStr;
    }

    public String getMaxLoanAmountStr() {
        return maxLoanAmountStr;
    }

    public void setMaxLoanAmountStr(String maxLoanAmountStr) {
        this.maxLoanAmountStr = maxLoanAmountStr;
    }

    public int getIconLabel() {
        return iconLabel;
    }

    public void setIconLabel(int iconLabel) {
        this.iconLabel = iconLabel;
    }

    /**
     * Returns the stored array itself, so any change a caller makes to its elements is also seen
     * by this object.
     */
    public String[] getMarketLabel() {
        return marketLabel;
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
    public void setMarketLabel(String[] marketLabel) {
        this.marketLabel = marketLabel;
    }
}
