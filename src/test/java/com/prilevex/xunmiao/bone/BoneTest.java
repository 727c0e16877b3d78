/*
 * Shared steps for the borrowing and repayment tests, built on the harness helpers start, click,
 * follow, binding and field. loginRich edits the backend's record of RICH and the client's saved
 * Account together. home opens the main screen before that login, so the LoginEvent reaches a live
 * screen, and quote and applyBorrow then drive the borrow tab through the confirm screen.
 * stagedBorrow writes instalment borrows straight into the backend. forResult and answer share the
 * request field, so answer only works after a forResult from the same screen.
 */
package com.prilevex.xunmiao.bone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.utils.encryption.MD5Util;
import com.prilevex.xunmiao.AppTest;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding;
import com.prilevex.xunmiao.databinding.FragmentLsBoneBinding;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.widget.pwd.PayEditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

import java.time.LocalDate;
import java.time.ZoneId;

/** Helpers of the borrowing and repayment tests. */
abstract class BoneTest extends AppTest {
    /**
     * Set by forResult and read by answer: the intent started for a result, which receiveResult
     * needs to route the answer back.
     */
    private ShadowActivity.IntentForResult request;

    /** the seed user with a real name, bank cards, coupons, a rebate and pay password 123456 */
    static final String RICH = "13800000002", PAY_PWD = "123456";

    /** forgets the screens started so far */
    void drain(Activity from) {
        // Each call to started takes one pending started intent, so looping until null empties the
        // queue; a later started or follow then only sees screens opened after this point.
        while (started(from) != null) {
            // next
        }
    }

    /** presses a button again: a NoDoubleClickButton takes one press a second */
    void press(View button) {
        // The clock only moves when the test advances it, so every press after the first needs
        // this gap; click alone is enough for a button's first press.
        advance(1000);
        click(button);
    }

    /** logs RICH in with the cash credit check passed, as the auth centre leaves it */
    JSONObject loginRich() {
        JSONObject u = backend.user(RICH);
        // putIfAbsent keeps a risk status a test set beforehand: supermarket puts -1 and then
        // calls home, and the user stays refused instead of being reset to 1.
        u.putIfAbsent("riskStatus", 1);
        // A fresh token per call, stored both in the backend record and in the client's Account,
        // so the two agree on the session.
        String token = Long.toHexString(System.nanoTime());
        u.put("token", token);
        SharedInfo.getInstance().put(Account.class, new Account(RICH, MD5Util.md5(PASSWORD), token));
        LSConfig.setLogin(true);
        return u;
    }

    /** the main screen opened logged out, then RICH logs in as the login screen does (LoginEvent) */
    MainActivity home() {
        // The screen starts logged out and builds that state first, then has to react to the
        // LoginEvent as after a real login.
        MainActivity main = start(MainActivity.class);
        loginRich();
        LoginEvent event = new LoginEvent();
        event.setEventType(LoginEvent.Event.LOGIN);
        event.register();
        settle();
        return main;
    }

    static String text(Object binding, String view) {
        return ((TextView) field(binding, view)).getText().toString();
    }

    /** on the borrow tab of a logged-in RICH: picks 1800 for 14 days and asks the quote */
    Activity quote(MainActivity main) {
        FragmentLsBoneBinding b = boneTab(main);
        ((SeekBar) field(b.includeConsumption, "seekBar")).setProgress(50);
        // Progress 50 on the amount slider and the third time-type child give 1800 and, as the
        // quote test checks, 14 days.
        click(b.includeConsumption.timeTypeGroup.getChildAt(2));
        assertEquals("1800", text(b.includeConsumption, "unitText"));
        press(word(main, "立即借款"));
        // follow returns the screen the press started: the confirm screen, or the credit check
        // screen when riskStatus is 0.
        return follow(main);
    }

    /** J56 and J57 as the user goes: the quote, goods and agreement ticked, the pay password; the confirm screen */
    Activity applyBorrow() {
        Activity confirm = quote(home());
        ActivityLsBoneConfirmBinding c = binding(confirm);
        click(((View) field(c, "agreementView")).findViewById(R.id.tv_agreement_tips));
        click(word(confirm, "选择商品"));
        click(word(confirm, "确认借款"));
        enterPayPassword(PAY_PWD);
        return confirm;
    }

    /** the id of RICH's latest borrow */
    String borrowId() {
        JSONArray borrows = backend.user(RICH).getJSONArray("borrows");
        // Takes the last element of the array; with no borrows the array is missing or empty and
        // the call fails.
        return borrows.getJSONObject(borrows.size() - 1).getString("rid");
    }

    /**
     * a staged borrow of 600 in RICH's state as the white-list apply (type 3) or an instalment order
     * (type 4, order 7001) leaves it: nper monthly bills of 200 principal and 9 interest, the first
     * due early next month
     */
    JSONObject stagedBorrow(int type, int nper) {
        long now = System.currentTimeMillis(), day = 86400000L;
        // Midnight, local time, of the 2nd of next month: on any day in March the first bill falls
        // due at the start of 2 April, and bill i falls 30 × (i − 1) days after it.
        long nextMonth = LocalDate.now().withDayOfMonth(2).plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        JSONObject bw = JSON.parseObject("{\"rid\":\"5001\",\"borrowNo\":\"XM5001\",\"amount\":600,\"principal\":600,\"arrivalAmount\":600,"
                + "\"rateAmount\":0,\"paidAmount\":0,\"overduePaid\":0,\"serviceAmount\":0,\"goodsSaleAmount\":0,\"status\":5,"
                + "\"interest\":27,\"orderId\":\"7001\",\"name\":\"蓝牙音箱\"}");
        bw.put("borrowType", type);
        bw.put("nper", nper);
        bw.put("gmtCreate", now);
        // The borrow's own due date is 30 days per instalment from now, e.g. 60 days for nper 2;
        // 30 * nper is an int, but multiplying by the long day keeps the product in long.
        bw.put("gmtPlanRepay", now + 30 * nper * day);
        JSONArray bills = new JSONArray();
        for (int i = 1; i <= nper; i++) {
            // Bill rids run from 5002 up to 5001 + nper, so the first bill is 5002, the id
            // mallBills expects; every bill is 200 principal plus 9 interest, billAmount 209,
            // status 0, whatever nper is.
            bills.add(JSON.parseObject("{\"rid\":\"" + (5001 + i) + "\",\"billNper\":" + i + ",\"nper\":" + nper + ",\"billPrinciple\":200,"
                    + "\"interest\":9,\"poundageAmount\":0,\"overdueAmount\":0,\"billAmount\":209,\"status\":0,\"gmtPlanRepay\":"
                    + (nextMonth + 30L * (i - 1) * day) + "}"));
        }
        bw.put("bills", bills);
        JSONArray borrows = backend.user(RICH).getJSONArray("borrows");
        // The new array is stored on the user before the add, so the borrow lands in the backend
        // record.
        if (borrows == null) {
            backend.user(RICH).put("borrows", borrows = new JSONArray());
        }
        borrows.add(bw);
        return bw;
    }

    /** the borrow tab of the main screen */
    static FragmentLsBoneBinding boneTab(FragmentActivity main) {
        // Index 1 of TAB_TAGS is the borrow tab's fragment tag; the fragment must already be
        // added, so call this after the main screen is started.
        return binding(main.getSupportFragmentManager().findFragmentByTag(((String[]) field(main, "TAB_TAGS"))[1]));
    }

    /** clicks row i of a list */
    void clickRow(RecyclerView list, int i) {
        // Unmeasured, the list creates no row views and findViewByPosition returns null; laying it
        // out at 1080 × 4000 makes row i exist as long as it falls within those 4000 pixels.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        click(list.getLayoutManager().findViewByPosition(i));
    }

    /** the screen from started for a result, started in its turn */
    Activity forResult(Activity from) {
        // Launches the class named in the pending intent with that same intent, so the new screen
        // sees the caller's extras; an unloadable class name fails the test.
        request = shadowOf(from).getNextStartedActivityForResult();
        try {
            return start(Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class), request.intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** hands the answer of screen (started by forResult) back to from */
    void answer(Activity from, Activity screen) {
        // The first settle lets the screen set its result before its code and intent are read; the
        // second runs the caller's result handling.
        settle();
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** types the pay password into the password dialog that is showing */
    void enterPayPassword(String pwd) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PayEditText box = dialog.findViewById(R.id.pwd);
        // The box takes one digit at a time through inputNumber; the latest dialog must be the
        // password dialog, or no box is found.
        for (char c : pwd.toCharArray()) {
            box.inputNumber(String.valueOf(c));
        }
        settle();
    }

    /** a JPush custom message of the given jump type, as JPush hands it to the app */
    void activityPush(String type, String data) {
        // The broadcast JPush sends for a custom message: its extras hold a JSON object of
        // pushJumpType and data, where data is itself a JSON string; settling lets the receiver
        // run and show its dialog.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, JSON.toJSONString(new JSONObject().fluentPut("pushJumpType", type).fluentPut("data", data))));
        settle();
    }
}
