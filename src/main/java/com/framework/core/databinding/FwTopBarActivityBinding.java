/*
 * Binds an activity layout to one TopBarVM. The layout's root holds an included app bar with its
 * own AppbarLayoutBinding, a top line and a main content frame. The VM's collapsed
 * ObservableBoolean is observed under local id 1. When it, the VM or the whole binding is dirty,
 * executeBindings reads the value, hands it to the app bar binding, and then runs that child's
 * pending bindings in the same pass. invalidateAll and hasPendingBindings also forward to the
 * child, so the two bindings refresh and report as one.
 */
package com.framework.core.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FwTopBarActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Size 4 matches the bindings array. The include under the root (slot 0) tagged
        // appbar_layout is bound into slot 1 using the app bar layout.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"appbar_layout"}, new int[] {1}, new int[] {com.framework.core.R.layout.appbar_layout});
        viewIdMap = new android.util.SparseIntArray();
        // top_line and main_content are found by id alone and land in slots 2 and 3.
        viewIdMap.put(com.framework.core.R.id.top_line, 2);
        viewIdMap.put(com.prilevex.xunmiao.R.id.main_content, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout mainContent;
    @Nullable
    public final com.framework.core.databinding.AppbarLayoutBinding appbarLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.view.View topLine;
    // variables
    @Nullable
    private com.framework.core.vm.TopBarVM topBarVM;

    public FwTopBarActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Two observed local ids: 0 for the app bar binding and 1 for the VM's collapsed
        // observable.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.mainContent = (android.widget.FrameLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appbarLayout = (com.framework.core.databinding.AppbarLayoutBinding) bindings[1];
        // Makes this binding the container of the app bar binding, so the child's rebind requests
        // are handled through this one.
        setContainedBinding(this.appbarLayout);
        this.topLine = (android.view.View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xe mask, so a full invalidation re-reads collapsed.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, because this binding's pass only pushes collapsed into it.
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
        // Pending work in the child counts as pending work here.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 maps to the VM; any other id returns false.
        if (15 == variableId) {
            setTopBarVM((com.framework.core.vm.TopBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopBarVM(@Nullable com.framework.core.vm.TopBarVM TopBarVM) {
        // The VM object itself is never registered. Only its collapsed field is, during
        // executeBindings, so reassigning that field takes effect only on the next setTopBarVM or
        // full invalidation.
        this.topBarVM = TopBarVM;
        synchronized(this) {
            // 0x4 lies in 0xe, so setting a new VM, or null, re-reads collapsed.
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
                return onAppbarLayoutChanged((com.framework.core.databinding.AppbarLayoutBinding) object, fieldId);
            case 1 :
                return onObservableChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onAppbarLayoutChanged(com.framework.core.databinding.AppbarLayoutBinding AppbarLayout, int fieldId) {
        // 0x1 is outside 0xe, so this only marks the binding as pending; the pass that follows
        // just runs the child's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableChanged(android.databinding.ObservableBoolean Observable, int fieldId) {
        // A new collapsed value sets 0x2, which lies in 0xe, so the next pass reads it again.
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
        com.framework.core.vm.TopBarVM topBarVM = this.topBarVM;
        boolean topBarVMJavaLangObjectNull = false;
        android.databinding.ObservableBoolean topBarVMX = null;
        // 0xe is 0x8 | 0x4 | 0x2: a full invalidation, a new VM, or a change to collapsed.
        if ((dirtyFlags & 0xeL) != 0) {
                topBarVMJavaLangObjectNull = (topBarVM) != (null);
                if (topBarVMJavaLangObjectNull) {
                    topBarVMX = topBarVM.collapsed;
                }
                // Moves the local id 1 registration to the current observable and drops the
                // previous one. A null VM passes null, which only unregisters and leaves collapsed
                // false.
                updateRegistration(1, topBarVMX);
                if (topBarVMX != null) {
                    // read topBarVM.collapsed.get()
                    topBarVMXGet = topBarVMX.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Set before executeBindingsOn, so the child binds the new value in this same pass.
            this.appbarLayout.setCollapsed(topBarVMXGet);
        }
        // Runs the child's pending bindings on every pass, whatever flags were set here.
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
    public static FwTopBarActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwTopBarActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity layout and returns the binding that matches its
        // tag.
        return (FwTopBarActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.fw__top_bar_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FwTopBarActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwTopBarActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then uses bind so the tag check still runs.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.fw__top_bar_activity, null, false), bindingComponent);
    }
    @NonNull
    public static FwTopBarActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwTopBarActivityBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag isn't layout/fw__top_bar_activity_0 throws, with the tag it found in
        // the message.
        if (!"layout/fw__top_bar_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FwTopBarActivityBinding(bindingComponent, view);
    }
}
