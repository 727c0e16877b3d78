/*
 * Carries a cashier payment outcome, a PayResult plus optional request and record ids, as a
 * BaseResp so it can reach an IWXAPIEventHandler; PayResultHandler builds it from an intent whose
 * pay_channel extra is yjzf.
 */
package com.calmeto.cashierandroid.result;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.calmeto.cashierandroid.ssl.PayResult;

/**
 * 收银台支付结果
 */
public class PaymentResp extends BaseResp {
    private String requestid;
    private String recordid;

    private PayResult baseResp;

    /**
     * Leaves requestid and recordid null.
     */
    public PaymentResp(PayResult baseResp) {
        this.baseResp = baseResp;
    }

    public PaymentResp(String requestid, String recordid, PayResult baseResp) {
        this.requestid = requestid;
        this.recordid = recordid;
        this.baseResp = baseResp;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public String getRequestid() {
        return requestid;
    }

    public void setRequestid(String requestid) {
        this.requestid = requestid;
    }

    @Override
    public int getType() {
        // Fixed type, different from the 48 that AlipayStatusResp reports.
        return 64;
    }

    @Override
    public boolean checkArgs() {
        return false;
    }

    public PayResult getBaseResp() {
        return baseResp;
    }
}
