/*
 * Holds the full view of one goods order inside a single orderInfo wrapper, so every read goes
 * through getOrderInfo, and that wrapper may be null when absent. OrderInfoBean groups the order
 * number, two int statuses, the consignee, a one-string address, the goods, three BigDecimal
 * amounts, a stage title and list, and five long timestamps. No field is derived from another, and
 * all are plain getters and setters.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;
import com.prilevex.xunmiao.bone.model.GoodsModel;

import java.math.BigDecimal;
import java.util.List;

public class GoodsOrderDetailModel extends BaseModel {

    private OrderInfoBean orderInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public static class OrderInfoBean extends BaseModel {
        /**
         * orderNo is a String and is kept apart from the orderId fields of GenerateOrderModel and
         * GoodsOrderItemModel.
         */
        private String orderNo;
        private int status;
        /**
         * status and afterSaleStatus are separate ints, so an order has both at once. Their values
         * are not defined here.
         */
        private int afterSaleStatus;
        private String statusDesc;
        private String statusPrompt;
        private String consignee;
        private String mobile;
        /**
         * address is one string here, unlike the split fields of AddressItemModel.
         */
        private String address;
        private GoodsModel goodsInfo;
        /**
         * The three amounts are BigDecimal. Compare them with compareTo, since equals also checks
         * scale and treats 1.0 and 1.00 as different. No relation between them is enforced here.
         */
        private BigDecimal totalGoodsAmount;
        private BigDecimal couponAmount;
        private BigDecimal totalAmount;
        private String stageTitle;
        /**
         * stageList is null when absent. stageTitle is kept separately and does not depend on it.
         */
        private List<StageModel> stageList;
        /**
         * Each gmt field is a primitive long, so a missing time reads 0. Check for 0 before
         * formatting one as a date.
         */
        private long gmtCreate;
        private long gmtPay;
        private long gmtDeliver;
        private long gmtTakeOver;
        private long gmtClose;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAfterSaleStatus() {
            return afterSaleStatus;
        }

        public void setAfterSaleStatus(int afterSaleStatus) {
            this.afterSaleStatus = afterSaleStatus;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getStatusPrompt() {
            return statusPrompt;
        }

        public void setStatusPrompt(String statusPrompt) {
            this.statusPrompt = statusPrompt;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public GoodsModel getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsModel goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public BigDecimal getTotalGoodsAmount() {
            return totalGoodsAmount;
        }

        public void setTotalGoodsAmount(BigDecimal totalGoodsAmount) {
            this.totalGoodsAmount = totalGoodsAmount;
        }

        public BigDecimal getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(BigDecimal couponAmount) {
            this.couponAmount = couponAmount;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getStageTitle() {
            return stageTitle;
        }

        public void setStageTitle(String stageTitle) {
            this.stageTitle = stageTitle;
        }

        public List<StageModel> getStageList() {
            return stageList;
        }

        public void setStageList(List<StageModel> stageList) {
            this.stageList = stageList;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtPay() {
            return gmtPay;
        }

        public void setGmtPay(long gmtPay) {
            this.gmtPay = gmtPay;
        }

        public long getGmtDeliver() {
            return gmtDeliver;
        }

        public void setGmtDeliver(long gmtDeliver) {
            this.gmtDeliver = gmtDeliver;
        }

        public long getGmtTakeOver() {
            return gmtTakeOver;
        }

        public void setGmtTakeOver(long gmtTakeOver) {
            this.gmtTakeOver = gmtTakeOver;
        }

        public long getGmtClose() {
            return gmtClose;
        }

        public void setGmtClose(long gmtClose) {
            this.gmtClose = gmtClose;
        }
    }
}
