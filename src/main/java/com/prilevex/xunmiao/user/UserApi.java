/*
 * Declares the Retrofit endpoints that the user screens call, covering login, registration,
 * passwords, pay passwords, verification codes, sign-in, withdrawal, coupons, bank cards, limits,
 * feedback and ads. Every method is a POST. Calls that take a body send a fastjson JSONObject for
 * the configured converter to serialize, and the return type names the model the response body
 * becomes. Each Call is lazy: nothing goes over the network until the caller runs execute or
 * enqueue, and one Call can be run only once.
 */
package com.prilevex.xunmiao.user;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.model.AuthGetAdPicModel;
import com.prilevex.xunmiao.bone.model.BoneListModel;
import com.prilevex.xunmiao.user.model.AuthCodeModel;
import com.prilevex.xunmiao.user.model.BalanceWithdrawModel;
import com.prilevex.xunmiao.user.model.MineModel;
import com.prilevex.xunmiao.user.model.MyBankListModel;
import com.prilevex.xunmiao.user.model.MyCouponListModel;
import com.prilevex.xunmiao.user.model.MyLimitListModel;
import com.prilevex.xunmiao.user.model.PayPwdSecurityCodeModel;
import com.prilevex.xunmiao.user.model.SignInfoModel;
import com.prilevex.xunmiao.user.model.UserStatusModel;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {

    @POST("user/register")
    Call<Boolean> register(@Body JSONObject object);

    /**
     * A path that begins with a slash is resolved from the root of the base URL's host, while a
     * path without one is appended to the base URL's own path. The two forms reach the same
     * address only when the base URL has no path segments.
     */
    @POST("/user/login")
    Call<ApiResponse> login(@Body JSONObject object);

    @POST("user/phone/login")
    Call<ApiResponse> loginCode(@Body JSONObject object);

    @POST("user/changeLoginPwd")
    Call<Boolean> changeLoginPwd(@Body JSONObject object);

    @POST("/user/getImgCode")
    Call<AuthCodeModel> getImgCode(@Body JSONObject object);

    @POST("/system/getServeAndFinanc")
    Call<UserStatusModel> getServeAndFinanc();

    @POST("/system/commitFeedback")
    Call<ApiResponse> commitFeedback(@Body JSONObject object);

    //获取我的额度信息
    @POST("user/getAuthAmountRecord")
    Call<MyLimitListModel> getAuthAmountRecord();

    //获取广告
    @POST("/user/getAdsense")
    Call<AuthGetAdPicModel> getAdsense(@Body JSONObject object);

    @POST("user/getWithdrawCashInfo")
    Call<BalanceWithdrawModel> getWithdrawCashInfo();

    @POST("user/getVerifyCode")
    Call<ApiResponse> getVerifyCode(@Body JSONObject object);

    @POST("user/checkVerifyCode")
    Call<PayPwdSecurityCodeModel> checkVerifyCode(@Body JSONObject object);

    @POST("user/applyWithdrawCash")
    Call<ApiResponse> applyWithdrawCash(@Body JSONObject object);

    @POST("user/getSigninInfo")
    Call<SignInfoModel> getSigninInfo();

    @POST("user/logout")
    Call<Boolean> logout();

    @POST("user/resetPwd")
    Call<ApiResponse> resetPwd(@Body JSONObject object);

    @POST("user/checkIdNumber")
    Call<Boolean> checkIdNumber(@Body JSONObject object);

    @POST("user/signin")
    Call<ApiResponse> signin();

    @POST("user/getMineInfo")
    Call<MineModel> getMineInfo();

    @POST("user/checkPayPwd")
    Call<ApiResponse> checkPayPwd(@Body JSONObject object);

    @POST("user/getMineCouponList")
    Call<MyCouponListModel> getMineCouponList(@Body JSONObject object);

    /**
     * This endpoint sits under the borrowCash path group rather than user, although it is declared
     * here and returns a BoneListModel.
     */
    @POST("borrowCash/getBorrowCashListV1")
    Call<BoneListModel> getBorrowCashListV1(@Body JSONObject object);

    @POST("user/setPayPwd")
    Call<ApiResponse> setPayPwd(@Body JSONObject object);

    @POST("user/getBankCardList")
    Call<MyBankListModel> getBankCardList();

    @POST("user/deleteBankCard")
    Call<ApiResponse> deleteBankCard(@Body JSONObject object);
}
