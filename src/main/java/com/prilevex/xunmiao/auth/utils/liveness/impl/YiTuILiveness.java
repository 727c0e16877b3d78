/*
 * Runs a camera liveness check through SampleLivenessActivity and reports the outcome to an
 * ILivenessCallBack. start stores a faces URL and a name, then launches the screen for a result
 * with code 546; the host must forward that result to onActivityResult. When the returned
 * LivenessData holds image bytes, uploadFace2 posts them together with the stored fields as a
 * multipart form. A non-empty list in the reply is serialized and submitted in a second request. A
 * loading dialog spans both requests, and code 1000 is used when no server code exists.
 */
package com.prilevex.xunmiao.auth.utils.liveness.impl;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.YiTuLivenessModel;
import com.prilevex.xunmiao.auth.utils.liveness.ILiveness;
import com.prilevex.xunmiao.auth.utils.liveness.ILivenessCallBack;
import com.prilevex.xunmiao.operation.OperationUtils;
import com.example.libyitu.liveness.LivenessData;
import com.example.libyitu.liveness.SampleLivenessActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 依图活体检测
 */

public class YiTuILiveness implements ILiveness {

    private Activity activity;
    /**
     * Checked in onActivityResult so that results for other request codes are ignored.
     */
    private final int requestCode = 546;
    /**
     * Both are set by start and sent inside the upload's reqData JSON.
     */
    private String facesUrl, name;
    private ILivenessCallBack callback2;

    public YiTuILiveness(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ILiveness setCallBack(ILivenessCallBack callBack) {
        // Delegates to setCallBack2, which stores the callback and returns this.
        return setCallBack2(callBack);
    }

    private void uploadFace2(byte[] faceImg, final Activity activity) throws IOException {
        NetworkUtil.showLoading(activity, "\u5904\u7406\u4e2d", "\u5904\u7406\u4e2d...");
        StringBuilder url = new StringBuilder(LSConfig.getInstance().getBaseUrl());
        // The path is appended directly to the base URL, with no separator added here.
        url.append("file/uploadFace.htm");

        // The image bytes are written to a file first because the request body is created from a
        // File.
        File facesImg = DataUtils.createImageFile("face");
        DataUtils.writeBytes(faceImg, facesImg);
        RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), facesImg);

        JSONObject reqData = new JSONObject();
        reqData.put("facesUrl", facesUrl);
        reqData.put("name", name);
        MultipartBody.Builder reqBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM).
                addFormDataPart("reqData", reqData.toJSONString());
        // The single image goes under form name file, alongside the reqData part.
        reqBuilder.addFormDataPart("file", "filename=\"front.png", rb);

        MultipartBody body = reqBuilder.build();
        List<MultipartBody.Part> parts = body.parts();
        RDClient.getService(AuthApi.class).uploadFace(url.toString(), parts).enqueue(new RequestCallBack<YiTuLivenessModel>() {
            @Override
            public void onSuccess(Call<YiTuLivenessModel> call, Response<YiTuLivenessModel> response) {
                // Proceeds only when the reply carries a non-empty list; otherwise the flow fails
                // with an empty message and code 1000.
                if (response != null && MiscUtils.isNotEmpty(response.body().getList())) {
                    JSONObject param = new JSONObject();
                    // The whole list is sent as one JSON string under faceUrl; for example, a
                    // two-entry list becomes a JSON array string of two items.
                    param.put("faceUrl", JSON.toJSONString(response.body().getList()));
                    param.put("type", "YITU_FACE");
                    AuthApi authApi = RDClient.getService(AuthApi.class);
                    // Runs only after the upload succeeds; its completion is what dismisses the
                    // dialog and reports success.
                    Call<ApiResponse> tc = authApi.submitIdNumberInfoV1(param);
                    tc.enqueue(new RequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            NetworkUtil.dismissLoading();
                            if (callback2 != null) {
                                callback2.onSuccess();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable t) {
                            // The loading dialog is dismissed before the callback on this path.
                            super.onFailure(call, t);
                            NetworkUtil.dismissLoading();
                            if (callback2 != null) {
                                if (t instanceof ApiException) {
                                    callback2.onFailure(((ApiException) t).getMsg(), ((ApiException) t).getCode());
                                } else {
                                    callback2.onFailure(t.getMessage(), 1000);
                                }
                            }
                        }
                    });
                } else {
                    NetworkUtil.dismissLoading();
                    if (callback2 != null) {
                        callback2.onFailure("", 1000);
                    }
                }
            }


            @Override
            public void onFailure(Call<YiTuLivenessModel> call, Throwable t) {
                // Upload failure: the callback is notified first and the dialog is dismissed
                // afterwards, the reverse of the order used in the other branches.
                super.onFailure(call, t);
                if (callback2 != null) {
                    if (t instanceof ApiException) {
                        callback2.onFailure(((ApiException) t).getMsg(), ((ApiException) t).getCode());
                    } else {
                        callback2.onFailure(t.getMessage(), 1000);
                    }
                }
                NetworkUtil.dismissLoading();
            }
        });
    }


    /**
     * Declared to return YiTuILiveness, so chained calls keep the concrete type.
     */
    public YiTuILiveness setCallBack2(ILivenessCallBack callBack) {
        this.callback2 = callBack;
        return this;
    }


    @Override
    public void start(String... params) {
        facesUrl = params[0];
        name = params[1];
        launchLivenessActivity();
    }

    private void launchLivenessActivity() {
        Intent intent = new Intent(activity, SampleLivenessActivity.class);
        // The event is reported before the screen opens, so it is counted even if the user then
        // cancels.
        OperationUtils.reportFaceRecognition();
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result or a null Intent ends the flow with no callback.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == this.requestCode) {
                // 收到结果后根据返回结果展示是否通过验证，activity.RESULT_OK表示通过人脸校验并获取到照片数据
                LivenessData livenessData = data.getParcelableExtra("result");
                // Null data means no image was produced; the label then goes to the callback, or
                // is shown as a toast when no callback is set.
                if (livenessData.getData() != null) {
                    try {
                        uploadFace2(livenessData.getData(), activity);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The dialog may already be showing when file writing fails inside
                        // uploadFace2, so it is dismissed here.
                        NetworkUtil.dismissLoading();
                        // Unlike the other paths, callback2 is not null-checked here.
                        callback2.onFailure(e.getMessage(), 1000);
                    }
                } else {
                    if (callback2 != null) {
                        callback2.onFailure(livenessData.getLabel(), 1000);
                    } else {
                        UIUtils.showToast(livenessData.getLabel());
                    }
                }
            }
        }
    }

}
