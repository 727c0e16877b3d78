/*
 * Holds the getSigninInfo response behind the daily sign-in display: the remaining cycle, the rule
 * text, whether the user has signed in, and the streak count.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class SignInfoModel extends BaseModel {

    private String cycle; //距离结束周期
    private String ruleSignin;   //规则描述
    /**
     * isSignin is a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    private String isSignin;    //是否签到
    private BigDecimal seriesCount;      //连续签到次数

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getIsSignin() {
        return isSignin;
    }

    public void setIsSignin(String isSignin) {
        this.isSignin = isSignin;
    }

    public String getRuleSignin() {
        return ruleSignin;
    }

    public void setRuleSignin(String ruleSignin) {
        this.ruleSignin = ruleSignin;
    }

    public BigDecimal getSeriesCount() {
        return seriesCount;
    }

    public void setSeriesCount(BigDecimal seriesCount) {
        this.seriesCount = seriesCount;
    }
}
