/*
 * Drives the bind-card screen through its validation messages, the bank picker and the SMS code,
 * then sets the first pay password. bindCard is the shared lead-in and leaves the screen open at
 * the password prompt. Each test then types passwords and reads the result from the backend's user
 * record.
 */
package com.prilevex.xunmiao.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.framework.core.utils.encryption.MD5Util;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.databinding.ActivityLsBindCardListBinding;
import com.prilevex.xunmiao.databinding.IncludeLsIdfBindCardBinding;

import org.junit.Test;

/** J78, J79: binding a bank card with an SMS code, then the first pay password. */
public class BindCardTest extends AuthTest {

    /**
     * Set by bindCard and read by the tests afterwards, so bindCard must run first.
     */
    private Activity screen;

    /** a user past the real-name step on the bind-card screen; the card is chosen, typed and confirmed by SMS */
    private void bindCard() {
        loginAs(PHONE);
        // A real name on the backend record puts the user past the real-name step, which binding a
        // card needs.
        backend.user(PHONE).put("realName", "李四");
        screen = start(LSAuthBindCardActivity.class);
        IncludeLsIdfBindCardBinding b = binding(screen);
        // Asking for a code with nothing filled in shows the order of checks: card number, then
        // bank, then bound phone.
        click(b.authCodeView);
        assertEquals("请输入储蓄银行卡卡号", toast());
        b.firstEdit.setText("6222020000001234567");
        click(b.authCodeView);
        assertEquals("请选择银行卡对应银行", toast());
        tap(b.getRoot(), "选择银行");
        // The bank list is started for a result, and its first row is handed back as the card's
        // bank.
        Activity banks = forResult(screen);
        clickRow(((ActivityLsBindCardListBinding) binding(banks)).recyclerView, 0);
        answer(screen, banks);
        click(b.authCodeView);
        assertEquals(" 请输入银行卡绑定手机号", toast());
        ((EditText) field(b, "secondEdit")).setText("13900001111");
        // With all three set the code request goes through; binding right away without a code
        // gives the SMS prompt.
        click(b.authCodeView);
        tap(b.getRoot(), "绑定银行卡");
        assertEquals(" 请输入短信验证码", toast());
        ((EditText) field(b, "thirdEdit")).setText(backend.smsCode("13900001111", "BC"));
        tap(b.getRoot(), "绑定银行卡");
    }

    @Test // J78 + J79: the card is bound, then the pay password asked twice is set
    public void bindCardThenPayPassword() {
        bindCard();
        // The first bank row, 工商银行, is what the backend stores for the card.
        assertEquals("工商银行", backend.user(PHONE).getJSONArray("bankCards").getJSONObject(0).getString("bankName"));
        enterPayPassword("135790");
        enterPayPassword("135790");
        // The backend keeps the MD5 of the password, not the digits.
        assertEquals(MD5Util.md5("135790"), backend.user(PHONE).getString("payPwd"));
        assertTrue(screen.isFinishing());
    }

    @Test // J79's check: two different passwords start over
    public void payPasswordsDiffer() {
        bindCard();
        enterPayPassword("135790");
        enterPayPassword("135791");
        assertEquals("两次输入密码不一致，请重新输入", toast());
        // On a mismatch nothing is stored on the backend.
        assertEquals(null, backend.user(PHONE).getString("payPwd"));
    }
}
