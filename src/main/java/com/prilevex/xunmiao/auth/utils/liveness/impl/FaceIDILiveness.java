/*
 * Runs a face-liveness check for an identity-card holder and reports the outcome to an
 * ILivenessCallBack. start stores the card name and number, and launchFaceAuth runs a
 * HandleFaceAuthTask whose failure branch opens LivenessActivity for a result. The host must
 * forward that result to onActivityResult. A passing result is uploaded as a multipart form of
 * JSON metadata plus the captured images, and the image URLs and scores in the reply are then
 * submitted in a second request. A loading dialog spans both requests, and each terminal branch
 * dismisses it before notifying the callback, using code 1000 when no server code is available.
 */
package com.prilevex.xunmiao.auth.utils.liveness.impl;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.FaceLivenessModel;
import com.prilevex.xunmiao.auth.utils.liveness.ILiveness;
import com.prilevex.xunmiao.auth.utils.liveness.ILivenessCallBack;
import com.prilevex.xunmiao.auth.utils.utils.HandleAuthCallBack;
import com.prilevex.xunmiao.auth.utils.utils.HandleFaceAuthTask;
import com.prilevex.xunmiao.operation.OperationUtils;
import com.framework.core.config.LSConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.DataUtils;
import com.megvii.livenesslib.LivenessActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class FaceIDILiveness implements ILiveness {

    private Activity activity;
    /**
     * Request code attached when the liveness screen is launched; onActivityResult ignores results
     * that carry any other code.
     */
    private final int requestCode = 529;
    /**
     * Receives the final outcome; every notification site in this class checks it for null, so
     * outcomes are silently dropped if start runs before setCallBack.
     */
    private ILivenessCallBack callback;
    /**
     * Set by start and read only when uploadFaceLiveness builds its reqData JSON.
     */
    private String idCardName, idCardNumber;

    public FaceIDILiveness(Activity activity) {
        this.activity = activity;
    }

    /**
     * The liveness screen is opened only from onAuthFailure; onAuthSuccess and onAuthCancel do
     * nothing, so the ILivenessCallBack hears nothing on those branches.
     */
    private void launchFaceAuth() {
        new HandleFaceAuthTask(activity).setCallBack(new HandleAuthCallBack() {
            @Override
            public void onAuthSuccess() {
            }

            @Override
            public void onAuthFailure() {
                Intent it = new Intent(activity, LivenessActivity.class);
                activity.startActivityForResult(it, requestCode);
                OperationUtils.reportFacePlusRecognition();
            }

            @Override
            public void onAuthCancel() {
            }
        }).setAuthType("auth_face").execute();
    }


    @Override
    public ILiveness setCallBack(ILivenessCallBack callBack) {
        this.callback = callBack;
        return this;
    }

    @Override
    public void start(String... params) {
        idCardName = params[1];
        idCardNumber = params[2];
        launchFaceAuth();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must pass; a cancelled screen or a null Intent ends the flow with no
        // callback.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == this.requestCode) {
                JSONObject result = JSON.parseObject(data.getStringExtra("result"));
                // The result extra holds JSON whose result field is compared with the
                // verify_success string resource, so the check depends on that resource's text.
                if (result.getString("result").equals(activity.getResources().getString(R.string.verify_success))) {
                    String delta = data.getStringExtra("delta");
                    // The upload reads only the image_best, image_env and image_action1 to
                    // image_action3 keys of this map; any other entries are ignored.
                    Map<String, byte[]> images = (Map<String, byte[]>) data.getSerializableExtra("images");
                    try {
                        uploadFaceLiveness(delta, images, activity);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // showLoading has already run inside uploadFaceLiveness when file writing
                        // fails, so the dialog must be dismissed here too.
                        NetworkUtil.dismissLoading();
                        if (callback != null) {
                            callback.onFailure(e.getMessage(), 1000);
                        }
                    }
                    // 验证通过
                } else {
                    // 验证失败
                    int type = result.getIntValue("resultcode");
                    // resultcode is passed to getResources().getString(int), so it is treated as a
                    // string resource ID.
                    if (callback != null) {
                        callback.onFailure(activity.getResources().getString(type), 1000);
                    }
                }
            }
        }
    }

    private void uploadFaceLiveness(String delta, Map<String, byte[]> pics, final Activity activity) throws IOException {
        // Shown before any file I/O; every later branch, including the caller's IOException
        // handler, dismisses it.
        NetworkUtil.showLoading(activity, "\u5904\u7406\u4e2d", "\u5904\u7406\u4e2d...");
        StringBuilder url = new StringBuilder(LSConfig.getInstance().getBaseUrl());
        url.append("/file/uploadFaceForFacePlus.htm");
        JSONObject param = new JSONObject();
        param.put("delta", delta);
        param.put("idCardNumber", idCardNumber);
        param.put("idCardName", idCardName);
        // reqData carries delta and both card fields as a single JSON string form field.
        MultipartBody.Builder reqBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM).
                addFormDataPart("reqData", param.toJSONString());
        // Each image that is present is written to a file from DataUtils and attached under the
        // shared form name file; absent keys are skipped. For example, a map holding only
        // image_best and image_env yields three parts: reqData, image_best.png and image_env.png.
        if (pics.containsKey("image_best")) {
            File file = DataUtils.createImageFile("best");
            DataUtils.writeBytes(pics.get("image_best"), file);
            reqBuilder.addFormDataPart("file", "image_best.png", RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        if (pics.containsKey("image_env")) {
            File file = DataUtils.createImageFile("env");
            DataUtils.writeBytes(pics.get("image_env"), file);
            reqBuilder.addFormDataPart("file", "image_env.png", RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        if (pics.containsKey("image_action1")) {
            File file = DataUtils.createImageFile("action1");
            DataUtils.writeBytes(pics.get("image_action1"), file);
            reqBuilder.addFormDataPart("file", "image_action1.png", RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        if (pics.containsKey("image_action2")) {
            File file = DataUtils.createImageFile("action2");
            DataUtils.writeBytes(pics.get("image_action2"), file);
            reqBuilder.addFormDataPart("file", "image_action2.png", RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        if (pics.containsKey("image_action3")) {
            File file = DataUtils.createImageFile("action3");
            DataUtils.writeBytes(pics.get("image_action3"), file);
            reqBuilder.addFormDataPart("file", "image_action3.png", RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        MultipartBody body = reqBuilder.build();
        // The built body serves only to supply its part list, which is passed with the full URL to
        // uploadFaceLivenessFile.
        List<MultipartBody.Part> parts = body.parts();
        RDClient.getService(AuthApi.class).uploadFaceLivenessFile(url.toString(), parts).enqueue(new RequestCallBack<FaceLivenessModel>() {
            @Override
            public void onSuccess(Call<FaceLivenessModel> call, Response<FaceLivenessModel> response) {
                // A null body is reported as a failed recognition rather than a network error. On
                // a non-null body the dialog stays open until the second request finishes.
                FaceLivenessModel res = response.body();
                if (res != null) {
                    JSONObject param = new JSONObject();
                    param.put("imageBestUrl", res.getImageBestUrl());
                    param.put("imageEnvUrl", res.getImageEnvUrl());
                    param.put("imageAct1Url", res.getImageAct1Url());
                    param.put("imageAct2Url", res.getImageAct2Url());
                    param.put("imageAct3Url", res.getImageAct3Url());
                    // confidence is sent as a string by concatenating it with an empty string;
                    // thresholds is passed on as returned.
                    param.put("confidence", res.getConfidence()+"");
                    param.put("thresholds", res.getThresholds());
                    param.put("type", "FACE_PLUS_FACE");
                    AuthApi authApi = RDClient.getService(AuthApi.class);
                    // The second request is chained inside the first request's success handler, so
                    // it runs only after a non-null upload reply.
                    Call<ApiResponse> tc = authApi.submitIdNumberInfoForFacePlus(param);
                    tc.enqueue(new RequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            NetworkUtil.dismissLoading();
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable t) {
                            // The loading dialog is dismissed before the callback on this path.
                            super.onFailure(call, t);
                            NetworkUtil.dismissLoading();
                            HashMap<String, String> longs = new HashMap<>();
                            longs.put("error", t.getMessage());
                            // An ApiException keeps its own message and code; any other throwable
                            // falls back to its message with code 1000.
                            if (callback != null) {
                                if (t instanceof ApiException) {
                                    callback.onFailure(((ApiException) t).getMsg(), ((ApiException) t).getCode());
                                } else {
                                    callback.onFailure(t.getMessage(), 1000);
                                }
                            }
                        }
                    });
                } else {
                    NetworkUtil.dismissLoading();
                    HashMap<String, String> longs = new HashMap<>();
                    longs.put("error", "\u670d\u52a1\u5668\u8fd4\u56de\u9519\u8bef");
                    if (callback != null) {
                        callback.onFailure("\u7528\u6237\u4eba\u8138\u8bc6\u522b\u672a\u901a\u8fc7", 1000);
                    }
                }
            }


            @Override
            public void onFailure(Call<FaceLivenessModel> call, Throwable t) {
                // The upload itself failed, so the second request never runs.
                super.onFailure(call, t);
                HashMap<String, String> longs = new HashMap<>();
                longs.put("error", t.getMessage());
                NetworkUtil.dismissLoading();
                if (callback != null) {
                    if (t instanceof ApiException) {
                        callback.onFailure(((ApiException) t).getMsg(), ((ApiException) t).getCode());
                    } else {
                        callback.onFailure(t.getMessage(), 1000);
                    }
                }
            }
        });
    }
}
