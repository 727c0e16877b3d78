/*
 * Shows the user's address list in one of two modes chosen by the address_list_type extra: select
 * mode, entered through launchForResult or launchWithOrderId, and manage mode, entered through
 * launchManager. initViews creates the AddressListVM, binds it and sets its edit mode from that
 * extra, and any later AddressEvent makes the view model refresh.
 */
package com.prilevex.xunmiao.order.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityAddressListBinding;
import com.prilevex.xunmiao.event.AddressEvent;
import com.prilevex.xunmiao.order.vm.AddressListVM;
import com.framework.core.LSTopBarActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址管理列表  地址选择列表
 */

public class AddressListActivity extends LSTopBarActivity<ActivityAddressListBinding> {

    /**
     * These values are matched against the address_list_type extra in initViews.
     */
    public static String MANAGER_TYPE = "address_manger";  // 地址管理
    public static String SELECT_TYPE = "address_select"; // 地址选择

    private static int requestCode = 0;//请求码
    private AddressListVM viewModel;
    /**
     * Only this entry point returns a result; the caller's requestCode identifies it in
     * onActivityResult.
     */
    public static void launchForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("address_list_type", SELECT_TYPE);
        context.startActivityForResult(intent, requestCode);
    }
    public static void launchWithOrderId(Activity context, String orderId) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("address_list_type", SELECT_TYPE);
        // Stored under the key orderId, unlike the order_id key the other order screens use.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    public static void launchManager(Context context) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("address_list_type", MANAGER_TYPE);
        context.startActivity(intent);
    }

    @Override
    public boolean isRegister() {
        // The AddressEvent subscriber below receives events only while this activity is registered
        // with EventBus.
        return true;
    }

    @Override
    public String getStatName() {
        return "地址管理列表";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initViews() {
        viewModel = new AddressListVM(this);
        binding.setViewModel(viewModel);
        String type = getIntent().getStringExtra("address_list_type");
        // Select mode turns editing off; any other value, including a missing extra, falls to
        // manage mode with editing on.
        if (SELECT_TYPE.equals(type)) {
            viewModel.applyEditMode(false);
        } else {
            viewModel.applyEditMode(true);
        }
        // Both modes show the same title.
        setTitle("地址管理");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChange(AddressEvent addressChangeEvent){
        viewModel.refresh();
    }
}
