/*
 * Turns one brand list entry into bindable text and handles taps on it. The constructor copies the
 * icon, name and rebate label from the model once. A tap then sends a user who is not logged in to
 * login. For a logged-in user, an "H5" entry opens its own shop URL directly. Any other type first
 * fetches the URL from the server by shop id and then opens it in the in-app web view.
 */
package com.prilevex.xunmiao.brand.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.brand.BrandApi;
import com.prilevex.xunmiao.brand.model.BrandHomeListItemModel;
import com.prilevex.xunmiao.brand.model.BrandUrlModel;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.config.LSConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.ViewModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 *
 * <p>Description: 品牌主页item</p>
 */

public class BrandHomeListItemVM implements ViewModel{
    /**
     * Used to start screens, read resources and tie the loading indicator to the request.
     */
    private Activity activity;
    private BrandHomeListItemModel itemModel;
    public final ObservableField<String> icon = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> rebateText = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    /**
     * Set false for "H5" entries and true for every other type; onClick itself does not read it.
     */
    public final ObservableBoolean clickable = new ObservableBoolean(true);


    public BrandHomeListItemVM(Activity activity, BrandHomeListItemModel brandHomeListItemModel) {
        this.activity = activity;
        this.itemModel = brandHomeListItemModel;

        // The icon is copied as is. The name falls back to an empty string when missing.
        icon.set(itemModel.getIcon());
        if (MiscUtils.isNotEmpty(itemModel.getName())){
            name.set(itemModel.getName());
        }else {
            name.set("");
        }

        if ("H5".equals(itemModel.getType())) {
            clickable.set(false);
        }else {
            clickable.set(true);
        }


        // rebateText stays unset when the unit is empty. When the unit is "RMB" the amount reads
        // as money, and any other unit reads as a percentage. For example, unit "RMB" with amount
        // 5 gives the rebate prefix plus "5元", and unit "PCT" with amount 5 gives the prefix plus
        // "5%".
        if (MiscUtils.isNotEmpty(itemModel.getRebateUnit())) {
            if ("RMB".equals(itemModel.getRebateUnit())) {
                rebateText.set(LSConfig.getContext().getResources().getString(R.string.brand_item_info_rebate) + itemModel.getRebateAmount() + "元");
            } else {
                rebateText.set(LSConfig.getContext().getResources().getString(R.string.brand_item_info_rebate) + itemModel.getRebateAmount() + "%");
            }
        }
    }

    /**
     * The login check comes first, so no request is made and no page opens for a guest.
     */
    public void onClick(View v) {
        if (LSConfig.isLoggedIn()) {
            String shopId = String.valueOf(itemModel.getRid());
            String type = itemModel.getType();
            String shopUrl = itemModel.getShopUrl();
            if (MiscUtils.isEmpty(shopId)){
                UIUtils.showToast(activity.getResources().getString(R.string.toast_get_brand_url_err));
            }else {
                if ("H5".equals(type)) {
                    if (!MiscUtils.isEmpty(shopUrl)) {
                        // Skips URLs made only of spaces, such as "   ", which pass the isEmpty
                        // check but open nothing useful.
                        if (shopUrl.replace(" ", "").length() > 0) {
                            HTML5WebView.start(activity, shopUrl);
                        }
                    }
                }else {
                    loadBrandUrl(shopId);
                }
            }

        }else {
            LSLoginNewActivity.start(activity);
        }
    }

    /**
     * Posts {"shopId": id} to getBrandUrl, with a loading indicator bound to this call. On
     * success, a non-empty URL opens in HTML5WebView. An empty one shows the same error toast used
     * for a missing shop id.
     */
    private void loadBrandUrl(String shopId) {
        JSONObject json = new JSONObject();
        json.put("shopId", shopId);
        Call<BrandUrlModel> call = RDClient.getService(BrandApi.class).getBrandUrl(json);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<BrandUrlModel>() {
            @Override
            public void onSuccess(Call<BrandUrlModel> call, Response<BrandUrlModel> response) {
                BrandUrlModel brandUrlModel = response.body();
                String shopUrl = brandUrlModel.getShopUrl();
                if (MiscUtils.isNotEmpty(shopUrl)){
                    HTML5WebView.start(activity, shopUrl);
                }else {
                    UIUtils.showToast(activity.getResources().getString(R.string.toast_get_brand_url_err));
                }

            }
        });
    }
}
