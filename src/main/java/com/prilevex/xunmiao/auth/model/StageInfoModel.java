/*
 * Response model listing per-stage verification states as int codes: real name, card binding, zm,
 * contacts, mobile, company, mall and two further platform statuses. It holds no logic, and all
 * nine fields are private with one getter and one setter each. Any field absent from the response
 * reads as 0, so callers cannot tell a missing value apart from a zero code.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class StageInfoModel extends BaseModel {

    /**  实名认证状态   */
    private int realnameStatus;

    /**   绑卡状态    */
    private int bindCard;

    /**  芝麻认证  */
    private int zmStatus;

    /**
     * 联系人认证
     */
    private int contactsStatus;

    /**
     * No comment marks this field; like the rest it is a bare int code whose values are not
     * defined in this class.
     */
    private int mobileStatus;

    /**
     * 工作信息认证
     */
    private int companyStatus;

    /**
     * 淘宝认证
     */
    private int taobaoStatus;

    /**
     * 京东认证
     */
    private int jingdongStatus;

    /**
     * 商城认证状态
     */
    private int mallStatus;

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(int realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    /**
     * bindCard lacks the Status suffix the other fields use, so its accessors are getBindCard and
     * setBindCard, and any mapping by property name must use bindCard.
     */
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

    public int getContactsStatus() {
        return contactsStatus;
    }

    public void setContactsStatus(int contactsStatus) {
        this.contactsStatus = contactsStatus;
    }

    public int getMobileStatus() {
        return mobileStatus;
    }

    public void setMobileStatus(int mobileStatus) {
        this.mobileStatus = mobileStatus;
    }

    public int getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(int companyStatus) {
        this.companyStatus = companyStatus;
    }

    public int getTaobaoStatus() {
        return taobaoStatus;
    }

    public void setTaobaoStatus(int taobaoStatus) {
        this.taobaoStatus = taobaoStatus;
    }

    public int getJingdongStatus() {
        return jingdongStatus;
    }

    public void setJingdongStatus(int jingdongStatus) {
        this.jingdongStatus = jingdongStatus;
    }

    public int getMallStatus() {
        return mallStatus;
    }

    public void setMallStatus(int mallStatus) {
        this.mallStatus = mallStatus;
    }

}
