/*
 * Shows the brand page as a fragment, building a BrandVM and binding it so that taps in the layout
 * reach BrandVM.onClick.
 */
package com.prilevex.xunmiao.brand.ui;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.brand.vm.BrandVM;
import com.prilevex.xunmiao.databinding.FragmentLsBrandBinding;
import com.framework.core.config.LSBaseFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * <p>Description: 特殊页面（品牌）</p>
 */

public class LSBrandFragment extends LSBaseFragment<FragmentLsBrandBinding> {
    private PtrFrameLayout refreshLayout;
    private BrandVM brandVM;

    /**
     * Label this screen reports through the base class's stat hook.
     */
    @Override
    public String getStatName() {
        return "特殊页面";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ls_brand;
    }


    /**
     * The view model is built only after the base setup has run, and it is handed the host
     * activity's support fragment manager, so the fragment must already be attached when this
     * runs.
     */
    @Override
    protected void setupContainer() {
        super.setupContainer();
        brandVM = new BrandVM(this, getActivity().getSupportFragmentManager());
        binding.setVm(brandVM);
    }
}
