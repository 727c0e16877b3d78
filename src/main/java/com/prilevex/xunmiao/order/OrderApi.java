package com.prilevex.xunmiao.order;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.order.model.AddressListModel;
import com.prilevex.xunmiao.order.model.GoodsOrderDetailModel;
import com.prilevex.xunmiao.order.model.GoodsOrderModel;
import com.prilevex.xunmiao.order.model.LogisticsModel;
import com.prilevex.xunmiao.order.model.OrderDetailModel;
import com.prilevex.xunmiao.order.model.OrderListModel;
import com.prilevex.xunmiao.order.model.RefundApplyModel;
import com.prilevex.xunmiao.order.model.RefundDetailModel;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * order相关页面 api
 */
public interface OrderApi {

    /* 获取地址列表接口 */
    @POST("/user/getUserAddress")
    Call<AddressListModel> getUserAddress(@Body JSONObject jsonObject);

    /* 地址操作接口 */
    @POST("/user/operatorUserAddress")
    Call<ApiResponse> operatorUserAddress(@Body JSONObject jsonObject);

    /* 购物商品订单列表 */
    @POST("/mall/getMallOrderList")
    Call<GoodsOrderModel> getMallOrderList(@Body JSONObject jsonObject);

    /* 购物商品订单详情 */
    @POST("/mall/getMallOrderDetail")
    Call<GoodsOrderDetailModel> getMallOrderDetail(@Body JSONObject jsonObject);

    /* 取消购物订单 */
    @POST("/mall/cancelMallOrder")
    Call<ApiResponse> cancelMallOrder(@Body JSONObject jsonObject);

    /* 确认收货接口*/
    @POST("/mall/confirmReceive")
    Call<ApiResponse> confirmReceive(@Body JSONObject jsonObject);

    /* 物流详情信息查询接口 */
    @POST("/mall/getOrderLogistics")
    Call<LogisticsModel> getOrderLogistics(@Body JSONObject jsonObject);

    /* 申请退款 */
    @POST("/mall/applyOrderRefund")
    Call<ApiResponse> applyOrderRefund(@Body JSONObject jsonObject);

    /* 获取申请退款确认信息 */
    @POST("/mall/getApplyRefundConfirm")
    Call<RefundApplyModel> getApplyRefundConfirm(@Body JSONObject jsonObject);

    /* 退款详情 */
    @POST("/mall/getOrderRefundDetail")
    Call<RefundDetailModel> getOrderRefundDetail(@Body JSONObject jsonObject);

    /* 取消退款申请 */
    @POST("/mall/cancelOrderRefund")
    Call<ApiResponse> cancelOrderRefund(@Body JSONObject jsonObject);

    /* 分期订单列表 */
    @POST("/user/getConsumdebtOrder")
    Call<OrderListModel> getConsumdebtOrder(@Body JSONObject jsonObject);

    /* 分期订单详情 */
    @POST("/user/getConsumdebtOrderDetail")
    Call<OrderDetailModel> getConsumdebtOrderDetail(@Body JSONObject jsonObject);


}
