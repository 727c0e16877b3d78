package com.prilevex.xunmiao.pay.api;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.pay.model.BankCardSignStateModel;
import com.prilevex.xunmiao.pay.model.OrderStatusModel;
import com.prilevex.xunmiao.pay.model.PayChannelListModel;
import com.prilevex.xunmiao.pay.model.PayParamsModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 支付API
 *
 */

public interface PaymentApi {

    /**
     * 获取支付渠道列表
     *
     * @param key
     * @return
     */
    @POST("/pay/getPayChannelList")
    Call<PayChannelListModel> getPayChannelList(@Body JSONObject key);

    /**
     * 获取还款银行卡签约状态
     *
     * @param key
     * @return
     */
    @POST("/repayCash/getRepayBankCardSigningState")
    Call<BankCardSignStateModel> getRepayBankCardSigningState(@Body JSONObject key);

    /**
     * 获取易宝订单状态
     *
     * @param key
     * @return
     */
    @POST("/pay/getYiBaoOrder")
    Call<OrderStatusModel> getYiBaoOrder(@Body JSONObject key);

    /**
     * 授信还款基础接口
     *
     * @param key
     * @return
     */
    @POST("/pay/payRepayment")
    Call<PayParamsModel> payRepayment(@Body JSONObject key);

    /**
     * 授信还款基础接口V2
     *
     * @param key
     * @return
     */
    @POST("/pay/payRepayV2")
    Call<PayParamsModel> payRepayV2(@Body JSONObject key);

    /**
     * 展期支付接口
     *
     * @param key
     * @return
     */
    @POST("/pay/payRenewal")
    Call<PayParamsModel> payRenewal(@Body JSONObject key);

    /**
     * 订单上商品账单还款接口
     *
     * @param key
     * @return
     */
    @POST("/pay/payGoodsBillRepay")
    Call<PayParamsModel> payGoodsBillRepay(@Body JSONObject key);

    /**
     * 品牌订单支付接口
     *
     * @param key
     * @return
     */
    @POST("/hidden/payBrandOrder")
    Call<PayParamsModel> payBrandOrder(@Body JSONObject key);

}
