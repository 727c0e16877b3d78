/*
 * Drives front- and back-side ID card capture with IDCardScanActivity and reports results through
 * an IDFCardCallBack. A scan request first runs HandleFaceAuthTask unless authPassed is already
 * set, then asks for storage and camera permissions and starts the scanner activity for result
 * with a side-specific request code. The host activity must forward onActivityResult here; the
 * returned image bytes go through HandlePicTask, and the resulting file is uploaded as multipart
 * form data. The front upload keeps the parsed card data in resultModel, which submitResult later
 * sends together with both image URLs. After each upload attempt a separate request reports the
 * side and the outcome.
 */
package com.prilevex.xunmiao.auth.utils.idcard.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.YiTuResultModel;
import com.prilevex.xunmiao.auth.utils.idcard.IDCardScan;
import com.prilevex.xunmiao.auth.utils.idcard.IDFCardCallBack;
import com.prilevex.xunmiao.auth.utils.utils.HandleAuthCallBack;
import com.prilevex.xunmiao.auth.utils.utils.HandleFaceAuthTask;
import com.prilevex.xunmiao.operation.OperationUtils;
import com.prilevex.xunmiao.utils.task.HandlePicTask;
import com.framework.core.config.LSConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.megvii.idcardlib.IDCardScanActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class FaceIDCard implements IDCardScan {

    /**
     * Intent extra under which the scanner activity returns the captured image as a byte array,
     * read for both sides.
     */
    private static final String IMAGE_KEY = "idcardImg";

    private static final int SIDE_FRONT = 0;

    private static final int SIDE_BACK = 1;

    /**
     * Request code for the front scan; onActivityResult and processImage route on it to pick the
     * front upload.
     */
    private static final int REQUEST_CODE_FRONT = 0x312;

    /**
     * Request code for the back scan, routed the same way as REQUEST_CODE_FRONT.
     */
    private static final int REQUEST_CODE_BACK = 0x311;

    private static final int REQUEST_CODE_OTHER = 0x310;

    /**
     * Extra name that carries SIDE_FRONT or SIDE_BACK to IDCardScanActivity.
     */
    private static final String SIDE_KEY = "side";

    private static final String ERROR_MESSAGE = "身份证认证错误,请重试";

    private Activity activity;

    private IDFCardCallBack callBack;

    /**
     * Set only from the front upload response; submitResult needs it non-null with card info, so a
     * front upload must have succeeded before submitting.
     */
    private YiTuResultModel resultModel;

    /**
     * Once true, later scans skip HandleFaceAuthTask and go straight to launchScan; it is set in
     * onAuthFailure and cleared in onAuthCancel.
     */
    private boolean authPassed;

    public FaceIDCard(Activity activity) {
        this.activity = activity;
    }

    @Override
    public IDCardScan setCallBack(IDFCardCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * 校验权限 并进行授权
     *
     */
    private void authorizeAndScan(final int side) {
        // The scan for the requested side starts only from onAuthFailure, which also sets
        // authPassed so the next scan skips this task; onAuthSuccess does nothing.
        new HandleFaceAuthTask(activity).setCallBack(new HandleAuthCallBack() {
            @Override
            public void onAuthSuccess() {

            }

            @Override
            public void onAuthFailure() {
                authPassed = true;
                launchScan(side);
            }

            @Override
            public void onAuthCancel() {
                // Cancelling starts no scan and makes the next scan run the auth task again.
                authPassed = false;
            }
        }).execute();
    }

    @Override
    public void scanFront() {
        if (authPassed) {
            launchScan(SIDE_FRONT);
        } else {
            authorizeAndScan(SIDE_FRONT);
        }
        // The scan event is reported right after either path is started, whether or not the scan
        // later completes.
        OperationUtils.reportIdFacePlusFrontScan();
    }

    @Override
    public void scanBack() {
        if (authPassed) {
            launchScan(SIDE_BACK);
        } else {
            authorizeAndScan(SIDE_BACK);
        }
        OperationUtils.reportIdFacePlusBackScan();
    }

    /**
     * 调用官方扫描身份证
     *
     * @param side 0:正面，1:反面
     */
    private void launchScan(final int side) {
        // Storage and camera are requested together; the scanner is started only from onFinish,
        // while onClose, onDeny and onGuarantee start nothing.
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储",
                R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
        HiPermission.create(activity).title("亲爱的用户").permissions(permissionItems).msg("为了成功扫描证件，请为云帆授予以下权限：").animStyle(
                R.style.PermissionAnimModal).style(R.style.PermissionStyle).checkMutiPermission(new PermissionCallback() {
            @Override
            public void onClose() {

            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(activity, IDCardScanActivity.class);
                // The same side value picks the request code below, so a side other than
                // SIDE_FRONT or SIDE_BACK builds the intent but starts nothing.
                intent.putExtra(SIDE_KEY, side);// 设置身份证正反面   0：正面，1：反面
                intent.putExtra("isvertical", false);// 是否为竖版
                if (side == SIDE_FRONT) {
                    activity.startActivityForResult(intent, REQUEST_CODE_FRONT);
                } else if (side == SIDE_BACK) {
                    activity.startActivityForResult(intent, REQUEST_CODE_BACK);
                }
            }

            @Override
            public void onDeny(String permission, int position) {

            }

            @Override
            public void onGuarantee(String permission, int position) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed scans and results without data are dropped silently, with no
        // callback.
        if (resultCode != activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // Request codes other than the two scan codes fall through, so results of unrelated
        // activities forwarded here are ignored.
        switch (requestCode) {
            case REQUEST_CODE_FRONT:
                byte[] frontImage = data.getByteArrayExtra(IMAGE_KEY);
                // A missing or zero-length image only shows a toast; the callback is not told.
                if (frontImage != null && frontImage.length > 0) {
                    processImage(frontImage, REQUEST_CODE_FRONT);
                } else {
                    UIUtils.showToast(ERROR_MESSAGE);
                }
                break;
            case REQUEST_CODE_BACK:
                byte[] backImage = data.getByteArrayExtra(IMAGE_KEY);
                if (backImage != null && backImage.length > 0) {
                    processImage(backImage, REQUEST_CODE_BACK);
                } else {
                    UIUtils.showToast(ERROR_MESSAGE);
                }
                break;
        }
    }

    private void processImage(byte[] bytes, final int requestCode) {
        // HandlePicTask processes the raw bytes; on finish only the first returned entry is used,
        // as a local file path uploaded for the side given by requestCode.
        new HandlePicTask().setCallBack(new YiTuPicCallBack() {
            @Override
            public void onFinish(String[] resultUrls) {
                String result = resultUrls[0];
                if (requestCode == REQUEST_CODE_FRONT) {
                    uploadFrontImage(result);
                } else if (requestCode == REQUEST_CODE_BACK) {
                    uploadBackImage(result);
                }
            }

            @Override
            public void onCancel() {
                // Failure reaches the callback as onError with the side's request code, so the
                // host can tell which side to rescan.
                if (requestCode == REQUEST_CODE_FRONT && callBack != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("error", "图片处理失败");
                    callBack.onError(ERROR_MESSAGE, REQUEST_CODE_FRONT);
                } else if (requestCode == REQUEST_CODE_BACK && callBack != null) {
                    callBack.onError(ERROR_MESSAGE, REQUEST_CODE_BACK);
                }
            }
        }).execute(bytes);
    }

    /**
     * 往云端上传图片
     *
     */
    private void uploadFrontImage(final String path) {
        // An empty path sends no upload but still shows the error toast and reports a front
        // failure.
        if (MiscUtils.isNotEmpty(path)) {
            String url = LSConfig.getInstance().getBaseUrl() + "file/uploadIdNumberCardForFacePlus.htm";
            // The processed file goes in the "file" part named front.jpg, next to an empty JSON
            // object in "reqData".
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                    "reqData", new JSONObject().toJSONString());
            builder.addFormDataPart("file", "front.jpg", fileRequestBody);
            List<MultipartBody.Part> parts = builder.build().parts();
            // The service receives the target URL explicitly along with the parts of the built
            // form; the loading indicator is tied to this call.
            Call<YiTuResultModel> call = RDClient.getService(AuthApi.class).uploadIdNumberCard(url, parts);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<YiTuResultModel>() {
                @Override
                public void onSuccess(Call<YiTuResultModel> call, Response<YiTuResultModel> result) {
                    // Storing the body in the field keeps the card data for submitResult; a null
                    // body clears any earlier front result.
                    resultModel = result.body();
                    if (resultModel != null && callBack != null) {
                        // Recognised name and ID number reach the callback only when the response
                        // carries card info.
                        if (resultModel.getCardInfo() != null) {
                            String name = resultModel.getCardInfo().getName();
                            String citizenId = resultModel.getCardInfo().getCitizen_id();
                            callBack.onInfoRead(name, citizenId);
                        }
                        //此处添加是为了获取云端存储的地址
                        if (resultModel.getImgInfo() != null && MiscUtils.isNotEmpty(resultModel.getImgInfo().getUrl())) {
                            callBack.onImageUrls(resultModel.getImgInfo().getUrl(), null);
                        } else {
                            callBack.onImageUrls(path, null);
                        }
                    }
                    // Front success is reported as type 1, result 1 even when the body or card
                    // info is missing.
                    onUploadJSBResult("1","1");
                }

                @Override
                public void onFailure(Call<YiTuResultModel> call, Throwable t) {
                    super.onFailure(call, t);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("error", t.getMessage());
                    // Only ApiException failures reach the callback, with the exception's code as
                    // requestCode; other errors only show the toast.
                    if (callBack != null && t instanceof ApiException) {
                        callBack.onError(t.getMessage(), ((ApiException) t).getCode());
                    }
					UIUtils.showToast("身份证识别失败！");
					// Front failure is reported as type 1, result 2.
					onUploadJSBResult("1","2");
                }
            });
        } else {
            UIUtils.showToast(ERROR_MESSAGE);
            onUploadJSBResult("1","2");
        }
    }

    /**
     * 往云端上传图片
     *
     */
    private void uploadBackImage(final String path) {
        if (MiscUtils.isNotEmpty(path)) {
            String url = LSConfig.getInstance().getBaseUrl() + "/file/uploadIdNumberCardForFacePlus.htm";
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                    "reqData", new JSONObject().toJSONString());
            // Same form as the front upload, with the file part named back.jpg.
            builder.addFormDataPart("file", "back.jpg", fileRequestBody);
            List<MultipartBody.Part> parts = builder.build().parts();
            Call<YiTuResultModel> call = RDClient.getService(AuthApi.class).uploadIdNumberCard(url, parts);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<YiTuResultModel>() {
                @Override
                public void onSuccess(Call<YiTuResultModel> call, Response<YiTuResultModel> result) {
                    // This local variable shadows the field, so a back upload never changes the
                    // card data that submitResult sends.
                    YiTuResultModel resultModel = result.body();
                    if (callBack != null) {
                        if (resultModel != null && resultModel.getImgInfo() != null && MiscUtils.isNotEmpty(
                                resultModel.getImgInfo().getUrl())) {
                            // Only the back URL is passed here, with null for the front, falling
                            // back to the local path as on the front side.
                            callBack.onImageUrls(null, resultModel.getImgInfo().getUrl());
                        } else {
                            callBack.onImageUrls(null, path);
                        }
                    }

                    // Back success is reported as type 2, result 1.
                    onUploadJSBResult("2","1");
                }

                @Override
                public void onFailure(Call<YiTuResultModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // Back failures show only the exception message and never call the callback's
                    // onError.
                    UIUtils.showToast(t.getMessage());

                    onUploadJSBResult("2","2");
                }
            });
        } else {
            UIUtils.showToast(ERROR_MESSAGE);

            onUploadJSBResult("2","2");
        }
    }

    /**
     * Reports an upload outcome without waiting on it: the call sites pass type 1 for front and 2
     * for back, and result 1 for success and 2 for failure. The response is ignored.
     */
    private void onUploadJSBResult(String type,String result){
        JSONObject postData = new JSONObject();
        postData.put("type",type);
        postData.put("result",result);
        RDClient.getService(AuthApi.class).uploadIdNumberResult(postData).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> result) {
            }
        });
    }

    /**
     * 提交用户的详细信息
     *
     * @param urls 输入的身份证照片url
     */
    @Override
    public void submitResult(final String[] urls, String name) {
        // Nothing is sent unless exactly two URLs are given and a front upload has stored card
        // info; in that case no callback fires either.
        if (urls != null && urls.length == 2 && resultModel != null && resultModel.getCardInfo() != null) {
            JSONObject reqData = new JSONObject();
            reqData.put("address", resultModel.getCardInfo().getAddress());
            // Appending an empty string makes the ID number a string; a null value becomes the
            // text "null".
            reqData.put("citizenId", resultModel.getCardInfo().getCitizen_id() + "");
            reqData.put("gender", resultModel.getCardInfo().getGender());
            reqData.put("nation", resultModel.getCardInfo().getNation());
            reqData.put("name", resultModel.getCardInfo().getName());
            reqData.put("validDateBegin", resultModel.getCardInfo().getValid_date_begin());
            reqData.put("validDateEnd", resultModel.getCardInfo().getValid_date_end());
            reqData.put("birthday", resultModel.getCardInfo().getBirthday());
            reqData.put("agency", resultModel.getCardInfo().getAgency());
            // urls[0] is sent as the front image and urls[1] as the back, so callers must keep
            // that order.
            reqData.put("idFrontUrl", urls[0]);
            reqData.put("idBehindUrl", urls[1]);
            // The user-edited name is sent alongside the recognised name rather than replacing it.
            reqData.put("editName", name);
            reqData.put("type", "FACE_PLUS_CARD");

			Call<ApiResponse> call = RDClient.getService(AuthApi.class).submitIdNumberInfoForFacePlus(reqData);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> result) {
                    if (callBack != null) {
                        // Success hands the front image URL back to the caller.
                        callBack.onSubmitSuccess(urls[0]);
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    if (callBack != null) {
                        // Failure passes the exception message to onSubmitError.
                        callBack.onSubmitError(t.getMessage());
                    }
                }
            });
        }
    }

}
