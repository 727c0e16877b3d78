/*
 * Binds one industry list row to an LSIndustryItemVM. The row's title shows vm.industryName in the
 * int held by vm.textColor, and a tap anywhere on the row calls vm.onItemClick. A field change
 * sets bit 0x1 (textColor, slot 0) or 0x2 (industryName, slot 1), setVm sets 0x4 and invalidateAll
 * sets 0x8. executeBindings takes and clears the bits under the lock, re-reads and re-registers
 * the matching fields, and writes only the affected view properties.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSIndustryItemVM;

public class ListItemIndustryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x8. It is read and
     * written only under synchronized(this).
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;

    @Nullable
    private LSIndustryItemVM vm;

    public ListItemIndustryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots (textColor and industryName) and 2 views (row root and title) at
        // indices 0 and 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask below (0xd, 0xe and 0xc), so a full refresh rewrites the
            // color, the text and the click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only id accepted, and any other id returns false with vm unchanged.
        if (16 == variableId) {
            setVm((LSIndustryItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable LSIndustryItemVM vm) {
        this.vm = vm;
        synchronized (this) {
            // 0x4 is also part of all three masks, so a new vm re-reads both fields, moves both
            // registrations and rebinds the click listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSIndustryItemVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLevelChanged((ObservableInt) object, fieldId);
            case 1:
                return onNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds vm.textColor. Only fieldId 0, a change of the whole int, sets bit 0x1.
     */
    private boolean onLevelChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds vm.industryName, and only fieldId 0 sets bit 0x2.
     */
    private boolean onNameChanged(ObservableField<String> observableField, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays 0 when vm or vm.textColor is null, and that 0 is still passed to setTextColor.
        int titleTextColor = 0;
        ObservableInt textColorRes = null;
        ObservableField<String> vmIndustryName = null;
        String vmIndustryNameGet = null;
        LSIndustryItemVM vm = this.vm;
        OnClickListenerImpl vmItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1. For example, a textColor change sets 0x1, which matches here
            // and at the setTextColor write but not 0xe, so the title text is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.textColor
                    textColorRes = vm.textColor;
                }
                // Called even with a null field so that the old registration on slot 0 is
                // released.
                updateRegistration(0, textColorRes);

                if (textColorRes != null) {
                    // read vm.textColor.get()
                    titleTextColor = textColorRes.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.industryName
                    vmIndustryName = vm.industryName;
                }
                updateRegistration(1, vmIndustryName);

                if (vmIndustryName != null) {
                    // read vm.industryName.get()
                    vmIndustryNameGet = vmIndustryName.get();
                }
            }
            // The listener is created once and reused, with withVm swapping in the current vm.
            // With no vm it stays null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm::onItemClick
                    vmItemClick = (clickListener == null) ? (clickListener = new OnClickListenerImpl()) : (clickListener = clickListener);
                    vmItemClick = vmItemClick.withVm(vm);
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null vm this passes null, so the row has no click handler.
            this.rootLayout.setOnClickListener(vmItemClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setTextColor takes the int as a color value.
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, vmIndustryNameGet);
        }
    }

    @NonNull
    public static ListItemIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemIndustryBinding>inflate(inflater, R.layout.list_item_industry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_industry, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemIndustryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemIndustryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only the root of list_item_industry carries this tag before binding. The constructor
        // clears the tag, so binding the same view twice throws.
        if (!"layout/list_item_industry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemIndustryBinding(bindingComponent, view);

    }

    private OnClickListenerImpl clickListener;

    /**
     * withVm returns null for a null vm, so no listener holding a null vm is ever returned. Within
     * this class, executeBindings calls it only with a non-null vm.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LSIndustryItemVM vm;

        public OnClickListenerImpl withVm(LSIndustryItemVM value) {
            this.vm = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            vm.onItemClick(view);
        }
    }
}
