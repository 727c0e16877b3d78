/*
 * Connects a LinearLayout that includes three sub-layouts to an LSBoneSuccessVM, handing
 * borrowSuccessVM, whiteBorrowSuccessVM and orderSuccessVM each to its own child binding. No
 * observable is registered here, so only setViewModel (bit 0x1) or invalidateAll (bit 0x2) starts
 * a pass. Each pass forwards the three sub-models when a bit is set, then always runs the
 * children's pending bindings in the same fixed order. invalidateAll and hasPendingBindings also
 * reach down into the three children, so the parent and children are refreshed and queried as one
 * unit.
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
import com.prilevex.xunmiao.bone.vm.LSBoneBorrowSuccessVM;
import com.prilevex.xunmiao.bone.vm.LSBoneOrderSuccessVM;
import com.prilevex.xunmiao.bone.vm.LSBoneSuccessVM;
import com.prilevex.xunmiao.bone.vm.LSBoneWhiteBorrowSuccessVM;

public class ActivityLsBoneSuccessBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    static {
        // Four binding slots: the root plus three includes. setIncludes(0, …) records that the
        // root, at index 0, holds the includes with these tags, which are placed at binding
        // indexes 1, 2 and 3 and inflated from the matching layouts.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"include_borrow_success", "include_white_borrow_success", "include_order_success"},
                new int[]{1, 2, 3},
                new int[]{R.layout.include_borrow_success, R.layout.include_white_borrow_success,
                        R.layout.include_order_success});
    }

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @Nullable
    private final IncludeOrderSuccessBinding orderSuccessBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludeBorrowSuccessBinding borrowSuccessBinding;
    @Nullable
    private final IncludeWhiteBorrowSuccessBinding whiteBorrowSuccessBinding;
    // variables
    @Nullable
    private LSBoneSuccessVM viewModel;

    // control flags
    private long dirtyFlags = -1;

    public ActivityLsBoneSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // super gets 0 because nothing is observed here; mapBindings gets 4 for the root and the
        // three children.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.borrowSuccessBinding = (IncludeBorrowSuccessBinding) bindings[1];
        // Marks the child as contained in this binding, so that this binding drives the child's
        // rebinding; the same is done for all three children.
        setContainedBinding(this.borrowSuccessBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.whiteBorrowSuccessBinding = (IncludeWhiteBorrowSuccessBinding) bindings[2];
        setContainedBinding(this.whiteBorrowSuccessBinding);
        this.orderSuccessBinding = (IncludeOrderSuccessBinding) bindings[3];
        setContainedBinding(this.orderSuccessBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which matches mask 0x3 in executeBindings, and then marks each child
            // fully dirty as well, so one call refreshes the whole tree.
            dirtyFlags = 0x2L;
        }
        this.borrowSuccessBinding.invalidateAll();
        this.whiteBorrowSuccessBinding.invalidateAll();
        this.orderSuccessBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only when this binding has no bits set and none of the three children
        // reports pending work.
        if (!this.borrowSuccessBinding.hasPendingBindings()) {
            if (!this.whiteBorrowSuccessBinding.hasPendingBindings()) {
                if (!this.orderSuccessBinding.hasPendingBindings()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 16 is refused with false.
        boolean variableSet = true;
        // 16 is the variable id of the view model
        if (16 == variableId) {
            setViewModel((LSBoneSuccessVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSBoneSuccessVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting 0x1 makes the next pass hand the new sub-models to all three children.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSBoneSuccessVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LSBoneWhiteBorrowSuccessVM viewModelWhiteBorrowSuccessVM = null;
        LSBoneBorrowSuccessVM viewModelBorrowSuccessVM = null;
        LSBoneSuccessVM viewModel = this.viewModel;
        LSBoneOrderSuccessVM viewModelOrderSuccessVM = null;

        // Either bit (0x1 or 0x2) means the sub-models must be read again.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no view model, all three stay null, and the children are then given null.
            if (viewModel != null) {
                // read viewModel.whiteBorrowSuccessVM
                viewModelWhiteBorrowSuccessVM = viewModel.whiteBorrowSuccessVM;
                // read viewModel.borrowSuccessVM
                viewModelBorrowSuccessVM = viewModel.borrowSuccessVM;
                // read viewModel.orderSuccessVM
                viewModelOrderSuccessVM = viewModel.orderSuccessVM;
            }
        }
        // All three children are updated together, even if only one sub-model differs.
        if ((dirtyFlags & 0x3L) != 0) {

            this.borrowSuccessBinding.setViewModel(viewModelBorrowSuccessVM);
            this.whiteBorrowSuccessBinding.setViewModel(viewModelWhiteBorrowSuccessVM);
            // The order-success child takes its model through setVm instead of setViewModel.
            this.orderSuccessBinding.setVm(viewModelOrderSuccessVM);
        }
        // These calls run on every pass, even when no bit was set here, so changes pending inside
        // a child are still applied.
        executeBindingsOn(this.borrowSuccessBinding);
        executeBindingsOn(this.whiteBorrowSuccessBinding);
        executeBindingsOn(this.orderSuccessBinding);
    }

    @NonNull
    public static ActivityLsBoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLsBoneSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ls_bone_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLsBoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ls_bone_success, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLsBoneSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the tag it found when the view did not come from this
        // layout's root.
        if (!"layout/activity_ls_bone_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsBoneSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
