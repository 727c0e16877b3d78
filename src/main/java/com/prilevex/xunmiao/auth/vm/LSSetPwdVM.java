/*
 * Runs a two-step pay-password setup: showSetDialog collects a password, showConfirmDialog asks
 * for it again, and a match sends it to the server. The first entry is kept only as an MD5 hash in
 * firstPassword, and the confirmation entry is hashed the same way for the comparison. The finish
 * listener receives "跳过" when either dialog is skipped and "成功" only after the server call
 * succeeds. setIdNumber should be called before confirmation, because the request body reads
 * idNumber at submission time.
 */
package com.prilevex.xunmiao.auth.vm;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.pay.widget.PwdDialog;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class LSSetPwdVM  extends BaseVM{

    private Context context;

    private String firstPassword;

    private PwdDialog firstDialog = null;
    private PwdDialog confirmDialog = null;

    private LSAuthVM.ISetFinish finishListener;

    private String idNumber;   // 身份证号码

    public LSSetPwdVM(Context context){
        this.context=context;
    }

    public void setIdNumber (String idNumber){
        this.idNumber = idNumber;
    }
    /**
     * Returns this, so it can be chained after the constructor.
     */
    public LSSetPwdVM setFinishListener(LSAuthVM.ISetFinish finishListener){
        this.finishListener=finishListener;
        return this;
    }


    public void showSetDialog(){
        PwdDialog.Builder builder = new PwdDialog.Builder(context);
        builder.setTitle("请设置支付密码");
        builder.setCancelText("跳过");
        builder.setCancelable(false);
        builder.setOnCancelListener(new PwdDialog.onCancelListener() {
            @Override
            public void onCancel() {
                // The skip result is reported before the dialog is dismissed. Nothing is stored or
                // sent.
                if (finishListener != null) finishListener.onFinishSet("跳过");
                firstDialog.dismiss();

            }
        });
        builder.setOnFinishListener(new PwdDialog.onFinishListener() {
            @Override
            public void onFinish(String pwd) {
                // Only the hash is carried to the confirmation step, so the check in
                // showConfirmDialog compares hashes rather than plain text.
                firstPassword = MD5Util.md5(pwd);
                showConfirmDialog();

            }
        });
        firstDialog = builder.create();
        firstDialog.show();

    }
    public void showConfirmDialog(){
        PwdDialog.Builder builder = new PwdDialog.Builder(context);
        builder.setTitle("请确认支付密码");
        builder.setCancelable(false);
        builder.setOnCancelListener(new PwdDialog.onCancelListener() {
            @Override
            public void onCancel() {
                if (finishListener != null) finishListener.onFinishSet("跳过");
                confirmDialog.dismiss();
            }
        });
        builder.setOnFinishListener(new PwdDialog.onFinishListener() {
            @Override
            public void onFinish(String pwd) {

                // Both entries go through the same md5 call, so identical input compares equal. On
                // a mismatch a fresh first dialog is built, and its entry overwrites
                // firstPassword.
                if (firstPassword.equals(MD5Util.md5(pwd))) {
                    submitPassword(pwd);

                } else {
                    UIUtils.showToast("两次输入密码不一致，请重新输入");
                    showSetDialog();

                }
            }
        });
        confirmDialog = builder.create();
        confirmDialog.show();

    }
    private void submitPassword(String pwd){

        // When MiscUtils.isEmpty reports the entry as empty, no request is made and the listener
        // is not called.
        if (!MiscUtils.isEmpty(pwd)){

            JSONObject object=new JSONObject();
            object.put("type","S");
            object.put("idNumber",idNumber);
            // The password is sent as its MD5 hash with type "S" and the id number. The listener
            // is told "成功" only from onSuccess, so a failed request reports nothing from here.
            object.put("password",MD5Util.md5(pwd));
            Call<ApiResponse> call= RDClient.getService(AuthApi.class).setPayPwd(object);
            call.enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    if(finishListener!=null){
                        finishListener.onFinishSet("成功");
                    }

                }
            });
        }
    }
}
