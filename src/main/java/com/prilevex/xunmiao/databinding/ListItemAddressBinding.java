/*
 * Binds one address row of the list_item_address layout to an AddressItemVM. Six observables on
 * the model (fullAddress, consignee, buttonText, isDefault, checkWatch, consigneeMobile) each own
 * a dirty bit and a registration slot. When one of them changes, onFieldChange sets its bit and
 * the base class schedules executeBindings. executeBindings re-reads only the observables whose
 * masks intersect the pending bits and writes only the matching views. A new model (bit 0x40) or
 * invalidateAll (bit 0x80) falls inside every mask and refreshes the whole row. Three reusable
 * click listeners forward root, edit and delete clicks to the bound model.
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

public class ListItemAddressBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView deleteButton;
    @NonNull
    public final android.widget.TextView editButton;
    @NonNull
    private final android.widget.CheckBox checkBox;
    /**
     * The listener instances are kept across passes and retargeted with setValue, so binding a new
     * model creates no new listeners.
     */
    private OnClickListenerImpl editClickListener;
    private OnClickListenerImpl1 deleteClickListener;
    private OnClickListenerImpl2 submitClickListener;
    /**
     * Bits 0x1 to 0x20 mark the six observables in slot order, 0x40 a new view model and 0x80 a
     * full rebind; -1 keeps all of them set until invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public ListItemAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 reserves the observable slots 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Seven views are mapped: the root at index 0 and six children at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[4];
        this.checkBox.setTag(null);
        // deleteButton comes from index 6 and editButton from index 5, so field order here differs
        // from index order.
        this.deleteButton = (android.widget.TextView) bindings[6];
        this.deleteButton.setTag(null);
        this.editButton = (android.widget.TextView) bindings[5];
        this.editButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone suffices because every mask tested in executeBindings contains it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setAddressItemVM((com.prilevex.xunmiao.order.vm.AddressItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddressItemVM(@Nullable com.prilevex.xunmiao.order.vm.AddressItemVM AddressItemVM) {
        this.mAddressItemVM = AddressItemVM;
        synchronized (this) {
            // 0x40 is also part of every mask, so a new model re-reads all six observables and
            // resets the listeners on the next pass.
            dirtyFlags |= 0x40L;
        }
        // Reports a change of this binding's own variable id to its observers before the rebind is
        // queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.prilevex.xunmiao.order.vm.AddressItemVM getAddressItemVM() {
        return mAddressItemVM;
    }

    @Nullable
    private com.prilevex.xunmiao.order.vm.AddressItemVM mAddressItemVM;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object registered under that slot and sets its bit; slot numbers
        // must stay in step with the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onSecondaryTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onPrimaryTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onQuaternaryTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onCheckWatchChanged((android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.CheckWatch>) object, fieldId);
            case 5 :
                return onTertiaryTextChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onSecondaryTextChanged(android.databinding.ObservableField<String> SecondaryText, int fieldId) {
        // Only the whole-value notification id sets the bit and returns true; any other id is
        // ignored and triggers no rebind.
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrimaryTextChanged(android.databinding.ObservableField<String> PrimaryText, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuaternaryTextChanged(android.databinding.ObservableField<String> QuaternaryText, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedChanged(android.databinding.ObservableBoolean Checked, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckWatchChanged(android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.CheckWatch> CheckWatch, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTertiaryTextChanged(android.databinding.ObservableField<String> TertiaryText, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock, so changes arriving during this
        // pass set bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String quaternaryTextGet = null;
        boolean checkedGet = false;
        com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.CheckWatch checkWatchGet = null;
        java.lang.String primaryTextGet = null;
        java.lang.String secondaryTextGet = null;
        // The model is read once, so a concurrent setAddressItemVM cannot switch models partway
        // through a pass.
        com.prilevex.xunmiao.order.vm.AddressItemVM addressItemVM = mAddressItemVM;
        java.lang.String tertiaryTextGet = null;
        OnClickListenerImpl addressItemVMOnEditClick = null;
        OnClickListenerImpl1 addressItemVMOnDeleteClick = null;
        OnClickListenerImpl2 addressItemVMOnSubmitClick = null;
        android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.CheckWatch> addressItemVMCheckWatch = null;
        android.databinding.ObservableBoolean addressItemVMChecked = null;
        android.databinding.ObservableField<java.lang.String> addressItemVMQuaternaryText = null;
        android.databinding.ObservableField<java.lang.String> addressItemVMTertiaryText = null;
        android.databinding.ObservableField<java.lang.String> addressItemVMSecondaryText = null;
        android.databinding.ObservableField<java.lang.String> addressItemVMPrimaryText = null;

        // 0xff covers every bit, and each later mask is a subset of it, so with no bits set
        // nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is a full rebind, a new model or a fullAddress change. Example: a lone
            // consignee update gives 0x2, which skips this block and runs only the consignee read
            // and the titleText write.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (addressItemVM != null) {
                        // read addressItemVM.fullAddress
                        addressItemVMSecondaryText = addressItemVM.fullAddress;
                    }
                    // Points slot 0 at the current model's field; with null, the earlier
                    // registration is dropped, so an old model's field no longer marks this row.
                    updateRegistration(0, addressItemVMSecondaryText);


                    // The text stays null when there is no model or no field, and the view is then
                    // cleared.
                    if (addressItemVMSecondaryText != null) {
                        // read addressItemVM.fullAddress.get()
                        secondaryTextGet = addressItemVMSecondaryText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (addressItemVM != null) {
                        // read addressItemVM.consignee
                        addressItemVMPrimaryText = addressItemVM.consignee;
                    }
                    updateRegistration(1, addressItemVMPrimaryText);


                    if (addressItemVMPrimaryText != null) {
                        // read addressItemVM.consignee.get()
                        primaryTextGet = addressItemVMPrimaryText.get();
                    }
            }
            // Listeners depend only on which model is bound, so only bits 0x80 or 0x40 recompute
            // them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With no model, all three listener locals stay null, and the views below lose
                    // any earlier listeners.
                    if (addressItemVM != null) {
                        // listeners are created once and reused with the current view model
                        addressItemVMOnEditClick = (editClickListener == null ? (editClickListener = new OnClickListenerImpl()) : editClickListener).setValue(addressItemVM);
                        addressItemVMOnDeleteClick = (deleteClickListener == null ? (deleteClickListener = new OnClickListenerImpl1()) : deleteClickListener).setValue(addressItemVM);
                        addressItemVMOnSubmitClick = (submitClickListener == null ? (submitClickListener = new OnClickListenerImpl2()) : submitClickListener).setValue(addressItemVM);
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (addressItemVM != null) {
                        // read addressItemVM.buttonText
                        addressItemVMQuaternaryText = addressItemVM.buttonText;
                    }
                    updateRegistration(2, addressItemVMQuaternaryText);


                    if (addressItemVMQuaternaryText != null) {
                        // read addressItemVM.buttonText.get()
                        quaternaryTextGet = addressItemVMQuaternaryText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (addressItemVM != null) {
                        // read addressItemVM.isDefault
                        addressItemVMChecked = addressItemVM.isDefault;
                    }
                    updateRegistration(3, addressItemVMChecked);


                    // checkedGet keeps its default of false when isDefault is missing, so the
                    // checkbox is unchecked.
                    if (addressItemVMChecked != null) {
                        // read addressItemVM.isDefault.get()
                        checkedGet = addressItemVMChecked.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (addressItemVM != null) {
                        // read addressItemVM.checkWatch
                        addressItemVMCheckWatch = addressItemVM.checkWatch;
                    }
                    updateRegistration(4, addressItemVMCheckWatch);


                    if (addressItemVMCheckWatch != null) {
                        // read addressItemVM.checkWatch.get()
                        checkWatchGet = addressItemVMCheckWatch.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (addressItemVM != null) {
                        // read addressItemVM.consigneeMobile
                        addressItemVMTertiaryText = addressItemVM.consigneeMobile;
                    }
                    updateRegistration(5, addressItemVMTertiaryText);


                    if (addressItemVMTertiaryText != null) {
                        // read addressItemVM.consigneeMobile.get()
                        tertiaryTextGet = addressItemVMTertiaryText.get();
                    }
            }
        }
        // Uses the same mask as the listener block above, so the values set here were computed in
        // this pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.rootLayout.setOnClickListener(addressItemVMOnSubmitClick);
            this.deleteButton.setOnClickListener(addressItemVMOnDeleteClick);
            this.editButton.setOnClickListener(addressItemVMOnEditClick);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // titleText shows the consignee value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, primaryTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // priceText shows consigneeMobile.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, tertiaryTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // nameText shows fullAddress.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, secondaryTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Three different fields feed the same checkbox: checked state, text from
            // buttonText, and checkWatch.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The checkbox label comes from buttonText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, quaternaryTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes null when the model or its checkWatch is absent.
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindCheckWatch(this.checkBox, checkWatchGet);
        }
    }

    @NonNull
    public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_address, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemAddressBinding)DataBindingUtil.<ListItemAddressBinding>inflate(inflater, R.layout.list_item_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; calling equals on the literal also handles a null
        // tag.
        if (!"layout/list_item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAddressBinding(bindingComponent, view);
    }

    /**
     * setValue returns null for a null model, so a view only ever holds this listener while a
     * model is set.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.order.vm.AddressItemVM value;
        public OnClickListenerImpl2 setValue(com.prilevex.xunmiao.order.vm.AddressItemVM pvalue) {
            this.value = pvalue;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the row root go to the model's onSubmitClick.
            this.value.onSubmitClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.order.vm.AddressItemVM value;
        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.order.vm.AddressItemVM pvalue) {
            this.value = pvalue;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on deleteButton go to onDeleteClick.
            this.value.onDeleteClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.order.vm.AddressItemVM value;
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.order.vm.AddressItemVM pvalue) {
            this.value = pvalue;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on editButton go to onEditClick.
            this.value.onEditClick(arg0); 
        }
    }
}
