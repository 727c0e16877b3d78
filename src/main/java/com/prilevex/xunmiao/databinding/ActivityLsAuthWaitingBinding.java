/*
 * Binds a waiting screen, exposing an ImageView found by id and keeping the root LinearLayout
 * private. It reads nothing from its LSAuthWaitingVM, so binding only locates the views and stores
 * the view model reference for getViewModel.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityLsAuthWaitingBinding extends android.databinding.ViewDataBinding {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;

        /**
         * The id is mapped to bindings slot 1 in the static block, and that mapping is how
         * imageView is found.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prilevex.xunmiao.R.id.img_auth_waiting_content, 1);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private com.prilevex.xunmiao.auth.vm.LSAuthWaitingVM mViewModel;
    // State variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Two slots: the root at 0 and the image at 1. Only the root's tag is cleared, and the 0
     * passed to the base class means no observables.
     */
    public ActivityLsAuthWaitingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2; no view depends on it, so the pass it schedules just clears the flags.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted, and any other returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.auth.vm.LSAuthWaitingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested, and
     * executeBindings reads nothing from it.
     */
    public void setViewModel(@Nullable com.prilevex.xunmiao.auth.vm.LSAuthWaitingVM viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public com.prilevex.xunmiao.auth.vm.LSAuthWaitingVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and clears the flags under the lock, so hasPendingBindings returns false after a
     * pass; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }



    @NonNull
    public static ActivityLsAuthWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsAuthWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLsAuthWaitingBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_ls_auth_waiting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsAuthWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsAuthWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_ls_auth_waiting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsAuthWaitingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view's tag is not this layout's root marker, before any
     * cast into the fields.
     */
    @NonNull
    public static ActivityLsAuthWaitingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_ls_auth_waiting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsAuthWaitingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
