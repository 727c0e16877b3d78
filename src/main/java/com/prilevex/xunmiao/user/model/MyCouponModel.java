/*
 * Holds one coupon: id, name, amount, start and end values, a status and its use rule, with plain
 * getters and setters.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class MyCouponModel extends BaseModel {

    private long rid;
    private String name;
    /**
     * An exact decimal that is null until set; compare it with compareTo rather than equals.
     */
    private BigDecimal amount;
    /**
     * Numeric longs, unlike the string times in other models; no unit or time zone is fixed here,
     * and both read 0 when unset.
     */
    private long gmtStart;
    private long gmtEnd;
    /**
     * An int code that is 0 when unset; its values are not defined here.
     */
    private int status;
    private String useRule;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public long getGmtStart() {
        return gmtStart;
    }

    public void setGmtStart(long gmtStart) {
        this.gmtStart = gmtStart;
    }

    public long getGmtEnd() {
        return gmtEnd;
    }

    public void setGmtEnd(long gmtEnd) {
        this.gmtEnd = gmtEnd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }
}
