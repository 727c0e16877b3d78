/*
 * Guides the user through an offline repayment. The screen shows the amount and the payee account.
 * It can copy that account and open an external payment app, then lets the user pick one
 * screenshot as proof, uploads it and submits the repayment record. The observable fields carry
 * the state: onImageSelectResult fills screenshotPath and hasScreenshot, and uploadScreenshot
 * reads screenshotPath to choose between uploading and opening the picker. A successful upload
 * leads into submitRepayInfo, whose success publishes a repayment event, opens the success screen
 * and closes the activity.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.GuideShowActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.UploadFileListModel;
import com.prilevex.xunmiao.bone.model.UploadFileModel;
import com.prilevex.xunmiao.bone.ui.LSPaySuccessActivity;
import com.prilevex.xunmiao.databinding.ActivityAliShortPayBinding;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.widget.dialog.CreditPromoteDialog;
import com.framework.core.config.LSConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.BitmapUtil;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class LSAliShortPayVM extends BaseVM{

    private Activity activity;
    private ActivityAliShortPayBinding binding;

    public final ObservableField<String> repayAmountText = new ObservableField<>();
    public final ObservableField<String> screenshotPath= new ObservableField<>();
    public final ObservableBoolean hasScreenshot=new ObservableBoolean(false);
    /**
     * Request code used by both picker launches; onImageSelectResult ignores results that carry
     * any other code.
     */
    private static final int REQUEST_PICK_IMAGE=1;

    public final ObservableField<String> accountText=new ObservableField<>();
    /**
     * Payee account used both in the displayed account text and as the clipboard content, so the
     * two always match.
     */
    private static final String ALIPAY_ACCOUNT="repay@pay-account.example";

    /**
     * Amount and loan id come from the launching intent as strings and are sent back unchanged by
     * submitRepayInfo; they stay null if the extras are missing.
     */
    private String repayAmount;
    private String borrowId;

    public LSAliShortPayVM(Activity activity, ActivityAliShortPayBinding binding) {
        this.activity = activity;
        this.binding = binding;
        repayAmount = activity.getIntent().getStringExtra("repayAmount");
        repayAmountText.set(repayAmount);
        borrowId = activity.getIntent().getStringExtra("borrow_id");
        // The account string resource is a format pattern whose placeholder receives the payee
        // account.
        accountText.set(String.format(activity.getResources().getString(R.string.ali_short_pay_account),ALIPAY_ACCOUNT));
    }

    public void copyAccountAndOpenAlipay(View view){
        try {
            // The app is launched before the clipboard is set. launchAppByPackage handles a
            // missing package itself with a toast, so the account is still copied when the app is
            // not installed.
            launchAppByPackage(activity,"com.eg.android.AlipayGphone");
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", ALIPAY_ACCOUNT);
            cm.setPrimaryClip(mClipData);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    public void showGuide(View view) {
        GuideShowActivity.startOfflineGuide(activity);
    }

    /**
     * Asks before the user leaves without submitting proof. The cancel button ("leave for now")
     * dismisses the dialog and finishes the activity; the confirm button ("continue uploading")
     * only dismisses it, so the user stays on the page.
     */
    public void showLeaveConfirmDialog() {
        CreditPromoteDialog dialog = new CreditPromoteDialog(activity);
        dialog.setContent("还没提交凭证，确认离开");
        dialog.setCancelText("先离开");
        dialog.setSureText("继续上传");
        dialog.setCancelListener(new CreditPromoteDialog.ICancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void uploadScreenshot(View view) {
        String path = screenshotPath.get();
        // With a chosen screenshot the tap uploads it; without one it opens the single-image
        // picker, whose result comes back through onImageSelectResult.
        if (MiscUtils.isNotEmpty(path)) {
            // The compressed copy, not the original file, is what gets uploaded.
            String compressPath = BitmapUtil.compressImage(path);
            String url = LSConfig.getInstance().getBaseUrl() + "file/uploadFile.htm";
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(compressPath));
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("reqData", new JSONObject().toJSONString());
            builder.addFormDataPart("file", "alipay.jpg", requestBody);
            MultipartBody multipartBody = builder.build();
            List<MultipartBody.Part> parts = multipartBody.parts();
            Call<UploadFileListModel> call = RDClient.getService(BoneApi.class).uploadFile(url, parts);
            // The loading indicator opened here is not dismissed when the upload succeeds. It
            // stays up until submitRepayInfo's success callback dismisses it, so it covers both
            // requests.
            NetworkUtil.showLoading(activity, call, false);
            call.enqueue(new RequestCallBack<UploadFileListModel>() {
                @Override
                public void onSuccess(Call<UploadFileListModel> call, Response<UploadFileListModel> response) {
                   // Only the first entry of the returned list is used; its URL links the uploaded
                   // screenshot to the repayment record.
                   UploadFileModel uploadFileModel= response.body().getList().get(0);
                    submitRepayInfo(uploadFileModel.getUrl());
                }

                @Override
                public void onFailure(Call<UploadFileListModel> call, Throwable t) {
                    // Runs the base callback's failure handling, then also shows the throwable's
                    // message as a toast.
                    super.onFailure(call, t);
                    UIUtils.showToast(t.getMessage());
                }
            });
        }else{
            MultiImageSelector.create().single().provider("com.prilevex.xunmiao.coreprovider").start(activity, REQUEST_PICK_IMAGE);
        }
    }

    /**
     * Second step after a successful upload: posts borrowId, amount and the screenshot URL as
     * JSON. On success it dismisses the loading started in uploadScreenshot and publishes a REPAY
     * event keyed "repayment succeeded". It then opens the success screen with the response body
     * and finishes this activity, so going back does not return to the upload page.
     */
    private void submitRepayInfo(String url) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("borrowId",borrowId);
        jsonObject.put("amount",repayAmount);
        jsonObject.put("url",url);
       RDClient.getService(BoneApi.class).commitOfflineRepayInfo(jsonObject).enqueue(new RequestCallBack<PayParamsModel>() {
           @Override
           public void onSuccess(Call<PayParamsModel> call, Response<PayParamsModel> response) {
               NetworkUtil.dismissLoading();
               BoneEvent boneEvent=new BoneEvent();
               boneEvent.setBoneType(BoneEvent.BoneEnum.REPAY);
               boneEvent.setBoneKey("还款成功");
               boneEvent.register();
               LSPaySuccessActivity.start(activity,response.body());
               activity.finish();
           }
       });
    }

    /**
     * Same picker call as the empty-path branch of uploadScreenshot, for changing the screenshot
     * on purpose.
     */
    public void pickScreenshot(View view) {
        MultiImageSelector.create().single().provider("com.prilevex.xunmiao.coreprovider").start(activity, REQUEST_PICK_IMAGE);
    }

    /**
     * Must be forwarded from the activity's onActivityResult; cancelled results and other request
     * codes are ignored. Only the first path in the select_result list is read, which matches the
     * single-selection mode. An empty path clears hasScreenshot and leaves screenshotPath as it
     * was.
     */
    public void onImageSelectResult(int requestCode, int resultCode, Intent data) {
        if (resultCode==Activity.RESULT_OK) {
            if (REQUEST_PICK_IMAGE==requestCode) {
                List<String> selectedPhotos = data.getStringArrayListExtra("select_result");
                String selectedPhotoPath = selectedPhotos.get(0);
                if(MiscUtils.isNotEmpty(selectedPhotoPath)){
                    screenshotPath.set(selectedPhotoPath);
                    hasScreenshot.set(true);
                }else{
                    hasScreenshot.set(false);
                }
            }
        }
    }

    /**
     * Starts the first ACTION_MAIN activity that the package manager lists for the given package.
     * getPackageInfo throws when the package is not installed; that case is caught here with a
     * toast asking the user to install the app.
     */
    private static void launchAppByPackage(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
            // No launcher category is set, so the query matches any activity in the package that
            // handles ACTION_MAIN, and the first match is used.
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.setPackage(packageInfo.packageName);
            List<ResolveInfo> list = context.getPackageManager()
                    .queryIntentActivities(intent, 0);
            Iterator<ResolveInfo> iterator = list.iterator();
            ResolveInfo resolveInfo = iterator.next();
            if (resolveInfo != null) {
                String launchPackageName = resolveInfo.activityInfo.packageName;
                String launchActivity = resolveInfo.activityInfo.name;
                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                // NEW_TASK starts the app in its own task. RESET_TASK_IF_NEEDED lets the system
                // reset an existing task of that app as needed when it is brought forward.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                ComponentName cn = new ComponentName(launchPackageName, launchActivity);
                intent1.setComponent(cn);
                context.startActivity(intent1);
            }
        } catch (PackageManager.NameNotFoundException e) {
            UIUtils.showToast("没有发现支付宝,请安装后重试");
            e.printStackTrace();
        }
    }
}
