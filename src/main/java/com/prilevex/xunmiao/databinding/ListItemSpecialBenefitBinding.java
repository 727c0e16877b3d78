/*
 * Ties the list_item_special_benefit row layout to a MallListItemVM without writing anything into
 * its views. The vm is only stored and returned, no observable fields are watched, and
 * executeBindings just clears the dirty bits that invalidateAll set. The static inflate and bind
 * methods check the layout tag and build the binding over the row's root LinearLayout.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.mall.vm.MallListItemVM;

public class ListItemSpecialBenefitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
        null;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private MallListItemVM mVm;
    /**
     * Only 0x2, set by invalidateAll, is used; the starting -1 is replaced when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemSpecialBenefitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No fields are observed, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        // A single view slot, the root, which is also the only view this binding keeps.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludedLayouts,
            sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass only clears the bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is stored through setVm; any other id returns false.
        if (16 == variableId) {
            setVm((MallListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MallListItemVM Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the row's
        // views stay the same whatever vm is set.
        this.mVm = Vm;
    }
    @Nullable
    public MallListItemVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits makes hasPendingBindings return false; the snapshot itself is not used
        // further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ListItemSpecialBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpecialBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_special_benefit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSpecialBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpecialBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.list_item_special_benefit, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemSpecialBenefitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpecialBenefitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag makes bind throw instead of building a binding.
        if (!"layout/list_item_special_benefit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSpecialBenefitBinding(bindingComponent, view);
    }
}
