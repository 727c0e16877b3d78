/*
 * Drives an order-result include from an LSBoneOrderSuccessVM. The root layout gets the vm.visible
 * boolean through XMLBinding.setLayoutFlag, and two NoDoubleClickButtons forward clicks to
 * vm.onCloseClick and vm.onViewOrderClick. setVm marks a rebind, the single observer slot watches
 * vm.visible, and executeBindings takes and clears the dirty bits under the instance lock before
 * touching views. The click listeners are two cached helper objects; each rebind gives them the
 * current vm rather than building new ones.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSBoneOrderSuccessVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class IncludeOrderSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIncludes;
    /**
     * Mapped view 0; the value of vm.visible goes to it on every pass.
     */
    @NonNull
    private final LinearLayout root;
    /**
     * Mapped view 1; its clicks go to onCloseClick.
     */
    @NonNull
    private final NoDoubleClickButton firstButton;
    /**
     * Mapped view 2; its clicks go to onViewOrderClick.
     */
    @NonNull
    private final NoDoubleClickButton secondButton;
    @Nullable
    private LSBoneOrderSuccessVM vm;
    /**
     * Created on the first rebind that has a non-null vm and reused after that; only the vm it
     * holds changes.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    // Pending rebinds: 1 state, 2 vm, 4 everything.
    private long dirtyFlags;

    static {
        includes = null;
        sparseIncludes = null;
    }

    public IncludeOrderSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, slot 0, used for vm.visible.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // Collects the 3 tagged views, indexes 0 to 2, with no include tables.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, IncludeOrderSuccessBinding.includes, IncludeOrderSuccessBinding.sparseIncludes);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.firstButton = (NoDoubleClickButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (NoDoubleClickButton) bindings[2];
        this.secondButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks 0x7 and 0x6, so a full pass rebinds the root flag and both
            // listeners.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (16 == variableId) {
            this.setVm((LSBoneOrderSuccessVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable final LSBoneOrderSuccessVM vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 2 is in 0x6 and 0x7, so a new vm refreshes both click listeners and the root
            // flag.
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSBoneOrderSuccessVM getVm() {
        return this.vm;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeState(final ObservableBoolean state, final int fieldId) {
        // Only fieldId 0 sets bit 1. Bit 1 lies outside 0x6, so a change to visible leaves the
        // click listeners as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean vmStateGet = false;
        final long dirtyFlags;
        synchronized (this) {
            // Read and reset in one locked step, so changes made while views update are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IncludeOrderSuccessBinding.OnClickListenerImpl vmOnCloseAndroidViewViewOnClickListenerW = null;
        IncludeOrderSuccessBinding.OnClickListenerImpl1 vmOnViewOrderAndroidViewViewOnClickListenerW = null;
        final LSBoneOrderSuccessVM vm = this.vm;
        // 0x7 covers every bit, so any pending change rereads vm.visible and re-registers slot 0;
        // only the listener part has a narrower mask.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            ObservableBoolean vmState = null;

            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (vm != null) {
                    // Reuses the cached listener; setVm then hands it back holding the current vm,
                    // which is non-null on this branch.
                    if (this.clickListener == null) {
                        vmOnCloseAndroidViewViewOnClickListenerW = (this.clickListener = new IncludeOrderSuccessBinding.OnClickListenerImpl());
                    }
                    else {
                        vmOnCloseAndroidViewViewOnClickListenerW = this.clickListener;
                    }
                    vmOnCloseAndroidViewViewOnClickListenerW = vmOnCloseAndroidViewViewOnClickListenerW.setVm(vm);
                    if (this.clickListener1 == null) {
                        vmOnViewOrderAndroidViewViewOnClickListenerW = (this.clickListener1 = new IncludeOrderSuccessBinding.OnClickListenerImpl1());
                    }
                    else {
                        vmOnViewOrderAndroidViewViewOnClickListenerW = this.clickListener1;
                    }
                    vmOnViewOrderAndroidViewViewOnClickListenerW = vmOnViewOrderAndroidViewViewOnClickListenerW.setVm(vm);
                }
                else {
                    // Without a vm both buttons get a null listener, so their clicks reach no vm
                    // method.
                    vmOnCloseAndroidViewViewOnClickListenerW = null;
                    vmOnViewOrderAndroidViewViewOnClickListenerW = null;
                }
            }
            if (vm != null) {
                vmState = vm.visible;
            }
            // Points slot 0 at the current vm.visible, or at nothing when vm is null, so its
            // changes reach onChangeState.
            this.updateRegistration(0, vmState);
            if (vmState != null) {
                // Stays false when vm or vm.visible is null, and false is then what setLayoutFlag
                // receives.
                vmStateGet = vmState.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Example: flags 1 (only visible changed) passes this check but not the 0x6 one, so
            // only the root flag is reapplied.
            XMLBinding.setLayoutFlag(this.root, vmStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Both buttons are set together; when this block is skipped they keep the listeners,
            // and the vm inside them, from the earlier pass.
            this.firstButton.setOnClickListener((View.OnClickListener) vmOnCloseAndroidViewViewOnClickListenerW);
            this.secondButton.setOnClickListener((View.OnClickListener) vmOnViewOrderAndroidViewViewOnClickListenerW);
        }
    }

    @NonNull
    public static IncludeOrderSuccessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOrderSuccessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (IncludeOrderSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.include_order_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeOrderSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOrderSuccessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.include_order_success, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static IncludeOrderSuccessBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOrderSuccessBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag string throws before any binding is created.
        if (!"layout/include_order_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeOrderSuccessBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to onCloseClick on whichever vm the last setVm stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LSBoneOrderSuccessVM vm;

        public IncludeOrderSuccessBinding.OnClickListenerImpl setVm(final LSBoneOrderSuccessVM value) {
            this.vm = value;
            // Returns null for a null vm, so the caller can pass the result straight to
            // setOnClickListener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // No null check: executeBindings attaches this object only after setVm received a
            // non-null vm.
            this.vm.onCloseClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onViewOrderClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LSBoneOrderSuccessVM vm;

        public IncludeOrderSuccessBinding.OnClickListenerImpl1 setVm(final LSBoneOrderSuccessVM value) {
            this.vm = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.vm.onViewOrderClick(arg0);
        }
    }
}
