/*
 * Robolectric tests that walk the borrow tab and the screens behind it as RICH, checking each step
 * against the backend's JSON records as well as the views. Most tests start from home or
 * applyBorrow, so the list, detail and success tests look at a borrow applied through the real
 * confirm screen and pay password dialog. Views are reached through field on a binding or by the
 * word they show, and the screen each step opens is read through started and follow.
 */
package com.prilevex.xunmiao.bone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthActivity;
import com.prilevex.xunmiao.bone.ui.LSBoneDetailActivity;
import com.prilevex.xunmiao.bone.ui.LSBoneDetailWhiteActivity;
import com.prilevex.xunmiao.bone.ui.LSBoneSuccessActivity;
import com.prilevex.xunmiao.bone.ui.LSRenewalActivity;
import com.prilevex.xunmiao.bone.ui.LSRepayConfirmActivity;
import com.prilevex.xunmiao.bone.ui.RepaymentListActivity;
import com.prilevex.xunmiao.bone.vm.BoneConfirmVM;
import com.prilevex.xunmiao.bone.vm.LSBoneDetailVM;
import com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBoneDetailWhiteBinding;
import com.prilevex.xunmiao.databinding.FragmentLsBoneBinding;
import com.prilevex.xunmiao.event.AuditSuccessEvent;
import com.prilevex.xunmiao.order.ui.GoodsOrderDetailActivity;
import com.prilevex.xunmiao.user.ui.LSBoneListActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.user.ui.LSMyLimitListActivity;
import com.prilevex.xunmiao.web.HTML5WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** J55 to J62 and J74: the borrow tab, the quote, the apply, the success screens, the list, the details, the dialogs. */
public class BorrowTest extends BoneTest {

    @Test // J55: logged out the tab offers the settings' amounts and borrowing asks for the login
    public void homeLoggedOut() {
        MainActivity main = start(MainActivity.class);
        FragmentLsBoneBinding b = boneTab(main);
        // Logged out, the slider starts at 3000, not the 1800 the quote helper picks.
        assertEquals("3000", text(b.includeConsumption, "unitText"));
        View tips = field(b, "textSwitcher");
        assertEquals(View.VISIBLE, tips.getVisibility());
        // Logged out, the borrow button leads to the login screen instead of a quote.
        click(word(main, "立即借款"));
        assertEquals(LSLoginNewActivity.class.getName(), started(main).getComponent().getClassName());
        // the first tip opens its page, the second needs the login
        click(tips);
        assertEquals(HTML5WebView.class.getName(), started(main).getComponent().getClassName());
        // The tips turn over on the clock; advancing 3000 ms brings the next tip up before the
        // next click.
        advance(3000);
        click(tips);
        assertEquals(LSLoginNewActivity.class.getName(), started(main).getComponent().getClassName());
        // the third tip has no link and opens nothing
        advance(3000);
        click(tips);
        assertNull(started(main));
    }

    @Test // J56: the quote is worked from the amount, the days and the rates; a missing credit check opens it first
    public void quote() {
        MainActivity main = home();
        // With riskStatus 0 the same button opens the credit check screen instead of the confirm
        // screen; the main screen is reused for the second quote once the status is 1.
        backend.user(RICH).put("riskStatus", 0);
        assertTrue(quote(main) instanceof LSAuthActivity);
        backend.user(RICH).put("riskStatus", 1);
        BoneConfirmVM vm = ((ActivityLsBoneConfirmBinding) binding(quote(main))).getViewModel();
        assertEquals("1800.00", vm.amount.get());
        assertEquals("14天", vm.borrowDays.get());
        // For 1800 over 14 days the service charge is 25.20 and 1675.80 reaches the user, so
        // 124.20 in all is kept back from the amount.
        assertEquals("25.20元", vm.serviceAmount.get());
        assertEquals("1675.80元", vm.arrivalAmount.get());
    }

    @Test // J57: the confirm screen's checks, then the pay password applies the borrow and its goods order
    public void applyChecks() {
        Activity confirm = quote(home());
        ActivityLsBoneConfirmBinding c = binding(confirm);
        // The first press uses click; every later press on the same button goes through press
        // because of the one-second lock.
        click((View) field(c, "confirmButton"));
        assertEquals("请先阅读并同意借款协议", toast());
        click(((View) field(c, "agreementView")).findViewById(R.id.tv_agreement_tips));
        press((View) field(c, "confirmButton"));
        assertEquals("请选择购买的商品", toast());
        // startIcon picks the goods; with payPwd removed from the backend, confirm then offers
        // setting a password instead of opening the password dialog.
        click((View) field(c, "startIcon"));
        backend.user(RICH).remove("payPwd");
        press((View) field(c, "confirmButton"));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().startsWith("您还没有设置过支付密码"));
        // Restoring the stored pay password value lets the next confirm open the password dialog.
        backend.user(RICH).put("payPwd", "e10adc3949ba59abbe56e057f20f883e");
        press((View) field(c, "confirmButton"));
        enterPayPassword(PAY_PWD);
        // Index 0 is this test's borrow, since RICH has none before; the backend records the 1800
        // the quote asked for.
        JSONObject borrow = backend.user(RICH).getJSONArray("borrows").getJSONObject(0);
        assertEquals(1800, borrow.getIntValue("amount"));
        assertEquals(LSBoneSuccessActivity.class.getName(), started(confirm).getComponent().getClassName());
    }

    @Test // J58: the success screen confirms the delivery address of the goods, then shows the order
    public void success() {
        // One default address is seeded before the borrow, so the success screen has an address to
        // confirm.
        backend.user(RICH).put("addresses", JSON.parseArray("[{\"id\":\"31\",\"consignee\":\"张三\",\"consigneeMobile\":\"13800000002\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"region\":\"滨江区\",\"detailAddress\":\"江南大道1号\",\"isDefault\":1}]"));
        Activity success = follow(applyBorrow());
        Object s = binding(success);
        click(word(success, "确认收货地址"));
        // Confirming the address shows the order-success view, whose second button opens the goods
        // order.
        assertEquals(View.VISIBLE, ((View) field(field(s, "orderSuccessBinding"), "root")).getVisibility());
        click((View) field(field(s, "orderSuccessBinding"), "secondButton"));
        assertEquals(GoodsOrderDetailActivity.class.getName(), started(success).getComponent().getClassName());
    }

    @Test // J58: a region without a district (Hong Kong's), picked after one with a district, shows and saves no district
    public void successRegionWithoutDistrict() {
        Activity success = follow(applyBorrow());
        Object form = field(binding(success), "borrowSuccessBinding");
        click(word(success, "选择地址"));
        // Confirming the picker once at its default stores a region with a district, so the second
        // pick tests replacing it.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(word(success, "选择地址"));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker provinces = findAll(picker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>()).get(0);
        int hk = Arrays.asList(provinces.getDisplayedValues()).indexOf("香港特别行政区");
        provinces.setValue(hk);
        // NumberPicker.setValue does not notify its listener, so the listener is called by hand,
        // as a user's scroll would.
        shadowOf(provinces).getOnValueChangeListener().onValueChange(provinces, 0, hk);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("香港特别行政区中西區", text(form, "labelText"));
        for (String[] input : new String[][] {{"firstInput", "张三"}, {"secondInput", RICH}, {"thirdInput", "皇后大道中1号"}}) {
            ((TextView) field(form, input[0])).setText(input[1]);
        }
        click(word(success, "保存地址"));
        // The first saved address in the backend has no region key at all, not the district from
        // the first pick.
        assertNull(backend.user(RICH).getJSONArray("addresses").getJSONObject(0).get("region"));
    }

    @Test // J59: a user the credit check refused gets the loan supermarket, by tab
    public void supermarket() {
        // Set before home, so loginRich's putIfAbsent keeps -1 and the tab shows the market.
        backend.user(RICH).put("riskStatus", -1);
        MainActivity main = home();
        FragmentLsBoneBinding b = boneTab(main);
        RecyclerView list = field(b.includeMarket, "recyclerView");
        // The first tab lists all three products; the third tab narrows the list to two.
        assertEquals(3, list.getAdapter().getItemCount());
        b.includeMarket.tabLayout.getTabAt(2).select();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row opens a web page whose address is passed in the baseURL extra.
        clickRow(list, 0);
        assertEquals("https://partner.example/m02", started(main).getStringExtra("baseURL"));
        // by the highest amount the tab's list turns round
        b.includeMarket.tabLayout.getTabAt(1).select();
        settle();
        // The sort dialog's first option, confirmed with tv_sure, reorders the second tab so
        // another product comes first.
        click(field(b.includeMarket, "actionImage"));
        Dialog sort = ShadowDialog.getLatestDialog();
        clickRow(sort.findViewById(R.id.rv_sort), 0);
        click(sort.findViewById(R.id.tv_sure));
        clickRow(list, 0);
        assertEquals("https://partner.example/m03", started(main).getStringExtra("baseURL"));
    }

    @Test // J59: the market's ad, shown once, still opens its page after a later ad request answers no body
    public void supermarketAdKept() {
        backend.user(RICH).put("riskStatus", -1);
        MainActivity main = home();
        // From here on every ad request gets no body; switching to the mall tab and back asks for
        // the ad again, and the cover must keep the ad it already had.
        backend.on("user/getAdsense", false, r -> null);
        tap(main, "商城");
        tap(main, "借款");
        click(boneTab(main).includeMarket.coverImage);
        assertEquals("https://api.example/h5/market.html", started(main).getStringExtra("baseURL"));
    }

    @Test // J60 and J61: the borrow list opens the detail, whose buttons lead to renewal, records and repayment
    public void listAndDetail() {
        applyBorrow();
        String id = borrowId();
        Activity list = start(LSBoneListActivity.class);
        assertEquals(0, ((View) field(binding(list), "recyclerView")).getPaddingLeft()); // rows from the list's edge
        clickRow(field(binding(list), "recyclerView"), 0);
        LSBoneDetailActivity detail = (LSBoneDetailActivity) follow(list);
        Object d = binding(detail);
        // The detail shows 1812.60 to repay, 12.60 above the 1800 borrowed.
        assertEquals("1812.60", text(d, "valueTop"));
        assertEquals("待还款", text(d, "valueStatus"));
        click(word(detail, "延期还款"));
        assertEquals(LSRenewalActivity.class.getName(), started(detail).getComponent().getClassName());
        click(word(detail, "还款明细"));
        assertEquals(RepaymentListActivity.class.getName(), started(detail).getComponent().getClassName());
        for (String[] agreement : new String[][] {{"《借款协议》", "ptlPersCash.html"}, {"《委托融资协议》", "ptlEntrust.html"}}) {
            // Each agreement's page is recognised by the name of its html file inside baseURL.
            tap(detail, "借款协议");
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), agreement[0]);
            assertTrue(started(detail).getStringExtra("baseURL").contains(agreement[1]));
        }
        // btnSubmit starts the repayment screen with this borrow's id.
        click((View) field(d, "btnSubmit"));
        assertEquals(id, started(detail).getStringExtra("bone_borrow_id"));
        // status 6: a repayment being checked blocks another
        backend.user(RICH).getJSONArray("borrows").getJSONObject(0).put("status", 6);
        LSBoneDetailVM vm = field(detail, "boneDetailVM");
        // Reloading through the detail's view model picks up the changed status without restarting
        // the screen; drain then discards the screens the earlier clicks opened, so started is
        // null only if this press opens nothing.
        vm.loadDetail(id);
        settle();
        drain(detail);
        press((View) field(d, "btnSubmit"));
        assertEquals(null, started(detail));
    }

    @Test // J62: the white-list borrow's bills start selected; none selected is refused, some go to the repayment
    public void whiteDetailBills() {
        loginRich();
        String id = stagedBorrow(3, 2).getString("rid");
        Activity detail = start(LSBoneDetailWhiteActivity.class, new Intent(RuntimeEnvironment.getApplication(), LSBoneDetailWhiteActivity.class)
                .putExtra("borrow_id", id));
        ActivityLsBoneDetailWhiteBinding w = binding(detail);
        RecyclerView bills = field(w, "itemList");
        assertEquals(2, bills.getAdapter().getItemCount());
        // The bills start ticked, so this first click on the select-all box clears them and the
        // action is refused with a toast; the second click ticks them again.
        click((View) field(w, "checkBox"));
        click((View) field(w, "actionText"));
        assertEquals("请先选择还款账单", toast());
        click((View) field(w, "checkBox"));
        click((View) field(w, "actionText"));
        assertEquals(LSRepayConfirmActivity.class.getName(), started(detail).getComponent().getClassName());
    }

    @Test // J55, J59, J60, J61: in each state the tab's and the detail's controls show on screen with their word, finger-sized
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void controlsShow() throws IOException {
        shows(start(MainActivity.class), "bone_tab_logged_out", "立即借款");
        // loginRich returns the backend's user record itself, so the -1 set on it refuses the
        // credit check for the next main screen.
        loginRich().put("riskStatus", -1);
        shows(start(MainActivity.class), "bone_tab_market", "排序", "关闭");
        backend.user(RICH).put("riskStatus", 1);
        // applyBorrow logs in again, but putIfAbsent leaves the riskStatus 1 set just before.
        applyBorrow();
        shows(start(MainActivity.class), "bone_tab_repay", "立即还款", "延期还款", "借贷超市", "支付宝还款");
        shows(start(LSBoneDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), LSBoneDetailActivity.class)
                .putExtra("borrow_id", borrowId())), "bone_detail", "延期还款", "还款明细", "延期记录", "借款协议", "马上还款");
    }

    private void shows(Activity screen, String name, String... words) throws IOException {
        screenshot(screen, name);
        for (String w : words) {
            View view = word(screen, w);
            // Each word must find a view that is at least partly on screen and at least 40 dp
            // tall, e.g. 120 px at density 3; the assertion message names the failing word.
            assertTrue(w, view != null && view.getGlobalVisibleRect(new Rect())
                    && view.getHeight() >= 40 * screen.getResources().getDisplayMetrics().density);
        }
    }

    @Test // J74: an activity push shows its dialog on the borrow tab, a tap opens its page or screen; the audit result opens its dialog
    public void homeDialogs() {
        MainActivity main = start(MainActivity.class);
        tap(main, "商城");
        activityPush("204", "{\"url\":\"" + backend.baseUrl() + "img/act.png\",\"jumpUrl\":\"https://api.example/h5/act.html\"}");
        // While the mall tab shows, the push leaves no dialog; the dialog appears once the borrow
        // tab is selected.
        assertNull(ShadowDialog.getLatestDialog());
        tap(main, "借款");
        // 关闭 lies on the close icon: it closes the dialog, it does not open the image's page
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "关闭");
        // Closing must neither leave the dialog up nor start a screen.
        assertTrue(!dialog.isShowing() && started(main) == null);
        activityPush("204", "{\"url\":\"" + backend.baseUrl() + "img/act.png\",\"jumpUrl\":\"https://api.example/h5/act.html\"}");
        // A 204 push opens its jumpUrl in the web screen; a 205 push instead opens the screen
        // named by className.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_activity_dialog_content));
        Intent web = started(main);
        assertEquals(HTML5WebView.class.getName(), web.getComponent().getClassName());
        assertTrue(web.toUri(0).contains("act.html"));
        activityPush("205", "{\"url\":\"" + backend.baseUrl() + "img/act.png\",\"className\":\"MyLimitList\",\"classParam\":\"p\"}");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_activity_dialog_content));
        assertEquals(LSMyLimitListActivity.class.getName(), started(main).getComponent().getClassName());
        AuditSuccessEvent audit = new AuditSuccessEvent();
        audit.setAuditFirst("{\"msg1\":\"审核通过\",\"msg2\":\"额度已到账\"}");
        // setAuditFirst carries the dialog's two messages as a JSON string; posting the event and
        // settling shows the audit dialog on the main screen.
        audit.post();
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
