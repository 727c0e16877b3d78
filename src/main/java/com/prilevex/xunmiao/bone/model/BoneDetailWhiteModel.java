/*
 * Holds the details of one borrowing record: an id, the borrow time, several money amounts, a
 * count, an order number and a list of bill items, each with a plain getter and setter. The
 * getters for borrowAmount, overdueAmount, interest and poundageAmount return BigDecimal.ZERO when
 * the field is null, so callers can add them up without a null check. The amount, billList and
 * string fields are returned exactly as stored and may be null.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

//待还款详情
public class BoneDetailWhiteModel extends BaseModel{
    private String rid;//借款ID
    /**
     * Stored as a plain long with no conversion in this class; reads 0 if never set.
     */
    private long gmtBorrow;//借款时间
    private BigDecimal amount;//借款金额
    private BigDecimal borrowAmount;//应还金额
    private BigDecimal overdueAmount;//逾期费用

    private int nper;//待还期数

    private String borrowNo;//订单号
    private BigDecimal interest;//利息服务费
    private BigDecimal poundageAmount;//手续费

    private List<BillItemModel> billList;//账单列表


    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public long getGmtBorrow() {
        return gmtBorrow;
    }

    public void setGmtBorrow(long gmtBorrow) {
        this.gmtBorrow = gmtBorrow;
    }

    /**
     * Unlike the fee getters below, there is no zero fallback, so callers must handle a null
     * amount themselves.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getBorrowAmount() {
        // A null field reads as zero here, but setBorrowAmount still stores the null, so the field
        // itself stays null.
        return borrowAmount == null ? BigDecimal.ZERO : borrowAmount;
    }

    public void setBorrowAmount(BigDecimal borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public BigDecimal getOverdueAmount() {
        return overdueAmount == null ? BigDecimal.ZERO : overdueAmount;
    }

    public void setOverdueAmount(BigDecimal overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public int getNper() {
        return nper;
    }

    public void setNper(int nper) {
        this.nper = nper;
    }

    public String getBorrowNo() {
        return borrowNo;
    }

    public void setBorrowNo(String borrowNo) {
        this.borrowNo = borrowNo;
    }

    public BigDecimal getInterest() {
        return interest == null ? BigDecimal.ZERO : interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public BigDecimal getPoundageAmount() {
        return poundageAmount == null ? BigDecimal.ZERO : poundageAmount;
    }

    public void setPoundageAmount(BigDecimal poundageAmount) {
        this.poundageAmount = poundageAmount;
    }


    /**
     * Returns the stored list reference itself, so it may be null and changes made through it
     * reach this model.
     */
    public List<BillItemModel> getBillList() {
        return billList;
    }

    public void setBillList(List<BillItemModel> billList) {
        this.billList = billList;
    }

}
