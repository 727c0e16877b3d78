/*
 * Backs the goods detail screen. It takes goodsId from the launching intent and starts two
 * independent requests: one for the goods detail and one for the SKU property and price lists. The
 * detail reply fills the MallGoodsDetailView observables and builds one ImageView per detail image
 * inside binding.llGoodsDetail. The SKU reply fills propertyList and skuList, which each SKU
 * dialog reads when it opens. The dialog callbacks record selectedSku and quantity and refresh the
 * button, property text and total price; onBuyClick reuses that selection or opens the dialog.
 * Both purchase paths send a logged-out user to login and, when stock covers the quantity, open
 * order confirmation with goodsId, skuId and num.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.databinding.ActivityMallGoodsDetailBinding;
import com.prilevex.xunmiao.mall.MallApi;
import com.prilevex.xunmiao.mall.model.GoodsBrowerEndEventModel;
import com.prilevex.xunmiao.mall.model.GoodsDetailModel;
import com.prilevex.xunmiao.mall.model.GoodsSkuPriceModel;
import com.prilevex.xunmiao.mall.ui.OrderComfirmActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.widget.dialog.StandardSelectDialog;
import com.framework.core.config.LSConfig;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MallGoodsDetailVM extends BaseVM {
    private Activity activity;
    private ActivityMallGoodsDetailBinding binding;

    private String goodsId;
    private GoodsDetailModel goodsDetail;//商品详情
    /**
     * Starts at 1, so onBuyClick has a count before the dialog reports one.
     */
    private int quantity = 1;//选择的商品数量
    private List<GoodsSkuPriceModel.SkuListBean> skuList = new ArrayList<>();//商品的SKU列表
    /**
     * Filled by loadSkuPrice and passed, together with skuList, to each new SKU dialog.
     */
    private List<GoodsSkuPriceModel.PropertyListBean> propertyList = new ArrayList<>();
    /**
     * Replaced with a new dialog each time showSkuDialog runs. onSubmit dismisses whichever dialog
     * is current.
     */
    private StandardSelectDialog skuDialog;
    /**
     * Null until a dialog callback reports a SKU or onBuyClick builds one from the detail's
     * default skuId. onBuyClick branches on whether it is set.
     */
    private GoodsSkuPriceModel.SkuListBean selectedSku;

    public MallGoodsDetailView detailView = new MallGoodsDetailView();

    public MallGoodsDetailVM(Activity activity, ActivityMallGoodsDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // Login state is read once; purchase actions check LSConfig.isLoggedIn() again at click time.
        detailView.loggedIn.set(LSConfig.isLoggedIn());

        goodsId = activity.getIntent().getStringExtra("goodsId");

        // Screen width in pixels, stored for the layout to bind.
        detailView.screenWidth.set(DataUtils.getDisplayMetrics().widthPixels);

        // The two requests start together and can complete in either order. A dialog opened before
        // the SKU reply sees empty lists.
        loadGoodsDetail();//获取商品信息
        loadSkuPrice();//获取商品的sku信息
    }

    /**
     * 获取商品数据
     */
    private void loadGoodsDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsId", goodsId);
        // Coordinates are added only when a last known location exists. devOS is the device model
        // name and devOSVersion is the SDK level.
        LocationResult locationResult = LocationUtils.getLastLocation();
        if (locationResult != null) {
            jsonObject.put("longitude", "" + locationResult.getLongitude());
            jsonObject.put("latitude", "" + locationResult.getLatitude());
        }
        jsonObject.put("devOS", Build.MODEL);
        jsonObject.put("devOSVersion", Build.VERSION.SDK_INT);
        RDClient.getService(MallApi.class).getGoodsDetail(jsonObject).enqueue(new RequestCallBack<GoodsDetailModel>() {
            @Override
            public void onSuccess(Call<GoodsDetailModel> call, Response<GoodsDetailModel> response) {
                // The body is stored even when it is null, in which case showGoodsDetail does
                // nothing.
                goodsDetail = response.body();
                showGoodsDetail();
            }
        });

    }

    /**
     * 将商品详情赋值给界面
     */
    private void showGoodsDetail() {
        if (goodsDetail != null) {
            GoodsDetailModel.GoodsInfoBean goodsInfo = goodsDetail.getGoodsInfo();
            if (goodsInfo != null) {
                detailView.images.addAll(goodsInfo.getBannerImages());
                detailView.title.set(goodsInfo.getName());
                List<GoodsDetailModel.GoodsInfoBean.DetailImagesBean> detailImages = goodsInfo.getDetailImages();
                // The container is emptied before it is rebuilt, so its image views always match
                // the latest detail.
                binding.llGoodsDetail.removeAllViews();
                for (GoodsDetailModel.GoodsInfoBean.DetailImagesBean image : detailImages) {
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    // params.weight holds the screen width in pixels, and that value is used as
                    // the width when scaling the height. A 750×1000 image on a 1080-pixel screen
                    // gets height 1080*1000/750 = 1440.
                    params.weight = DataUtils.getDisplayMetrics().widthPixels;
                    float height = (params.weight * ((float) image.getHeight()) / ((float) image.getWidth()));
                    params.height = (int) height;
                    imageView.setLayoutParams(params);
                    // Glide is not started for a finishing activity, but the ImageView is still
                    // added. Images are not cached on disk and fade in over 1000 ms.
                    if (!activity.isFinishing()) {
                        Glide.with(activity).load(image.getPicUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).crossFade(1000).into(imageView);
                    }
                    binding.llGoodsDetail.addView(imageView);
                }
            }
            detailView.price.set(goodsDetail.getPrice());
            // The total first shows the goods' monthly payment, formatted and styled by
            // buildPriceSpan. SKU callbacks later replace it with the SKU's monthly pay multiplied
            // by the quantity.
            String priceText = AppUtils.formatPrice(goodsDetail.getMonthPay());
            SpannableString totalPrice = StandardSelectDialog.buildPriceSpan(activity, priceText);
            detailView.totalPrice.set(totalPrice);

            //判断是否有SKU属性
            if (goodsDetail.getPropertyValues() != null) {
                String[] strings = new String[goodsDetail.getPropertyValues().size()];
                showProperties(goodsDetail.getPropertyValues().toArray(strings));
            }
            // The button starts in its purchase state, and onSkuChanged then switches it according
            // to stock.
            detailView.buttonText.set(activity.getResources().getString(R.string.goods_detail_submit));
            detailView.buttonBackground.set(ContextCompat.getDrawable(activity, R.color.blue_color));
        }
    }

    /**
     * 赋值商品属性信息
     *
     * @param strings 属性列表
     */
    private void showProperties(String[] strings) {
        // Each value is followed by a tab character, the last one included. An empty array yields
        // an empty string.
        StringBuilder propertyBuilder = new StringBuilder();
        for (String property : strings) {
            propertyBuilder.append(property);
            propertyBuilder.append("\t");
        }
        detailView.propertyText.set(propertyBuilder.toString());
    }

    /**
     * 获取商品的sku属性
     */
    private void loadSkuPrice() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsId", goodsId);
        RDClient.getService(MallApi.class).getGoodsSkuPrice(jsonObject).enqueue(new RequestCallBack<GoodsSkuPriceModel>() {
            @Override
            public void onSuccess(Call<GoodsSkuPriceModel> call, Response<GoodsSkuPriceModel> response) {
                // Both lists are appended to, not replaced. They start empty, and this request
                // runs once per view model.
                GoodsSkuPriceModel skuPriceModel = response.body();
                propertyList.addAll(skuPriceModel.getPropertyList());
                skuList.addAll(skuPriceModel.getSkuList());
            }
        });
    }

    /**
     * 选择SKU属性
     */
    public void onSelectSkuClick(View view) {
        showSkuDialog();
    }

    /**
     * 选择sku商品规格对话框
     */
    private void showSkuDialog() {
        // Does nothing until the detail has arrived, because the dialog needs its default skuId,
        // title and price.
        if (goodsDetail != null) {
            skuDialog = new StandardSelectDialog(activity);
            String title = detailView.title.get();
            String price = detailView.price.get();
            skuDialog.setNameAndPrice(title, price);
            // The dialog receives propertyList and skuList as they stand at this moment.
            skuDialog.setSkuData(goodsDetail.getSkuId(), propertyList, skuList);//商品规格参数
            skuDialog.setOnStandardListener(new StandardSelectDialog.onStandardListener() {
                @Override
                public void onSkuChanged(GoodsSkuPriceModel.SkuListBean sku, int quantity) {
                    selectedSku = sku;
                    MallGoodsDetailVM.this.quantity = quantity;

                    // For example, stock 5 with quantity 6 shows the stock text on the lighter
                    // background, while quantity 5 keeps the purchase text and colour.
                    if (sku.getStock() >= MallGoodsDetailVM.this.quantity) {
                        detailView.buttonText.set(activity.getResources().getString(R.string.goods_detail_submit));
                        detailView.buttonBackground.set(ContextCompat.getDrawable(activity, R.color.blue_color));
                    } else {
                        detailView.buttonText.set(activity.getResources().getString(R.string.goods_detail_stock));
                        detailView.buttonBackground.set(ContextCompat.getDrawable(activity, R.color.blue_light_color));
                    }
                    showProperties(sku.getPropertyValueNames().split(","));
                    // The product is computed with BigDecimal and passed as text to formatPrice. A
                    // monthly pay of 100 with quantity 3 gives 300.
                    String priceText = AppUtils.formatPrice(new BigDecimal(sku.getMonthPay()).multiply(BigDecimal.valueOf(MallGoodsDetailVM.this.quantity)).toString());
                    SpannableString totalPrice = StandardSelectDialog.buildPriceSpan(activity, priceText);
                    detailView.totalPrice.set(totalPrice);
                }

                @Override
                public void onSubmit(GoodsSkuPriceModel.SkuListBean sku, int quantity) {
                    // A null SKU ignores the submit and leaves the dialog open.
                    if (sku == null) return;
                    selectedSku = sku;
                    MallGoodsDetailVM.this.quantity = quantity;
                    showProperties(sku.getPropertyValueNames().split(","));
                    String priceText = AppUtils.formatPrice(new BigDecimal(sku.getMonthPay()).multiply(BigDecimal.valueOf(MallGoodsDetailVM.this.quantity)).toString());
                    SpannableString totalPrice = StandardSelectDialog.buildPriceSpan(activity, priceText);
                    detailView.totalPrice.set(totalPrice);

                    // When logged out, the login screen starts and the dialog is not dismissed.
                    // The selection recorded above is kept for onBuyClick.
                    if (!LSConfig.isLoggedIn()) {
                        LSLoginNewActivity.start(activity);
                    } else {
                        if (sku.getStock() >= MallGoodsDetailVM.this.quantity) {
                            Bundle bundle = new Bundle();
                            bundle.putString("goodsId", goodsId);
                            bundle.putString("skuId", "" + sku.getSkuId());
                            bundle.putString("num", "" + quantity);
                            OrderComfirmActivity.start(activity, bundle);
                            // In this class, the browse-end event is sent only here, with outType
                            // 1, and only after order confirmation is opened.
                            reportBrowseEnd(1);//上报浏览结束事件
                        } else {
                            UIUtils.showToast("该商品暂时缺货");
                        }
                        // For a logged-in user, the dialog closes after either outcome, purchase
                        // or out-of-stock toast.
                        skuDialog.dismiss();
                    }
                }
            });
            skuDialog.show();
        }
    }

    /**
     * 立即购买
     */
    public void onBuyClick(View view) {
        // With a selection, the same login and stock checks as onSubmit apply, but no dialog opens
        // and no browse-end event is sent.
        if (selectedSku != null) {
            if (!LSConfig.isLoggedIn()) {
                LSLoginNewActivity.start(activity);
            } else {
                if (selectedSku.getStock() >= quantity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", goodsId);
                    bundle.putString("skuId", "" + selectedSku.getSkuId());
                    bundle.putString("num", "" + quantity);
                    OrderComfirmActivity.start(activity, bundle);
                } else {
                    UIUtils.showToast("该商品暂时缺货");
                }
            }
        } else {//弹出sku选择框
            // Only a loaded default SKU is kept; before the detail arrives nothing is selected.
            if (goodsDetail != null)
                if (MiscUtils.isNotBlank(goodsDetail.getSkuId())) {
                    // This SKU holds only the default id and stock from the detail, so a later
                    // onBuyClick can check stock against quantity directly.
                    selectedSku = new GoodsSkuPriceModel.SkuListBean();
                    selectedSku.setSkuId(Integer.valueOf(goodsDetail.getSkuId()));
                    selectedSku.setStock(goodsDetail.getStock());
                }
            // The dialog opens whenever the detail has loaded, even if no default SKU was built.
            showSkuDialog();
        }

    }

    /**
     * 上报商品详情页浏览结束事件
     *
     * @param outType 退出类型
     */
    public void reportBrowseEnd(int outType) {
        // Sent only for logged-in users, with the same location and device fields as the detail
        // request. The reply is ignored.
        if (LSConfig.isLoggedIn()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goodsId", goodsId);
            jsonObject.put("outType", outType);
            LocationResult locationResult = LocationUtils.getLastLocation();
            if (locationResult != null) {
                jsonObject.put("longitude", "" + locationResult.getLongitude());
                jsonObject.put("latitude", "" + locationResult.getLatitude());
            }
            jsonObject.put("devOS", Build.MODEL);
            jsonObject.put("devOSVersion", Build.VERSION.SDK_INT);
            RDClient.getService(MallApi.class).goodsBrowerEndEvent(jsonObject).enqueue(new RequestCallBack<GoodsBrowerEndEventModel>() {
                @Override
                public void onSuccess(Call<GoodsBrowerEndEventModel> call, Response<GoodsBrowerEndEventModel> response) {
                }
            });
        }
    }

    /**
     * Observable state read by the detail layout. screenWidth is a float holding the pixel width
     * of the screen.
     */
    public static class MallGoodsDetailView {
        public ObservableArrayList<String> images = new ObservableArrayList<>();
        public ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> price = new ObservableField<>();
        public ObservableField<Drawable> buttonBackground = new ObservableField<>();
        public ObservableField<String> buttonText = new ObservableField<>();
        public ObservableField<SpannableString> totalPrice = new ObservableField<>();
        public ObservableField<String> propertyText = new ObservableField<>();
        public ObservableFloat screenWidth = new ObservableFloat();
        public ObservableBoolean loggedIn = new ObservableBoolean();
    }

}
