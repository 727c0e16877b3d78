/*
 * Connects the phone-auth layout's views to an LSAuthCompanyVM. Setting the view model, or a
 * change in its phoneNumber, sets dirty bits and requests a rebind; executeBindings later copies
 * the number into phoneEdit and attaches the submit handler. Text typed into phoneEdit flows back
 * through phoneEditListener into phoneNumber. Every access to dirtyFlags is synchronized on this
 * binding.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.R;

/**
 * Binds the phone-operator auth layout to an LSAuthCompanyVM: the phone field two-way (bit 0x1),
 * the view model (0x2), 0x4 marks a full rebind.
 */
public class ActivityLsAuthCompanyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.framework.core.ui.EditTextWithDel phoneEdit;
    @NonNull
    public final com.framework.core.ui.NoDoubleClickButton submitButton;

    @Nullable
    private com.prilevex.xunmiao.auth.vm.LSAuthCompanyVM viewModel;

    private OnClickListenerImpl submitClickListener;
    // Two-way half of phoneEdit: writes the typed number back into viewModel.phoneNumber
    private android.databinding.InverseBindingListener phoneEditListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.prilevex.xunmiao.auth.vm.LSAuthCompanyVM viewModel = ActivityLsAuthCompanyBinding.this.viewModel;
            // With no view model set, the typed text is dropped rather than stored.
            if (viewModel != null) {
                viewModel.phoneNumber.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit));
            }
        }
    };

    // dirty flag
    private long dirtyFlags = -1L;

    public ActivityLsAuthCompanyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 reserves one observable slot, which is used as local field 0 for
        // phoneNumber.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (com.framework.core.ui.EditTextWithDel) bindings[1];
        this.phoneEdit.setTag(null);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with the full-rebind bit.
            // executeBindings treats 0x4 as covering the text, watcher and click branches.
            dirtyFlags = 0x4L;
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
        // 16 is the only variable id this binding accepts, and any other id returns false.
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.auth.vm.LSAuthCompanyVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.prilevex.xunmiao.auth.vm.LSAuthCompanyVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.prilevex.xunmiao.auth.vm.LSAuthCompanyVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of field 0 from the observable in slot 0 (phoneNumber) is handled. It sets
        // bit 0x1, so the next pass refreshes the text but skips the watcher and click setup.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prilevex.xunmiao.auth.vm.LSAuthCompanyVM viewModel = this.viewModel;
        java.lang.String viewModelPhoneNumberGet = null;
        OnClickListenerImpl viewModelSubmitPhoneAuthAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            if (viewModel != null) {
                viewModelPhoneNumber = viewModel.phoneNumber;
            }
            // Registers slot 0 on the current model's phoneNumber, which is how its later changes
            // reach onFieldChange.
            updateRegistration(0, viewModelPhoneNumber);
            if (viewModelPhoneNumber != null) {
                viewModelPhoneNumberGet = viewModelPhoneNumber.get();
            }
            // The click target changes only with the model or a full rebind, so a text-only change
            // (0x1) skips this. With a null model the listener stays null, and the button's
            // listener is then cleared.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (submitClickListener == null) {
                    submitClickListener = new OnClickListenerImpl();
                }
                viewModelSubmitPhoneAuthAndroidViewViewOnClickListener = submitClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher that feeds phoneEditListener is installed only when bit 0x4 is set, not
            // on every text change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(viewModelSubmitPhoneAuthAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.auth.vm.LSAuthCompanyVM value;
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.auth.vm.LSAuthCompanyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is reached only after setValue received a non-null model, because a null model
            // makes setValue return null and no listener is set on the button.
            this.value.submitPhoneAuth(arg0);
        }
    }
    @NonNull
    public static ActivityLsAuthCompanyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's binding tag, throwing instead of binding
        // the wrong layout.
        if (!"layout/activity_ls_auth_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsAuthCompanyBinding(bindingComponent, view);
    }
}
