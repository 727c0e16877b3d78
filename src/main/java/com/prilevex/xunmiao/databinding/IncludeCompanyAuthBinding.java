/*
 * Keeps the company form views in step with an LSCompanyAuthVM in both directions. Changes to the
 * observable fields, and any swap of the view model, mark bits in mDirtyFlags. requestRebind later
 * runs executeBindings, which takes and clears those bits under the lock, re-reads only the fields
 * whose masks match, re-registers their observers and pushes the values into the views. Typing in
 * any of the six edit fields fires an inverse listener that writes the text back into the matching
 * view-model field. The four click listeners forward taps to the view model's handlers. Instances
 * come only from the static inflate and bind helpers, which route through the constructor.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSCompanyAuthVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * Binding for the company form. Slots 0 to 10 watch industry, isOtherIndustry, otherIndustry,
 * companyName, fullAddress, detailAddress, companyPhone, department, position, isOtherPosition and
 * otherPosition (bits 0x1 to 0x400). Bit 0x800 means the view model was replaced, 0x1000 a full
 * invalidate. The edit fields write back into their view-model fields.
 */
public class IncludeCompanyAuthBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings returns just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The eleven view fields hold bindings[0] to bindings[10] in tag order, and the constructor
     * clears each tag after taking it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView industryText;
    @NonNull
    private final EditText otherIndustryEdit;
    @NonNull
    private final EditText companyNameEdit;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final EditText detailAddressEdit;
    @NonNull
    private final EditText companyPhoneEdit;
    @NonNull
    private final EditText departmentEdit;
    @NonNull
    private final TextView positionText;
    @NonNull
    private final EditText otherPositionEdit;
    @NonNull
    private final NoDoubleClickButton submitButton;
    /**
     * Read when a pass or an inverse listener runs, not captured earlier, so both always see the
     * latest model. Null is allowed and blanks every bound view on the next pass.
     */
    @Nullable
    private LSCompanyAuthVM mViewModel;
    /**
     * Each listener object is created on the first pass that has a model and reused afterwards;
     * later passes only repoint it with setValue.
     */
    private OnClickListenerImpl mViewModelOnSelectIndustry;
    private OnClickListenerImpl1 mViewModelOnSelectAddress;
    private OnClickListenerImpl2 mViewModelOnSelectJob;
    private OnClickListenerImpl3 mViewModelOnSubmit;
    /**
     * Runs after each edit to otherIndustryEdit. It reads mViewModel at that moment, so it follows
     * a replaced model without being re-registered. It drops the text when there is no model or
     * the field is null.
     */
    private InverseBindingListener otherIndustryInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherIndustry.get()
            LSCompanyAuthVM viewModel = mViewModel;
            if (viewModel != null && viewModel.otherIndustry != null) {
                viewModel.otherIndustry.set(TextViewBindingAdapter.getTextString(otherIndustryEdit));
            }
        }
    };
    /**
     * Same write-back as above, from companyNameEdit into companyName.
     */
    private InverseBindingListener companyNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.get()
            LSCompanyAuthVM viewModel = mViewModel;
            if (viewModel != null && viewModel.companyName != null) {
                viewModel.companyName.set(TextViewBindingAdapter.getTextString(companyNameEdit));
            }
        }
    };
    /**
     * Same write-back, from detailAddressEdit into detailAddress.
     */
    private InverseBindingListener detailAddressInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailAddress.get()
            LSCompanyAuthVM viewModel = mViewModel;
            if (viewModel != null && viewModel.detailAddress != null) {
                viewModel.detailAddress.set(TextViewBindingAdapter.getTextString(detailAddressEdit));
            }
        }
    };
    /**
     * Same write-back, from companyPhoneEdit into companyPhone.
     */
    private InverseBindingListener companyPhoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyPhone.get()
            LSCompanyAuthVM viewModel = mViewModel;
            if (viewModel != null && viewModel.companyPhone != null) {
                viewModel.companyPhone.set(TextViewBindingAdapter.getTextString(companyPhoneEdit));
            }
        }
    };
    /**
     * Same write-back, from departmentEdit into department.
     */
    private InverseBindingListener departmentInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.department.get()
            LSCompanyAuthVM viewModel = mViewModel;
            if (viewModel != null && viewModel.department != null) {
                viewModel.department.set(TextViewBindingAdapter.getTextString(departmentEdit));
            }
        }
    };
    /**
     * Same write-back, from otherPositionEdit into otherPosition.
     */
    private InverseBindingListener otherPositionInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherPosition.get()
            LSCompanyAuthVM viewModel = mViewModel;
            if (viewModel != null && viewModel.otherPosition != null) {
                viewModel.otherPosition.set(TextViewBindingAdapter.getTextString(otherPositionEdit));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1000 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeCompanyAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers 11 observable slots with the base class, matching slot ids 0 to 10 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11);
        // The layout must supply tagged views for indexes 0 to 10. A missing one leaves a null
        // entry, and its setTag call below then throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.industryText = (TextView) bindings[1];
        this.industryText.setTag(null);
        this.otherIndustryEdit = (EditText) bindings[2];
        this.otherIndustryEdit.setTag(null);
        this.companyNameEdit = (EditText) bindings[3];
        this.companyNameEdit.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.detailAddressEdit = (EditText) bindings[5];
        this.detailAddressEdit.setTag(null);
        this.companyPhoneEdit = (EditText) bindings[6];
        this.companyPhoneEdit.setTag(null);
        this.departmentEdit = (EditText) bindings[7];
        this.departmentEdit.setTag(null);
        this.positionText = (TextView) bindings[8];
        this.positionText.setTag(null);
        this.otherPositionEdit = (EditText) bindings[9];
        this.otherPositionEdit.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[10];
        this.submitButton.setTag(null);
        // Views other than the root have their tags cleared; setRootTag then ties the root to this
        // binding.
        setRootTag(root);
        // Schedules the first full pass, which is also the only pass that attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1000 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id returns false, so the caller can tell this
        // binding ignored it. The cast is unchecked, so an object of another type under id 16
        // throws ClassCastException.
        if (16 == variableId) {
            setViewModel((LSCompanyAuthVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSCompanyAuthVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x800 makes the next pass re-read all eleven fields and repoint the click
            // listeners. It does not reattach the text watchers, since those read mViewModel
            // themselves.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(16);
        // This only schedules a pass: the views still show the old model's values until
        // executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public LSCompanyAuthVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; field id 0 means the whole value changed.
        if (localFieldId >= 0 && localFieldId < 11 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy keeps every read in this pass on the same model, even if setViewModel
        // runs meanwhile.
        LSCompanyAuthVM viewModel = mViewModel;
        ObservableField<String> viewModelIndustry = null;
        String viewModelIndustryGet = null;
        ObservableBoolean viewModelIsOtherIndustry = null;
        boolean viewModelIsOtherIndustryGet = false;
        ObservableField<String> viewModelOtherIndustry = null;
        String viewModelOtherIndustryGet = null;
        ObservableField<String> viewModelCompanyName = null;
        String viewModelCompanyNameGet = null;
        ObservableField<String> viewModelFullAddress = null;
        String viewModelFullAddressGet = null;
        ObservableField<String> viewModelDetailAddress = null;
        String viewModelDetailAddressGet = null;
        ObservableField<String> viewModelCompanyPhone = null;
        String viewModelCompanyPhoneGet = null;
        ObservableField<String> viewModelDepartment = null;
        String viewModelDepartmentGet = null;
        ObservableField<String> viewModelPosition = null;
        String viewModelPositionGet = null;
        ObservableBoolean viewModelIsOtherPosition = null;
        boolean viewModelIsOtherPositionGet = false;
        ObservableField<String> viewModelOtherPosition = null;
        String viewModelOtherPositionGet = null;
        OnClickListenerImpl viewModelOnSelectIndustry = null;
        OnClickListenerImpl1 viewModelOnSelectAddress = null;
        OnClickListenerImpl2 viewModelOnSelectJob = null;
        OnClickListenerImpl3 viewModelOnSubmit = null;

        // Each mask is the field's own bit plus 0x800 and 0x1000. For example, 0x1801 re-reads
        // industry when industry changes, when the model is swapped or on a full invalidate, and
        // skips it otherwise.
        if ((dirtyFlags & 0x1801L) != 0) {
            if (viewModel != null) {
                // read viewModel.industry
                viewModelIndustry = viewModel.industry;
            }
            // With no model this passes null, which unhooks slot 0 from the old model's field so
            // that its changes stop marking this binding. The text then receives null.
            updateRegistration(0, viewModelIndustry);
            if (viewModelIndustry != null) {
                viewModelIndustryGet = viewModelIndustry.get();
            }
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            if (viewModel != null) {
                // read viewModel.isOtherIndustry
                viewModelIsOtherIndustry = viewModel.isOtherIndustry;
            }
            // When there is no model or no flag, the local stays false, so false is what reaches
            // the visibility call below.
            updateRegistration(1, viewModelIsOtherIndustry);
            if (viewModelIsOtherIndustry != null) {
                viewModelIsOtherIndustryGet = viewModelIsOtherIndustry.get();
            }
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            if (viewModel != null) {
                // read viewModel.otherIndustry
                viewModelOtherIndustry = viewModel.otherIndustry;
            }
            updateRegistration(2, viewModelOtherIndustry);
            if (viewModelOtherIndustry != null) {
                viewModelOtherIndustryGet = viewModelOtherIndustry.get();
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            if (viewModel != null) {
                // read viewModel.companyName
                viewModelCompanyName = viewModel.companyName;
            }
            updateRegistration(3, viewModelCompanyName);
            if (viewModelCompanyName != null) {
                viewModelCompanyNameGet = viewModelCompanyName.get();
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            if (viewModel != null) {
                // read viewModel.fullAddress
                viewModelFullAddress = viewModel.fullAddress;
            }
            updateRegistration(4, viewModelFullAddress);
            if (viewModelFullAddress != null) {
                viewModelFullAddressGet = viewModelFullAddress.get();
            }
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            if (viewModel != null) {
                // read viewModel.detailAddress
                viewModelDetailAddress = viewModel.detailAddress;
            }
            updateRegistration(5, viewModelDetailAddress);
            if (viewModelDetailAddress != null) {
                viewModelDetailAddressGet = viewModelDetailAddress.get();
            }
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            if (viewModel != null) {
                // read viewModel.companyPhone
                viewModelCompanyPhone = viewModel.companyPhone;
            }
            updateRegistration(6, viewModelCompanyPhone);
            if (viewModelCompanyPhone != null) {
                viewModelCompanyPhoneGet = viewModelCompanyPhone.get();
            }
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            if (viewModel != null) {
                // read viewModel.department
                viewModelDepartment = viewModel.department;
            }
            updateRegistration(7, viewModelDepartment);
            if (viewModelDepartment != null) {
                viewModelDepartmentGet = viewModelDepartment.get();
            }
        }
        // Position owns bit 0x100, so 0x1900 is that bit plus the model and invalidate bits;
        // 0x1a00 and 0x1c00 below follow the same rule for slots 9 and 10.
        if ((dirtyFlags & 0x1900L) != 0) {
            if (viewModel != null) {
                // read viewModel.position
                viewModelPosition = viewModel.position;
            }
            updateRegistration(8, viewModelPosition);
            if (viewModelPosition != null) {
                viewModelPositionGet = viewModelPosition.get();
            }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            if (viewModel != null) {
                // read viewModel.isOtherPosition
                viewModelIsOtherPosition = viewModel.isOtherPosition;
            }
            updateRegistration(9, viewModelIsOtherPosition);
            if (viewModelIsOtherPosition != null) {
                viewModelIsOtherPositionGet = viewModelIsOtherPosition.get();
            }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            if (viewModel != null) {
                // read viewModel.otherPosition
                viewModelOtherPosition = viewModel.otherPosition;
            }
            updateRegistration(10, viewModelOtherPosition);
            if (viewModelOtherPosition != null) {
                viewModelOtherPositionGet = viewModelOtherPosition.get();
            }
        }
        // Listeners are built only when a model exists. Without one they stay null, and the calls
        // at the end detach all four clicks.
        if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
            // setValue returns the same reused object, now pointing at the new model.
            viewModelOnSelectIndustry = ((mViewModelOnSelectIndustry == null) ? (mViewModelOnSelectIndustry = new OnClickListenerImpl()) : mViewModelOnSelectIndustry).setValue(viewModel);
            viewModelOnSelectAddress = ((mViewModelOnSelectAddress == null) ? (mViewModelOnSelectAddress = new OnClickListenerImpl1()) : mViewModelOnSelectAddress).setValue(viewModel);
            viewModelOnSelectJob = ((mViewModelOnSelectJob == null) ? (mViewModelOnSelectJob = new OnClickListenerImpl2()) : mViewModelOnSelectJob).setValue(viewModel);
            viewModelOnSubmit = ((mViewModelOnSubmit == null) ? (mViewModelOnSubmit = new OnClickListenerImpl3()) : mViewModelOnSubmit).setValue(viewModel);
        }
        // Writes reuse the read masks. A local that was not re-read is still null, and writing it
        // would wrongly blank the view.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.industryText, viewModelIndustryGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The flag isOtherIndustry decides what XMLBinding.setVisible receives for the
            // free-text industry field.
            XMLBinding.setVisible(this.otherIndustryEdit, viewModelIsOtherIndustryGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.otherIndustryEdit, viewModelOtherIndustryGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameEdit, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelFullAddressGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.detailAddressEdit, viewModelDetailAddressGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.companyPhoneEdit, viewModelCompanyPhoneGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.departmentEdit, viewModelDepartmentGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.positionText, viewModelPositionGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Likewise, isOtherPosition drives the visibility call for the free-text position
            // field.
            XMLBinding.setVisible(this.otherPositionEdit, viewModelIsOtherPositionGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.otherPositionEdit, viewModelOtherPositionGet);
        }
        // Clicks are rebound only on a model swap or full invalidate, because the listeners depend
        // on nothing but the model.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.industryText.setOnClickListener(viewModelOnSelectIndustry);
            this.addressText.setOnClickListener(viewModelOnSelectAddress);
            this.positionText.setOnClickListener(viewModelOnSelectJob);
            this.submitButton.setOnClickListener(viewModelOnSubmit);
        }
        // Watchers are attached only on a full invalidate. Because the inverse listeners look up
        // mViewModel when they fire, swapping the model needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.otherIndustryEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, otherIndustryInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.companyNameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, companyNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.detailAddressEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, detailAddressInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.companyPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, companyPhoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.departmentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, departmentInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.otherPositionEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, otherPositionInverseListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LSCompanyAuthVM value;

        /**
         * Returns null for a null model so that the view gets no listener. The binding only calls
         * this with a non-null model, so value is never null when onClick runs.
         */
        public OnClickListenerImpl setValue(LSCompanyAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSelectIndustry(view);
        }
    }

    /**
     * Same reuse scheme as above, forwarding clicks to onSelectAddress.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LSCompanyAuthVM value;

        public OnClickListenerImpl1 setValue(LSCompanyAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSelectAddress(view);
        }
    }

    /**
     * Same reuse scheme, forwarding clicks to onSelectJob.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private LSCompanyAuthVM value;

        public OnClickListenerImpl2 setValue(LSCompanyAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSelectJob(view);
        }
    }

    /**
     * Same reuse scheme, forwarding clicks to onSubmit.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private LSCompanyAuthVM value;

        public OnClickListenerImpl3 setValue(LSCompanyAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSubmit(view);
        }
    }

    @NonNull
    public static IncludeCompanyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root supplies layout params and receives the view
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCompanyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeCompanyAuthBinding>inflate(inflater, R.layout.include_company_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCompanyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then binds directly
        // and skips DataBindingUtil's inflate.
        return bind(inflater.inflate(R.layout.include_company_auth, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeCompanyAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCompanyAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view inflated from another layout fails
        // here instead of having the wrong children mapped.
        if (!"layout/include_company_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCompanyAuthBinding(bindingComponent, view);
    }
}
