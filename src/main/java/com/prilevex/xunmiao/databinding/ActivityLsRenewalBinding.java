/*
 * Binds the renewal screen layout to an LSRenewalVM. It looks up eleven views and watches ten
 * ObservableFields reached through vm.view, then copies their values into the text views, the seek
 * bar listener and two click handlers. Setting the vm or changing any watched field only ORs a bit
 * into dirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits and
 * refreshes just the views whose masks hit them. Field ids 0 to 9 map to bits 0x1 to 0x200, so the
 * id passed to updateRegistration must match the bit its onChangeField sets.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.vm.LSRenewalVM;
import com.prilevex.xunmiao.widget.LSSeekBar;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * Only submitButton, seekBar and the vm accessors are public; every other view is reached only
 * through this binding.
 */
public class ActivityLsRenewalBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings finds every view in this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes //
            = null;
    /**
     * Null map means no view is looked up by id alone; each bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView tvRenewalTip;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvDuration;
    @NonNull
    private final TextView tvDiscount;
    @NonNull
    private final TextView tvOriginalPrice;
    @NonNull
    private final TextView tvDeadline;
    @NonNull
    private final TextView tvPeriod;
    @NonNull
    private final TextView tvAction;
    @NonNull
    public final LSSeekBar seekBar;
    // variable
    @Nullable
    private LSRenewalVM vm;
    // data
    private long dirtyFlags = -1L;
    /**
     * Cached listener for tvAction that forwards to onRulesClick. It is created on the first bind
     * with a non-null vm and reused after that.
     */
    private OnClickListenerImpl clickImpl;
    /**
     * Cached listener for submitButton that forwards to onSubmitClick. It follows the same
     * create-once rule as clickImpl.
     */
    private OnClickListenerImpl1 clickImpl1;

    public ActivityLsRenewalBinding(@NonNull DataBindingComponent comp, @NonNull View root) {
        // Ten observable slots, matching the field ids 0 to 9 used by updateRegistration and
        // onFieldChange.
        super(comp, root, 10);
        // Eleven views are mapped into indices 0 to 10, with index 0 being the root scroll view.
        final Object[] viewArr//
                = mapBindings(comp, root, 11, includes, viewIdMap);
        // Array indices follow the layout's tag order, not field order: submitButton is index 10
        // while seekBar is index 4.
        this.submitButton = (NoDoubleClickButton) viewArr[10];
        // Clearing the binding tag once the view is captured leaves the view's tag free for other
        // use.
        this.submitButton.setTag(null);
        this.scrollView = (ScrollView) viewArr[0];
        this.scrollView.setTag(null);
        this.tvRenewalTip = (TextView) viewArr[1];
        this.tvRenewalTip.setTag(null);
        this.tvAmount = (TextView) viewArr[2];
        this.tvAmount.setTag(null);
        this.tvDuration = (TextView) viewArr[3];
        this.tvDuration.setTag(null);
        this.tvDiscount = (TextView) viewArr[5];
        this.tvDiscount.setTag(null);
        this.tvOriginalPrice = (TextView) viewArr[6];
        this.tvOriginalPrice.setTag(null);
        this.tvDeadline = (TextView) viewArr[7];
        this.tvDeadline.setTag(null);
        this.tvPeriod = (TextView) viewArr[8];
        this.tvPeriod.setTag(null);
        this.tvAction = (TextView) viewArr[9];
        this.tvAction.setTag(null);
        this.seekBar = (LSSeekBar) viewArr[4];
        this.seekBar.setTag(null);
        // Links the root view to this binding so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Schedules a first pass that fills every view, since 0x800 is part of every mask in
        // executeBindings.
        invalidateAll();
    }


    /**
     * Overwrites rather than ORs, because 0x800 alone already selects every branch, so older
     * pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Also true right after construction starts, because dirtyFlags begins as -1 with every bit
     * set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * @param varId  变量的id
     * @param varObj 数据变量
     * @return 变量属于本布局时返回true，否则返回false
     */
    @Override
    public boolean setVariable(int varId, @Nullable Object varObj) {
        boolean varSet = true;
        // 16 is the variable id for vm, the same id setVm passes to notifyPropertyChanged.
        if (16 == varId) {
            setVm((LSRenewalVM) varObj);
        } else {
            varSet = false;
        }
        return varSet;
    }

    /**
     * 设置引用字段
     */
    public void setVm(@Nullable LSRenewalVM vm) {
        // Bit 0x400 is in every mask, so a new vm re-reads every field, moves every observer to
        // the new objects and rebuilds both click listeners. With setVm(null), every text becomes
        // null and both listeners are removed.
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSRenewalVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int field, Object observeObj, int state) {
        // The field id is the slot number given to updateRegistration. Ids outside 0 to 9 return
        // false and mark nothing.
        switch (field) {
            case 0 :
                return onChangeField0((ObservableField<String>) observeObj, state);
            case 1 :
                return onChangeField1((ObservableField<String>) observeObj, state);
            case 2 :
                return onChangeField2((ObservableField<String>) observeObj, state);
            case 3 :
                return onChangeField3((ObservableField<String>) observeObj, state);
            case 4 :
                return onChangeField4((ObservableField<ViewBindingAdapter.OnProgressChangeListener>) observeObj, state);
            case 5 :
                return onChangeField5((ObservableField<String>) observeObj, state);
            case 6 :
                return onChangeField6((ObservableField<String>) observeObj, state);
            case 7 :
                return onChangeField7((ObservableField<SpannableString>) observeObj, state);
            case 8 :
                return onChangeField8((ObservableField<String>) observeObj, state);
            case 9 :
                return onChangeField9((ObservableField<String>) observeObj, state);
        }
        return false;
    }

    /**
     * Slot 0 is overdueAmount, shown in tvPeriod. Only state 0, a value change, sets a bit; any
     * other state returns false.
     */
    private boolean onChangeField0(ObservableField<String> observeObj, int state) {
        if (state == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is nextRepayDate, shown in tvAmount; bit 0x2.
     */
    private boolean onChangeField1(ObservableField<String> observeObj, int state) {
        if (state == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is interestFee, shown in tvDeadline; bit 0x4.
     */
    private boolean onChangeField2(ObservableField<String> observeObj, int state) {
        if (state == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is renewalDay, shown in tvOriginalPrice; bit 0x8.
     */
    private boolean onChangeField3(ObservableField<String> observeObj, int state) {
        if (state == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is progressListener, handed to the seek bar; bit 0x10.
     */
    private boolean onChangeField4(ObservableField<ViewBindingAdapter.OnProgressChangeListener> observeObj, int state) {
        if (state == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is selectedCapital, shown in tvDuration; bit 0x20.
     */
    private boolean onChangeField5(ObservableField<String> observeObj, int state) {
        if (state == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is submitText, shown on submitButton; bit 0x40.
     */
    private boolean onChangeField6(ObservableField<String> observeObj, int state) {
        if (state == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is titleText, a SpannableString shown in tvAction; bit 0x80.
     */
    private boolean onChangeField7(ObservableField<SpannableString> observeObj, int state) {
        if (state == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is remainingCapital, shown in tvDiscount; bit 0x100.
     */
    private boolean onChangeField8(ObservableField<String> observeObj, int state) {
        if (state == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is tipMessage, shown in tvRenewalTip; bit 0x200.
     */
    private boolean onChangeField9(ObservableField<String> observeObj, int state) {
        if (state == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagTemp;
        // Copying and clearing under the lock means a change flagged during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagTemp = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 低10位对应 view 的各个字段，0x400 对应 vm 本身，0x800 为全部刷新
        String mFieldrenewalDay = null;
        // The vm is read once, so the whole pass works against one consistent vm even if setVm
        // runs meanwhile.
        LSRenewalVM vmHolder = this.vm;
        ViewBindingAdapter.OnProgressChangeListener mFieldprogressListener = null;
        String mFieldsubmitText = null;
        String mFieldtipMessage = null;
        String mFieldoverdueAmount = null;
        String mFieldselectedCapital = null;
        String mFieldinterestFee = null;
        String mFieldnextRepayDate = null;
        OnClickListenerImpl clickHolder = null;
        String mFieldremainingCapital = null;
        LSRenewalVM.RenewalView vmViewHolder = null;
        SpannableString mFieldtitleText = null;
        OnClickListenerImpl1 clickHolder1 = null;
        // 0xfff covers all twelve bits, so any pending change enters the read phase.
        if ((0xfffL & dirtyFlagTemp) != 0) {
            // With no vm, vmViewHolder stays null, every field below reads as null, and the
            // matching views are cleared.
            if (vmHolder != null) {
                vmViewHolder = vmHolder.view;
            }
            // Each mask is the field's own bit plus 0x400 and 0x800. For example, if only
            // selectedCapital changes, the flags are 0x20, so only the 0xc20 branch reads and
            // writes.
            if ((0xc01L & dirtyFlagTemp) != 0) {
                ObservableField<String> overdueAmountField = null;
                if (vmViewHolder != null) {
                    overdueAmountField = vmViewHolder.overdueAmount;
                }
                // Registration comes before the read. It moves the observer to the current field
                // object, or drops it when the object is null, so the old vm's fields stop marking
                // bits.
                updateRegistration(0, overdueAmountField);

                // A null field leaves the value null, which then blanks the view.
                if (overdueAmountField != null) {
                    mFieldoverdueAmount = overdueAmountField.get();
                }
            }
            if ((0xc02L & dirtyFlagTemp) != 0) {
                ObservableField<String> nextRepayDateField = null;
                if (vmViewHolder != null) {
                    nextRepayDateField = vmViewHolder.nextRepayDate;
                }
                updateRegistration(1, nextRepayDateField);

                if (nextRepayDateField != null) {
                    mFieldnextRepayDate = nextRepayDateField.get();
                }
            }
            if ((0xc04L & dirtyFlagTemp) != 0) {
                ObservableField<String> interestFeeField = null;
                if (vmViewHolder != null) {
                    interestFeeField = vmViewHolder.interestFee;
                }
                updateRegistration(2, interestFeeField);

                if (interestFeeField != null) {
                    mFieldinterestFee = interestFeeField.get();
                }
            }
            if ((0xc08L & dirtyFlagTemp) != 0) {
                ObservableField<String> renewalDayField = null;
                if (vmViewHolder != null) {
                    renewalDayField = vmViewHolder.renewalDay;
                }
                updateRegistration(3, renewalDayField);

                if (renewalDayField != null) {
                    mFieldrenewalDay = renewalDayField.get();
                }
            }
            if ((0xc10L & dirtyFlagTemp) != 0) {
                ObservableField<ViewBindingAdapter.OnProgressChangeListener> progressListenerField = null;
                if (vmViewHolder != null) {
                    progressListenerField = vmViewHolder.progressListener;
                }
                // The listener object itself is observable, so swapping it in the vm reattaches it
                // to the seek bar.
                updateRegistration(4, progressListenerField);

                if (progressListenerField != null) {
                    mFieldprogressListener = progressListenerField.get();
                }
            }
            if ((0xc20L & dirtyFlagTemp) != 0) {
                ObservableField<String> selectedCapitalField = null;
                if (vmViewHolder != null) {
                    selectedCapitalField = vmViewHolder.selectedCapital;
                }
                updateRegistration(5, selectedCapitalField);

                if (selectedCapitalField != null) {
                    mFieldselectedCapital = selectedCapitalField.get();
                }
            }
            if ((0xc40L & dirtyFlagTemp) != 0) {
                ObservableField<String> submitTextField = null;
                if (vmViewHolder != null) {
                    submitTextField = vmViewHolder.submitText;
                }
                updateRegistration(6, submitTextField);

                if (submitTextField != null) {
                    mFieldsubmitText = submitTextField.get();
                }
            }
            if ((0xc80L & dirtyFlagTemp) != 0) {
                ObservableField<SpannableString> titleTextField = null;
                if (vmViewHolder != null) {
                    titleTextField = vmViewHolder.titleText;
                }
                updateRegistration(7, titleTextField);

                if (titleTextField != null) {
                    mFieldtitleText = titleTextField.get();
                }
            }
            if ((0xd00L & dirtyFlagTemp) != 0) {
                ObservableField<String> remainingCapitalField = null;
                if (vmViewHolder != null) {
                    remainingCapitalField = vmViewHolder.remainingCapital;
                }
                updateRegistration(8, remainingCapitalField);

                if (remainingCapitalField != null) {
                    mFieldremainingCapital = remainingCapitalField.get();
                }
            }
            if ((0xe00L & dirtyFlagTemp) != 0) {
                ObservableField<String> tipMessageField = null;
                if (vmViewHolder != null) {
                    tipMessageField = vmViewHolder.tipMessage;
                }
                updateRegistration(9, tipMessageField);

                if (tipMessageField != null) {
                    mFieldtipMessage = tipMessageField.get();
                }
            }
            // Listeners are rebuilt only on a new vm or a full refresh. Changes to individual
            // fields never touch them.
            if ((0xc00L & dirtyFlagTemp) != 0) {
                // With a null vm, both holders stay null, so the later setOnClickListener calls
                // remove the listeners.
                if (vmHolder != null) {
                    if (this.clickImpl == null) {
                        clickHolder = new OnClickListenerImpl();
                        this.clickImpl = clickHolder;
                    } else {
                        clickHolder = this.clickImpl;
                    }
                    // setValue returns the same instance for a non-null vm, so the cached object
                    // is reused with its target updated.
                    clickHolder = clickHolder.setValue(vmHolder);
                    if (this.clickImpl1 == null) {
                        clickHolder1 = new OnClickListenerImpl1();
                        this.clickImpl1 = clickHolder1;
                    } else {
                        clickHolder1 = this.clickImpl1;
                    }
                    clickHolder1 = clickHolder1.setValue(vmHolder);
                }
            }
        }
        // This runs outside the read block so that null holders still reach the views and detach
        // old listeners.
        if ((0xc00L & dirtyFlagTemp) != 0) {
            this.submitButton.setOnClickListener(clickHolder1);
            // tvAction gets the rules listener, while submitButton above gets the submit listener.
            this.tvAction.setOnClickListener(clickHolder);
        }
        if ((0xc40L & dirtyFlagTemp) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, mFieldsubmitText);
        }
        if ((0xe00L & dirtyFlagTemp) != 0) {
            TextViewBindingAdapter.setText(this.tvRenewalTip, mFieldtipMessage);
        }
        if ((0xc02L & dirtyFlagTemp) != 0) {
            // tvAmount displays nextRepayDate; the view-to-field pairing here is what decides each
            // label's content.
            TextViewBindingAdapter.setText(this.tvAmount, mFieldnextRepayDate);
        }
        if ((0xc20L & dirtyFlagTemp) != 0) {
            TextViewBindingAdapter.setText(this.tvDuration, mFieldselectedCapital);
        }
        if ((0xd00L & dirtyFlagTemp) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscount, mFieldremainingCapital);
        }
        if ((0xc08L & dirtyFlagTemp) != 0) {
            TextViewBindingAdapter.setText(this.tvOriginalPrice, mFieldrenewalDay);
        }
        if ((0xc04L & dirtyFlagTemp) != 0) {
            TextViewBindingAdapter.setText(this.tvDeadline, mFieldinterestFee);
        }
        if ((0xc01L & dirtyFlagTemp) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod, mFieldoverdueAmount);
        }
        if ((0xc80L & dirtyFlagTemp) != 0) {
            // The title is a SpannableString, so styled spans set in the vm reach tvAction
            // unchanged.
            TextViewBindingAdapter.setText(this.tvAction, mFieldtitleText);
        }
        if ((0xc10L & dirtyFlagTemp) != 0) {
            // Passes a possibly null listener; a null vm or field hands null to bindSeekProgress.
            ViewBindingAdapter.bindSeekProgress(this.seekBar, mFieldprogressListener);
        }
    }

    /**
     * Forwards clicks on tvAction to the vm's onRulesClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LSRenewalVM viewModel;

        /**
         * Returning null for a null vm makes the caller install no listener, rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(LSRenewalVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            viewModel.onRulesClick(v);
        }
    }

    /**
     * Forwards clicks on submitButton to the vm's onSubmitClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LSRenewalVM viewModel;

        /**
         * Same null rule as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(LSRenewalVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            viewModel.onSubmitClick(v);
        }
    }

    @NonNull
    public static ActivityLsRenewalBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachParent) {
        // Uses the app-wide default binding component when the caller supplies none.
        return inflate(inflater, root, attachParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsRenewalBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachParent,
                                                   @Nullable DataBindingComponent comp) {
        // DataBindingUtil picks the binding class from the layout id, and the cast relies on
        // activity_ls_renewal mapping to this class.
        return (ActivityLsRenewalBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_ls_renewal, root, attachParent, comp);
    }

    @NonNull
    public static ActivityLsRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsRenewalBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent comp) {
        // Inflates with no parent and then goes through bind, so the root tag check below also
        // applies here.
        return bind(inflater.inflate(R.layout.activity_ls_renewal, null, false), comp);
    }

    @NonNull
    public static ActivityLsRenewalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsRenewalBinding bind(@NonNull View view, @Nullable DataBindingComponent comp) {
        // Only a root tagged "layout/activity_ls_renewal_0" is accepted. A view from any other
        // layout, or an untagged one, throws with its actual tag in the message.
        if (!"layout/activity_ls_renewal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsRenewalBinding(comp, view);
    }

}
