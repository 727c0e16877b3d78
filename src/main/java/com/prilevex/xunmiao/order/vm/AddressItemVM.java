/*
 * Backs one row of the address list: it copies an AddressItemModel into observable fields for the
 * row layout and handles the row's buttons. The constructor first installs a check watcher, then
 * fills the fields. Checking that box sends an update request that marks this address as default.
 * The submit action depends on two values that the owner passes through setEditMode. Outside edit
 * mode with no order id, it hands the model back to the calling screen; with an order id, it sends
 * the address to the server and finishes on success. Delete asks for confirmation in a dialog
 * before it sends the request.
 */
package com.prilevex.xunmiao.order.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.event.AddressEvent;
import com.prilevex.xunmiao.order.OrderApi;
import com.prilevex.xunmiao.order.model.AddressItemModel;
import com.prilevex.xunmiao.order.ui.AddressManagerActivity;
import com.prilevex.xunmiao.widget.dialog.AddressDeleteDialog;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 地址项的VM
 */
public class AddressItemVM extends BaseVM {
    public ObservableField<String> consignee = new ObservableField<>();
    public ObservableField<String> consigneeMobile = new ObservableField<>();
    public ObservableField<String> fullAddress = new ObservableField<>();
    /**
     * Label of the row's select button: address_select when the address is default or has just
     * been checked, address_change otherwise.
     */
    public ObservableField<String> buttonText = new ObservableField<>();
    public final ObservableBoolean editMode = new ObservableBoolean();
    //设置默认按钮
    public final ObservableBoolean isDefault = new ObservableBoolean();
    /**
     * Set once in the constructor; the binding adapter calls it whenever the row's checkable view
     * changes.
     */
    public final ObservableField<ViewBindingAdapter.CheckWatch> checkWatch = new ObservableField<>();
    private AddressItemModel model;
    /**
     * Null until setEditMode runs. Null or empty means the list was opened only to pick an
     * address; a value means the pick is applied to that order.
     */
    private String orderId;
    private Activity activity;

    public AddressItemVM(final Activity activity, final AddressItemModel model) {
        this.activity = activity;
        this.model = model;
        // Checking the box changes the label and calls updateDefaultAddress. Unchecking only
        // changes the label, so no request ever clears the default flag.
        checkWatch.set(new ViewBindingAdapter.CheckWatch() {
            @Override
            public void onChecked(CompoundButton view) {
                if (view.isChecked()) {
                    String s = activity.getResources().getString(R.string.address_select);
                    buttonText.set(s);
                    updateDefaultAddress();
                } else {
                    String s = activity.getResources().getString(R.string.address_change);
                    buttonText.set(s);
                }
            }
        });
        fillFields();
    }

    /**
     * AddressListVM calls this for each new row and again on every mode switch. It only stores the
     * values; the views pick up editMode through the observable.
     */
    public void setEditMode(boolean editMode, String orderId) {
        this.editMode.set(editMode);
        this.orderId = orderId;
    }

    private void fillFields() {
        if (model != null) {
            consignee.set(model.getConsignee());
            consigneeMobile.set(model.getConsigneeMobile());
            // The parts are joined with no separators; for example province A, city B, region C
            // and detail D give ABCD.
            String fullText = model.getProvince() + model.getCity() + model.getRegion() + model.getDetailAddress();
            fullAddress.set(fullText);
            // The flag is compared as an int with ModelEnum.Y's value. Any other value counts as
            // not default.
            if (ModelEnum.Y.getValue() == model.getIsDefault()) {
                String selectText = activity.getResources().getString(R.string.address_select);
                buttonText.set(selectText);
                isDefault.set(true);
            } else {
                String selectText = activity.getResources().getString(R.string.address_change);
                buttonText.set(selectText);
                isDefault.set(false);
            }
        }
    }

    public void onSubmitClick(View view) {
        // In edit mode the submit button does nothing. Both branches below need selection mode and
        // a non-null model.
        if (!editMode.get()) {
            if (model != null) {
                if (MiscUtils.isEmpty(orderId)) {//地址选择list界面
                    //把选中的地址返回给调用的界面
                    Intent intent = new Intent();
                    // The model is returned under address_data, the same key AddressManagerVM
                    // reads, and reaches the caller through its activity result.
                    intent.putExtra("address_data", model);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    //请求接口
                    JSONObject jsonObject = new JSONObject();
                    // Sends the full address with opera add, its id and the order id. The activity
                    // is finished only inside onSuccess.
                    jsonObject.put("opera", "add");
                    jsonObject.put("id", model.getId());
                    jsonObject.put("consignee", model.getConsignee());
                    jsonObject.put("consigneeMobile", model.getConsigneeMobile());
                    jsonObject.put("province", model.getProvince());
                    jsonObject.put("city", model.getCity());
                    jsonObject.put("region", model.getRegion());
                    jsonObject.put("detailAddress", model.getDetailAddress());
                    jsonObject.put("isDefault", model.getIsDefault());
                    jsonObject.put("orderId", orderId);
                    RDClient.getService(OrderApi.class).operatorUserAddress(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            AddressEvent event = new AddressEvent();
                            event.setAddressType(AddressEvent.AddressEnum.CHANGE);
                            event.register();
                            activity.finish();
                        }
                    });
                }
            }
        }
    }

    /**
     * Re-sends every field of this address as the model holds it, but forces isDefault to 1.
     * Neither the model nor the isDefault observable is changed here; the only local effect is a
     * registered CHANGE event.
     */
    public void updateDefaultAddress() {
        if (model != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("opera", "update");
            jsonObject.put("id", model.getId());
            jsonObject.put("consignee", model.getConsignee());
            jsonObject.put("consigneeMobile", model.getConsigneeMobile());
            jsonObject.put("province", model.getProvince());
            jsonObject.put("city", model.getCity());
            jsonObject.put("region", model.getRegion());
            jsonObject.put("detailAddress", model.getDetailAddress());
            jsonObject.put("isDefault", 1);
            RDClient.getService(OrderApi.class).operatorUserAddress(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    AddressEvent event = new AddressEvent();
                    event.setAddressType(AddressEvent.AddressEnum.CHANGE);
                    event.register();
                }
            });
        }
    }

    public void onEditClick(View view) {
        //进入地址编辑界面
        AddressManagerActivity.launchUpdate(activity, model);
    }

    /**
     * 删除地址
     */
    public void onDeleteClick(View view) {
        //弹出dialog框，确认删除时调用接口
        AddressDeleteDialog dialog = new AddressDeleteDialog(activity);
        dialog.setClickListener(new AddressDeleteDialog.onClickListener() {
            @Override
            public void onDeleteClick(Dialog dialog, View view) {
                // Only the id is sent. The row is not removed from any list here; on success a
                // DELETE event is registered instead.
                if (model != null) {
                    //请求接口
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("opera", "delete");
                    jsonObject.put("id", model.getId());
                    RDClient.getService(OrderApi.class).operatorUserAddress(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            AddressEvent event = new AddressEvent();
                            event.setAddressType(AddressEvent.AddressEnum.DELETE);
                            event.register();
                        }
                    });
                }
            }
        });
        dialog.show();
    }
}
