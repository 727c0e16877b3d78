/*
 * Binds a verification-code screen to a PayPwdSecurityCodeVM. It wires the code input's format
 * watcher, the next and resend click handlers, the next button's enabled state and the phone hint
 * text. setViewModel and the model's two observables, submitEnabled and phoneTips, each set a bit
 * in dirtyFlags. executeBindings takes and clears those bits and updates only the views tied to
 * them. The phone icon is exposed through an id lookup but is never bound to data. Static inflate
 * and bind methods create instances after checking the root view's layout tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.vm.PayPwdSecurityCodeVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityLsPayPwdSecurityCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * includedViewIds is filled in the static block below, while includedLayouts stays null.
     */
    @Nullable
    private static final SparseIntArray includedViewIds;
    @NonNull
    public final EditTextWithDel codeInput;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NoDoubleClickButton nextButton;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView phoneText;
    /**
     * While this is null, executeBindings clears both click handlers, disables the next button and
     * sets the phone text to null.
     */
    @Nullable
    private PayPwdSecurityCodeVM viewModel;
    /**
     * There is one cached listener per click target. Each is created on the first bind with a
     * model and repointed at later models.
     */
    private OnClickListenerImpl buttonClickListener;
    private OnClickListenerImpl1 textClickListener;
    // 0x1: submit enabled, 0x2: phone tips, 0x4: view model, 0x8: invalidate all
    private long dirtyFlags;
    
    static {
        // R.id.iv_phone is mapped to slot 5 by its view id instead of a binding tag. That is why
        // the constructor reads bindings[5] but never clears its tag.
        includedLayouts = null;
        (includedViewIds = new SparseIntArray()).put(R.id.iv_phone, 5);
    }
    
    public ActivityLsPayPwdSecurityCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: 0 for submitEnabled and 1 for phoneTips.
        super(bindingComponent, root, 2);
        // The -1L is replaced with 8 by invalidateAll before the constructor returns.
        this.dirtyFlags = -1L;
        // Six slots: 0 to 4 come from the layout's binding tags and 5 from the id lookup above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, includedViewIds);
        (this.codeInput = (EditTextWithDel) bindings[3]).setTag(null);
        this.phoneIcon = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (NoDoubleClickButton) bindings[4];
        this.nextButton.setTag(null);
        this.sendCodeText = (TextView) bindings[2];
        this.sendCodeText.setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit and lies inside every mask executeBindings tests, so on
            // its own it forces a full refresh.
            this.dirtyFlags = 8L;
    
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return 0L != this.dirtyFlags;
    
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean valueSet = true;
        // Only variable id 16, the view model, is accepted. Any other id returns false.
        if (16 == variableId) {
            this.setViewModel((PayPwdSecurityCodeVM) variable);
        } else {
            valueSet = false;
        }
        return valueSet;
    }
    
    public void setViewModel(@Nullable final PayPwdSecurityCodeVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
    
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        // requestRebind schedules the rebind instead of running it here.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Nullable
    public PayPwdSecurityCodeVM getViewModel() {
        return this.viewModel;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId matches the slot given to updateRegistration. Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeEnabled((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onChangePhone((ObservableField<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeEnabled(final ObservableField<Boolean> Enabled, final int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Other property ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
    
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePhone(final ObservableField<String> Phone, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
    
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during the update set new
            // bits, and the next pass handles them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelPhoneTips = null;
        OnClickListenerImpl viewModelButtonClickListener = null;
        EditTextFormat.EditTextFormatWatcher viewModelTextWatcher = null;
        boolean viewModelSubmitEnabledJavaLangBooleanFalse = false;
        LinkedList<EditText> viewModelEditTexts = null;
        OnClickListenerImpl1 viewModelTextClickListener = null;
        ObservableField<Boolean> viewModelSubmitEnabledInit = null;
        ObservableField<String> viewModelPhoneTipsInit = null;
        PayPwdSecurityCodeVM viewModel = this.viewModel;
        // 0xF is every bit, so the model is read only when something is pending.
        if ((0xFL & dirtyFlags) != 0x0L) {
            // 0xC is the model bit plus invalidate-all. Unlike the other masks, this one also
            // needs a non-null model. With a null model, both listeners, the watcher and the
            // edit-text list stay null and are pushed to the views that way.
            if ((0xCL & dirtyFlags) != 0x0L && viewModel != null) {
                if (this.buttonClickListener == null) {
                    this.buttonClickListener = new OnClickListenerImpl();
                }
                viewModelButtonClickListener = this.buttonClickListener.setViewModel(viewModel);
                viewModelEditTexts = viewModel.editTexts;
                viewModelTextWatcher = viewModel.textWatcher;
                if (this.textClickListener == null) {
                    this.textClickListener = new OnClickListenerImpl1();
                }
                // The second listener is kept apart from the first because it belongs to the
                // resend text, not the next button.
                viewModelTextClickListener = this.textClickListener.setViewModel(viewModel);
            }
            if ((0xDL & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelSubmitEnabledInit = viewModel.submitEnabled;
                }
                // Registering even a null observable drops the registration on the previous
                // model's field when the model is swapped or cleared.
                this.updateRegistration(0, viewModelSubmitEnabledInit);
                // safeUnbox turns a null Boolean into false, so the next button is disabled when
                // there is no model, no field or no value. Example: setting submitEnabled to true
                // sets 0x1, which matches 0xF and 0xD but not 0xC or 0xE, so only setEnabled(true)
                // runs.
                viewModelSubmitEnabledJavaLangBooleanFalse = DynamicUtil.safeUnbox((viewModelSubmitEnabledInit != null) ? viewModelSubmitEnabledInit.get() : null);
            }
            if ((0xEL & dirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelPhoneTipsInit = viewModel.phoneTips;
                }
                this.updateRegistration(1, viewModelPhoneTipsInit);
                if (viewModelPhoneTipsInit != null) {
                    viewModelPhoneTips = viewModelPhoneTipsInit.get();
                }
            }
        }
        if ((0xCL & dirtyFlags) != 0x0L) {
            XMLBinding.bindFormatWatcher(this.codeInput, viewModelTextWatcher, viewModelEditTexts);
            this.nextButton.setOnClickListener(viewModelButtonClickListener);
            // When the model is null, both listeners are null, which removes the click handlers
            // from the next button and the resend text.
            this.sendCodeText.setOnClickListener(viewModelTextClickListener);
        }
        if ((0xDL & dirtyFlags) != 0x0L) {
            this.nextButton.setEnabled(viewModelSubmitEnabledJavaLangBooleanFalse);
        }
        if ((0xEL & dirtyFlags) != 0x0L) {
            // phoneTips is read as a plain String and is null when there is no model or field.
            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneTips);
        }
    }
    
    @NonNull
    public static ActivityLsPayPwdSecurityCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityLsPayPwdSecurityCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityLsPayPwdSecurityCodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ls_pay_pwd_security_code, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityLsPayPwdSecurityCodeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityLsPayPwdSecurityCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then calls bind, so the tag check runs on this path
        // too.
        return bind(inflater.inflate(R.layout.activity_ls_pay_pwd_security_code, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityLsPayPwdSecurityCodeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityLsPayPwdSecurityCodeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other tag, or none, throws
        // before a binding is constructed.
        if (!"layout/activity_ls_pay_pwd_security_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsPayPwdSecurityCodeBinding(bindingComponent, view);
    }
    
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PayPwdSecurityCodeVM viewModel;
        
        @Override
        public void onClick(final View arg0) {
            // The listener is attached only after a non-null model was stored, and nothing else
            // writes the field, so viewModel is not null here.
            this.viewModel.submitVerifyCode(arg0);
        }
        
        public OnClickListenerImpl setViewModel(final PayPwdSecurityCodeVM viewModel) {
            this.viewModel = viewModel;
            // A null result tells executeBindings to leave the button with no handler.
            return (viewModel == null) ? null : this;
        }
    }
    
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PayPwdSecurityCodeVM viewModel;
        
        @Override
        public void onClick(final View arg0) {
            // Bound to the resend text, which is attached under the same non-null model rule as
            // the next button's listener.
            this.viewModel.onResendClick(arg0);
        }
        
        public OnClickListenerImpl1 setViewModel(final PayPwdSecurityCodeVM viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
}
