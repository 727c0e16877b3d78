/*
 * Binds the activity_refund_detail layout's fourteen views to a RefundDetailVM. It copies thirteen
 * observable values of the model's refundView into text views, an image and a button, and wires
 * two click handlers. Every observable change, view-model swap or full invalidation ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose mask overlaps them. Bits 0x1 to 0x1000 stand for local
 * field ids 0 to 12, 0x2000 for a new view model and 0x4000 for invalidateAll; edits in reasonText
 * flow back into refundView.orderNo through textInverseListener.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.order.vm.RefundDetailVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityRefundDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each view is taken from the bindings array at the index mapBindings assigns it, so the field
     * order here does not follow the array order; rootLayout is slot 0 and submitButton is slot
     * 13.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView reasonText;
    @NonNull
    private final TextView submitText;
    @NonNull
    private final NoDoubleClickButton submitButton;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView noteText;
    @NonNull
    private final TextView numberText;
    @NonNull
    private final TextView stateText;
    @NonNull
    private final TextView reasonLabel;
    @NonNull
    private final TextView hintText;
    /**
     * Installed as reasonText's text watcher in executeBindings, it runs when that view's text
     * changes and writes the new text back into viewModel.refundView.orderNo.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refundView.orderNo.get()
            java.lang.String orderNo = TextViewBindingAdapter.getTextString(reasonText);
            // viewModel.refundView.orderNo
            android.databinding.ObservableField<java.lang.String> viewModelRefundViewOrderNo = null;
            // viewModel.refundView
            com.prilevex.xunmiao.order.vm.RefundDetailVM.RefundView viewModelRefundView = null;
            // viewModel
            com.prilevex.xunmiao.order.vm.RefundDetailVM viewModel = ActivityRefundDetailBinding.this.viewModel;

            // Walks the chain one link at a time, so a null view model, refundView or orderNo
            // drops the edit without throwing, and the typed text stays only in the view.
            if (viewModel != null) {
                viewModelRefundView = viewModel.refundView;
                if (viewModelRefundView != null) {
                    viewModelRefundViewOrderNo = viewModelRefundView.orderNo;
                    if (viewModelRefundViewOrderNo != null) {
                        // Setting the field notifies slot 10, which marks 0x400 and runs setText
                        // on reasonText again; TextViewBindingAdapter.setText skips text equal to
                        // what is already shown, so the write-back does not loop.
                        viewModelRefundViewOrderNo.set(orderNo);
                    }
                }
            }
        }
    };

    /**
     * While this is null, a pass shows null text in every text view, passes false for the button
     * state and removes both click listeners.
     */
    @Nullable
    private RefundDetailVM viewModel;
    /**
     * Listener objects are created on first use and then re-pointed at each new view model rather
     * than rebuilt.
     */
    private OnClickListenerImpl buttonClickListener;
    private OnClickListenerImpl1 textClickListener;
    static {
        // Both stay null because mapBindings is given no included layouts and no id table, so all
        // fourteen views are found by their binding tags.
        includes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L sets every bit until the constructor body calls invalidateAll, which replaces it with
     * 0x4000 alone; every read and write of this field happens while holding the lock on this.
     */
    private long dirtyFlags = -1L;
    public ActivityRefundDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of observable slots this binding can register, local field ids 0 to 12.
        super(bindingComponent, root, 13);
        // 14 view slots, indices 0 to 13, one per view field below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared after lookup, because the binding tag is only needed
        // to find the view.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[10];
        this.amountText.setTag(null);
        this.reasonText = (TextView) bindings[11];
        this.reasonText.setTag(null);
        this.submitText = (TextView) bindings[12];
        this.submitText.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[13];
        this.submitButton.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.noteText = (TextView) bindings[5];
        this.noteText.setTag(null);
        this.numberText = (TextView) bindings[6];
        this.numberText.setTag(null);
        this.stateText = (TextView) bindings[7];
        this.stateText.setTag(null);
        this.reasonLabel = (TextView) bindings[8];
        this.reasonLabel.setTag(null);
        this.hintText = (TextView) bindings[9];
        this.hintText.setTag(null);

        // setRootTag stores this binding on the root so DataBindingUtil can return it for that
        // view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the flags: 0x4000 alone is enough because every mask in
                // executeBindings includes it, so each view is refreshed and the text watcher is
                // reinstalled.
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change was recorded that executeBindings has not yet
            // consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this binding accepts for its view model, the same one setViewModel
        // notifies; any other id returns false so the caller knows this layout has no such
        // variable.
        if (16 == variableId) {
            setViewModel((RefundDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefundDetailVM viewModel) {
        // The model is stored before 0x2000 is marked so the next pass reads the new one; 0x2000
        // is in every field mask, so all thirteen observables are re-read and re-registered,
        // dropping listeners on the old model's fields, while the text watcher, tied to 0x4000
        // only, is left in place.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RefundDetailVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings, so case
        // n must match the slot order used there; for example, slot 10 is refundView.orderNo and
        // routes to onChangeOrderNo.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeReasonLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCreateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeGoodsIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeActionText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeOrderNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot records nothing and reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeLabelText(android.databinding.ObservableField<java.lang.String> labelText, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // bit, and returning true asks for a rebind; each handler below follows the same pattern
        // with its own bit, from 0x2 for slot 1 up to 0x1000 for slot 12.
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumber(android.databinding.ObservableField<java.lang.String> number, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReasonLabel(android.databinding.ObservableField<java.lang.String> reasonLabel, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the only ObservableBoolean, refundView.actionVisible, and marks bit 0x8.
     */
    private boolean onChangeEnabled(android.databinding.ObservableBoolean enabled, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(android.databinding.ObservableField<java.lang.String> hint, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateTime(android.databinding.ObservableField<java.lang.String> createTime, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsIcon(android.databinding.ObservableField<java.lang.String> goodsIcon, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(android.databinding.ObservableField<java.lang.String> state, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionText(android.databinding.ObservableField<java.lang.String> actionText, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderNo(android.databinding.ObservableField<java.lang.String> orderNo, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNote(android.databinding.ObservableField<java.lang.String> note, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(android.databinding.ObservableField<java.lang.String> amount, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, refundView or a field is
        // null: false for the button state and null for texts and listeners.
        boolean enabledGet = false;
        java.lang.String labelTextGet = null;
        java.lang.String numberGet = null;
        java.lang.String reasonLabelGet = null;
        java.lang.String hintGet = null;
        java.lang.String createTimeGet = null;
        java.lang.String titleGet = null;
        java.lang.String goodsIconGet = null;
        java.lang.String stateGet = null;
        java.lang.String actionTextGet = null;
        java.lang.String orderNoGet = null;
        java.lang.String noteGet = null;
        java.lang.String amountGet = null;
        OnClickListenerImpl buttonClickListenerValue = null;
        OnClickListenerImpl1 textClickListenerValue = null;
        com.prilevex.xunmiao.order.vm.RefundDetailVM.RefundView viewModelRefundView = null;
        com.prilevex.xunmiao.order.vm.RefundDetailVM viewModel = this.viewModel;

        // 0x7fff is bits 0x1 through 0x4000 together, so any recorded change enters; all reads
        // finish here before any view is written below.
        if (((dirtyFlags & 0x7fffL) != 0)) {

                // Listeners are re-pointed only when the model changed or on a full invalidation;
                // with a null model both values stay null and the views lose their click
                // listeners.
                if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                    buttonClickListenerValue = ((buttonClickListener == null) ? (buttonClickListener = new OnClickListenerImpl()) : buttonClickListener).setViewModel(viewModel);
                    textClickListenerValue = ((textClickListener == null) ? (textClickListener = new OnClickListenerImpl1()) : textClickListener).setViewModel(viewModel);
                }
                // refundView is read on every pass that reaches this point, even when only a
                // single field bit is set.
                if (viewModel != null) {
                    // read viewModel.refundView
                    viewModelRefundView = viewModel.refundView;
                }
                // Each block pairs one field bit with 0x6000 (model changed or full invalidation).
                // Example: refundView.statusLabel.set(...) leaves dirtyFlags at 0x1; 0x1 & 0x6001
                // is non-zero, so only this block and the labelText write run, and every other
                // mask misses.
                if (((dirtyFlags & 0x6001L) != 0)) {
                    ObservableField<String> refundViewLabelText = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.statusLabel
                        refundViewLabelText = viewModelRefundView.statusLabel;
                    }
                    // updateRegistration moves slot 0's listener to the current field, or removes
                    // it when the field is null, so later set calls on this field reach
                    // onChangeLabelText.
                    updateRegistration(0, refundViewLabelText);
                    if (refundViewLabelText != null) {
                        // read viewModel.refundView.statusLabel.get()
                        labelTextGet = refundViewLabelText.get();
                    }
                }
                if (((dirtyFlags & 0x6002L) != 0)) {
                    ObservableField<String> refundViewNumber = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.goodsCount
                        refundViewNumber = viewModelRefundView.goodsCount;
                    }
                    updateRegistration(1, refundViewNumber);
                    if (refundViewNumber != null) {
                        // read viewModel.refundView.goodsCount.get()
                        numberGet = refundViewNumber.get();
                    }
                }
                if (((dirtyFlags & 0x6004L) != 0)) {
                    ObservableField<String> refundViewReasonLabel = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.reason
                        refundViewReasonLabel = viewModelRefundView.reason;
                    }
                    updateRegistration(2, refundViewReasonLabel);
                    if (refundViewReasonLabel != null) {
                        // read viewModel.refundView.reason.get()
                        reasonLabelGet = refundViewReasonLabel.get();
                    }
                }
                // actionVisible's value is later handed to XMLBinding.setEnabled for submitButton,
                // so a missing field or refundView sends false.
                if (((dirtyFlags & 0x6008L) != 0)) {
                    ObservableBoolean refundViewEnabled = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.actionVisible
                        refundViewEnabled = viewModelRefundView.actionVisible;
                    }
                    updateRegistration(3, refundViewEnabled);
                    if (refundViewEnabled != null) {
                        // read viewModel.refundView.actionVisible.get()
                        enabledGet = refundViewEnabled.get();
                    }
                }
                if (((dirtyFlags & 0x6010L) != 0)) {
                    ObservableField<String> refundViewHint = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.goodsProperty
                        refundViewHint = viewModelRefundView.goodsProperty;
                    }
                    updateRegistration(4, refundViewHint);
                    if (refundViewHint != null) {
                        // read viewModel.refundView.goodsProperty.get()
                        hintGet = refundViewHint.get();
                    }
                }
                if (((dirtyFlags & 0x6020L) != 0)) {
                    ObservableField<String> refundViewCreateTime = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.createTime
                        refundViewCreateTime = viewModelRefundView.createTime;
                    }
                    updateRegistration(5, refundViewCreateTime);
                    if (refundViewCreateTime != null) {
                        // read viewModel.refundView.createTime.get()
                        createTimeGet = refundViewCreateTime.get();
                    }
                }
                if (((dirtyFlags & 0x6040L) != 0)) {
                    ObservableField<String> refundViewTitle = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.goodsTitle
                        refundViewTitle = viewModelRefundView.goodsTitle;
                    }
                    updateRegistration(6, refundViewTitle);
                    if (refundViewTitle != null) {
                        // read viewModel.refundView.goodsTitle.get()
                        titleGet = refundViewTitle.get();
                    }
                }
                if (((dirtyFlags & 0x6080L) != 0)) {
                    ObservableField<String> refundViewGoodsIcon = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.goodsIcon
                        refundViewGoodsIcon = viewModelRefundView.goodsIcon;
                    }
                    updateRegistration(7, refundViewGoodsIcon);
                    if (refundViewGoodsIcon != null) {
                        // read viewModel.refundView.goodsIcon.get()
                        goodsIconGet = refundViewGoodsIcon.get();
                    }
                }
                if (((dirtyFlags & 0x6100L) != 0)) {
                    ObservableField<String> refundViewState = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.statusText
                        refundViewState = viewModelRefundView.statusText;
                    }
                    updateRegistration(8, refundViewState);
                    if (refundViewState != null) {
                        // read viewModel.refundView.statusText.get()
                        stateGet = refundViewState.get();
                    }
                }
                if (((dirtyFlags & 0x6200L) != 0)) {
                    ObservableField<String> refundViewActionText = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.actionText
                        refundViewActionText = viewModelRefundView.actionText;
                    }
                    updateRegistration(9, refundViewActionText);
                    if (refundViewActionText != null) {
                        // read viewModel.refundView.actionText.get()
                        actionTextGet = refundViewActionText.get();
                    }
                }
                // orderNo is the field the reasonText view edits two-way through
                // textInverseListener.
                if (((dirtyFlags & 0x6400L) != 0)) {
                    ObservableField<String> refundViewOrderNo = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.orderNo
                        refundViewOrderNo = viewModelRefundView.orderNo;
                    }
                    updateRegistration(10, refundViewOrderNo);
                    if (refundViewOrderNo != null) {
                        // read viewModel.refundView.orderNo.get()
                        orderNoGet = refundViewOrderNo.get();
                    }
                }
                if (((dirtyFlags & 0x6800L) != 0)) {
                    ObservableField<String> refundViewNote = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.description
                        refundViewNote = viewModelRefundView.description;
                    }
                    updateRegistration(11, refundViewNote);
                    if (refundViewNote != null) {
                        // read viewModel.refundView.description.get()
                        noteGet = refundViewNote.get();
                    }
                }
                // Slot 12 uses bit 0x1000, so its mask is 0x7000, that is 0x1000 | 0x6000.
                if (((dirtyFlags & 0x7000L) != 0)) {
                    ObservableField<String> refundViewAmount = null;
                    if (viewModelRefundView != null) {
                        // read viewModel.refundView.amountText
                        refundViewAmount = viewModelRefundView.amountText;
                    }
                    updateRegistration(12, refundViewAmount);
                    if (refundViewAmount != null) {
                        // read viewModel.refundView.amountText.get()
                        amountGet = refundViewAmount.get();
                    }
                }
        }

        // Each write below uses the same mask as its read block, so no view receives a value that
        // was not read in this pass; the writes follow view-slot order, not field order.
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // reasonText is fed by orderNo, and it is the view whose edits textInverseListener
            // writes back.
            TextViewBindingAdapter.setText(this.reasonText, orderNoGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Attached only on the 0x4000 pass, so setViewModel does not reattach it; the before,
            // on and after callbacks are null and only textInverseListener is passed.
            TextViewBindingAdapter.setTextWatcher(this.reasonText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Null values clear these listeners, which happens when a pass with 0x2000 or 0x4000
            // runs while viewModel is null.
            this.submitText.setOnClickListener(textClickListenerValue);
            this.submitButton.setOnClickListener(buttonClickListenerValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, actionTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            XMLBinding.setEnabled((View) this.submitButton, enabledGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelTextGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Passes the goodsIcon string to XMLBinding.loadImage, with the remaining arguments
            // null, false or zero.
            XMLBinding.loadImage(this.iconImage, goodsIconGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, createTimeGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, noteGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, numberGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.stateText, stateGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.reasonLabel, reasonLabelGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hintGet);
        }
    }
    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds this binding and attaches the view to root
        // when attachToRoot is true.
        return (ActivityRefundDetailBinding)DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_refund_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_refund_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRefundDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefundDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/activity_refund_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefundDetailBinding(bindingComponent, view);
    }
    /**
     * A single cached instance per binding forwards submitButton clicks to cancelOrReapply on the
     * current view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RefundDetailVM viewModel;
        public OnClickListenerImpl setViewModel(RefundDetailVM viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one with nothing to call.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.cancelOrReapply(arg0);        }
    }
    /**
     * Forwards clicks on submitText to copyOrderNo on the current view model, with the same
     * null-model rule as the listener above.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RefundDetailVM viewModel;
        public OnClickListenerImpl1 setViewModel(RefundDetailVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.copyOrderNo(arg0);        }
    }
}
