/*
 * Extends BaseCashierResp with the record id and TradeNotice of a trade notice, through plain
 * getters and setters.
 */
package com.calmeto.cashierandroid.result;

/**
 * 交易通知响应
 */
public class TradeNoticeResp extends BaseCashierResp {
    /**
     * Stays 0 until setRecordId is called.
     */
    private long recordId;
    private TradeNotice tradeNoticeDTO;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public TradeNotice getTradeNoticeDTO() {
        return tradeNoticeDTO;
    }

    public void setTradeNoticeDTO(TradeNotice tradeNoticeDTO) {
        this.tradeNoticeDTO = tradeNoticeDTO;
    }
}
