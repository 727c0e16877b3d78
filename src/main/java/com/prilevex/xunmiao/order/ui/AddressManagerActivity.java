/*
 * Opens an address form for adding or editing: the launch helpers put the mode under
 * address_manger_type plus the data that mode needs, and initViews binds a new AddressManagerVM
 * and picks the title from the mode.
 */
package com.prilevex.xunmiao.order.ui;

import android.content.Context;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityAddressManagerBinding;
import com.prilevex.xunmiao.order.model.AddressItemModel;
import com.prilevex.xunmiao.order.vm.AddressManagerVM;
import com.framework.core.LSTopBarActivity;

/**
 * 地址管理界面  新增  修改
 */

public class AddressManagerActivity extends LSTopBarActivity<ActivityAddressManagerBinding> {

    public static String TYPE_ADD = "address_add";  // 新增地址
    public static String TYPE_UPDATE = "address_update"; // 修改地址

    public static void launchAdd(Context context, boolean isDefule) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra("address_manger_type", TYPE_ADD);
        // Carries the default-address flag only on this add path; the other launchers leave it
        // unset.
        intent.putExtra("isDefule", isDefule); // 是否设为默认地址
        context.startActivity(intent);
    }

    public static void launchUpdate(Context context, AddressItemModel model) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra("address_manger_type", TYPE_UPDATE);
        // The model to edit is passed under address_data.
        intent.putExtra("address_data", model);
        context.startActivity(intent);
    }


    public static void launchAddForOrder(Context context, String orderId) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra("address_manger_type", TYPE_ADD);
        // Uses the key order_id, while AddressListActivity passes its order id as orderId.
        intent.putExtra("order_id", orderId); // 订单id
        context.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "地址管理界面";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void initViews() {
        // The view model is held only by the binding, not in a field.
        AddressManagerVM viewModel= new AddressManagerVM(this);
        binding.setViewModel(viewModel);
        String type=getIntent().getStringExtra("address_manger_type");
        // Anything other than TYPE_ADD, including a missing extra, gets the edit title.
        if(TYPE_ADD.equals(type)){
            setTitle("添加新地址");
        }else{
            setTitle("修改地址");
        }

    }
}
