/*
 * Binds a card-binding form (a title, a bank-name label, three text inputs, an auth-code view, an
 * agreement view, a tip text and a submit button) to an LSIdfBindCardVM and the observable fields
 * of its cardView. Observable changes, setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. The later executeBindings pass takes a snapshot of those bits, clears them,
 * and reads and writes only the values whose bits are set. Three inverse listeners send user edits
 * in the three inputs back into cardNumber, mobile and smsCode. The static inflate and bind
 * factories build instances and check that the root view carries this layout's tag.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.auth.vm.LSIdfBindCardVM;

public class IncludeLsIdfBindCardBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * collect, and the bindings array holds only the eleven tagged views read in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.framework.core.ui.EditTextWithDel firstEdit;
    @NonNull
    private final android.widget.LinearLayout titleLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView agreementText;
    @NonNull
    private final android.widget.LinearLayout clickLayout;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final com.framework.core.ui.EditTextWithDel secondEdit;
    @NonNull
    private final com.framework.core.ui.EditTextWithDel thirdEdit;
    @NonNull
    private final com.framework.core.ui.AgreementView agreementView;
    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton submitButton;
    /**
     * One of only two public view fields, so outside code can reach this view directly; its click
     * listener is still replaced on every view-model rebind.
     */
    @NonNull
    public final com.prilevex.xunmiao.widget.AuthCodeView authCodeView;
    // variables
    @Nullable
    private LSIdfBindCardVM viewModel;
    /**
     * Stored only: the setter neither marks a dirty bit nor requests a rebind, and executeBindings
     * never reads this field.
     */
    @Nullable
    private com.prilevex.xunmiao.constant.H5Url h5Url;
    // listeners
    private OnClickListenerImpl clickListenerC;
    /**
     * Each listener is created lazily on the first rebind with a view model and reused after that;
     * setValue swaps the view model it forwards to, so no new listener objects are made per
     * rebind.
     */
    private OnClickListenerImpl1 clickListenerB;
    private OnClickListenerImpl2 clickListenerA;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener firstEditBinding = new android.databinding.InverseBindingListener() {
        // Runs when the user edits the first input. It copies the text into
        // viewModel.cardView.cardNumber only if the view model, its cardView and the field are all
        // non-null, and silently drops the edit otherwise. The set notifies slot 8, which marks
        // bit 0x100 and rebinds; the setText adapter then sees the same text and skips the write,
        // so the edit does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardView.cardNumber.get()
            //         is viewModel.cardView.cardNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstEdit);
            // localize variables for thread safety
            // viewModel.cardView.cardNumber
            android.databinding.ObservableField<java.lang.String> viewModelCardViewCardNumber = null;
            // viewModel.cardView
            com.prilevex.xunmiao.auth.vm.LSIdfBindCardVM.BindCardView viewModelCardView = null;
            // viewModel
            LSIdfBindCardVM viewModel = IncludeLsIdfBindCardBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardView != null
            boolean viewModelCardViewJavaLangObjectNull = false;
            // viewModel.cardView.cardNumber != null
            boolean viewModelCardViewCardNumberJavaLangObjectNull = false;



            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it halfway through the null checks.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardView = viewModel.cardView;

                viewModelCardViewJavaLangObjectNull = (viewModelCardView) != (null);
                if (viewModelCardViewJavaLangObjectNull) {


                    viewModelCardViewCardNumber = viewModelCardView.cardNumber;

                    viewModelCardViewCardNumberJavaLangObjectNull = (viewModelCardViewCardNumber) != (null);
                    if (viewModelCardViewCardNumberJavaLangObjectNull) {




                        // ObservableField.set notifies with field id 0, which is the only id the
                        // mark methods accept.
                        viewModelCardViewCardNumber.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener secondEditBinding = new android.databinding.InverseBindingListener() {
        // Same null-guarded write-back as the first input, but from the second input into
        // cardView.mobile; the resulting notification arrives on slot 5 and sets bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardView.mobile.get()
            //         is viewModel.cardView.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(secondEdit);
            // localize variables for thread safety
            // viewModel.cardView.mobile != null
            boolean viewModelCardViewMobileJavaLangObjectNull = false;
            // viewModel.cardView
            com.prilevex.xunmiao.auth.vm.LSIdfBindCardVM.BindCardView viewModelCardView = null;
            // viewModel.cardView.mobile
            android.databinding.ObservableField<java.lang.String> viewModelCardViewMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LSIdfBindCardVM viewModel = IncludeLsIdfBindCardBinding.this.viewModel;
            // viewModel.cardView != null
            boolean viewModelCardViewJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardView = viewModel.cardView;

                viewModelCardViewJavaLangObjectNull = (viewModelCardView) != (null);
                if (viewModelCardViewJavaLangObjectNull) {


                    viewModelCardViewMobile = viewModelCardView.mobile;

                    viewModelCardViewMobileJavaLangObjectNull = (viewModelCardViewMobile) != (null);
                    if (viewModelCardViewMobileJavaLangObjectNull) {




                        viewModelCardViewMobile.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener thirdEditBinding = new android.databinding.InverseBindingListener() {
        // Same null-guarded write-back, from the third input into cardView.smsCode; the
        // notification arrives on slot 6 and sets bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardView.smsCode.get()
            //         is viewModel.cardView.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(thirdEdit);
            // localize variables for thread safety
            // viewModel.cardView != null
            boolean viewModelCardViewJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardView.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelCardViewSmsCode = null;
            // viewModel
            LSIdfBindCardVM viewModel = IncludeLsIdfBindCardBinding.this.viewModel;
            // viewModel.cardView.smsCode != null
            boolean viewModelCardViewSmsCodeJavaLangObjectNull = false;
            // viewModel.cardView
            com.prilevex.xunmiao.auth.vm.LSIdfBindCardVM.BindCardView viewModelCardView = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardView = viewModel.cardView;

                viewModelCardViewJavaLangObjectNull = (viewModelCardView) != (null);
                if (viewModelCardViewJavaLangObjectNull) {


                    viewModelCardViewSmsCode = viewModelCardView.smsCode;

                    viewModelCardViewSmsCodeJavaLangObjectNull = (viewModelCardViewSmsCode) != (null);
                    if (viewModelCardViewSmsCodeJavaLangObjectNull) {




                        viewModelCardViewSmsCode.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // bits 0-10: observed cardView fields in registration order, bit 12: viewModel, bit 13: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeLsIdfBindCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven observable slots are reserved here, one for each localFieldId from 0 to 10
        // handled in onFieldChange.
        super(bindingComponent, root, 11);
        // The returned array is indexed by each view's binding position from 0 to 10, and the
        // casts below depend on the layout keeping those positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.firstEdit = (com.framework.core.ui.EditTextWithDel) bindings[4];
        // Each view's binding tag is cleared once it has been captured in a field.
        this.firstEdit.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[10];
        this.agreementText.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[2];
        this.clickLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        this.secondEdit = (com.framework.core.ui.EditTextWithDel) bindings[5];
        this.secondEdit.setTag(null);
        this.thirdEdit = (com.framework.core.ui.EditTextWithDel) bindings[6];
        this.thirdEdit.setTag(null);
        this.agreementView = (com.framework.core.ui.AgreementView) bindings[8];
        this.agreementView.setTag(null);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[9];
        this.submitButton.setTag(null);
        this.authCodeView = (com.prilevex.xunmiao.widget.AuthCodeView) bindings[7];
        this.authCodeView.setTag(null);
        // The root view is tagged with this binding, which is how the library finds the existing
        // binding for the view later.
        setRootTag(root);
        // This schedules the first executeBindings with only the initial-bind bit set, which is
        // enough because every apply block also tests bit 0x2000.
        invalidateAll();
    }

    /**
     * Forces a full rebind. The text watchers and the agreement URL attach only under bit 0x2000,
     * so they run again only after this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them: a pending field bit is dropped,
                // but bit 0x2000 already makes every block run.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set; executeBindings clears them all at once, so
     * this becomes false as soon as a pass starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used by the library: id 6 routes to setH5Url and id 16 routes to
     * setViewModel. Any other id leaves the binding unchanged and returns false so the caller can
     * tell the variable is not declared here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setH5Url((com.prilevex.xunmiao.constant.H5Url) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.auth.vm.LSIdfBindCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setH5Url(@Nullable com.prilevex.xunmiao.constant.H5Url H5Url) {
        this.h5Url = H5Url;
    }
    @Nullable
    public com.prilevex.xunmiao.constant.H5Url getH5Url() {
        return h5Url;
    }
    /**
     * Swapping the view model sets bit 0x1000. Every block in executeBindings tests that bit, so
     * the next pass rereads all eleven cardView fields and moves each observer registration to the
     * new objects.
     */
    public void setViewModel(@Nullable LSIdfBindCardVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Id 16 matches the viewModel id in setVariable, so observers of this binding learn that
        // the variable changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LSIdfBindCardVM getViewModel() {
        return viewModel;
    }

    /**
     * Called by the library when a registered observable notifies. The localFieldId is the slot
     * number given to updateRegistration in executeBindings, and each case casts the object to the
     * type registered in that slot. Returning true means a bit was set and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markHintDirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markEditsDirty((android.databinding.ObservableField<java.util.LinkedList<android.widget.EditText>>) object, fieldId);
            case 2 :
                return markEnabledDirty((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return markWatcherDirty((android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.MobileWatcher>) object, fieldId);
            case 4 :
                return markTitleDirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return markCodeDirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return markAgreeDirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return markVisibleDirty((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return markTextDirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return markSpanDirty((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 10 :
                return markFormatDirty((android.databinding.ObservableField<com.framework.core.utils.EditTextFormat.EditTextFormatWatcher>) object, fieldId);
        }
        // An unknown slot marks nothing, so no rebind is requested.
        return false;
    }

    /**
     * Slot 0 holds cardView.bankNameText; only a whole-object notification (field id 0) counts and
     * sets bit 0x1.
     */
    private boolean markHintDirty(android.databinding.ObservableField<java.lang.String> ViewModelCardViewBankNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds cardView.editTexts and sets bit 0x2, which feeds the combined format-watcher
     * block together with bit 0x400.
     */
    private boolean markEditsDirty(android.databinding.ObservableField<java.util.LinkedList<android.widget.EditText>> ViewModelCardViewEditTexts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds cardView.configEnabled and sets bit 0x4, which drives the agreement view's
     * state.
     */
    private boolean markEnabledDirty(android.databinding.ObservableBoolean ViewModelCardViewConfigEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds cardView.mobileWatcher and sets bit 0x8, which re-attaches the phone watcher on
     * the second input.
     */
    private boolean markWatcherDirty(android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.MobileWatcher> ViewModelCardViewMobileWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds cardView.userName and sets bit 0x10, which updates titleText.
     */
    private boolean markTitleDirty(android.databinding.ObservableField<java.lang.String> ViewModelCardViewUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds cardView.mobile and sets bit 0x20, which rewrites the second input.
     */
    private boolean markCodeDirty(android.databinding.ObservableField<java.lang.String> ViewModelCardViewMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds cardView.smsCode and sets bit 0x40, which rewrites the third input.
     */
    private boolean markAgreeDirty(android.databinding.ObservableField<java.lang.String> ViewModelCardViewSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds cardView.hasTips and sets bit 0x80, which toggles the agreementText visibility.
     */
    private boolean markVisibleDirty(android.databinding.ObservableBoolean ViewModelCardViewHasTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds cardView.cardNumber and sets bit 0x100, which rewrites the first input.
     */
    private boolean markTextDirty(android.databinding.ObservableField<java.lang.String> ViewModelCardViewCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds cardView.tipText and sets bit 0x200, which sets the text of agreementText.
     */
    private boolean markSpanDirty(android.databinding.ObservableField<android.text.SpannableString> ViewModelCardViewTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds cardView.textWatcher and sets bit 0x400, which shares the format-watcher block
     * with slot 1.
     */
    private boolean markFormatDirty(android.databinding.ObservableField<com.framework.core.utils.EditTextFormat.EditTextFormatWatcher> ViewModelCardViewTextWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads the values from the view model for each dirty bit group,
     * then writes them to the views. For example, if only cardNumber changed, dirtyFlags is 0x100,
     * so only the 0x3100 read block and the 0x3100 write block run, and firstEdit alone gets new
     * text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a field change that arrives during
        // this pass sets a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardViewBankNameTextGet = null;
        com.prilevex.xunmiao.auth.vm.LSIdfBindCardVM.BindCardView viewModelCardView = null;
        java.util.LinkedList<android.widget.EditText> viewModelCardViewEditTextsGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCardViewBankNameText = null;
        // All values start as null or false, so a missing view model or cardView writes nulls to
        // the views and clears the click listeners.
        com.prilevex.xunmiao.auth.vm.LSIdfBindCardVM viewModel = this.viewModel;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher viewModelCardViewTextWatcherGet = null;
        android.databinding.ObservableField<com.framework.core.utils.EditTextFormat.EditTextFormatWatcher> viewModelCardViewTextWatcher = null;
        com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.MobileWatcher viewModelCardViewMobileWatcherGet = null;
        boolean viewModelCardViewConfigEnabledGet = false;
        java.lang.String viewModelCardViewSmsCodeGet = null;
        java.lang.String viewModelCardViewMobileGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCardViewUserName = null;
        android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.MobileWatcher> viewModelCardViewMobileWatcher = null;
        android.databinding.ObservableField<java.lang.String> viewModelCardViewSmsCode = null;
        java.lang.String viewModelCardViewUserNameGet = null;
        android.databinding.ObservableBoolean viewModelCardViewHasTips = null;
        android.databinding.ObservableField<java.lang.String> viewModelCardViewMobile = null;
        boolean viewModelCardViewHasTipsGet = false;
        java.lang.String viewModelCardViewCardNumberGet = null;
        android.databinding.ObservableBoolean viewModelCardViewConfigEnabled = null;
        android.databinding.ObservableField<java.util.LinkedList<android.widget.EditText>> viewModelCardViewEditTexts = null;
        android.text.SpannableString viewModelCardViewTipTextGet = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelCardViewTipText = null;
        android.databinding.ObservableField<java.lang.String> viewModelCardViewCardNumber = null;
        // !viewModel.cardView.configEnabled.get(), true when configEnabled is missing
        boolean viewModelCardViewConfigDisabled = false;
        OnClickListenerImpl viewModelOnVerifySmsCodeView = null;
        OnClickListenerImpl1 viewModelOnBindCardView = null;
        OnClickListenerImpl2 viewModelOnSelectBankCardView = null;

        // The mask 0x37ff covers field bits 0 to 10 plus bits 12 and 13; bit 11 is never set.
        if (((dirtyFlags & 0x37ffL) != 0)) {

            // The listeners are rebuilt only for a new view model or a full rebind. With a null
            // view model they stay null, so the three setOnClickListener calls below remove any
            // old listeners.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                viewModelOnVerifySmsCodeView = (((clickListenerC == null) ? (clickListenerC = new OnClickListenerImpl()) : clickListenerC).setValue(viewModel));
                viewModelOnBindCardView = (((clickListenerB == null) ? (clickListenerB = new OnClickListenerImpl1()) : clickListenerB).setValue(viewModel));
                viewModelOnSelectBankCardView = (((clickListenerA == null) ? (clickListenerA = new OnClickListenerImpl2()) : clickListenerA).setValue(viewModel));
            }
            // cardView is read on every pass that gets this far, even one caused by a single field
            // bit.
            if (viewModel != null) {
                viewModelCardView = viewModel.cardView;
            }

            // Each read block tests its own field bit plus 0x3000, so a view-model swap or a full
            // rebind rereads every field.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModelCardView != null) {
                    viewModelCardViewBankNameText = viewModelCardView.bankNameText;
                }
                // This runs even when the field is null: updateRegistration moves slot 0's
                // observer to the new object or drops it, so a stale cardView can no longer notify
                // this binding.
                updateRegistration(0, viewModelCardViewBankNameText);
                if (viewModelCardViewBankNameText != null) {
                    viewModelCardViewBankNameTextGet = viewModelCardViewBankNameText.get();
                }
            }
            // editTexts and textWatcher are read together because setFormatWatcher needs both, so
            // a change to either one reapplies both to all three inputs.
            if ((dirtyFlags & 0x3402L) != 0) {
                if (viewModelCardView != null) {
                    viewModelCardViewEditTexts = viewModelCardView.editTexts;
                    viewModelCardViewTextWatcher = viewModelCardView.textWatcher;
                }
                updateRegistration(1, viewModelCardViewEditTexts);
                updateRegistration(10, viewModelCardViewTextWatcher);
                if (viewModelCardViewEditTexts != null) {
                    viewModelCardViewEditTextsGet = viewModelCardViewEditTexts.get();
                }
                if (viewModelCardViewTextWatcher != null) {
                    viewModelCardViewTextWatcherGet = viewModelCardViewTextWatcher.get();
                }
            }
            // When cardView or configEnabled is null, the enabled value stays false, so the
            // agreement state is set with the disabled flag set to true.
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModelCardView != null) {
                    viewModelCardViewConfigEnabled = viewModelCardView.configEnabled;
                }
                updateRegistration(2, viewModelCardViewConfigEnabled);
                if (viewModelCardViewConfigEnabled != null) {
                    viewModelCardViewConfigEnabledGet = viewModelCardViewConfigEnabled.get();
                }
                viewModelCardViewConfigDisabled = !(viewModelCardViewConfigEnabledGet);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModelCardView != null) {
                    viewModelCardViewMobileWatcher = viewModelCardView.mobileWatcher;
                }
                updateRegistration(3, viewModelCardViewMobileWatcher);
                if (viewModelCardViewMobileWatcher != null) {
                    viewModelCardViewMobileWatcherGet = viewModelCardViewMobileWatcher.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModelCardView != null) {
                    viewModelCardViewUserName = viewModelCardView.userName;
                }
                updateRegistration(4, viewModelCardViewUserName);
                if (viewModelCardViewUserName != null) {
                    viewModelCardViewUserNameGet = viewModelCardViewUserName.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModelCardView != null) {
                    viewModelCardViewMobile = viewModelCardView.mobile;
                }
                updateRegistration(5, viewModelCardViewMobile);
                if (viewModelCardViewMobile != null) {
                    viewModelCardViewMobileGet = viewModelCardViewMobile.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModelCardView != null) {
                    viewModelCardViewSmsCode = viewModelCardView.smsCode;
                }
                updateRegistration(6, viewModelCardViewSmsCode);
                if (viewModelCardViewSmsCode != null) {
                    viewModelCardViewSmsCodeGet = viewModelCardViewSmsCode.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModelCardView != null) {
                    viewModelCardViewHasTips = viewModelCardView.hasTips;
                }
                updateRegistration(7, viewModelCardViewHasTips);
                if (viewModelCardViewHasTips != null) {
                    viewModelCardViewHasTipsGet = viewModelCardViewHasTips.get();
                }
            }
            // The value read here is written back to firstEdit below; when the user's own edit set
            // it, the unchanged text is skipped.
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModelCardView != null) {
                    viewModelCardViewCardNumber = viewModelCardView.cardNumber;
                }
                updateRegistration(8, viewModelCardViewCardNumber);
                if (viewModelCardViewCardNumber != null) {
                    viewModelCardViewCardNumberGet = viewModelCardViewCardNumber.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModelCardView != null) {
                    viewModelCardViewTipText = viewModelCardView.tipText;
                }
                updateRegistration(9, viewModelCardViewTipText);
                if (viewModelCardViewTipText != null) {
                    viewModelCardViewTipTextGet = viewModelCardViewTipText.get();
                }
            }
        }
        // The write phase mirrors the read masks, so each view is touched only when its value
        // group was refreshed above.
        if ((dirtyFlags & 0x3200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, viewModelCardViewTipTextGet);
        }
        // Three different view-model methods are wired here: clickLayout calls onSelectBankCard,
        // submitButton calls onVerifySmsCode and authCodeView calls onBindCard.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.clickLayout.setOnClickListener(viewModelOnSelectBankCardView);
            this.submitButton.setOnClickListener(viewModelOnVerifySmsCodeView);
            this.authCodeView.setOnClickListener(viewModelOnBindCardView);
        }
        // firstEdit gets its text before the initial-bind block attaches its inverse watcher.
        if ((dirtyFlags & 0x3100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, viewModelCardViewCardNumberGet);
        }
        // Set only by invalidateAll, so this block runs on the first bind and on any later full
        // rebind, but not after setViewModel alone.
        if ((dirtyFlags & 0x2000L) != 0) {
            // The constant 23 is passed as is to the app's bank-card watcher adapter.
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindBankCardWatcher(this.firstEdit, 23);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditBinding);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditBinding);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdEditBinding);
            // This uses the static H5Url.SERVICE_PROTOCOL_URL, not the h5Url variable. Calling
            // setH5Url therefore does not change what the agreement view shows.
            com.framework.core.ui.AgreementView.setContentUrl(this.agreementView, com.prilevex.xunmiao.constant.H5Url.SERVICE_PROTOCOL_URL);
        }
        // The same watcher and EditText list go to all three inputs, so they share one formatting
        // setup.
        if ((dirtyFlags & 0x3402L) != 0) {
            com.framework.core.XMLBinding.setFormatWatcher(this.firstEdit, viewModelCardViewTextWatcherGet, viewModelCardViewEditTextsGet);
            com.framework.core.XMLBinding.setFormatWatcher(this.secondEdit, viewModelCardViewTextWatcherGet, viewModelCardViewEditTextsGet);
            com.framework.core.XMLBinding.setFormatWatcher(this.thirdEdit, viewModelCardViewTextWatcherGet, viewModelCardViewEditTextsGet);
        }
        // The disabled flag passed here is the negation of configEnabled, which was computed in
        // the 0x3004 read block.
        if ((dirtyFlags & 0x3004L) != 0) {
            com.framework.core.XMLBinding.setAgreementState(this.agreementView, viewModelCardViewConfigDisabled);
        }
        // Visibility follows hasTips, which is false when cardView or hasTips is missing.
        if ((dirtyFlags & 0x3080L) != 0) {
            com.framework.core.XMLBinding.setVisible(this.agreementText, viewModelCardViewHasTipsGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelCardViewBankNameTextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCardViewUserNameGet);
        }
        // The SMS code and mobile texts are written on their own bits, so an edit in one input
        // never rewrites the other.
        if ((dirtyFlags & 0x3040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEdit, viewModelCardViewSmsCodeGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, viewModelCardViewMobileGet);
        }
        // Attached whenever mobileWatcher changes, including to null, with the value passed as
        // read.
        if ((dirtyFlags & 0x3008L) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindMobilePhoneWatcher(this.secondEdit, viewModelCardViewMobileWatcherGet);
        }
    }
    /**
     * Inflates without a parent and with the default binding component.
     */
    @NonNull
    public static IncludeLsIdfBindCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsIdfBindCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated unattached and then passed to bind, which checks its root tag.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.include_ls_idf_bind_card, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLsIdfBindCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsIdfBindCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id, so the cast holds as long as the
        // layout is this binding's own.
        return (IncludeLsIdfBindCardBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.include_ls_idf_bind_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeLsIdfBindCardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsIdfBindCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts, and a null tag also fails, so bind
        // throws rather than casting views at the wrong positions.
        if (!"layout/include_ls_idf_bind_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLsIdfBindCardBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the view model's onSelectBankCard; the instance is reused across rebinds
     * and only its target changes.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private LSIdfBindCardVM value;

        public OnClickListenerImpl2 setValue(LSIdfBindCardVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller's chained expression yields no
            // listener instead of one whose target is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The stored view model is used as is; it is the one last passed to setValue.
            this.value.onSelectBankCard(arg0);
        }
    }

    /**
     * Forwards clicks to the view model's onBindCard and, like its siblings, returns null from
     * setValue when given no view model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LSIdfBindCardVM value;

        public OnClickListenerImpl1 setValue(LSIdfBindCardVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onBindCard(arg0);
        }
    }

    /**
     * Forwards clicks to the view model's onVerifySmsCode; executeBindings installs it on
     * submitButton.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LSIdfBindCardVM value;

        public OnClickListenerImpl setValue(LSIdfBindCardVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onVerifySmsCode(arg0);
        }
    }
}
