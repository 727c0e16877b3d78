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
        // The view model gets whatever rippleBackground holds at this moment, so the field must be
        // assigned before this runs for the model to control the ripple.
        SignInVM signInVM = new SignInVM(this, binding,rippleBackground);
        binding.setViewModel(signInVM);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("每日签到");
        // The cast requires R.id.rb_sign in activity_sign_in to be a RippleBackground. A missing
        // view makes the next line throw.
        rippleBackground= (RippleBackground) findViewById(R.id.rb_sign);
        // The ripple starts as soon as the view is found.
        rippleBackground.startRipple();
    }


}
