/*
 * Builds on the AppTest base, so each test gets a fresh backend and no stored account before it
 * starts. The tests log in through the base, open screens, let requests finish with settle and
 * then look for text anywhere in the view tree. They cover titles and fragment contents,
 * SharedInfo storage, logout on a rejected token, and an order list's binding and paging.
 */
package com.framework.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDClient;
import com.framework.core.ui.AppBar;
import com.framework.core.utils.SPUtil;
import com.prilevex.xunmiao.AppTest;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityGoodsOrderListBinding;
import com.prilevex.xunmiao.mall.MallApi;
import com.prilevex.xunmiao.order.ui.GoodsOrderListActivity;
import com.prilevex.xunmiao.order.vm.GoodsOrderListVM;
import com.prilevex.xunmiao.widget.dialog.KickLoginDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The framework under the app: screens, fragments, stored info, bound lists and the API error broadcast. */
public class FrameworkTest extends AppTest {

    /**
     * Depth-first search over every TextView under root; the first whose text equals the argument
     * exactly wins, and null means no match.
     */
    private static TextView text(View root, String text) {
        for (TextView view : findAll(root, TextView.class, new ArrayList<>())) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    @Test // issue 5: a top bar's title, and a fragment's content in MainActivity's container
    public void topBarTitleAndFragmentContent() {
        login();
        GoodsOrderListActivity orders = start(GoodsOrderListActivity.class);
        // The title is looked for only inside the AppBar, so the same words elsewhere on the
        // screen would not pass.
        assertNotNull(text(find(orders, AppBar.class), "订单管理"));

        MainActivity main = start(MainActivity.class);
        // Selecting the third tab shows its fragment in the container, where the logged-in phone
        // appears masked.
        find(main, BottomNavigationBar.class).selectTab(2);
        settle();
        assertNotNull(text(main.findViewById(R.id.main_content), "138****0001"));
    }

    @Test // issue 5: SharedInfo stores through SPUtil under the class name, and removes there too
    public void sharedInfoPersistsThroughSPUtil() {
        Account account = new Account(PHONE);
        account.setPhone(PHONE);
        SharedInfo.getInstance().put(Account.class, account);
        assertEquals(PHONE, SPUtil.getObject(Account.class, null, null, true).getPhone());
        SharedInfo.getInstance().remove(Account.class);
        assertNull(SPUtil.getObject(Account.class, null, null, true));
        assertNull(SharedInfo.getInstance().get(Account.class));
    }

    @Test // issue 6: a login-needed request signed with a stale token answers 1005; ApiReceiver logs the user out
    public void staleSessionIsLoggedOut() {
        login();
        // Changing the token on the backend makes the token stored on the device stale for the
        // next signed request.
        backend.user(PHONE).put("token", "other");
        start(GoodsOrderListActivity.class);
        assertFalse(LSConfig.isLoggedIn());
        // The account stays stored after logout, but its getValue2 is cleared.
        assertNull(SharedInfo.getInstance().get(Account.class).getValue2());
        assertTrue(ShadowDialog.getLatestDialog() instanceof KickLoginDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test // issues 4, 7: the order list shows its rows, a row follows its field, and pages ten at a time
    public void orderListShowsFollowsAndPages() throws Exception {
        login();
        // Eleven top-ups: the first of 100, then ten of 50. The checks below expect the newest
        // first, ten rows a page, so the 100 order ends up as the eleventh row.
        for (int i = 0; i < 11; i++) {
            JSONObject topUp = new JSONObject().fluentPut("mobile", PHONE).fluentPut("amount", i == 0 ? "100" : "50").fluentPut("company", "1");
            RDClient.getService(MallApi.class).commitMoblieOrder(topUp).execute();
        }
        GoodsOrderListActivity orders = start(GoodsOrderListActivity.class);
        RecyclerView list = find(orders, RecyclerView.class);
        GoodsOrderListVM vm = DataBindingUtil.<ActivityGoodsOrderListBinding>findBinding(list).getViewModel();
        assertEquals(10, list.getAdapter().getItemCount());
        assertNotNull(text(list, "移动话费50元"));

        // Setting the observable field alone must reach the shown row once settled, with no
        // adapter notify.
        vm.items.get(0).goodsTitle.set("已改");
        settle();
        assertNotNull(text(list, "已改"));

        // The first load-more fetches the one remaining row; the second finds nothing more, and
        // the list must stay at eleven.
        for (int i = 0; i < 2; i++) { // the second page, then the end
            vm.refreshListener.get().onLoadMore();
            settle();
        }
        assertEquals(11, vm.items.size());
        assertEquals("移动话费100元", vm.items.get(10).goodsTitle.get());

        // A refresh reloads from the first page, so the list drops back to ten rows.
        vm.onRefresh(null);
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertNotNull(text(list, "移动话费50元"));
    }
}
