/*
 * Binds the item_special_benefit_more layout, whose only mapped view is its root LinearLayout, and
 * accepts a MallListItemVM through setVariable or setMallListItemVM. Every static inflate and bind
 * path ends in the constructor. The constructor maps the single view, tags the root and schedules
 * a first pass with invalidateAll. That pass, executeBindings, only takes and clears the pending
 * flags and writes no view property. The instance lock guards dirtyFlags between code that marks
 * work and code that runs it.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.mall.vm.MallListItemVM;

public class ItemSpecialBenefitMoreBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll replaces
     * it with the single full-rebind bit 0x2.
     */
    private long dirtyFlags = -1;

    public ItemSpecialBenefitMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // One slot is requested, and bindings[0] holds the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the view during mapping, so it is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any finer bits are replaced by the one full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id of the layout's view model variable
        if (16 == variableId) {
            // A value of another type fails here with a ClassCastException rather than returning
            // false.
            setMallListItemVM((com.prilevex.xunmiao.mall.vm.MallListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMallListItemVM(@Nullable com.prilevex.xunmiao.mall.vm.MallListItemVM MallListItemVM) {
        // Stores the reference that getMallListItemVM returns; executeBindings reads nothing from
        // it.
        this.mMallListItemVM = MallListItemVM;
    }

    @Nullable
    public com.prilevex.xunmiao.mall.vm.MallListItemVM getMallListItemVM() {
        return mMallListItemVM;
    }

    @Nullable
    private MallListItemVM mMallListItemVM;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no local field id can arrive, and every change is
        // reported as needing no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means bits set during a pass wait for the next pass
        // instead of being lost; the copied value is not used further here.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSpecialBenefitMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpecialBenefitMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates through bind, so a root with a different
        // tag fails there with a RuntimeException.
        return bind(inflater.inflate(R.layout.item_special_benefit_more, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSpecialBenefitMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpecialBenefitMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSpecialBenefitMoreBinding)DataBindingUtil.<ItemSpecialBenefitMoreBinding>inflate(inflater, R.layout.item_special_benefit_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSpecialBenefitMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpecialBenefitMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; calling equals on the literal also handles a null
        // tag without throwing.
        if (!"layout/item_special_benefit_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecialBenefitMoreBinding(bindingComponent, view);
    }
}
