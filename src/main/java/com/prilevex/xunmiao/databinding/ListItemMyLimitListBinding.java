/*
 * Binds one list row (an icon, a background and three texts) to a MyLimitListItemVM, and rebinds
 * only the views whose source changed. Setting the vm, or a change in one of its five observable
 * fields, sets a bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected fields and pushes their values
 * into the views. The static inflate and bind methods build the binding from the
 * list_item_my_limit_list layout and end in the constructor.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.vm.MyLimitListItemVM;

public class ListItemMyLimitListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
        null;
    @NonNull
    public final ImageView iconView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;
    @Nullable
    private MyLimitListItemVM mVm;
    /**
     * Bits 0x1 to 0x10 mark the five observed vm fields in the order of their local ids 0 to 4,
     * 0x20 marks a new vm and 0x40 a full invalidation. The starting -1 is replaced by 0x40 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemMyLimitListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of observable fields this binding can watch, matching local ids 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Collects the layout's tagged views into an array indexed by binding slot, with slot 0 as
        // the root; the casts below depend on this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludedLayouts,
            sViewsWithIds);
        this.iconView = (ImageView) bindings[2];
        // Each found view's tag is cleared, and setRootTag below then marks the root as belonging
        // to this binding.
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70),
            // so a full invalidation refreshes all five views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field change, a new vm or
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (16 == variableId) {
            setVm((MyLimitListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MyLimitListItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every field mask, so setting a new vm, or null, re-reads and
            // re-registers every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MyLimitListItemVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id the field was registered under in executeBindings: 0
        // timelineDrawable, 1 typeDesc, 2 backgroundDrawable, 3 authDate, 4 amountChange. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIcon((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmBackground((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeVmSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIcon(ObservableField<Drawable> VmIcon, int fieldId) {
        // Only a change to the field's own value (id 0) sets the icon bit; other ids return false
        // and report nothing to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        // Sets 0x2, which the 0x62 mask ties to typeDesc and titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackground(ObservableField<Drawable> VmBackground, int fieldId) {
        // Sets 0x4, which the 0x64 mask ties to the root layout's background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(ObservableField<String> VmSubtitle, int fieldId) {
        // Sets 0x8, which the 0x68 mask ties to authDate and subtitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(ObservableField<String> VmAmount, int fieldId) {
        // Sets 0x10, which the 0x70 mask ties to amountChange and amountText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a field change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        MyLimitListItemVM Vm = mVm;
        // vm.icon
        ObservableField<Drawable> VmIcon = null;
        // vm.title
        ObservableField<String> VmTitle = null;
        // vm.amount
        ObservableField<String> VmAmount = null;
        // vm.background
        ObservableField<Drawable> VmBackground = null;
        // vm.subtitle
        ObservableField<String> VmSubtitle = null;
        // vm.amount.get()
        String VmAmountGet = null;
        // vm.icon.get()
        Drawable VmIconGet = null;
        // vm.background.get()
        Drawable VmBackgroundGet = null;
        // vm.title.get()
        String VmTitleGet = null;
        // vm.subtitle.get()
        String VmSubtitleGet = null;

        // Example: only typeDesc changed, so dirtyFlags is 0x2. 0x2 & 0x62 is nonzero and the
        // title block runs, while 0x2 & 0x61, 0x64, 0x68 and 0x70 are all zero, so the other
        // fields are neither read nor re-registered and their views stay as they are.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null vm the field stays null, so the icon is set to null below.
                    if (Vm != null) {
                        // read vm.icon
                        VmIcon = Vm.timelineDrawable;
                    }
                // Points local id 0 at the current timelineDrawable field, so its later changes
                // reach onFieldChange as case 0.
                updateRegistration(0, VmIcon);
                    // read vm.icon.get()
                    VmIconGet = VmIcon != null ? VmIcon.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (Vm != null) {
                        // read vm.typeDesc
                        VmTitle = Vm.typeDesc;
                    }
                updateRegistration(1, VmTitle);
                    // read vm.typeDesc.get()
                    VmTitleGet = VmTitle != null ? VmTitle.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (Vm != null) {
                        // read vm.background
                        VmBackground = Vm.backgroundDrawable;
                    }
                updateRegistration(2, VmBackground);
                    // read vm.background.get()
                    VmBackgroundGet = VmBackground != null ? VmBackground.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (Vm != null) {
                        // read vm.subtitle
                        VmSubtitle = Vm.authDate;
                    }
                updateRegistration(3, VmSubtitle);
                    // read vm.subtitle.get()
                    VmSubtitleGet = VmSubtitle != null ? VmSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (Vm != null) {
                        // read vm.amount
                        VmAmount = Vm.amountChange;
                    }
                updateRegistration(4, VmAmount);
                    // read vm.amount.get()
                    VmAmountGet = VmAmount != null ? VmAmount.get() : null;
            }
        }
        // Views are written under the same masks used for reading above, so no view is set from a
        // value that was not read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, VmIconGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The background drawable is applied to the row's root layout, not to a child view.
            ViewBindingAdapter.setBackground(this.rootLayout, VmBackgroundGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, VmTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The amount view gets the amount value here and the subtitle view gets the subtitle
            // value below.
            TextViewBindingAdapter.setText(this.amountText, VmAmountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, VmSubtitleGet);
        }
    }
    @NonNull
    public static ListItemMyLimitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyLimitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it; the view is
        // attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_my_limit_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMyLimitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyLimitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.list_item_my_limit_list, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemMyLimitListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyLimitListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout, or one with no
        // tag, makes bind throw instead of building a binding whose casts would not match.
        if (!"layout/list_item_my_limit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMyLimitListBinding(bindingComponent, view);
    }
}
