/*
 * Shared helpers for the mall and order tests, on top of AppTest's screen and backend support.
 * They seed backend data directly, create orders through the app's own MallApi, read stored orders
 * back, and drive the SKU and pay password dialogs that are showing. addAddress and order() depend
 * on each other: the address id is its consignee, and order() always sends the same fixed
 * addressId.
 */
package com.prilevex.xunmiao.mall;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.RDClient;
import com.prilevex.xunmiao.AppTest;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.widget.pwd.PayEditText;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Helpers of the mall and order tests. */
public abstract class ShopTest extends AppTest {
    /** the seed user with two bank cards, a credit limit and pay password 123456 */
    protected static final String RICH = "13800000002", PAY_PWD = "123456";

    /** lays a list out tall enough for all its rows (row heights follow the loaded pictures) */
    protected static void showAllRows(View list) {
        // The list is measured at exactly its current width and 20000 px high, then laid out to
        // that size. An 800 px wide list becomes 800 × 20000, tall enough for every row to be
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getWidth(), 20000);
    }

    protected void tapInDialog(int id) {
        // The id is looked up only inside the most recently shown dialog, so that dialog must be
        // the one on screen.
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** types the pay password into the password dialog that is showing */
    protected void enterPayPassword(String pwd) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PayEditText box = dialog.findViewById(R.id.pwd);
        // Digits are typed one at a time, as key presses would be; settling afterwards lets the
        // request made for the full password and its result run.
        for (char c : pwd.toCharArray()) {
            box.inputNumber(String.valueOf(c));
        }
        settle();
    }

    /** an address of the user, as the address form saves it */
    protected void addAddress(String phone, String consignee, int isDefault) {
        // The consignee doubles as the address id; isDefault 1 marks the default address.
        JSONObject a = new JSONObject().fluentPut("id", consignee).fluentPut("consignee", consignee)
                .fluentPut("consigneeMobile", "13900000000").fluentPut("province", "浙江省").fluentPut("city", "杭州市")
                .fluentPut("region", "滨江区").fluentPut("detailAddress", "网商路1号").fluentPut("isDefault", isDefault);
        JSONObject u = backend.user(phone);
        // The array is made on the first call only, so later calls append to it.
        u.putIfAbsent("addresses", new JSONArray());
        u.getJSONArray("addresses").add(a);
    }

    /** a mall order of the logged-in user, made through the app's MallApi; its id */
    protected String order(String goodsId, String skuId, int num) {
        JSONObject params = new JSONObject().fluentPut("goodsId", goodsId).fluentPut("skuId", skuId).fluentPut("num", num)
                .fluentPut("addressId", "张三");
        try {
            // Concatenating with an empty string turns whatever type getOrderId returns into a
            // String.
            return "" + RDClient.getService(MallApi.class).generateOrder(params).execute().body().getOrderId();
        } catch (IOException e) {
            // A network failure becomes an assertion error carrying its cause, so the test fails
            // at this point.
            throw new AssertionError(e);
        }
    }

    /** the stored order of the user */
    protected JSONObject stored(String phone, String orderId) {
        // Linear scan of the user's orders, returning the first whose orderId matches, or null
        // when none does. The user must already have an orders array.
        for (Object o : backend.user(phone).getJSONArray("orders")) {
            if (((JSONObject) o).getString("orderId").equals(orderId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
