/*
 * Shows the current bill (我的账单) through BillsVM, with a top-bar link to the history list and
 * pull-to-refresh on the bills list. A pull is allowed only when the RecyclerView is at its top.
 * Both a pull and a BoneEvent on the main thread call billsVM.refresh; the pull passes its frame
 * and the event passes null.
 */
package com.prilevex.xunmiao.bone.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.BillsVM;
import com.prilevex.xunmiao.databinding.ActivityLsBillsBinding;
import com.prilevex.xunmiao.event.BoneEvent;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 我的账单
 * </pre>
 */
public class LSBillsActivity extends LSTopBarActivity<ActivityLsBillsBinding> {

    private BillsVM billsVM;

    @Override
    public boolean isRegister() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LSBillsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "我的账单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_bills;
    }

    @Override
    protected void initViews() {
        billsVM = new BillsVM(this);
        binding.setViewModel(billsVM);
        setTitle("我的账单");
        setRightText("历史账单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LSBillsHistoryActivity.start(LSBillsActivity.this);
            }
        });
        // Runs after billsVM is assigned, because the pull handler installed here calls
        // billsVM.refresh.
        initPullRefresh();
    }

    private void initPullRefresh() {
        // Keeping the header while refreshing is set both before and after the header is set.
        binding.ptrFrame.setKeepHeaderWhenRefresh(true);
        binding.ptrFrame.setLastUpdateTimeRelateObject(binding.ptrFrame);
        //头部view
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(LSConfig.getContext());
        binding.ptrFrame.setHeaderView(header);
        // The header is both set as the header view and added as a UI handler. The first call only
        // places it; the second lets it receive pull and refresh state changes.
        binding.ptrFrame.addPtrUIHandler(header);
        binding.ptrFrame.setKeepHeaderWhenRefresh(true);
        //刷新方法
        binding.ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // only pull when the list is empty or scrolled to its top
                RecyclerView.LayoutManager layoutManager = binding.includeBillsList.recyclerViewItems.getLayoutManager();
                // The cast assumes a LinearLayoutManager. The null and zero-child checks
                // short-circuit first, so an unset or empty list can be pulled without the cast.
                // With several rows and the second row at the top, the position is 1 and the pull
                // is refused.
                return (layoutManager == null || layoutManager.getChildCount() == 0 || ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0)
                        && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Hands the frame to the VM, unlike the event path below, which passes null.
                billsVM.refresh(frame);
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBoneEvent(BoneEvent event) {
        // Skips the refresh until both the VM and its billsList exist.
        if (billsVM != null && billsVM.billsList != null) {
            billsVM.refresh(null);
        }
    }


}
