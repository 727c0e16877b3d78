/*
 * Connects the forgot-password screen's eight views to a ForgetPasswordVM. executeBindings reads
 * two ObservableBoolean focus flags, two observable focus listeners, the observable phone text, an
 * edit-text list, a text watcher and two click handlers. It applies them to the inputs, label,
 * clear icon, divider, button and title. Seven dirty bits are the shared state: 0x1
 * passwordFocused, 0x2 codeFocused, 0x4 codeFocusListener, 0x8 phoneText, 0x10
 * passwordFocusListener, 0x20 a new view model and 0x40 a full refresh. Setters and change
 * callbacks OR bits in under the object lock, and executeBindings takes and clears them,
 * refreshing only the views whose mask overlaps.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.xunmiao.R;
import com.framework.core.XMLBinding;

public class ActivityLsForgetPasswordBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is reached through a binding tag, so neither an include table nor an id
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText accountInput;
    @NonNull
    public final android.widget.TextView accountLabel;
    @NonNull
    public final com.framework.core.ui.EditTextWithEye passwordInput;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View clearIcon;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton submitButton;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private com.prilevex.xunmiao.user.vm.ForgetPasswordVM mVm;
    /**
     * Created lazily in executeBindings and reused; setValue re-points each at the current view
     * model.
     */
    private OnClickListenerImpl mClickListener;
    private OnClickListenerImpl1 mClickListener1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Watches five observables (slots 0 to 4 in onFieldChange) and maps eight views whose indexes
     * 0 to 7 match the casts below. Each view's tag is cleared once found, and invalidateAll sets
     * only the full-refresh bit, so the first pass binds everything.
     */
    public ActivityLsForgetPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.accountInput = (android.widget.EditText) bindings[2];
        this.accountInput.setTag(null);
        this.accountLabel = (android.widget.TextView) bindings[1];
        this.accountLabel.setTag(null);
        this.passwordInput = (com.framework.core.ui.EditTextWithEye) bindings[5];
        this.passwordInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (android.view.View) bindings[4];
        this.clearIcon.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[7];
        this.submitButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask used by executeBindings (0x61, 0x62, 0x64, 0x60,
                // 0x68, 0x70), so every view is rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; other ids return false.
        if (16 == variableId) {
            setVm((com.prilevex.xunmiao.user.vm.ForgetPasswordVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of all six masks, so swapping the view model rereads each field and moves
     * all five registrations to the new observables. With null, click and focus listeners become
     * null, the clear icon and divider get false, and the label text is null.
     */
    public void setVm(@Nullable com.prilevex.xunmiao.user.vm.ForgetPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.user.vm.ForgetPasswordVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 passwordFocused, 1 codeFocused, 2
        // codeFocusListener, 3 phoneText, 4 passwordFocusListener. Each handler sets the single
        // bit for its slot.
        switch (localFieldId) {
            case 0 :
                return onClearVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onDividerEnabledChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onAccountFocusChanged((android.databinding.ObservableField<android.view.View.OnFocusChangeListener>) object, fieldId);
            case 3 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPasswordFocusChanged((android.databinding.ObservableField<android.view.View.OnFocusChangeListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, passwordFocused: bit 0x1 reaches only the clear icon's visibility, through mask
     * 0x61.
     */
    private boolean onClearVisibleChanged(android.databinding.ObservableBoolean ClearVisible, int fieldId) {
        // fieldId 0 is a change of the whole value; other ids are ignored and return false, so no
        // rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, codeFocused: bit 0x2 reaches only the divider's visibility, through mask 0x62.
     */
    private boolean onDividerEnabledChanged(android.databinding.ObservableBoolean DividerEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, codeFocusListener: bit 0x4 reaches only the focus listener on passwordInput, through
     * mask 0x64.
     */
    private boolean onAccountFocusChanged(android.databinding.ObservableField<android.view.View.OnFocusChangeListener> AccountFocus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, phoneText: bit 0x8 reaches only accountLabel's text, through mask 0x68.
     */
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, passwordFocusListener: bit 0x10 reaches only the focus listener on accountInput,
     * through mask 0x70.
     */
    private boolean onPasswordFocusChanged(android.databinding.ObservableField<android.view.View.OnFocusChangeListener> PasswordFocus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl vmOnResetClick = null;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher vmTextWatcher = null;
        boolean vmPasswordFocusedGet = false;
        boolean vmCodeFocusedGet = false;
        OnClickListenerImpl1 vmOnSendCodeClick = null;
        android.view.View.OnFocusChangeListener vmCodeFocusListenerGet = null;
        android.view.View.OnFocusChangeListener vmPasswordFocusListenerGet1 = null;
        com.prilevex.xunmiao.user.vm.ForgetPasswordVM vm = mVm;
        java.util.LinkedList<android.widget.EditText> vmEditTexts = null;
        android.databinding.ObservableBoolean vmPasswordFocused = null;
        java.lang.String vmAccountTextGet = null;
        android.databinding.ObservableField<java.lang.String> vmAccountText1 = null;
        android.databinding.ObservableBoolean vmCodeFocused = null;
        android.databinding.ObservableField<android.view.View.OnFocusChangeListener> vmPasswordFocus1 = null;
        android.databinding.ObservableField<android.view.View.OnFocusChangeListener> vmCodeFocusListener = null;

        // 0x7f is the union of all seven bits; when none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block reads one observable only when its own bit, the view-model bit or the
            // full-refresh bit is set. For example, a passwordFocused change leaves flags at 0x1:
            // 0x1 & 0x61 is nonzero, so the clear icon is updated, while 0x1 against 0x62, 0x64,
            // 0x60, 0x68 and 0x70 gives zero, so nothing else is touched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.passwordFocused
                        vmPasswordFocused = vm.passwordFocused;
                    }
                    // Re-registering slot 0 follows the current view model's observable, or drops
                    // the subscription when it is null, in which case the value read stays false.
                    updateRegistration(0, vmPasswordFocused);


                    if(vmPasswordFocused != null) {
                        // read vm.passwordFocused.get()
                        vmPasswordFocusedGet = vmPasswordFocused.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.codeFocused
                        vmCodeFocused = vm.codeFocused;
                    }
                    updateRegistration(1, vmCodeFocused);


                    if(vmCodeFocused != null) {
                        // read vm.codeFocused.get()
                        vmCodeFocusedGet = vmCodeFocused.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.codeFocusListener
                        vmCodeFocusListener = vm.codeFocusListener;
                    }
                    updateRegistration(2, vmCodeFocusListener);


                    if(vmCodeFocusListener != null) {
                        // read vm.codeFocusListener.get()
                        vmCodeFocusListenerGet = vmCodeFocusListener.get();
                    }
            }
            // These members are not observable, so they are reread only for a new view model or a
            // full refresh; no change callback can mark them dirty.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (vm != null) {
                        // read vm.editTexts
                        vmEditTexts = vm.editTexts;
                        // read vm.onResetClick(vm)
                        vmOnResetClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(vm));
                        // read vm.textWatcher
                        vmTextWatcher = vm.textWatcher;
                        // read vm.onSendCodeClick(vm)
                        vmOnSendCodeClick = (((mClickListener1 == null) ? (mClickListener1 = new OnClickListenerImpl1()) : mClickListener1).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.phoneText
                        vmAccountText1 = vm.phoneText;
                    }
                    updateRegistration(3, vmAccountText1);


                    if(vmAccountText1 != null) {
                        // read vm.phoneText.get()
                        vmAccountTextGet = vmAccountText1.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.passwordFocusListener
                        vmPasswordFocus1 = vm.passwordFocusListener;
                    }
                    updateRegistration(4, vmPasswordFocus1);


                    if(vmPasswordFocus1 != null) {
                        // read vm.passwordFocusListener.get()
                        vmPasswordFocusListenerGet1 = vmPasswordFocus1.get();
                    }
            }
        }
        // Writes go in this order: focus listeners, edit-text wiring and click handlers, label
        // text, then visibility. Each write uses the same mask as its read.
        if ((dirtyFlags & 0x70L) != 0) {

            // accountInput receives the listener held in passwordFocusListener.
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setFocusListener(this.accountInput, vmPasswordFocusListenerGet1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The TextWatcher, the edit-text list and both click handlers are all null when the
            // view model is null.
            XMLBinding.bindEditText(this.accountInput, vmTextWatcher, vmEditTexts);
            this.submitButton.setOnClickListener(vmOnResetClick);
            this.titleText.setOnClickListener(vmOnSendCodeClick);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the phone text, or null when the view model or its field is missing.
            XMLBinding.bindTextViewWithPhone(this.accountLabel, vmAccountTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // passwordInput receives the listener held in codeFocusListener.
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setFocusListener(this.passwordInput, vmCodeFocusListenerGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // clearIcon follows passwordFocused and divider follows codeFocused; each gets false
            // when its observable is absent.
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setVisible(this.clearIcon, vmPasswordFocusedGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setVisible(this.divider, vmCodeFocusedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.ForgetPasswordVM value;
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.user.vm.ForgetPasswordVM value) {
            this.value = value;
            // A null view model yields a null listener, which clears the view's click handler.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onResetClick; this listener is attached to submitButton.
            this.value.onResetClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.ForgetPasswordVM value;
        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.user.vm.ForgetPasswordVM value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSendCodeClick; this listener is attached to titleText.
            this.value.onSendCodeClick(arg0); 
        }
    }
    @NonNull
    public static ActivityLsForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns its binding, using the given
        // component.
        return (ActivityLsForgetPasswordBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_ls_forget_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_ls_forget_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsForgetPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root view carries this layout's tag; a null tag fails as well.
        if (!"layout/activity_ls_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsForgetPasswordBinding(bindingComponent, view);
    }
}
