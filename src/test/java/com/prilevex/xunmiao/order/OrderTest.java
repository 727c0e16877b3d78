/*
 * Tests the order screens against the fake backend. Orders, payments, receipts and refunds are
 * mostly set up by calling the Retrofit-style APIs directly through RDClient, so only the step
 * under test goes through the UI. Each test then reads the stored order back with stored(RICH, id)
 * or inspects the user record in backend. The list field holds whichever list screen the test
 * opened last. Addresses are checked through the address list, the address form with its region
 * picker, and the loan success screen.
 */
package com.prilevex.xunmiao.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.RDClient;
import com.framework.core.utils.encryption.MD5Util;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.ui.LSBoneSuccessActivity;
import com.prilevex.xunmiao.mall.MallApi;
import com.prilevex.xunmiao.mall.ShopTest;
import com.prilevex.xunmiao.mall.ui.OrderComfirmActivity;
import com.prilevex.xunmiao.mall.ui.PayDetailActivity;
import com.prilevex.xunmiao.mall.ui.RechargePayDetailActivity;
import com.prilevex.xunmiao.order.ui.AddressListActivity;
import com.prilevex.xunmiao.order.ui.AddressManagerActivity;
import com.prilevex.xunmiao.order.ui.GoodsOrderDetailActivity;
import com.prilevex.xunmiao.order.ui.GoodsOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** J44–J54: the order list and detail, cancel, receipt, logistics, refunds, addresses and the loan goods' address. */
public class OrderTest extends ShopTest {

    /**
     * Holds the order list opened by orders(), or an address list in the address tests; tap and
     * follow act on it.
     */
    private Activity list;

    /** RICH with the default address 张三 and an order of two earphones; its id */
    private String earphones() {
        loginAs(RICH);
        addAddress(RICH, "张三", 1);
        // The order of goods 1003, sku 106, quantity 2 is the two earphones, which orderList
        // expects to total ¥798.00.
        return order("1003", "106", 2);
    }

    private void pay(String orderId) throws Exception {
        // Card "1" is used, and the pay password is sent as its MD5 hash.
        JSONObject p = new JSONObject().fluentPut("orderId", orderId).fluentPut("cardId", "1").fluentPut("payPwd", MD5Util.md5(PAY_PWD));
        // A direct API call with no UI; the response is not checked.
        RDClient.getService(MallApi.class).payOrder(p).execute();
    }

    private void receive(String orderId) throws Exception {
        pay(orderId);
        // Payment must come before confirmReceive, giving a received order that can be refunded.
        RDClient.getService(OrderApi.class).confirmReceive(new JSONObject().fluentPut("orderId", orderId)).execute();
    }

    private Activity orders() {
        list = start(GoodsOrderListActivity.class);
        return list;
    }

    private static TextView view(Object binding, String name) {
        // Casts whatever field() returns, so a field that is not a TextView fails with
        // ClassCastException.
        return field(binding, name);
    }

    @Test // J44: the mall flow's orders, newest first
    public void orderList() throws Exception {
        earphones();
        JSONObject topUp = new JSONObject().fluentPut("mobile", RICH).fluentPut("amount", "50").fluentPut("province", "北京").fluentPut("company", "1");
        // The 50 top-up is placed after the earphones, so a newest-first list shows it first.
        RDClient.getService(MallApi.class).commitMoblieOrder(topUp).execute();
        orders();
        com.prilevex.xunmiao.order.vm.GoodsOrderListVM vm = ((com.prilevex.xunmiao.databinding.ActivityGoodsOrderListBinding) binding(list)).getViewModel();
        assertEquals(2, vm.items.size());
        assertEquals("移动话费50元", vm.items.get(0).goodsTitle.get());
        // Lays out every row, so the text search below can reach the second order.
        showAllRows(find(list, android.support.v7.widget.RecyclerView.class));
        assertNotNull(withText(list.getWindow().getDecorView(), "无线耳机"));
        assertEquals("¥798.00", vm.items.get(1).totalPriceText.get());
    }

    @Test // J45: the detail of a listed order, and its number copied
    public void orderDetail() {
        earphones();
        orders();
        tap(list, "无线耳机");
        Activity detail = follow(list);
        Object b = binding(detail);
        assertEquals("待付款", view(b, "statusText").getText().toString());
        click(view(b, "copyButton"));
        assertEquals("成功复制订单编号到剪切板", toast());
        // 去付款 stands on the control that opens the payment
        int[] word = new int[2], control = new int[2];
        withText(detail.getWindow().getDecorView(), "去付款").getLocationOnScreen(word);
        view(b, "confirmButton").getLocationOnScreen(control);
        // Only the vertical positions are compared: equal y values show that the label 去付款 sits on
        // confirmButton.
        assertEquals(control[1], word[1]);
        click(view(b, "confirmButton"));
        assertEquals(PayDetailActivity.class.getName(), started(detail).getComponent().getClassName());
    }

    @Test // J46: an unpaid order cancelled gives its stock back
    public void cancelUnpaid() throws Exception {
        String id = earphones();
        orders();
        tap(list, "取消订单");
        // R.id.cancel is the dialog button that carries out the cancel; the order then has status
        // -1.
        tapInDialog(R.id.cancel);
        assertEquals(-1, stored(RICH, id).getIntValue("status"));
        assertNotNull(withText(list.getWindow().getDecorView(), "已取消"));
        JSONObject goods = new JSONObject().fluentPut("goodsId", "1003");
        // With the two reserved units back, goods 1003's first sku shows a stock of 20.
        assertEquals(20, RDClient.getService(MallApi.class).getGoodsSkuPrice(goods).execute().body().getSkuList().get(0).getStock());
    }

    @Test // a top-up whose card payment failed (status 7) is paid again or cancelled from its detail
    public void failedTopUpDetail() throws Exception {
        loginAs(RICH);
        JSONObject topUp = new JSONObject().fluentPut("mobile", RICH).fluentPut("amount", "50").fluentPut("province", "北京").fluentPut("company", "1");
        String id = RDClient.getService(MallApi.class).commitMoblieOrder(topUp).execute().body().getRid();
        // Setting the first card's balance to 0 makes the payment fail, which leaves the top-up in
        // status 7.
        backend.user(RICH).getJSONArray("bankCards").getJSONObject(0).put("balance", 0);
        pay(id);
        Activity detail = start(GoodsOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsOrderDetailActivity.class)
                .putExtra("order_id", id).putExtra("order_type", 3));
        Object b = binding(detail);
        click(view(b, "confirmButton")); // 重新付款: the top-up's payment again
        Intent again = started(detail);
        assertNotNull("重新付款 opened nothing", again);
        assertEquals(RechargePayDetailActivity.class.getName(), again.getComponent().getClassName());
        // On this detail, contactButton is the one that cancels.
        click(view(b, "contactButton")); // 取消订单
        tapInDialog(R.id.cancel);
        assertEquals(-1, stored(RICH, id).getIntValue("status"));
    }

    @Test // the goods row tapped before the order's detail came does nothing; the detail then shows
    public void goodsTappedBeforeDetail() {
        String id = earphones();
        Activity detail;
        // While the test holds the backend's monitor, the backend does not answer. The tap on
        // phoneText therefore lands before the order's detail has come, and settle after the block
        // lets the answer arrive.
        synchronized (backend) { // the backend answers only after the tap
            detail = Robolectric.buildActivity(GoodsOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    GoodsOrderDetailActivity.class).putExtra("order_id", id).putExtra("order_type", 2)).setup().get();
            ((View) field(binding(detail), "phoneText")).performClick(); // the goods row
        }
        settle();
        // Shows that the early tap did not break the screen: the detail still loads and shows 待付款.
        assertEquals("待付款", view(binding(detail), "statusText").getText().toString());
    }

    @Test // J47
    public void confirmReceipt() throws Exception {
        String id = earphones();
        pay(id);
        orders();
        tap(list, "确认收货");
        // R.id.sure confirms receipt, and status 3 is the received state.
        tapInDialog(R.id.sure);
        assertEquals(3, stored(RICH, id).getIntValue("status"));
    }

    @Test // J48
    public void logistics() throws Exception {
        // Only a paid order offers 查看物流.
        pay(earphones());
        orders();
        tap(list, "查看物流");
        Activity logistics = follow(list);
        assertEquals("顺丰速运：", view(binding(logistics), "titleView").getText().toString());
        tap(logistics, "复制快递单号");
        assertEquals("成功复制快递单号到剪切板", toast());
    }

    @Test // J49: a received order's refund needs a reason and an explanation
    public void applyRefund() throws Exception {
        String id = earphones();
        receive(id);
        orders();
        tap(list, "申请退款");
        Activity apply = follow(list);
        Object b = binding(apply);
        tap(apply, "提交");
        // The first submit has neither reason nor note, so it fails on the reason first; the
        // second, with a reason picked, fails on the note.
        assertEquals("请选择退款理由", toast());
        tap(apply, "选择退款原因");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不想要了");
        advance(1000);
        tap(apply, "提交");
        assertEquals("请填写退款说明", toast());
        view(b, "noteEdit").setText("买多了");
        advance(1000);
        tap(apply, "提交");
        // The reason is stored as the picked text, and an applied refund has afterSaleStatus 1.
        assertEquals("不想要了", stored(RICH, id).getJSONObject("refund").getString("reason"));
        assertEquals(1, stored(RICH, id).getIntValue("afterSaleStatus"));
    }

    @Test // J50: the refund's detail, and the waiting refund withdrawn
    public void refundDetailAndCancel() throws Exception {
        String id = earphones();
        receive(id);
        // The key desctiption is sent spelled as it stands. The order's refund is 798 with reason
        // "2".
        JSONObject refund = new JSONObject().fluentPut("orderId", id).fluentPut("reason", "2").fluentPut("desctiption", "坏了").fluentPut("amount", "798");
        RDClient.getService(OrderApi.class).applyOrderRefund(refund).execute();
        orders();
        tap(list, "查看详情");
        Object b = binding(follow(list));
        assertEquals("退款中...", view(b, "stateText").getText().toString());
        click(view(b, "submitButton"));
        tapInDialog(R.id.sure);
        // Withdrawing the waiting refund puts afterSaleStatus back to 0.
        assertEquals(0, stored(RICH, id).getIntValue("afterSaleStatus"));
    }

    @Test // J51: the list makes an address the default, deletes one, and picks one for an order
    public void addressList() {
        loginAs(RICH);
        addAddress(RICH, "张三", 1);
        addAddress(RICH, "李四", 0);
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), OrderComfirmActivity.class)
                .putExtra("goodsId", "1002").putExtra("skuId", "105").putExtra("num", "1");
        Activity confirm = start(OrderComfirmActivity.class, goods);
        click((View) field(binding(confirm), "layoutAddressSelect"));
        Intent pick = started(confirm);
        list = start(AddressListActivity.class, pick);
        tap(list, "李四");
        // The picker intent is started by hand as AddressListActivity. Tapping 李四 sets its result,
        // and receiveResult passes that result to the confirm screen as if the picker had
        // returned.
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        click((View) field(binding(confirm), "buttonSubmit"));
        // The submit starts the next screen with the new orderId, and its consignee must be the
        // picked 李四.
        String orderId = started(confirm).getStringExtra("orderId");
        assertEquals("李四", stored(RICH, orderId).getString("consignee"));

        list = start(AddressListActivity.class);
        ViewGroup li = (ViewGroup) withText(list.getWindow().getDecorView(), "李四").getParent();
        // Row children are found by position: 3 is the default box, 4 is edit and 5 is delete. A
        // change in the row layout breaks these indices.
        click(li.getChildAt(3)); // the default box
        // Index 1 is 李四, the second address added.
        assertEquals(1, backend.user(RICH).getJSONArray("addresses").getJSONObject(1).getIntValue("isDefault"));
        click(li.getChildAt(5)); // delete
        tapInDialog(R.id.delete);
        assertEquals(1, backend.user(RICH).getJSONArray("addresses").size());
    }

    @Test // J52: the form's four checks, the region picker, then add and edit
    public void addAndEditAddress() {
        loginAs(RICH);
        Activity form = start(AddressManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class)
                .putExtra("address_manger_type", AddressManagerActivity.TYPE_ADD));
        Object b = binding(form);
        // These are parallel arrays. In round i, save shows toasts[i], and then the missing value
        // i is filled in. A null entry stands for the region, chosen by opening firstLayout and
        // accepting the picker's default. After four rounds every check passes and the final save
        // goes through.
        String[] fields = {"nameEditText", "phoneEditText", null, "detailEditText"};
        String[] values = {"王五", "13900000002", null, "网商路2号"};
        String[] toasts = {"请填写联系人", "请填写联系电话", "请选择地址", "请填写详细地址"};
        for (int i = 0; i < 4; i++) {
            advance(1000);
            click(view(b, "saveButton"));
            assertEquals(toasts[i], toast());
            if (fields[i] != null) {
                view(b, fields[i]).setText(values[i]);
            } else {
                click((View) field(b, "firstLayout"));
                click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            }
        }
        advance(1000);
        click(view(b, "saveButton"));
        JSONObject a = backend.user(RICH).getJSONArray("addresses").getJSONObject(0);
        // The picker's default region, accepted unchanged, is 浙江省杭州市滨江区.
        assertEquals("浙江省杭州市滨江区", a.getString("province") + a.getString("city") + a.getString("region"));
        // The first address saved becomes the default even though the form never set it.
        assertEquals(1, a.getIntValue("isDefault"));

        list = start(AddressListActivity.class);
        click(((ViewGroup) withText(list.getWindow().getDecorView(), "王五").getParent()).getChildAt(4)); // edit
        Object edit = binding(follow(list));
        view(edit, "detailEditText").setText("网商路3号");
        click(view(edit, "saveButton"));
        // a was read before the edit, so this check holds only if the backend changes that same
        // object in place.
        assertEquals("网商路3号", a.getString("detailAddress"));
    }

    /** a cash loan with the earphones of the seed goods, as the borrow screen applies for it */
    private Map<String, String> loan() throws Exception {
        loginAs(RICH);
        JSONObject apply = new JSONObject().fluentPut("amount", "1000").fluentPut("borrowDays", "7").fluentPut("borrowType", 2)
                .fluentPut("pwd", MD5Util.md5(PAY_PWD)).fluentPut("borrowUse", "个人消费").fluentPut("goodId", "9001");
        // The body maps orderId and borrowId, which the success screen receives as extras.
        return RDClient.getService(BoneApi.class).applyBorrowCashV1(apply).execute().body();
    }

    @Test // J53: after the loan, the goods' delivery address is added on the success screen
    public void loanGoodsAddress() throws Exception {
        Map<String, String> loan = loan();
        Activity success = start(LSBoneSuccessActivity.class, new Intent(RuntimeEnvironment.getApplication(), LSBoneSuccessActivity.class)
                .putExtra("borrowType", 2).putExtra("orderId", loan.get("orderId")).putExtra("borrowId", loan.get("borrowId")));
        // The address inputs sit in the nested binding borrowSuccessBinding.
        Object b = field(binding(success), "borrowSuccessBinding");
        click(view(b, "cancelButton"));
        // Pressing cancelButton with no address yet gives this toast.
        assertEquals("请先选择收货地址", toast());
        view(b, "firstInput").setText("赵六");
        view(b, "secondInput").setText("13900000003");
        click((View) field(b, "clickableLayout"));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        view(b, "thirdInput").setText("网商路4号");
        click(view(b, "confirmButton"));
        assertEquals("赵六", stored(RICH, loan.get("orderId")).getString("consignee"));
    }

    @Test // J54: the loan's goods order is in the instalment list and shows as a loan order
    public void consumerOrders() throws Exception {
        String orderId = loan().get("orderId");
        // Only checks that the instalment list call returns a body.
        assertNotNull(RDClient.getService(OrderApi.class).getConsumdebtOrder(new JSONObject().fluentPut("pageNo", 1)).execute().body());
        orders();
        tap(list, "蓝牙耳机");
        Activity detail = follow(list);
        // The loan's goods order opens with order_type 1, which marks it as a loan order.
        assertEquals(1, detail.getIntent().getIntExtra("order_type", 0));
        assertEquals(orderId, detail.getIntent().getStringExtra("order_id"));
        assertNotNull(withText(detail.getWindow().getDecorView(), "待收货"));
    }
}
