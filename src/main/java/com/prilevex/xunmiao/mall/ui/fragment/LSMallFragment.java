/*
 * Hosts the mall home list. setupContainer creates an LSMallVM bound to the layout and starts a
 * network fetch. onLazyLoad reuses that view model (creating one if it is still missing), shows
 * cached data when present, and wires pull-to-refresh. Login events and pull gestures both run
 * fetchMallHomePage again; only the pull passes its frame to the request. Glide image loading is
 * paused while the list scrolls and resumed when it stops.
 */
package com.prilevex.xunmiao.mall.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.FragmentLsMallBinding;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.mall.vm.LSMallVM;
import com.framework.core.config.LSBaseFragment;
import com.framework.core.config.LSConfig;
import com.framework.core.event.EventManger;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LSMallFragment extends LSBaseFragment<FragmentLsMallBinding>{
    private LSMallVM mallViewModel;

    @Override
    public String getStatName() {
        return getString(R.string.title_mall);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ls_mall;
    }
    @Override
    protected void setupContainer() {
        // Registered here and unregistered in onFragmentDestroy; the two must stay paired or login
        // events reach a destroyed fragment.
        EventManger.getInstance().register(this);
        mallViewModel = new LSMallVM(getActivity(), binding);
        binding.setViewModel(mallViewModel);
        mallViewModel.fetchMallHomePage(null);
    }

    @Override
    protected void onLazyLoad() {
        // Lazy load can find no view model yet; loadData below needs one, so it is built and bound
        // here as setupContainer would.
        if(mallViewModel == null) {
            mallViewModel = new LSMallVM(getActivity(), binding);
            binding.setViewModel(mallViewModel);
        }
        mallViewModel.loadData(null);
        initRefreshView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginEvent(LoginEvent event) {
        // If a login arrives before any view model exists, nothing is fetched here; the next lazy
        // load fills the list instead.
        if(this.mallViewModel != null) {
            this.mallViewModel.fetchMallHomePage(null);
        }
    }

    private void initRefreshView() {
        binding.refreshLayout.setKeepHeaderWhenRefresh(true);
        binding.refreshLayout.setLastUpdateTimeRelateObject(binding.refreshLayout);
        // The header is built from the app-wide context in LSConfig. It is registered both as the
        // header view and as a UI handler, so it follows pull and refresh progress.
        PtrClassicDefaultHeader defaultHeader = new PtrClassicDefaultHeader(LSConfig.getContext());
        binding.refreshLayout.setHeaderView(defaultHeader);
        binding.refreshLayout.addPtrUIHandler(defaultHeader);
        binding.refreshLayout.setKeepHeaderWhenRefresh(true);
        binding.refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                RecyclerView.LayoutManager layoutManager = binding.contentList.getLayoutManager();
                // A refresh may start when there is no layout manager or no child yet. Otherwise
                // it starts only when item 0 is fully visible, that is, the list is at its top.
                // The cast needs a LinearLayoutManager or a subclass of it.
                return layoutManager == null  ||  layoutManager.getChildCount() == 0
                        ? true : ((LinearLayoutManager)layoutManager).findFirstCompletelyVisibleItemPosition()  == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout refreshLayout) {
                // Unlike the calls from setupContainer and the login handler, this fetch passes
                // the refresh frame on to the request callback.
                mallViewModel.fetchMallHomePage(refreshLayout);
            }
        });
        binding.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests run only in the idle state. Both dragging and settling pause them
                // until the list comes to rest.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(LSMallFragment.this).resumeRequests();
                } else {
                    Glide.with(LSMallFragment.this).pauseRequests();
                }
            }
        });
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        EventManger.getInstance().unregister(this);
    }
}
