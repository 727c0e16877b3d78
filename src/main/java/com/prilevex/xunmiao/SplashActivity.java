/*
 * Full-screen launch screen that binds activity_splash to a SplashVM. It forwards permission
 * results, activity results and its own destruction to the view model, which makes every routing
 * decision.
 */
package com.prilevex.xunmiao;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.prilevex.xunmiao.databinding.ActivitySplashBinding;
import com.framework.core.config.LSActivity;

public class SplashActivity extends LSActivity {

    private SplashVM viewModel;

    @Override
    public String getStatName() {
        return "启动页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate and setContentView, so the window is
        // laid out without the status bar from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_splash);
        // Building the view model at once sends the launch-image request and starts the 3-second
        // timeout.
        viewModel = new SplashVM(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        viewModel.handlePermissionResult(requestCode,permissions,grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running ad countdown, so its onFinish cannot open another screen after this one
        // is destroyed.
        viewModel.cancelCountDown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with the view model's request code and RESULT_OK moves the launch on. Any
        // other result is ignored.
        viewModel.handleActivityResult(requestCode,resultCode,data);
    }
}
