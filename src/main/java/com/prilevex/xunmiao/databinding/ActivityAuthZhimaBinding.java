/*
 * Binds the Zhima authorization screen's layout and exposes its root LinearLayout and an LSWebView
 * for callers to drive directly. Nothing is observed and nothing is written to the views. setVm
 * only keeps an LSZimaAuthVM reference for getVm, and executeBindings just clears the dirty bits,
 * so the view model never reaches the views through this binding. inflate and bind create
 * instances, and bind checks the root view's tag.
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
import com.prilevex.xunmiao.auth.vm.LSZimaAuthVM;
import com.framework.core.ui.LSWebView;

public class ActivityAuthZhimaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        // The web view is found by its resource id rather than by tag and is placed in slot 1,
        // which is why its tag is not cleared in the constructor.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.web_view, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LSWebView webView;
    private long dirtyFlags = -1;
    @Nullable
    private LSZimaAuthVM vm;

    public ActivityAuthZhimaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sparseViewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (LSWebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-refresh bit, which only makes hasPendingBindings report true
            // until the next pass clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setVm((LSZimaAuthVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable LSZimaAuthVM vm) {
        // Stores the reference only: no dirty bit, no property notification and no rebind request.
        this.vm = vm;
    }

    @Nullable
    public LSZimaAuthVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits; no view is updated from them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAuthZhimaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthZhimaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAuthZhimaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_auth_zhima, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAuthZhimaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthZhimaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_auth_zhima, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAuthZhimaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthZhimaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; otherwise a RuntimeException shows the tag
        // found.
        if (!"layout/activity_auth_zhima_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthZhimaBinding(bindingComponent, view);
    }
}
