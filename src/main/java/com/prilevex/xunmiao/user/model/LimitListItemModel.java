/*
 * Empty BaseModel subclass with no fields or methods of its own.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

public class LimitListItemModel extends BaseModel {
}
