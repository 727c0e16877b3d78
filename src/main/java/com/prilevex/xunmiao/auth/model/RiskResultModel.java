/*
 * Response model carrying animationTime as a string; callers must convert it to a number before
 * using it as a timing value.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class RiskResultModel extends BaseModel {

    /**
     * 动画计时时间
     */
    private String animationTime;

    public String getAnimationTime() {
        return animationTime;
    }

    public void setAnimationTime(String animationTime) {
        this.animationTime = animationTime;
    }
}
