/*
 * Carries an order status through the event base class; the status may be cancel, receive, refund
 * or refund-cancel, and is null until set.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

public class OrderEvent extends LSDEvent {

    private OrderEnum orderStatus;

    public OrderEnum getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderEnum orderStatus) {
        this.orderStatus = orderStatus;
    }

    public enum OrderEnum {
        CANCEL,
        RECEIVE,
        REFUND,
        REFUNDCANCEL
    }
}
