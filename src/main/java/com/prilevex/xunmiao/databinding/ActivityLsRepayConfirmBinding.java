/*
 * Keeps the views of the activity_ls_repay_confirm layout in step with an LSRepayConfirmVM and the
 * observables in its viewState. All pending work lives in one bit set, mDirtyFlags. Bits 0 to 9
 * each stand for the observable registered in slot 0 to 9, bit 10 (0x400) marks a new vm, and bit
 * 11 (0x800) marks a full refresh. onFieldChange, setVm and invalidateAll only set bits and ask
 * for a rebind; executeBindings later takes and clears the bits, rereads the matching values and
 * pushes them into the views. Text typed into editText flows back into viewState.borrowAmountText,
 * and three reusable click listeners forward taps to the vm.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import android.widget.Switch;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.vm.LSRepayConfirmVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityLsRepayConfirmBinding extends ViewDataBinding {

    /**
     * Both tables stay null because the layout includes no other layouts and no view is found by
     * id alone, so every view field below is filled from a binding tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * editText and messageText are public for callers; the other views are reached only through
     * this binding.
     */
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView messageText;
    /**
     * Set through setVm or setVariable. A null vm is allowed and leaves every bound value at its
     * default of null, false or 0 on the next pass.
     */
    @Nullable
    private LSRepayConfirmVM vm;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentPanel;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final Switch switchView;
    @NonNull
    private final View contentDivider;
    @NonNull
    private final LinearLayout buttonPanel;
    @NonNull
    private final View buttonDivider;
    @NonNull
    private final NoDoubleClickButton confirmButton;
    /**
     * Two-way link for editText, installed once per full refresh. Each step of the vm, viewState,
     * borrowAmountText chain is checked for null, so text typed before a vm with a viewState is
     * set goes nowhere.
     */
    private InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edit text's content back into vm.viewState.borrowAmountText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // Reads the outer field at call time instead of capturing a vm, so a later setVm is
            // picked up without installing the watcher again.
            LSRepayConfirmVM vm = ActivityLsRepayConfirmBinding.this.vm;
            if (vm != null) {
                LSRepayConfirmVM.LSRepayConfirmView vmViewState = vm.viewState;
                if (vmViewState != null) {
                    ObservableField<String> vmViewStateBorrowAmountText = vmViewState.borrowAmountText;
                    if (vmViewStateBorrowAmountText != null) {
                        // Setting the field fires slot 6, sets bit 0x40 and queues a pass that
                        // writes the same text back into editText.
                        vmViewStateBorrowAmountText.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Each listener is created on the first pass with a non-null vm and then reused; setValue only
     * swaps the vm it forwards to.
     */
    private OnClickListenerImpl mClickListener;
    private OnClickListenerImpl1 mClickListener1;
    private OnClickListenerImpl2 mClickListener2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x800
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLsRepayConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of observable slots, matching the registration indexes 0 to 9 used in
        // executeBindings.
        super(bindingComponent, root, 10);
        // This 10 is the view count: bindings[0] is the root and indexes 1 to 9 are the tagged
        // child views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[1];
        // Each tag is cleared once its view has been found, so the binding marker does not stay on
        // the view.
        this.editText.setTag(null);
        this.messageText = (TextView) bindings[7];
        this.messageText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentPanel = (LinearLayout) bindings[2];
        this.contentPanel.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.switchView = (Switch) bindings[4];
        this.switchView.setTag(null);
        this.contentDivider = (View) bindings[5];
        this.contentDivider.setTag(null);
        this.buttonPanel = (LinearLayout) bindings[6];
        this.buttonPanel.setTag(null);
        this.buttonDivider = (View) bindings[8];
        this.buttonDivider.setTag(null);
        this.confirmButton = (NoDoubleClickButton) bindings[9];
        this.confirmButton.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Queues the first pass with bit 0x800, so every view gets its first value and the text
        // watcher is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x800 is part of every mask in executeBindings,
                // so it alone already covers any bits that were pending.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit that is still set means executeBindings has not yet handled that change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for vm in this layout; any other id returns false and changes
        // nothing.
        if (16 == variableId) {
            setVm((LSRepayConfirmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LSRepayConfirmVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x400 is in every mask of executeBindings except the lone 0x800 one, so a new vm
            // rereads all ten observables and rebuilds the three click listeners.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 16 changed, before the pass is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LSRepayConfirmVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1 << n. Which field sits in a slot comes from those calls: slot 0 is
        // viewState.couponText and slot 9 is viewState.actualPayText, so a change to actualPayText
        // sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInputText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewWatchListener((ObservableField<ViewBindingAdapter.OnWatchListener>) object, fieldId);
            case 2 :
                return onChangeViewSwitchWatch((ObservableField<ViewBindingAdapter.SwitchWatch>) object, fieldId);
            case 3 :
                return onChangeViewButtonVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewTitleColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewContentVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewHint((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewMessageColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewTitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewButtonText((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so no pass is requested.
        return false;
    }
    private boolean onChangeViewInputText(ObservableField<String> ViewInputText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField, ObservableBoolean and
        // ObservableInt report when set. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule executeBindings.
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchListener(ObservableField<ViewBindingAdapter.OnWatchListener> ViewWatchListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSwitchWatch(ObservableField<ViewBindingAdapter.SwitchWatch> ViewSwitchWatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewButtonVisible(ObservableBoolean ViewButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitleColor(ObservableInt ViewTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewContentVisible(ObservableBoolean ViewContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewState.borrowAmountText, so the text watcher sets this bit each time the
     * user types.
     */
    private boolean onChangeViewHint(ObservableField<String> ViewHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMessageColor(ObservableInt ViewMessageColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(ObservableField<String> ViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewState.actualPayText, so bit 0x200 leads to the confirm button's label being
     * written again.
     */
    private boolean onChangeViewButtonText(ObservableField<String> ViewButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits and get their own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmViewStateCouponTextGet = null;
        ViewBindingAdapter.OnWatchListener vmViewStateTextWatcherGet = null;
        ViewBindingAdapter.SwitchWatch vmViewStateSwitchWatcherGet = null;
        boolean vmViewStateAmountEditableGet = false;
        int vmViewStateRebateColorGet = 0;
        boolean vmViewStateCouponSelectableGet = false;
        String vmViewStateBorrowAmountTextGet = null;
        int vmViewStateCouponColorGet = 0;
        String vmViewStateRebateAmountTextGet = null;
        String vmViewStateActualPayTextGet = null;
        OnClickListenerImpl vmOnConfirmClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmEnableAmountInputAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnCouponClickAndroidViewViewOnClickListenerImpl = null;
        // vm.viewState
        LSRepayConfirmVM.LSRepayConfirmView vmViewState = null;
        // vm
        LSRepayConfirmVM vm = this.vm;

        // 0xfff covers all twelve bits, so when no bit is set every read is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

                // The listeners depend only on vm, so they are rebuilt only for a new vm or a full
                // refresh. With a null vm they stay null, and the views below lose their click
                // listeners.
                if ((dirtyFlags & 0xc00L) != 0 && vm != null) {
                    // read (vm::onConfirmClick)::(vm)
                    vmOnConfirmClickAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(vm);
                    // read (vm::enableAmountInput)::(vm)
                    vmEnableAmountInputAndroidViewViewOnClickListener = ((mClickListener1 == null) ? (mClickListener1 = new OnClickListenerImpl1()) : mClickListener1).setValue(vm);
                    // read (vm::onCouponClick)::(vm)
                    vmOnCouponClickAndroidViewViewOnClickListenerImpl = ((mClickListener2 == null) ? (mClickListener2 = new OnClickListenerImpl2()) : mClickListener2).setValue(vm);
                }
                // viewState is read once per pass. A null vm or a null viewState makes every
                // observable below null.
                if (vm != null) {
                    // read vm.viewState
                    vmViewState = vm.viewState;
                }
                // 0xc01 is bit 0 plus the vm and refresh bits. For example, after setVm the flags
                // are 0x400, and 0x400 & 0xc01 = 0x400, so couponText is reread even though it did
                // not change itself.
                if (((dirtyFlags & 0xc01L) != 0)) {
                    ObservableField<String> vmViewStateCouponText = null;
                    if (vmViewState != null) {
                        // read vm.viewState.couponText
                        vmViewStateCouponText = vmViewState.couponText;
                    }

                        // Moves the slot 0 listener onto whatever observable is current, leaving
                        // an old vm's field; passing null drops the registration.
                        updateRegistration(0, vmViewStateCouponText);


                    // A null field leaves the text null.
                    if (vmViewStateCouponText != null) {
                        // read vm.viewState.couponText.get()
                        vmViewStateCouponTextGet = vmViewStateCouponText.get();
                    }
                }
                if (((dirtyFlags & 0xc02L) != 0)) {
                    ObservableField<ViewBindingAdapter.OnWatchListener> vmViewStateTextWatcher = null;
                    if (vmViewState != null) {
                        // read vm.viewState.textWatcher
                        vmViewStateTextWatcher = vmViewState.textWatcher;
                    }

                        updateRegistration(1, vmViewStateTextWatcher);


                    if (vmViewStateTextWatcher != null) {
                        // read vm.viewState.textWatcher.get()
                        vmViewStateTextWatcherGet = vmViewStateTextWatcher.get();
                    }
                }
                if (((dirtyFlags & 0xc04L) != 0)) {
                    ObservableField<ViewBindingAdapter.SwitchWatch> vmViewStateSwitchWatcher = null;
                    if (vmViewState != null) {
                        // read vm.viewState.switchWatcher
                        vmViewStateSwitchWatcher = vmViewState.switchWatcher;
                    }

                        updateRegistration(2, vmViewStateSwitchWatcher);


                    if (vmViewStateSwitchWatcher != null) {
                        // read vm.viewState.switchWatcher.get()
                        vmViewStateSwitchWatcherGet = vmViewStateSwitchWatcher.get();
                    }
                }
                // amountEditable controls the visibility of buttonPanel and buttonDivider below,
                // not of editText.
                if (((dirtyFlags & 0xc08L) != 0)) {
                    ObservableBoolean vmViewStateAmountEditable = null;
                    if (vmViewState != null) {
                        // read vm.viewState.amountEditable
                        vmViewStateAmountEditable = vmViewState.amountEditable;
                    }

                        updateRegistration(3, vmViewStateAmountEditable);


                    if (vmViewStateAmountEditable != null) {
                        // read vm.viewState.amountEditable.get()
                        vmViewStateAmountEditableGet = vmViewStateAmountEditable.get();
                    }
                }
                if (((dirtyFlags & 0xc10L) != 0)) {
                    ObservableInt vmViewStateRebateColor = null;
                    if (vmViewState != null) {
                        // read vm.viewState.rebateColor
                        vmViewStateRebateColor = vmViewState.rebateColor;
                    }

                        updateRegistration(4, vmViewStateRebateColor);


                    if (vmViewStateRebateColor != null) {
                        // read vm.viewState.rebateColor.get()
                        vmViewStateRebateColorGet = vmViewStateRebateColor.get();
                    }
                }
                if (((dirtyFlags & 0xc20L) != 0)) {
                    ObservableBoolean vmViewStateCouponSelectable = null;
                    if (vmViewState != null) {
                        // read vm.viewState.couponSelectable
                        vmViewStateCouponSelectable = vmViewState.couponSelectable;
                    }

                        updateRegistration(5, vmViewStateCouponSelectable);


                    if (vmViewStateCouponSelectable != null) {
                        // read vm.viewState.couponSelectable.get()
                        vmViewStateCouponSelectableGet = vmViewStateCouponSelectable.get();
                    }
                }
                // This is the field the text watcher writes to, so each keystroke passes through
                // this block on the next pass.
                if (((dirtyFlags & 0xc40L) != 0)) {
                    ObservableField<String> vmViewStateBorrowAmountText = null;
                    if (vmViewState != null) {
                        // read vm.viewState.borrowAmountText
                        vmViewStateBorrowAmountText = vmViewState.borrowAmountText;
                    }

                        updateRegistration(6, vmViewStateBorrowAmountText);


                    if (vmViewStateBorrowAmountText != null) {
                        // read vm.viewState.borrowAmountText.get()
                        vmViewStateBorrowAmountTextGet = vmViewStateBorrowAmountText.get();
                    }
                }
                if (((dirtyFlags & 0xc80L) != 0)) {
                    ObservableInt vmViewStateCouponColor = null;
                    if (vmViewState != null) {
                        // read vm.viewState.couponColor
                        vmViewStateCouponColor = vmViewState.couponColor;
                    }

                        updateRegistration(7, vmViewStateCouponColor);


                    if (vmViewStateCouponColor != null) {
                        // read vm.viewState.couponColor.get()
                        vmViewStateCouponColorGet = vmViewStateCouponColor.get();
                    }
                }
                // 0xd00 is bit 8 (0x100) plus 0xc00. The block below uses the same pattern with
                // bit 9: 0xe00 is 0x200 plus 0xc00.
                if (((dirtyFlags & 0xd00L) != 0)) {
                    ObservableField<String> vmViewStateRebateAmountText = null;
                    if (vmViewState != null) {
                        // read vm.viewState.rebateAmountText
                        vmViewStateRebateAmountText = vmViewState.rebateAmountText;
                    }

                        updateRegistration(8, vmViewStateRebateAmountText);


                    if (vmViewStateRebateAmountText != null) {
                        // read vm.viewState.rebateAmountText.get()
                        vmViewStateRebateAmountTextGet = vmViewStateRebateAmountText.get();
                    }
                }
                if (((dirtyFlags & 0xe00L) != 0)) {
                    ObservableField<String> vmViewStateActualPayText = null;
                    if (vmViewState != null) {
                        // read vm.viewState.actualPayText
                        vmViewStateActualPayText = vmViewState.actualPayText;
                    }

                        updateRegistration(9, vmViewStateActualPayText);


                    if (vmViewStateActualPayText != null) {
                        // read vm.viewState.actualPayText.get()
                        vmViewStateActualPayTextGet = vmViewStateActualPayText.get();
                    }
                }
        }

        // The listeners are written even when they are null, which removes the old vm's listeners
        // after setVm(null).
        if ((dirtyFlags & 0xc00L) != 0) {
                this.editText.setOnClickListener(vmEnableAmountInputAndroidViewViewOnClickListener);
                this.buttonPanel.setOnClickListener(vmOnCouponClickAndroidViewViewOnClickListenerImpl);
                this.confirmButton.setOnClickListener(vmOnConfirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows, so text that the watcher has just written back does not replace
            // the field's content.
            TextViewBindingAdapter.setText(this.editText, vmViewStateBorrowAmountTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Hands the vm's OnWatchListener to editText; this runs only when slot 1, the vm or a
            // full refresh is flagged.
            ViewBindingAdapter.bindTextWatch(this.editText, vmViewStateTextWatcherGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only the refresh bit installs the two-way watcher, so it is added once per
            // invalidateAll and not on every vm or text change. The three nulls mean no before, on
            // or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textWatcherListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // contentPanel and contentDivider both follow couponSelectable, so they show or hide
            // together.
            XMLBinding.setVisible(this.contentPanel, vmViewStateCouponSelectableGet);
            XMLBinding.setVisible(this.contentDivider, vmViewStateCouponSelectableGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // titleText shows rebateAmountText and takes its colour from rebateColor; when that
            // field is missing, the colour passed is 0.
            TextViewBindingAdapter.setText(this.titleText, vmViewStateRebateAmountTextGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.titleText.setTextColor(vmViewStateRebateColorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindingAdapter.bindSwitchWatch(this.switchView, vmViewStateSwitchWatcherGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            XMLBinding.setVisible(this.buttonPanel, vmViewStateAmountEditableGet);
            XMLBinding.setVisible(this.buttonDivider, vmViewStateAmountEditableGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // confirmButton's label is viewState.actualPayText.
            TextViewBindingAdapter.setText(this.confirmButton, vmViewStateActualPayTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // messageText shows couponText in couponColor, each updated by its own bit.
            TextViewBindingAdapter.setText(this.messageText, vmViewStateCouponTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.messageText.setTextColor(vmViewStateCouponColorGet);
        }
    }
    @NonNull
    public static ActivityLsRepayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsRepayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, attach it to root when asked, and return its
        // binding.
        return (ActivityLsRepayConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ls_repay_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsRepayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsRepayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the new view is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.activity_ls_repay_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsRepayConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsRepayConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, so binding a view from
        // another layout fails at once with a RuntimeException.
        if (!"layout/activity_ls_repay_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsRepayConfirmBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): vm.viewState.couponText
        flag 1 (0x2L): vm.viewState.textWatcher
        flag 2 (0x4L): vm.viewState.switchWatcher
        flag 3 (0x8L): vm.viewState.amountEditable
        flag 4 (0x10L): vm.viewState.rebateColor
        flag 5 (0x20L): vm.viewState.couponSelectable
        flag 6 (0x40L): vm.viewState.borrowAmountText
        flag 7 (0x80L): vm.viewState.couponColor
        flag 8 (0x100L): vm.viewState.rebateAmountText
        flag 9 (0x200L): vm.viewState.actualPayText
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm that onClick forwards to; each pass with a non-null vm replaces it.
         */
        private com.prilevex.xunmiao.bone.vm.LSRepayConfirmVM value;
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.bone.vm.LSRepayConfirmVM value) {
            this.value = value;
            // Returning null for a null vm gives the view no listener, so an attached listener
            // always holds a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on confirmButton go to vm.onConfirmClick with the tapped view.
            this.value.onConfirmClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.bone.vm.LSRepayConfirmVM value;
        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.bone.vm.LSRepayConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on editText go to vm.enableAmountInput.
            this.value.enableAmountInput(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.bone.vm.LSRepayConfirmVM value;
        public OnClickListenerImpl2 setValue(com.prilevex.xunmiao.bone.vm.LSRepayConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on buttonPanel go to vm.onCouponClick.
            this.value.onCouponClick(arg0);
        }
    }
}
