/*
 * Carries the borrow confirmation data from getConfirmBorrowInfoV1. This covers amounts and terms,
 * the receiving bank card, verification and binding flags, user identity fields, loan purposes
 * and, for instalment purchases, the chosen item, its price and a list of items. It is a plain
 * holder of getter and setter pairs with no logic or defaults of its own, so every value is
 * exactly what was set, null included.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

public class BoneConfirmModel extends BaseModel {


    /**
     * Amounts, days and planRepayDay are kept as Strings, not numbers. The model does no parsing,
     * so a caller doing arithmetic must convert them and handle an empty or malformed value
     * itself.
     */
    private String amount;//债务总额
    private String borrowDays;//借款时长
    private String serviceAmount;//服务费

    private String bankCard;//银行卡号
    private String banKName;//银行卡名称
    private String arrivalAmount;//实到账
    /**
     * These four status ints have no codes defined here. As primitives they read 0 when never set,
     * so an absent flag looks the same as an explicit 0.
     */
    private int authStatus;
    private int whiteStatus;
    private int idNumberStatus;
    private int faceStatus;
    private int isBind;//是否绑定扣款银行卡
    private String realName;//用户真实姓名
    private String idNumber;//身份证号码
    /**
     * Unlike the int flags around it, isPromote is a String, so checking it means a string
     * comparison, and it can be null.
     */
    private String isPromote;//是否有升额

    private String planRepayDay;//结算日

    private int borrowType;//分期借款
    private List<String> borrowApplications;//借款用途

    /**
     * Because an unset int is also 0, a response that leaves out zmStatus is treated the same as
     * one with no score.
     */
    private int zmStatus;//0 - 没有芝麻信用分, 1 - 有芝麻信用分

    private int isSetPwd;//是否设置交易密码 0为否  1为是

    //分期商品
    private Merchandise goodDto;//商品详情
    /**
     * getGoodPrice returns the field as is, so it is null when unset, unlike the zero-defaulting
     * amount getters in BillItemModel.
     */
    private BigDecimal goodPrice;//商品售卖价
    /**
     * goodDto holds one item and goodsDtoList holds several; they are separate fields, and nothing
     * here keeps them in step or ties goodPrice to either one.
     */
    private List<Merchandise> goodsDtoList;//商品列表

    //银行icon
    private String bankIcon;

    private String warmPrompt;

    public String getIsPromote() {
        return isPromote;
    }

    public void setIsPromote(String isPromote) {
        this.isPromote = isPromote;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBorrowDays() {
        return borrowDays;
    }

    public void setBorrowDays(String borrowDays) {
        this.borrowDays = borrowDays;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBanKName() {
        return banKName;
    }

    public void setBanKName(String banKName) {
        this.banKName = banKName;
    }

    public String getArrivalAmount() {
        return arrivalAmount;
    }

    public void setArrivalAmount(String arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getWhiteStatus() {
        return whiteStatus;
    }

    public void setWhiteStatus(int whiteStatus) {
        this.whiteStatus = whiteStatus;
    }

    public int getIdNumberStatus() {
        return idNumberStatus;
    }

    public void setIdNumberStatus(int idNumberStatus) {
        this.idNumberStatus = idNumberStatus;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public int getIsSetPwd() {
        return isSetPwd;
    }

    public void setIsSetPwd(int isSetPwd) {
        this.isSetPwd = isSetPwd;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getWarmPrompt() {
        return warmPrompt;
    }

    public void setWarmPrompt(String warmPrompt) {
        this.warmPrompt = warmPrompt;
    }

    public int getBorrowType() {
        return borrowType;
    }

    public void setBorrowType(int borrowType) {
        this.borrowType = borrowType;
    }

    public List<String> getBorrowApplications() {
        return borrowApplications;
    }

    public void setBorrowApplications(List<String> borrowApplications) {
        this.borrowApplications = borrowApplications;
    }

    public Merchandise getGoodDto() {
        return goodDto;
    }

    public void setGoodDto(Merchandise goodDto) {
        this.goodDto = goodDto;
    }

    public BigDecimal getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(BigDecimal goodPrice) {
        this.goodPrice = goodPrice;
    }

    public int getZmStatus() {
        return zmStatus;
    }

    public void setZmStatus(int zmStatus) {
        this.zmStatus = zmStatus;
    }

    public String getPlanRepayDay() {
        return planRepayDay;
    }

    public void setPlanRepayDay(String planRepayDay) {
        this.planRepayDay = planRepayDay;
    }

    public List<Merchandise> getGoodsDtoList() {
        return goodsDtoList;
    }

    public void setGoodsDtoList(List<Merchandise> goodsDtoList) {
        this.goodsDtoList = goodsDtoList;
    }
}
