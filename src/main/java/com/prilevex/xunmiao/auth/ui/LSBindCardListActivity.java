/*
 * Opens the bank list for a result under a request code the caller chooses, passing the current
 * selection, which may be null, as bind_list_select_model. This class itself only binds
 * LSBindCardListVM; it neither reads that extra nor sets a result.
 */
package com.prilevex.xunmiao.auth.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.BindCardModel;
import com.prilevex.xunmiao.auth.vm.LSBindCardListVM;
import com.prilevex.xunmiao.databinding.ActivityLsBindCardListBinding;
import com.framework.core.LSTopBarActivity;

/**
 * 选择银行，结果以 select_bind_card 返回
 */
public class LSBindCardListActivity extends LSTopBarActivity<ActivityLsBindCardListBinding> {

    public static void startForResult(Activity activity, int requestCode, BindCardModel selected) {
        Intent intent = new Intent(activity, LSBindCardListActivity.class);
        intent.putExtra("bind_list_select_model", selected);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getStatName() {
        return "选择银行";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_bind_card_list;
    }

    @Override
    protected void initViews() {
        binding.setViewModel(new LSBindCardListVM(this));
        setTitle("选择银行");
    }
}
