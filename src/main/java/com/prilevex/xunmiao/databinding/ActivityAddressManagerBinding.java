/*
 * Binds an address-editing screen to an AddressManagerVM in both directions. Five observable
 * values (name, mobile, detail address, region text and default flag) are pushed into three
 * EditTexts, a TextView and a Switch. Edits made in those views are written back through the
 * inverse listeners. Observable changes and setViewModel only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and refreshes just the views whose
 * bits are set. Two click-listener holders send taps on the two region rows to onPickRegion and
 * taps on the save button to onSave, and instances come from the static inflate and bind methods.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.order.vm.AddressManagerVM;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * Dirty bits used throughout are 0x1 regionText, 0x2 consigneeMobile, 0x4 isDefault, 0x8
 * consigneeName, 0x10 detailAddress, 0x20 the view model itself and 0x40 a full invalidation. Each
 * view-update mask in executeBindings is its own bit ORed with 0x60, so a new view model or a full
 * invalidation refreshes every view.
 */
public class ActivityAddressManagerBinding extends ViewDataBinding {

    /**
     * Both are passed to mapBindings as null, so no included layouts and no views found by id
     * alone are added to the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    private final LinearLayout wrapperLayout;
    @NonNull
    private final EditText phoneEditText;
    @NonNull
    private final EditText detailEditText;
    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    private final TextView regionText;
    @NonNull
    private final LinearLayout secondLayout;
    @NonNull
    private final Switch defaultSwitch;
    @NonNull
    private final NoDoubleClickButton saveButton;
    /**
     * Null is allowed, and every read in executeBindings and in the inverse listeners checks for
     * it. With no view model the text views get null text, the switch is unchecked and the click
     * listeners are removed.
     */
    @Nullable
    private AddressManagerVM mViewModel;
    /**
     * Both holders are created on first need and then reused; each pass only calls setValue on
     * them with the current view model.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    /**
     * Two-way path for the name: copies the EditText text into viewModel.consigneeName; if the view model
     * or its field is null the edit is dropped and not kept anywhere.
     */
    private InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consigneeName.get()
            String valueInt = TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddressManagerVM viewModel = mViewModel;
            // viewModel.consigneeName != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.consigneeName
            android.databinding.ObservableField<String> viewModelName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.consigneeName;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {








                    viewModelName.set(((String) (valueInt)));
                }
            }
        }
    };
    /**
     * Follows the same path as the name listener, but for consigneeMobile: the phone field's text
     * goes into viewModel.consigneeMobile, or is dropped if either one is null.
     */
    private InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consigneeMobile.get()
            String valueInt = TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddressManagerVM viewModel = mViewModel;
            // viewModel.consigneeMobile != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.consigneeMobile
            android.databinding.ObservableField<String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.consigneeMobile;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {








                    viewModelPhone.set(((String) (valueInt)));
                }
            }
        }
    };
    /**
     * Follows the same path for detailAddress: the detail field's text is copied into
     * viewModel.detailAddress when both the view model and the field exist.
     */
    private InverseBindingListener detailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailAddress.get()
            String valueInt = TextViewBindingAdapter.getTextString(detailEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddressManagerVM viewModel = mViewModel;
            // viewModel.detailAddress != null
            boolean viewModelDetailJavaLangObjectNull = false;
            // viewModel.detailAddress
            android.databinding.ObservableField<String> viewModelDetail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetail = viewModel.detailAddress;

                viewModelDetailJavaLangObjectNull = (viewModelDetail) != (null);
                if (viewModelDetailJavaLangObjectNull) {








                    viewModelDetail.set(((String) (valueInt)));
                }
            }
        }
    };
    /**
     * The region is a TextView, yet it is still watched, so text set on it in code is also copied
     * back into viewModel.regionText.
     */
    private InverseBindingListener regionInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.regionText.get()
            String valueInt = TextViewBindingAdapter.getTextString(regionText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddressManagerVM viewModel = mViewModel;
            // viewModel.regionText != null
            boolean viewModelRegionJavaLangObjectNull = false;
            // viewModel.regionText
            android.databinding.ObservableField<String> viewModelRegion = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegion = viewModel.regionText;

                viewModelRegionJavaLangObjectNull = (viewModelRegion) != (null);
                if (viewModelRegionJavaLangObjectNull) {








                    viewModelRegion.set(((String) (valueInt)));
                }
            }
        }
    };
    /**
     * Counterpart for the switch: it reads isChecked and stores it in viewModel.isDefault. It runs
     * from the checked-change hook that executeBindings installs with
     * CompoundButtonBindingAdapter.setListeners.
     */
    private InverseBindingListener defaultInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isDefault.get()
            boolean defaultSwitchIsChecked = defaultSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddressManagerVM viewModel = mViewModel;
            // viewModel.isDefault != null
            boolean viewModelIsDefaultJavaLangObjectNull = false;
            // viewModel.isDefault
            android.databinding.ObservableBoolean viewModelIsDefault = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsDefault = viewModel.isDefault;

                viewModelIsDefaultJavaLangObjectNull = (viewModelIsDefault) != (null);
                if (viewModelIsDefaultJavaLangObjectNull) {








                    viewModelIsDefault.set(defaultSwitchIsChecked);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs. Every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressManagerBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        // 5 is the number of observable slots, local field ids 0 to 4, that updateRegistration and
        // onFieldChange share.
        super(b, root, 5);
        // Collects the 9 tagged views of the layout into an array indexed by binding slot, and the
        // fields below take their views from fixed slots of it.
        final Object[] bindings = mapBindings(b, root, 9, sIncludes, sViewsWithIds);
        this.nameEditText = ((EditText) bindings[6]);
        // Each view's tag is cleared once the view has been mapped.
        this.nameEditText.setTag(null);
        this.wrapperLayout = ((LinearLayout) bindings[0]);
        this.wrapperLayout.setTag(null);
        this.phoneEditText = ((EditText) bindings[1]);
        this.phoneEditText.setTag(null);
        this.detailEditText = ((EditText) bindings[2]);
        this.detailEditText.setTag(null);
        this.firstLayout = ((LinearLayout) bindings[3]);
        this.firstLayout.setTag(null);
        this.regionText = ((TextView) bindings[4]);
        this.regionText.setTag(null);
        this.secondLayout = ((LinearLayout) bindings[5]);
        this.secondLayout.setTag(null);
        this.defaultSwitch = ((Switch) bindings[7]);
        this.defaultSwitch.setTag(null);
        this.saveButton = ((NoDoubleClickButton) bindings[8]);
        this.saveButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Schedules the first pass with 0x40 set. Since every mask includes 0x40, that pass sets
        // all views and attaches the watchers.
        invalidateAll();
    }

    @NonNull
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and builds this binding for it.
        return (ActivityAddressManagerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_address_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view straight to bind, so the tag check there
        // applies.
        return bind(inflater.inflate(R.layout.activity_address_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddressManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's marker string; any other tag, including null,
        // ends in a RuntimeException.
        if (!"layout/activity_address_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressManagerBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x40, which every update
            // mask covers anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // 16 is the variable id this layout uses for viewModel. Any other id is reported as not
        // handled by returning false, and the object is ignored.
        if (16 == variableId) {
            setViewModel((AddressManagerVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddressManagerVM viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-read all five observables and re-register them,
            // which drops the old view model's fields. It also rebinds both click listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 16 changed, and only then asks for a
        // rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public AddressManagerVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 region, 1 mobile, 2 isDefault, 3
        // name, 4 detail. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onRegionChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onPhoneChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onDefaultChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onNameChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onDetailChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onRegionChanged(android.databinding.ObservableField<String> viewModelRegion, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField sends from set. Other ids are
        // ignored and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneChanged(android.databinding.ObservableField<String> viewModelPhone, int fieldId) {
        // Follows the same rule, marking bit 0x2 so that only the phone field is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDefaultChanged(android.databinding.ObservableBoolean viewModelDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(android.databinding.ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailChanged(android.databinding.ObservableField<String> viewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.regionText.get()
        String viewModelRegionGet = null;
        // viewModel.regionText
        ObservableField<String> viewModelRegion = null;
        // viewModel.consigneeMobile.get()
        String viewModelPhoneGet = null;
        // viewModel.consigneeMobile
        ObservableField<String> viewModelPhone = null;
        // viewModel.isDefault.get()
        boolean viewModelIsDefaultGet = false;
        // viewModel.isDefault
        ObservableBoolean viewModelIsDefault = null;
        // viewModel.consigneeName.get()
        String viewModelNameGet = null;
        // viewModel.consigneeName
        ObservableField<String> viewModelName = null;
        // viewModel.detailAddress.get()
        String viewModelDetailGet = null;
        // viewModel.detailAddress
        ObservableField<String> viewModelDetail = null;
        // viewModel::onSave
        OnClickListenerImpl viewModelOnSave = null;
        // viewModel::onPickRegion
        OnClickListenerImpl1 viewModelOnPickRegion = null;
        // Read once into a local so the whole pass works with one view model, even if mViewModel
        // is reassigned meanwhile.
        AddressManagerVM viewModel = mViewModel;

        // 0x7f covers all seven bits; the view model is read only when at least one bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a change to regionText sets only 0x1. 0x1 & 0x61 is nonzero, but 0x1
            // masked with 0x62, 0x60, 0x64, 0x68 and 0x70 is zero, so only the region value is
            // read and only regionText is set below.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.regionText
                    viewModelRegion = ((viewModel != null) ? viewModel.regionText : null);

                // Registering slot 0 with the current field, or with null, replaces the previous
                // registration. A field from an earlier view model then stops calling
                // onRegionChanged.
                updateRegistration(0, viewModelRegion);


                if (viewModelRegion != null) {
                    // read viewModel.regionText.get()
                    viewModelRegionGet = viewModelRegion.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.consigneeMobile
                    viewModelPhone = ((viewModel != null) ? viewModel.consigneeMobile : null);

                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.consigneeMobile.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {





                // With no view model both listener locals stay null, so the region rows and the
                // save button lose their click listeners further down.
                if ((viewModel) != (null)) {
                    // read viewModel::onSave
                    viewModelOnSave = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel));
                    // read viewModel::onPickRegion
                    viewModelOnPickRegion = (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.isDefault
                    viewModelIsDefault = ((viewModel != null) ? viewModel.isDefault : null);

                updateRegistration(2, viewModelIsDefault);


                if (viewModelIsDefault != null) {
                    // read viewModel.isDefault.get()
                    viewModelIsDefaultGet = viewModelIsDefault.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.consigneeName
                    viewModelName = ((viewModel != null) ? viewModel.consigneeName : null);

                updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.consigneeName.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.detailAddress
                    viewModelDetail = ((viewModel != null) ? viewModel.detailAddress : null);

                updateRegistration(4, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.detailAddress.get()
                    viewModelDetailGet = viewModelDetail.get();
                }
            }
        }
        // On a first pass this runs before the watchers below are attached, so the initial name
        // text does not go through nameInverseListener.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.nameEditText, viewModelNameGet);
        }
        // Watchers are attached only when 0x40 is set, at construction or after invalidateAll. A
        // new view model keeps the existing watchers, which read mViewModel each time they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.detailEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, detailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.regionText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, regionInverseListener);
            CompoundButtonBindingAdapter.setListeners(this.defaultSwitch, (CompoundButton.OnCheckedChangeListener) null, defaultInverseListener);
        }
        // On a first pass this runs after the watchers are attached, so a text change here can run
        // phoneInverseListener and store the same value back into consigneeMobile.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.detailEditText, viewModelDetailGet);
        }
        // Both region rows share one listener, so tapping either one calls onPickRegion.
        if ((dirtyFlags & 0x60L) != 0) {

            this.firstLayout.setOnClickListener(viewModelOnPickRegion);
            this.secondLayout.setOnClickListener(viewModelOnPickRegion);
            this.saveButton.setOnClickListener(viewModelOnSave);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.regionText, viewModelRegionGet);
        }
        // A null view model or a null isDefault leaves viewModelIsDefaultGet false, so the switch
        // is unchecked.
        if ((dirtyFlags & 0x64L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, viewModelIsDefaultGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the view model that onSave is called on, and setValue replaces it on each pass
         * that has bit 0x20 or 0x40.
         */
        private AddressManagerVM value;

        @Override
        public void onClick(android.view.View view) {

            this.value.onSave(view);
        }

        public OnClickListenerImpl setValue(AddressManagerVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller sets a null click listener instead
            // of this holder.
            return value == null ? null : this;
        }
    }

    /**
     * Has the same holder shape, but sends clicks to onPickRegion on the stored view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AddressManagerVM value;

        @Override
        public void onClick(android.view.View view) {

            this.value.onPickRegion(view);
        }

        public OnClickListenerImpl1 setValue(AddressManagerVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
