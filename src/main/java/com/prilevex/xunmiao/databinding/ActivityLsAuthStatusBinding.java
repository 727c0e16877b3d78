/*
 * Binds an auth-status screen made of a root RelativeLayout and two included layouts, and passes
 * one LSAuthStatusVM down to both child bindings. It observes no fields of its own. setViewModel
 * sets bit 0x1, and invalidateAll sets 0x2 and also invalidates both children. executeBindings
 * hands the view model to each child and then runs the children's pending bindings within the same
 * pass.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityLsAuthStatusBinding extends android.databinding.ViewDataBinding {

        /**
         * The root, at index 0, holds two includes, which map to bindings slots 1 and 2 with their
         * layouts; the size 3 matches the three-slot bindings array.
         */
        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        new android.databinding.ViewDataBinding.IncludedLayouts(3);
        static {
            sIncludes.setIncludes(
            0, new String[] {"include_auth_success", "include_auth_waiting"},
            new int[] {1, 2},
            new int[] {com.prilevex.xunmiao.R.layout.include_auth_success, com.prilevex.xunmiao.R.layout.include_auth_waiting});
        }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final IncludeAuthSuccessBinding includeAuthSuccess;
    @Nullable
    private final IncludeAuthWaitingBinding includeAuthWaiting;
    // variables
    @Nullable
    private com.prilevex.xunmiao.auth.vm.LSAuthStatusVM mViewModel;
    // State variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 observable slots because nothing here is observed. setContainedBinding links each
     * child binding to this one, and only rootLayout has its tag cleared, since the includes are
     * bindings rather than views.
     */
    public ActivityLsAuthStatusBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeAuthSuccess = (IncludeAuthSuccessBinding) bindings[1];
        setContainedBinding(this.includeAuthSuccess);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeAuthWaiting = (IncludeAuthWaitingBinding) bindings[2];
        setContainedBinding(this.includeAuthWaiting);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidating the children as well means a full rebind of this screen also rebinds both
     * included layouts, not only the parent's flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.includeAuthSuccess.invalidateAll();
        this.includeAuthWaiting.invalidateAll();
        requestRebind();
    }

    /**
     * This binding counts as pending when its own flags are set or when either child still has
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeAuthSuccess.hasPendingBindings()) {
            return true;
        }
        if (this.includeAuthWaiting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.auth.vm.LSAuthStatusVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 passes the 0x3 mask, so the next pass hands the new view model, or null, to both
     * children.
     */
    public void setViewModel(@Nullable com.prilevex.xunmiao.auth.vm.LSAuthStatusVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.prilevex.xunmiao.auth.vm.LSAuthStatusVM getViewModel() {
        return mViewModel;
    }

    /**
     * Always false, since no observable was ever registered under a local id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilevex.xunmiao.auth.vm.LSAuthStatusVM viewModel = mViewModel;

        // 0x3 matches either bit: 0x1 after setViewModel, 0x2 after the constructor's
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


                this.includeAuthSuccess.setViewModel(viewModel);
                this.includeAuthWaiting.setViewModel(viewModel);
        }
        // These calls run whatever bindings each child has pending, whatever this pass's flags
        // are, so child changes are flushed together with the parent's.
        executeBindingsOn(includeAuthSuccess);
        executeBindingsOn(includeAuthWaiting);
    }



    @NonNull
    public static ActivityLsAuthStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsAuthStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLsAuthStatusBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_ls_auth_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsAuthStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_ls_auth_status, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsAuthStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException for any view whose tag does not mark this layout's root.
     */
    @NonNull
    public static ActivityLsAuthStatusBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_ls_auth_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsAuthStatusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
