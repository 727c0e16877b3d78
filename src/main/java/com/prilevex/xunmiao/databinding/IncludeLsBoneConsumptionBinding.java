/*
 * Binds an LSBoneConsumptionVM to a scrolling panel of text views, a seek bar and a confirm
 * button. Eight observables on the view model's boneView are each watched in one local slot, and
 * each slot owns one dirty bit from 0x1 to 0x80. Bit 0x100 marks a new view model and 0x200 marks
 * a full invalidation. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads only the values whose masks match, and
 * pushes them into the views.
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
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.vm.LSBoneConsumptionVM;
import com.prilevex.xunmiao.widget.LSSeekBar;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class IncludeLsBoneConsumptionBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression. The time type group sits at index 8 of
     * the bindings array, after the bound views at 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_time_type_group, 8);
    }
    // views
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout timeTypeGroup;
    @NonNull
    private final TextView unitText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final NoDoubleClickButton confirmButton;
    @NonNull
    private final TextView rangeText;
    @NonNull
    public final LSSeekBar seekBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    // variables
    @Nullable
    private LSBoneConsumptionVM viewModel;
    // listeners
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x200. Each
     * bit names one piece of state still waiting to reach the views.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public IncludeLsBoneConsumptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of local observable slots (0 to 7) used by updateRegistration and
        // onFieldChange. mapBindings fills 9 entries: index 0 is the root scroll view, 1 to 7 are
        // bound views, and 8 is the time type group.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the lookup tag on each bound view once it has been found. The time type group
        // keeps its tag because it was found by id.
        this.scrollView.setTag(null);
        this.timeTypeGroup = (android.widget.LinearLayout) bindings[8];
        this.unitText = (android.widget.TextView) bindings[1];
        this.unitText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        this.confirmButton = (com.framework.core.ui.NoDoubleClickButton) bindings[6];
        this.confirmButton.setTag(null);
        this.rangeText = (android.widget.TextView) bindings[7];
        this.rangeText.setTag(null);
        this.seekBar = (com.prilevex.xunmiao.widget.LSSeekBar) bindings[3];
        this.seekBar.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x200 is part of every mask tested in
                // executeBindings. The next pass therefore re-reads and re-applies everything,
                // which covers any partial bits that were pending.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting to be applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and the value is cast to the view model; an object of
        // another type under that id throws ClassCastException. Any other id returns false to
        // report that this binding did not handle it.
        if (16 == variableId) {
            setViewModel((LSBoneConsumptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LSBoneConsumptionVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is part of every mask in executeBindings. So a new view model re-reads and
            // re-registers all eight boneView observables against the new object and rebuilds both
            // click listeners.
            dirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 16 changed before the rebind is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LSBoneConsumptionVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. The slots map
        // as 0 maxAmountText to 0x1, 1 dayText to 0x2, 2 minAmountText to 0x4, 3 progressListener
        // to 0x8, 4 checked to 0x10, 5 infoText to 0x20, 6 visible to 0x40, and 7 amountText to
        // 0x80. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRange((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeProgressListener((ObservableField<ViewBindingAdapter.OnProgressChangeListener>) object, fieldId);
            case 4 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeValueText((ObservableField<SpannableString>) object, fieldId);
            case 6 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeUnit((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> TitleObservable, int fieldId) {
        // Only a notification with field id 0, which is how ObservableField and ObservableBoolean
        // report a new value, marks the bit. Returning true makes the base class request a rebind;
        // false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRange(ObservableField<String> RangeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> SubtitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressListener(ObservableField<ViewBindingAdapter.OnProgressChangeListener> ProgressListenerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds boneView.checked, so bit 0x10 ends up toggling rangeText's visibility.
     */
    private boolean onChangeVisible(ObservableBoolean VisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueText(ObservableField<SpannableString> ValueTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds boneView.visible, so bit 0x40 ends up toggling the root scroll view's
     * visibility.
     */
    private boolean onChangeChecked(ObservableBoolean CheckedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnit(ObservableField<String> UnitObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String TitleViewModelBoneViewTitleGet = null;
        ViewBindingAdapter.OnProgressChangeListener ProgressListenerViewModelBoneViewProgressListenerGet = null;
        boolean checked = false;
        java.lang.String UnitViewModelBoneViewUnitGet = null;
        java.lang.String SubtitleViewModelBoneViewSubtitleGet = null;
        android.text.SpannableString ValueTextViewModelBoneViewValueTextGet = null;
        OnClickListenerImpl ValueTextViewModelOnToucherClick = null;
        OnClickListenerImpl1 ViewModelConfirm = null;
        boolean visibleViewModelBoneViewVisibleBoolean = false;
        java.lang.String RangeViewModelBoneViewRangeGet = null;
        LSBoneConsumptionVM viewModel = this.viewModel;
        com.prilevex.xunmiao.bone.vm.LSBoneConsumptionVM.BoneView viewModelBoneView = null;

        // 0x3ff covers all ten bits. With none set, nothing is read and every apply block below is
        // skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Listeners are rebuilt only for a new view model or a full rebind. Each Impl object
            // is created once and reused, and setValue points it at the current view model. When
            // viewModel is null both stay null, so the views below get null click listeners.
            if (((dirtyFlags & 0x300L) != 0) && (viewModel != null)) {
                // read ViewModel::onValueClicked
                ValueTextViewModelOnToucherClick = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel));
                // read ViewModel::confirm
                ViewModelConfirm = (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setValue(viewModel));
            }


            // boneView is read on every pass but is not itself observed. If the view model or
            // boneView is null, every observable below is null: its slot is unregistered and its
            // view receives null or false.
            if (viewModel != null) {
                // read ViewModel.boneView
                viewModelBoneView = viewModel.boneView;
            }
            // Example: a new maxAmountText value sets only 0x1. Since 0x1 & 0x301 is nonzero, only
            // this block and the titleText update run, and the other views keep their last values.
            if ((dirtyFlags & 0x301L) != 0) {


                // read ViewModel.boneView.maxAmountText
                ObservableField<String> maxAmountText = viewModelBoneView != null ? viewModelBoneView.maxAmountText : null;
                // Moves slot 0 onto the current observable so its later set() calls come back
                // through onFieldChange as case 0. Passing null drops the old subscription.
                updateRegistration(0, maxAmountText);
                if (maxAmountText != null) {
                    // read ViewModel.boneView.maxAmountText.get()
                    TitleViewModelBoneViewTitleGet = maxAmountText.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                // read ViewModel.boneView.dayText
                ObservableField<String> dayText = viewModelBoneView != null ? viewModelBoneView.dayText : null;
                updateRegistration(1, dayText);
                if (dayText != null) {
                    // read ViewModel.boneView.dayText.get()
                    RangeViewModelBoneViewRangeGet = dayText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                // read ViewModel.boneView.minAmountText
                ObservableField<String> minAmountText = viewModelBoneView != null ? viewModelBoneView.minAmountText : null;
                updateRegistration(2, minAmountText);
                if (minAmountText != null) {
                    // read ViewModel.boneView.minAmountText.get()
                    SubtitleViewModelBoneViewSubtitleGet = minAmountText.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                // read ViewModel.boneView.progressListener
                ObservableField<ViewBindingAdapter.OnProgressChangeListener> progressListener = viewModelBoneView != null ? viewModelBoneView.progressListener : null;
                updateRegistration(3, progressListener);
                if (progressListener != null) {
                    // read ViewModel.boneView.progressListener.get()
                    ProgressListenerViewModelBoneViewProgressListenerGet = progressListener.get();
                }
            }
            // This block reads the boneView.checked flag, whose slot 4 result later drives
            // rangeText's visibility, not the scroll view's.
            if ((dirtyFlags & 0x310L) != 0) {


                // read ViewModel.boneView.checked
                ObservableBoolean checkedObservable = viewModelBoneView != null ? viewModelBoneView.checked : null;
                updateRegistration(4, checkedObservable);
                if (checkedObservable != null) {
                    // read ViewModel.boneView.checked.get()
                    checked = checkedObservable.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                // read ViewModel.boneView.infoText
                ObservableField<SpannableString> infoText = viewModelBoneView != null ? viewModelBoneView.infoText : null;
                updateRegistration(5, infoText);
                if (infoText != null) {
                    // read ViewModel.boneView.infoText.get()
                    ValueTextViewModelBoneViewValueTextGet = infoText.get();
                }
            }
            // This block reads boneView.visible through slot 6, and the result controls the root
            // scroll view.
            if ((dirtyFlags & 0x340L) != 0) {


                // read ViewModel.boneView.visible
                ObservableBoolean visible = viewModelBoneView != null ? viewModelBoneView.visible : null;
                updateRegistration(6, visible);
                if (visible != null) {
                    // read ViewModel.boneView.visible.get()
                    visibleViewModelBoneViewVisibleBoolean = visible.get();
                }
            }
            // The unit text view shows boneView.amountText.
            if ((dirtyFlags & 0x380L) != 0) {


                // read ViewModel.boneView.amountText
                ObservableField<String> amountText = viewModelBoneView != null ? viewModelBoneView.amountText : null;
                updateRegistration(7, amountText);
                if (amountText != null) {
                    // read ViewModel.boneView.amountText.get()
                    UnitViewModelBoneViewUnitGet = amountText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // The whole root scroll view follows boneView.visible. It gets false when that
            // observable or the view model is missing.
            XMLBinding.setVisible(this.scrollView, visibleViewModelBoneViewVisibleBoolean);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.unitText, UnitViewModelBoneViewUnitGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The value text click goes to onFeeTipsClick and the confirm click goes to
            // onBorrowClick, through the two reused listener objects.
            this.valueText.setOnClickListener(ValueTextViewModelOnToucherClick);
            this.confirmButton.setOnClickListener(ViewModelConfirm);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, ValueTextViewModelBoneViewValueTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // rangeText takes its text from dayText under bit 0x2 and its visibility from checked
            // under bit 0x10. The two update independently.
            TextViewBindingAdapter.setText(this.rangeText, RangeViewModelBoneViewRangeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            XMLBinding.setVisible((View) this.rangeText, checked);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The seek bar receives the current progress listener, or null when progressListener
            // is null or unset.
            ViewBindingAdapter.bindSeekProgress(this.seekBar, ProgressListenerViewModelBoneViewProgressListenerGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, TitleViewModelBoneViewTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, SubtitleViewModelBoneViewSubtitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LSBoneConsumptionVM value;
        public OnClickListenerImpl setValue(LSBoneConsumptionVM value) {
            this.value = value;
            // Returns null for a null view model. The caller then attaches no listener, rather
            // than one whose onClick would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeeTipsClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LSBoneConsumptionVM value;
        public OnClickListenerImpl1 setValue(LSBoneConsumptionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBorrowClick(arg0);
        }
    }
    @NonNull
    public static IncludeLsBoneConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLsBoneConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attach flag go straight to DataBindingUtil.inflate, which builds this
        // binding for the layout.
        return (IncludeLsBoneConsumptionBinding)DataBindingUtil.inflate(inflater, R.layout.include_ls_bone_consumption, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeLsBoneConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLsBoneConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and binds the new root.
        return bind(inflater.inflate(R.layout.include_ls_bone_consumption, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLsBoneConsumptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLsBoneConsumptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout fails here
        // with a RuntimeException that shows the tag it found.
        if (!"layout/include_ls_bone_consumption_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLsBoneConsumptionBinding(bindingComponent, view);
    }
}
