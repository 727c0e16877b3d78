/*
 * Hosts the company info form. initViews binds LSCompanyAuthVM and then calls loadLastCompany, and
 * onActivityResult passes every result on to the same view model after super.
 */
package com.prilevex.xunmiao.auth.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSCompanyAuthVM;
import com.prilevex.xunmiao.databinding.ActivityCompanyAuthBinding;
import com.framework.core.LSTopBarActivity;

/**
 * 公司信息认证
 */
public class LSCompanyAuthActivity extends LSTopBarActivity<ActivityCompanyAuthBinding> {

    private LSCompanyAuthVM companyVM;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LSCompanyAuthActivity.class));
    }

    @Override
    public String getStatName() {
        return "公司信息";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_auth;
    }

    @Override
    protected void initViews() {
        companyVM = new LSCompanyAuthVM(this);
        binding.setViewModel(companyVM);
        setTitle("公司信息");
        // Called after the binding is set so that values it loads can reach the bound layout.
        companyVM.loadLastCompany();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        companyVM.onActivityResult(requestCode, resultCode, data);
    }
}
