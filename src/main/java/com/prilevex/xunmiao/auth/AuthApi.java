/*
 * Retrofit service declaration for the authentication and user-information endpoints. Every method
 * is a POST that returns a Call, so nothing is sent until the caller executes or enqueues it.
 * Methods that take a JSONObject send it as the body through the converter registered on the
 * client. Endpoints whose only result is a status return ApiResponse, and the multipart uploads
 * take their full target URL when they are called.
 */
package com.prilevex.xunmiao.auth;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.model.AuthCenterModel;
import com.prilevex.xunmiao.auth.model.AuthInfoModel;
import com.prilevex.xunmiao.auth.model.BindCardListModel;
import com.prilevex.xunmiao.auth.model.BindResultModel;
import com.prilevex.xunmiao.auth.model.CheckBindModel;
import com.prilevex.xunmiao.auth.model.CompanyInfoModel;
import com.prilevex.xunmiao.auth.model.CreditPromoteModel;
import com.prilevex.xunmiao.auth.model.ExtraAuthModel;
import com.prilevex.xunmiao.auth.model.ExtraUserIdModel;
import com.prilevex.xunmiao.auth.model.FaceLivenessModel;
import com.prilevex.xunmiao.auth.model.FaceTypeModel;
import com.prilevex.xunmiao.auth.model.OfficeInfoModel;
import com.prilevex.xunmiao.auth.model.PhoneOperatorModel;
import com.prilevex.xunmiao.auth.model.RiskResultModel;
import com.prilevex.xunmiao.auth.model.StageInfoModel;
import com.prilevex.xunmiao.auth.model.YiTuLivenessModel;
import com.prilevex.xunmiao.auth.model.YiTuResultModel;
import com.prilevex.xunmiao.auth.model.ZMAuthModel;
import com.prilevex.xunmiao.auth.model.ZMXYModel;
import com.framework.core.network.entity.ApiResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface AuthApi {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. The same holds for submitIdNumberInfoV1 and creditAuthStrongRisk.
     */
    @POST("auth/authMobile")
    Call<PhoneOperatorModel> authMobile();


    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segment in the base URL.
     */
    @POST("/user/getUserInfo")
    Call<AuthInfoModel> getUserInfo();


    @POST("/auth/getFaceType")
    Call<FaceTypeModel> getFaceType();


    @POST("/user/getLastCompany")
    Call<CompanyInfoModel> getLastCompany();

    @POST("/auth/authSupplyCertify")
    Call<ExtraAuthModel> authSupplyCertify();


    @POST("/auth/getCreditPromoteInfo")
    Call<CreditPromoteModel> getCreditPromoteInfo();

    @POST("/auth/authCompany")
    Call<ApiResponse> authCompany(@Body JSONObject map);


    @POST("/auth/authContacts")
    Call<ApiResponse> authContacts(@Body JSONObject map);

    @POST("/auth/authMallInfo")
    Call<StageInfoModel> authMallInfo();

    @POST("/auth/authSupplyVerifying")
    Call<ApiResponse> authSupplyVerifying(@Body JSONObject map);

    /**
     * These four data authorisations take no body and share one response type, ExtraUserIdModel.
     */
    @POST("/auth/authFund")
    Call<ExtraUserIdModel> authFund();


    @POST("/auth/authSocialSecurity")
    Call<ExtraUserIdModel> authSocialSecurity();

    @POST("/auth/authTaobao")
    Call<ExtraUserIdModel> authTaobao();

    @POST("/auth/authJingdong")
    Call<ExtraUserIdModel> authJingdong();

    @POST("/auth/getBankList")
    Call<BindCardListModel> getBankList();

    @POST("/auth/getAuthZmUrl")
    Call<ZMAuthModel> getAuthZmUrl();

    @POST("/auth/getAuthZmStatus")
    Call<ZMXYModel> getAuthZmStatus(@Body JSONObject map);

    @Multipart
    @POST
    Call<YiTuResultModel> uploadIdNumberCard(@Url String url,@Part List<MultipartBody.Part> parts);

    @POST("/auth/uploadIdNumberResult")
    Call<ApiResponse> uploadIdNumberResult(@Body JSONObject map);

    @Multipart
    @POST
    Call<YiTuLivenessModel> uploadFace(@Url String url,@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST
    Call<FaceLivenessModel> uploadFaceLivenessFile(@Url String url, @Part List<MultipartBody.Part> parts);

    /**
     * Both card-binding variants take a JSON body and return BindResultModel. checkBankcard and
     * checkBankcard2 below likewise share CheckBindModel.
     */
    @POST("/auth/authBankcard")
    Call<BindResultModel> authBankcard(@Body JSONObject map);

    @POST("/auth/authBankcard2")
    Call<BindResultModel> authBankcard2(@Body JSONObject map);

    @POST("/user/setPayPwd")
    Call<ApiResponse> setPayPwd(@Body JSONObject map);


    @POST("/auth/whiteRiskAuthPhone")
    Call<ApiResponse> whiteRiskAuthPhone(@Body JSONObject map);

    @POST("/auth/checkBankcard")
    Call<CheckBindModel> checkBankcard(@Body JSONObject map);

    @POST("/auth/checkBankcard2")
    Call<CheckBindModel> checkBankcard2(@Body JSONObject map);


    /**
     * The body for the auth-center configuration is built by the caller; this declaration fixes
     * only the path and the result type.
     */
    @POST("/auth/authCenterConfigureApi")
    Call<AuthCenterModel> authCenterConfigureApi(@Body JSONObject map);

    @POST("auth/submitIdNumberInfoV1")
    Call<ApiResponse> submitIdNumberInfoV1(@Body JSONObject map);

    @POST("/auth/submitIdNumberInfoForFacePlus")
    Call<ApiResponse> submitIdNumberInfoForFacePlus(@Body JSONObject map);

    @POST("/hidden/getResourceByType")
    Call<OfficeInfoModel> getResourceByType(@Body JSONObject map);

    @POST("auth/creditAuthStrongRisk")
    Call<RiskResultModel> creditAuthStrongRisk(@Body JSONObject map);
}
