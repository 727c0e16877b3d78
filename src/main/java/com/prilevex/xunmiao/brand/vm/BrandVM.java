/*
 * Sends taps on five fixed category tiles of the brand page to MallCategoryActivity, each with its
 * own category id. The view id decides which position in categoryIds is used.
 */
package com.prilevex.xunmiao.brand.vm;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.brand.ui.LSBrandFragment;
import com.prilevex.xunmiao.mall.ui.MallCategoryActivity;
import com.framework.core.vm.BaseVM;

/**
 * <p>Description: 品牌</p>
 */

public class BrandVM extends BaseVM {
    /**
     * Supplies the activity for starting MallCategoryActivity, so taps must come while the
     * fragment is attached.
     */
    private Fragment fragment;
    private final FragmentManager fragmentManager;
    /**
     * Position matters: index 0 goes with ll_600, 1 with ll_602, 2 with ll_603, 3 with ll_604 and
     * 4 with ll_605.
     */
    public static final String[] categoryIds = new String[]{"4", "10", "1", "59", "2"};

    public BrandVM(LSBrandFragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    /**
     * For example, a tap on ll_603 opens category "1". Views with other ids fall through the
     * switch and do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_600:
                MallCategoryActivity.start(fragment.getActivity(), categoryIds[0]);
                break;
            case R.id.ll_602:
                MallCategoryActivity.start(fragment.getActivity(), categoryIds[1]);
                break;
            case R.id.ll_603:
                MallCategoryActivity.start(fragment.getActivity(), categoryIds[2]);
                break;
            case R.id.ll_604:
                MallCategoryActivity.start(fragment.getActivity(), categoryIds[3]);
                break;
            case R.id.ll_605:
                MallCategoryActivity.start(fragment.getActivity(), categoryIds[4]);
                break;
        }
    }
}
