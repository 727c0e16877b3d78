/*
 * Binds the views of the activity_ls_bone_detail layout to an LSBoneDetailVM, keeping 23
 * observable fields of the view model in sync with texts, one drawable, visibility flags and click
 * listeners. Change notifications from those observables, setVm and invalidateAll all set bits in
 * one shared dirty mask under a lock, and requestRebind schedules executeBindings. That pass takes
 * a snapshot of the mask and clears it. It then re-reads and re-registers only the observables
 * whose bits are set, and pushes the values into the views under the same masks. The static
 * inflate and bind factories create the instance, whose constructor maps the view tree once,
 * caches the views and requests a full first pass. Six small listener classes forward clicks to
 * the view model and are reused across rebinds.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.prilevex.xunmiao.bone.vm.LSBoneDetailVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * Keeps a reference to each bound view, plus the two id-only views that are exposed publicly. The
 * bound views are private because only executeBindings writes to them.
 */
public class ActivityLsBoneDetailBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and finds every view in the
     * root tree by itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views that have an id but no binding expression to their slots in the array that
     * mapBindings returns. Slots 0 to 34 are taken by bound views, so these use 35 and 36.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and only read after that, through mapBindings in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_paid_amount, 35);
        sViewsWithIds.put(R.id.tv_deferred, 36);
    }

    /**
     * Slot 0 of the mapped array, the root view itself, which gets no bound values of its own.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final LinearLayout layoutActionOne;
    @NonNull
    private final TextView labelOne;
    @NonNull
    private final TextView labelTwo;
    @NonNull
    private final TextView labelThree;
    @NonNull
    private final LinearLayout layoutActionTwo;
    @NonNull
    private final TextView valueOne;
    @NonNull
    private final TextView valueTwo;
    @NonNull
    private final LinearLayout layoutStatus;
    @NonNull
    private final TextView valueStatus;
    @NonNull
    private final View dividerStatus;
    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final TextView valueTop;
    @NonNull
    private final LinearLayout layoutMiddle;
    @NonNull
    private final TextView valueMiddle;
    @NonNull
    private final View dividerMiddle;
    @NonNull
    private final TextView valueBottom;
    @NonNull
    private final LinearLayout layoutBottom;
    @NonNull
    private final LinearLayout layoutExtra;
    @NonNull
    private final TextView valueExtra;
    @NonNull
    private final ImageView ivExtra;
    @NonNull
    private final LinearLayout layoutDetail;
    @NonNull
    private final ImageView ivDetail;
    @NonNull
    private final TextView valueDetail;
    @NonNull
    private final LinearLayout layoutFooter;
    @NonNull
    private final TextView valueFooter;
    @NonNull
    private final TextView valueFooterTwo;
    /**
     * Receives its text, its visibility and the repay listener from three separate parts of
     * executeBindings.
     */
    @NonNull
    private final NoDoubleClickButton btnSubmit;
    @NonNull
    private final TextView labelSubmit;
    @NonNull
    private final TextView labelAmount;
    @NonNull
    private final TextView labelAmountTwo;
    @NonNull
    private final LinearLayout layoutAmount;
    @NonNull
    private final TextView valueAmount;
    @NonNull
    private final TextView valueAmountTwo;
    /**
     * tvDeferred and tvPaidAmount are the only public views and are found through sViewsWithIds.
     * No binding writes to them, and the constructor leaves their tags untouched.
     */
    @NonNull
    public final TextView tvDeferred;
    @NonNull
    public final TextView tvPaidAmount;
    /**
     * One listener per click handler, created lazily. Each is kept across rebinds, so a new view
     * model only re-points the existing instance instead of allocating a new one.
     */
    private OnClickListenerImpl mOnClickListenerImpl;
    private OnClickListenerImpl1 mOnClickListenerImpl1;
    private OnClickListenerImpl2 mOnClickListenerImpl2;
    private OnClickListenerImpl3 mOnClickListenerImpl3;
    private OnClickListenerImpl4 mOnClickListenerImpl4;
    private OnClickListenerImpl5 mOnClickListenerImpl5;
    /**
     * Written only by setVm. executeBindings copies it into a local once, so a single pass works
     * against one view model even if setVm runs during it.
     */
    @Nullable
    private LSBoneDetailVM viewModel;
    // one bit per observed field (0-22), bit 23 for the view model, bit 24 for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityLsBoneDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of local observable slots, matching the registration ids 0 to 22 that
        // executeBindings passes to updateRegistration.
        super(bindingComponent, root, 23);
        // Maps 37 slots: the 35 bound views, located through their binding tags, plus the two
        // id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been mapped, so the tag data used to
        // find it does not stay on the view.
        this.rootLayout.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.layoutActionOne = (LinearLayout) bindings[10];
        this.layoutActionOne.setTag(null);
        this.labelOne = (TextView) bindings[11];
        this.labelOne.setTag(null);
        this.labelTwo = (TextView) bindings[12];
        this.labelTwo.setTag(null);
        this.labelThree = (TextView) bindings[13];
        this.labelThree.setTag(null);
        this.layoutActionTwo = (LinearLayout) bindings[14];
        this.layoutActionTwo.setTag(null);
        this.valueOne = (TextView) bindings[15];
        this.valueOne.setTag(null);
        this.valueTwo = (TextView) bindings[16];
        this.valueTwo.setTag(null);
        this.layoutStatus = (LinearLayout) bindings[17];
        this.layoutStatus.setTag(null);
        this.valueStatus = (TextView) bindings[18];
        this.valueStatus.setTag(null);
        this.dividerStatus = (View) bindings[19];
        this.dividerStatus.setTag(null);
        this.layoutTop = (LinearLayout) bindings[2];
        this.layoutTop.setTag(null);
        this.valueTop = (TextView) bindings[20];
        this.valueTop.setTag(null);
        this.layoutMiddle = (LinearLayout) bindings[21];
        this.layoutMiddle.setTag(null);
        this.valueMiddle = (TextView) bindings[22];
        this.valueMiddle.setTag(null);
        this.dividerMiddle = (View) bindings[23];
        this.dividerMiddle.setTag(null);
        this.valueBottom = (TextView) bindings[24];
        this.valueBottom.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[25];
        this.layoutBottom.setTag(null);
        this.layoutExtra = (LinearLayout) bindings[26];
        this.layoutExtra.setTag(null);
        this.valueExtra = (TextView) bindings[27];
        this.valueExtra.setTag(null);
        this.ivExtra = (ImageView) bindings[28];
        this.ivExtra.setTag(null);
        this.layoutDetail = (LinearLayout) bindings[29];
        this.layoutDetail.setTag(null);
        this.ivDetail = (ImageView) bindings[3];
        this.ivDetail.setTag(null);
        this.valueDetail = (TextView) bindings[30];
        this.valueDetail.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[31];
        this.layoutFooter.setTag(null);
        this.valueFooter = (TextView) bindings[32];
        this.valueFooter.setTag(null);
        this.valueFooterTwo = (TextView) bindings[33];
        this.valueFooterTwo.setTag(null);
        this.btnSubmit = (NoDoubleClickButton) bindings[34];
        this.btnSubmit.setTag(null);
        this.labelSubmit = (TextView) bindings[4];
        this.labelSubmit.setTag(null);
        this.labelAmount = (TextView) bindings[5];
        this.labelAmount.setTag(null);
        this.labelAmountTwo = (TextView) bindings[6];
        this.labelAmountTwo.setTag(null);
        this.layoutAmount = (LinearLayout) bindings[7];
        this.layoutAmount.setTag(null);
        this.valueAmount = (TextView) bindings[8];
        this.valueAmount.setTag(null);
        this.valueAmountTwo = (TextView) bindings[9];
        this.valueAmountTwo.setTag(null);
        this.tvDeferred = (TextView) bindings[36];
        this.tvPaidAmount = (TextView) bindings[35];
        // Stores this binding on the root view so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before setVm is called.
        // With no view model, every text becomes null and every listener becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 24 alone is enough because every mask tested in
            // executeBindings includes it, so any pending per-field bits are covered anyway.
            mDirtyFlags = 0x1000000L;
        }
        // Only schedules executeBindings, so the views change on a later pass and not within this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a field change that has not been executed
            // yet. This binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is recognised, and any other id returns false. A value of the wrong
        // type for id 16 fails the cast with ClassCastException.
        if (16 == variableId) {
            setVm((LSBoneDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable LSBoneDetailVM Vm) {
        // The reference is written before the dirty bit, so the pass scheduled below reads the new
        // model. Bit 23 makes every field block in executeBindings re-read its observable and move
        // its registration from the old model's observable to the new one's.
        this.viewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding that variable 16 changed, before the rebind is
        // requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSBoneDetailVM getVm() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each slot's
        // handler sets bit 1 << localFieldId; for example, slot 5 (amountText) sets 0x20. A true
        // result tells the base class to request a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onFooterVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onDetailDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 2:
                return onBottomTextChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onValueOneTextChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onStatusTextChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onAmountTextChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onExtraTextChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onAltLabelShownChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onStatusVisibleChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onTopTextChanged((ObservableField<String>) object, fieldId);
            case 10:
                return onSubmitVisibleChanged((ObservableBoolean) object, fieldId);
            case 11:
                return onMiddleVisibleChanged((ObservableBoolean) object, fieldId);
            case 12:
                return onFooterTextChanged((ObservableField<String>) object, fieldId);
            case 13:
                return onValueTwoTextChanged((ObservableField<String>) object, fieldId);
            case 14:
                return onMiddleTextChanged((ObservableField<String>) object, fieldId);
            case 15:
                return onActionOneVisibleChanged((ObservableBoolean) object, fieldId);
            case 16:
                return onAmountShownChanged((ObservableBoolean) object, fieldId);
            case 17:
                return onSubmitLabelTextChanged((ObservableField<String>) object, fieldId);
            case 18:
                return onDetailTextChanged((ObservableField<String>) object, fieldId);
            case 19:
                return onSubmitTextChanged((ObservableField<String>) object, fieldId);
            case 20:
                return onAmountTwoTextChanged((ObservableField<String>) object, fieldId);
            case 21:
                return onDetailVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 22:
                return onFooterTwoTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFooterVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what set on ObservableField and
        // ObservableBoolean reports. Any other fieldId is ignored and returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                // The lock is needed because notifications can arrive on any thread while
                // executeBindings is taking and clearing the mask.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, which refreshes only the drawable of ivDetail on the next pass.
     */
    private boolean onDetailDrawableChanged(ObservableField<Drawable> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, which feeds only the text of valueBottom.
     */
    private boolean onBottomTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, which feeds only valueOne.
     */
    private boolean onValueOneTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, which feeds the text of valueStatus but not its visibility, which
     * comes from slot 8.
     */
    private boolean onStatusTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20, which rewrites both labelAmount and valueAmount from the same string.
     */
    private boolean onAmountTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40, which feeds only valueExtra.
     */
    private boolean onExtraTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 0x80, which toggles labelOne and labelTwo with the inverse of the flag and
     * labelThree with the flag itself.
     */
    private boolean onAltLabelShownChanged(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 0x100, which drives layoutStatus and dividerStatus together.
     */
    private boolean onStatusVisibleChanged(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets bit 0x200, which feeds valueTop.
     */
    private boolean onTopTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets bit 0x400, which changes only whether btnSubmit is visible, not its text.
     */
    private boolean onSubmitVisibleChanged(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 sets bit 0x800, which drives layoutMiddle and dividerMiddle together.
     */
    private boolean onMiddleVisibleChanged(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 sets bit 0x1000, which feeds valueFooter's text. layoutFooter's visibility comes
     * from slot 0.
     */
    private boolean onFooterTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets bit 0x2000, which feeds valueTwo.
     */
    private boolean onValueTwoTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 sets bit 0x4000, which feeds valueMiddle's text. The visibility of its row comes
     * from slot 11.
     */
    private boolean onMiddleTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 sets bit 0x8000, which changes only the visibility of layoutActionOne. Its listener
     * depends on the model, not on this field.
     */
    private boolean onActionOneVisibleChanged(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 sets bit 0x10000, which toggles layoutTop and layoutAmount in opposite directions.
     */
    private boolean onAmountShownChanged(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 sets bit 0x20000, which feeds labelSubmit.
     */
    private boolean onSubmitLabelTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 sets bit 0x40000, which feeds valueDetail's text. layoutDetail's visibility comes
     * from slot 21.
     */
    private boolean onDetailTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 sets bit 0x80000, which feeds btnSubmit's text.
     */
    private boolean onSubmitTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 sets bit 0x100000, which rewrites both labelAmountTwo and valueAmountTwo.
     */
    private boolean onAmountTwoTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 sets bit 0x200000, which changes the visibility of layoutDetail.
     */
    private boolean onDetailVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 sets bit 0x400000, which feeds valueFooterTwo, the last bound text.
     */
    private boolean onFooterTwoTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change notified while this pass runs sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: false for flags and null
        // for text, drawables and listeners. A skipped block's default is never written, because
        // each view write below uses the same mask as the block that computes its value.
        boolean footerVisible = false;
        Drawable detailDrawable = null;
        String bottomText = null;
        String valueOneText = null;
        String statusText = null;
        String amountText = null;
        String extraText = null;
        boolean altLabelShown = false;
        boolean notAltLabelShown = false;
        boolean statusVisible = false;
        String topText = null;
        boolean submitVisible = false;
        boolean middleVisible = false;
        String footerText = null;
        String valueTwoText = null;
        String middleText = null;
        boolean actionOneVisible = false;
        boolean amountShown = false;
        boolean notAmountShown = false;
        String submitLabelText = null;
        String detailText = null;
        String submitText = null;
        String amountTwoText = null;
        boolean detailVisible = false;
        String footerTwoText = null;
        OnClickListenerImpl vmMOnClickDeferredRecordAndroid = null;
        OnClickListenerImpl1 vmMOnClickLookAgreementAndroid = null;
        OnClickListenerImpl2 vmMOnClickRepaymentListAndroid = null;
        OnClickListenerImpl3 vmMOnClickRenewAndroid = null;
        OnClickListenerImpl4 vmMOnClickRepayAndroid = null;
        OnClickListenerImpl5 vmMOnClickBackAndroid = null;
        LSBoneDetailVM vm = viewModel;
        // 0x1ffffff covers bits 0 to 24, which is every flag this class sets, so the whole read
        // phase is skipped only on an empty mask.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // Each mask is the field's own bit plus 0x1800000 (bits 23 and 24); for example,
            // 0x1800001 for slot 0. This way a new view model or a full rebind re-reads every
            // observable.
            if ((dirtyFlags & 0x1800001L) != 0) {
                ObservableField<Boolean> vmFooterVisible = vm != null ? vm.createTimeVisible : null;
                // Moves the slot 0 listener to the current observable, or drops it when the
                // observable is null, for example when there is no view model.
                updateRegistration(0, vmFooterVisible);
                // safeUnbox turns a null Boolean, whether from a missing model or an unset field,
                // into false instead of throwing on unboxing.
                footerVisible = DynamicUtil.safeUnbox(vmFooterVisible != null ? vmFooterVisible.get() : null);
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                ObservableField<Drawable> vmDetailDrawable = vm != null ? vm.statusIcon : null;
                updateRegistration(1, vmDetailDrawable);
                if (vmDetailDrawable != null) {
                    detailDrawable = vmDetailDrawable.get();
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                ObservableField<String> vmBottomText = vm != null ? vm.borrowDaysText : null;
                updateRegistration(2, vmBottomText);
                if (vmBottomText != null) {
                    bottomText = vmBottomText.get();
                }
            }
            // Listeners depend only on the model reference, not on any observable, so they are
            // rebuilt only for bits 23 or 24. With a null model every listener stays null.
            if ((dirtyFlags & 0x1800000L) != 0 && vm != null) {
                // Created on first use and then kept. setVm points the instance at the current
                // model and returns it, so the same object is attached again.
                if (mOnClickListenerImpl == null) {
                    mOnClickListenerImpl = new OnClickListenerImpl();
                }
                vmMOnClickDeferredRecordAndroid = mOnClickListenerImpl.setVm(vm);
                if (mOnClickListenerImpl1 == null) {
                    mOnClickListenerImpl1 = new OnClickListenerImpl1();
                }
                vmMOnClickLookAgreementAndroid = mOnClickListenerImpl1.setVm(vm);
                if (mOnClickListenerImpl2 == null) {
                    mOnClickListenerImpl2 = new OnClickListenerImpl2();
                }
                vmMOnClickRepaymentListAndroid = mOnClickListenerImpl2.setVm(vm);
                if (mOnClickListenerImpl3 == null) {
                    mOnClickListenerImpl3 = new OnClickListenerImpl3();
                }
                vmMOnClickRenewAndroid = mOnClickListenerImpl3.setVm(vm);
                if (mOnClickListenerImpl4 == null) {
                    mOnClickListenerImpl4 = new OnClickListenerImpl4();
                }
                vmMOnClickRepayAndroid = mOnClickListenerImpl4.setVm(vm);
                if (mOnClickListenerImpl5 == null) {
                    mOnClickListenerImpl5 = new OnClickListenerImpl5();
                }
                vmMOnClickBackAndroid = mOnClickListenerImpl5.setVm(vm);
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                ObservableField<String> vmValueOneText = vm != null ? vm.arrivalAmountText : null;
                updateRegistration(3, vmValueOneText);
                if (vmValueOneText != null) {
                    valueOneText = vmValueOneText.get();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                ObservableField<String> vmStatusText = vm != null ? vm.statusText : null;
                updateRegistration(4, vmStatusText);
                if (vmStatusText != null) {
                    statusText = vmStatusText.get();
                }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                ObservableField<String> vmAmountText = vm != null ? vm.amountText : null;
                updateRegistration(5, vmAmountText);
                if (vmAmountText != null) {
                    amountText = vmAmountText.get();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                ObservableField<String> vmExtraText = vm != null ? vm.arrivalCardText : null;
                updateRegistration(6, vmExtraText);
                if (vmExtraText != null) {
                    extraText = vmExtraText.get();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                // Slot 7 is an ObservableBoolean, so the model's flag is read directly and stays
                // false when the observable is missing.
                ObservableBoolean vmAltLabelShown = vm != null ? vm.renewalDisabled : null;
                updateRegistration(7, vmAltLabelShown);
                if (vmAltLabelShown != null) {
                    altLabelShown = vmAltLabelShown.get();
                }
                // The inverse is derived in the same block, so it matches renewalDisabled. With a
                // null model, altLabelShown is false and notAltLabelShown is true, so labelOne and
                // labelTwo get true and labelThree gets false.
                notAltLabelShown = !altLabelShown;
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                ObservableBoolean vmStatusVisible = vm != null ? vm.overdue : null;
                updateRegistration(8, vmStatusVisible);
                if (vmStatusVisible != null) {
                    statusVisible = vmStatusVisible.get();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableField<String> vmTopText = vm != null ? vm.returnAmountText : null;
                updateRegistration(9, vmTopText);
                if (vmTopText != null) {
                    topText = vmTopText.get();
                }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                ObservableBoolean vmSubmitVisible = vm != null ? vm.repayAvailable : null;
                updateRegistration(10, vmSubmitVisible);
                if (vmSubmitVisible != null) {
                    submitVisible = vmSubmitVisible.get();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableBoolean vmMiddleVisible = vm != null ? vm.rateVisible : null;
                updateRegistration(11, vmMiddleVisible);
                if (vmMiddleVisible != null) {
                    middleVisible = vmMiddleVisible.get();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                ObservableField<String> vmFooterText = vm != null ? vm.createTimeText : null;
                updateRegistration(12, vmFooterText);
                if (vmFooterText != null) {
                    footerText = vmFooterText.get();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                ObservableField<String> vmValueTwoText = vm != null ? vm.serviceAmountText : null;
                updateRegistration(13, vmValueTwoText);
                if (vmValueTwoText != null) {
                    valueTwoText = vmValueTwoText.get();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                ObservableField<String> vmMiddleText = vm != null ? vm.rateAmountText : null;
                updateRegistration(14, vmMiddleText);
                if (vmMiddleText != null) {
                    middleText = vmMiddleText.get();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                ObservableBoolean vmActionOneVisible = vm != null ? vm.renewalVisible : null;
                updateRegistration(15, vmActionOneVisible);
                if (vmActionOneVisible != null) {
                    actionOneVisible = vmActionOneVisible.get();
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                ObservableBoolean vmAmountShown = vm != null ? vm.installmentBorrow : null;
                updateRegistration(16, vmAmountShown);
                if (vmAmountShown != null) {
                    amountShown = vmAmountShown.get();
                }
                // Derived in the same block as amountShown. With a null model, amountShown is
                // false and notAmountShown is true, so layoutTop gets true and layoutAmount gets
                // false.
                notAmountShown = !amountShown;
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                ObservableField<String> vmSubmitLabelText = vm != null ? vm.remindText : null;
                updateRegistration(17, vmSubmitLabelText);
                if (vmSubmitLabelText != null) {
                    submitLabelText = vmSubmitLabelText.get();
                }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                ObservableField<String> vmDetailText = vm != null ? vm.arrivalTimeText : null;
                updateRegistration(18, vmDetailText);
                if (vmDetailText != null) {
                    detailText = vmDetailText.get();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                ObservableField<String> vmSubmitText = vm != null ? vm.repayButtonText : null;
                updateRegistration(19, vmSubmitText);
                if (vmSubmitText != null) {
                    submitText = vmSubmitText.get();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                ObservableField<String> vmAmountTwoText = vm != null ? vm.goodsSaleAmountText : null;
                updateRegistration(20, vmAmountTwoText);
                if (vmAmountTwoText != null) {
                    amountTwoText = vmAmountTwoText.get();
                }
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                ObservableField<Boolean> vmDetailVisible = vm != null ? vm.arrivalTimeVisible : null;
                updateRegistration(21, vmDetailVisible);
                // Like slot 0, this is an ObservableField<Boolean>, so a null value is unboxed to
                // false rather than throwing.
                detailVisible = DynamicUtil.safeUnbox(vmDetailVisible != null ? vmDetailVisible.get() : null);
            }
            if ((dirtyFlags & 0x1c00000L) != 0) {
                ObservableField<String> vmFooterTwoText = vm != null ? vm.borrowNoText : null;
                updateRegistration(22, vmFooterTwoText);
                if (vmFooterTwoText != null) {
                    footerTwoText = vmFooterTwoText.get();
                }
            }
        }
        // Guarded by the same bits as the block that built the listeners. A null listener removes
        // any earlier click handler from the view.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.ivBack.setOnClickListener(vmMOnClickBackAndroid);
            this.layoutActionOne.setOnClickListener(vmMOnClickRenewAndroid);
            this.layoutActionTwo.setOnClickListener(vmMOnClickRepaymentListAndroid);
            this.layoutBottom.setOnClickListener(vmMOnClickDeferredRecordAndroid);
            // layoutExtra and ivExtra share one listener, so a click on either calls
            // showAgreement.
            this.layoutExtra.setOnClickListener(vmMOnClickLookAgreementAndroid);
            this.ivExtra.setOnClickListener(vmMOnClickLookAgreementAndroid);
            this.btnSubmit.setOnClickListener(vmMOnClickRepayAndroid);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            XMLBinding.setVisible(this.layoutActionOne, actionOneVisible);
        }
        // Two labels take the inverse flag and one takes the flag, so the two groups are always
        // set to opposite visibility.
        if ((dirtyFlags & 0x1800080L) != 0) {
            XMLBinding.setVisible((View) this.labelOne, notAltLabelShown);
            XMLBinding.setVisible((View) this.labelTwo, notAltLabelShown);
            XMLBinding.setVisible((View) this.labelThree, altLabelShown);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            TextViewBindingAdapter.setText(this.valueOne, valueOneText);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            TextViewBindingAdapter.setText(this.valueTwo, valueTwoText);
        }
        // layoutStatus and its divider share one flag, so they change visibility together.
        if ((dirtyFlags & 0x1800100L) != 0) {
            XMLBinding.setVisible(this.layoutStatus, statusVisible);
            XMLBinding.setVisible(this.dividerStatus, statusVisible);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            TextViewBindingAdapter.setText(this.valueStatus, statusText);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // Set as a pair from one flag and its inverse, so layoutTop and layoutAmount are
            // toggled in step.
            XMLBinding.setVisible(this.layoutTop, notAmountShown);
            XMLBinding.setVisible(this.layoutAmount, amountShown);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            TextViewBindingAdapter.setText(this.valueTop, topText);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            XMLBinding.setVisible(this.layoutMiddle, middleVisible);
            XMLBinding.setVisible(this.dividerMiddle, middleVisible);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            TextViewBindingAdapter.setText(this.valueMiddle, middleText);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            TextViewBindingAdapter.setText(this.valueBottom, bottomText);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(this.valueExtra, extraText);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            XMLBinding.setVisible(this.layoutDetail, detailVisible);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            // A null drawable, from a missing model or an unset field, is passed straight to the
            // image view.
            ImageViewBindingAdapter.setImageDrawable(this.ivDetail, detailDrawable);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            TextViewBindingAdapter.setText(this.valueDetail, detailText);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            XMLBinding.setVisible(this.layoutFooter, footerVisible);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            TextViewBindingAdapter.setText(this.valueFooter, footerText);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            TextViewBindingAdapter.setText(this.valueFooterTwo, footerTwoText);
        }
        // The button's text and its visibility come from separate slots, 19 and 10, so either one
        // can change without rewriting the other.
        if ((dirtyFlags & 0x1880000L) != 0) {
            TextViewBindingAdapter.setText(this.btnSubmit, submitText);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            XMLBinding.setVisible((View) this.btnSubmit, submitVisible);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            TextViewBindingAdapter.setText(this.labelSubmit, submitLabelText);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // One observable feeds two views, so labelAmount and valueAmount get the same text on
            // every write.
            TextViewBindingAdapter.setText(this.labelAmount, amountText);
            TextViewBindingAdapter.setText(this.valueAmount, amountText);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            // As with slot 5, one string goes to both the label and the value view.
            TextViewBindingAdapter.setText(this.labelAmountTwo, amountTwoText);
            TextViewBindingAdapter.setText(this.valueAmountTwo, amountTwoText);
        }
    }

    @NonNull
    public static ActivityLsBoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. When attachToParent is
        // false, root supplies only layout parameters.
        return DataBindingUtil.<ActivityLsBoneDetailBinding>inflate(inflater, R.layout.activity_ls_bone_detail, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityLsBoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload that takes a component, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container, then
        // goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_ls_bone_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLsBoneDetailBinding bind(@NonNull View view) {
        // Delegates with the default component, so the tag check below still applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag string for this layout. Any other tag, or a null tag, throws
        // a RuntimeException before any view is cast.
        if (!"layout/activity_ls_bone_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsBoneDetailBinding(bindingComponent, view);
    }

    /**
     * Attached to ivBack and forwards clicks to onBackClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private LSBoneDetailVM value;

        /**
         * Returns null for a null model, so executeBindings passes null to setOnClickListener
         * instead of a listener with no model to call.
         */
        public OnClickListenerImpl5 setVm(LSBoneDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is read at click time, so a later setVm on this instance changes which model
            // handles clicks without attaching the listener again.
            value.onBackClick(view);
        }
    }

    /**
     * Attached to btnSubmit and forwards clicks to onRepayClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private LSBoneDetailVM value;

        /**
         * Same contract as the other setVm methods: stores the model and returns this, or null
         * when the model is null.
         */
        public OnClickListenerImpl4 setVm(LSBoneDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRepayClick(view);
        }
    }

    /**
     * Attached to layoutActionOne and forwards clicks to onRenewClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private LSBoneDetailVM value;

        public OnClickListenerImpl3 setVm(LSBoneDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRenewClick(view);
        }
    }

    /**
     * Attached to layoutActionTwo and forwards clicks to onRepaymentListClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private LSBoneDetailVM value;

        public OnClickListenerImpl2 setVm(LSBoneDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRepaymentListClick(view);
        }
    }

    /**
     * Shared by layoutExtra and ivExtra, and forwards clicks to showAgreement.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LSBoneDetailVM value;

        public OnClickListenerImpl1 setVm(LSBoneDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.showAgreement(view);
        }
    }

    /**
     * Attached to layoutBottom and forwards clicks to onDeferredRecordClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LSBoneDetailVM value;

        /**
         * Like the other listeners, it is reused across rebinds and re-pointed here whenever bit
         * 23 or 24 is set.
         */
        public OnClickListenerImpl setVm(LSBoneDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onDeferredRecordClick(view);
        }
    }
}
