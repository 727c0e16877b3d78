/*
 * Connects the activity_ls_bone_confirm layout to a BoneConfirmVM. It finds the layout's views
 * once and watches eighteen observable fields of the view model. It pushes their values into
 * texts, images, the agreement view and a collapsible container, and sends clicks back to
 * view-model methods. Each observable change, view-model swap or invalidateAll sets a bit in
 * mDirtyFlags, and requestRebind later leads to executeBindings. That method takes and clears the
 * bits under a lock and reapplies only the views whose mask is hit. The one two-way path writes
 * the agreement view's selection back into viewModel.agreementChecked through an inverse listener,
 * which is installed on the first pass.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.R;

/**
 * Holds one final reference per bound view, the current view model and cached click adapters; all
 * pending-work state lives in mDirtyFlags and is only read or changed inside synchronized(this).
 */
public class ActivityLsBoneConfirmBinding extends android.databinding.ViewDataBinding{

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that mapBindings must find by id, rather than by binding tag, to their
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // arrow_right carries no binding expression, so it is found by id and stored at index 22,
        // the last of the 23 slots passed to mapBindings.
        sViewsWithIds.put(R.id.arrow_right, 22);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowRight;
    /**
     * Slot 0 of the bindings array is the root view; it gets no values or listeners, only its
     * binding tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.ImageView firstIcon;
    @NonNull
    private final android.widget.TextView secondText;
    @NonNull
    private final android.widget.ImageView startIcon;
    /**
     * Gets no bound text; executeBindings only gives it the onMoreGoodsClick adapter.
     */
    @NonNull
    private final android.widget.TextView cancelText;
    @NonNull
    private final android.widget.ImageView secondIcon;
    @NonNull
    private final android.widget.TextView fourthText;
    @NonNull
    private final android.widget.TextView subtitleText;
    /**
     * A project StrikeTextView, bound through the standard TextView setText adapter to
     * viewModel.originPrice.
     */
    @NonNull
    private final com.prilevex.xunmiao.widget.StrikeTextView strikeText;
    /**
     * Shares the onDescClick adapter with actionIcon and receives no bound text.
     */
    @NonNull
    private final android.widget.TextView actionText;
    @NonNull
    private final android.widget.ImageView actionIcon;
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * The only view bound both ways: its selection follows viewModel.agreementChecked and is
     * copied back by agreementCheckedListener, and it also takes a content string and a click
     * listener from the view model.
     */
    @NonNull
    private final com.framework.core.ui.AgreementView agreementView;
    /**
     * Only receives the onConfirmClick adapter; no text or enabled state is bound to it here.
     */
    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton confirmButton;
    /**
     * Tapping it calls onExpandClick; the view driven by viewModel.expanded through animateTopIn
     * is checkBoxContainer, not this one.
     */
    @NonNull
    private final android.widget.LinearLayout clickableContainer;
    @NonNull
    private final android.widget.LinearLayout checkBoxContainer;
    @NonNull
    private final android.widget.TextView detailText;
    @NonNull
    private final android.widget.TextView footerText;
    @NonNull
    private final android.widget.TextView noteText;
    @NonNull
    private final android.widget.TextView tagText;
    @NonNull
    private final android.widget.TextView priceText;
    // variables
    @Nullable
    private com.prilevex.xunmiao.bone.vm.BoneConfirmVM viewModel;
    // listeners
    private android.databinding.InverseBindingListener agreementCheckedListener = new android.databinding.InverseBindingListener() {
        // Runs when the agreement view fires the listener handed to it by setIsSelectAttrChanged,
        // and copies isSelect() into the current view model so the model follows the user's
        // choice.
        @Override
        public void onChange() {
            // writes the agreement view's selection back into viewModel.agreementChecked
            boolean agreementViewIsSelect = agreementView.isSelect();
            // viewModel
            com.prilevex.xunmiao.bone.vm.BoneConfirmVM viewModel = ActivityLsBoneConfirmBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreementChecked
            android.databinding.ObservableBoolean viewModelAgreementChecked = null;
            // viewModel.agreementChecked != null
            boolean viewModelAgreementCheckedJavaLangObjectNull = false;



            // If no view model is attached, or its agreementChecked is null, the change is dropped
            // and nothing is queued for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAgreementChecked = viewModel.agreementChecked;

                viewModelAgreementCheckedJavaLangObjectNull = (viewModelAgreementChecked) != (null);
                if (viewModelAgreementCheckedJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the value differs, so writing back
                    // a value that executeBindings just pushed starts no further rebind; a real
                    // change sets bit 0x1000 through onCheckedChanged and reapplies setIsSelect.
                    viewModelAgreementChecked.set(((boolean) (agreementViewIsSelect)));
                }
            }
        }
    };
    /**
     * Click adapters are created lazily, one per view-model method, and reused across rebinds;
     * executeBindings points each at the current model through setValue instead of allocating new
     * ones.
     */
    private com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl clickListenerImpl;
    private com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl1 clickListenerImpl1;
    private com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl2 clickListenerImpl2;
    private com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl3 clickListenerImpl3;
    private com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl4 clickListenerImpl4;

    /**
     * Expects root to be the inflated activity_ls_bone_confirm tree; bind checks the root tag
     * before calling this, and the inflate methods produce such a tree.
     */
    public ActivityLsBoneConfirmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of observer slots, matching the registration ids 0 to 17 that
        // executeBindings passes to updateRegistration.
        super(bindingComponent, root, 18);
        // Walks the view tree once and fills a 23-entry array: tagged views land at their tag
        // index, and arrow_right lands at 22 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.arrowRight = (android.widget.ImageView) bindings[22];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, freeing the view's tag;
        // the same is done for every bound view below.
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.firstIcon = (android.widget.ImageView) bindings[10];
        this.firstIcon.setTag(null);
        this.secondText = (android.widget.TextView) bindings[11];
        this.secondText.setTag(null);
        this.startIcon = (android.widget.ImageView) bindings[12];
        this.startIcon.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[13];
        this.cancelText.setTag(null);
        this.secondIcon = (android.widget.ImageView) bindings[14];
        this.secondIcon.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[15];
        this.fourthText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[16];
        this.subtitleText.setTag(null);
        this.strikeText = (com.prilevex.xunmiao.widget.StrikeTextView) bindings[17];
        this.strikeText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[18];
        this.actionText.setTag(null);
        this.actionIcon = (android.widget.ImageView) bindings[19];
        this.actionIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.agreementView = (com.framework.core.ui.AgreementView) bindings[20];
        this.agreementView.setTag(null);
        this.confirmButton = (com.framework.core.ui.NoDoubleClickButton) bindings[21];
        this.confirmButton.setTag(null);
        this.clickableContainer = (android.widget.LinearLayout) bindings[3];
        this.clickableContainer.setTag(null);
        this.checkBoxContainer = (android.widget.LinearLayout) bindings[4];
        this.checkBoxContainer.setTag(null);
        this.detailText = (android.widget.TextView) bindings[5];
        this.detailText.setTag(null);
        this.footerText = (android.widget.TextView) bindings[6];
        this.footerText.setTag(null);
        this.noteText = (android.widget.TextView) bindings[7];
        this.noteText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[8];
        this.tagText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[9];
        this.priceText.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Marks only bit 19, which every mask in executeBindings tests, so the first pass binds
        // all views and installs the inverse listener even before a view model is set; the
        // all-ones starting value of mDirtyFlags is overwritten here.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced; because every mask includes bit
     * 19, the single bit still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules a later executeBindings pass instead of updating views immediately.
        requestRebind();
    }

    /**
     * True whenever any bit is still set, that is, between a change notification or setViewModel
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for callers that only have a variable id; returns false for any id other than
     * 16, telling them this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id setViewModel passes to notifyPropertyChanged; an object of another
        // type fails here with ClassCastException.
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.bone.vm.BoneConfirmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then unregisters every field observer, pushes null text, null
     * images and false flags to the views, and removes the click adapters.
     */
    public void setViewModel(@Nullable com.prilevex.xunmiao.bone.vm.BoneConfirmVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 18 is in every mask except the listener-install one, so swapping the model
            // rereads each field, re-registers observers on the new model's observables and
            // rebuilds the click adapters.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding itself that its view-model variable changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Returns the model last passed to setViewModel or setVariable, which may be null.
     */
    @Nullable
    public com.prilevex.xunmiao.bone.vm.BoneConfirmVM getViewModel() {
        return viewModel;
    }


    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration, so each case maps back to one view-model field. Returning true reports
     * that a dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAgreementTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onSubtitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onListenerChanged((android.databinding.ObservableField<com.framework.core.ui.AgreementView.IClickListener>) object, fieldId);
            case 5 :
                return onStrikeTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onPriceChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onNoteChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTagChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onDetailChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onFirstLabelChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onFirstIconChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onSecondLabelChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onButtonTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onStatusChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onFooterChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots fall through and report no change.
        return false;
    }
    /**
     * Slot 0, viewModel.unusedText: bit 0x1 makes the next pass call AgreementView.setContentUrl.
     * fieldId 0 is the whole-object notification that ObservableField.set sends; other property
     * ids are ignored.
     */
    private boolean onAgreementTextChanged(android.databinding.ObservableField<java.lang.String> viewModelUnusedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits are ORed under the lock, so flags from several notifications build up
                    // until executeBindings takes them all at once.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.checkIcon: bit 0x2 refreshes the drawable on startIcon.
     */
    private boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCheckIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.price: bit 0x4 refreshes subtitleText.
     */
    private boolean onSubtitleChanged(android.databinding.ObservableField<java.lang.String> viewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.borrowUse: bit 0x8 refreshes noteText.
     */
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> viewModelBorrowUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, viewModel.agreementClick: bit 0x10 rebinds the agreement view's click listener.
     */
    private boolean onListenerChanged(android.databinding.ObservableField<com.framework.core.ui.AgreementView.IClickListener> viewModelAgreementClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.originPrice: bit 0x20 refreshes strikeText.
     */
    private boolean onStrikeTextChanged(android.databinding.ObservableField<java.lang.String> viewModelOriginPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.borrowDays: bit 0x40 refreshes detailText.
     */
    private boolean onPriceChanged(android.databinding.ObservableField<java.lang.String> viewModelBorrowDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.goodsIcon: bit 0x80 reloads secondIcon through XMLBinding.showImage.
     */
    private boolean onNoteChanged(android.databinding.ObservableField<java.lang.String> viewModelGoodsIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, viewModel.goodsName: bit 0x100 refreshes fourthText.
     */
    private boolean onTagChanged(android.databinding.ObservableField<java.lang.String> viewModelGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, viewModel.serviceAmount: bit 0x200 refreshes tagText.
     */
    private boolean onDetailChanged(android.databinding.ObservableField<java.lang.String> viewModelServiceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, viewModel.amount: bit 0x400 refreshes firstText.
     */
    private boolean onFirstLabelChanged(android.databinding.ObservableField<java.lang.String> viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, viewModel.bankIcon: bit 0x800 reloads firstIcon.
     */
    private boolean onFirstIconChanged(android.databinding.ObservableField<java.lang.String> viewModelBankIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, viewModel.agreementChecked: bit 0x1000 reapplies setIsSelect; this also fires after
     * agreementCheckedListener writes a changed value.
     */
    private boolean onCheckedChanged(android.databinding.ObservableBoolean viewModelAgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, viewModel.expanded: bit 0x2000 reruns animateTopIn on checkBoxContainer.
     */
    private boolean onVisibleChanged(android.databinding.ObservableBoolean viewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, viewModel.bankCardTail: bit 0x4000 refreshes secondText.
     */
    private boolean onSecondLabelChanged(android.databinding.ObservableField<java.lang.String> viewModelBankCardTail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, viewModel.planRepayDay: bit 0x8000 refreshes priceText.
     */
    private boolean onButtonTextChanged(android.databinding.ObservableField<java.lang.String> viewModelPlanRepayDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, viewModel.arrivalAmount: bit 0x10000 refreshes titleText.
     */
    private boolean onStatusChanged(android.databinding.ObservableField<java.lang.String> viewModelArrivalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, viewModel.goodPrice: bit 0x20000 refreshes footerText.
     */
    private boolean onFooterChanged(android.databinding.ObservableField<java.lang.String> viewModelGoodPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. For each dirty bit it first reads the observable from the model,
     * re-registers it in its slot and takes its value. It then applies the collected values to the
     * views, each guarded by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a missing model or field reaches the views as
        // null text, a null image or false.
        android.databinding.ObservableField<java.lang.String> viewModelUnusedText = null;
        java.lang.String viewModelUnusedTextGet = null;
        com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl viewModelAndViewModelExpand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl1 viewModelAndViewModelDescri = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGet = null;
        android.databinding.ObservableBoolean viewModelExpanded = null;
        boolean viewModelExpandedGet = false;
        com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl2 viewModelAndViewModelConfirm = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCheckIcon = null;
        android.graphics.drawable.Drawable viewModelCheckIconGet = null;
        com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl3 viewModelAndViewModelClose = null;
        com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl4 viewModelAndViewModelToggle = null;
        android.databinding.ObservableField<java.lang.String> viewModelArrivalAmount = null;
        java.lang.String viewModelArrivalAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelServiceAmount = null;
        java.lang.String viewModelServiceAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsIcon = null;
        java.lang.String viewModelGoodsIconGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlanRepayDay = null;
        java.lang.String viewModelPlanRepayDayGet = null;
        // Reads the model field once, so the whole pass works against a single instance even if
        // setViewModel runs meanwhile.
        com.prilevex.xunmiao.bone.vm.BoneConfirmVM viewModel = ActivityLsBoneConfirmBinding.this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOriginPrice = null;
        java.lang.String viewModelOriginPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodPrice = null;
        java.lang.String viewModelGoodPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsName = null;
        java.lang.String viewModelGoodsNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBorrowDays = null;
        java.lang.String viewModelBorrowDaysGet = null;
        android.databinding.ObservableBoolean viewModelAgreementChecked = null;
        boolean viewModelAgreementCheckedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelBorrowUse = null;
        java.lang.String viewModelBorrowUseGet = null;
        android.databinding.ObservableField<com.framework.core.ui.AgreementView.IClickListener> viewModelAgreementClick = null;
        com.framework.core.ui.AgreementView.IClickListener viewModelAgreementClickGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankCardTail = null;
        java.lang.String viewModelBankCardTailGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankIcon = null;
        java.lang.String viewModelBankIconGet = null;

        // 0xfffff covers bits 0 to 19, so reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xc0001 is bit 19 (invalidateAll), bit 18 (new model) and bit 0 (unusedText); for
            // example, after setViewModel dirtyFlags is 0x40000, and 0x40000 & 0xc0001 is nonzero,
            // so this block runs.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unusedText
                        viewModelUnusedText = viewModel.unusedText;
                    }
                    // Moves slot 0's observer onto the current observable and detaches it from the
                    // old one; with null it only detaches, so a dropped model stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelUnusedText);

                    if (viewModelUnusedText != null) {
                        viewModelUnusedTextGet = viewModelUnusedText.get();
                    }
            }
            // 0xc0000 holds only bits 18 and 19: the adapters depend on the model reference, not
            // on any field, so field changes never rebuild them.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    // Each adapter is created once and then reused; setValue points it at this
                    // model and returns the adapter itself because the model is non-null here.
                    if (viewModel != null) {
                        // read viewModel::onExpandClick
                        viewModelAndViewModelExpand = ((clickListenerImpl == null) ? (clickListenerImpl = new com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel);
                        // read viewModel::onDescClick
                        viewModelAndViewModelDescri = ((clickListenerImpl1 == null) ? (clickListenerImpl1 = new com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl1()) : clickListenerImpl1).setValue(viewModel);
                        // read viewModel::onConfirmClick
                        viewModelAndViewModelConfirm = ((clickListenerImpl2 == null) ? (clickListenerImpl2 = new com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl2()) : clickListenerImpl2).setValue(viewModel);
                        // read viewModel::onMoreGoodsClick
                        viewModelAndViewModelClose = ((clickListenerImpl3 == null) ? (clickListenerImpl3 = new com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl3()) : clickListenerImpl3).setValue(viewModel);
                        // read viewModel::toggleChecked
                        viewModelAndViewModelToggle = ((clickListenerImpl4 == null) ? (clickListenerImpl4 = new com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding.OnClickListenerImpl4()) : clickListenerImpl4).setValue(viewModel);
                    }
            }
            // Same read, register and get steps for slot 1; each later block follows this pattern
            // with its own field bit added to 0xc0000.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkIcon
                        viewModelCheckIcon = viewModel.checkIcon;
                    }
                    updateRegistration(1, viewModelCheckIcon);

                    if (viewModelCheckIcon != null) {
                        viewModelCheckIconGet = viewModelCheckIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(2, viewModelPrice);

                    if (viewModelPrice != null) {
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borrowUse
                        viewModelBorrowUse = viewModel.borrowUse;
                    }
                    updateRegistration(3, viewModelBorrowUse);

                    if (viewModelBorrowUse != null) {
                        viewModelBorrowUseGet = viewModelBorrowUse.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementClick
                        viewModelAgreementClick = viewModel.agreementClick;
                    }
                    updateRegistration(4, viewModelAgreementClick);

                    if (viewModelAgreementClick != null) {
                        viewModelAgreementClickGet = viewModelAgreementClick.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originPrice
                        viewModelOriginPrice = viewModel.originPrice;
                    }
                    updateRegistration(5, viewModelOriginPrice);

                    if (viewModelOriginPrice != null) {
                        viewModelOriginPriceGet = viewModelOriginPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borrowDays
                        viewModelBorrowDays = viewModel.borrowDays;
                    }
                    updateRegistration(6, viewModelBorrowDays);

                    if (viewModelBorrowDays != null) {
                        viewModelBorrowDaysGet = viewModelBorrowDays.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsIcon
                        viewModelGoodsIcon = viewModel.goodsIcon;
                    }
                    updateRegistration(7, viewModelGoodsIcon);

                    if (viewModelGoodsIcon != null) {
                        viewModelGoodsIconGet = viewModelGoodsIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.goodsName;
                    }
                    updateRegistration(8, viewModelGoodsName);

                    if (viewModelGoodsName != null) {
                        viewModelGoodsNameGet = viewModelGoodsName.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceAmount
                        viewModelServiceAmount = viewModel.serviceAmount;
                    }
                    updateRegistration(9, viewModelServiceAmount);

                    if (viewModelServiceAmount != null) {
                        viewModelServiceAmountGet = viewModelServiceAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateRegistration(10, viewModelAmount);

                    if (viewModelAmount != null) {
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankIcon
                        viewModelBankIcon = viewModel.bankIcon;
                    }
                    updateRegistration(11, viewModelBankIcon);

                    if (viewModelBankIcon != null) {
                        viewModelBankIconGet = viewModelBankIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementChecked
                        viewModelAgreementChecked = viewModel.agreementChecked;
                    }
                    updateRegistration(12, viewModelAgreementChecked);

                    if (viewModelAgreementChecked != null) {
                        viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.expanded;
                    }
                    updateRegistration(13, viewModelExpanded);

                    if (viewModelExpanded != null) {
                        viewModelExpandedGet = viewModelExpanded.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardTail
                        viewModelBankCardTail = viewModel.bankCardTail;
                    }
                    updateRegistration(14, viewModelBankCardTail);

                    if (viewModelBankCardTail != null) {
                        viewModelBankCardTailGet = viewModelBankCardTail.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planRepayDay
                        viewModelPlanRepayDay = viewModel.planRepayDay;
                    }
                    updateRegistration(15, viewModelPlanRepayDay);

                    if (viewModelPlanRepayDay != null) {
                        viewModelPlanRepayDayGet = viewModelPlanRepayDay.get();
                    }
            }
            // 0xd0000 is 0x10000 + 0x40000 + 0x80000; bit 16 shares a hex digit with bits 18 and
            // 19, which is why this mask's form differs from the ones above.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrivalAmount
                        viewModelArrivalAmount = viewModel.arrivalAmount;
                    }
                    updateRegistration(16, viewModelArrivalAmount);

                    if (viewModelArrivalAmount != null) {
                        viewModelArrivalAmountGet = viewModelArrivalAmount.get();
                    }
            }
            // Likewise 0xe0000 is 0x20000 + 0x40000 + 0x80000, bit 17 for goodPrice plus the two
            // model-level bits.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodPrice
                        viewModelGoodPrice = viewModel.goodPrice;
                    }
                    updateRegistration(17, viewModelGoodPrice);

                    if (viewModelGoodPrice != null) {
                        viewModelGoodPriceGet = viewModelGoodPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0400L) != 0) {

                // read TextViewBindingAdapter.setText(firstText, viewModel.amount.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelAmountGet);
        }
        // firstIcon is filled from the string in viewModel.bankIcon through XMLBinding.showImage,
        // unlike startIcon, which takes a ready Drawable.
        if ((dirtyFlags & 0xc0800L) != 0) {

                // read XMLBinding.showImage(firstIcon, viewModel.bankIcon.get(), null, false, null, 0, 0)
                com.framework.core.XMLBinding.showImage(this.firstIcon, viewModelBankIconGet, (android.graphics.drawable.Drawable) null, false, (android.view.animation.Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

                // read TextViewBindingAdapter.setText(secondText, viewModel.bankCardTail.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelBankCardTailGet);
        }
        // Runs only for a new model or a full invalidation. With a null model the adapter locals
        // stayed null, so each setOnClickListener(null) removes the listener; startIcon and
        // secondIcon share one adapter, as do actionText and actionIcon.
        if ((dirtyFlags & 0xc0000L) != 0) {

                // read viewModel::toggleChecked
                this.startIcon.setOnClickListener(viewModelAndViewModelToggle);
                // read viewModel::onMoreGoodsClick
                this.cancelText.setOnClickListener(viewModelAndViewModelClose);
                // read viewModel::toggleChecked
                this.secondIcon.setOnClickListener(viewModelAndViewModelToggle);
                // read viewModel::onDescClick
                this.actionText.setOnClickListener(viewModelAndViewModelDescri);
                // read viewModel::onDescClick
                this.actionIcon.setOnClickListener(viewModelAndViewModelDescri);
                // read viewModel::onConfirmClick
                this.confirmButton.setOnClickListener(viewModelAndViewModelConfirm);
                // read viewModel::onExpandClick
                this.clickableContainer.setOnClickListener(viewModelAndViewModelExpand);
        }
        // startIcon takes the Drawable straight from viewModel.checkIcon; a null value clears the
        // image.
        if ((dirtyFlags & 0xc0002L) != 0) {

                // read ImageViewBindingAdapter.setImageDrawable(startIcon, viewModel.checkIcon.get())
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.startIcon, viewModelCheckIconGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

                // read XMLBinding.showImage(secondIcon, viewModel.goodsIcon.get(), null, false, null, 0, 0)
                com.framework.core.XMLBinding.showImage(this.secondIcon, viewModelGoodsIconGet, (android.graphics.drawable.Drawable) null, false, (android.view.animation.Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

                // read TextViewBindingAdapter.setText(fourthText, viewModel.goodsName.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, viewModelGoodsNameGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

                // read TextViewBindingAdapter.setText(subtitleText, viewModel.price.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

                // read TextViewBindingAdapter.setText(strikeText, viewModel.originPrice.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.strikeText, viewModelOriginPriceGet);
        }
        // titleText shows viewModel.arrivalAmount, tested with 0xd0000 to match the read mask for
        // slot 16.
        if ((dirtyFlags & 0xd0000L) != 0) {

                // read TextViewBindingAdapter.setText(titleText, viewModel.arrivalAmount.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelArrivalAmountGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

                // read AgreementView.bindClickListener(agreementView, viewModel.agreementClick.get())
                com.framework.core.ui.AgreementView.bindClickListener(this.agreementView, viewModelAgreementClickGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

                // read AgreementView.setContentUrl(agreementView, viewModel.unusedText.get())
                com.framework.core.ui.AgreementView.setContentUrl(this.agreementView, viewModelUnusedTextGet);
        }
        // Pushes the model's agreementChecked into the view; when the view later changes,
        // agreementCheckedListener carries the value back.
        if ((dirtyFlags & 0xc1000L) != 0) {

                // read AgreementView.setIsSelect(agreementView, viewModel.agreementChecked.get())
                com.framework.core.ui.AgreementView.setIsSelect(this.agreementView, viewModelAgreementCheckedGet);
        }
        // Tests bit 19 alone: the inverse listener is attached on invalidateAll and left alone on
        // a model swap, because it reads the binding's current model on every change.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read AgreementView.setIsSelectAttrChanged(agreementView, agreementCheckedListener)
                com.framework.core.ui.AgreementView.setIsSelectAttrChanged(this.agreementView, agreementCheckedListener);
        }
        // checkBoxContainer follows viewModel.expanded through XMLBinding.animateTopIn; a null
        // model or field passes false.
        if ((dirtyFlags & 0xc2000L) != 0) {

                // read XMLBinding.animateTopIn(checkBoxContainer, viewModel.expanded.get())
                com.framework.core.XMLBinding.animateTopIn(this.checkBoxContainer, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

                // read TextViewBindingAdapter.setText(detailText, viewModel.borrowDays.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelBorrowDaysGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

                // read TextViewBindingAdapter.setText(footerText, viewModel.goodPrice.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelGoodPriceGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

                // read TextViewBindingAdapter.setText(noteText, viewModel.borrowUse.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelBorrowUseGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

                // read TextViewBindingAdapter.setText(tagText, viewModel.serviceAmount.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelServiceAmountGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

                // read TextViewBindingAdapter.setText(priceText, viewModel.planRepayDay.get())
                android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPlanRepayDayGet);
        }
    }

    /**
     * Inflates activity_ls_bone_confirm with the default DataBindingComponent and returns its
     * binding.
     */
    @NonNull
    public static com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this fixed layout id, so the cast to this class
        // holds.
        return (com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_ls_bone_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against,
     * then checks and binds the result through bind.
     */
    @NonNull
    public static com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ls_bone_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, including the actual tag, for any view whose tag is not this
     * layout's root marker, so a view from another layout is refused.
     */
    @NonNull
    public static com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_ls_bone_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the same views; it does not look up one that already
        // exists.
        return new com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this adapter forwards to; it is changed only through setValue.
         */
        private com.prilevex.xunmiao.bone.vm.BoneConfirmVM value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.bone.vm.BoneConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * executeBindings installs this adapter only after setValue with a non-null model, so
         * value is set when a click arrives.
         */
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view on to onExpandClick.
            this.value.onExpandClick(arg0); 
        }
    }
    /**
     * Same pattern; forwards actionText and actionIcon clicks to onDescClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.bone.vm.BoneConfirmVM value;
        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.bone.vm.BoneConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onDescClick(arg0); 
        }
    }
    /**
     * Same pattern; forwards confirmButton clicks to onConfirmClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.bone.vm.BoneConfirmVM value;
        public OnClickListenerImpl2 setValue(com.prilevex.xunmiao.bone.vm.BoneConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onConfirmClick(arg0); 
        }
    }
    /**
     * Same pattern; forwards cancelText clicks to onMoreGoodsClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.bone.vm.BoneConfirmVM value;
        public OnClickListenerImpl3 setValue(com.prilevex.xunmiao.bone.vm.BoneConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onMoreGoodsClick(arg0); 
        }
    }
    /**
     * Same pattern; forwards startIcon and secondIcon clicks to toggleChecked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.bone.vm.BoneConfirmVM value;
        public OnClickListenerImpl4 setValue(com.prilevex.xunmiao.bone.vm.BoneConfirmVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.toggleChecked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unusedText
        flag 1 (0x2L): viewModel.checkIcon
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.borrowUse
        flag 4 (0x10L): viewModel.agreementClick
        flag 5 (0x20L): viewModel.originPrice
        flag 6 (0x40L): viewModel.borrowDays
        flag 7 (0x80L): viewModel.goodsIcon
        flag 8 (0x100L): viewModel.goodsName
        flag 9 (0x200L): viewModel.serviceAmount
        flag 10 (0x400L): viewModel.amount
        flag 11 (0x800L): viewModel.bankIcon
        flag 12 (0x1000L): viewModel.agreementChecked
        flag 13 (0x2000L): viewModel.expanded
        flag 14 (0x4000L): viewModel.bankCardTail
        flag 15 (0x8000L): viewModel.planRepayDay
        flag 16 (0x10000L): viewModel.arrivalAmount
        flag 17 (0x20000L): viewModel.goodPrice
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
    //end
}
