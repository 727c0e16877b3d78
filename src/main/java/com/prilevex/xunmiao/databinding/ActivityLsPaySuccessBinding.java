/*
 * Binds a payment-success layout to an LSPaySuccessVM: four string observables on the view model
 * (submitName, submitDesc, finishName, finishDesc) fill four TextViews, and the confirm button
 * calls the view model's onCloseClick. Observable changes and setViewModel only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and rewrites only the views whose masks they hit. The constructor maps the
 * inflated tree into eight slots and calls invalidateAll(), so the first pass writes every view.
 * Instances come from the static inflate and bind factories.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSPaySuccessVM;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityLsPaySuccessBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        // The two image views are found by id and placed at slots 6 and 7 of the array that
        // mapBindings fills. Slots 0 to 5 hold the root and the five views that carry bound
        // expressions.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.image_repay_sucess, 6);
        viewIdToIndex.put(R.id.image_repay_sucess_y, 7);
    }

    @NonNull
    public final ImageView imageRepaySuccess;
    @NonNull
    public final ImageView imageRepaySuccessY;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NoDoubleClickButton confirmButton;
    /**
     * Created on the first pass that has a view model and then kept, so later passes only point it
     * at the current model instead of allocating a new listener.
     */
    private OnClickListenerImpl clickListener;
    @NonNull
    private final TextView primaryText;
    @NonNull
    private final TextView quaternaryText;
    @NonNull
    private final TextView secondaryText;
    @NonNull
    private final TextView tertiaryText;
    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 amount, 0x8 status (observable changes), 0x10 view model
     * replaced, 0x20 full rebind. Starting at -1 keeps every bit set until invalidateAll() narrows it to 0x20.
     */
    private long dirtyFlags = -1;

    @Nullable
    private LSPaySuccessVM viewModel;

    public ActivityLsPaySuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the number of observable slots that onFieldChange(int, Object, int) dispatches on
        // (cases 0 to 3).
        super(bindingComponent, root, 4);
        // The casts below depend on this slot order: 0 is the root, 1 to 4 the text views, 5 the
        // button, and 6 to 7 the images from viewIdToIndex.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex);
        this.imageRepaySuccess = (ImageView) bindings[6];
        this.imageRepaySuccessY = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText = (TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        this.tertiaryText = (TextView) bindings[3];
        this.tertiaryText.setTag(null);
        this.quaternaryText = (TextView) bindings[4];
        this.quaternaryText.setTag(null);
        this.confirmButton = (NoDoubleClickButton) bindings[5];
        this.confirmButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Requests a complete first pass. 0x20 is part of every mask in executeBindings(), so all views are
        // written on the first run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits. Nothing is lost, because 0x20
            // is in every mask that executeBindings() tests.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left from setViewModel or an observable change, or the initial -1, counts as
            // pending until executeBindings() zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, so the caller can tell the variable was not
        // applied.
        if (16 == variableId) {
            setViewModel((LSPaySuccessVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSPaySuccessVM viewModel) {
        // The field is written before the dirty bit so the pass requested below reads the new
        // model. 0x10 is in the masks of all four texts and the button, so a new or null model
        // refreshes each of them and moves every registration.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSPaySuccessVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0
        // submitName, 1 submitDesc, 2 finishName, 3 finishDesc. Returning true tells the base
        // class to schedule a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onStatusChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, marks the title bit 0x1.
        // Notifications for any other property id are dropped, and the next three handlers follow
        // the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAmountChanged(ObservableField<String> amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(ObservableField<String> status, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked block means a change that lands while the views
            // are being written sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> titleField = null;
        OnClickListenerImpl closeClickListener = null;
        String titleText = null;
        LSPaySuccessVM viewModel = this.viewModel;
        String amountText;
        String statusText;
        String subtitleText;

        // 0x3f covers every bit in use. When none is set, all values stay null and no mask below
        // matches, so no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is the title bit plus the model-replaced and full-rebind bits. For
            // example, a submitName change sets only 0x1: 0x1 & 0x31 is nonzero, while 0x32, 0x34,
            // 0x38 and 0x30 give zero, so only primaryText is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    titleField = viewModel.submitName;
                }
                // Points slot 0 at the current submitName field, or at null when there is no
                // model, so a field from a replaced model no longer reports changes here.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    titleText = titleField.get();
                }
            }
            // Without a model, closeClickListener stays null and the final step clears the
            // button's listener.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                OnClickListenerImpl listener;
                if (clickListener == null) {
                    listener = new OnClickListenerImpl();
                    clickListener = listener;
                } else {
                    listener = clickListener;
                }
                closeClickListener = listener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.submitDesc;
                } else {
                    subtitleField = null;
                }
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitleText = subtitleField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> amountField;
                if (viewModel != null) {
                    amountField = viewModel.finishName;
                } else {
                    amountField = null;
                }
                updateRegistration(2, amountField);
                if (amountField != null) {
                    amountText = amountField.get();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> statusField;
                if (viewModel != null) {
                    statusField = viewModel.finishDesc;
                } else {
                    statusField = null;
                }
                updateRegistration(3, statusField);
                if (statusField != null) {
                    statusText = statusField.get();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
        } else {
            subtitleText = null;
            titleText = null;
            amountText = null;
            closeClickListener = null;
            statusText = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null title, from a missing model or field, clears the text.
            TextViewBindingAdapter.setText(this.primaryText, titleText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, subtitleText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, amountText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.quaternaryText, statusText);
        }
        // The button depends only on which model is set, so observable changes (bits 0x1 to 0x8)
        // never reattach it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.confirmButton.setOnClickListener(closeClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model the button forwards to. onClick reads it at click time, so the model
         * from the last pass that set it receives the call.
         */
        private LSPaySuccessVM value;
        public OnClickListenerImpl setValue(LSPaySuccessVM value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseClick(view);
        }
    }
    @NonNull
    public static ActivityLsPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLsPaySuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ls_pay_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind(), which checks the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_ls_pay_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsPaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or a view with no
        // tag, throws before any field is mapped.
        if (!"layout/activity_ls_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsPaySuccessBinding(bindingComponent, view);
    }
}
