/*
 * Binds the recharge-pay-detail layout to a RechargePayDetailVM. Three observable strings on the
 * view model's detailView fill three TextViews, and three click listeners forward taps on the
 * button, the image and the footer to view model methods. The setters and observable callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits in one locked step and refreshes only the views whose bits are set. Every static inflate
 * and bind factory ends in the constructor, whose invalidateAll schedules the first full pass.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.mall.vm.RechargePayDetailVM;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityRechargePayDetailBinding extends ViewDataBinding {
    /**
     * Both are set to null in the static block and handed to mapBindings as they are, so only the
     * seven views at the array indices used in the constructor are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray includedViewIds;

    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final ImageView clickableImage;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final RelativeLayout footerLayout;
    @NonNull
    private final TextView statusText;
    @Nullable
    private RechargePayDetailVM viewModel;
    /**
     * These listener objects are created lazily in executeBindings and reused on later passes;
     * only the view model reference inside each one is replaced.
     */
    private OnClickListenerImpl onClickListenerB;
    private OnClickListenerImpl1 onClickListenerC;
    private OnClickListenerImpl2 onClickListenerA;
    // bits 0-2: observable fields, bit 3: view model, bit 4: full rebind
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        includedViewIds = null;
    }

    /**
     * The 3 passed to super is the number of observable slots this binding can register, local ids
     * 0 to 2 in onFieldChange. mapBindings returns a 7-element view array whose indices match the
     * casts below.
     */
    public ActivityRechargePayDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, includedViewIds);
        this.submitButton = (NoDoubleClickButton) bindings[6];
        // Each mapped view has its tag cleared once the binding has taken its reference.
        this.submitButton.setTag(null);
        this.clickableImage = (ImageView) bindings[4];
        this.clickableImage.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view and
        // registers all three observables.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 16 is the full-rebind bit, and every mask tested in
            // executeBindings includes it, so the next pass refreshes each view and listener.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; only executeBindings resets the flags to zero.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean returnValue = true;
        switch (variableId) {
            // Id 16 is the same id announced by notifyPropertyChanged in setViewModel. Any other
            // id returns false, telling the caller this layout has no such variable.
            case 16:
                this.setViewModel((com.prilevex.xunmiao.mall.vm.RechargePayDetailVM) variable);
                break;
            default:
                returnValue = false;
                break;
        }
        return returnValue;
    }

    public void setViewModel(@Nullable RechargePayDetailVM viewModel) {
        // The model is stored before the bit is set, so the pass that follows reads the new one.
        // Bit 0x8 is in every mask executeBindings uses, so a new model rebuilds the listeners and
        // rereads all three strings.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RechargePayDetailVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnValue;
        switch (localFieldId) {
            case 0:
                returnValue = this.onFieldZeroChanged((android.databinding.ObservableField<String>) object, fieldId);
                break;
            case 1:
                returnValue = this.onFieldOneChanged((android.databinding.ObservableField<String>) object, fieldId);
                break;
            case 2:
                returnValue = this.onFieldTwoChanged((android.databinding.ObservableField<String>) object, fieldId);
                break;
            default:
                returnValue = false;
                break;
        }
        return returnValue;
    }

    private boolean onFieldZeroChanged(android.databinding.ObservableField<String> field, int fieldId) {
        boolean returnValue = false;
        // Only property id 0 marks the slot dirty; that is the whole-value id an ObservableField
        // reports when set. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            returnValue = true;
        }
        return returnValue;
    }

    private boolean onFieldOneChanged(android.databinding.ObservableField<String> field, int fieldId) {
        boolean returnValue = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            returnValue = true;
        }
        return returnValue;
    }

    private boolean onFieldTwoChanged(android.databinding.ObservableField<String> field, int fieldId) {
        boolean returnValue = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String fieldBankText = null;
        ObservableField<String> fieldBankText1 = null;
        ObservableField<String> fieldAmount = null;
        String fieldAmount1 = null;
        OnClickListenerImpl2 viewModelOnPlaceholderClickViewAndroidViewViewOnClickListener = null;
        RechargePayDetailVM.RechargePayDetailView fieldDetailView = null;
        OnClickListenerImpl viewModelOnPayClickViewAndroidViewViewOnClickListener = null;
        String fieldPhone = null;
        OnClickListenerImpl1 viewModelCheckAuthBeforeRechargeAndroidViewViewOnClickListener = null;
        ObservableField<String> fieldPhone2 = null;
        // Takes a snapshot and clears the flags under the lock. A change arriving while the views
        // are being updated then sets fresh bits for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RechargePayDetailVM viewModel = this.viewModel;
        // 0x1f covers all five bits. With nothing dirty the read step is skipped, and every later
        // mask fails as well.
        if ((dirtyFlags & 0x1f) != 0) {
            // Listeners are rebuilt only for a new model or a full rebind (0x18). With a null
            // model they stay null, and the three views below get a null click listener.
            if ((dirtyFlags & 0x18) != 0) {
                if (viewModel != null) {
                    if (this.onClickListenerB == null) {
                        this.onClickListenerB = new OnClickListenerImpl();
                    }
                    // setValue hands back the same reused listener with its model replaced.
                    OnClickListenerImpl value = this.onClickListenerB.setValue(viewModel);
                    if (this.onClickListenerC == null) {
                        this.onClickListenerC = new OnClickListenerImpl1();
                    }
                    OnClickListenerImpl1 value0 = this.onClickListenerC.setValue(viewModel);
                    if (this.onClickListenerA == null) {
                        this.onClickListenerA = new OnClickListenerImpl2();
                    }
                    OnClickListenerImpl2 value1 = this.onClickListenerA.setValue(viewModel);
                    viewModelOnPayClickViewAndroidViewViewOnClickListener = value;
                    viewModelCheckAuthBeforeRechargeAndroidViewViewOnClickListener = value0;
                    viewModelOnPlaceholderClickViewAndroidViewViewOnClickListener = value1;
                }
            }
            // detailView is read on any dirty bit. A null model or a null detailView leaves each
            // ObservableField and its string null.
            if (viewModel != null) {
                fieldDetailView = viewModel.detailView;
            }
            // Example: setting amount makes onFieldZeroChanged set 0x1. 0x1 & 0x19 is nonzero,
            // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only amount is reread and only
            // valueText is updated below.
            if ((dirtyFlags & 0x19) != 0) {
                if (fieldDetailView != null) {
                    fieldAmount = fieldDetailView.amount;
                }
                // Registering slot 0 with the current field moves the change listener onto it, and
                // a null field drops the registration. Changes to a field that has since been
                // replaced then stop triggering rebinds.
                this.updateRegistration(0, fieldAmount);
                if (fieldAmount != null) {
                    fieldAmount1 = fieldAmount.get();
                }
            }
            if ((dirtyFlags & 0x1a) != 0) {
                if (fieldDetailView != null) {
                    fieldPhone2 = fieldDetailView.phone;
                }
                this.updateRegistration(1, fieldPhone2);
                if (fieldPhone2 != null) {
                    fieldPhone = fieldPhone2.get();
                }
            }
            if ((dirtyFlags & 0x1c) != 0) {
                if (fieldDetailView != null) {
                    fieldBankText1 = fieldDetailView.bankText;
                }
                this.updateRegistration(2, fieldBankText1);
                if (fieldBankText1 != null) {
                    fieldBankText = fieldBankText1.get();
                }
            }
        }
        // This uses the same 0x18 test as the listener setup, so click listeners are reassigned
        // only when they were recomputed.
        if ((dirtyFlags & 0x18) != 0) {
            this.submitButton.setOnClickListener(viewModelCheckAuthBeforeRechargeAndroidViewViewOnClickListener);
            this.clickableImage.setOnClickListener(viewModelOnPayClickViewAndroidViewViewOnClickListener);
            this.footerLayout.setOnClickListener(viewModelOnPlaceholderClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            // phone goes to labelText, amount to valueText and bankText to statusText, each under
            // its own slot mask.
            TextViewBindingAdapter.setText(this.labelText, fieldPhone);
        }
        if ((dirtyFlags & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.valueText, fieldAmount1);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            TextViewBindingAdapter.setText(this.statusText, fieldBankText);
        }
    }

    @NonNull
    public static ActivityRechargePayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargePayDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check and wrapping.
        return bind(inflater.inflate(R.layout.activity_recharge_pay_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargePayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargePayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates this binding itself.
        return DataBindingUtil.<ActivityRechargePayDetailBinding>inflate(inflater, R.layout.activity_recharge_pay_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargePayDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargePayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with no
        // tag, throws before the constructor maps its children.
        if (!"layout/activity_recharge_pay_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargePayDetailBinding(bindingComponent, view);
    }

    /**
     * Holds one view model and forwards onClick to onPayClick; executeBindings sets it on
     * clickableImage.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.prilevex.xunmiao.mall.vm.RechargePayDetailVM viewModel;

        public OnClickListenerImpl setValue(com.prilevex.xunmiao.mall.vm.RechargePayDetailVM viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so the view ends up with no listener; otherwise
            // returns itself.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onPayClick(arg0);
        }
    }

    /**
     * Forwards to checkAuthBeforeRecharge; set on submitButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.prilevex.xunmiao.mall.vm.RechargePayDetailVM viewModel;

        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.mall.vm.RechargePayDetailVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.checkAuthBeforeRecharge(arg0);
        }
    }

    /**
     * Forwards to onPlaceholderClick; set on footerLayout.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.prilevex.xunmiao.mall.vm.RechargePayDetailVM viewModel;

        public OnClickListenerImpl2 setValue(com.prilevex.xunmiao.mall.vm.RechargePayDetailVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onPlaceholderClick(arg0);
        }
    }
}
