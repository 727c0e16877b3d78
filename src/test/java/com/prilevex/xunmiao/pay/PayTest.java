/*
 * Runs the payment choices on the repay screen end to end against the test backend: the channel
 * list that confirming opens, a card signed by SMS and paid with the pay password, the rebate
 * alone, WeChat, the cashier, and a brand order. Each repay test starts from RepayTest.repay,
 * clicks confirmButton to open the channel dialog and picks a row by name with channel. Results
 * are read both from the screen (toast, started intent) and from the backend's user record, whose
 * pay orders the tests also edit to decide what the app's next query finds.
 */
package com.prilevex.xunmiao.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthTest;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.bone.ui.LSPaySuccessActivity;
import com.prilevex.xunmiao.bone.ui.LSRepayConfirmActivity;
import com.prilevex.xunmiao.brand.ui.LSBrandPayActivity;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.ActivityAgreementPayBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBrandPayBinding;
import com.prilevex.xunmiao.pay.model.PayChannelModel;
import com.prilevex.xunmiao.web.HTML5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** J84–J87: choosing a channel, paying by password and by a signed bank card, WeChat, the cashier, a brand order. */
public class PayTest extends RepayTest {

    @Test // J84: the channels of a repayment: the user's cards, WeChat, the cashier, Alipay, a new card
    public void chooseChannel() {
        repay("500");
        click(binding(confirm), "confirmButton");
        List<String> names = new ArrayList<>();
        // Names are read from the adapter's models, so the check covers the list's order: the
        // user's two cards first, then the fixed channels, with the new-card row last.
        for (int i = 0; i < channels().getAdapter().getCount(); i++) {
            names.add(((PayChannelModel) channels().getAdapter().getItem(i)).getChannelName());
        }
        assertEquals(List.of("中国银行", "招商银行", "微信支付", "易宝支付", "支付宝还款", "添加新银行卡付款"), names);
        channel("添加新银行卡付款");
        Intent add = started(confirm);
        assertEquals(LSAuthBindCardActivity.class.getName(), add.getComponent().getClassName());
        // getBooleanExtra falls back to true here, so the check passes only if hasTips is present
        // and false.
        assertTrue(!add.getBooleanExtra("hasTips", true));
    }

    @Test // J84: the repay info answered no body: confirming asks the user to wait, it offers no channel
    public void confirmWithoutRepayInfo() {
        // The repay-info endpoint is stubbed to answer with no body, so confirming has nothing to
        // list.
        backend.on("repayCash/getConfirmRepayInfoV2", true, r -> null);
        repay("500");
        click(binding(confirm), "confirmButton");
        assertEquals("还款信息加载中，请稍后重试", toast());
        assertNull(started(confirm));
    }

    @Test // J85: a card not yet signed is signed by SMS, then paid with the pay password; the borrow is settled
    public void payBySignedCard() {
        repay("500");
        click(binding(confirm), "confirmButton");
        channel("中国银行");
        // The signing screen is started for a result; answer later hands its result back to the
        // repay screen, which then asks for the pay password.
        Activity sign = forResult(confirm);
        ActivityAgreementPayBinding s = binding(sign);
        click(s.authCodeView);
        ((EditText) field(s, "editText")).setText(backend.smsCode("13800000002", "SIGN"));
        click(s, "button");
        answer(confirm, sign);
        // The first card is already marked signed in the backend before the password is entered.
        assertEquals(1, backend.user(RICH).getJSONArray("bankCards").getJSONObject(0).getIntValue("signed"));
        enterPayPassword(PAY_PWD);
        assertEquals(LSPaySuccessActivity.class.getName(), started(confirm).getComponent().getClassName());
        // The borrow's status is read from the backend's record after the password: 1 here,
        // against 5 in weChatStaysUnpaid, where nothing was paid.
        assertEquals(1, borrow.getIntValue("status"));
    }

    @Test // J85: the rebate covers it all, to the cent, and no coupon is taken: the pay password alone
    public void payByPassword() {
        repay("88.50");
        click(binding(confirm), "buttonPanel");
        // buttonPanel starts a screen for a result; answering it RESULT_OK with an empty intent
        // returns without a choice, which is the no-coupon case.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        settle();
        // With switchView on, the rebate pays; the seed user's rebate is 88.50, the same as the
        // amount, so 88.50 − 88.50 leaves a zero rebate balance.
        click(binding(confirm), "switchView");
        click(binding(confirm), "confirmButton");
        enterPayPassword(PAY_PWD);
        assertEquals(LSPaySuccessActivity.class.getName(), started(confirm).getComponent().getClassName());
        assertEquals(0, backend.user(RICH).getBigDecimal("rebateAmount").signum());
    }

    @Test // J86: WeChat: the cashier's order is opened, WeChat is not on the phone; nothing is paid
    public void weChatStaysUnpaid() {
        repay("500");
        click(binding(confirm), "confirmButton");
        channel("微信支付");
        // No WeChat package was registered, so the channel stops at the toast; the pay order it
        // created stays P, and nothing is started.
        assertEquals("唤醒失败，您没有安装微信", toast());
        assertEquals("P", payOrderStatus());
        assertNull(started(confirm));
        assertEquals(5, borrow.getIntValue("status"));
    }

    @Test // J86: back from the cashier unpaid the app asks the order and stays; paid there (the test's call) it goes on
    public void cashierUnpaidThenPaid() {
        repay("500");
        click(binding(confirm), "confirmButton");
        channel("易宝支付");
        assertEquals("com.calmeto.cashierandroid.PaymentActivity", started(confirm).getComponent().getClassName());
        // comeBack pauses and resumes the repay screen, which then asks about the open pay order;
        // because it is unpaid, the screen stays.
        comeBack();
        assertNull(started(confirm));
        assertEquals("P", payOrderStatus());
        click(binding(confirm), "confirmButton");
        channel("易宝支付");
        started(confirm);
        // The second attempt created a second pay order at index 1, and marking it S is what the
        // next return finds.
        backend.user(RICH).getJSONArray("payOrders").getJSONObject(1).put("status", "S");
        comeBack();
        assertEquals(LSPaySuccessActivity.class.getName(), started(confirm).getComponent().getClassName());
    }

    @Test // J86: the cashier's order failed there (the test's call): back from it the app does not go on as paid, the repay screen stays
    public void cashierFailedStays() {
        repay("500");
        click(binding(confirm), "confirmButton");
        channel("易宝支付");
        started(confirm);
        // ORDER_F's model value marks the first order as failed, so on return the app must neither
        // start a screen nor finish the repay screen.
        backend.user(RICH).getJSONArray("payOrders").getJSONObject(0).put("status", ModelEnum.ORDER_F.getModel());
        comeBack();
        assertNull(started(confirm));
        assertTrue(!confirm.isFinishing());
    }

    @Test // J87: a brand shop's order paid with a card and the pay password
    public void brandOrder() {
        loginAs(RICH);
        // The brand screen takes the order id and the platform from these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LSBrandPayActivity.class)
                .putExtra("boluome_orderId", "BLM1001").putExtra("plantform", "boluome");
        Activity brand = start(LSBrandPayActivity.class, intent);
        // Row 2 of the pay-way list is the one used here, and the pay password then completes the
        // payment.
        clickRow(((ActivityLsBrandPayBinding) binding(brand)).recyclerView, 2);
        enterPayPassword(PAY_PWD);
        // The backend records the brand payment with the order's goods name, and the brand screen
        // finishes.
        assertEquals("电影票 2张", backend.user(RICH).getJSONArray("brandPays").getJSONObject(0).getString("goodName"));
        assertTrue(brand.isFinishing());
    }

    @Test // J87: an order that is not there: paying by WeChat is ignored, the other ways still open their page
    public void brandOrderMissing() {
        loginAs(RICH);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LSBrandPayActivity.class)
                .putExtra("boluome_orderId", "BLM9999").putExtra("plantform", "boluome");
        Activity brand = start(LSBrandPayActivity.class, intent);
        tap(brand, "微信支付");
        // Without the order the WeChat choice starts nothing, but the other ways still open their
        // web page.
        assertNull(started(brand));
        tap(brand, "其他支付方式");
        assertEquals(HTML5WebView.class.getName(), started(brand).getComponent().getClassName());
    }
}
