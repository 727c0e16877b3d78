/*
 * Binds a layout whose only collected view is its RelativeLayout root, and which takes no
 * variables and watches no observables. Construction clears the root's tag and runs invalidateAll.
 * The single dirty bit that invalidateAll sets is consumed by executeBindings without updating any
 * view. The class therefore mainly provides typed inflate and bind entry points for the layout.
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

import com.prilevex.xunmiao.R;

public class IncludeExtraCreditAuthBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // bit flags of the bindings still to be executed
    private long dirtyFlags = -1;

    public IncludeExtraCreditAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 means no observable slots, which matches onFieldChange rejecting every change.
        super(bindingComponent, root, 0);

        // Collects one view, the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap);
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; it keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        // Every id is reported as set even though nothing is stored, so a caller setting any
        // variable gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are only cleared, since no view depends on them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeExtraCreditAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeExtraCreditAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeExtraCreditAuthBinding) DataBindingUtil.inflate(inflater, R.layout.include_extra_credit_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeExtraCreditAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeExtraCreditAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then going through bind means the root's tag is checked
        // before the binding is built.
        return bind(inflater.inflate(R.layout.include_extra_credit_auth, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeExtraCreditAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeExtraCreditAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag throws RuntimeException instead of being bound.
        if (!"layout/include_extra_credit_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeExtraCreditAuthBinding(bindingComponent, view);
    }
}
