/*
 * Binds the appbar_layout layout's AppBar to a single collapsed flag. setCollapsed stores the
 * flag, marks it dirty and requests a rebind. executeBindings then inverts the flag and passes the
 * expanded state to XMLBinding.bindAppBar. Before any flag is set, mCollapsed is false, so the
 * first pass binds the bar as expanded. The static factories accept only a view tagged as this
 * layout's root.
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
import android.widget.LinearLayout;

import com.framework.core.R;
import com.framework.core.XMLBinding;
import com.framework.core.ui.AppBar;

public class AppbarLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views carry binding tags, so no ID lookup table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AppBar appBar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a changed flag and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private boolean mCollapsed;

    public AppbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout and slot 1 is the AppBar. Their binding tags are cleared after
        // lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.appBar = (AppBar) bindings[1];
        this.appBar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AppbarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.appbar_layout, root, attachToRoot, bindingComponent);
    }

    public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.appbar_layout, null, false), bindingComponent);
    }

    public static AppbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not layout/appbar_layout_0 raises a RuntimeException.
        if (!"layout/appbar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AppbarLayoutBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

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
        if (7 == variableId) {
            // Only variable ID 7 is handled. The argument is unboxed, so a null or non-Boolean
            // value throws instead of being ignored.
            this.setCollapsed((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCollapsed(boolean collapsed) {
        mCollapsed = collapsed;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    public boolean isCollapsed() {
        return mCollapsed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The flag is read at bind time, not when the dirty bit was set. Several setCollapsed
        // calls before one pass therefore bind only the last value.
        boolean expanded = !mCollapsed;

        // The AppBar is updated only when the flag changed or everything was invalidated.
        if((dirtyFlags & 3L) != 0L) {
            XMLBinding.bindAppBar(this.appBar, expanded);
        }

    }
}
