/*
 * Collects feedback text and up to three images. onPickImage launches a multi-image picker;
 * onActivityResult stores the returned paths and toggles which thumbnails and the add button show;
 * the clear methods blank a slot in place. onSubmit checks the text length, uploads any non-empty
 * paths in one multipart request and passes the returned file URLs to submitFeedback, which posts
 * the Base64 text with a comma-joined URL list. With no images it skips the upload and submits
 * directly.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.UploadFileListModel;
import com.prilevex.xunmiao.bone.model.UploadFileModel;
import com.prilevex.xunmiao.user.UserApi;
import com.framework.core.config.LSConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.BASE64Encoder;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 反馈
 */

public class FeedbackVM extends BaseVM {

    /**
     * Starts as "" rather than null, so onSubmit can call length() before anything is typed.
     */
    public ObservableField<String> content = new ObservableField<>("");

    /** 选则的图片的地址 */
    public ObservableField<String> image1Path = new ObservableField<>();
    public ObservableField<String> image2Path = new ObservableField<>();
    public ObservableField<String> image3Path = new ObservableField<>();

    /** 图片的显示状态 */
    public ObservableBoolean showImage1 = new ObservableBoolean();
    public ObservableBoolean showImage2 = new ObservableBoolean();
    public ObservableBoolean showImage3 = new ObservableBoolean();
    public ObservableBoolean showAddButton = new ObservableBoolean();

    /** 当前已选择图片的数量 */
    private int imageCount = 0;
    /** 最多可以选择图片的数量 */
    private int maxImageCount = 3;
    /** 已经选择的图片的地址 */
    private ArrayList<String> imagePaths = new ArrayList<>();



    /**
     * Passed to the picker and matched in onActivityResult to recognise its result.
     */
    private static final int REQUEST_IMAGE = 3;
    private Activity activity;

    public FeedbackVM(Activity _activity) {
        this.activity = _activity;
        // imageCount is 0 here, so the screen starts with all thumbnails hidden and the add button
        // shown.
        updateImageVisibility();
    }

    /**
     * 提交反馈
     *
     * @param view
     */
    public void onSubmit(View view) {
        // Length is counted in Java chars. 10 to 200 inclusive pass: 9 is rejected and 200 is
        // accepted.
        if (content.get().length() < 10) {
            UIUtils.showToast(activity, "反馈内容不能少于10个字");
            return;
        }
        if (content.get().length() > 200) {
            UIUtils.showToast(activity, "反馈内容不能超过200个字");
            return;
        }

        if (MiscUtils.isNotEmpty(imagePaths)) {//上传图片

            // The upload URL is the configured base URL plus a fixed path, passed to uploadFile
            // with each call.
            String url = LSConfig.getInstance().getBaseUrl() + "file/uploadFile.htm";
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("reqData", new JSONObject().toJSONString());
            // index advances only for non-empty paths, so names stay consecutive. If slot 1 was
            // cleared, slots 0 and 2 upload as feedback1.jpg and feedback2.jpg.
            int index = 1;

            for (String path : imagePaths) {
                if (MiscUtils.isNotEmpty(path)) {
                    builder.addFormDataPart("file", "feedback" + index + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), new File(path)));
                    index++;
                }
            }
            List<MultipartBody.Part> parts = builder.build().parts();
            Call<UploadFileListModel> dataCall = RDClient.getService(BoneApi.class).uploadFile(url, parts);
            NetworkUtil.showLoading(activity, dataCall, false);
            dataCall.enqueue(new RequestCallBack<UploadFileListModel>() {
                @Override
                public void onSuccess(Call<UploadFileListModel> call, Response<UploadFileListModel> response) {
                    // The returned list is handed on; submitFeedback guards only against a null
                    // list.
                    submitFeedback(response.body().getList());
                }

                @Override
                public void onFailure(Call<UploadFileListModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // On upload failure the throwable's message is shown and no feedback is
                    // submitted.
                    UIUtils.showToast(t.getMessage());
                }
            });
        } else {
            submitFeedback(null);
        }
    }

    private void submitFeedback(List<UploadFileModel> fileList) {
        JSONObject jsonObject = new JSONObject();
        // The text is sent Base64-encoded under "detail".
        jsonObject.put("detail", BASE64Encoder.encode(content.get()));
        if (null != fileList) {
            // Each URL is appended with a trailing comma and the last comma is then removed, so
            // URLs a and b give "a,b". An empty list sends images as "".
            StringBuffer sb = new StringBuffer();
            for (UploadFileModel model : fileList) {
                sb.append(model.getUrl()).append(",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }

            jsonObject.put("images", sb.toString());
        }

        Call<ApiResponse> confirmCall = RDClient.getService(UserApi.class).commitFeedback(jsonObject);
        confirmCall.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast(activity.getApplicationContext(), "提交成功，感谢您的反馈");
                // The screen closes only on success; a failed commit leaves the typed content in
                // place.
                activity.finish();
            }
        });
    }

    /**
     * 选择图片
     *
     * @param view
     */
    public void onPickImage(View view) {
        // count caps the picker at 3, and origin preselects the current paths. The picker's result
        // replaces the whole list in onActivityResult.
        MultiImageSelector.create()
                .multi().showCamera(false).count(maxImageCount)
                .origin(imagePaths)
                .provider("com.prilevex.xunmiao.coreprovider")
                .start(activity, REQUEST_IMAGE);
    }

    /**
     * Clearing blanks the slot instead of removing it, so indices stay aligned with the three path
     * fields and imageCount is unchanged. imagePaths must already hold index 0, which it does once
     * a pick has returned an image.
     */
    public void clearImage1(View v) {
        image1Path.set("");
        showImage1.set(false);
        // The add button shows again even though imageCount keeps its value.
        showAddButton.set(true);
        imagePaths.set(0, "");
    }

    public void clearImage2(View v) {
        image2Path.set("");
        showImage2.set(false);
        showAddButton.set(true);
        imagePaths.set(1, "");
    }

    public void clearImage3(View v) {
        image3Path.set("");
        showImage3.set(false);
        showAddButton.set(true);
        imagePaths.set(2, "");
    }

    /**
     * 更新图片显示状态
     */
    private void updateImageVisibility() {
        // Shows the first imageCount thumbnails and hides the add button only at the maximum of 3.
        // A count above 3 matches no branch and leaves the flags unchanged.
        if (imageCount == 0) {
            showImage1.set(false);
            showImage2.set(false);
            showImage3.set(false);
            showAddButton.set(true);
        } else if (imageCount == 1) {
            showImage1.set(true);
            showImage2.set(false);
            showImage3.set(false);
            showAddButton.set(true);

        } else if (imageCount == 2) {
            showImage1.set(true);
            showImage2.set(true);
            showImage3.set(false);
            showAddButton.set(true);

        } else if (imageCount == maxImageCount) {
            showImage1.set(true);
            showImage2.set(true);
            showImage3.set(true);
            showAddButton.set(false);
        }
    }

    /**
     * 接收图片选择结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE) {
            // The list under "select_result" replaces imagePaths entirely, including any blanked
            // slots.
            imagePaths = data.getStringArrayListExtra("select_result");
            imageCount = imagePaths.size();
            updateImageVisibility();

            // Only slots within the new count are read. image2Path and image3Path keep any older
            // value beyond that count, but updateImageVisibility has already hidden those slots.
            if (imageCount != 0) {

                String path1 = imagePaths.get(0);
                // An empty path leaves the slot's previous value in place; the same holds for
                // slots 2 and 3.
                if (MiscUtils.isNotEmpty(path1)) {
                    image1Path.set(path1);
                }
                if (imageCount != 1) {
                    String path2 = imagePaths.get(1);
                    if (MiscUtils.isNotEmpty(path2)) {
                        image2Path.set(path2);
                    }
                    if (imageCount != 2) {
                        String path3 = imagePaths.get(2);
                        if (MiscUtils.isNotEmpty(path3)) {
                            image3Path.set(path3);
                        }
                    }
                }
            }
        }
    }
}
