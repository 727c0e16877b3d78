/*
 * bind checks the root's layout tag before the constructor maps the five tagged views. With no
 * variables or observables, the dirty flags only record whether the first bind is still pending:
 * the constructor sets them, requestRebind schedules the bind, and executeBindings clears them.
 * Every inflate overload ends in DataBindingUtil or in bind, so all instances come through the
 * same constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.framework.core.ui.NoDoubleClickButton;
import com.prilevex.xunmiao.R;

/**
 * Binding for the page loading layout. It has no variables or observables; it maps the tagged
 * views and clears their tags.
 */
public class PageLoadingLayoutBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts and no views bound by id alone, so
     * mapBindings maps only the tagged views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final NoDoubleClickButton mboundView4;
    /**
     * All bits set at first, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1;

    public PageLoadingLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the number of bound views; indices 0 to 4 are the root and its four tagged
        // children.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NoDoubleClickButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the single dirty bit and asks for a rebind, so a bind is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized because invalidation may come from any thread while the bind
        // runs on the UI thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any id without storing anything, so setting a variable never fails.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so clearing the flags is the whole bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PageLoadingLayoutBinding>inflate(inflater, R.layout.page_loading_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root element's layout params are not applied before
        // binding.
        return bind(inflater.inflate(R.layout.page_loading_layout, null, false), bindingComponent);
    }

    @NonNull
    public static PageLoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageLoadingLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws, with its
        // tag in the message.
        if (!"layout/page_loading_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PageLoadingLayoutBinding(bindingComponent, view);
    }
}
