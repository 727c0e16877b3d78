/*
 * Binds a balance-withdrawal screen to a BalanceWithdrawVM through Android data binding. The
 * constructor maps the inflated layout's tagged views into fields, and a long of dirty bits
 * records which inputs have changed. Setting the view model, or a change in one of four observed
 * ObservableFields, ORs a bit into that mask and requests a rebind. executeBindings() then takes
 * and clears the mask under the lock, re-reads only the view-model fields whose bits are set, and
 * pushes them into the views. The amount field is two-way: text typed into etAmount flows back
 * into inputAmount through an inverse listener, and static inflate and bind helpers build the
 * binding.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.prilevex.xunmiao.R;

public class ActivityLsBalanceWithdrawBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings() receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // tvAmount has no binding expression, so it is located by id and placed in slot 7, the
        // last of the 8 slots that mapBindings() allocates.
        viewIdMap.put(R.id.tv_amount, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    private final android.widget.ImageView ivIcon;

    @NonNull
    private final android.widget.TextView tvHint;

    @NonNull
    private final android.widget.TextView tvBalance;

    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton btnConfirm;

    @NonNull
    private final com.framework.core.ui.EditTextWithDel etAmount;

    @NonNull
    private final android.widget.TextView tvAll;

    @Nullable
    private com.prilevex.xunmiao.user.vm.BalanceWithdrawVM viewModel;

    /**
     * Both listener stubs are created on first use and then reused; each rebind only swaps the
     * view model they forward to.
     */
    private OnClickListenerImpl withdrawClickListener;
    private OnClickListenerImpl1 allClickListener;
    // Two-way half of etAmount: writes the typed amount back into viewModel.inputAmount
    private android.databinding.InverseBindingListener etAmountListener = new android.databinding.InverseBindingListener() {
        // Runs when etAmount's text changes, which starts only after executeBindings() installs
        // the watcher; with no view model the typed text is dropped.
        @Override
        public void onChange() {
            // Reads the view model at change time rather than capturing it, so a model replaced
            // through setViewModel() receives the text.
            com.prilevex.xunmiao.user.vm.BalanceWithdrawVM viewModel = ActivityLsBalanceWithdrawBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.inputAmount.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount));
            }
        }
    };

    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * Casts each slot of the mapped bindings array to its view and clears the binding tags on the
     * views that mapBindings() resolved through them; tvAmount is not retagged. The final
     * invalidateAll() schedules the first full bind.
     */
    public ActivityLsBalanceWithdrawBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed here is the number of observable fields watched through onFieldChange(localFieldId,
        // ...), numbered 0 to 3 in the switch below.
        super(bindingComponent, root, 4);
        // 8 is the number of view slots, numbered 0 to 7; the root layout is slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIdMap);
        this.btnConfirm = (com.framework.core.ui.NoDoubleClickButton) bindings[6];
        this.btnConfirm.setTag(null);
        this.etAmount = (com.framework.core.ui.EditTextWithDel) bindings[1];
        this.etAmount.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAll = (android.widget.TextView) bindings[3];
        this.tvAll.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[7];
        this.tvBalance = (android.widget.TextView) bindings[5];
        this.tvBalance.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[2];
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is outside the four field bits and the view-model bit, but every mask in executeBindings()
            // includes it, so this one bit forces every expression to be re-read.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the full-refresh bit set by the constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.user.vm.BalanceWithdrawVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before its dirty bit is raised, so the rebind reads the new reference;
     * null is allowed and leaves every bound value and listener null.
     */
    public void setViewModel(@Nullable com.prilevex.xunmiao.user.vm.BalanceWithdrawVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // This sets only the view-model bit. Every 0x3X mask in executeBindings() contains 0x10, so all
            // bound fields are re-read against the new model.
            dirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its property 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.prilevex.xunmiao.user.vm.BalanceWithdrawVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local slot passed to updateRegistration() to its handler, which sets that
        // slot's bit. For example, a set() on viewModel.inputAmount arrives as slot 1 and ORs in
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeHint((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHint(android.databinding.ObservableField<android.text.SpannableString> Hint, int fieldId) {
        // fieldId 0 means the observable's whole value changed; any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(android.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(android.databinding.ObservableField<java.lang.String> Balance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(android.databinding.ObservableField<java.lang.String> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelBalanceGet = null;
        android.text.SpannableString viewModelHintGet = null;
        java.lang.String viewModelAmountGet = null;
        com.prilevex.xunmiao.user.vm.BalanceWithdrawVM viewModel = this.viewModel;
        java.lang.String viewModelIconGet = null;
        OnClickListenerImpl viewModelWithdrawClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelFillMaxAmountAndroidViewViewOnClickListener = null;

        // 0x3f covers the four field bits plus 0x10 and 0x20, and each inner test adds 0x30 to one
        // field's bit. For example, after onChangeAmount() the mask is 0x2, so only the 0x32 block
        // runs and only etAmount is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                android.databinding.ObservableField<android.text.SpannableString> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.limitHint;
                }
                // Points listener slot 0 at the current limitHint field, so later set() calls on
                // it reach onChangeHint().
                updateRegistration(0, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.inputAmount;
                }
                updateRegistration(1, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelBalance = null;
                if (viewModel != null) {
                    // Slot 2 reads bankNameText, and its value is written to tvBalance further
                    // down.
                    viewModelBalance = viewModel.bankNameText;
                }
                updateRegistration(2, viewModelBalance);
                if (viewModelBalance != null) {
                    viewModelBalanceGet = viewModelBalance.get();
                }
            }
            // The click listeners depend only on the model reference, so only the 0x10 or 0x20 bit
            // refreshes them; with a null model both stay null and the views lose their listeners.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    if (withdrawClickListener == null) {
                        withdrawClickListener = new OnClickListenerImpl();
                    }
                    viewModelWithdrawClickAndroidViewViewOnClickListener = withdrawClickListener.setValue(viewModel);
                    if (allClickListener == null) {
                        allClickListener = new OnClickListenerImpl1();
                    }
                    viewModelFillMaxAmountAndroidViewViewOnClickListener = allClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelIcon = null;
                if (viewModel != null) {
                    viewModelIcon = viewModel.bankIcon;
                }
                updateRegistration(3, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops the echo from etAmountListener from resetting what the user is typing.
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmountGet);
        }
        // The watcher does not depend on the model, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, etAmountListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelHintGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnConfirm.setOnClickListener(viewModelWithdrawClickAndroidViewViewOnClickListener);
            this.tvAll.setOnClickListener(viewModelFillMaxAmountAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the bankIcon string to the framework image loader with a null drawable and
            // animation, false, and 0 for both trailing ints.
            com.framework.core.XMLBinding.loadImage(this.ivIcon, viewModelIconGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue() returns null for a null model, so no listener is attached that would
         * dereference null in onClick().
         */
        private com.prilevex.xunmiao.user.vm.BalanceWithdrawVM value;
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.user.vm.BalanceWithdrawVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWithdrawClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.BalanceWithdrawVM value;
        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.user.vm.BalanceWithdrawVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on tvAll to fillMaxAmount().
            this.value.fillMaxAmount(arg0); 
        }
    }
    @NonNull
    public static ActivityLsBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLsBalanceWithdrawBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_ls_balance_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through bind(), which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_ls_balance_withdraw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsBalanceWithdrawBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBalanceWithdrawBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies this layout; any other tag, or no tag, throws a
        // RuntimeException.
        if (!"layout/activity_ls_balance_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsBalanceWithdrawBinding(bindingComponent, view);
    }
}
