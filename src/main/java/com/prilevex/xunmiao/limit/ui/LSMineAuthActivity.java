/*
 * Shows the credit authentication screen through an LSMineAuthVM bound to its layout, titled by
 * the auth type passed at start. The view model loads its data in initData and reloads its config
 * in onStart. EventBus events handled on the main thread trigger further reloads. On pause it
 * reports a page switch through the shared LSConfig.lastPageCode, and back presses go to the view
 * model.
 */
package com.prilevex.xunmiao.limit.ui;

import android.content.Context;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsMineAuthBinding;
import com.prilevex.xunmiao.event.AuthEvent;
import com.prilevex.xunmiao.event.AuthItemStatusEvent;
import com.prilevex.xunmiao.event.AuthStatusEvent;
import com.prilevex.xunmiao.limit.vm.LSMineAuthVM;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LSMineAuthActivity extends LSTopBarActivity<ActivityLsMineAuthBinding> {

    private LSMineAuthVM viewModel;

    private String authType;

    private static final int PAGE_ID = 3002;

    public static void start(Context context ,String authType){
        if ("1".equals(authType)){

        }
        // The auth type travels as the "auth_type" extra and is read back in initData; a null
        // value is allowed.
        Intent intent = new Intent(context, LSMineAuthActivity.class);
        intent.putExtra("auth_type", authType);
        context.startActivity(intent);
    }

    @Override
    public boolean isRegister() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_mine_auth;
    }

    @Override
    protected void initData() {
        // viewModel stays null until this runs; the event handlers check for that, but onStart and
        // onBackPressed do not.
        viewModel = new LSMineAuthVM(this);
        binding.setMineAuthVM(viewModel);
        viewModel.refresh();
        authType = getIntent().getStringExtra("auth_type");
        // "1" gives the consumer loan title; any other value, including a missing extra, gives the
        // installment title.
        if("1".equals(authType)){
            setTitle("消费贷认证");
        }else{
            setTitle("消费分期认证");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running here reloads the config each time the screen becomes visible again, not only on
        // first creation.
        viewModel.loadAuthCenterConfig();
    }

    @Override
    public String getStatName() {
        return "信用认证";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // report the switch from the previously recorded page to this one
        if (LSConfig.lastPageCode == PAGE_ID){
            LSConfig.lastPageCode = 0;
        }
        reportStepStats(LSConfig.lastPageCode,PAGE_ID,0,0, resumeTime);
        // Recording this page after the report lets the next screen's report name it as the
        // source.
        LSConfig.lastPageCode = PAGE_ID;
    }

    /**
     * AuthEvent only reloads the config, while the two status events below rerun refresh; all
     * three ignore null events and events arriving before the view model exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAuthEvent(AuthEvent event){
        if (viewModel != null) {
            if(event != null) {
                viewModel.loadAuthCenterConfig();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthStatusChange(AuthStatusEvent event){
        if (viewModel != null){
            if (event != null){
                viewModel.refresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthItemEvent(AuthItemStatusEvent event){
        if (viewModel != null){
            if (event != null){
                viewModel.refresh();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity does not close by itself here;
        // closing is left to the view model.
        viewModel.onCloseRequested();
    }
}
