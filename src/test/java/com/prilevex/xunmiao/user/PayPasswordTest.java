/*
 * Drives the pay-password screens against the test backend: the change flow types the current
 * password and then a new one, and the reset flow goes from an SMS code through an ID-number check
 * to a new password. Each flow ends by checking both the toast and the MD5 digest the backend
 * stores for RICH, so a pass shows the new password reached the server and not only the screen.
 */
package com.prilevex.xunmiao.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.framework.core.utils.encryption.MD5Util;
import com.prilevex.xunmiao.databinding.ActivityLsPayIdVerifyBinding;
import com.prilevex.xunmiao.databinding.ActivityLsPayPwdSecurityCodeBinding;
import com.prilevex.xunmiao.databinding.ActivityLsSetupPayPasswordBinding;
import com.prilevex.xunmiao.user.ui.LSPayPwdIdVerifyActivity;
import com.prilevex.xunmiao.user.ui.LSPayPwdSecurityCodeActivity;
import com.prilevex.xunmiao.user.ui.LSSetupPayPasswordActivity;

import org.junit.Test;

/** J25–J27: change the pay password, and reset a forgotten one by SMS code and ID number. */
public class PayPasswordTest extends UserTest {

    /**
     * Feeds the password one digit at a time through the pay box's inputNumber and settles only
     * after the last digit. It works on any screen bound to the setup-password layout, so it
     * serves both the old-password and the new-password steps.
     */
    private void type(Activity screen, String pwd) {
        ActivityLsSetupPayPasswordBinding b = binding(screen);
        for (char c : pwd.toCharArray()) {
            b.payEditText.inputNumber(String.valueOf(c));
        }
        settle();
    }

    @Test // J25: the old pay password, then the new one
    public void changePayPassword() {
        loginAs(RICH);
        Activity old = start(LSSetupPayPasswordActivity.class);
        // the key grid lays out again after its data changed
        GridView keys = find(old, GridView.class);
        keys.layout(0, 0, 720, 480);
        ((BaseAdapter) keys.getAdapter()).notifyDataSetChanged();
        keys.layout(0, 0, 720, 480);
        // The first screen takes the current password PAY_PWD, and the screen follow returns from
        // it takes the new one.
        type(old, PAY_PWD);
        type(follow(old), "654321");
        assertEquals("设置支付密码成功", toast());
        // The backend keeps a digest, not the digits, so the expected value is MD5Util.md5 of the
        // new password.
        assertEquals(MD5Util.md5("654321"), backend.user(RICH).getString("payPwd"));
    }

    /** J26's SMS step: the code sent on opening leads to the ID step */
    private Activity openIdStep() {
        // backend.smsCode gives the code the backend issued for RICH under type "P", so no real
        // SMS is needed. Tapping submit leads on to the next screen, which is returned.
        loginAs(RICH);
        Activity sms = start(LSPayPwdSecurityCodeActivity.class);
        ActivityLsPayPwdSecurityCodeBinding b = binding(sms);
        b.codeInput.setText(backend.smsCode(RICH, "P"));
        tap(sms, "提交");
        return follow(sms);
    }

    @Test // J26
    public void smsStep() {
        Activity id = openIdStep();
        assertEquals(LSPayPwdIdVerifyActivity.class, id.getClass());
        // The SMS step hands the seed user's real name on to the ID step as the bundle_id_name
        // extra.
        assertEquals("张三", id.getIntent().getStringExtra("bundle_id_name"));
    }

    @Test // J27: the ID number of the real name, then the new pay password
    public void idStepSetsNewPayPassword() {
        Activity id = openIdStep();
        ActivityLsPayIdVerifyBinding b = binding(id);
        b.idNumberInput.setText("110105194912310021");
        tap(id, "验证");
        // A number that differs only in its last character from the one accepted below is refused
        // with this toast. The screen stays open for the retry on the same binding.
        assertEquals("身份证号不正确", toast());
        b.idNumberInput.setText("11010519491231002X");
        tap(id, "验证");
        type(follow(id), "654321");
        assertEquals("设置支付密码成功", toast());
        assertEquals(MD5Util.md5("654321"), backend.user(RICH).getString("payPwd"));
    }

    @Test // the server's "no" to the ID number keeps the user on the ID step
    public void idStepRefused() {
        Activity id = openIdStep();
        // From here on the backend answers checkIdNumber with false, so even the number accepted
        // in the test above is refused.
        backend.on("user/checkIdNumber", true, r -> false);
        ((ActivityLsPayIdVerifyBinding) binding(id)).idNumberInput.setText("11010519491231002X");
        tap(id, "验证");
        // A null from started means the ID step opened no further screen.
        assertNull(started(id));
    }
}
