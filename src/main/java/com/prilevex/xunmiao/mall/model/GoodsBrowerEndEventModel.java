/*
 * Response type of goodsBrowerEndEvent, with no fields beyond BaseModel.
 */
package com.prilevex.xunmiao.mall.model;

import com.framework.core.network.entity.BaseModel;

public class GoodsBrowerEndEventModel extends BaseModel {
}
