/*
 * Binds the activity_ls_repay_error layout to an LSRepayErrorVM. titleText shows vm.repayErrorInfo
 * and subtitleText shows vm.repayErrorDes. vm.retryVisible shows or hides the right button and the
 * spacer, and the two buttons forward taps to vm.onBackToMain and vm.onClose. mDirtyFlags uses
 * bits 0 to 2 for the three observables in slots 0 to 2, bit 3 (0x8) for a new vm and bit 4 (0x10)
 * for a full refresh. onFieldChange, setVm and invalidateAll set bits and request a rebind;
 * executeBindings then takes and clears them, rereads what changed and updates the views.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSRepayErrorVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityLsRepayErrorBinding extends ViewDataBinding {

    /**
     * Both tables stay null because the layout includes nothing else and every view is found
     * through its binding tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final NoDoubleClickButton leftButton;
    @NonNull
    private final Space spacer;
    @NonNull
    private final NoDoubleClickButton rightButton;
    /**
     * The only variable. When it is null, both texts become null and retryVisible's views get
     * false on the next pass.
     */
    @Nullable
    private LSRepayErrorVM vm;
    private OnClickListenerImpl mClickListener;
    private OnClickListenerImpl1 mClickListener1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLsRepayErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots, one for each vm field registered in
        // executeBindings.
        super(bindingComponent, root, 3);
        // 6 views: the root at index 0 and five tagged children.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.leftButton = (NoDoubleClickButton) bindings[3];
        this.leftButton.setTag(null);
        this.spacer = (Space) bindings[4];
        this.spacer.setTag(null);
        this.rightButton = (NoDoubleClickButton) bindings[5];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x10 is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change that has not yet reached the views.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for vm; any other id returns false.
        if (16 == variableId) {
            setVm((LSRepayErrorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LSRepayErrorVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every mask except the lone refresh bit, so a new vm rereads all three
            // fields and rebuilds both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LSRepayErrorVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. The updateRegistration calls put vm.retryVisible in slot 0,
        // vm.repayErrorDes in slot 1 and vm.repayErrorInfo in slot 2.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingVisible(ObservableBoolean LoadingVisible, int fieldId) {
        // fieldId 0 is the whole-value change sent when the observable is set; returning true
        // schedules a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is vm.repayErrorDes, so bit 0x2 refreshes only subtitleText.
     */
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is vm.repayErrorInfo, so bit 0x4 meets mask 0x1c and refreshes titleText.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes made during this pass queue
            // a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadingVisible = false;
        String vmSubtitleGet = null;
        String vmTitleGet = null;
        OnClickListenerImpl vmOnBackToMainAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnCloseAndroidViewViewOnClickListener = null;
        // vm
        LSRepayErrorVM vm = this.vm;


        if ((dirtyFlags & 0x1fL) != 0) {

                // Listeners depend only on vm. With a null vm they stay null, and the buttons lose
                // their old listeners below.
                if ((dirtyFlags & 0x18L) != 0 && vm != null) {
                    // read (vm::onBackToMain)::(vm)
                    vmOnBackToMainAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(vm);
                    // read (vm::onClose)::(vm)
                    vmOnCloseAndroidViewViewOnClickListener = ((mClickListener1 == null) ? (mClickListener1 = new OnClickListenerImpl1()) : mClickListener1).setValue(vm);
                }
                // 0x19 is 0x1 plus the vm and refresh bits. A lone retryVisible change gives 0x1,
                // and 0x1 & 0x1a = 0, so the subtitle is not reread.
                if (((dirtyFlags & 0x19L) != 0)) {
                    ObservableBoolean vmLoadingVisible1 = null;
                    if (vm != null) {
                        // read vm.retryVisible
                        vmLoadingVisible1 = vm.retryVisible;
                    }

                        // Moves the slot 0 listener onto the current vm's field; a null vm drops
                        // it.
                        updateRegistration(0, vmLoadingVisible1);


                    // If there is no field, the visibility stays false.
                    if (vmLoadingVisible1 != null) {
                        // read vm.retryVisible.get()
                        vmLoadingVisible = vmLoadingVisible1.get();
                    }
                }
                if (((dirtyFlags & 0x1aL) != 0)) {
                    ObservableField<String> vmSubtitle = null;
                    if (vm != null) {
                        // read vm.repayErrorDes
                        vmSubtitle = vm.repayErrorDes;
                    }

                        updateRegistration(1, vmSubtitle);


                    if (vmSubtitle != null) {
                        // read vm.repayErrorDes.get()
                        vmSubtitleGet = vmSubtitle.get();
                    }
                }
                if (((dirtyFlags & 0x1cL) != 0)) {
                    ObservableField<String> vmTitle = null;
                    if (vm != null) {
                        // read vm.repayErrorInfo
                        vmTitle = vm.repayErrorInfo;
                    }

                        updateRegistration(2, vmTitle);


                    if (vmTitle != null) {
                        // read vm.repayErrorInfo.get()
                        vmTitleGet = vmTitle.get();
                    }
                }
        }
        // Written even when null, so setVm(null) removes the previous vm's click handlers.
        if ((dirtyFlags & 0x18L) != 0) {
            this.leftButton.setOnClickListener(vmOnBackToMainAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(vmOnCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, vmSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // spacer and rightButton share one visibility value, so they show or hide together.
            XMLBinding.setVisible(this.spacer, vmLoadingVisible);
            XMLBinding.setVisible((View) this.rightButton, vmLoadingVisible);
        }
    }
    @NonNull
    public static ActivityLsRepayErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsRepayErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, attach it to root when asked, and return its
        // binding.
        return (ActivityLsRepayErrorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ls_repay_error, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsRepayErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsRepayErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new view directly.
        return bind(inflater.inflate(R.layout.activity_ls_repay_error, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsRepayErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsRepayErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root marker, throwing a RuntimeException
        // before any field is read.
        if (!"layout/activity_ls_repay_error_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsRepayErrorBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): vm.retryVisible
        flag 1 (0x2L): vm.repayErrorDes
        flag 2 (0x4L): vm.repayErrorInfo
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.bone.vm.LSRepayErrorVM value;
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.bone.vm.LSRepayErrorVM value) {
            this.value = value;
            // Returning null for a null vm gives the button no listener, so onClick only runs with
            // a vm set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on leftButton go to vm.onBackToMain with the tapped view.
            this.value.onBackToMain(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.bone.vm.LSRepayErrorVM value;
        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.bone.vm.LSRepayErrorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on rightButton go to vm.onClose with the tapped view.
            this.value.onClose(arg0);
        }
    }
}
