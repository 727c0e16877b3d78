/*
 * Keeps a Banner view in step with a MallCategoryItemVM. setVm or setVariable stores the view
 * model and asks for a rebind, and executeBindings later reads vm.pageView's banners list,
 * itemHeight and bannerListener and hands them to the banner binding adapters. Each of those three
 * observables has its own registration slot (0, 1, 2), so a change on one reaches onFieldChange,
 * sets only its own dirty bit, and the next executeBindings reapplies just that property. All
 * dirty bits live in one long guarded by the instance lock, and executeBindings takes and clears
 * them in one step before any view work.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.model.MallCategoryModel;
import com.prilevex.xunmiao.mall.vm.MallCategoryItemVM;
import com.youth.banner.Banner;

import java.util.List;

public class IncludeMallCategoryBannerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIncludes;
    /**
     * Public, unlike the container, so callers can reach the Banner directly; the constructor
     * takes it from mapped view index 1.
     */
    @NonNull
    public final Banner banner;
    /**
     * Root LinearLayout at mapped view index 0; no property is bound to it.
     */
    @NonNull
    private final LinearLayout container;
    /**
     * May be null: executeBindings then finds no pageView, registers nothing, and sends height 0
     * and a null listener and null banners to the adapters.
     */
    @Nullable
    private MallCategoryItemVM vm;
    // Pending rebinds: 1 banners, 2 item height, 4 banner listener, 8 vm, 16 everything.
    private long dirtyFlags;

    static {
        includes = null;
        sparseIncludes = null;
    }

    public IncludeMallCategoryBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observer slots the base class keeps; executeBindings uses slots 0
        // to 2.
        super(bindingComponent, root, 3);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to 16,
        // which every mask in executeBindings includes.
        this.dirtyFlags = -1L;
        // Collects the layout's 2 tagged views into the array by index; both include tables are
        // null, so nothing else is mapped.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, IncludeMallCategoryBannerBinding.includes, IncludeMallCategoryBannerBinding.sparseIncludes);
        this.banner = (Banner) bindings[1];
        this.banner.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask checked by executeBindings, so the next pass rereads and
            // reapplies all three properties.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any bit is set until executeBindings clears them.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id returns false and changes nothing, and a
        // value of another type fails the cast with ClassCastException.
        if (16 == variableId) {
            this.setVm((MallCategoryItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable final MallCategoryItemVM vm) {
        // The field is written outside the lock; only the flag update is locked, matching the
        // locked read-and-clear in executeBindings.
        this.vm = vm;
        synchronized (this) {
            // Bit 8 is in the masks 0x19, 0x1A and 0x1C, so a new vm rereads all three pageView
            // properties.
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public MallCategoryItemVM getVm() {
        return this.vm;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0:
                return this.onChangeBannerList((ObservableArrayList) object, fieldId);
            case 1:
                return this.onChangeRatio((ObservableFloat) object, fieldId);
            case 2:
                return this.onChangeListener((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBannerList(final ObservableArrayList<MallCategoryModel.BannerListBean> banners, final int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other field ids are ignored. onChangeRatio
        // and onChangeListener follow the same rule with bits 2 and 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRatio(final ObservableFloat itemHeight, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeListener(final ObservableField<ViewBindingAdapter.BannerListener> bannerListener, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copy and clear under one lock, so a change that arrives during the view updates sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float itemHeightGetVal = 0.0f;
        ObservableArrayList<MallCategoryModel.BannerListBean> vmPageViewBanners = null;
        ViewBindingAdapter.BannerListener vmPageViewBannerListenerGet = null;
        final MallCategoryItemVM vm = this.vm;
        // 0x1F is any of the five bits; pageView is read only when something is pending.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            MallCategoryItemVM.MallPageView vmPageView = null;
            if (vm != null) {
                vmPageView = vm.pageView;
            }
            // 0x19 means bit 16, 8 or 1. Example: flags 2 (only itemHeight changed) skips this
            // block, and the banner images are not reset.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                if (vmPageView != null) {
                    vmPageViewBanners = vmPageView.banners;
                }
                // Points slot 0 at the current list, or at nothing when it is null, so later list
                // changes reach onChangeBannerList.
                this.updateRegistration(0, vmPageViewBanners);
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableFloat vmPageViewItemHeight = null;
                if (vmPageView != null) {
                    vmPageViewItemHeight = vmPageView.itemHeight;
                }
                this.updateRegistration(1, vmPageViewItemHeight);
                if (vmPageViewItemHeight != null) {
                    // With no itemHeight the value stays 0.0f and is still sent to setBannerHeight
                    // below.
                    itemHeightGetVal = vmPageViewItemHeight.get();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<ViewBindingAdapter.BannerListener> vmPageViewBannerListener = null;
                if (vmPageView != null) {
                    vmPageViewBannerListener = vmPageView.bannerListener;
                }
                this.updateRegistration(2, vmPageViewBannerListener);
                if (vmPageViewBannerListener != null) {
                    vmPageViewBannerListenerGet = vmPageViewBannerListener.get();
                }
            }
        }
        // Each adapter call uses the same mask as the block that computed its value, so it never
        // receives the default of an uncomputed one.
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setBannerHeight(this.banner, itemHeightGetVal);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindBannerListener(this.banner, vmPageViewBannerListenerGet);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            // The image adapter gets a null Drawable, and a null banners list is passed through
            // unchanged.
            com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, (List) vmPageViewBanners, (Drawable) null);
        }
    }

    @NonNull
    public static IncludeMallCategoryBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMallCategoryBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (IncludeMallCategoryBannerBinding) DataBindingUtil.inflate(inflater, R.layout.include_mall_category_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeMallCategoryBannerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMallCategoryBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.include_mall_category_banner, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static IncludeMallCategoryBannerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMallCategoryBannerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's tag string is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/include_mall_category_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMallCategoryBannerBinding(bindingComponent, view);
    }
}
