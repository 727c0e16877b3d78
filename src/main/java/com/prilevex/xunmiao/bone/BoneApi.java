/*
 * Declares the Retrofit endpoints the loan screens call. These cover loan-market tabs and lists,
 * the borrow home page and the confirm-and-apply flow, loan detail, repayment, overdue and renewal
 * queries, file upload, and regular and mall bill lists. Each method only builds a Call, and no
 * request is sent until the caller runs execute() or enqueue() on it. Each response body is
 * converted into the model type named in the Call. Most requests send a JSONObject as the POST
 * body, so the parameter keys are set by the callers, not by this interface.
 */
package com.prilevex.xunmiao.bone;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.bone.model.BasicBoneModel;
import com.prilevex.xunmiao.bone.model.BillListModel;
import com.prilevex.xunmiao.bone.model.BillsDetailModel;
import com.prilevex.xunmiao.bone.model.BoneConfirmModel;
import com.prilevex.xunmiao.bone.model.BoneDetailModel;
import com.prilevex.xunmiao.bone.model.BoneDetailWhiteModel;
import com.prilevex.xunmiao.bone.model.BoneModel;
import com.prilevex.xunmiao.bone.model.BoneRenewalModel;
import com.prilevex.xunmiao.bone.model.BoneRepayModel;
import com.prilevex.xunmiao.bone.model.BoneRepaymentDetailModel;
import com.prilevex.xunmiao.bone.model.CashOverdueListModel;
import com.prilevex.xunmiao.bone.model.DefAddressModel;
import com.prilevex.xunmiao.bone.model.DeferredDetailModel;
import com.prilevex.xunmiao.bone.model.DeferredRecordModel;
import com.prilevex.xunmiao.bone.model.MallBillDetailModel;
import com.prilevex.xunmiao.bone.model.MallBillModel;
import com.prilevex.xunmiao.bone.model.MarketListModel;
import com.prilevex.xunmiao.bone.model.RepaymentListModel;
import com.prilevex.xunmiao.bone.model.TabListModel;
import com.prilevex.xunmiao.bone.model.UploadFileListModel;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.user.model.MyCouponListModel;
import com.framework.core.network.entity.ApiResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface BoneApi {

    /**
     * 借股市宝
     */
    //借股市宝
    @POST("/loanMarket/accessLoanSPM")
    Call<ApiResponse> accessBoneSPM(@Body JSONObject object);

    //获取股市宝tab
    @POST("/borrowCash/getLoanSPMTabList")
    Call<TabListModel> getBoneSPMTabList();

    //根据分类获取市场列表
    @POST("/borrowCash/getLoanSPMListByTab")
    Call<MarketListModel> getBoneSPMListByTab(@Body JSONObject object);

    /**
     * 借钱
     */
    //获取首页信息
    @POST("borrowCash/getBorrowHomePage")
    Call<BasicBoneModel> getBorrowHomePage();

    //获取默认登记信息
    @POST("borrowCash/getConfirmBorrowInfoV1")
    Call<BoneConfirmModel> getConfirmBorrowInfoV1(@Body JSONObject object);

    //默认地址
    @POST("user/getUserDefaultAddress")
    Call<DefAddressModel> getUserDefaultAddress();

    //分期商城和现金贷统一下单
    @POST("borrowCash/applyBorrowCashV1")
    Call<Map<String,String>> applyBorrowCashV1(@Body JSONObject object);

    //获取用户登记信息
    @POST("borrowCash/getBorrowCashLogInInfo")
    Call<BoneModel> getBorrowCashLogInInfo();

    //获取借钱详情
    @POST("borrowCash/getBorrowCashDetail")
    Call<BoneDetailModel> getBorrowCashDetail(@Body JSONObject object);

    //获取分期借款详情
    @POST("/borrowCash/getStageBorrowInfo")
    Call<BoneDetailWhiteModel> getStageBorrowInfo(@Body JSONObject object);

    //还款确认
    @POST("/repayCash/getConfirmRepayInfoV2")
    Call<BoneRepayModel> getConfirmRepayInfoV2(@Body JSONObject object);

    //还款
    @POST("/borrowCash/commitOfflineRepayInfo")
    Call<PayParamsModel> commitOfflineRepayInfo(@Body JSONObject object);
    //分期还款
    @POST("/borrowCash/commitOfflineRepayInfoV2")
    Call<PayParamsModel> commitOfflineRepayInfoV2(@Body JSONObject object);

    //我的借款列表
    @POST("/repayCash/getRepayCashList")
    Call<RepaymentListModel> getRepayCashList(@Body JSONObject object);

    //我的借款详情
    @POST("/repayCash/getRepayCashInfo")
    Call<BoneRepaymentDetailModel> getRepayCashInfo(@Body JSONObject object);

    //可用于还款的优惠券列表
    @POST("/repayCash/getRepaymentCouponList")
    Call<MyCouponListModel> getRepaymentCouponList(@Body JSONObject object);

    //逾期账单列表
    @POST("/borrowCash/getBorrowOverdueList")
    Call<CashOverdueListModel> getBorrowOverdueList(@Body JSONObject object);

    //获取展期记录列表
    @POST("/borrowCash/getRenewalList")
    Call<DeferredRecordModel> getRenewalList(@Body JSONObject object);

    //获取展期详情
    @POST("/borrowCash/getRenewalDetail")
    Call<DeferredDetailModel> getRenewalDetail(@Body JSONObject object);

    //获取展期确认页详情
    @POST("/borrowCash/getConfirmRenewal")
    Call<BoneRenewalModel> getConfirmRenewal(@Body JSONObject object);

    //上传文件到指定地址
    @Multipart
    @POST
    Call<UploadFileListModel> uploadFile(@Url String apiUrl, @Part List<MultipartBody.Part> file);

    /**
     * 账单
     */
    //账单详情
    @POST("/bill/getBillInfo")
    Call<BillsDetailModel> getBillInfo(@Body JSONObject object);

    //历史账单
    @POST("bill/getHistory")
    Call<BillListModel> getHistory(@Body JSONObject object);

    //未出账单
    @POST("bill/getUnpaid")
    Call<BillListModel> getUnpaid(@Body JSONObject object);

    //分期商城账单列表信息
    @POST("/mall/getMallBillList")
    Call<MallBillModel> getMallBillList(@Body JSONObject object);

    //分期商城历史账单列表信息
    @POST("/mall/getMallHistoryBillList")
    Call<MallBillModel> getMallHistoryBillList(@Body JSONObject object);

    //根据分期商城账单id查询账单详情
    @POST("/mall/getMallBorrowInfo")
    Call<MallBillDetailModel> getMallBorrowInfo(@Body JSONObject object);
}
