/*
 * Binds the pay-password setup layout to a SetupPayPasswordVM. vm.title fills the hint text,
 * vm.oldPwdVisible drives the submit view through XMLBinding.bindVisible, and clicks on the submit
 * view go to the vm's onForgetClick. Four dirty bits record what changed: title (0x1),
 * oldPwdVisible (0x2), a new vm (0x4) and a full invalidate (0x8). executeBindings clears these
 * bits and applies only the matching updates. The password field and keyboard are found by
 * resource id and exposed as public fields, but nothing from the model is bound to them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.vm.SetupPayPasswordVM;
import com.prilevex.xunmiao.widget.pwd.Keyboard;
import com.prilevex.xunmiao.widget.pwd.PayEditText;
import com.framework.core.XMLBinding;

public class ActivityLsSetupPayPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views located by resource id instead of binding tag: pwd goes to index 3 and keyboard to
     * index 4 of the mapBindings array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final Keyboard keyboard;
    @NonNull
    public final PayEditText payEditText;
    @NonNull
    public final TextView hintText;
    @NonNull
    private final TextView submitButton;

    static {
        viewsWithIds.put(R.id.pwd, 3);
        viewsWithIds.put(R.id.keyboard, 4);
    }
    
    /**
     * A single forget-click listener, created lazily and reused on later passes with only its vm
     * swapped.
     */
    private OnClickListenerImpl onClickListener;
    // variables
    @Nullable
    private SetupPayPasswordVM vm;
    
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    public ActivityLsSetupPayPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
    // Two observable slots: slot 0 for vm.title and slot 1 for vm.oldPwdVisible.
    super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        // keyboard and payEditText come from the id table and keep their existing tags; only the
        // tag-found views below get setTag(null).
        this.keyboard = (Keyboard) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (TextView) bindings[2];
        this.submitButton.setTag(null);
        this.payEditText = (PayEditText) bindings[3];
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll(){
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings (0xf, 0xc, 0xd and 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 maps to setVm; any other id returns false.
        if (16 == variableId) {
            setVm((SetupPayPasswordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Sets 0x4, which every mask in executeBindings includes, so a new vm rebinds the listener,
     * title and visibility together.
     */
    public void setVm(@Nullable SetupPayPasswordVM vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SetupPayPasswordVM getVm() {
        return vm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports vm.title changes through onPasswordChanged, and slot 1 reports
        // vm.oldPwdVisible changes through onVisibleChanged. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordChanged(ObservableField<String> Password, int fieldId) {
        // Only a whole-value change (field id 0) sets 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableField<Boolean> Visible, int fieldId) {
        // Whole-value changes of the visibility field set 0x2; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String passwordGet = null;
        OnClickListenerImpl vmOnForgetClickAndroidViewViewOnClickListener = null;
        boolean visibleGet = false;
        SetupPayPasswordVM vm = getVm();
        
        if ((dirtyFlags & 0xfL) != 0) {
            // The listener depends only on the vm, so it is refreshed for 0x4 or 0x8 and never for
            // a field change.
            if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                vmOnForgetClickAndroidViewViewOnClickListener = onClickListener.setVm(vm);
            }
            // 0xd covers title, vm and invalidate. Example: a change to oldPwdVisible alone gives
            // 0x2, and 0x2 & 0xd is 0, so the title is neither re-read nor written to hintText.
            if ((dirtyFlags & 0xdL) != 0) {
                // read vm.title
                ObservableField<String> vmPassword = null;
                if (vm != null) {
                    vmPassword = vm.title;
                }
                // Moves slot 0's observation to the current vm's title, or drops it when there is
                // none.
                updateRegistration(0, vmPassword);
                if (vmPassword != null) {
                    passwordGet = vmPassword.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read vm.oldPwdVisible
                ObservableField<Boolean> vmVisible = null;
                if (vm != null) {
                    vmVisible = vm.oldPwdVisible;
                }
                updateRegistration(1, vmVisible);
                // safeUnbox turns a missing vm, a missing field or a null value into false, so
                // bindVisible always gets a primitive.
                visibleGet = DynamicUtil.safeUnbox(vmVisible != null ? vmVisible.get() : null);
            }
        }
        // A null vm leaves the local null, which clears the listener on submitButton.
        if ((dirtyFlags & 0xcL) != 0) {
            this.submitButton.setOnClickListener(vmOnForgetClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            XMLBinding.bindVisible((View) this.submitButton, visibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // hintText receives null when there is no vm, no field or no value.
            TextViewBindingAdapter.setText(this.hintText, passwordGet);
        }
    }
    @NonNull
    public static ActivityLsSetupPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsSetupPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLsSetupPayPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ls_setup_pay_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsSetupPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsSetupPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then relies on the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_ls_setup_pay_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsSetupPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsSetupPayPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this exact layout tag, including null, throws.
        if ("layout/activity_ls_setup_pay_password_0".equals(view.getTag())) {
            return new ActivityLsSetupPayPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SetupPayPasswordVM vm;
        /**
         * Returns null for a null vm, so executeBindings sets no listener in that case.
         */
        public OnClickListenerImpl setVm(SetupPayPasswordVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onForgetClick on the vm most recently stored by setVm.
            this.vm.onForgetClick(arg0);
        }
    }
}
