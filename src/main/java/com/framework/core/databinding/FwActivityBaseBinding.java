/*
 * Wraps the fw__activity_base layout, giving typed access to its root LinearLayout and its
 * main_content FrameLayout. It accepts a BaseVM through setVariable or setViewModel and keeps the
 * reference for getViewModel. It binds nothing from that model: executeBindings only consumes the
 * dirty flags. The static inflate and bind methods build an instance only from a view tagged as
 * this layout's root.
 */
package com.framework.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prilevex.xunmiao.R;
import com.framework.core.vm.BaseVM;

public class FwActivityBaseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // main_content is found by ID into slot 1. The root in slot 0 is found through its binding
        // tag.
        sViewsWithIds.put(R.id.main_content, 1);
    }

    @NonNull
    public final FrameLayout mainContent;
    @NonNull
    public final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    @Nullable
    private BaseVM mViewModel;

    public FwActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 0 passed to the superclass means no observable fields are tracked, and onFieldChange
        // returns false.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mainContent = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public static FwActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FwActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FwActivityBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fw__activity_base, root, attachToRoot,
                bindingComponent);
    }

    public static FwActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FwActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fw__activity_base, null, false), bindingComponent);
    }

    public static FwActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FwActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not layout/fw__activity_base_0 with a RuntimeException.
        if (!"layout/fw__activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FwActivityBaseBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Schedules a pass that has no views to update but still clears the flags.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 1 is handled. Other IDs return false.
        if (1 == variableId) {
            this.setViewModel((BaseVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseVM s) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so setting a
        // model leaves hasPendingBindings unchanged.
        this.mViewModel = s;
    }

    @Nullable
    public BaseVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
