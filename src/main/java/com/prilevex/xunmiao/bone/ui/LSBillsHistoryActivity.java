/*
 * Lists past bills (历史账单) through HistoryBillsVM. When the views are set up, the VM is created,
 * bound and then asked to refresh once. This screen has no event subscription or result handling.
 */
package com.prilevex.xunmiao.bone.ui;

import android.content.Context;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.HistoryBillsVM;
import com.prilevex.xunmiao.databinding.ActivityLsBillsHistoryBinding;
import com.framework.core.LSTopBarActivity;

/**
 * <pre>
 *     desc   : 历史账单列表
 * </pre>
 */
public class LSBillsHistoryActivity extends LSTopBarActivity<ActivityLsBillsHistoryBinding> {
    private HistoryBillsVM historyBillsVM;

    public static void start(Context context) {
        Intent intent = new Intent(context, LSBillsHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "历史账单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_bills_history;
    }

    @Override
    protected void initViews() {
        historyBillsVM = new HistoryBillsVM(this);
        binding.setViewModel(historyBillsVM);
        setTitle("历史账单");
        // The first load is requested only after setViewModel, so the layout is already bound to
        // the VM that will hold the results.
        historyBillsVM.refresh();
    }

}
