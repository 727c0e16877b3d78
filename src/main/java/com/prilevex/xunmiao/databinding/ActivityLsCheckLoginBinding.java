/*
 * Connects the check-login screen's views to a CheckLoginVM. The constructor pulls six views out
 * of the inflated layout, and executeBindings pushes the view model's edit-text watcher, click
 * handlers, submit-enabled state and tip text onto them. A long of dirty bits is the shared state:
 * setVm, invalidateAll and two observable-change callbacks OR bits into it under the object lock.
 * executeBindings takes and clears those bits, then refreshes only the views whose bits were set.
 * Bit 0x1 tracks submitEnabled, 0x2 tracks phoneTips, 0x4 a new view model and 0x8 a full refresh.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.xunmiao.R;
import com.framework.core.XMLBinding;

public class ActivityLsCheckLoginBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a binding tag; iv_phone goes to slot 5 of the
        // bindings array, which is where the constructor reads phoneIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_phone, 5);
    }
    // views
    @NonNull
    public final com.framework.core.ui.EditTextWithDel phoneInput;
    @NonNull
    public final android.widget.ImageView phoneIcon;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton submitButton;
    @NonNull
    public final android.widget.TextView linkView;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private com.prilevex.xunmiao.user.vm.CheckLoginVM mVm;
    /**
     * Reused across bind passes: executeBindings creates each listener at most once and re-points
     * it at the current view model through setValue.
     */
    private OnClickListenerImpl mLoginListener;
    private OnClickListenerImpl1 mForgetListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Passes 2 as the number of observable slots it can watch (submitEnabled and phoneTips) and
     * asks mapBindings for a six-slot array whose indexes match the casts below. Tags on tagged
     * views are cleared after lookup, but phoneIcon comes from the id table and is left alone.
     * invalidateAll then replaces the initial all-ones flag value with 0x8 and schedules the first
     * bind.
     */
    public ActivityLsCheckLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.phoneInput = (com.framework.core.ui.EditTextWithDel) bindings[3];
        this.phoneInput.setTag(null);
        this.phoneIcon = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        this.linkView = (android.widget.TextView) bindings[2];
        this.linkView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the full-refresh bit; every mask in executeBindings (0xc, 0xd, 0xe) matches it,
        // so all views are rebound.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or change callback until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id returns false and the value is ignored.
        if (16 == variableId) {
            setVm((com.prilevex.xunmiao.user.vm.CheckLoginVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 matches masks 0xc, 0xd and 0xe, so the next pass rereads every view model field and
     * re-registers both observables. With a null view model the click listeners become null, the
     * button is disabled and the title text is null.
     */
    public void setVm(@Nullable com.prilevex.xunmiao.user.vm.CheckLoginVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.user.vm.CheckLoginVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // submitEnabled, 1 for phoneTips; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPhoneChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(android.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the whole ObservableField value; only that sets the bit and
            // returns true, which schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPhoneChanged(android.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher vmInputWatcher = null;
        boolean vmSubmitEnabledGet = false;
        com.prilevex.xunmiao.user.vm.CheckLoginVM vm = mVm;
        java.lang.String vmPhoneGet = null;
        java.util.LinkedList<android.widget.EditText> vmInputs = null;
        OnClickListenerImpl vmOnLoginClick = null;
        OnClickListenerImpl1 vmOnResendClick = null;
        android.databinding.ObservableField<java.lang.String> vmPhone = null;
        android.databinding.ObservableField<java.lang.Boolean> vmSubmitEnabled1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means new view model or full refresh, 0xd adds the submitEnabled bit and 0xe
            // adds the phoneTips bit. For example, if only submitEnabled fires, flags are 0x1: 0x1
            // & 0xd is nonzero, so the button's enabled state is recomputed, while 0x1 & 0xc and
            // 0x1 & 0xe are zero, so the listeners and the title stay untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.inputs
                    vmInputs = vm.inputs;
                    // read vm.onLoginClick(vm)
                    vmOnLoginClick = (((mLoginListener == null) ? (mLoginListener = new OnClickListenerImpl()) : mLoginListener).setValue(vm));
                    // read vm.inputWatcher
                    vmInputWatcher = vm.inputWatcher;
                    // read vm.onResendClick(vm)
                    vmOnResendClick = (((mForgetListener == null) ? (mForgetListener = new OnClickListenerImpl1()) : mForgetListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.submitEnabled
                    vmSubmitEnabled1 = vm.submitEnabled;
                }
                // Registering slot 0 subscribes to this observable, or drops the subscription when
                // it is null, so a later change calls onFieldChange with localFieldId 0.
                updateRegistration(0, vmSubmitEnabled1);
                // safeUnbox turns a missing view model, a null field or a null value into false.
                vmSubmitEnabledGet = DynamicUtil.safeUnbox(vmSubmitEnabled1 != null ? vmSubmitEnabled1.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.phoneTips
                    vmPhone = vm.phoneTips;
                }
                updateRegistration(1, vmPhone);
                // The title text stays null when phoneTips is missing.
                if(vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
        }
        // All writes come after all reads, and each write uses the same mask as its read, so
        // defaults that were never read are never pushed.
        if ((dirtyFlags & 0xcL) != 0) {

            XMLBinding.bindEditText(this.phoneInput, vmInputWatcher, vmInputs);
            this.submitButton.setOnClickListener(vmOnLoginClick);
            this.linkView.setOnClickListener(vmOnResendClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.submitButton.setEnabled(vmSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmPhoneGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.CheckLoginVM value;
        /**
         * Returns null for a null view model, so the view receives no listener instead of one
         * holding a null target.
         */
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.user.vm.CheckLoginVM value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onLoginClick on whatever view model setValue last
            // stored; this listener is attached to submitButton.
            this.value.onLoginClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.CheckLoginVM value;
        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.user.vm.CheckLoginVM value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onResendClick; this listener is attached to linkView.
            this.value.onResendClick(arg0); 
        }
    }
    @NonNull
    public static ActivityLsCheckLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil.inflate inflates the layout and
        // returns the binding for it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsCheckLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLsCheckLoginBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_ls_check_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsCheckLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsCheckLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_ls_check_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsCheckLoginBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsCheckLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, including null, throws before
        // a binding is built.
        if (!"layout/activity_ls_check_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsCheckLoginBinding(bindingComponent, view);
    }
}
