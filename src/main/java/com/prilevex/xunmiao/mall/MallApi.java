/*
 * Declares the Retrofit endpoints that the mall screens call. Each method returns an unexecuted
 * Call, which the caller must enqueue or execute, and the response body is converted into the
 * named model type. Almost every POST takes a JSONObject body that the caller builds, so the
 * request fields are set at the call site rather than here. Paths begin with "/", which Retrofit
 * resolves from the root of the base URL's host.
 */
package com.prilevex.xunmiao.mall;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.mall.model.ConfirmOrderInfoModel;
import com.prilevex.xunmiao.mall.model.GenerateOrderModel;
import com.prilevex.xunmiao.mall.model.GenerateRechargeOrderModel;
import com.prilevex.xunmiao.mall.model.GoodsBrowerEndEventModel;
import com.prilevex.xunmiao.mall.model.GoodsDetailModel;
import com.prilevex.xunmiao.mall.model.GoodsSkuPriceModel;
import com.prilevex.xunmiao.mall.model.MallCategoryModel;
import com.prilevex.xunmiao.mall.model.MallHomePageModel;
import com.prilevex.xunmiao.mall.model.MobileAddressModel;
import com.prilevex.xunmiao.mall.model.PayDetailModel;
import com.prilevex.xunmiao.mall.model.PayOrderModel;
import com.prilevex.xunmiao.mall.model.RechargeModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MallApi {

    @POST("/mall/getMallHomePage")
    Call<MallHomePageModel> getMallHomePageData();

    @POST("/mall/getGoodsSkuPrice")
    Call<GoodsSkuPriceModel> getGoodsSkuPrice(
            @Body JSONObject object
    );

    @POST("/mall/generateOrder")
    Call<GenerateOrderModel> generateOrder(
            @Body JSONObject object
    );

    @POST("/mall/goodsBrowerEndEvent")
    Call<GoodsBrowerEndEventModel> goodsBrowerEndEvent(
            @Body JSONObject object
    );

    /**
     * This endpoint and payOrder sit under /pay/, while the others in this interface are under
     * /mall/.
     */
    @POST("/pay/getOrderPayInfo")
    Call<PayDetailModel> getOrderPayInfo(
            @Body JSONObject object
    );

    /**
     * 商品分页
     */
    @POST("/mall/getGoodsPartition")
    Call<MallCategoryModel> getGoodsPartition(
            @Body JSONObject object
    );

    /**
     * 查询商品详情
     */
    @POST("/mall/getGoodsDetail")
    Call<GoodsDetailModel> getGoodsDetail(
            @Body JSONObject object
    );

    /**
     * 获取确认订单信息
     */
    @POST("/mall/getConfirmOrderInfo")
    Call<ConfirmOrderInfoModel> getConfirmOrderInfo(
            @Body JSONObject object
    );

    @POST("/pay/payOrder")
    Call<PayOrderModel> payOrder(
            @Body JSONObject object
    );

    // 获取手机号归属地
    @GET
    Call<MobileAddressModel> getMobileInfo(@Url String url);

    @POST("/mall/getMobileRechargeList")
    Call<RechargeModel> getMobileRechargeList(
            @Body JSONObject object
    );

    /**
     * Returns GenerateRechargeOrderModel rather than CommitMobileOrderModel, and the path is sent
     * exactly as it is spelled here.
     */
    @POST("/mall/commitMoblieOrder")
    Call<GenerateRechargeOrderModel> commitMoblieOrder(
            @Body JSONObject object
    );
}
