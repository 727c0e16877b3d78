/*
 * Backs the add/edit address form. The constructor reads the mode, the order id, a default flag
 * and an optional existing address from the launching intent, then fills the bound fields from
 * that address. The area picker writes province, city and county into private fields and builds a
 * combined display string. onSave checks the four visible fields, then sends those private area
 * fields, not the display text, with the form values. The request is an update with the stored id
 * when managerType equals TYPE_UPDATE and an add otherwise. On success a CHANGE event is
 * registered and the screen finishes.
 */
package com.prilevex.xunmiao.order.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.event.AddressEvent;
import com.prilevex.xunmiao.order.OrderApi;
import com.prilevex.xunmiao.order.model.AddressItemModel;
import com.prilevex.xunmiao.order.ui.AddressManagerActivity;
import com.prilevex.xunmiao.widget.AddressPickTask;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 地址管理界面VM
 */
public class AddressManagerVM extends BaseVM {
    public ObservableField<String> consigneeName = new ObservableField<>();
    public ObservableField<String> consigneeMobile = new ObservableField<>();
    //省市县地址
    public ObservableField<String> regionText = new ObservableField<>();
    public ObservableField<String> detailAddress = new ObservableField<>();
    //是否默认地址
    public ObservableBoolean isDefault = new ObservableBoolean();
    //activity传递过来的管理type（添加/修改）
    private String managerType;
    //添加/修改区域地址
    private String county;
    /**
     * Together with county, these hold what onSave sends. They are set only from the model or the
     * picker; regionText is used just for display and the empty check.
     */
    private String province;
    private String city;
    //地址item的Id
    private String addressId;
    private Activity activity;
    //订单Id
    private String orderId;

    public AddressManagerVM(Activity activity) {
        this.activity = activity;
        managerType = activity.getIntent().getStringExtra("address_manger_type");
        orderId = activity.getIntent().getStringExtra("order_id");
        // Presets the default switch from the isDefule extra; fillFromModel below overrides it
        // whenever an address is passed.
        boolean isDef = activity.getIntent().getBooleanExtra("isDefule", false);
        isDefault.set(isDef);
        // The extra is absent when adding, which leaves every field empty and addressId null.
        AddressItemModel model = (AddressItemModel) activity.getIntent().getSerializableExtra("address_data");
        fillFromModel(model);
    }

    /***
     * 填充地址信息
     */
    public void fillFromModel(AddressItemModel model) {
        if (model != null) {
            // Keeps the id for the update request and the raw area parts. Saving without reopening
            // the picker therefore resends the original province, city and region.
            addressId = model.getId();
            county = model.getRegion();
            province = model.getProvince();
            city = model.getCity();
            //收货人（联系人）
            String name = model.getConsignee();
            consigneeName.set(name);
            String updateMobile = model.getConsigneeMobile();
            consigneeMobile.set(updateMobile);
            //所在区域
            String text = model.getProvince() + model.getCity() + model.getRegion();
            regionText.set(text);
            //默认地址
            int value = model.getIsDefault();
            // Only ModelEnum.Y's value turns the switch on; any other stored value turns it off.
            if (ModelEnum.Y.getValue() == value) {
                isDefault.set(true);
            } else {
                isDefault.set(false);
            }
            detailAddress.set(model.getDetailAddress());
        }
    }

    /**
     * 所在区域（点开弹出窗口，地址选择器）
     */
    public void onPickRegion(View view) {
        AddressPickTask task = new AddressPickTask(activity);
        // The province and county columns are both shown, so the picker offers all three levels,
        // though county may still arrive null.
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                UIUtils.showToast("数据初始化失败");
            }
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // A null county clears the previous one.
                if (county != null) {
                    AddressManagerVM.this.county = county.getAreaName();
                } else {
                    AddressManagerVM.this.county = null;
                }
                // province and city are read without null checks, so the picker must always supply
                // them; only county is treated as optional.
                AddressManagerVM.this.province = province.getAreaName();
                AddressManagerVM.this.city = city.getAreaName();
                // Example: picking A and B with no county shows AB and clears the stored county,
                // so the next save leaves region out.
                regionText.set(AddressManagerVM.this.province + AddressManagerVM.this.city + (county != null ? county.getAreaName() : ""));
            }
        });
        // Three fixed area names are passed as the task's starting input.
        task.execute("浙江省", "杭州市", "滨江区");
    }

    /**
     * 提交地址数据
     */
    public void onSave(View view) {
        //联系人
        String name = consigneeName.get();
        // The checks run in form order and stop at the first empty field with a toast, so each tap
        // shows at most one message.
        if (MiscUtils.isEmpty(name)) {
            UIUtils.showToast("请填写联系人");
            return;
        }
        //联系电话
        String mobile = consigneeMobile.get();
        if (MiscUtils.isEmpty(mobile)) {
            UIUtils.showToast("请填写联系电话");
            return;
        }
        //区域选择
        String text = regionText.get();
        // Only the display text is checked here; the request sends the stored province and city
        // fields.
        if (MiscUtils.isEmpty(text)) {
            UIUtils.showToast("请选择地址");
            return;
        }
        //详细地址
        String address = detailAddress.get();
        if (MiscUtils.isEmpty(address)) {
            UIUtils.showToast("请填写详细地址");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // Any managerType other than TYPE_UPDATE, null included, is saved as a new address,
        // without an id.
        if (AddressManagerActivity.TYPE_UPDATE.equals(managerType)) {
            jsonObject.put("opera", "update");
            jsonObject.put("id", addressId);
        } else {
            jsonObject.put("opera", "add");
        }
        jsonObject.put("consignee", name);
        jsonObject.put("consigneeMobile", mobile);
        jsonObject.put("province", province);
        jsonObject.put("city", city);
        // region is left out entirely when county is null or empty, rather than sent as an empty
        // value.
        if (MiscUtils.isNotEmpty(county)) {
            jsonObject.put("region", county);
        }
        jsonObject.put("detailAddress", address);
        // Example: the switch on sends isDefault 1, off sends 0.
        if (isDefault.get()) {
            jsonObject.put("isDefault", 1);
        } else {
            jsonObject.put("isDefault", 0);
        }
        // orderId is sent only when the form was opened with an order id.
        if (MiscUtils.isNotEmpty(orderId)) {
            jsonObject.put("orderId", orderId);
        }
        RDClient.getService(OrderApi.class).operatorUserAddress(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The screen stays open until onSuccess runs.
                AddressEvent event = new AddressEvent();
                event.setAddressType(AddressEvent.AddressEnum.CHANGE);
                event.register();
                activity.finish();
            }
        });
    }
}
