/*
 * Drives the order confirmation screen. The constructor reads goodsId, num and skuId from the
 * launching intent and requests the confirmation data straight away. A successful response fills
 * orderInfoView and records the server's default address. onAddressClick opens the address list
 * with request code 0, and onAddressPicked handles that code by replacing the shown address and
 * addressId. onConfirmClick submits only for a logged-in user. submitOrder needs an addressId, and
 * its success callback reads orderInfo from the first request to pass the total amount to the
 * payment screen.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.databinding.ActivityOrderComfirmBinding;
import com.prilevex.xunmiao.mall.MallApi;
import com.prilevex.xunmiao.mall.model.ConfirmOrderInfoModel;
import com.prilevex.xunmiao.mall.model.GenerateOrderModel;
import com.prilevex.xunmiao.mall.ui.PayDetailActivity;
import com.prilevex.xunmiao.order.model.AddressItemModel;
import com.prilevex.xunmiao.order.ui.AddressListActivity;
import com.prilevex.xunmiao.order.ui.AddressManagerActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class OrderConfirmVM extends BaseVM {

    private Activity activity;
    private ConfirmOrderInfoModel orderInfo;
    public OrderInfoView orderInfoView = new OrderInfoView();
    private Bundle extras;
    private String goodsId;
    private String num;
    private String skuId;
    private String addressId;
    private ConfirmOrderInfoModel.AddressBean address;
    private ActivityOrderComfirmBinding binding;
    private String tag;

    /**
     * getExtras() must not return null here. Missing keys leave goodsId, num or skuId null, and
     * that null is still sent, because the request goes out from this constructor.
     */
    public OrderConfirmVM(Activity activity, ActivityOrderComfirmBinding binding) {
        this.activity = activity;
        this.binding = binding;
        tag = getClass().getSimpleName();
        Intent intent = activity.getIntent();
        extras = intent.getExtras();
        goodsId = extras.getString("goodsId");
        num = extras.getString("num");
        skuId = extras.getString("skuId");

        loadOrderInfo();
    }

    /**
     * Request code 0 is the code onAddressPicked matches when the list returns a choice.
     */
    public void onAddressClick(View view) {
        //进入地址管理页面
        //如果显示地址信息而且没有地址就跳入到地址管理
        if (address != null) {
            AddressListActivity.launchForResult(activity, 0);
        } else {
            AddressManagerActivity.launchAdd(activity, true);
        }

    }

    public void onConfirmClick(View view) {
        //生成订单
        // 已登录就生成订单,未登录就跳入登录界面

        if (LSConfig.isLoggedIn()) {
            submitOrder();
        } else {
            LSLoginNewActivity.start(activity);
        }
    }


    /**
     * Each successful response overwrites every display field. addressId changes only when the
     * server returns an address, so a null address keeps any address the user picked earlier.
     */
    public void loadOrderInfo() {
        JSONObject params = new JSONObject();
        params.put("goodsId", goodsId);
        params.put("skuId", skuId);
        params.put("num", num);
        RDClient.getService(MallApi.class).getConfirmOrderInfo(params)
                .enqueue(new RequestCallBack<ConfirmOrderInfoModel>() {
                    @Override
                    public void onSuccess(Call<ConfirmOrderInfoModel> call, Response<ConfirmOrderInfoModel> response) {
                        //显示相应数据到界面
                        orderInfo = response.body();
                        orderInfoView.title.set(orderInfo.getGoodsInfo().getTitle());
                        orderInfoView.propertyNames.set(orderInfo.getGoodsInfo().getPropertyValueNames());
                        // Display strings are built by prefixing, so num 2 shows "x2" and a total
                        // of 99.5 shows "¥99.5".
                        orderInfoView.quantity.set("x" + orderInfo.getNum());
                        orderInfoView.totalAmount.set("¥" + orderInfo.getTotalAmount());
                        orderInfoView.totalGoodsAmount.set("¥" + orderInfo.getTotalGoodsAmount());
                        orderInfoView.goodsIcon.set(orderInfo.getGoodsInfo().getGoodsIcon());
                        address = orderInfo.getAddress();
                        if (address != null) {
                            //如果有地址就显示地址信息
                            orderInfoView.hasAddress.set(true);

                            //收件人姓名
                            orderInfoView.consignee.set(address.getConsignee());
                            //收件人手机号
                            orderInfoView.consigneeMobile.set(address.getConsigneeMobile());
                            //省+市+区+详细地址
                            String fullAddress = address.getProvince() + " " + address.getCity() + " " + address.getRegion() + " " + address.getDetailAddress();
                            // These parts are joined with spaces, whereas onAddressPicked joins
                            // the same parts with no separator.
                            orderInfoView.fullAddress.set(fullAddress);
                            //地址id
                            addressId = "" + address.getId();
                        } else {
                            //如果没有地址
                            orderInfoView.hasAddress.set(false);
                        }
                    }
                });
    }

    /**
     * Nothing is sent until addressId has been set, either by loadOrderInfo or by onAddressPicked.
     */
    public void submitOrder() {
        //生成订单
        if (MiscUtils.isEmpty(addressId)) {
            UIUtils.showToast("请添加地址");
        } else {
            JSONObject params = new JSONObject();
            params.put("goodsId", goodsId);
            params.put("skuId", skuId);
            params.put("num", num);
            params.put("addressId", addressId);
            // The coordinates are optional. When no last location is known, both keys are left out
            // rather than sent empty.
            LocationResult result = LocationUtils.getLastLocation();
            if (result != null) {
                params.put("longitude", "" + result.getLongitude());
                params.put("latitude", "" + result.getLatitude());
            }
            params.put("devOS", Build.MODEL);
            // SDK_INT is sent as a number, for example 28, while the model name is a string.
            params.put("devOSVersion", Build.VERSION.SDK_INT);

            RDClient.getService(MallApi.class).generateOrder(params).enqueue(new RequestCallBack<GenerateOrderModel>() {
                @Override
                public void onSuccess(Call<GenerateOrderModel> call, Response<GenerateOrderModel> response) {
                    GenerateOrderModel generateOrderModel = response.body();
                    // The order id is turned into a string for the payment screen. Finishing this
                    // activity removes the confirmation screen from the back stack.
                    PayDetailActivity.start(activity, orderInfo.getTotalAmount(), "" + generateOrderModel.getOrderId());
                    activity.finish();
                }
            });
        }
    }

    /**
     * Only RESULT_OK with request code 0 changes anything. The "address_data" extra must hold an
     * AddressItemModel. The local variable shadows the address field, so the field keeps the
     * server's value.
     */
    public void onAddressPicked(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    AddressItemModel address = (AddressItemModel) intent.getSerializableExtra("address_data");
                    //收件人姓名
                    orderInfoView.consignee.set(address.getConsignee());
                    //收件人手机号
                    orderInfoView.consigneeMobile.set(address.getConsigneeMobile());
                    //省+市+区+详细地址
                    String fullAddress = address.getProvince() + address.getCity() + address.getRegion() + address.getDetailAddress();
                    orderInfoView.fullAddress.set(fullAddress);
                    orderInfoView.hasAddress.set(true);
                    // From now on submitOrder sends the picked address's id instead of the default
                    // one.
                    addressId = "" + address.getId();
                    break;
            }
        }
    }

    /**
     * hasAddress starts false, so the no-address state shows until loadOrderInfo succeeds.
     */
    public static class OrderInfoView {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> propertyNames = new ObservableField<>();
        public ObservableField<String> quantity = new ObservableField<>();
        public ObservableField<String> totalGoodsAmount = new ObservableField<>();
        public ObservableField<String> totalAmount = new ObservableField<>();
        public ObservableField<String> goodsIcon = new ObservableField<>();
        public ObservableBoolean hasAddress = new ObservableBoolean(false);

        public ObservableField<String> consignee = new ObservableField<>();

        public ObservableField<String> reserved = new ObservableField<>();

        public ObservableField<String> consigneeMobile = new ObservableField<>();
        public ObservableField<String> fullAddress = new ObservableField<>();
    }
}
