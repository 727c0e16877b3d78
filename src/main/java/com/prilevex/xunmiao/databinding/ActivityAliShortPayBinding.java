/*
 * Binds the short-pay screen's layout to one LSAliShortPayVM. The layout is a scroll view around a
 * container that holds two included sub-layouts, guide and submit. Setting the view model, or a
 * change reported by either included binding, sets a bit in dirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits. When the view model changed or a full refresh
 * is due, it hands the same view model to both includes and then runs their own pending bindings.
 * The static inflate and bind methods create instances, and bind rejects any root view without the
 * expected layout tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSAliShortPayVM;

public class ActivityAliShortPayBinding extends ViewDataBinding {

    /**
     * Four binding slots: setIncludes puts the guide and submit sub-layouts inside the view in
     * slot 1 (container), and they land in slots 2 and 3 of the array mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[]{"include_short_pay_guide", "include_short_pay_submit"}, new int[]{2, 3}, new int[]{R.layout.include_short_pay_guide, R.layout.include_short_pay_submit});
        sparseViewIds = null;
    }

    @Nullable
    public final IncludeShortPayGuideBinding guideInclude;
    @Nullable
    public final IncludeShortPaySubmitBinding submitInclude;

    /**
     * Bits still to apply: 0x1 guide include changed, 0x2 submit include changed, 0x4 view model
     * replaced, 0x8 full refresh. The -1 start value is overwritten with 0x8 by the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private LSAliShortPayVM vm;

    public ActivityAliShortPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observed-field slots 0 and 1, the ids that onFieldChange sends to the
        // guide and submit handlers.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sparseViewIds);
        this.guideInclude = (IncludeShortPayGuideBinding) bindings[2];
        setContainedBinding(this.guideInclude);
        this.submitInclude = (IncludeShortPaySubmitBinding) bindings[3];
        setContainedBinding(this.submitInclude);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // Called last so every field above is set before the first pass. With vm still null, that
        // pass hands null to both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them, because 0x8 alone falls inside the 0xc
            // mask that executeBindings tests. The includes are invalidated too, so they redo all
            // their own bindings.
            dirtyFlags = 0x8L;
        }
        guideInclude.invalidateAll();
        submitInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has any bit set or either include still has
            // work, checked in that order.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (guideInclude.hasPendingBindings()) {
            return true;
        }
        if (submitInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setVm((LSAliShortPayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable LSAliShortPayVM vm) {
        // The reference is stored before the bit is set, so the rebind requested below reads the
        // new view model.
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSAliShortPayVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGuideChanged((IncludeShortPayGuideBinding) object, fieldId);
            case 1:
                return onSubmitChanged((IncludeShortPaySubmitBinding) object, fieldId);
        }
        return false;
    }

    private boolean onGuideChanged(IncludeShortPayGuideBinding Guide, int fieldId) {
        // Only field id 0 is recorded here, as bit 0x1; other ids return false. Bits 0x1 and 0x2
        // lie outside the 0xc mask, so they never re-send the view model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubmitChanged(IncludeShortPaySubmitBinding Submit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LSAliShortPayVM vm = this.vm;
        // 0xc covers view model (0x4) and full refresh (0x8). After setVm the bits are 0x4, and
        // 0x4 & 0xc is non-zero, so both includes get the model. After a guide-only change the
        // bits are 0x1, and this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.guideInclude.setVm(vm);
            this.submitInclude.setViewModel(vm);
        }
        // Runs whatever the bits, so each include applies its own pending work, including a view
        // model it was just given.
        executeBindingsOn(guideInclude);
        executeBindingsOn(submitInclude);
    }

    @NonNull
    public static ActivityAliShortPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAliShortPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAliShortPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ali_short_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAliShortPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAliShortPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_ali_short_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAliShortPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAliShortPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from another layout, or one with a
        // null tag, makes this throw a RuntimeException that shows the tag found.
        if (!"layout/activity_ali_short_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAliShortPayBinding(bindingComponent, view);
    }
}
