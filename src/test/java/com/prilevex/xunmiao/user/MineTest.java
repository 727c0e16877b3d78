/*
 * Robolectric tests of the mine tab and the screens it opens, for a guest or the RICH account.
 * mineTab() starts MainActivity, taps "我的" and keeps the activity in the main field, which later
 * taps and started() checks use. withdraw() either opens the withdraw screen along that path or
 * reuses a binding, so several amounts can be tried on one screen. Results are checked through
 * view models, toasts and the backend user's record.
 */
package com.prilevex.xunmiao.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsBalanceWithdrawBinding;
import com.prilevex.xunmiao.databinding.ActivityLsMyBankListBinding;
import com.prilevex.xunmiao.databinding.ActivityLsMyCouponListBinding;
import com.prilevex.xunmiao.databinding.ActivityLsMyLimitListBinding;
import com.prilevex.xunmiao.databinding.FragmentLsMineBinding;
import com.prilevex.xunmiao.databinding.ListItemMyLimitListBinding;
import com.prilevex.xunmiao.user.ui.LSBalanceWithdrawActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.user.ui.LSMyBankListActivity;
import com.prilevex.xunmiao.user.ui.LSMyCouponListActivity;
import com.prilevex.xunmiao.user.ui.LSMyLimitListActivity;
import com.prilevex.xunmiao.user.vm.MineVM;
import com.prilevex.xunmiao.user.vm.MyBankListItemVM;
import com.prilevex.xunmiao.user.vm.MyBankListVM;
import com.prilevex.xunmiao.user.vm.MyLimitListItemVM;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J17–J19, J21–J24: the mine tab, its links, the rebate withdraw, coupons, bank cards and limit records. */
public class MineTest extends UserTest {

    /**
     * Set only by mineTab(), so a test must call mineTab() before it reads main.
     */
    private MainActivity main;

    /**
     * Each call starts a new MainActivity, so a call made after loginAs shows the logged-in state.
     */
    private FragmentLsMineBinding mineTab() {
        main = start(MainActivity.class);
        tap(main, "我的");
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("MINE");
        return binding(mine);
    }

    @Test // J17
    public void mineTabShowsTheAccount() {
        loginAs(RICH);
        MineVM vm = mineTab().getViewModel();
        // The phone number is shown masked, and the rebate and counts come from RICH's backend
        // record.
        assertEquals("138****0002", vm.phone.get());
        assertEquals("88.50", vm.rebateAmount.get());
        assertEquals("1张", vm.couponText.get());
        assertEquals("2张", vm.bankcardText.get());
        // each tab's word stands whole below its icon
        View word = withText(main.findViewById(R.id.navigation), "我的");
        View icon = ((View) word.getParent()).findViewById(com.ashokvarma.bottomnavigation.R.id.fixed_bottom_navigation_icon);
        int[] wordAt = new int[2], iconAt = new int[2];
        word.getLocationInWindow(wordAt);
        icon.getLocationInWindow(iconAt);
        assertTrue(iconAt[1] + icon.getHeight() <= wordAt[1]);
    }

    @Test // J18: each link leads to its screen, or to the login while logged out
    public void mineLinks() {
        // Called before any login, so the bank card link must lead to the login screen.
        mineTab();
        tap(main, "银行卡管理");
        assertEquals(LSLoginNewActivity.class.getName(), started(main).getComponent().getClassName());
        // After loginAs the tab is opened again on a fresh MainActivity, so the coupon link leads
        // to its own screen.
        loginAs(RICH);
        mineTab();
        tap(main, "优惠券");
        assertEquals(LSMyCouponListActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** the withdraw screen as the mine tab opens it, with amount typed and confirmed */
    private ActivityLsBalanceWithdrawBinding withdraw(ActivityLsBalanceWithdrawBinding b, String amount) {
        // A null binding opens the screen along the full path: log in as RICH, open the mine tab,
        // tap "我的余额" and bind the activity it started. A given binding is reused as it is.
        if (b == null) {
            loginAs(RICH);
            mineTab();
            tap(main, "我的余额");
            b = binding(follow(main));
        }
        ((EditText) field(b, "etAmount")).setText(amount);
        click(b, "btnConfirm");
        return b;
    }

    @Test // J19: the rebate goes to the main card after the pay password
    public void withdrawRebate() {
        // Taking 50 from a balance of 88.50 leaves 38.50. The 600 ms wait comes before the pay
        // password is entered.
        withdraw(null, "50");
        advance(600);
        enterPayPassword(PAY_PWD);
        assertEquals("提现申请已提交", toast());
        assertEquals("38.50", backend.user(RICH).getString("rebateAmount"));
    }

    @Test // the amount checks: empty, above the balance, below the minimum; a screen closed at once asks no password
    public void withdrawAmountChecks() {
        // Empty input, 100 (above the 88.50 balance) and 10 (below the 20.00 minimum) each give
        // only a toast.
        ActivityLsBalanceWithdrawBinding b = withdraw(null, "");
        assertEquals("请输入提现金额", toast());
        withdraw(b, "100");
        assertEquals("最多可提现88元", toast());
        withdraw(b, "10");
        assertEquals("单笔最低提现20.00元", toast());
        // A valid 50 is confirmed, and the screen finishes before the 600 ms have passed. No new
        // dialog may then appear, and the balance must stay 88.50.
        withdraw(b, "50");
        Dialog shown = ShadowDialog.getLatestDialog();
        ((Activity) b.getRoot().getContext()).finish();
        advance(600);
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertEquals("88.50", backend.user(RICH).getString("rebateAmount"));
    }

    @Test // J21
    public void myCoupons() {
        loginAs(RICH);
        ActivityLsMyCouponListBinding b = binding(start(LSMyCouponListActivity.class));
        // The 200 ms wait lets the coupon list load before its size is checked.
        advance(200);
        assertEquals(2, b.getViewModel().items.size());
    }

    @Test // a guest pulls the coupon list down: it stays empty and stops refreshing
    public void guestCouponsPulled() {
        ActivityLsMyCouponListBinding b = binding(start(LSMyCouponListActivity.class));
        // A synthetic drag at x = 200 goes down at y = 100, moves to 300 and then 500, and lifts
        // at 500. Each event comes 50 ms after the previous one, which pulls the list down by 400
        // px.
        long now = SystemClock.uptimeMillis();
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
            b.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now += 50, touch[0], 200, touch[1], 0));
        }
        // After 2000 ms a guest's list must still be empty and the refresh indicator stopped.
        advance(2000);
        assertTrue(b.getViewModel().items.isEmpty());
        assertFalse(b.refreshLayout.isRefreshing());
    }

    @Test // J22
    public void myBankCards() {
        loginAs(RICH);
        ActivityLsMyBankListBinding b = binding(start(LSMyBankListActivity.class));
        assertEquals(3, b.getViewModel().items.size()); // two cards and the add row
        assertShown(b.recyclerView, "中国银行（主卡）", "招商银行");
    }

    @Test // J23: the delete icon of a card asks for the pay password
    public void deleteBankCard() {
        loginAs(RICH);
        MyBankListVM vm = ((ActivityLsMyBankListBinding) binding(start(LSMyBankListActivity.class))).getViewModel();
        ((MyBankListItemVM) vm.items.get(1)).onDeleteClick(null);
        enterPayPassword(PAY_PWD);
        assertEquals("删除银行卡成功", toast());
        assertEquals(1, backend.user(RICH).getJSONArray("bankCards").size());
        assertEquals(2, vm.items.size());
    }

    @Test // J24
    public void limitRecords() {
        loginAs(RICH);
        ActivityLsMyLimitListBinding b = binding(start(LSMyLimitListActivity.class));
        // After loading there is one limit record, and the promote amount text includes 3000.00.
        advance(200);
        assertEquals(1, b.getViewModel().items.size());
        assertTrue(b.getViewModel().promoteAmount.get().contains("3000.00"));
        // The first row's binding must show the amount as "+3000.00元" and its subtitle must equal
        // the item's authDate.
        ListItemMyLimitListBinding row = DataBindingUtil.getBinding(b.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("+3000.00元", row.amountText.getText().toString());
        assertEquals(((MyLimitListItemVM) b.getViewModel().items.get(0)).authDate.get(), row.subtitleText.getText().toString());
    }
}
