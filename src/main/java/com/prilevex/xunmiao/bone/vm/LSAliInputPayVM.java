/*
 * Drives an offline repayment screen where the user pays a shown payee account through an external
 * payment app and then submits that payment's order number. The payee account is replaced by the
 * one in the shared SplashModel when that model exists. It fills the account text and is what
 * copyAccount puts on the clipboard before launching the payment app. submitOrder sends the borrow
 * id, amount and order number, and on success posts a repay event, opens the success page with the
 * response and closes this screen. A chosen image path arrives through onActivityResult, and
 * showExitConfirm asks before leaving.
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
import com.prilevex.xunmiao.SplashModel;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.ui.LSPaySuccessActivity;
import com.prilevex.xunmiao.databinding.ActivityAliInputPayBinding;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.widget.dialog.CreditPromoteDialog;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LSAliInputPayVM extends BaseVM {

    /**
     * Request code that onActivityResult requires before it reads the selection result.
     */
    private static final int REQUEST_SELECT = 1;
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> selectedPath = new ObservableField<>();
    public final ObservableBoolean imageSelected = new ObservableBoolean(false);
    public final ObservableField<String> accountText = new ObservableField<>();
    public final ObservableField<String> orderNo = new ObservableField<>();
    /**
     * Static, so a value taken from SplashModel by one instance is kept for later instances even
     * when a later SplashModel is missing.
     */
    private static String payeeAccount = "pay@merchant.example";

    private Activity activity;
    private ActivityAliInputPayBinding binding;
    private String repayAmount;
    private String borrowId;
    private SplashModel splash;

    public LSAliInputPayVM(Activity activity, ActivityAliInputPayBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // When no cached SplashModel exists, the current payeeAccount is kept.
        splash = SharedInfo.getInstance().get(SplashModel.class);
        if (splash != null) {
            payeeAccount = splash.getZhifubaoAccount();
        }
        // repayAmount arrives as text from the intent, is shown as is and is sent unchanged in
        // submitOrder.
        repayAmount = activity.getIntent().getStringExtra("repayAmount");
        amount.set(repayAmount);
        borrowId = activity.getIntent().getStringExtra("borrow_id");
        // The ali_short_pay_account template receives the payee account as its argument.
        accountText.set(String.format(activity.getResources().getString(R.string.ali_short_pay_account), payeeAccount));
    }

    public void copyAccount(View v) {
        String text = payeeAccount;
        // Package name of the external payment app that launchApp opens after the copy.
        String packageName = "com.eg.android.AlipayGphone";
        try {
            ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText("Label", text);
            // The copy happens before the launch, so the account is already on the clipboard when
            // the other app opens.
            manager.setPrimaryClip(myClip);
            UIUtils.showToast((Context) activity, "复制成功");
            launchApp(activity, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void openGuide(View v) {
        GuideShowActivity.startInputGuide(activity);
    }

    /**
     * The cancel button, meaning leave first, dismisses the dialog and finishes the activity. The
     * confirm button, meaning keep uploading, only dismisses the dialog, so the user stays on the
     * screen.
     */
    public void showExitConfirm(){
        CreditPromoteDialog dialog = new CreditPromoteDialog(activity);
        dialog.setContent("还没提交凭证，确认离开");
        dialog.setCancelText("先离开");
        dialog.setSureText("继续上传");
        dialog.setCancelListener(new CreditPromoteDialog.ICancelListener() {
            @Override
            public void onCancel(Dialog dialog, View v) {
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void submitOrder(View v){
        // Only the order number is checked. An empty one shows a toast asking for it and sends
        // nothing.
        if (MiscUtils.isEmpty(orderNo.get())) {
            UIUtils.showToast((Context) activity, "请填写订单号");
        }else {
            JSONObject request = new JSONObject();
            request.put("borrowId", borrowId);
            request.put("amount", repayAmount);
            request.put("orderNo", orderNo.get());
            BoneApi boneApi = RDClient.getService(BoneApi.class);
            // Only success is handled here, so on failure the screen stays open with its input.
            Call<PayParamsModel> call = boneApi.commitOfflineRepayInfoV2(request);
            call.enqueue(new RequestCallBack<PayParamsModel>() {
                @Override
                public void onSuccess(Call<PayParamsModel> call, Response<PayParamsModel> response) {
                    NetworkUtil.dismissLoading();
                    BoneEvent success = new BoneEvent();
                    success.setBoneType(BoneEvent.BoneEnum.REPAY);
                    success.setBoneKey("还款成功");
                    success.register();
                    // The response body goes straight to the success page, and this screen is then
                    // finished so Back does not return to it.
                    LSPaySuccessActivity.start(activity, response.body());
                    activity.finish();
                }
            });
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the result code and the request code must match. Any other result is ignored, and
        // the earlier selection stays.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            // Only the first path is used, so the result list must hold at least one entry.
            String path = paths.get(0);
            // An empty first path clears imageSelected but leaves selectedPath as it was.
            if (MiscUtils.isNotEmpty(path)) {
                selectedPath.set(path);
                imageSelected.set(true);
            } else {
                imageSelected.set(false);
            }
        }
    }

    /**
     * 启动支付宝
     *
     * @throws PackageManager.NameNotFoundException
     */
    private static void launchApp(Context ctx, String packageName) throws PackageManager.NameNotFoundException {
        // Looks up the package, takes the first of its activities that answer ACTION_MAIN, and
        // starts that activity by explicit component.
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed. The
            // catch below handles it by showing a toast asking the user to install the app.
            PackageInfo packageinfo = ctx.getPackageManager().getPackageInfo(packageName, 0);
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.setPackage(packageinfo.packageName);
            List<ResolveInfo> resolveinfoList = ctx.getPackageManager().queryIntentActivities(resolveIntent, 0);
            ResolveInfo resolveinfo = resolveinfoList.iterator().next();
            if (resolveinfo != null) {
                String packageName2 = resolveinfo.activityInfo.packageName;
                String className = resolveinfo.activityInfo.name;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // NEW_TASK lets the start work from any Context, and RESET_TASK_IF_NEEDED lets the
                // system reset the app's existing task when it is brought forward.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                ComponentName cn = new ComponentName(packageName2, className);
                intent.setComponent(cn);
                ctx.startActivity(intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            UIUtils.showToast("没有发现支付宝,请安装后重试");
            e.printStackTrace();
        }
    }
}
