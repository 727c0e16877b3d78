/*
 * Empty BaseModel subclass: it declares no fields or methods of its own.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;

public class OrderListModel extends BaseModel {
}
