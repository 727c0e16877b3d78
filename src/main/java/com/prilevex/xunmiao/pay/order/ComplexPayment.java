/*
 * Abstract IPayment base that adds one thing: a result callback typed to ComPayResultModel, null
 * until setViewResultCallBack runs and protected so subclasses can read it.
 */
package com.prilevex.xunmiao.pay.order;

import com.prilevex.xunmiao.pay.base.IPayment;
import com.prilevex.xunmiao.pay.callback.IViewResultCallBack;
import com.prilevex.xunmiao.pay.model.ComPayResultModel;

/**
 * Description: 组合支付，结果由组合支付视图回传
 */
public abstract class ComplexPayment implements IPayment {
    protected IViewResultCallBack<ComPayResultModel> viewResultCallBack;

    public void setViewResultCallBack(IViewResultCallBack<ComPayResultModel> viewResultCallBack) {
        this.viewResultCallBack = viewResultCallBack;
    }
}
