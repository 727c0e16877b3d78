/*
 * Binds a DeferredDetailVM to a detail screen. Eleven observable values of the view model become
 * text in ten TextViews and the visibility of one container, and its onContractClick handler is
 * attached to a clickable LinearLayout. Each observable owns one bit in mDirtyFlags, the view
 * model owns 0x800 and a full refresh owns 0x1000. Change callbacks and setViewModel set bits
 * under the object lock and request a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose bits are set. The static inflate and bind methods all end in the
 * constructor.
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
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.DeferredDetailVM;
import com.framework.core.XMLBinding;

public class ActivityDeferredDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps these view ids to slots 13–17 of the bindings array so mapBindings finds them by
        // id; they are exposed as fields, but executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_limit_refund, 13);
        sViewsWithIds.put(R.id.tv_total_title, 14);
        sViewsWithIds.put(R.id.tv_state, 15);
        sViewsWithIds.put(R.id.rl_refund_type, 16);
        sViewsWithIds.put(R.id.tv_refund_type, 17);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1000. Bits 0x1–0x400 mark observable slots 0–10, 0x800 marks
     * the view model and 0x1000 marks everything. Read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private DeferredDetailVM viewModel;
    @NonNull
    private final LinearLayout clickableLayout;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    private final TextView tvDetail;
    @NonNull
    private final TextView tvLabel;
    @NonNull
    public final LinearLayout llLimitRefund;
    @NonNull
    private final LinearLayout layoutDetailContainer;
    @NonNull
    private final TextView tvSubtitle;
    @NonNull
    public final LinearLayout rlRefundType;
    @NonNull
    private final TextView tvTitleText;
    @NonNull
    private final TextView tvStatusValue;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRefundType;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalTitle;

    /**
     * Cached click adapter, created the first time it is needed and reused on later rebinds, with
     * the current view model swapped in by setValue.
     */
    private OnClickListenerImpl mViewModelOnContractClickAndroidViewViewOnClickListener;

    public ActivityDeferredDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots, matching local field ids 0–10 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 11);
        // Collects the layout's 18 views into an array indexed by binding slot; slots 0–12 are
        // views this binding writes, and slots 13–17 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.clickableLayout = (LinearLayout) bindings[11];
        // Bound views carry a tag only so mapBindings can locate them, and it is cleared once they
        // are assigned; the id-mapped views in slots 13–17 are left as they are.
        this.clickableLayout.setTag(null);
        this.llLimitRefund = (LinearLayout) bindings[13];
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvAmount = (TextView) bindings[3];
        this.tvAmount.setTag(null);
        this.tvCount = (TextView) bindings[10];
        this.tvCount.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvDetail = (TextView) bindings[4];
        this.tvDetail.setTag(null);
        this.tvLabel = (TextView) bindings[8];
        this.tvLabel.setTag(null);
        this.layoutDetailContainer = (LinearLayout) bindings[6];
        this.layoutDetailContainer.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.rlRefundType = (LinearLayout) bindings[16];
        this.tvTitleText = (TextView) bindings[12];
        this.tvTitleText.setTag(null);
        this.tvStatusValue = (TextView) bindings[7];
        this.tvStatusValue.setTag(null);
        this.tvPrice = (TextView) bindings[9];
        this.tvPrice.setTag(null);
        this.tvRefundType = (TextView) bindings[17];
        this.tvState = (TextView) bindings[15];
        this.tvTime = (TextView) bindings[5];
        this.tvTime.setTag(null);
        this.tvTotalTitle = (TextView) bindings[14];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings pass; until setViewModel is called, that pass writes
        // null text and false visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is in every mask in executeBindings, so the next pass re-reads all
                // observables and rewrites every bound view. The plain assignment also discards
                // any narrower bits already set.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this layout accepts; any other id leaves the binding
        // untouched and returns false, so the caller knows the value was ignored.
        if (16 == variableId) {
            setViewModel((DeferredDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeferredDetailVM viewModel) {
        // The field is written outside the lock; executeBindings copies it once into a local, so a
        // single pass works with one view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x800 is in every mask, so a new view model (or null) makes the next pass
            // re-register all eleven observables and refresh every view and the click listener.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding that variable 16 changed, then asks for a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public DeferredDetailVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 tradeNo, 1 statusText, 2
        // amount, 3 renewalAmount, 4 nextPoundage, 5 priorOverdue, 6 priorInterest, 7
        // capitalVisible (the only ObservableBoolean), 8 cardName, 9 capital, 10 createTime. Each
        // cast relies on that order.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onField1Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onField4Changed((ObservableField<String>) object, fieldId);
            case 5 :
                return onField5Changed((ObservableField<String>) object, fieldId);
            case 6 :
                return onField6Changed((ObservableField<String>) object, fieldId);
            case 7 :
                return onBooleanFieldChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onField8Changed((ObservableField<String>) object, fieldId);
            case 9 :
                return onField9Changed((ObservableField<String>) object, fieldId);
            case 10 :
                return onField10Changed((ObservableField<String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty, and false tells the caller that no rebind is
        // needed.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an observable field reports when its value is
     * replaced, and sets its own bit: slot n sets 1 << n, so slot 0 sets 0x1 and slot 10 sets
     * 0x400. Returning true lets the caller request a rebind.
     */
    private boolean onField0Changed(ObservableField<String> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onField1Changed(ObservableField<String> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(ObservableField<String> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onField3Changed(ObservableField<String> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onField4Changed(ObservableField<String> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onField5Changed(ObservableField<String> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onField6Changed(ObservableField<String> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the ObservableBoolean; its bit 0x80 drives only the visibility of
     * layoutDetailContainer.
     */
    private boolean onBooleanFieldChanged(ObservableBoolean dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onField8Changed(ObservableField<String> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onField9Changed(ObservableField<String> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onField10Changed(ObservableField<String> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTradeNoGet = null;
        DeferredDetailVM viewModel = this.viewModel;
        java.lang.String viewModelStatusTextGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelCapitalGet = null;
        OnClickListenerImpl viewModelOnContractClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPriorInterestGet = null;
        java.lang.String viewModelRenewalAmountGet = null;
        boolean viewModelCapitalVisibleGet = false;
        java.lang.String viewModelCardNameGet = null;
        java.lang.String viewModelPriorOverdueGet = null;
        java.lang.String viewModelNextPoundageGet = null;
        java.lang.String viewModelCreateTimeGet = null;
        ObservableField<String> viewModelTradeNo = null;
        ObservableField<String> viewModelStatusText = null;
        ObservableField<String> viewModelAmount = null;
        ObservableField<String> viewModelRenewalAmount = null;
        ObservableField<String> viewModelNextPoundage = null;
        ObservableField<String> viewModelPriorOverdue = null;
        ObservableField<String> viewModelPriorInterest = null;
        ObservableBoolean viewModelCapitalVisible = null;
        ObservableField<String> viewModelCardName = null;
        ObservableField<String> viewModelCapital = null;
        ObservableField<String> viewModelCreateTime = null;

        // 0x1fff covers all thirteen bits, and each block below tests its own bit together with
        // 0x1800 (view model or full refresh). Example: statusText changes and onField1Changed
        // sets 0x2. Then 0x2 & 0x1802 is non-zero, so only statusText is read and only tvTitleText
        // is rewritten, while 0x2 & 0x1801 is zero and tradeNo is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // The listener depends only on the view model, so it is rebuilt only for a new view
            // model or a full refresh. With a null view model the local stays null, and the click
            // handler is cleared below.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onContractClick
                    viewModelOnContractClickAndroidViewViewOnClickListener = (((mViewModelOnContractClickAndroidViewViewOnClickListener == null) ? (mViewModelOnContractClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnContractClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    viewModelTradeNo = viewModel.tradeNo;
                }
                // Registering slot 0 for the current observable replaces the previous
                // registration, so after a view-model swap, changes to the old tradeNo no longer
                // mark this binding dirty; passing null drops the registration.
                updateRegistration(0, viewModelTradeNo);
                // With no view model or no field, the text stays null, so the TextView is cleared
                // instead of keeping stale text.
                if (viewModelTradeNo != null) {
                    // read viewModel.tradeNo.get()
                    viewModelTradeNoGet = viewModelTradeNo.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    viewModelStatusText = viewModel.statusText;
                }
                updateRegistration(1, viewModelStatusText);
                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(2, viewModelAmount);
                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    viewModelRenewalAmount = viewModel.renewalAmount;
                }
                updateRegistration(3, viewModelRenewalAmount);
                if (viewModelRenewalAmount != null) {
                    // read viewModel.renewalAmount.get()
                    viewModelRenewalAmountGet = viewModelRenewalAmount.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    viewModelNextPoundage = viewModel.nextPoundage;
                }
                updateRegistration(4, viewModelNextPoundage);
                if (viewModelNextPoundage != null) {
                    // read viewModel.nextPoundage.get()
                    viewModelNextPoundageGet = viewModelNextPoundage.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    viewModelPriorOverdue = viewModel.priorOverdue;
                }
                updateRegistration(5, viewModelPriorOverdue);
                if (viewModelPriorOverdue != null) {
                    // read viewModel.priorOverdue.get()
                    viewModelPriorOverdueGet = viewModelPriorOverdue.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    viewModelPriorInterest = viewModel.priorInterest;
                }
                updateRegistration(6, viewModelPriorInterest);
                if (viewModelPriorInterest != null) {
                    // read viewModel.priorInterest.get()
                    viewModelPriorInterestGet = viewModelPriorInterest.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    viewModelCapitalVisible = viewModel.capitalVisible;
                }
                updateRegistration(7, viewModelCapitalVisible);
                // If the observable is absent, the flag stays false, and false is what
                // layoutDetailContainer receives.
                if (viewModelCapitalVisible != null) {
                    // read viewModel.capitalVisible.get()
                    viewModelCapitalVisibleGet = viewModelCapitalVisible.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    viewModelCardName = viewModel.cardName;
                }
                updateRegistration(8, viewModelCardName);
                if (viewModelCardName != null) {
                    // read viewModel.cardName.get()
                    viewModelCardNameGet = viewModelCardName.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    viewModelCapital = viewModel.capital;
                }
                updateRegistration(9, viewModelCapital);
                if (viewModelCapital != null) {
                    // read viewModel.capital.get()
                    viewModelCapitalGet = viewModelCapital.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    viewModelCreateTime = viewModel.createTime;
                }
                updateRegistration(10, viewModelCreateTime);
                if (viewModelCreateTime != null) {
                    // read viewModel.createTime.get()
                    viewModelCreateTimeGet = viewModelCreateTime.get();
                }
            }
        }
        // Views are written only after all values are read, and each write uses the same mask as
        // its read, so a view changes only when its source observable, the view model or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.clickableLayout.setOnClickListener(viewModelOnContractClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Pairings: statusText to tvTitleText, renewalAmount to tvSubtitle, priorInterest to
            // tvAmount, priorOverdue to tvDetail, capital to tvStatusValue, tradeNo to tvLabel,
            // cardName to tvPrice, nextPoundage to tvTime, createTime to tvCount and amount to
            // tvDate.
            TextViewBindingAdapter.setText(this.tvTitleText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelRenewalAmountGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, viewModelPriorInterestGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetail, viewModelPriorOverdueGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            XMLBinding.setVisible(this.layoutDetailContainer, viewModelCapitalVisibleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusValue, viewModelCapitalGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, viewModelTradeNoGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelCardNameGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelNextPoundageGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, viewModelAmountGet);
        }
    }
    /**
     * Click adapter that forwards each click to the held view model's onContractClick; the held
     * view model is replaced on every rebind that touches bit 0x1800.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DeferredDetailVM value;
        public OnClickListenerImpl setValue(DeferredDetailVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener to clear the listener; the cached instance still stores the null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContractClick(arg0); 
        }
    }
    @NonNull
    public static ActivityDeferredDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeferredDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and create the binding
        // for it, then casts that result to this class.
        return (ActivityDeferredDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_deferred_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeferredDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeferredDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent supplies layout parameters, then binds through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_deferred_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeferredDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeferredDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // fails here before any field is cast.
        if (!"layout/activity_deferred_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeferredDetailBinding(bindingComponent, view);
    }
}
