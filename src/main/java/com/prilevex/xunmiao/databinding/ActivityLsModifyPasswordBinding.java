/*
 * Binds the password-change screen's six views to a ModifyPasswordVM. Three observable booleans on
 * the view model (newPwdNotEmpty, oldPwdNotEmpty and canSubmit) occupy local observable slots 0 to
 * 2. Their change callbacks and setViewModel OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and updates only the views whose masks
 * intersect it: the two checkboxes track whether their password field has text, both inputs get
 * watchers, and the submit button gets its enabled state plus a click listener that forwards to
 * changePassword. Instances come from the static inflate and bind factories, and bind checks the
 * root tag first.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

public class ActivityLsModifyPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.CheckBox checkBoxShowOld;
    @NonNull
    public final android.widget.CheckBox checkBoxShowNew;
    @NonNull
    public final com.framework.core.ui.EditTextWithDel oldPasswordInput;
    @NonNull
    public final NoDoubleClickButton submitButton;

    @Nullable
    private com.prilevex.xunmiao.user.vm.ModifyPasswordVM viewModel;
    @NonNull
    public final com.framework.core.ui.EditTextWithDel newPasswordInput;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Cached across rebinds so a new view model retargets this one listener instead of allocating
     * another.
     */
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    /**
     * Pending-work bits: 0x1 newPwdNotEmpty changed, 0x2 oldPwdNotEmpty changed, 0x4 canSubmit
     * changed, 0x8 view model replaced, 0x10 full rebind. The field starts at -1 (all bits set),
     * and the constructor's invalidateAll narrows it to 0x10, which every mask in executeBindings
     * includes.
     */
    private long dirtyFlags = -1L;

    public ActivityLsModifyPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots that executeBindings registers, ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        // Six views come back by binding index: 0 is the root, 1 and 2 are the new-password
        // checkbox and input, 3 and 4 are the old-password pair, and 5 is the submit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checkBoxShowOld = (android.widget.CheckBox) bindings[3];
        this.checkBoxShowOld.setTag(null);
        this.checkBoxShowNew = (android.widget.CheckBox) bindings[1];
        this.checkBoxShowNew.setTag(null);
        this.oldPasswordInput = (com.framework.core.ui.EditTextWithDel) bindings[4];
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput = (com.framework.core.ui.EditTextWithDel) bindings[2];
        this.newPasswordInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so no view shows view model data until executeBindings
        // runs with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 alone already selects every branch
                // in executeBindings.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.user.vm.ModifyPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prilevex.xunmiao.user.vm.ModifyPasswordVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new view model, including null,
            // refreshes every view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.user.vm.ModifyPasswordVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration ids: 0 is newPwdNotEmpty, 1 is oldPwdNotEmpty, 2 is
        // canSubmit. A true return asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowNewChecked((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeShowOldChecked((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeSubmitEnabled((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowNewChecked(android.databinding.ObservableField<Boolean> ShowNewChecked, int fieldId) {
        // Field id 0 is the data binding library's id for a change to the whole observable, which
        // ObservableField.set reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowOldChecked(android.databinding.ObservableField<Boolean> ShowOldChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(android.databinding.ObservableField<Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<Boolean> viewModelShowNewChecked = null;
        android.databinding.ObservableField<Boolean> viewModelShowOldChecked = null;
        android.databinding.ObservableField<Boolean> viewModelSubmitEnabled = null;
        ViewBindingAdapter.OnWatchListener viewModelOldPwdWatcher = null;
        java.util.LinkedList<android.widget.EditText> viewModelOldPwdEdits = null;
        com.prilevex.xunmiao.user.vm.ModifyPasswordVM viewModel = this.viewModel;
        EditTextFormat.EditTextFormatWatcher viewModelFormatWatcher = null;
        boolean viewModelShowOldCheckedGet = false;
        OnClickListenerImpl viewModelChangePasswordAndroidViewViewOnClickListener = null;
        ViewBindingAdapter.OnWatchListener viewModelNewPwdWatcher = null;
        boolean viewModelSubmitEnabledGet = false;
        boolean viewModelShowNewCheckedGet = false;

        // 0x1f covers all five bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means the new-password flag changed, a new view model arrived, or a full
                // rebind is due. Example: if only canSubmit fired, the snapshot is 0x4, this test
                // and the next two fail, and only the 0x1c read and the setEnabled call run.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newPwdNotEmpty
                            viewModelShowNewChecked = viewModel.newPwdNotEmpty;
                        }
                        // Points slot 0 at the current view model's field and drops the listener
                        // on any previous one; with a null view model the slot is left empty.
                        updateRegistration(0, viewModelShowNewChecked);
                        // read viewModel.newPwdNotEmpty.get()
                        viewModelShowNewCheckedGet = DynamicUtil.safeUnbox(viewModelShowNewChecked != null ? viewModelShowNewChecked.get() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.oldPwdNotEmpty
                            viewModelShowOldChecked = viewModel.oldPwdNotEmpty;
                        }
                        updateRegistration(1, viewModelShowOldChecked);
                        // read viewModel.oldPwdNotEmpty.get()
                        viewModelShowOldCheckedGet = DynamicUtil.safeUnbox(viewModelShowOldChecked != null ? viewModelShowOldChecked.get() : null);
                }
                // 0x18 means only a new view model or a full rebind refreshes the watchers, the
                // edit list, the format watcher and the click listener, because none of them are
                // observable.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.oldPwdWatcher
                            viewModelOldPwdWatcher = viewModel.oldPwdWatcher;
                            // read viewModel.oldPwdEdits
                            viewModelOldPwdEdits = viewModel.oldPwdEdits;
                            // read viewModel.newPwdWatcher
                            viewModelNewPwdWatcher = viewModel.newPwdWatcher;
                        }


                        if (viewModel != null) {
                            // read viewModel::changePassword
                            viewModelChangePasswordAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.formatWatcher
                            viewModelFormatWatcher = viewModel.formatWatcher;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.canSubmit
                            viewModelSubmitEnabled = viewModel.canSubmit;
                        }
                        updateRegistration(2, viewModelSubmitEnabled);
                        // read viewModel.canSubmit.get()
                        viewModelSubmitEnabledGet = DynamicUtil.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.get() : null);
                }
        }
        if ((dirtyFlags & 0x1a) != 0) {

            // Passes the negation, so an old-password flag of false sends true to setGone.
            com.framework.core.XMLBinding.setGone(this.checkBoxShowOld, !viewModelShowOldCheckedGet);
        }
        if ((dirtyFlags & 0x19) != 0) {

            com.framework.core.XMLBinding.setGone(this.checkBoxShowNew, !viewModelShowNewCheckedGet);
        }
        if ((dirtyFlags & 0x18) != 0) {

            ViewBindingAdapter.bindTextWatch(this.oldPasswordInput, viewModelOldPwdWatcher);
            com.framework.core.XMLBinding.setIme(this.oldPasswordInput, viewModelFormatWatcher, viewModelOldPwdEdits);
            ViewBindingAdapter.bindTextWatch(this.newPasswordInput, viewModelNewPwdWatcher);
            com.framework.core.XMLBinding.setIme(this.newPasswordInput, viewModelFormatWatcher, viewModelOldPwdEdits);
            // Runs only under 0x18, so the listener follows view model swaps and ignores field
            // changes.
            this.submitButton.setOnClickListener(viewModelChangePasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            // Follows canSubmit. A null view model or a null value leaves the button disabled.
            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.ModifyPasswordVM value;
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.user.vm.ModifyPasswordVM value) {
            this.value = value;
            // Returning null for a null value lets the caller's expression yield "no listener" in
            // one step.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Requires a non-null value, which holds whenever the listener was obtained from a
            // non-null setValue result.
            this.value.changePassword(arg0); 
        }
    }
	@NonNull
    public static ActivityLsModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes root and attachToRoot on to
        // DataBindingUtil.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityLsModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLsModifyPasswordBinding)android.databinding.DataBindingUtil.inflate
            (inflater, com.prilevex.xunmiao.R.layout.activity_ls_modify_password, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ActivityLsModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityLsModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_ls_modify_password, null, false), bindingComponent);
    }
	@NonNull
    public static ActivityLsModifyPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityLsModifyPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, throws
        // instead of being cast as this layout's views.
        if (!"layout/activity_ls_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsModifyPasswordBinding(bindingComponent, view);
    }
}
