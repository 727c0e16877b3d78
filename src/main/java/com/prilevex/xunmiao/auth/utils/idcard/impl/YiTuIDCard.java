/*
 * Captures and uploads the front and back of an ID card. scanFront and scanBack ask for location,
 * storage and camera permissions, then start SampleIdcardCaptorActivity for a result. The host
 * activity must pass its onActivityResult here. That code hands the returned image bytes to
 * HandlePicTask and uploads the resulting file as multipart. Each upload reports to the
 * IDFCardCallBack and sends a per-side success or failure report. The front upload keeps the
 * server's parsed card data in resultModel, which submitResult later sends together with both
 * image URLs.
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
import com.prilevex.xunmiao.operation.OperationUtils;
import com.prilevex.xunmiao.utils.task.HandlePicTask;
import com.example.libyitu.idcard_captor.SampleIdcardCaptorActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class YiTuIDCard implements IDCardScan {
    private Activity activity;
    /**
     * Optional listener; every use checks it for null, so events are dropped silently when none is
     * set.
     */
    private IDFCardCallBack callBack;
    /**
     * Written only by a successful front upload, and set to null if that response body is empty;
     * read by submitResult. The back upload never touches it.
     */
    private YiTuResultModel resultModel;

    /**
     * Sent to the capture activity as card_type; startCapture also uses it to pick the matching
     * request code.
     */
    private static final int CARD_TYPE_FRONT = 272;
    private static final int CARD_TYPE_BACK = 273;

    /**
     * Lets onActivityResult tell a front capture from a back capture.
     */
    private static final int REQUEST_CODE_FRONT = 0x0116;
    private static final int REQUEST_CODE_BACK = 0x0117;

    /**
     * Toast text for local failures: an unexpected card type, a missing or empty image, or an
     * empty file path.
     */
    private static final String errorMessage = "身份证认证错误,请重试";

    public YiTuIDCard(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void scanFront() {
        startCapture(CARD_TYPE_FRONT);
    }

    @Override
    public void scanBack() {
        startCapture(CARD_TYPE_BACK);
    }

    @Override
    public IDCardScan setCallBack(IDFCardCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    private void startCapture(int cardType) {
        // Built before the permission prompt and captured by the callback, so the capture is
        // launched only from onFinish.
        final Intent i = new Intent(activity, SampleIdcardCaptorActivity.class);
        i.putExtra("card_type", cardType);
        i.putExtra("capture_mode", 1);
        i.putExtra("duration_time", 10);
        List<PermissionItem> list = new ArrayList<>();

        list.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "位置", R.drawable.permission_ic_location));
        list.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
        list.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));

        // Only onFinish has a body; closing the dialog or denying a permission does nothing, so no
        // capture starts and the IDFCardCallBack is not told.
        HiPermission.create(activity)
                .title("亲爱的用户")
                .permissions(list)
                .msg("为了成功扫描证件，请为乐享授予以下权限：")
                .animStyle(R.style.PermissionAnimModal)
                .style(R.style.PermissionStyle)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFinish() {
                        if (cardType == CARD_TYPE_FRONT) {
                            OperationUtils.reportIdFrontScan();
                            // Launched from the host activity, so the result arrives at that
                            // activity's onActivityResult, which must forward it to this object.
                            activity.startActivityForResult(i, REQUEST_CODE_FRONT);
                        } else if (cardType == CARD_TYPE_BACK) {
                            OperationUtils.reportIdBackScan();
                            activity.startActivityForResult(i, REQUEST_CODE_BACK);
                        } else {
                            UIUtils.showToast(errorMessage);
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
        // A cancelled capture or missing data is ignored with no toast or callback; unknown
        // request codes fall through to default.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_FRONT:
                    // An absent or zero-length image shows the error toast and stops; otherwise
                    // HandlePicTask processes the bytes and the first path it reports is uploaded.
                    byte[] pic1 = data.getByteArrayExtra("rr_idf_yitu_pic");
                    if (pic1 != null && pic1.length > 0) {
                        new HandlePicTask()
                                .setCallBack(new YiTuPicCallBack() {
                                    @Override
                                    public void onFinish(String[] paths) {
                                        uploadFrontImage(paths[0]);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).execute(pic1);
                    } else {
                        UIUtils.showToast(errorMessage);
                    }
                    break;
                case REQUEST_CODE_BACK:
                    byte[] pic2 = data.getByteArrayExtra("rr_idf_yitu_pic");
                    if (pic2 != null && pic2.length > 0) {
                        new HandlePicTask()
                                .setCallBack(new YiTuPicCallBack() {
                                    @Override
                                    public void onFinish(String[] paths) {
                                        uploadBackImage(paths[0]);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                })
                                .execute(pic2);
                    } else {
                        UIUtils.showToast(errorMessage);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadFrontImage(final String imagePath) {
        // An empty path is reported as a front-side failure without sending any upload.
        if (MiscUtils.isNotEmpty(imagePath)) {
            String baseUrl = LSConfig.getInstance().getBaseUrl();
            String reqUrl = baseUrl + "file/uploadIdNumberCard.htm";
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    new File(imagePath));
            // The form carries an empty JSON object as reqData and the image as the file part
            // named front.jpg; only its parts list is passed to uploadIdNumberCard.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("reqData", new JSONObject().toJSONString());
            String fileName = "front.jpg";
            builder.addFormDataPart("file", fileName, photoRequestBody);
            List<MultipartBody.Part> partList = builder.build().parts();

            Call<YiTuResultModel> request = RDClient.getService(AuthApi.class).uploadIdNumberCard
                    (reqUrl, partList);
            NetworkUtil.showLoading(activity, request);
            request.enqueue(new RequestCallBack<YiTuResultModel>() {
                @Override
                public void onSuccess(Call<YiTuResultModel> call, Response<YiTuResultModel> response) {
                    // Kept for submitResult; an empty body leaves it null and skips every
                    // callback, yet the upload is still reported as a success below.
                    resultModel = response.body();
                    if (callBack != null && resultModel != null) {
                        // Name and citizen id are passed on only when the server returned parsed
                        // card info.
                        if (resultModel.getCardInfo() != null) {
                            String name = resultModel.getCardInfo().getName();
                            String idCard = resultModel.getCardInfo().getCitizen_id();
                            callBack.onInfoRead(name, idCard);
                        }

                        // The front URL goes in the first argument of onImageUrls. It is the
                        // server URL when present, otherwise the local file path. For example, a
                        // response with no imgInfo gives onImageUrls(imagePath, null).
                        if (resultModel.getImgInfo() != null && MiscUtils.isNotEmpty(resultModel
                                .getImgInfo().getUrl())) {
                            callBack.onImageUrls(resultModel.getImgInfo().getUrl(), null);
                        } else {
                            callBack.onImageUrls(imagePath, null);
                        }
                    }
                    reportResult("1", "1");
                }

                @Override
                public void onFailure(Call<YiTuResultModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // Only ApiException failures reach onError, carrying the server's code; any
                    // other error just gets the toast.
                    if (callBack != null && t instanceof ApiException) {
                        callBack.onError(t.getMessage(), ((ApiException) t).getCode());
                    }
                    UIUtils.showToast(t.getMessage());
                    reportResult("1", "2");
                }
            });
        } else {
            UIUtils.showToast(errorMessage);
            reportResult("1", "2");
        }
    }

    private void uploadBackImage(final String imagePath) {
        if (MiscUtils.isNotEmpty(imagePath)) {
            String baseUrl = LSConfig.getInstance().getBaseUrl();
            String reqUrl = baseUrl + "/file/uploadIdNumberCard.htm";
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    new File(imagePath));
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("reqData", new JSONObject().toJSONString());
            String fileName = "back.jpg";
            builder.addFormDataPart("file", fileName, photoRequestBody);
            List<MultipartBody.Part> partList = builder.build().parts();

            Call<YiTuResultModel> request = RDClient.getService(AuthApi.class).uploadIdNumberCard
                    (reqUrl, partList);
            NetworkUtil.showLoading(activity, request);
            request.enqueue(new RequestCallBack<YiTuResultModel>() {
                @Override
                public void onSuccess(Call<YiTuResultModel> call, Response<YiTuResultModel> response) {
                    // Unlike the front side, this response is not stored and its card info is not
                    // read. Only its image URL is used, in the second argument of onImageUrls,
                    // with the local path as fallback.
                    YiTuResultModel backModel = response.body();
                    if (callBack != null) {
                        if (backModel != null && backModel.getImgInfo() != null && MiscUtils.isNotEmpty
                                (backModel.getImgInfo().getUrl())) {
                            callBack.onImageUrls(null, backModel.getImgInfo().getUrl());
                        } else {
                            callBack.onImageUrls(null, imagePath);
                        }
                    }
                    reportResult("2", "1");
                }

                @Override
                public void onFailure(Call<YiTuResultModel> call, Throwable t) {
                    // Back-side failures show a toast and send a report, but never call onError.
                    super.onFailure(call, t);
                    UIUtils.showToast(t.getMessage());
                    reportResult("2", "2");
                }
            });
        } else {
            UIUtils.showToast(errorMessage);
            reportResult("2", "2");
        }
    }

    // type: "1" front side, "2" back side; result: "1" success, "2" failure
    private void reportResult(String type, String result) {
        JSONObject param = new JSONObject();
        param.put("type", type);
        param.put("result", result);
        // Fire-and-forget: the report's response is ignored.
        RDClient.getService(AuthApi.class).uploadIdNumberResult(param).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {

            }
        });
    }

    @Override
    public void submitResult(final String[] urls, String editName) {
        // Does nothing, and calls no callback, unless urls has exactly two entries and a front
        // upload has stored card info; urls[0] must be the front image and urls[1] the back.
        if (urls != null && urls.length == 2 && resultModel != null && resultModel.getCardInfo()
                != null) {
            JSONObject param = new JSONObject();
            param.put("address", resultModel.getCardInfo().getAddress());
            // Prefixing an empty string makes the id go out as a string value.
            param.put("citizenId", "" + resultModel.getCardInfo().getCitizen_id());
            param.put("gender", resultModel.getCardInfo().getGender());
            param.put("nation", resultModel.getCardInfo().getNation());
            param.put("name", resultModel.getCardInfo().getName());
            param.put("validDateBegin", resultModel.getCardInfo().getValid_date_begin());
            param.put("validDateEnd", resultModel.getCardInfo().getValid_date_end());
            param.put("birthday", resultModel.getCardInfo().getBirthday());
            param.put("agency", resultModel.getCardInfo().getAgency());
            param.put("idFrontUrl", urls[0]);
            param.put("idBehindUrl", urls[1]);
            param.put("editName", editName);
            param.put("type", "YITU_CARD");

            final Call<ApiResponse> request = RDClient.getService(AuthApi.class).submitIdNumberInfoV1(param);
            NetworkUtil.showLoading(activity, request);
            request.enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    if (callBack != null) {
                        // Success hands back only the front image URL.
                        callBack.onSubmitSuccess(urls[0]);
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    if (callBack != null) {
                        callBack.onSubmitError(t.getMessage());
                    }
                }
            });
        }
    }
}
