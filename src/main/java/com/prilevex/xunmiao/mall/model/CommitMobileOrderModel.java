/*
 * Declares nothing beyond BaseModel, and commitMoblieOrder returns another type.
 */
package com.prilevex.xunmiao.mall.model;

import com.framework.core.network.entity.BaseModel;

public class CommitMobileOrderModel extends BaseModel {
}
