/*
 * checkAuth tests the borrow's BoneConfirmModel in a fixed order: ID number and face status, then
 * bank binding, then auth status. It opens the screen for the first test that fails and returns
 * false, so at most one screen is launched per call. It returns true only when all four statuses
 * match ModelEnum.Y's value.
 */
package com.prilevex.xunmiao.auth.utils;

import android.app.Activity;

import com.prilevex.xunmiao.auth.ui.LSAuthActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.bone.model.BoneConfirmModel;
import com.prilevex.xunmiao.constant.ModelEnum;

/**
 * Checks before a borrow that the user has passed every auth step it needs (real name with face,
 * bank card, credit auth) and opens the first step still missing.
 */
public class AuthUtils {

    private Activity activity;
    /**
     * LSAuthActivity.TYPE_CODE_A for the cash borrow, TYPE_CODE_B for the white-list borrow.
     */
    private int authType;

    public AuthUtils(Activity activity, int authType) {
        this.activity = activity;
        this.authType = authType;
    }

    public boolean checkAuth(BoneConfirmModel model) {
        if (ModelEnum.Y.getValue() != model.getIdNumberStatus() || ModelEnum.Y.getValue() != model.getFaceStatus()) {
            LSAuthNameActivity.start(activity);
            return false;
        }
        if (ModelEnum.Y.getValue() != model.getIsBind()) {
            LSAuthBindCardActivity.start(activity);
            return false;
        }
        // authType is used only here, to open LSAuthActivity for the matching loan type.
        if (ModelEnum.Y.getValue() != model.getAuthStatus()) {
            LSAuthActivity.start(activity, authType);
            return false;
        }
        return true;
    }
}
