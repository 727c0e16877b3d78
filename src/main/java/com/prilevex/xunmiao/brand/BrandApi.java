package com.prilevex.xunmiao.brand;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.brand.model.BrandHomeListModel;
import com.prilevex.xunmiao.brand.model.BrandPayOrderModel;
import com.prilevex.xunmiao.brand.model.BrandUrlModel;
import com.prilevex.xunmiao.pay.model.PayChannelListModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <p>Description: 品牌</p>
 */
public interface BrandApi {
    //查询品牌列表
    @POST("/hidden/getBrandList")
    Call<BrandHomeListModel> getBrandList(@Body JSONObject json);

    //获取品牌链接
    @POST("/hidden/getBrandUrl")
    Call<BrandUrlModel> getBrandUrl(@Body JSONObject json);

    //查询待支付移步订单信息
    @POST("/hidden/getConfirmOrder")
    Call<BrandPayOrderModel> getConfirmOrder(@Body JSONObject json);

    //获取支付渠道
    @POST("/hidden/getHiddenPayChannelList")
    Call<PayChannelListModel> getHiddenPayChannelList();
}
