/*
 * Declares nothing beyond BaseModel; it has no fields or methods.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class PhoneOperatorModel extends BaseModel {
}
