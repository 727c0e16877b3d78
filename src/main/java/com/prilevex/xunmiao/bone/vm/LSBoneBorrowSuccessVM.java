/*
 * A view model for the screen shown after a successful borrow, where the user confirms a delivery
 * address or enters a new one. show(orderId) stores the order id and loads the user's saved
 * addresses. A non-empty result fills the list with one row view model per address and preselects
 * the address flagged as default. An empty result switches to a blank form whose region comes from
 * a province/city/county picker. Confirm sends an "update" of the selected address, and save sends
 * an "add" of the form's address. Both attach the stored orderId, so show must run first, and on
 * success both ask the binding's view model to refresh.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsBoneSuccessBinding;
import com.prilevex.xunmiao.order.OrderApi;
import com.prilevex.xunmiao.order.model.AddressItemModel;
import com.prilevex.xunmiao.order.model.AddressListModel;
import com.prilevex.xunmiao.order.ui.AddressManagerActivity;
import com.prilevex.xunmiao.widget.AddressPickTask;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 白骨精借款成功，确认收货地址界面
 *
 */

public class LSBoneBorrowSuccessVM extends BaseRecyclerViewVM<BoneAddressItemVM> {
    /**
     * Turned on by show and off by hide; the layout presumably binds its visibility to this flag.
     */
    public ObservableBoolean shown = new ObservableBoolean();
    private Activity activity;
    private ActivityLsBoneSuccessBinding binding;
    private String orderId;
    public ObservableField<String> contactName = new ObservableField<>();
    public ObservableField<String> nameHint = new ObservableField<>();
    public ObservableField<String> contactPhone = new ObservableField<>();
    public ObservableField<String> phoneHint = new ObservableField<>();
    public ObservableField<String> regionText = new ObservableField<>();
    public ObservableField<String> regionHint = new ObservableField<>();
    public ObservableField<String> detailAddress = new ObservableField<>();
    public ObservableBoolean hasAddresses = new ObservableBoolean(false);
    public ObservableBoolean setAsDefault = new ObservableBoolean(false);
    /**
     * Holds the default prompt until loadAddresses replaces it with the "confirm address" or "fill
     * address" string, depending on whether any addresses came back.
     */
    public ObservableField<String> tips = new ObservableField<>("为了您能收到尊享商品，请填写您的收货地址");

    /**
     * Filled only by the region picker. county is cleared when a later pick has no county.
     */
    private String province, city, county;

    private final int requestCode = 0x111;

    /**
     * The address Confirm will submit. It is set while loading to the address whose isDefault is
     * 1, or by a row tap. While null, Confirm only shows a toast.
     */
    private AddressItemModel selectedAddress;

    public LSBoneBorrowSuccessVM(Activity activity, ActivityLsBoneSuccessBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void hide() {
        shown.set(false);
    }

    /**
     * orderId is stored before the load starts, because both submit paths send it with their
     * request.
     */
    public void show(String orderId) {
        shown.set(true);
        this.orderId = orderId;
        loadAddresses();
    }

    /**
     * Asks for page 1 with a page size of 5. A null body changes nothing, so the list, the flag
     * and the tips keep their previous values.
     */
    public void loadAddresses() {
        JSONObject reqParams = new JSONObject();
        reqParams.put("pageNum", 1);
        reqParams.put("pageSize", 5);
        RDClient.getService(OrderApi.class)
                .getUserAddress(reqParams)
                .enqueue(new RequestCallBack<AddressListModel>() {
                    @Override
                    public void onSuccess(Call<AddressListModel> call, Response<AddressListModel> response) {
                        AddressListModel body = response.body();
                        if (body != null) {
                            if (MiscUtils.isNotEmpty(body.getList())) {
                                // The list is emptied before it is rebuilt, so calling
                                // loadAddresses again, for example after returning from address
                                // management, does not duplicate rows.
                                clearItems();
                                hasAddresses.set(true);
                                tips.set(activity.getResources().getString(R.string.bone_success_sure_address_tips));
                                for (AddressItemModel addr : body.getList()) {
                                    BoneAddressItemVM vm = new BoneAddressItemVM(activity, addr, new BoneAddressItemVM.OnItemClickListenner() {
                                        @Override
                                        public void onAddressSelected(AddressItemModel addressItemModel) {
                                            // Every row is reset to the unselected look, the
                                            // tapped one included. Then the tapped model is
                                            // recorded as the address to confirm.
                                            for (BoneAddressItemVM vmItem : items) {
                                                vmItem.showUnselected();
                                            }
                                            selectedAddress = addressItemModel;
                                        }
                                    });
                                    // A server-flagged default is preselected. If several
                                    // addresses carry isDefault 1, the last one in the list wins.
                                    if (addr.getIsDefault() == 1) {
                                        selectedAddress = addr;
                                    }
                                    items.add(vm);
                                }
                            } else {
                                hasAddresses.set(false);
                                tips.set(activity.getResources().getString(R.string.bone_success_fill_address_tips));
                            }
                        }
                    }
                });
    }

    @Override
    protected void selectView(ItemView itemView, int position, BoneAddressItemVM item) {
        // Every row uses the same list_item_bone_address layout, whatever its position.
        itemView.set(16, R.layout.list_item_bone_address);
    }

    /**
     * Opens the region picker with the province and county levels visible. The three names passed
     * to execute are the picker's starting selection.
     */
    public void onPickRegionClick(View view) {
        AddressPickTask task = new AddressPickTask(activity);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                UIUtils.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // county is cleared when the new pick has none, so save never sends a county left
                // over from an earlier pick.
                if (county != null) {
                    LSBoneBorrowSuccessVM.this.county = county.getAreaName();
                } else {
                    LSBoneBorrowSuccessVM.this.county = null;
                }
                LSBoneBorrowSuccessVM.this.province = province.getAreaName();
                LSBoneBorrowSuccessVM.this.city = city.getAreaName();
                // regionText is the concatenated display string, for example province + city with
                // no county part when county is null. Save only checks that this string is
                // non-empty.
                regionText.set(province.getAreaName() + city.getAreaName() + (county != null ? county.getAreaName() : ""));
            }
        });
        task.execute("浙江省", "杭州市", "滨江区");
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    public void onManageAddressClick(View view) {
        AddressManagerActivity.launchAdd(activity, false);
    }

    /**
     * Resends every field of the chosen address unchanged under the "update" operation, together
     * with this screen's orderId.
     */
    public void onConfirmAddressClick(View view) {
        if (selectedAddress == null) {
            UIUtils.showToast("请先选择收货地址");
        } else {
            JSONObject params = new JSONObject();
            params.put("opera", "update");
            params.put("id", selectedAddress.getId());
            params.put("consignee", selectedAddress.getConsignee());
            params.put("consigneeMobile", selectedAddress.getConsigneeMobile());
            params.put("province", selectedAddress.getProvince());
            params.put("city", selectedAddress.getCity());
            params.put("region", selectedAddress.getRegion());
            params.put("detailAddress", selectedAddress.getDetailAddress());
            params.put("isDefault", selectedAddress.getIsDefault());
            params.put("orderId", orderId);

            RDClient.getService(OrderApi.class)
                    .operatorUserAddress(params)
                    .enqueue(new RequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            // On success, the screen's own view model, reached through the
                            // binding, is asked to refresh the order state.
                            binding.getViewModel().onOrderSuccessRefresh();
                        }
                    });
        }
    }

    /**
     * The fields are checked in a fixed order: contact name, phone, region, detail address. The
     * first empty one gets a toast and stops the save before any request is built.
     */
    public void onSaveAddressClick(View view) {
        String name = contactName.get();
        if (MiscUtils.isEmpty(name)) {
            UIUtils.showToast("请填写联系人");
            return;
        }
        String phoneStr = contactPhone.get();
        if (MiscUtils.isEmpty(phoneStr)) {
            UIUtils.showToast("请填写联系电话");
            return;
        }
        if (MiscUtils.isEmpty(regionText.get())) {
            UIUtils.showToast("请选择地址");
            return;
        }
        String address = detailAddress.get();
        if (MiscUtils.isEmpty(address)) {
            UIUtils.showToast("请填写详细地址");
            return;
        }

        JSONObject params = new JSONObject();
        params.put("opera", "add");
        params.put("consignee", name);
        params.put("consigneeMobile", phoneStr);
        params.put("province", province);
        params.put("city", city);
        // The region key is left out entirely when the pick had no county, rather than being sent
        // empty.
        if (MiscUtils.isNotEmpty(county)) {
            params.put("region", county);
        }
        params.put("detailAddress", address);
        // The checkbox is sent as 1 when checked and 0 otherwise.
        params.put("isDefault", setAsDefault.get() ? 1 : 0);
        params.put("orderId", orderId);

        RDClient.getService(OrderApi.class)
                .operatorUserAddress(params)
                .enqueue(new RequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // Refreshes the order screen in the same way as a successful confirm.
                        binding.getViewModel().onOrderSuccessRefresh();
                    }
                });
    }
}
