/*
 * Binds an auth-status view model to a small layout with a root and one button. Bit 0x1 tracks the
 * model's retryVisible observable, which drives the root's visibility. Bit 0x2 marks a new view
 * model, which also resets the button's click handler. Bit 0x4 is a full refresh. Changes only set
 * bits and request a rebind; executeBindings takes the bits and updates the views that depend on
 * them.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class IncludeAuthWaitingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton btnAction;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    @Nullable
    private com.prilevex.xunmiao.auth.vm.LSAuthStatusVM viewModel;
    private long mDirtyFlags = -1L;


    public IncludeAuthWaitingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observable slot (0) is kept, used for retryVisible.
        super(bindingComponent, root, 1);

        // Two views are mapped here, the root at index 0 and the button at index 1, separate from
        // the observable count passed to the base class.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.btnAction = (com.framework.core.ui.NoDoubleClickButton) bindings[1];
        this.btnAction.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, which with no view model passes false for visibility and
        // clears the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-refresh bit; both masks in
                // executeBindings include 0x4.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding variable id of the LSAuthStatusVM
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.auth.vm.LSAuthStatusVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which falls in both masks, so a new or null view model refreshes visibility
     * and the click handler together.
     */
    public void setViewModel(@Nullable com.prilevex.xunmiao.auth.vm.LSAuthStatusVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.auth.vm.LSAuthStatusVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot number returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a change reported with the _all field id marks bit 0x1; other field ids do not
        // cause a rebind.
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock so a change during the update triggers another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelLoading = null;
        OnClickListenerImpl viewModelOnCloseClickAndroidViewViewOnClickListener = null;
        boolean viewModelLoadingGet = false;
        com.prilevex.xunmiao.auth.vm.LSAuthStatusVM viewModel = this.viewModel;

        // The outer and inner checks use the same mask 0x7, so retryVisible is re-read on any set
        // bit.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryVisible
                        viewModelLoading = viewModel.retryVisible;
                    }
                    // Registers slot 0 on retryVisible, or on nothing when there is no view model,
                    // so its later changes reach onFieldChange.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.retryVisible.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // The mask 0x6 skips the listener when only retryVisible changed (0x1 & 0x6 is zero),
            // leaving the current handler in place.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCloseClick
                        viewModelOnCloseClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The root's visibility is handed to XMLBinding.setVisible with retryVisible's value,
            // false when absent.
            com.framework.core.XMLBinding.setVisible(this.layoutRoot, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener, as with no view model, clears the button's click handler.
            this.btnAction.setOnClickListener(viewModelOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.auth.vm.LSAuthStatusVM value;
        /**
         * Returns null for a null target so the caller clears the handler instead of setting one.
         */
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.auth.vm.LSAuthStatusVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's onCloseClick.
            this.value.onCloseClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.retryVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static IncludeAuthWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return (IncludeAuthWaitingBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.include_auth_waiting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeAuthWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result; the caller adds it to a hierarchy.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.include_auth_waiting, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeAuthWaitingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthWaitingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, or a RuntimeException reports the tag
        // found.
        if (!"layout/include_auth_waiting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAuthWaitingBinding(bindingComponent, view);
    }
}
