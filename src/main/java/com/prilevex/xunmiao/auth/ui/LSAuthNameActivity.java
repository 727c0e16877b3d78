/*
 * Runs real-name auth. LSIdfNameVM drives the ID card form, and this activity forwards activity
 * results to it and shows the face prompt whose confirm button calls submitIdCardInfo. When the
 * view model reports success, the activity registers an AuthEvent. If it was opened through
 * startForBindCard, it then opens the bank card screen with the name, and in every case it
 * finishes.
 */
package com.prilevex.xunmiao.auth.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthVM;
import com.prilevex.xunmiao.auth.vm.LSIdfNameVM;
import com.prilevex.xunmiao.databinding.IncludeIdfCardBinding;
import com.prilevex.xunmiao.event.AuthEvent;
import com.prilevex.xunmiao.widget.dialog.FaceAuthDialog;
import com.framework.core.LSTopBarActivity;

/**
 * 实名认证：扫描身份证正反面，提交后人脸识别；startForBindCard 完成后接着绑卡
 */
public class LSAuthNameActivity extends LSTopBarActivity<IncludeIdfCardBinding> {

    private LSIdfNameVM nameVM;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LSAuthNameActivity.class));
    }

    public static void startForBindCard(Activity activity) {
        Intent intent = new Intent(activity, LSAuthNameActivity.class);
        intent.putExtra("auth_for_bind_card", true);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "实名认证";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_idf_card;
    }

    @Override
    protected void initViews() {
        // The activity is passed both as the view model's activity and as its third argument; the
        // string the finish listener receives is forwarded as user_real_name.
        nameVM = new LSIdfNameVM(this, binding, this).setFinishListener(new LSAuthVM.ISetFinish() {
            @Override
            public void onFinishSet(String name) {
                new AuthEvent().register();
                // Without the extra this reads false, so a plain start only closes the screen; the
                // bind card screen is started before finish so it takes this screen's place.
                if (getIntent().getBooleanExtra("auth_for_bind_card", false)) {
                    Intent intent = new Intent(LSAuthNameActivity.this, LSAuthBindCardActivity.class);
                    intent.putExtra("user_real_name", name);
                    startActivity(intent);
                }
                finish();
            }
        });
        binding.setViewModel(nameVM);
        setTitle("实名认证");
    }

    /**
     * 刷脸前的提示
     */
    public void showFaceTimePopup() {
        FaceAuthDialog dialog = new FaceAuthDialog(this);
        dialog.setTitleText("人脸识别");
        dialog.setContentText("请将正脸对准屏幕，光线充足");
        dialog.setSureText("开始识别");
        dialog.setClickListener(new FaceAuthDialog.IClickListener() {
            @Override
            public void onSure(Dialog dialog) {
                // Only the confirm path submits; cancelling just dismisses the dialog and leaves
                // the form as it was.
                dialog.dismiss();
                nameVM.submitIdCardInfo();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        nameVM.onActivityResult(requestCode, resultCode, data);
    }
}
