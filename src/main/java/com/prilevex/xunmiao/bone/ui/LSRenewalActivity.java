/*
 * Hosts the deferred repayment page. start passes the borrow id, amount and source page, and
 * initData binds LSRenewalVM. Each resume may show a full-screen guide popup until the user taps
 * its image, which saves the siFirstRepayment flag. Bank-card additions reload the confirmation
 * data, and activity results go to the view model.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSRenewalVM;
import com.prilevex.xunmiao.databinding.ActivityLsRenewalBinding;
import com.prilevex.xunmiao.event.BankAddEvent;
import com.prilevex.xunmiao.widget.CustomPopWindow;
import com.framework.core.LSTopBarActivity;
import com.framework.core.utils.SPUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LSRenewalActivity extends LSTopBarActivity<ActivityLsRenewalBinding> {
    /**
     * The popup on screen, kept so a new popup can dismiss the old one first and the image tap can
     * close it.
     */
    public CustomPopWindow popWindow;

    @Override
    public boolean isRegister() {
        return true;
    }

    public static void start(Activity context, String renewalBorrowId, String boneBorrowAmount, String page) {
        Intent starter = new Intent(context, LSRenewalActivity.class);
        starter.putExtra("renewal_borrow_id", renewalBorrowId);
        starter.putExtra("bone_borrow_amount", boneBorrowAmount);
        // The page argument is stored under the borrow_type key.
        starter.putExtra("borrow_type", page);
        context.startActivity(starter);
    }

    private LSRenewalVM viewModel;

    @Override
    public String getStatName() {
        return "延期还款";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_renewal;
    }

    @Override
    protected void initData() {
        viewModel = new LSRenewalVM(this);
        binding.setVm(viewModel);

        setTitle("延期还款");
    }

    @Override
    protected void initViews() {
       super.initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the submit button so it runs once the view is attached; showAtLocation on the
        // root layout needs the window to be ready.
        binding.submitButton.post(new Runnable() {
            @Override
            public void run() {
                // The guide shows on every resume while the flag is unset or false; it becomes
                // true only when the popup image is tapped.
                if (!SPUtil.getBoolean("siFirstRepayment",false)) {
                    showRepaymentPopup();
                }
            }
        });
    }

    public void showRepaymentPopup() {
        LayoutInflater layoutInflater = (LayoutInflater)getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        View layout = layoutInflater.inflate(R.layout.popup_repayment,null);
        ImageView mImagePopRepayment = (ImageView)layout.findViewById(R.id.image_popup_repayment);

        // A popup left from an earlier resume is dismissed so only one stays on screen.
        if (null != popWindow) {
            popWindow.dismiss();
        }
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(layout)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .prepare()
                .showAtLocation(getRootLayout(), Gravity.CENTER,0,0);

        mImagePopRepayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is saved before dismissing, so later resumes skip the popup.
                if (null != popWindow) {
                    SPUtil.put("siFirstRepayment", true);
                    popWindow.dismiss();
                }
            }
        });

    }

    /**
     * Sticky, so a card added just before this activity subscribed still triggers one reload of
     * the confirmation data when it subscribes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onActivityEvent(BankAddEvent event) {
        if (viewModel != null && event != null) {
            viewModel.loadConfirmRenewal();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the view model first, then to the base class.
        viewModel.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }
}
