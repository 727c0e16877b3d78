/*
 * Binds an LSBoneAmountVM to the include_ls_bone layout. It finds ten views in the inflated tree,
 * watches eight observable members of the view model's boneView, and copies their values into
 * text, visibility, seek-bar progress and click-listener setters. Changes reach the views in two
 * steps: setViewModel and the eight onXxxChanged handlers only set bits in dirtyFlags and request
 * a rebind, and executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. Bits 0x1 to 0x80 each belong to one observable slot, 0x100 to a new view model and
 * 0x200 to a full refresh, and every update mask in executeBindings includes the last two.
 * Instances come from the static inflate and bind factories, which check the root view's tag
 * before constructing.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.vm.LSBoneAmountVM;
import com.prilevex.xunmiao.widget.LSSeekBar;
import com.framework.core.ui.NoDoubleClickButton;

public class IncludeLsBoneBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; only
     * ll_time_type_group is listed, at slot 9, which is how timeTypeGroup is found in the
     * constructor.
     */
    private static final SparseIntArray viewIndexMap;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView hintView;
    @NonNull
    private final LinearLayout buttonLayout;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final NoDoubleClickButton confirmButton;
    /**
     * seekBar, nameView and descriptionView are also written by executeBindings, so a value a
     * caller sets on them is overwritten on the next rebind that touches them; timeTypeGroup is
     * never updated by this class.
     */
    @NonNull
    public final LSSeekBar seekBar;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final LinearLayout timeTypeGroup;
    /**
     * Click listeners are created on the first bind that has a non-null view model, then
     * retargeted through setValue, so a later view model reuses the same listener objects.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 secondClickListener;
    @Nullable
    private LSBoneAmountVM viewModel;
    /**
     * Pending-change bitmask, read and written only while holding this object's lock; the -1 start
     * value is replaced by 0x200 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ll_time_type_group, 9);
    }

    public IncludeLsBoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed to the superclass is the number of observable slots, matching cases 0 to 7
        // in onFieldChange and the updateRegistration slots in executeBindings.
        super(bindingComponent, root, 8);
        // Fills a 10-entry array by slot: tagged views land at 0 to 8, and the untagged
        // timeTypeGroup at 9 through viewIndexMap; each cast assumes the layout puts the matching
        // view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap);
        this.timeTypeGroup = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each binding tag once its view has been found leaves the view's tag free for
        // other use.
        this.rootLayout.setTag(null);
        this.hintView = (TextView) bindings[1];
        this.hintView.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[2];
        this.buttonLayout.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.confirmButton = (NoDoubleClickButton) bindings[8];
        this.confirmButton.setTag(null);
        this.seekBar = (LSSeekBar) bindings[5];
        this.seekBar.setTag(null);
        this.nameView = (TextView) bindings[7];
        this.nameView.setTag(null);
        this.descriptionView = (TextView) bindings[6];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view, whether or
        // not a view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x200 alone re-runs every block, because each mask in
            // executeBindings contains it.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any set bit.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setViewModel; any other id is reported as
        // not set, and a value of the wrong type fails the cast.
        if (16 == variableId) {
            setViewModel((LSBoneAmountVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSBoneAmountVM viewModel) {
        // The field is written outside the lock; only the flag update is synchronized. Bit 0x100
        // appears in every mask, so the next pass re-reads boneView, re-registers all eight
        // observables and refreshes every view.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Uses the same id 16 as setVariable, so observers of this binding see the view model
        // change.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSBoneAmountVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each handler sets one bit.
        // Going by executeBindings, slot 0 holds maxAmountText, 1 poundageText, 2 progress, 3
        // minAmountText, 4 repayInfoText, 5 progressListener, 6 enabled and 7 amountText, whatever
        // the handler names say. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<SpannableString>) object, fieldId);
            case 2:
                return onProgressValueChanged((ObservableInt) object, fieldId);
            case 3:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onAmountChanged((ObservableField<SpannableString>) object, fieldId);
            case 5:
                return onProgressListenerChanged((ObservableField<ViewBindingAdapter.OnProgressChangeListener>) object, fieldId);
            case 6:
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onHintChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves dirtyFlags
        // alone. The same pattern repeats in every handler below, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<SpannableString> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressValueChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onAmountChanged(ObservableField<SpannableString> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressListenerChanged(ObservableField<ViewBindingAdapter.OnProgressChangeListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears the field under the lock, so a change reported while
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelBoneViewMaxAmountTextGet = null;
        com.prilevex.xunmiao.bone.vm.LSBoneAmountVM.BoneView viewModelBoneView = null;
        com.prilevex.xunmiao.bone.vm.LSBoneAmountVM viewModel = this.viewModel;
        OnClickListenerImpl viewModelShowFeeDescriptionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        boolean viewModelBoneViewEnabledGet = false;
        com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.OnProgressChangeListener viewModelBoneViewProgressListenerGet = null;
        java.lang.String viewModelBoneViewMinAmountTextGet = null;
        int viewModelBoneViewProgressValue = 0;
        android.text.SpannableString viewModelBoneViewRepayInfoTextGet = null;
        android.text.SpannableString viewModelBoneViewPoundageTextGet = null;
        java.lang.String viewModelBoneViewAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBoneViewMaxAmountText1 = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelBoneViewPoundageText1 = null;
        android.databinding.ObservableInt viewModelBoneViewProgress = null;
        android.databinding.ObservableField<java.lang.String> viewModelBoneViewMinAmountText1 = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelBoneViewRepayInfoText = null;
        android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.OnProgressChangeListener> viewModelBoneViewProgressListener = null;
        android.databinding.ObservableBoolean viewModelBoneViewEnabled = null;
        android.databinding.ObservableField<java.lang.String> viewModelBoneViewAmountText1 = null;

        // 0x3ff covers all ten bits; if none is set, nothing is read or registered and the
        // view-writing phase below finds no matching mask either.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Listeners are rebuilt only for a new view model (0x100) or a full refresh (0x200);
            // with a null model both locals stay null.
            if (((dirtyFlags & 0x300L) != 0) && (viewModel != null)) {
                // read viewModel::showFeeDescription
                if (this.clickListener == null) {
                    viewModelShowFeeDescriptionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.clickListener = viewModelShowFeeDescriptionAndroidViewViewOnClickListener;
                } else {
                    viewModelShowFeeDescriptionAndroidViewViewOnClickListener = this.clickListener;
                }
                // Retargets the cached listener at the current model; inside this branch the model
                // is non-null, so setValue returns the listener itself.
                viewModelShowFeeDescriptionAndroidViewViewOnClickListener = viewModelShowFeeDescriptionAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::onConfirmClick
                if (this.secondClickListener == null) {
                    viewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.secondClickListener = viewModelOnConfirmClickAndroidViewViewOnClickListener;
                } else {
                    viewModelOnConfirmClickAndroidViewViewOnClickListener = this.secondClickListener;
                }
                viewModelOnConfirmClickAndroidViewViewOnClickListener = viewModelOnConfirmClickAndroidViewViewOnClickListener.setValue(viewModel);
            }

            // boneView is read on every pass with any bit set, since each block below needs it to
            // reach its observable.
            if (viewModel != null) {
                // read viewModel.boneView
                viewModelBoneView = viewModel.boneView;
            }


            // Example: a change in maxAmountText sets 0x1, so of the eight blocks only this one
            // runs, and below only nameView is rewritten; a new model (0x100) or invalidateAll
            // (0x200) runs all eight.
            if (((dirtyFlags & 0x301L) != 0)) {

                if (viewModelBoneView != null) {
                    // read viewModel.boneView.maxAmountText
                    viewModelBoneViewMaxAmountText1 = viewModelBoneView.maxAmountText;
                }
                // Moves the slot-0 listener to the observable now held by boneView, or drops it
                // when null, so an observable no longer referenced stops triggering rebinds.
                updateRegistration(0, viewModelBoneViewMaxAmountText1);


                if (viewModelBoneViewMaxAmountText1 != null) {
                    // read viewModel.boneView.maxAmountText.get()
                    viewModelBoneViewMaxAmountTextGet = viewModelBoneViewMaxAmountText1.get();
                }
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                if (viewModelBoneView != null) {
                    // read viewModel.boneView.poundageText
                    viewModelBoneViewPoundageText1 = viewModelBoneView.poundageText;
                }
                // Slot 1 tracks poundageText; its value later goes to subtitleView.
                updateRegistration(1, viewModelBoneViewPoundageText1);


                if (viewModelBoneViewPoundageText1 != null) {
                    // read viewModel.boneView.poundageText.get()
                    viewModelBoneViewPoundageTextGet = viewModelBoneViewPoundageText1.get();
                }
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                if (viewModelBoneView != null) {
                    // read viewModel.boneView.progress
                    viewModelBoneViewProgress = viewModelBoneView.progress;
                }
                // The ObservableInt may be missing, in which case the progress value stays at 0.
                updateRegistration(2, viewModelBoneViewProgress);


                if (viewModelBoneViewProgress != null) {
                    // read viewModel.boneView.progress.get()
                    viewModelBoneViewProgressValue = viewModelBoneViewProgress.get();
                }
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                if (viewModelBoneView != null) {
                    // read viewModel.boneView.minAmountText
                    viewModelBoneViewMinAmountText1 = viewModelBoneView.minAmountText;
                }
                updateRegistration(3, viewModelBoneViewMinAmountText1);


                if (viewModelBoneViewMinAmountText1 != null) {
                    // read viewModel.boneView.minAmountText.get()
                    viewModelBoneViewMinAmountTextGet = viewModelBoneViewMinAmountText1.get();
                }
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                if (viewModelBoneView != null) {
                    // read viewModel.boneView.repayInfoText
                    viewModelBoneViewRepayInfoText = viewModelBoneView.repayInfoText;
                }
                // Slot 4 tracks repayInfoText; its value later goes to amountView.
                updateRegistration(4, viewModelBoneViewRepayInfoText);


                if (viewModelBoneViewRepayInfoText != null) {
                    // read viewModel.boneView.repayInfoText.get()
                    viewModelBoneViewRepayInfoTextGet = viewModelBoneViewRepayInfoText.get();
                }
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                if (viewModelBoneView != null) {
                    // read viewModel.boneView.progressListener
                    viewModelBoneViewProgressListener = viewModelBoneView.progressListener;
                }
                // Slot 5 tracks the listener object itself, so a replaced listener is re-attached
                // to seekBar on the next pass.
                updateRegistration(5, viewModelBoneViewProgressListener);


                if (viewModelBoneViewProgressListener != null) {
                    // read viewModel.boneView.progressListener.get()
                    viewModelBoneViewProgressListenerGet = viewModelBoneViewProgressListener.get();
                }
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                if (viewModelBoneView != null) {
                    // read viewModel.boneView.enabled
                    viewModelBoneViewEnabled = viewModelBoneView.enabled;
                }
                // When enabled cannot be read, viewModelBoneViewEnabledGet stays false and
                // rootLayout is passed false below.
                updateRegistration(6, viewModelBoneViewEnabled);


                if (viewModelBoneViewEnabled != null) {
                    // read viewModel.boneView.enabled.get()
                    viewModelBoneViewEnabledGet = viewModelBoneViewEnabled.get();
                }
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                if (viewModelBoneView != null) {
                    // read viewModel.boneView.amountText
                    viewModelBoneViewAmountText1 = viewModelBoneView.amountText;
                }
                // Slot 7 tracks amountText; its value later goes to hintView.
                updateRegistration(7, viewModelBoneViewAmountText1);


                if (viewModelBoneViewAmountText1 != null) {
                    // read viewModel.boneView.amountText.get()
                    viewModelBoneViewAmountTextGet = viewModelBoneViewAmountText1.get();
                }
            }
        }

        // The second phase writes views with the same masks as the reads, so each view is touched
        // only when its source changed; with no view model every value keeps its default, leaving
        // texts null, progress 0 and listeners null.
        if ((dirtyFlags & 0x340L) != 0) {
            com.framework.core.XMLBinding.setVisible(this.rootLayout, viewModelBoneViewEnabledGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelBoneViewAmountTextGet);
        }
        // The three fee-related views share one listener and confirmButton gets the other; with a
        // null model all four get null listeners.
        if ((dirtyFlags & 0x300L) != 0) {
            this.buttonLayout.setOnClickListener(viewModelShowFeeDescriptionAndroidViewViewOnClickListener);
            this.amountView.setOnClickListener(viewModelShowFeeDescriptionAndroidViewViewOnClickListener);
            this.subtitleView.setOnClickListener(viewModelShowFeeDescriptionAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, viewModelBoneViewRepayInfoTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelBoneViewPoundageTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Progress is written before bindSeekProgress runs, so in a pass where both bits are
            // set the value lands on seekBar before the listener is attached.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelBoneViewProgressValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindSeekProgress(this.seekBar, viewModelBoneViewProgressListenerGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelBoneViewMaxAmountTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelBoneViewMinAmountTextGet);
        }
    }
    @NonNull
    public static IncludeLsBoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLsBoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil.inflate, which may attach the new view to root when
        // attachToRoot is true.
        return (IncludeLsBoneBinding) DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.include_ls_bone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeLsBoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLsBoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then builds the binding through bind, which
        // checks the root tag.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.include_ls_bone, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLsBoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLsBoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with a null
        // tag, makes this throw before construction.
        if (!"layout/include_ls_bone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLsBoneBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks on buttonLayout, amountView and subtitleView to showFeeDescription of the
     * view model held in value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.prilevex.xunmiao.bone.vm.LSBoneAmountVM value;

        public OnClickListenerImpl setValue(com.prilevex.xunmiao.bone.vm.LSBoneAmountVM value) {
            this.value = value;
            // Returning null for a null model lets executeBindings hand setOnClickListener null
            // instead of a listener with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {

            value.showFeeDescription(view);
        }
    }
    /**
     * Forwards clicks on confirmButton to onConfirmClick of the view model held in value; it
     * follows the same setValue contract as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.prilevex.xunmiao.bone.vm.LSBoneAmountVM value;

        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.bone.vm.LSBoneAmountVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {

            value.onConfirmClick(view);
        }
    }
}
