/*
 * Shows the overdue-fee detail list (逾期费明细), whose content comes through data binding from
 * CashOverdueListVM, which is built with only the activity.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.CashOverdueListVM;
import com.prilevex.xunmiao.databinding.ActivityCashOverdueListBinding;
import com.framework.core.LSTopBarActivity;

/**
 * <pre>
 *     desc   : 逾期费明细
 * </pre>
 */
public class CashOverdueListActivity extends LSTopBarActivity<ActivityCashOverdueListBinding> {

    public static void start(Activity activity, String borrowId) {
        Intent intent = new Intent(activity, CashOverdueListActivity.class);
        // The id is stored as a long, so readers must fetch it with getLongExtra. Long.parseLong
        // throws NumberFormatException for null or non-numeric input such as "12a", before the
        // screen is launched.
        intent.putExtra("cash_overdue_borrow_id", Long.parseLong(borrowId));
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "逾期费明细页面";
    }

    @Override
    protected int getLayoutId() {
        // The base class uses this layout id as the content layout.
        return R.layout.activity_cash_overdue_list;
    }

    @Override
    protected void initViews() {
        CashOverdueListVM vm = new CashOverdueListVM(this);
        binding.setViewModel(vm);
        setTitle("逾期费明细");
    }

}
