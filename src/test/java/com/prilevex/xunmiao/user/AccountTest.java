/*
 * Covers the account screens against the backend: changing the login password, logging out, the
 * settings links, the update check, the hotline, and the chat opened by an H5 protocol broadcast.
 * Passwords are compared as MD5Util.md5 of the plain text, both in the backend's user record and
 * in the Account held by SharedInfo, so a change must show in both places. Tests that need a
 * session call login first, while settings starts logged out.
 */
package com.prilevex.xunmiao.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.update.UpdateDialog;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.prilevex.xunmiao.databinding.ActivityLsModifyPasswordBinding;
import com.prilevex.xunmiao.user.ui.LSFeedbackActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.user.ui.LSModifyPasswordActivity;
import com.prilevex.xunmiao.user.ui.LSSettingActivity;
import com.prilevex.xunmiao.user.ui.LSVersionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.xiaoneng.activity.ChatActivity;

/** J15, J16, J29–J32: change password, logout, settings, version, hotline, online chat. */
public class AccountTest extends UserTest {

    /**
     * Starts a fresh password screen on each call and submits the two fields as typed.
     */
    private void changePassword(String oldPwd, String newPwd) {
        ActivityLsModifyPasswordBinding b = binding(start(LSModifyPasswordActivity.class));
        b.oldPasswordInput.setText(oldPwd);
        b.newPasswordInput.setText(newPwd);
        click(b.submitButton);
    }

    @Test // J15: what is typed stays hidden until its 显示密码 box is ticked
    public void changeLoginPassword() {
        login();
        ActivityLsModifyPasswordBinding b = binding(start(LSModifyPasswordActivity.class));
        b.oldPasswordInput.setText(PASSWORD);
        b.newPasswordInput.setText("new12345");
        settle();
        // Until the box is ticked the new password is masked by PasswordTransformationMethod;
        // ticking it swaps in HideReturnsTransformationMethod, which shows the text.
        assertTrue(b.newPasswordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(b.checkBoxShowNew.isShown());
        click(b.checkBoxShowNew);
        assertTrue(b.newPasswordInput.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(b.submitButton);
        assertEquals("密码修改成功", toast());
        // The new password must reach both the server record and the locally stored account as the
        // same md5.
        assertEquals(MD5Util.md5("new12345"), backend.user(PHONE).getString("password"));
        assertEquals(MD5Util.md5("new12345"), SharedInfo.getInstance().get(Account.class).getValue1());
    }

    @Test // a wrong old password changes nothing
    public void wrongOldPassword() {
        login();
        changePassword("other123", "new12345");
        assertEquals("原密码错误", toast());
        // The stored md5 is still the one for PASSWORD.
        assertEquals(MD5Util.md5(PASSWORD), backend.user(PHONE).getString("password"));
    }

    @Test // J16
    public void logout() {
        login();
        Activity setting = start(LSSettingActivity.class);
        tap(setting, "退出登录");
        // Logout clears the token on the backend as well as the local session.
        assertNull(backend.user(PHONE).getString("token"));
        assertFalse(LSConfig.isLoggedIn());
        // After logout the stored account's phone is the device uuid, not the user's number.
        assertEquals(InfoUtils.getUuid(), SharedInfo.getInstance().get(Account.class).getPhone());
    }

    @Test // J29: logged out the settings lead to the login, logged in to feedback and version
    public void settings() {
        Activity setting = start(LSSettingActivity.class);
        tap(setting, "意见反馈");
        assertEquals(LSLoginNewActivity.class.getName(), started(setting).getComponent().getClassName());
        login();
        // The settings screen is started again after login, and feedback then leads to its own
        // screen instead of the login.
        setting = start(LSSettingActivity.class);
        tap(setting, "意见反馈");
        assertEquals(LSFeedbackActivity.class.getName(), started(setting).getComponent().getClassName());
        tap(setting, "版本检查");
        assertEquals(LSVersionActivity.class.getName(), started(setting).getComponent().getClassName());
    }

    @Test // J30: the manual update check offers the backend's newer version
    public void updateCheck() {
        tap(start(LSVersionActivity.class), "检查更新");
        // The latest dialog must be an UpdateDialog, and it must still be showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test // J31: the version screen dials the hotline
    public void hotline() {
        Activity version = start(LSVersionActivity.class);
        tap(version, "拨打客服电话");
        Intent dial = started(version);
        // ACTION_DIAL only puts the number into the dialer, so no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test // J32: the H5 "contact customer service" protocol opens the chat screen
    public void onlineChat() {
        login();
        Activity setting = start(LSSettingActivity.class);
        // The protocol arrives as a broadcast through LSConfig's broadcast manager; settle
        // delivers it, and the chat screen is started from the settings screen that is showing.
        LSConfig.getBroadcastManager().sendBroadcast(new Intent("native_protocol_action")
                .putExtra("native_protocol_name", "APP_CONTACT_CUSTOMER"));
        settle();
        assertEquals(ChatActivity.class.getName(), started(setting).getComponent().getClassName());
    }
}
