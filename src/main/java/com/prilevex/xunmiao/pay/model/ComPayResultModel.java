/*
 * Empty BaseModel subclass; ComplexPayment uses it as its result type.
 */
package com.prilevex.xunmiao.pay.model;

import com.framework.core.network.entity.BaseModel;

public class ComPayResultModel extends BaseModel {
}
