/*
 * Declares a BaseModel subtype that adds no fields or behaviour of its own.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

public class BillsDetailModel extends BaseModel {
}
