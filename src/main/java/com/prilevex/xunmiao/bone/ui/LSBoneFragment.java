/*
 * Runs the borrow-and-repay tab. setupContainer builds an LSBoneVM over the data binding, and
 * setupListeners wires the app bar and pull-to-refresh. Pull gestures, lazy loading and bus events
 * all end in viewModel.refresh. The fragment registers for events in onCreate, before
 * setupContainer creates viewModel, so handlers check it for null. On pause it reports page-step
 * statistics through the shared LSConfig.lastPageCode, which several pages in this package read as
 * the previous page and then overwrite with their own code.
 */
package com.prilevex.xunmiao.bone.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSBoneVM;
import com.prilevex.xunmiao.databinding.FragmentLsBoneBinding;
import com.prilevex.xunmiao.event.AuditSuccessEvent;
import com.prilevex.xunmiao.event.AuthStatusEvent;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.event.HomeActivityEvent;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.event.MessageEvent;
import com.prilevex.xunmiao.push.PushMessageDb;
import com.prilevex.xunmiao.push.PushMessageEntity;
import com.framework.core.config.LSBaseFragment;
import com.framework.core.config.LSConfig;
import com.framework.core.event.EventManger;
import com.framework.core.utils.MiscUtils;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LSBoneFragment extends LSBaseFragment<FragmentLsBoneBinding> {

    /**
     * Page codes for step statistics: the first is reported when the borrow view is showing, the
     * second when the repay view is showing.
     */
    private static final int BONE_REQUEST_CODE = 3001;
    private static final int REPAY_REQUEST_CODE = 4001;

    private LSBoneVM viewModel;
    /**
     * True only while the app bar offset is 0; pull-to-refresh is blocked whenever it is false, so
     * a pull on a collapsed bar expands it instead of refreshing.
     */
    private boolean appBarExpanded = true;

    @Override
    public String getStatName() {
        return "借钱";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ls_bone;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManger.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManger.getInstance().unregister(this);
    }

    @Override
    protected void setupContainer() {
        viewModel = new LSBoneVM(getActivity(), binding);
        binding.setVm(viewModel);

        EventManger.getInstance().register(this);

        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // repayState picks which slots of reportStepStats are filled: 1 fills the borrow pair
        // (first two arguments), 2 fills the repay pair (last two), and any other value reports
        // nothing for this pause.
        if(viewModel != null) {//借款页统计
            if(viewModel.repayState == 1) {
                // If this page was also the last one reported, 0 is sent as the source so the page
                // never names itself. Example: lastPageCode 3001 on a borrow pause reports (0,
                // 3001, 0, 0, resumeTime) and leaves 3001 stored; coming from 4001 it reports
                // (4001, 3001, 0, 0, resumeTime).
                if(LSConfig.lastPageCode == BONE_REQUEST_CODE) {
                    LSConfig.lastPageCode = 0;
                }
                reportStepStats(LSConfig.lastPageCode, BONE_REQUEST_CODE, 0, 0, resumeTime);
                // Stored after reporting, so the next page that reports names this one as its
                // source.
                LSConfig.lastPageCode = BONE_REQUEST_CODE;
            }

            if(viewModel.repayState == 2){//还款页统计
                if(LSConfig.lastPageCode == REPAY_REQUEST_CODE) {
                    LSConfig.lastPageCode = 0;
                }
                reportStepStats(0, 0, LSConfig.lastPageCode, REPAY_REQUEST_CODE, resumeTime);
                LSConfig.lastPageCode = REPAY_REQUEST_CODE;
            }
        }
    }

    private void setupListeners() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 means fully expanded; any other offset, even a small one during a
                // collapse, counts as collapsed.
                if (verticalOffset == 0) {
                    appBarExpanded = true;
                } else {
                    appBarExpanded = false;
                }
            }
        });

        binding.refreshLayout.setKeepHeaderWhenRefresh(true);
        binding.refreshLayout.setLastUpdateTimeRelateObject(binding.refreshLayout);
        // The classic header is both set as the header view and added as a UI handler, so it is
        // drawn and also receives the pull and refresh state changes it animates.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(LSConfig.getContext());
        binding.refreshLayout.setHeaderView(header);
        binding.refreshLayout.addPtrUIHandler(header);
        binding.refreshLayout.setKeepHeaderWhenRefresh(true);
        binding.refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Decides on each pull whether a refresh may start. Once the market list has
                // loaded, refresh is refused if the list has children and its first fully visible
                // item is not position 0, or the app bar is collapsed, so the gesture scrolls
                // content instead. The cast assumes the market list uses a LinearLayoutManager.
                boolean canRefresh = false;
                if (viewModel.supermarketVM.loaded.get()) {
                    RecyclerView recyclerView = binding.includeMarket.recyclerView;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null && layoutManager.getChildCount() != 0
                            && (((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() != 0
                            || !appBarExpanded)) {
                        return false;
                    }
                }
                // Every visible scroll view (consumption, repay) must be at scrollY 0 and the app
                // bar open; a hidden view does not block refresh.
                if ((!viewModel.consumptionVM.boneView.visible.get()
                        || binding.includeConsumption.scrollView.getScrollY() == 0)
                        && (!viewModel.repayVM.view.visible.get()
                        || binding.includeRepay.scrollView.getScrollY() == 0)
                        && appBarExpanded) {
                    // A seek bar being dragged takes the drag, so refresh waits until both are
                    // let go.
                    canRefresh = !binding.includeBone.seekBar.isPressed()
                            && !binding.includeConsumption.seekBar.isPressed()
                            && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
                return canRefresh;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The pull frame is passed here; lazy loading and events call refresh with null
                // because no pull is in progress.
                viewModel.refresh(frame);
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if(viewModel != null) {
            viewModel.refresh(null);
        }
        // A sticky activity event that came while the tab was away is shown now.
        onActivityEvent(EventBus.getDefault().getStickyEvent(HomeActivityEvent.class));
    }

    /**
     * Login, auth-status and borrow events all trigger the same full reload; the auth handler also
     * ignores a null event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginEvent(LoginEvent event) {
        if (viewModel != null) {
            viewModel.refresh(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthStatusChange(AuthStatusEvent event) {
        if (viewModel != null && event != null) {
            viewModel.refresh(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventManger.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBoneEvent(BoneEvent event) {
        if (viewModel != null) {
            viewModel.refresh(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onActivityEvent(HomeActivityEvent event) {
        // Sticky event: it is handled only when the fragment passes both state checks and no
        // activity dialog is showing, then removed so it is not shown again. Otherwise it stays
        // pending until the tab is shown (onLazyLoad).
        if (viewModel != null && !isHidden() && getUserVisibleHint() && event != null && (viewModel.activityDialog == null || !viewModel.activityDialog.isShowing())) {
            viewModel.onHomeActivity(event);
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuditSuccessEvent(AuditSuccessEvent event) {
        // Same gating as onActivityEvent but with the audit-success dialog: the event is handled
        // and removed from the sticky store only while the tab is visible and that dialog is not
        // already showing.
        if (!isHidden() && getUserVisibleHint() && event != null && (viewModel.auditSuccessDialog == null || !viewModel.auditSuccessDialog.isShowing())) {
            viewModel.onAuditSuccess(event);
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(MessageEvent event) {
        // The tip is updated first; then the icon is chosen by the unread list from PushMessageDb:
        // a non-empty list shows the has-messages image, otherwise the no-messages image.
        if (viewModel != null && event != null) {
            viewModel.updateMessageTip();
        }
        //刷新消息图标
        List<PushMessageEntity> lsMessage = PushMessageDb.getInstance().getUnreadMessages();
        if (viewModel != null) {
            if (MiscUtils.isNotEmpty(lsMessage)) {
                viewModel.messageIcon.set(ContextCompat.getDrawable(getActivity(), R.mipmap.image_message_have));
            } else {
                viewModel.messageIcon.set(ContextCompat.getDrawable(getActivity(), R.mipmap.image_message_no));
            }
        }

    }
}
