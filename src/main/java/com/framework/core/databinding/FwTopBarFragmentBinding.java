/*
 * Binds a fragment layout to one TopBarVM. The layout has an included app bar (its own
 * AppbarLayoutBinding) plus container, error-refresh and progress views. The constructor stores
 * the views by slot index and adopts the app bar binding as a child. A dirty VM, a dirty collapsed
 * ObservableBoolean or a full invalidation makes executeBindings read collapsed and pass it down,
 * and the child's pending work then runs in the same pass. Invalidation and pending checks also
 * cover the child.
 */
package com.framework.core.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FwTopBarFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // 7 slots: the root at 0, the included app bar at 1, and five views found by id at 2 to 6.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include tagged appbar_layout under the root becomes an AppbarLayoutBinding in slot
        // 1.
        includedLayouts.setIncludes(0, new String[] {"appbar_layout"}, new int[] {1}, new int[] {com.framework.core.R.layout.appbar_layout});
        viewIdMap = new android.util.SparseIntArray();
        // Views found by id only. For example, img_progress goes to slot 6, which the constructor
        // reads into progressImage.
        viewIdMap.put(com.prilevex.xunmiao.R.id.container, 2);
        viewIdMap.put(com.framework.core.R.id.ll_error_refresh, 3);
        viewIdMap.put(com.framework.core.R.id.img_err, 4);
        viewIdMap.put(com.framework.core.R.id.ll_progress_bar, 5);
        viewIdMap.put(com.framework.core.R.id.img_progress, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout containerView;
    @Nullable
    public final com.framework.core.databinding.AppbarLayoutBinding appbarLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView errorImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView progressImage;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout errorRefreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout progressBarLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private com.framework.core.vm.TopBarVM topBarVM;

    public FwTopBarFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Two observed local ids: 0 for the app bar binding and 1 for the collapsed observable.
        super(bindingComponent, root, 2);
        // Fills the root into slot 0, builds the included binding into slot 1, and places each
        // viewIdMap entry at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.containerView = (android.widget.RelativeLayout) bindings[2];
        this.errorImage = (android.widget.ImageView) bindings[4];
        this.progressImage = (android.widget.ImageView) bindings[6];
        this.errorRefreshLayout = (android.widget.LinearLayout) bindings[3];
        this.progressBarLayout = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped. bind requires that tag, so it cannot be
        // called on this root a second time.
        this.rootLayout.setTag(null);
        this.appbarLayout = (com.framework.core.databinding.AppbarLayoutBinding) bindings[1];
        // Registers the app bar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.appbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. That bit is in the 0xe mask, so the next pass reads collapsed
                // again.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the child, whose own bindings are not otherwise refreshed by a full
        // invalidation here.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending as long as the child still has work to do.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable; other ids return false without any change.
        if (15 == variableId) {
            setTopBarVM((com.framework.core.vm.TopBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopBarVM(@Nullable com.framework.core.vm.TopBarVM TopBarVM) {
        // Only the collapsed field is observed, and it is registered during executeBindings, so
        // other changes inside the VM do not trigger a pass.
        this.topBarVM = TopBarVM;
        synchronized(this) {
            // 0x4 is in 0xe, so any new VM, including null, causes collapsed to be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.framework.core.vm.TopBarVM getTopBarVM() {
        return topBarVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the app bar binding and id 1 is the collapsed observable, matching
                // the two registrations.
                return onAppbarLayoutChanged((com.framework.core.databinding.AppbarLayoutBinding) object, fieldId);
            case 1 :
                return onObservableChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onAppbarLayoutChanged(com.framework.core.databinding.AppbarLayoutBinding AppbarLayout, int fieldId) {
        // Sets 0x1, which is not in 0xe. The pass it triggers skips the collapsed read and only
        // runs the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableChanged(android.databinding.ObservableBoolean Observable, int fieldId) {
        // Sets 0x2, which is in 0xe, so the next pass reads collapsed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean topBarVMXGet = false;
        // Reads the field once, so the whole pass uses a single VM.
        com.framework.core.vm.TopBarVM topBarVM = this.topBarVM;
        boolean topBarVMJavaLangObjectNull = false;
        android.databinding.ObservableBoolean topBarVMX = null;
        // True for 0x8 (full invalidation), 0x4 (new VM) or 0x2 (collapsed changed); false when
        // only 0x1 is set.
        if ((dirtyFlags & 0xeL) != 0) {
                topBarVMJavaLangObjectNull = (topBarVM) != (null);
                if (topBarVMJavaLangObjectNull) {
                    topBarVMX = topBarVM.collapsed;
                }
                // Points local id 1 at the current VM's observable and drops any earlier one. With
                // a null VM this unregisters, and collapsed stays false.
                updateRegistration(1, topBarVMX);
                if (topBarVMX != null) {
                    // read topBarVM.collapsed.get()
                    topBarVMXGet = topBarVMX.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Must come before executeBindingsOn, so the child uses the new value in this pass.
            this.appbarLayout.setCollapsed(topBarVMXGet);
        }
        // Runs the child's pending bindings on every pass, even when no flag of this binding was
        // set.
        executeBindingsOn(appbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): topBarVM.collapsed
        flag 2 (0x4L): topBarVM
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static FwTopBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwTopBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fragment layout and returns the binding for its tag.
        return (FwTopBarFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.fw__top_bar_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FwTopBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwTopBarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.fw__top_bar_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static FwTopBarFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwTopBarFragmentBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fw__top_bar_fragment_0 is accepted; any other view throws,
        // quoting its tag.
        if (!"layout/fw__top_bar_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FwTopBarFragmentBinding(bindingComponent, view);
    }
}
