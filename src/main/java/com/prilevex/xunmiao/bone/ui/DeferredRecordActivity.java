/*
 * Lists a borrow's deferral records through DeferredRecordVM. The stat name reads 还款记录 (repayment
 * record), while the visible title is 延期记录.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.DeferredRecordVM;
import com.prilevex.xunmiao.databinding.ActivityDeferredRecordBinding;
import com.framework.core.LSTopBarActivity;

/**
 * <pre>
 *     desc   : 还款记录界面
 * </pre>
 */
public class DeferredRecordActivity extends LSTopBarActivity<ActivityDeferredRecordBinding> {

    public static void start(Activity activity, String borrowId) {
        Intent intent = new Intent(activity, DeferredRecordActivity.class);
        // The borrow id travels as a String under "borrow_id", the same key and type that
        // DeferredDetailActivity uses, unlike the long "cash_overdue_borrow_id" extra.
        intent.putExtra("borrow_id", borrowId);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "还款记录页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deferred_record;
    }

    @Override
    protected void initViews() {
        setTitle("延期记录");
        binding.setViewModel(new DeferredRecordVM(this));
    }

}
