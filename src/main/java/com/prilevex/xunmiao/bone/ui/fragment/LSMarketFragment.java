/*
 * Hosts a market list screen. The factory stores one string argument, which onArgumentsReady reads
 * back. Each container setup uses an LSMarketVM built from that string and asks it to load its
 * list.
 */
package com.prilevex.xunmiao.bone.ui.fragment;

import android.os.Bundle;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSMarketVM;
import com.prilevex.xunmiao.databinding.FragmentLsMarketBinding;
import com.framework.core.config.LSBaseFragment;

public class LSMarketFragment extends LSBaseFragment<FragmentLsMarketBinding> {

    private String dataArg;
    private LSMarketVM viewModel;

    /**
     * The value is stored under "fragment_data", the same key onArgumentsReady reads.
     */
    public static LSMarketFragment newInstance(String param1) {
        LSMarketFragment fragment = new LSMarketFragment();
        Bundle args = new Bundle();
        args.putString("fragment_data", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ls_market;
    }

    @Override
    public void onArgumentsReady(Bundle arguments) {
        super.onArgumentsReady(arguments);
        dataArg = arguments.getString("fragment_data");
    }

    @Override
    protected void setupContainer() {
        super.setupContainer();

        // The view model is built and bound only on the first setup and later setups reuse it, so
        // it keeps the dataArg it was built with, but the list reloads every time.
        if (viewModel == null) {
            viewModel = new LSMarketVM(getActivity(), dataArg);
            binding.setViewModel(viewModel);
        }
        viewModel.loadMarketList();
    }

    public LSMarketVM getViewModel() {
        return viewModel;
    }

    @Override
    public String getStatName() {
        return "借钱-借贷超市片段";
    }
}
