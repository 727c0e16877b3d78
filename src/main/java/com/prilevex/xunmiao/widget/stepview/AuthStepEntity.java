/*
 * Holds the label text for one step of the authentication step row; the text is given at
 * construction and can be replaced through the setter.
 */
package com.prilevex.xunmiao.widget.stepview;

import com.framework.core.network.entity.BaseModel;

public class AuthStepEntity extends BaseModel {
    private String stepText;

    public AuthStepEntity(String stepText) {
        this.stepText = stepText;
    }

    public String getStepText() {
        return stepText;
    }

    public void setStepText(String stepText) {
        this.stepText = stepText;
    }

}
