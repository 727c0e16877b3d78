/*
 * Binds one repayment row (four texts and a click handler) to a RepaymentListItemVm. Setting the
 * vm, or a change in one of four observable fields, sets a bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings then takes and clears the bits, re-reads only the
 * affected fields, and updates the matching views and the row's click listener. The nested
 * OnClickListenerImpl holds the current vm and forwards clicks on the row to its onDetailClick.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.prilevex.xunmiao.bone.vm.RepaymentListItemVm;

public class ListItemRepaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();
    static {
        // The arrow image has no binding expression, so it is found by its id and placed in slot 5
        // instead of through a binding tag.
        sViewsWithIds.put(R.id.img_repayment_arrow, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView dateText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    private final TextView amountText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Nullable
    private RepaymentListItemVm mVm;
    /**
     * Kept across rebinds, so a new vm reuses this one listener object instead of creating another
     * on each pass.
     */
    private OnClickListenerImpl mVmOnDetailClickListener;
    /**
     * Bits 0x1 to 0x8 mark the four observed fields by local id 0 to 3, 0x10 marks a new vm and
     * 0x20 a full invalidation. The starting -1 is replaced by 0x20 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ListItemRepaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four observed fields but six view slots in mapBindings below, because the
        // arrow image takes slot 5 without being bound.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludedLayouts,
            sViewsWithIds);
        this.arrowImage = (ImageView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, including the listener mask 0x30, so
            // everything is refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setVm((RepaymentListItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RepaymentListItemVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every mask, so a new vm re-reads all four fields and rebuilds the
            // click binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RepaymentListItemVm getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 repayDesc, 1
        // amountText field, 2 repayDate, 3 statusText. Each handler sets the bit that drives that
        // field's view.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        // Only a change to the field's own value (id 0) sets a bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(ObservableField<String> VmSubtitle, int fieldId) {
        // Sets 0x2, which the 0x32 mask ties to the vm's amountText field and subtitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(ObservableField<String> VmAmount, int fieldId) {
        // Sets 0x4, which the 0x34 mask ties to the repayDate field and the dateText view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(ObservableField<String> VmDate, int fieldId) {
        // Sets 0x8, which the 0x38 mask ties to the statusText field and the amountText view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.date
        ObservableField<String> VmDate = null;
        // vm
        RepaymentListItemVm Vm = mVm;
        // vm.title
        ObservableField<String> VmTitle = null;
        // vm.subtitle
        ObservableField<String> VmSubtitle = null;
        // vm.date.get()
        String VmDateGet = null;
        // vm.title.get()
        String VmTitleGet = null;
        // vm.amount.get()
        String VmAmountGet = null;
        // vm.subtitle.get()
        String VmSubtitleGet = null;
        // vm.amount
        ObservableField<String> VmAmount = null;
        // click listener bound to vm
        OnClickListenerImpl VmOnDetailClickListener = null;

        // Example: after setVm the bits are 0x10, and each of 0x31, 0x32, 0x34, 0x30 and 0x38
        // shares that bit, so all four fields are read and the listener is rebuilt. A later change
        // to statusText alone gives 0x8, and only the 0x38 block and amountText run.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // The title view shows repayDesc; a null vm leaves the text null.
                    if (Vm != null) {
                        // read vm.title
                        VmTitle = Vm.repayDesc;
                    }
                updateRegistration(0, VmTitle);
                    // read vm.title.get()
                    VmTitleGet = VmTitle != null ? VmTitle.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (Vm != null) {
                        // read vm.subtitle
                        VmSubtitle = Vm.amountText;
                    }
                updateRegistration(1, VmSubtitle);
                    // read vm.subtitle.get()
                    VmSubtitleGet = VmSubtitle != null ? VmSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (Vm != null) {
                        // read vm.date
                        VmDate = Vm.repayDate;
                    }
                updateRegistration(2, VmDate);
                    // read vm.date.get()
                    VmDateGet = VmDate != null ? VmDate.get() : null;
            }
            // With a null vm this block is skipped and the listener stays null, so the row gets a
            // null click listener below.
            if ((dirtyFlags & 0x30L) != 0 && Vm != null) {
                // the listener instance is reused across rebinds
                if (mVmOnDetailClickListener == null) {
                    mVmOnDetailClickListener = new OnClickListenerImpl();
                }
                // For the non-null vm guaranteed above, setValue returns the same listener with
                // the new vm stored in it.
                VmOnDetailClickListener = mVmOnDetailClickListener.setValue(Vm);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (Vm != null) {
                        // read vm.amount
                        VmAmount = Vm.statusText;
                    }
                updateRegistration(3, VmAmount);
                    // read vm.amount.get()
                    VmAmountGet = VmAmount != null ? VmAmount.get() : null;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Written only for a new vm or a full invalidation (mask 0x30), because field changes
            // do not affect the handler.
            this.rootLayout.setOnClickListener(VmOnDetailClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, VmDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, VmAmountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, VmSubtitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Title goes last, but each view is written independently of the others.
            TextViewBindingAdapter.setText(this.titleText, VmTitleGet);
        }
    }
    @NonNull
    public static ListItemRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_repayment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_repayment, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemRepaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemRepaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag makes bind throw rather than build a binding over the
        // wrong views.
        if (!"layout/list_item_repayment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRepaymentBinding(bindingComponent, view);
    }

    /**
     * Forwards a click on the row to the vm it holds; the binding reuses one instance and only
     * swaps the vm on each rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RepaymentListItemVm value;

        public OnClickListenerImpl setValue(RepaymentListItemVm value) {
            this.value = value;
            // Returning null for a null vm leaves the caller with no listener to install, rather
            // than one that has no vm to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The binding installs this listener only after a non-null vm has been stored in it.
            value.onDetailClick(view);
        }
    }
}
