/*
 * Binds a single Banner view to the mallView of a MallListItemVM, using a second list type and an
 * adjustable height. The view-model variable and three mallView observables each own a dirty bit
 * in mDirtyFlags. The three observables are bannerListTwo, itemHeight and bannerListener.
 * executeBindings re-reads only the dirty ones and re-registers change listeners on them. It then
 * applies height, listener, a one-time setup and the images, in that order.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.model.MallHomePageModel;
import com.prilevex.xunmiao.mall.vm.MallListItemVM;

public class IncludeMallBannerTwoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 bannerListTwo, 0x2 itemHeight, 0x4 bannerListener, 0x8 view model, 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    // variables
    @Nullable
    private MallListItemVM viewModel;

    public IncludeMallBannerTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[0];
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside 0x1f, 0x19, 0x1a and 0x1c, and it is the only bit that runs
            // setupBannerTwo.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; a value of another type under that id throws
        // ClassCastException.
        if (16 == variableId) {
            setViewModel((MallListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MallListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 lies inside 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // observables without running setup again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public MallListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list, slot 1 the ObservableFloat read from mallView.itemHeight, and slot 2
        // the listener field.
        switch (localFieldId) {
            case 0:
                return onChangeBannerTwoList((ObservableArrayList<MallHomePageModel.BannerListTwoModel>) object, fieldId);
            case 1:
                return onChangeBannerRatio((ObservableFloat) object, fieldId);
            case 2:
                return onChangeBannerListener((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBannerTwoList(ObservableArrayList<MallHomePageModel.BannerListTwoModel> BannerTwoList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerRatio(ObservableFloat BannerRatio, int fieldId) {
        // Only fieldId 0 marks the height dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerListener(ObservableField<ViewBindingAdapter.BannerListener> BannerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // rebind.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<MallHomePageModel.BannerListTwoModel> bannerTwoListGet = null;
        MallListItemVM viewModel = this.viewModel;
        // Default height value when itemHeight or the view model is missing.
        float bannerRatioGet = 0f;
        ViewBindingAdapter.BannerListener viewModelMallViewBannerListenerGet = null;
        android.databinding.ObservableField<ViewBindingAdapter.BannerListener> viewModelMallViewBannerListenerGet_0 = null;
        android.databinding.ObservableFloat viewModelMallViewItemHeightGet = null;
        MallListItemVM.LSMallView viewModelMallView = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.mallView
                viewModelMallView = viewModel.mallView;
            }
        }
        // Example: only itemHeight changes, so the flags are 0x2; 0x1a passes while 0x19 and 0x1c
        // fail, so only setBannerHeight runs.
        if (((dirtyFlags & 0x19L) != 0) | ((dirtyFlags & 0x1aL) != 0) | ((dirtyFlags & 0x1cL) != 0)) {


            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModelMallView != null) {
                        // read viewModel.mallView.bannerListTwo
                        bannerTwoListGet = viewModelMallView.bannerListTwo;
                    }
                    // The observable list itself is what the image adapter receives; a null here
                    // also unregisters slot 0.
                    updateRegistration(0, bannerTwoListGet);


            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                if (viewModelMallView != null) {
                    // read viewModel.mallView.itemHeight
                    viewModelMallViewItemHeightGet = viewModelMallView.itemHeight;
                }
                // Registering null when itemHeight is missing removes the listener from the
                // earlier float.
                updateRegistration(1, viewModelMallViewItemHeightGet);


                // Without an observable, setBannerHeight is called with 0f.
                if (viewModelMallViewItemHeightGet != null) {
                    // read viewModel.mallView.itemHeight.get()
                    bannerRatioGet = viewModelMallViewItemHeightGet.get();
                }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (viewModelMallView != null) {
                        // read viewModel.mallView.bannerListener
                        viewModelMallViewBannerListenerGet_0 = viewModelMallView.bannerListener;
                    }
                    updateRegistration(2, viewModelMallViewBannerListenerGet_0);


                if (viewModelMallViewBannerListenerGet_0 != null) {
                    // read viewModel.mallView.bannerListener.get()
                    viewModelMallViewBannerListenerGet = viewModelMallViewBannerListenerGet_0.get();
                }
            }
        }
        // Height is applied before the listener, setup and images in a full pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setBannerHeight(this.banner, bannerRatioGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindBannerListener(this.banner, viewModelMallViewBannerListenerGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set, after the constructor or an explicit invalidateAll.
            com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter.setupBannerTwo(this.banner, 0, 7);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The last argument is passed as a null Drawable.
            com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter.setBannerTwoImages(this.banner, bannerTwoListGet, (Drawable) null);
        }
    }

    @NonNull
    public static IncludeMallBannerTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMallBannerTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeMallBannerTwoBinding) DataBindingUtil.inflate(inflater,R.layout.include_mall_banner_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeMallBannerTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMallBannerTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mall_banner_two, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeMallBannerTwoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMallBannerTwoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag throws a RuntimeException naming the tag it found.
        if (!"layout/include_mall_banner_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMallBannerTwoBinding(bindingComponent, view);
    }
}
