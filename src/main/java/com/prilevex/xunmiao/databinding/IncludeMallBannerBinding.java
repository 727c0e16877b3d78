/*
 * Binds a single Banner view to the mallView of a MallListItemVM. The view-model variable and two
 * mallView observables, bannerList and bannerListener, each own a dirty bit in mDirtyFlags.
 * Changes set those bits and request a rebind. executeBindings re-reads only the dirty
 * observables, re-registers change listeners on them and hands the results to banner binding
 * adapters. A one-time banner setup runs only on full invalidation, between binding the listener
 * and setting the images.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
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

public class IncludeMallBannerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 bannerList, 0x2 bannerListener, 0x4 view model, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    // variables
    @Nullable
    private MallListItemVM viewModel;

    public IncludeMallBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, matching local field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // The banner is the only mapped view, at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[0];
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside masks 0xf, 0xd and 0xe, and it is the only bit that runs
            // setupBanner.
            mDirtyFlags = 0x8L;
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
        // Only variable id 16 is accepted; any other id returns false.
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
            // 0x4 lies inside both 0xd and 0xe, so a new view model re-reads the list and the
            // listener, but setupBanner does not run again.
            mDirtyFlags |= 0x4L;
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
        // Slot 0 is the banner list and slot 1 the listener field, as registered in
        // executeBindings; returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBannerList((ObservableArrayList<MallHomePageModel.BannerListBeanX>) object, fieldId);
            case 1:
                return onChangeBannerListener((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBannerList(ObservableArrayList<MallHomePageModel.BannerListBeanX> BannerList, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerListener(ObservableField<ViewBindingAdapter.BannerListener> BannerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<MallHomePageModel.BannerListBeanX> bannerListGet = null;
        MallListItemVM viewModel = this.viewModel;
        ViewBindingAdapter.BannerListener viewModelMallViewBannerListenerGet = null;
        android.databinding.ObservableField<ViewBindingAdapter.BannerListener> viewModelMallViewBannerListenerGet_0 = null;
        MallListItemVM.LSMallView viewModelMallView = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.mallView
                viewModelMallView = viewModel.mallView;
            }
        }
        // Example: only bannerList changes, so the flags are 0x1; 0xd passes and 0xe fails, so the
        // list is re-registered and images reset while the listener is untouched.
        if (((dirtyFlags & 0xdL) != 0) | ((dirtyFlags & 0xeL) != 0)) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelMallView != null) {
                        // read viewModel.mallView.bannerList
                        bannerListGet = viewModelMallView.bannerList;
                    }


                    // The list itself, not a get() value, goes to the image adapter; it is null
                    // when the view model or mallView is null, which also unregisters slot 0.
                    updateRegistration(0, bannerListGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModelMallView != null) {
                        // read viewModel.mallView.bannerListener
                        viewModelMallViewBannerListenerGet_0 = viewModelMallView.bannerListener;
                    }


                    updateRegistration(1, viewModelMallViewBannerListenerGet_0);

                // If the field is missing, the adapter receives a null listener.
                if (viewModelMallViewBannerListenerGet_0 != null) {
                    // read viewModel.mallView.bannerListener.get()
                    viewModelMallViewBannerListenerGet = viewModelMallViewBannerListenerGet_0.get();
                }
            }
        }
        // In a full pass the listener is bound first, then the one-time setup, then the images.
        if ((dirtyFlags & 0xeL) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindBannerListener(this.banner, viewModelMallViewBannerListenerGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set, that is after the constructor or an explicit
            // invalidateAll.
            com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter.setupBanner(this.banner, 0, 7);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The last argument is passed as a null Drawable.
            com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, bannerListGet, (Drawable) null);
        }
    }

    @NonNull
    public static IncludeMallBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMallBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeMallBannerBinding) DataBindingUtil.inflate(inflater,R.layout.include_mall_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeMallBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMallBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mall_banner, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeMallBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMallBannerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag throws a RuntimeException naming the tag it found.
        if (!"layout/include_mall_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMallBannerBinding(bindingComponent, view);
    }
}
