/*
 * Tests that repay, renew and sign for borrows built either by applyBorrow through the real
 * screens or by stagedBorrow straight into the backend. Most of them then pay by the signed bank
 * card, through the channel list and the pay password. Outcomes are checked on both sides: the
 * screen started, and the changed fields of RICH's borrow, bills, coupons and cards in the
 * backend. Screens opened for a result are answered by hand with receiveResult, and screens
 * reachable from a push are opened through activityPush and the ActivityDialog it shows.
 */
package com.prilevex.xunmiao.bone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.databinding.AppbarBinding;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.ui.AgreementPayActivity;
import com.prilevex.xunmiao.bone.ui.BoneRepaymentDetailActivity;
import com.prilevex.xunmiao.bone.ui.CashOverdueListActivity;
import com.prilevex.xunmiao.bone.ui.DeferredDetailActivity;
import com.prilevex.xunmiao.bone.ui.LSAliInputPayActivity;
import com.prilevex.xunmiao.bone.ui.LSAliShortPayActivity;
import com.prilevex.xunmiao.bone.ui.LSBillsActivity;
import com.prilevex.xunmiao.bone.ui.LSBillsDetailActivity;
import com.prilevex.xunmiao.bone.ui.LSBoneDetailActivity;
import com.prilevex.xunmiao.bone.ui.LSPaySuccessActivity;
import com.prilevex.xunmiao.bone.ui.LSRepayErrorActivity;
import com.prilevex.xunmiao.bone.ui.LSUseCouponActivity;
import com.prilevex.xunmiao.bone.vm.DeferredRecordItemVM;
import com.prilevex.xunmiao.bone.vm.LSBoneDetailVM;
import com.prilevex.xunmiao.pay.model.BankCardSignStateModel;
import com.prilevex.xunmiao.pay.model.PayChannelModel;
import com.prilevex.xunmiao.widget.dialog.ActivityDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** J63 to J73: repayment with coupon and rebate, renewal, the mall bills, the records, Alipay offline, signing, the result screens. */
public class RepaymentTest extends BoneTest {

    /** RICH's cash borrow of 1800 for 14 days, applied from the borrow tab, on its detail screen; the bank card signed */
    Activity detail() {
        applyBorrow();
        // Marking the first bank card signed lets payByCard pay without the signing step that
        // signCard covers.
        backend.user(RICH).getJSONArray("bankCards").getJSONObject(0).put("signed", 1);
        return start(LSBoneDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), LSBoneDetailActivity.class)
                .putExtra("borrow_id", borrowId()));
    }

    JSONObject borrow() {
        // RICH's first borrow; each test using it has exactly one, made by detail or stagedBorrow.
        return backend.user(RICH).getJSONArray("borrows").getJSONObject(0);
    }

    /** the screen the control of from that shows word opens */
    Activity open(Activity from, String word) {
        // Draining first makes follow return the screen this press opened, not one an earlier step
        // left in the queue.
        drain(from);
        press(word(from, word));
        return follow(from);
    }

    /** pays with the signed card in the channel list that is showing and the pay password */
    void payByCard() {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view_line);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every channel named 中国银行 is clicked; if none matches, nothing is chosen and the
            // password is still typed.
            if ("中国银行".equals(((PayChannelModel) list.getAdapter().getItem(i)).getChannelName())) {
                // performItemClick with a fresh row view runs the list's item listener as a tap
                // would.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                settle();
            }
        }
        enterPayPassword(PAY_PWD);
    }

    /** a picture in the app's files, as a screenshot the user took */
    static File picture() {
        // The same file is rewritten on each call with a 40 × 80 PNG, so the upload has a real
        // image to decode.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "alipay.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    @Test // J63 and J64: the coupon is chosen from the list of those the amount can use; the card pays the rest
    public void repayWithCoupon() {
        Activity detail = detail();
        Activity repay = open(detail, "马上还款");
        Object r = binding(repay);
        ((EditText) field(r, "editText")).setText("500");
        // settle lets the typed 500 reach the screen before the coupon list is asked for, since
        // the coupons offered depend on the amount.
        settle();
        click(word(repay, "我的优惠券"));
        // created only: laid out, the list's pull-to-refresh header would animate on a clock that
        // stands still here
        Intent pick = shadowOf(repay).getNextStartedActivityForResult().intent;
        Activity coupons = Robolectric.buildActivity(LSUseCouponActivity.class, pick).create().get();
        ((ViewDataBinding) binding(coupons)).executePendingBindings();
        settle();
        RecyclerView list = field(binding(coupons), "recyclerView");
        // Only one of RICH's coupons fits a 500 repayment.
        assertEquals(1, list.getAdapter().getItemCount());
        clickRow(list, 0);
        // The coupon screen was built by hand, so its result goes back to the repayment screen
        // directly, with the intent that started it.
        shadowOf(repay).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        settle();
        // The chosen coupon shows as ¥10.
        assertEquals("¥10", ((TextView) field(r, "messageText")).getText().toString());
        press((View) field(r, "confirmButton"));
        payByCard();
        assertEquals(LSPaySuccessActivity.class.getName(), started(repay).getComponent().getClassName());
        // compareTo ignores scale, so 500 and 500.00 compare equal where BigDecimal.equals would
        // not.
        assertEquals(0, borrow().getBigDecimal("paidAmount").compareTo(new BigDecimal(500)));
        assertEquals(2, backend.user(RICH).getJSONArray("coupons").getJSONObject(0).getIntValue("status"));
    }

    @Test // J63: the amount checks: over the debt, below the minimum
    public void repayAmountChecks() {
        Activity detail = detail();
        Object r = binding(open(detail, "马上还款"));
        ((EditText) field(r, "editText")).setText("5000");
        settle();
        press((View) field(r, "confirmButton"));
        // 5000 is more than the 1812.60 owed, so the amount is refused before any payment.
        assertEquals("还款金额输入有误", toast());
        ((EditText) field(r, "editText")).setText("50");
        settle();
        press((View) field(r, "confirmButton"));
        // 50 is under the minimum of 100 the toast names.
        assertTrue(toast().startsWith("最低还款额不能低于100"));
    }

    @Test // J65: the renewal pays part of the principal and the fees; the due date moves on 7 days; once the limit of renewals is reached 5001 says so
    public void renewal() {
        Activity detail = detail();
        long due = borrow().getLongValue("gmtPlanRepay");
        Activity renew = open(detail, "延期还款");
        Object n = binding(renew);
        // The renewal asks 958.62 in one sum; after it is paid, 860 of principal remains.
        assertEquals("立即支付958.62元", ((TextView) field(n, "submitButton")).getText().toString());
        press((View) field(n, "submitButton"));
        payByCard();
        assertEquals(LSPaySuccessActivity.class.getName(), started(renew).getComponent().getClassName());
        assertEquals(860, borrow().getIntValue("principal"));
        // The due date read before the renewal moves on by exactly 7 days of milliseconds.
        assertEquals(due + 7 * 86400000L, borrow().getLongValue("gmtPlanRepay"));
        // With renewalNum at 3, the next renewal still goes through the card payment, and the
        // server's refusal is shown in a dialog.
        borrow().put("renewalNum", 3);
        press((View) field(n, "submitButton"));
        payByCard();
        assertEquals("该笔借款已续期3次，不能再续期", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test // J66: the mall bills by tab; none chosen is refused, a chosen bill is repaid; then history and the order's bills
    public void mallBills() {
        loginRich();
        // Instalment order 7001 in six bills; the order seeded next has the same orderId, so the
        // bills can show its goods.
        stagedBorrow(4, 6);
        backend.user(RICH).put("orders", JSON.parseArray("[{\"orderId\":\"7001\",\"goodsInfo\":{\"goodsIcon\":\"\",\"title\":\"蓝牙音箱\","
                + "\"propertyValueNames\":\"白色\",\"count\":1}}]"));
        backend.user(RICH).getJSONArray("bankCards").getJSONObject(0).put("signed", 1);
        Activity bills = start(LSBillsActivity.class);
        Object b = binding(bills);
        click(word(bills, "未出账单"));
        RecyclerView list = field(field(b, "includeBillsList"), "recyclerViewItems");
        // All six bills of the staged borrow fall due from next month on and show in this tab.
        assertEquals(6, list.getAdapter().getItemCount());
        // with six bills the pay bar still stands inside the window, under the list
        View action = field(field(b, "includeBillsList"), "textViewAction");
        Rect shown = new Rect();
        assertTrue(action.getGlobalVisibleRect(shown) && shown.height() == action.getHeight()
                && shown.bottom <= bills.getWindow().getDecorView().getHeight());
        click(action);
        assertEquals("请先选择还款账单", toast());
        // a row's 选择 lies on its check icon: it ticks the row and opens no detail
        tap(list.getLayoutManager().findViewByPosition(0), "选择");
        assertTrue(started(bills) == null && withText(bills.getWindow().getDecorView(), "已选金额：209.00元") != null);
        Activity repay = open(bills, "已选金额：209.00元");
        // The repayment screen gets the first bill's rid, 5002, not the borrow's 5001.
        assertEquals("5002", repay.getIntent().getStringExtra("bone_borrow_id"));
        press((View) field(binding(repay), "confirmButton"));
        payByCard();
        // Only the ticked first bill moves to status 1 after payment.
        assertEquals(1, borrow().getJSONArray("bills").getJSONObject(0).getIntValue("status"));
        // The app bar's right text opens the history, which lists the one repayment just made.
        click(((AppbarBinding) field(bills, "appbar")).rightText);
        Activity history = follow(bills);
        assertEquals(1, ((RecyclerView) field(binding(history), "recyclerView")).getAdapter().getItemCount());
        clickRow(list, 1);
        Activity detail = follow(bills);
        assertTrue(detail instanceof LSBillsDetailActivity);
    }

    @Test // J67: an overdue borrow lists a fee a day
    public void overdueRecords() {
        Activity detail = detail();
        // A due time three days ago plus one second: under three full days have passed when it is
        // set, yet three daily fees are listed.
        borrow().put("gmtPlanRepay", System.currentTimeMillis() - 3 * 86400000L + 1000);
        ((LSBoneDetailVM) field(detail, "boneDetailVM")).onOverdueListClick(null);
        // The view model's handler is called directly with a null view; follow then returns the
        // overdue list it started.
        Activity overdue = follow(detail);
        assertTrue(overdue instanceof CashOverdueListActivity);
        assertEquals(3, ((RecyclerView) field(binding(overdue), "recyclerView")).getAdapter().getItemCount());
    }

    @Test // J68: the repayment records and a record's detail
    public void repayRecords() {
        Activity detail = detail();
        Object r = binding(open(detail, "马上还款"));
        ((EditText) field(r, "editText")).setText("300");
        settle();
        press((View) field(r, "confirmButton"));
        payByCard();
        Activity records = open(detail, "还款明细");
        clickRow(field(binding(records), "recyclerView"), 0);
        Activity record = follow(records);
        assertTrue(record instanceof BoneRepaymentDetailActivity);
        // The record's tvName shows the 300 repaid, with two decimals.
        assertEquals("300.00", ((TextView) field(binding(record), "tvName")).getText().toString());
    }

    @Test // J69: the renewal records and a record's detail; an amount picked on the slider is kept to the cent
    public void renewalRecords() {
        Activity detail = detail();
        Object n = binding(open(detail, "延期还款"));
        ((SeekBar) field(n, "seekBar")).setProgress(30);
        // Progress 30 on the renewal slider picks an amount other than the default; the record
        // must still show it as ¥ with exactly two decimal places.
        press((View) field(n, "submitButton"));
        payByCard();
        Activity records = open(detail, "延期记录");
        RecyclerView list = field(binding(records), "recyclerView");
        assertTrue(((DeferredRecordItemVM) field(DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView), "mItem"))
                .payAmount.get().matches("¥\\d+\\.\\d\\d"));
        clickRow(list, 0);
        Activity record = follow(records);
        assertTrue(record instanceof DeferredDetailActivity);
        // The detail's title is the renewal number the backend stored for the first renewal.
        assertEquals(borrow().getJSONArray("renewals").getJSONObject(0).getString("renewalNo"),
                ((TextView) field(binding(record), "tvTitleText")).getText().toString());
        // one the bank has yet to settle shows the server's own words
        borrow().getJSONArray("renewals").getJSONObject(0).put("status", 0);
        // Restarting the detail with the same intent reloads the record with status 0.
        record = start(DeferredDetailActivity.class, record.getIntent());
        assertEquals("延期处理中", ((TextView) field(binding(record), "tvState")).getText().toString());
    }

    @Test // J70: a screenshot of the Alipay transfer is uploaded and submitted; the borrow waits for the check
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start command's mode, in which the photo is decoded for real
    public void alipayScreenshot() {
        detail();
        Activity pay = start(LSAliShortPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), LSAliShortPayActivity.class)
                .putExtra("borrow_id", borrowId()).putExtra("repayAmount", "500"));
        Object submit = field(binding(pay), "submitInclude");
        // Tapping the icon starts the picture picker for a result; the next statement answers it
        // with RESULT_OK and the path of a real PNG in select_result, as the picker would.
        click(field(submit, "icon"));
        // the picker hands back the chosen picture
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(picture().getPath()))));
        settle();
        click(field(submit, "submitButton"));
        assertEquals(LSPaySuccessActivity.class.getName(), started(pay).getComponent().getClassName());
        // Status 6 is the state listAndDetail uses for a repayment under check, so the borrow now
        // waits.
        assertEquals(6, borrow().getIntValue("status"));
    }

    @Test // J71, opened by a 205 push with the borrow and amount: the Alipay trade number is needed, then submitted
    public void alipayTradeNo() {
        detail();
        MainActivity main = start(MainActivity.class);
        activityPush("205", new JSONObject().fluentPut("url", backend.baseUrl() + "img/act.png").fluentPut("className", "AliInputPay")
                .fluentPut("classParam", new JSONObject().fluentPut("borrow_id", borrowId()).fluentPut("repayAmount", "500")).toJSONString());
        // Other dialogs may be showing on the main screen, so the first ActivityDialog is picked
        // rather than the latest dialog.
        Dialog ad = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ActivityDialog).findFirst().get();
        click(ad.findViewById(R.id.iv_activity_dialog_content));
        Activity pay = follow(main);
        assertTrue(pay instanceof LSAliInputPayActivity);
        Object p = binding(pay);
        // Submitting with no trade number is refused with a toast; the second submit goes through
        // press because of the one-second lock.
        click(word(pay, "提交"));
        assertEquals("请填写订单号", toast());
        ((EditText) field(p, "editText")).setText("2018100122001");
        press(word(pay, "提交"));
        assertEquals(LSPaySuccessActivity.class.getName(), started(pay).getComponent().getClassName());
        // The backend stores the typed number as the repayment's proof, with the 500 passed in the
        // push.
        assertEquals("2018100122001", borrow().getJSONArray("repays").getJSONObject(0).getString("proof"));
        assertEquals(500, borrow().getJSONArray("repays").getJSONObject(0).getIntValue("amount"));
    }

    @Test // J72: the card is signed with the SMS code before it pays
    public void signCard() {
        loginRich();
        // signingState 0 with RICH's mobile: a card not yet signed.
        BankCardSignStateModel state = JSON.parseObject("{\"bankId\":1,\"signingState\":0,"
                + "\"cardNumber\":\"6217000000001234\",\"mobile\":\"13800000002\"}", BankCardSignStateModel.class);
        Activity sign = start(AgreementPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), AgreementPayActivity.class)
                .putExtra("signState", state));
        Object s = binding(sign);
        // Tapping the code view asks the backend to send the SIGN code, which smsCode then reads
        // back.
        click(field(s, "authCodeView"));
        ((EditText) field(s, "editText")).setText(backend.smsCode(RICH, "SIGN"));
        click(word(sign, "确认绑卡"));
        // The signing screen finishes with RESULT_OK, and the backend's first card is now signed.
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertEquals(1, backend.user(RICH).getJSONArray("bankCards").getJSONObject(0).getIntValue("signed"));
    }

    @Test // J73, J74: the result screens: success shows the server's texts and closes; the error screen, opened by a 205 push, leads back to the borrow tab
    public void resultScreens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LSPaySuccessActivity.class)
                .putExtra("repay_info", JSON.parseObject("{\"submitName\":\"提交成功\",\"submitDesc\":\"还款500.00元\",\"finishName\":\"完成\"}",
                        com.prilevex.xunmiao.pay.model.PayParamsModel.class));
        // The secondary text comes straight from submitDesc in the repay_info extra.
        Activity success = start(LSPaySuccessActivity.class, intent);
        assertEquals("还款500.00元", ((TextView) field(binding(success), "secondaryText")).getText().toString());
        click(word(success, "关闭"));
        assertTrue(success.isFinishing());
        // a 205 push opens the error screen with its texts; its repay_type picks the title
        MainActivity main = start(MainActivity.class);
        Activity error = null;
        // 580 gives the repayment title and 563 the renewal title; the loop ends with the 563
        // error screen held in error.
        for (int type : new int[] {580, 563}) {
            activityPush("205", new JSONObject().fluentPut("url", backend.baseUrl() + "img/act.png").fluentPut("className", "RepayError")
                    .fluentPut("classParam", new JSONObject().fluentPut("repay_error_info", "还款失败")
                            .fluentPut("repay_error_des", "银行卡余额不足").fluentPut("repay_type", type)).toJSONString());
            // Each push adds another ActivityDialog, so reduce keeps the last one shown, the one
            // from this pass's push.
            click(ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ActivityDialog).reduce((a, b) -> b).get()
                    .findViewById(R.id.iv_activity_dialog_content));
            error = follow(main);
            assertEquals(type == 580 ? "还款提交反馈" : "延期提交反馈", error.getTitle().toString());
            assertEquals("银行卡余额不足", ((TextView) field(binding(error), "subtitleText")).getText().toString());
        }
        // 返回首页 starts the main screen rather than only closing the error screen.
        click(word(error, "返回首页"));
        assertEquals(MainActivity.class.getName(), started(error).getComponent().getClassName());
    }
}
