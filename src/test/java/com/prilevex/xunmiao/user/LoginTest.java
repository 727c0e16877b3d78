/*
 * Walks the login paths against the backend: SMS-code login, which also registers a new number,
 * password login on a known device and on a new one, the login ad, registration, and the password
 * reset. Codes are never typed from memory; each is read from the backend with backend.smsCode
 * under its kind string before it is entered. assertLoggedIn ties the local session to the server:
 * LSConfig must report logged in, and the stored Account must carry the phone and the backend's
 * current token.
 */
package com.prilevex.xunmiao.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.framework.core.config.LSConfig;
import com.framework.core.databinding.AppbarBinding;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.prilevex.xunmiao.databinding.ActivityLsCheckLoginBinding;
import com.prilevex.xunmiao.databinding.ActivityLsForgetPasswordBinding;
import com.prilevex.xunmiao.databinding.ActivityLsLoginBinding;
import com.prilevex.xunmiao.databinding.ActivityLsLoginNewBinding;
import com.prilevex.xunmiao.databinding.ActivityLsRegisterBinding;
import com.prilevex.xunmiao.user.ui.LSCheckLoginActivity;
import com.prilevex.xunmiao.user.ui.LSForgetPasswordActivity;
import com.prilevex.xunmiao.user.ui.LSLoginActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.user.ui.LSRegisterActivity;
import com.prilevex.xunmiao.web.HTML5WebView;

import org.junit.Test;

/** J09–J14: SMS-code and password login, the login ad, register, the new-device check, the forgotten password. */
public class LoginTest extends UserTest {

    /**
     * value2 of the stored account must equal the backend user's token, so a stale or foreign
     * session fails.
     */
    private void assertLoggedIn(String phone) {
        assertTrue(LSConfig.isLoggedIn());
        Account account = SharedInfo.getInstance().get(Account.class);
        assertEquals(phone, account.getPhone());
        assertEquals(backend.user(phone).getString("token"), account.getValue2());
    }

    @Test // J09: a new phone logs in with its SMS code and is registered on the way
    public void smsCodeLogin() {
        LSLoginNewActivity screen = start(LSLoginNewActivity.class);
        ActivityLsLoginNewBinding b = binding(screen);
        b.phoneEdit.setText("13900000009");
        // tap finds the view by its text, and the toast confirms the code was sent before it is
        // read back.
        tap(screen, "获取验证码");
        assertEquals("验证码已发送", toast());
        // Clicked while the code field is still empty, this asks for the code.
        click(b.getCodeButton);
        assertEquals("请输入验证码", toast());
        b.passwordEdit.setText(backend.smsCode("13900000009", "SL"));
        tap(screen, "登录");
        assertLoggedIn("13900000009");
        // The login screen closes itself once the user is logged in.
        assertTrue(screen.isFinishing());
    }

    @Test // the phone checks of the login screens
    public void phoneChecks() {
        ActivityLsLoginNewBinding b = binding(start(LSLoginNewActivity.class));
        click(b.loginButton);
        assertEquals("请输入手机号", toast());
        b.phoneEdit.setText("1390000");
        click(b.loginButton);
        // Seven digits fail the format check on the screen, so no code is issued for that number,
        // and smsCode returns null.
        assertEquals("请输入正确的手机号", toast());
        assertEquals(null, backend.smsCode("1390000", "SL"));
    }

    @Test // J10
    public void loginAdOpensItsPage() {
        LSLoginActivity screen = start(LSLoginActivity.class);
        ActivityLsLoginBinding b = binding(screen);
        // The ad image must be visible before it is clicked.
        assertEquals(View.VISIBLE, b.loginImage.getVisibility());
        click(b.loginImage);
        Intent page = started(screen);
        assertEquals(HTML5WebView.class.getName(), page.getComponent().getClassName());
        // The ad opens its page in HTML5WebView, with the URL passed as baseURL.
        assertEquals("https://api.example/h5/newUser.html", page.getStringExtra("baseURL"));
    }

    /** the new login page's right text leads to the password login */
    private LSLoginActivity passwordLogin(String password) {
        LSLoginNewActivity first = start(LSLoginNewActivity.class);
        // The app bar's right text on the new login screen starts the password login, and follow
        // takes the screen it started.
        click(((AppbarBinding) field(first, "appbar")).rightText);
        LSLoginActivity screen = (LSLoginActivity) follow(first);
        ActivityLsLoginBinding b = binding(screen);
        b.phoneEdit.setText(PHONE);
        b.passwordEdit.setText(password);
        tap(screen, "登录");
        // Returned so that callers can follow whatever the login started next.
        return screen;
    }

    @Test // J11: on the device of the last login the password logs in at once
    public void passwordLoginOnKnownDevice() {
        // With this device's uuid recorded as the last login, the password logs in at once, with
        // no SMS check.
        backend.user(PHONE).put("uuid", InfoUtils.getUuid());
        passwordLogin(PASSWORD);
        assertLoggedIn(PHONE);
    }

    @Test // the password checks: format on the screen, then the stored md5
    public void passwordChecks() {
        // 12 is rejected by the screen's 6–18 rule before any request; wrong123 passes the format
        // but fails against the stored md5.
        passwordLogin("12");
        assertEquals("请输入6-18位数字、字母组合的密码", toast());
        passwordLogin("wrong123");
        assertEquals("密码错误", toast());
        assertFalse(LSConfig.isLoggedIn());
    }

    @Test // J13: a new device confirms the password login with an SMS code
    public void newDeviceConfirmsBySms() {
        // Because the user's uuid is not this device's, the password login moves on to
        // LSCheckLoginActivity instead of logging in.
        Activity check = follow(passwordLogin(PASSWORD));
        assertTrue(check instanceof LSCheckLoginActivity);
        assertFalse(LSConfig.isLoggedIn());
        ActivityLsCheckLoginBinding b = binding(check);
        // The SMS code under L is typed into phoneInput.
        b.phoneInput.setText(backend.smsCode(PHONE, "L"));
        tap(check, "登录");
        assertLoggedIn(PHONE);
        // Confirming stores this device's uuid on the user, so the next password login counts as a
        // known device.
        assertEquals(InfoUtils.getUuid(), backend.user(PHONE).getString("uuid"));
    }

    @Test // J12: register with an SMS code, then logged in at once
    public void registerAndLogIn() {
        LSRegisterActivity screen = start(LSRegisterActivity.class);
        ActivityLsRegisterBinding b = binding(screen);
        b.mobileEditText.setText("13900000012");
        tap(screen, "获取验证码");
        b.inputEditText.setText(backend.smsCode("13900000012", "R"));
        b.passwordEditText.setText("abc12345");
        tap(screen, "注册");
        // Registration stores the md5 of the plain password and logs the user in without another
        // step.
        assertEquals(MD5Util.md5("abc12345"), backend.user("13900000012").getString("password"));
        assertLoggedIn("13900000012");
    }

    @Test // J14: reset the login password by SMS code, then logged in with the new one
    public void forgottenPassword() {
        login();
        // The device is marked as known, as in passwordLoginOnKnownDevice, before the reset.
        backend.user(PHONE).put("uuid", InfoUtils.getUuid());
        LSForgetPasswordActivity screen = start(LSForgetPasswordActivity.class);
        ActivityLsForgetPasswordBinding b = binding(screen);
        tap(screen, "获取验证码");
        b.accountInput.setText(backend.smsCode(PHONE, "F"));
        b.passwordInput.setText("xyz98765");
        tap(screen, "重置密码");
        // The reset replaces the stored md5 and leaves the user logged in with the backend's
        // current token.
        assertEquals(MD5Util.md5("xyz98765"), backend.user(PHONE).getString("password"));
        assertLoggedIn(PHONE);
    }
}
