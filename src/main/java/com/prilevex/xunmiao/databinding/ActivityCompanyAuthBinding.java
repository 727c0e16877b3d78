/*
 * Binds the company-auth screen, a LinearLayout that wraps the include_company_auth layout, to an
 * LSCompanyAuthVM by handing the view model to the included binding. This binding observes nothing
 * itself. setViewModel and invalidateAll set bits in dirtyFlags. executeBindings passes the view
 * model down when either bit is set, then runs the include's own pending bindings. Invalidation
 * and the pending check are both forwarded to the include, so the two bindings stay in step.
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
import com.prilevex.xunmiao.auth.vm.LSCompanyAuthVM;

public class ActivityCompanyAuthBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // One include, include_company_auth, sits at binding index 1 under the root at index 0; no
        // extra view ids are needed.
        includedLayouts = new IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[] {"include_company_auth"}, new int[] {1}, new int[] {R.layout.include_company_auth});
        viewIds = null;
    }
    // views
    @Nullable
    private final IncludeCompanyAuthBinding includeCompanyAuth;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private LSCompanyAuthVM viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ActivityCompanyAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.includeCompanyAuth = (IncludeCompanyAuthBinding) bindings[1];
        // Links the include to this binding as its container, so its rebinds go through this one.
        setContainedBinding(this.includeCompanyAuth);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 marks a full rebind and 0x1 a new view model; either one pushes the view
                // model into the include. The include keeps its own mask, so it is invalidated
                // separately.
                dirtyFlags = 0x2L;
        }
        includeCompanyAuth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // A change pending only in the include still counts here, because this binding runs the
        // include's bindings.
        if (includeCompanyAuth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            default:
                return false;
            case 16:
                setViewModel((LSCompanyAuthVM) variable);
                return true;
        }
    }

    public void setViewModel(@Nullable LSCompanyAuthVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only the reference is stored here; the include receives it at the next
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LSCompanyAuthVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LSCompanyAuthVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // Mask 0x3 covers both bits. The view model is passed even when null, so the
                // include clears along with this binding.
                includeCompanyAuth.setViewModel(viewModel);
        }
        // Runs outside the mask check, so the include's own dirty bits are flushed on every pass,
        // even when this binding had nothing to update.
        executeBindingsOn(includeCompanyAuth);
    }
    @NonNull
    public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCompanyAuthBinding)DataBindingUtil.inflate(inflater, R.layout.activity_company_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_company_auth, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCompanyAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws RuntimeException
        // before a binding is built.
        if (!"layout/activity_company_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyAuthBinding(bindingComponent, view);
    }
}
