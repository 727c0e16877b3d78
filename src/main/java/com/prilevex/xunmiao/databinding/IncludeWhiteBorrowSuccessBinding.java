/*
 * Connects one inflated layout (a container and two buttons) to an LSBoneWhiteBorrowSuccessVM
 * through the Android data binding runtime. The model's visible flag, watched as observer slot 0,
 * shows or hides the container. The model also supplies the buttons' click handlers, onCloseClick
 * and onDetailClick. Changes only set bits in dirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and touches only the affected views. The static inflate and
 * bind factories build the binding, and bind accepts only a root view tagged for this layout.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.bone.vm.LSBoneWhiteBorrowSuccessVM;
import com.framework.core.XMLBinding;

/**
 * Binds include_white_borrow_success to an LSBoneWhiteBorrowSuccessVM. Dirty bits: 0x1
 * visible, 0x2 viewModel, 0x4 full invalidation.
 */
public class IncludeWhiteBorrowSuccessBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With nothing listed here, mapBindings collects the three views from their binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton firstButton;
    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton secondButton;
    // variables
    @Nullable
    private com.prilevex.xunmiao.bone.vm.LSBoneWhiteBorrowSuccessVM viewModel;
    /**
     * Both listeners are reused across passes; setValue points each at the current model instead
     * of allocating a new listener.
     */
    private OnClickListenerImpl firstClickListener;
    private OnClickListenerImpl1 secondClickListener;
    // dirty flags, all set until the first binding pass
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, visible, is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(android.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        // fieldId 0 means the whole observable changed. That marks bit 0x1 and returns true, so a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public IncludeWhiteBorrowSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields watched: only visible, slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstButton = (com.framework.core.ui.NoDoubleClickButton) bindings[1];
        // The binding tags have served to find the views, so each one is cleared after the cast.
        this.firstButton.setTag(null);
        this.secondButton = (com.framework.core.ui.NoDoubleClickButton) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, so the container and buttons are bound even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings (0x7 and 0x6), so a full
                // invalidation rebinds both visibility and listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This is the same id that setViewModel passes to notifyPropertyChanged. Other ids
            // return false.
            if (16 == variableId) {
                setViewModel((com.prilevex.xunmiao.bone.vm.LSBoneWhiteBorrowSuccessVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prilevex.xunmiao.bone.vm.LSBoneWhiteBorrowSuccessVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read visible from the new model, move slot 0 onto it,
            // and repoint both listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.bone.vm.LSBoneWhiteBorrowSuccessVM getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock: bits set while this pass runs survive and cause another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prilevex.xunmiao.bone.vm.LSBoneWhiteBorrowSuccessVM viewModel = this.viewModel;
        OnClickListenerImpl1 viewModelOnDetailClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnCloseClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelFlag = null;
        boolean viewModelFlagGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 = viewModel | invalidate. A visible change (0x1) alone leaves the
            // listeners untouched.
            if ((dirtyFlags & 0x6L) != 0) {



                    // A null model leaves both listener locals null, which removes the buttons'
                    // click handlers further down.
                    if (viewModel != null) {
                        // read viewModel::onCloseClick
                        viewModelOnCloseClickAndroidViewViewOnClickListener = (((firstClickListener == null) ? (firstClickListener = new OnClickListenerImpl()) : firstClickListener).setValue(viewModel));
                        // read viewModel::onDetailClick
                        viewModelOnDetailClickAndroidViewViewOnClickListener = (((secondClickListener == null) ? (secondClickListener = new OnClickListenerImpl1()) : secondClickListener).setValue(viewModel));
                    }
            }
            // This mask equals the outer guard, so visible is re-read on every pass, including
            // after a model swap (0x2).
            if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelFlag = viewModel.visible;
                    }
                    // Moves observer slot 0 to the current visible, or to nothing when the
                    // view model is null.
                    updateRegistration(0, viewModelFlag);


                    // viewModelFlagGet stays false when the model or visible is null, so
                    // bindVisibility receives false.
                    if (viewModelFlag != null) {
                        // read viewModel.visible.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: visible changes, so dirty is 0x1. 0x1 & 0x7 rebinds visibility, while
            // 0x1 & 0x6 is zero, so the buttons keep their current listeners.
            XMLBinding.bindVisibility(this.container, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // firstButton triggers onCloseClick and secondButton triggers onDetailClick, through
            // the two listener classes below.
            this.firstButton.setOnClickListener(viewModelOnCloseClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(viewModelOnDetailClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LSBoneWhiteBorrowSuccessVM value;
        public OnClickListenerImpl setValue(LSBoneWhiteBorrowSuccessVM value) {
            this.value = value;
            // A null model yields a null listener, which clears the click handler. executeBindings
            // passes only a non-null model, so an installed listener holds its model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onCloseClick on the model most recently set, passing the clicked button.
            this.value.onCloseClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LSBoneWhiteBorrowSuccessVM value;
        public OnClickListenerImpl1 setValue(LSBoneWhiteBorrowSuccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onDetailClick on the model most recently set, passing the clicked button.
            this.value.onDetailClick(arg0);
        }
    }
    @NonNull
    public static IncludeWhiteBorrowSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeWhiteBorrowSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout and attaches
        // it to root when attachToRoot is true.
        return (IncludeWhiteBorrowSuccessBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.include_white_borrow_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeWhiteBorrowSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeWhiteBorrowSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then routes through bind so the tag check
        // runs.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.include_white_borrow_success, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeWhiteBorrowSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeWhiteBorrowSuccessBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag is rejected with a RuntimeException that
        // includes the tag it found.
        if (!"layout/include_white_borrow_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeWhiteBorrowSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
