/*
 * Shows deferral details (延期明细) through DeferredDetailVM, which receives both the activity and the
 * binding.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.DeferredDetailVM;
import com.prilevex.xunmiao.databinding.ActivityDeferredDetailBinding;
import com.framework.core.LSTopBarActivity;

/**
 * <pre>
 *     desc   : 延期明细
 * </pre>
 */
public class DeferredDetailActivity extends LSTopBarActivity<ActivityDeferredDetailBinding> {

    /**
     * All three values are passed as String extras under "borrow_id", "deferredId" and
     * "deferredAmount", so any reader must use getStringExtra with these exact keys. The amount
     * stays as text and is not converted to a number.
     */
    public static void start(Activity activity, String borrowId,String deferredId,String deferredAmount) {
        Intent intent = new Intent(activity, DeferredDetailActivity.class);
        intent.putExtra("deferredId", deferredId);
        intent.putExtra("borrow_id", borrowId);
        intent.putExtra("deferredAmount", deferredAmount);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "延期详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deferred_detail;
    }

    @Override
    protected void initViews() {
        setTitle("延期明细");
        binding.setViewModel(new DeferredDetailVM(this, binding));
    }

}
