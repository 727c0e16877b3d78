package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivitySignInBinding;
import com.prilevex.xunmiao.user.vm.SignInVM;
import com.prilevex.xunmiao.widget.RippleBackground;
import com.framework.core.LSTopBarActivity;

public class SignInActivity extends LSTopBarActivity<ActivitySignInBinding> {
    /**
     * Ripple view looked up from the layout in initViews and handed to the sign-in view model.
     */
    private RippleBackground rippleBackground;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
    }

    @Override
    public String getStatName() {
        return "签到页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initViewModel() {
        // The view model gets whatever rippleBackground holds at this moment, so the field is
        // assigned here: initViews runs after this.
        rippleBackground = (RippleBackground) findViewById(R.id.rb_sign);
        SignInVM signInVM = new SignInVM(this, binding,rippleBackground);
        binding.setViewModel(signInVM);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("每日签到");
        // The ripple starts as soon as the view is found.
        rippleBackground.startRipple();
    }


}
