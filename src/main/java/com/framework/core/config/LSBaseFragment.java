/*
 * Wraps the subclass layout in a shared frame and calls onLazyLoad whenever the fragment is both
 * user-visible and not hidden after its view exists. Three callbacks can trigger it
 * (onActivityCreated, setUserVisibleHint and onHiddenChanged), so onLazyLoad may run more than
 * once and subclasses must tolerate repeats. resumeTime is set on every resume and is meant for
 * reportStepStats, which uses the same sender as the activities.
 */
package com.framework.core.config;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.framework.core.R;
import com.framework.core.databinding.FwFragmentBaseBinding;

/**
 * 数据绑定片段：创建时 onArgumentsReady，视图绑定后 setupContainer，对用户可见时 onLazyLoad，
 * 视图销毁时 onContainerDestroy，片段销毁时 onFragmentDestroy
 */
public abstract class LSBaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B binding;
    /**
     * 片段回到前台的时间
     */
    protected long resumeTime;

    public abstract String getStatName();

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onArgumentsReady(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FwFragmentBaseBinding base = FwFragmentBaseBinding.bind(inflater.inflate(R.layout.fw__fragment_base, container, false));
        // Both overlay views start hidden, so only the subclass content in containerView shows.
        base.errorRefreshLayout.setVisibility(View.GONE);
        base.progressBarLayout.setVisibility(View.GONE);
        // binding becomes non-null here, and that is what tells the visibility callbacks the view
        // exists.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), base.containerView, true);
        setupContainer();
        return base.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Handles the first show: an earlier setUserVisibleHint arrived while binding was still
        // null and was skipped.
        if (getUserVisibleHint() && !isHidden()) {
            onLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Paging adapters can call this before onCreateView; the binding check leaves loading to
        // onActivityCreated in that case.
        if (isVisibleToUser && binding != null && !isHidden()) {
            onLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide through a transaction arrive here; the visible hint is also needed, so a
        // page a pager marks as not visible still does not load.
        if (!hidden && binding != null && getUserVisibleHint()) {
            onLazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onContainerDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onFragmentDestroy();
    }

    /**
     * 创建时收到的参数，没有时为 null
     */
    public void onArgumentsReady(@Nullable Bundle arguments) {
    }

    protected void setupContainer() {
    }

    protected void onLazyLoad() {
    }

    public void onContainerDestroy() {
    }

    public void onFragmentDestroy() {
    }

    protected void reportStepStats(int borrowPreStep, int borrowStep, int repaymentPreStep, int repaymentStep, long resumeTime) {
        // Sends the same record as the activity version; residence time counts from the resumeTime
        // argument.
        LSActivity.sendStepStats(borrowPreStep, borrowStep, repaymentPreStep, repaymentStep, resumeTime);
    }
}
