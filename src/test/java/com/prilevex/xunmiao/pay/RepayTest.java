/*
 * Sets up a cash borrow for the seed user and opens the repay confirm screen on it. It also gives
 * subclasses a way to leave and return to that screen, and to find and tap a row of the pay
 * channel dialog. screen, confirm and borrow are filled by repay and read by every helper and test
 * after it, so repay must run first.
 */
package com.prilevex.xunmiao.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import com.prilevex.xunmiao.databinding.ActivityAgreementPayBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBrandPayBinding;
import com.prilevex.xunmiao.pay.model.PayChannelModel;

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

/** Helpers of the payment tests: a borrow on the repay screen, the channel list. */
public abstract class RepayTest extends AuthTest {

    /**
     * Kept as a controller so that comeBack can drive the screen's lifecycle.
     */
    protected ActivityController<LSRepayConfirmActivity> screen;
    protected Activity confirm;
    /**
     * The backend's borrow record, whose status tests read after paying.
     */
    protected JSONObject borrow;

    /** a cash borrow of amount for the seed user with cards, on the repay screen as the borrow detail opens it */
    protected void repay(String amount) {
        loginAs(RICH);
        try {
            // newBorrow is reached by reflection and made accessible; any lookup or call failure
            // becomes an AssertionError, so the test fails at setup.
            Method m = Class.forName("backend.BoneEndpoints").getDeclaredMethod("newBorrow", Backend.class, JSONObject.class, int.class, BigDecimal.class);
            m.setAccessible(true);
            // The amount string becomes a BigDecimal, so "88.50" keeps its cents.
            borrow = (JSONObject) m.invoke(null, backend, backend.user(RICH), 2, new BigDecimal(amount));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The extras are the ones the borrow detail sends: the repay type, the borrow's rid, and
        // the amount as the typed string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LSRepayConfirmActivity.class).putExtra("repay_type", 1000)
                .putExtra("bone_borrow_id", borrow.getString("rid")).putExtra("bone_borrow_amount", amount);
        // setup runs create, start and resume, and settle then lets the screen's first loads
        // answer.
        screen = Robolectric.buildActivity(LSRepayConfirmActivity.class, intent).setup();
        confirm = screen.get();
        settle();
    }

    /** the user leaves the repay screen (for the cashier) and comes back */
    protected void comeBack() {
        // A pause and resume without a stop is what the return from the cashier looks like to this
        // screen.
        screen.pause().resume();
        settle();
    }

    protected ListView channels() {
        // This only works while the channel dialog is the latest dialog shown, so tests call it
        // right after confirming.
        return ShadowDialog.getLatestDialog().findViewById(R.id.list_view_line);
    }

    /** taps the channel named name in the channel list that is showing */
    protected void channel(String name) {
        ListView list = channels();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((PayChannelModel) list.getAdapter().getItem(i)).getChannelName())) {
                // Clicks through performItemClick with a freshly built row view and i as both
                // position and id, then settles; an unknown name fails with that name in the
                // message.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no channel " + name);
    }

    protected String payOrderStatus() {
        // Only the first pay order is read; a second attempt's order sits at index 1.
        return backend.user(RICH).getJSONArray("payOrders").getJSONObject(0).getString("status");
    }
}
