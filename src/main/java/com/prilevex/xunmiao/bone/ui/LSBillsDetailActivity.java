/*
 * Shows one bill's details (账单详情) through BillsDetailVM, which loads the borrow detail once at
 * start and again whenever a BoneEvent arrives on the main thread. The order id comes in as the
 * "order_id" String extra. The 查看订单 top-bar action reuses that id to open the order's detail page.
 */
package com.prilevex.xunmiao.bone.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.BillsDetailVM;
import com.prilevex.xunmiao.databinding.ActivityBillsDetailBinding;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.order.ui.GoodsOrderDetailActivity;
import com.framework.core.LSTopBarActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 账单详情
 * </pre>
 */
public class LSBillsDetailActivity extends LSTopBarActivity<ActivityBillsDetailBinding> {

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, LSBillsDetailActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    public boolean isRegister() {
        return true;
    }

    @Override
    public String getStatName() {
        return "账单详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bills_detail;
    }

    @Override
    protected void initViews() {
        BillsDetailVM billsDetailVM = new BillsDetailVM(this);
        binding.setViewModel(billsDetailVM);
        billsDetailVM.loadBorrowDetail();
        setTitle("账单详情");
        setRightText("查看订单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the intent at tap time rather than cached. It is passed to
                // GoodsOrderDetailActivity.launch with 2 as the third argument.
                String orderId = LSBillsDetailActivity.this.getIntent().getStringExtra("order_id");
                GoodsOrderDetailActivity.launch(LSBillsDetailActivity.this, orderId, 2);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBoneEvent(BoneEvent event) {
        if (binding.getViewModel() != null) {
            binding.getViewModel().loadBorrowDetail();
        }
    }

}
