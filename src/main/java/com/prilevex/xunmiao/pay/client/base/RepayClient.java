/*
 * Base class for repayment options that keeps the string value and bases equality on it, so
 * options can be matched by that value alone.
 */
package com.prilevex.xunmiao.pay.client.base;

public abstract class RepayClient<T> implements IRepayClient<T>{
    private String value;

    @Override
    public IRepayClient withValue(String value) {
        return setValue(value);
    }

    public RepayClient setValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        // Two RepayClient instances are equal when their value strings match; any other object
        // falls back to Object.equals, which is identity here.
        if(o instanceof RepayClient){
            return ((RepayClient)o).getValue().equals(value);
        }
        return super.equals(o);
    }
}
