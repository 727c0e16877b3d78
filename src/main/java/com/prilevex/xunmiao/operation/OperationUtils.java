/*
 * Reports identity-verification progress to the server: each of the nine methods builds a one-key
 * JSON body naming its step under maidianEvent and posts it asynchronously through the
 * OperationApi service from RDClient. The calls are fire-and-forget: enqueue returns at once and
 * the success callback is empty, so callers get no result and the response body is not read. The
 * FacePlus methods mirror the first four steps but send distinct event names, so the two sets of
 * steps arrive as different events.
 */
package com.prilevex.xunmiao.operation;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.Response;

public class OperationUtils {

    /**
     * 提交身份信息前
     */
    public static void reportBeforeSubmitIdInfo() {
        // The body carries only this one key, whose value names the step being reported.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("maidianEvent", "beforeSubmitIdInfo");
        // enqueue runs the request asynchronously through Retrofit and returns immediately, so
        // this method does not wait for the server.
        RDClient.getService(OperationApi.class).maidian(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            // Only onSuccess is overridden, and it is empty, so the response is not read.
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
            }
        });
    }

    /**
     * 身份证前面扫描（拍照）
     */
    public static void reportIdFrontScan() {
        JSONObject jsonObject = new JSONObject();
        // Same request shape as reportBeforeSubmitIdInfo, differing only in the event name.
        jsonObject.put("maidianEvent", "idFrontScan");
        RDClient.getService(OperationApi.class).maidian(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
            }
        });
    }

    /**
     * 身份证背面扫描（拍照）
     */
    public static void reportIdBackScan() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("maidianEvent", "idBackScan");
        RDClient.getService(OperationApi.class).maidian(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
            }
        });
    }

    /**
     * 人脸识别
     */
    public static void reportFaceRecognition() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("maidianEvent", "faceRecognition");
        RDClient.getService(OperationApi.class).maidian(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
            }
        });
    }

    /**
     * 绑定银行卡
     */
    public static void reportBindBankCard() {
        JSONObject jsonObject = new JSONObject();
        // Bank-card binding has no FacePlus counterpart below and is reported under one name only.
        jsonObject.put("maidianEvent", "bindBankCard");
        RDClient.getService(OperationApi.class).maidian(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
            }
        });
    }


    /**
     * 提交身份信息前
     */
    public static void reportBeforeSubmitFacePlusIdInfo() {
        JSONObject jsonObject = new JSONObject();
        // Although its doc text matches reportBeforeSubmitIdInfo, this sends
        // beforeSubmitFacePlusIdInfo, so the two flows are reported as separate events.
        jsonObject.put("maidianEvent", "beforeSubmitFacePlusIdInfo");
        RDClient.getService(OperationApi.class).maidian(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
            }
        });
    }

    /**
     * 身份证前面扫描（拍照）
     */
    public static void reportIdFacePlusFrontScan() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("maidianEvent", "idFacePlusFrontScan");
        RDClient.getService(OperationApi.class).maidian(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
            }
        });
    }

    /**
     * 身份证背面扫描（拍照）
     */
    public static void reportIdFacePlusBackScan() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("maidianEvent", "idFacePlusBackScan");
        RDClient.getService(OperationApi.class).maidian(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
            }
        });
    }

    /**
     * 人脸识别
     */
    public static void reportFacePlusRecognition() {
        JSONObject jsonObject = new JSONObject();
        // Last of the FacePlus steps; each of them sends the plain step's name with FacePlus
        // inserted.
        jsonObject.put("maidianEvent", "facePlusRecognition");
        RDClient.getService(OperationApi.class).maidian(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
            }
        });
    }
}
