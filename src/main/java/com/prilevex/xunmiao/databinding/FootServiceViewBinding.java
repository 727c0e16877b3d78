/*
 * Binding for a layout that holds only a root LinearLayout and has no bound expressions. It
 * accepts a MyCouponListItemVM as variable 16 and stores it, but no view reads it, so each binding
 * pass only clears dirtyFlags.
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
import com.prilevex.xunmiao.user.vm.MyCouponListItemVM;

public class FootServiceViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArra_ = null;
    // variables
    @Nullable
    private MyCouponListItemVM viewModel;
    // runtime
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    public FootServiceViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots are reserved, and mapBindings collects one view, the root at index
        // 0.
        super(bindingComponent, root, 0);
        Object[] objects = mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArra_);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 exists, and executeBindings() reads it but updates no views.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 16 stores the view model and returns true; any other id returns false.
            case 16:
                setViewModel((MyCouponListItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(@Nullable MyCouponListItemVM viewModel) {
        // This only stores the reference and sets no dirty bit and requests no rebind, because
        // executeBindings reads nothing from it.
        this.viewModel = viewModel;
    }
    @Nullable
    public MyCouponListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no slot to route and this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are cleared so hasPendingBindings() reports nothing pending after a pass.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FootServiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootServiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for R.layout.foot_service_view, which is
        // why the cast holds.
        return (FootServiceViewBinding)DataBindingUtil.inflate(inflater, R.layout.foot_service_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootServiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent and binds the result, leaving it unattached.
        return bind(inflater.inflate(R.layout.foot_service_view, null, false), bindingComponent);
    }

    @NonNull
    public static FootServiceViewBinding bind(@NonNull View view) {
        // This overload uses the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootServiceViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/foot_service_view_0"; any other tag, including null,
        // throws RuntimeException before a binding is built.
        if (!"layout/foot_service_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootServiceViewBinding(bindingComponent, view);
    }
}
