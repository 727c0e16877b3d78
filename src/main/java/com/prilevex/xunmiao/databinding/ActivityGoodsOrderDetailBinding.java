/*
 * Binds a goods-order-detail layout to a GoodsOrderDetailVM, filling text, visibility, one image
 * and click listeners from the observables held in the model's detailView. The constructor looks
 * up 38 views and calls invalidateAll. setVm, invalidateAll and onFieldChange each only set bits
 * in a 36-bit dirty mask and schedule a rebind; executeBindings later does the work. Bits 0 to 33
 * stand for the 34 observable slots, bit 34 for a new view model and bit 35 for a full refresh.
 * executeBindings reads and registers the observables whose bits are set, then writes only the
 * views that depend on them. The static inflate and bind factories create instances, and bind
 * rejects any root view whose tag does not name this layout.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.prilevex.xunmiao.order.vm.GoodsOrderDetailVM;
import com.framework.core.XMLBinding;

/**
 * Every view update is gated by the bit of the slot it reads, plus the shared bits 34 and 35. A
 * change to one observable therefore refreshes only the views that read it, while a new model or a
 * full refresh refreshes all of them.
 */
public class ActivityGoodsOrderDetailBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression. Its only entry puts ll_order_state at
     * index 37, right after the indices 0 to 36 that the constructor reads for the bound views,
     * which is why mapBindings is asked for 38 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 37 must match the index the constructor reads for orderStateLayout; changing one
        // without the other casts or misses the wrong view.
        sViewsWithIds.put(com.prilevex.xunmiao.R.id.ll_order_state, 37);
    }

    /**
     * Public and never written by executeBindings; it gets no setTag(null) call either, unlike
     * every other mapped view.
     */
    @NonNull
    public final LinearLayout orderStateLayout;
    /**
     * Read from index 0 and given no bound values; the constructor only clears its tag.
     */
    @NonNull
    private final LinearLayout topLayout;
    /**
     * Text comes from detailView.stageTitle through slot 5.
     */
    @NonNull
    private final TextView titleText;
    /**
     * Gets no text or visibility, only the click listener that calls onAddressClick on the model.
     */
    @NonNull
    private final LinearLayout addressLayout;
    /**
     * Receives detailView.goodsIcon (slot 10) through XMLBinding.setImg.
     */
    @NonNull
    private final ImageView iconImage;
    /**
     * Text comes from detailView.consignee through slot 32, the first slot whose bit lies above 32
     * bits.
     */
    @NonNull
    private final TextView shopNameText;
    /**
     * Text comes from detailView.orderNo through slot 2.
     */
    @NonNull
    private final TextView orderNoText;
    /**
     * Text comes from detailView.payTime through slot 24.
     */
    @NonNull
    private final TextView payTimeText;
    /**
     * Text comes from detailView.consigneeMobile through slot 0.
     */
    @NonNull
    private final TextView goodsNameText;
    /**
     * Text comes from detailView.totalAmount through slot 30.
     */
    @NonNull
    private final TextView totalPriceText;
    /**
     * Visibility follows detailView.refundVisible (slot 7), the same value used for actionLayout.
     */
    @NonNull
    private final View dividerView;
    /**
     * Visibility follows refundVisible (slot 7), and clicks go to onCopyOrderNoClick.
     */
    @NonNull
    private final LinearLayout actionLayout;
    /**
     * Text from detailView.statusPrompt (slot 4), visibility from statusPromptVisible (slot 28);
     * the two are written independently.
     */
    @NonNull
    private final TextView priceText;
    /**
     * Text from detailView.closeTime (slot 1), and clicks go to onCopyOrderNoClick.
     */
    @NonNull
    private final TextView copyButton;
    /**
     * Text comes from detailView.goodsProperty through slot 31.
     */
    @NonNull
    private final TextView labelText;
    /**
     * Text comes from detailView.goodsCount through slot 16.
     */
    @NonNull
    private final TextView countText;
    /**
     * Only a click listener is bound, calling onRefundClick.
     */
    @NonNull
    private final TextView refundButton;
    /**
     * Text comes from detailView.address through slot 9.
     */
    @NonNull
    private final TextView remarkText;
    /**
     * Visibility follows detailView.addressVisible through slot 19.
     */
    @NonNull
    private final LinearLayout shippingLayout;
    /**
     * Visibility follows detailView.takeOverTimeVisible through slot 20.
     */
    @NonNull
    private final LinearLayout couponLayout;
    /**
     * Visibility follows detailView.payTimeVisible through slot 29.
     */
    @NonNull
    private final LinearLayout timeLayout;
    /**
     * Text comes from detailView.deliverTime through slot 33, the highest slot.
     */
    @NonNull
    private final TextView deliveryText;
    /**
     * Visibility follows detailView.deliverTimeVisible through slot 6.
     */
    @NonNull
    private final LinearLayout invoiceLayout;
    /**
     * Text comes from detailView.couponAmount through slot 25.
     */
    @NonNull
    private final TextView invoiceText;
    /**
     * Visibility follows detailView.closeTimeVisible (slot 14), shared with couponContainer.
     */
    @NonNull
    private final View dividerBottom;
    /**
     * Visibility follows closeTimeVisible (slot 14), the same value as dividerBottom.
     */
    @NonNull
    private final LinearLayout couponContainer;
    /**
     * Text from detailView.goodsTitle (slot 23), and clicks go to onGoodsClick.
     */
    @NonNull
    private final TextView phoneText;
    /**
     * Text from primaryActionText (slot 11), visibility from primaryActionVisible (slot 12), and
     * clicks go to onPrimaryActionClick.
     */
    @NonNull
    private final TextView contactButton;
    /**
     * Visibility follows detailView.secondaryActionVisible through slot 17.
     */
    @NonNull
    private final LinearLayout buttonLayout;
    /**
     * Text comes from detailView.statusDesc through slot 18.
     */
    @NonNull
    private final TextView statusText;
    /**
     * Text comes from detailView.goodsAmount through slot 27.
     */
    @NonNull
    private final TextView hintText;
    /**
     * Text from secondaryActionText (slot 8), visibility from secondaryActionVisible (slot 17).
     */
    @NonNull
    private final TextView actionButton;
    /**
     * Visibility follows detailView.stageVisible through slot 3.
     */
    @NonNull
    private final LinearLayout detailLayout;
    /**
     * Only a click listener is bound, calling onRepayPlanClick.
     */
    @NonNull
    private final TextView expandButton;
    /**
     * Text comes from detailView.takeOverTime through slot 26.
     */
    @NonNull
    public final TextView deadlineText;
    /**
     * Text comes from detailView.createTime through slot 22.
     */
    @NonNull
    public final TextView promptText;
    /**
     * Visibility follows secondaryActionVisible through slot 15, and clicks go to
     * onSecondaryActionClick.
     */
    @NonNull
    public final TextView confirmButton;
    /**
     * Text from detailView.originPrice (slot 13), visibility from originPriceVisible (slot 21).
     */
    @NonNull
    public final TextView progressText;
    /**
     * Null until setVm or setVariable supplies a model. While it is null, a full pass yields null
     * texts, false visibility flags and no click listeners.
     */
    @Nullable
    private GoodsOrderDetailVM vm;
    /**
     * The seven listener fields are created on the first pass that has a non-null model and then
     * reused; each keeps the model from its most recent setValue call.
     */
    private OnClickListenerImpl mExpandClickListener;
    private OnClickListenerImpl1 mConfirmClickListener;
    private OnClickListenerImpl2 mStartContactListener;
    private OnClickListenerImpl3 mCallClickListener;
    private OnClickListenerImpl4 mRefundClickListener;
    /**
     * One instance is handed to two views, so its setValue call updates both at once.
     */
    private OnClickListenerImpl5 mOrderActionListener;
    private OnClickListenerImpl6 mAddressDetailListener;
    /**
     * Starts at -1 (all 64 bits set), so any pass before the constructor's invalidateAll would
     * refresh everything. Bits 0 to 33 are observable slots, bit 34 means a new model, and bit 35
     * means a full refresh. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Order matters here: views are mapped and their tags cleared first, then the binding is
     * attached to root, and only then is the first full pass scheduled. invalidateAll must come
     * last so executeBindings never sees unassigned view fields.
     */
    public ActivityGoodsOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the number of observable slots (0 to 33) that updateRegistration and onFieldChange
        // use; a slot added in executeBindings needs this count raised.
        super(bindingComponent, root, 34);
        // Returns an array indexed by binding index; indices 0 to 36 come from the layout's bound
        // views and 37 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.orderStateLayout = (LinearLayout) bindings[37];
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.addressLayout = (LinearLayout) bindings[10];
        this.addressLayout.setTag(null);
        this.iconImage = (ImageView) bindings[11];
        this.iconImage.setTag(null);
        this.shopNameText = (TextView) bindings[12];
        this.shopNameText.setTag(null);
        this.orderNoText = (TextView) bindings[14];
        this.orderNoText.setTag(null);
        this.payTimeText = (TextView) bindings[15];
        this.payTimeText.setTag(null);
        this.goodsNameText = (TextView) bindings[16];
        this.goodsNameText.setTag(null);
        this.totalPriceText = (TextView) bindings[17];
        this.totalPriceText.setTag(null);
        this.dividerView = (View) bindings[18];
        this.dividerView.setTag(null);
        this.actionLayout = (LinearLayout) bindings[19];
        this.actionLayout.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.copyButton = (TextView) bindings[20];
        this.copyButton.setTag(null);
        this.labelText = (TextView) bindings[21];
        this.labelText.setTag(null);
        this.countText = (TextView) bindings[22];
        this.countText.setTag(null);
        this.refundButton = (TextView) bindings[23];
        this.refundButton.setTag(null);
        this.remarkText = (TextView) bindings[24];
        this.remarkText.setTag(null);
        this.shippingLayout = (LinearLayout) bindings[25];
        this.shippingLayout.setTag(null);
        this.couponLayout = (LinearLayout) bindings[27];
        this.couponLayout.setTag(null);
        this.timeLayout = (LinearLayout) bindings[29];
        this.timeLayout.setTag(null);
        this.deliveryText = (TextView) bindings[30];
        this.deliveryText.setTag(null);
        this.invoiceLayout = (LinearLayout) bindings[31];
        this.invoiceLayout.setTag(null);
        this.invoiceText = (TextView) bindings[32];
        this.invoiceText.setTag(null);
        this.dividerBottom = (View) bindings[33];
        this.dividerBottom.setTag(null);
        this.couponContainer = (LinearLayout) bindings[34];
        this.couponContainer.setTag(null);
        this.phoneText = (TextView) bindings[35];
        this.phoneText.setTag(null);
        this.contactButton = (TextView) bindings[36];
        this.contactButton.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[4];
        this.buttonLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.hintText = (TextView) bindings[6];
        this.hintText.setTag(null);
        this.actionButton = (TextView) bindings[7];
        this.actionButton.setTag(null);
        this.detailLayout = (LinearLayout) bindings[8];
        this.detailLayout.setTag(null);
        this.expandButton = (TextView) bindings[9];
        this.expandButton.setTag(null);
        this.deadlineText = (TextView) bindings[26];
        this.deadlineText.setTag(null);
        this.promptText = (TextView) bindings[28];
        this.promptText.setTag(null);
        this.confirmButton = (TextView) bindings[3];
        this.confirmButton.setTag(null);
        this.progressText = (TextView) bindings[13];
        this.progressText.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the -1 start value with the single full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns bit 35 instead of OR-ing it in. Every mask in executeBindings contains 0x800000000,
     * so that bit alone forces every slot to be re-read and re-registered and every view to be
     * written; any other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800000000L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any dirty bit is set: the -1 start value, bit 34 or 35, or a slot bit set by
     * onFieldChange since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but 16, which lets the caller see that this layout has no such
     * variable. A value of the wrong type for id 16 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id of the view model variable
        if (16 == variableId) {
            setVm((GoodsOrderDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 34, which every read mask contains, so the next pass re-reads all 34 slots from
     * the new model and rebuilds the click listeners. Passing null is accepted: the next pass then
     * registers null in every slot and clears all click listeners.
     */
    public void setVm(@Nullable GoodsOrderDetailVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(16);
        // Several calls before the pass runs accumulate their bits in mDirtyFlags and are handled
        // by a single executeBindings.
        super.requestRebind();
    }

    /**
     * Returns whatever was last passed to setVm or setVariable, possibly null.
     */
    @Nullable
    public GoodsOrderDetailVM getVm() {
        return vm;
    }

    /**
     * The base class calls this when a registered observable changes; localFieldId is the slot
     * given to updateRegistration in executeBindings. Each case's cast must match the holder type
     * read into that slot, ObservableField<String> or ObservableBoolean. Returning true makes the
     * base class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeField1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeField2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeField3((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeField4((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeField5((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeField6((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeField7((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeField8((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeField9((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeField10((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeField11((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeField12((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeField13((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeField14((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeField15((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeField16((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeField17((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeField18((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeField19((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeField20((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeField21((ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeField22((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeField23((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeField24((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeField25((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeField26((ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeField27((ObservableField<String>) object, fieldId);
            case 28 :
                return onChangeField28((ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeField29((ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeField30((ObservableField<String>) object, fieldId);
            case 31 :
                return onChangeField31((ObservableField<String>) object, fieldId);
            case 32 :
                return onChangeField32((ObservableField<String>) object, fieldId);
            case 33 :
                return onChangeField33((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id 0, the id these plain observable holders report on set; any
     * other id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeField0(ObservableField<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as slot 0: slot N sets 1L << N, here 1L << 1 = 0x2.
     */
    private boolean onChangeField1(ObservableField<String> copyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(ObservableField<String> orderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(ObservableBoolean detailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(ObservableField<String> price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField6(ObservableBoolean invoiceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField7(ObservableBoolean actionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField8(ObservableField<String> actionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField9(ObservableField<String> remark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField10(ObservableField<String> icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField11(ObservableField<String> contactText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField12(ObservableBoolean contactVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField13(ObservableField<String> progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField14(ObservableBoolean couponVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds the secondaryActionVisible observable, which slot 17 also registers.
     */
    private boolean onChangeField15(ObservableBoolean confirmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField16(ObservableField<String> count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Holds the same observable as slot 15, so one change to it calls this method and
     * onChangeField15, setting 0x20000 and 0x8000 together.
     */
    private boolean onChangeField17(ObservableBoolean buttonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField18(ObservableField<String> status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField19(ObservableBoolean shippingLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField20(ObservableBoolean couponLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField21(ObservableBoolean progressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField22(ObservableField<String> prompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField23(ObservableField<String> phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField24(ObservableField<String> payTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField25(ObservableField<String> invoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField26(ObservableField<String> deadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField27(ObservableField<String> hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField28(ObservableBoolean priceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField29(ObservableBoolean timeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField30(ObservableField<String> totalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 1L << 31 = 0x80000000 = 2147483648; as an int literal this would be Integer.MIN_VALUE, so
     * the L suffix keeps it a positive bit in the long mask.
     */
    private boolean onChangeField31(ObservableField<String> label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100000000 is 1L << 32, beyond 32 bits, which is why mDirtyFlags must be a long.
     */
    private boolean onChangeField32(ObservableField<String> shopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest slot bit, 1L << 33; the next two bits, 34 and 35, belong to setVm and invalidateAll.
     */
    private boolean onChangeField33(ObservableField<String> delivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two phases. First, for each slot whose bit or bit 34/35 is set, it fetches that observable
     * from vm.detailView, registers it under the slot and reads its value. Then it writes each
     * value to its views under the identical mask. Values of clean slots stay at null or false but
     * are never written, because every write mask equals its read mask; changing a mask on only
     * one side would push a default into a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means an observable that changes while views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = null;
        String price = null;
        String copyText = null;
        String name = null;
        String orderNo = null;
        String actionText = null;
        String remark = null;
        String icon = null;
        String contactText = null;
        String progress = null;
        String count = null;
        String status = null;
        String prompt = null;
        String phone = null;
        String payTime = null;
        String invoice = null;
        String deadline = null;
        String hint = null;
        String totalPrice = null;
        String label = null;
        String shopName = null;
        String delivery = null;
        boolean detailVisible = false;
        boolean invoiceVisible = false;
        boolean actionVisible = false;
        boolean contactVisible = false;
        boolean couponVisible = false;
        boolean confirmVisible = false;
        boolean buttonVisible = false;
        boolean shippingLayoutVisible = false;
        boolean couponLayoutVisible = false;
        boolean progressVisible = false;
        boolean priceVisible = false;
        boolean timeVisible = false;
        OnClickListenerImpl expandListener = null;
        OnClickListenerImpl1 confirmListener = null;
        OnClickListenerImpl2 startContactListener = null;
        OnClickListenerImpl3 callListener = null;
        OnClickListenerImpl4 refundListener = null;
        OnClickListenerImpl5 orderActionListener = null;
        OnClickListenerImpl6 addressDetailListener = null;
        GoodsOrderDetailVM.DetailView detailView = null;
        // Read once into a local, so every step of this pass uses the same model.
        GoodsOrderDetailVM vm = this.vm;

        // 0xfffffffff covers all 36 bits. When none is set, the read phase is skipped, and the
        // write phase writes nothing because each write mask is a subset of those bits.
        if ((dirtyFlags & 0xfffffffffL) != 0L) {
            // Listeners are rebuilt only for a new model (bit 34) or a full refresh (bit 35). With
            // a null model they stay null, and the write phase then removes every click listener.
            if ((dirtyFlags & 0xc00000000L) != 0L && vm != null) {
                // Created on first use; later passes reuse it, and setValue returns the same
                // instance now pointing at the current model.
                if (mExpandClickListener == null) {
                    mExpandClickListener = new OnClickListenerImpl();
                }
                expandListener = mExpandClickListener.setValue(vm);
                if (mConfirmClickListener == null) {
                    mConfirmClickListener = new OnClickListenerImpl1();
                }
                confirmListener = mConfirmClickListener.setValue(vm);
                if (mStartContactListener == null) {
                    mStartContactListener = new OnClickListenerImpl2();
                }
                startContactListener = mStartContactListener.setValue(vm);
                if (mCallClickListener == null) {
                    mCallClickListener = new OnClickListenerImpl3();
                }
                callListener = mCallClickListener.setValue(vm);
                if (mRefundClickListener == null) {
                    mRefundClickListener = new OnClickListenerImpl4();
                }
                refundListener = mRefundClickListener.setValue(vm);
                if (mOrderActionListener == null) {
                    mOrderActionListener = new OnClickListenerImpl5();
                }
                orderActionListener = mOrderActionListener.setValue(vm);
                if (mAddressDetailListener == null) {
                    mAddressDetailListener = new OnClickListenerImpl6();
                }
                addressDetailListener = mAddressDetailListener.setValue(vm);
            }
            if (vm != null) {
                // detailView is read as a plain field, not an observable, so replacing it on the
                // model goes unnoticed until setVm or invalidateAll sets bit 34 or 35.
                detailView = vm.detailView;
            }
            // Mask example: field slot 0 maps to bit 1 << 0 = 0x1, so 0xc00000001 re-reads it when
            // that field, the view model or everything has changed. Slot 5 (stageTitle) gives 0x20 and
            // the mask 0xc00000020.
            if ((dirtyFlags & 0xc00000001L) != 0L) {
                // With a null detailView this yields null; updateRegistration then drops slot 0's
                // old observable and name stays null. Otherwise the listener moves to the current
                // observable, so later sets on it mark bit 0x1.
                ObservableField<String> nameField = detailView != null ? detailView.consigneeMobile : null;
                updateRegistration(0, nameField);
                if (nameField != null) {
                    name = nameField.get();
                }
            }
            if ((dirtyFlags & 0xc00000002L) != 0L) {
                ObservableField<String> copyTextField = detailView != null ? detailView.closeTime : null;
                updateRegistration(1, copyTextField);
                if (copyTextField != null) {
                    copyText = copyTextField.get();
                }
            }
            if ((dirtyFlags & 0xc00000004L) != 0L) {
                ObservableField<String> orderNoField = detailView != null ? detailView.orderNo : null;
                updateRegistration(2, orderNoField);
                if (orderNoField != null) {
                    orderNo = orderNoField.get();
                }
            }
            if ((dirtyFlags & 0xc00000008L) != 0L) {
                // Slot 3 reads stageVisible, which drives detailLayout.
                ObservableBoolean detailVisibleField = detailView != null ? detailView.stageVisible : null;
                updateRegistration(3, detailVisibleField);
                if (detailVisibleField != null) {
                    detailVisible = detailVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc00000010L) != 0L) {
                ObservableField<String> priceField = detailView != null ? detailView.statusPrompt : null;
                updateRegistration(4, priceField);
                if (priceField != null) {
                    price = priceField.get();
                }
            }
            if ((dirtyFlags & 0xc00000020L) != 0L) {
                ObservableField<String> titleField = detailView != null ? detailView.stageTitle : null;
                updateRegistration(5, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0xc00000040L) != 0L) {
                ObservableBoolean invoiceVisibleField = detailView != null ? detailView.deliverTimeVisible : null;
                updateRegistration(6, invoiceVisibleField);
                if (invoiceVisibleField != null) {
                    invoiceVisible = invoiceVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc00000080L) != 0L) {
                ObservableBoolean actionVisibleField = detailView != null ? detailView.refundVisible : null;
                updateRegistration(7, actionVisibleField);
                if (actionVisibleField != null) {
                    actionVisible = actionVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc00000100L) != 0L) {
                ObservableField<String> actionTextField = detailView != null ? detailView.secondaryActionText : null;
                updateRegistration(8, actionTextField);
                if (actionTextField != null) {
                    actionText = actionTextField.get();
                }
            }
            if ((dirtyFlags & 0xc00000200L) != 0L) {
                ObservableField<String> remarkField = detailView != null ? detailView.address : null;
                updateRegistration(9, remarkField);
                if (remarkField != null) {
                    remark = remarkField.get();
                }
            }
            if ((dirtyFlags & 0xc00000400L) != 0L) {
                ObservableField<String> iconField = detailView != null ? detailView.goodsIcon : null;
                updateRegistration(10, iconField);
                if (iconField != null) {
                    icon = iconField.get();
                }
            }
            if ((dirtyFlags & 0xc00000800L) != 0L) {
                ObservableField<String> contactTextField = detailView != null ? detailView.primaryActionText : null;
                updateRegistration(11, contactTextField);
                if (contactTextField != null) {
                    contactText = contactTextField.get();
                }
            }
            if ((dirtyFlags & 0xc00001000L) != 0L) {
                ObservableBoolean contactVisibleField = detailView != null ? detailView.primaryActionVisible : null;
                updateRegistration(12, contactVisibleField);
                if (contactVisibleField != null) {
                    contactVisible = contactVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc00002000L) != 0L) {
                ObservableField<String> progressField = detailView != null ? detailView.originPrice : null;
                updateRegistration(13, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                }
            }
            if ((dirtyFlags & 0xc00004000L) != 0L) {
                ObservableBoolean couponVisibleField = detailView != null ? detailView.closeTimeVisible : null;
                updateRegistration(14, couponVisibleField);
                if (couponVisibleField != null) {
                    couponVisible = couponVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc00008000L) != 0L) {
                // First of two slots that read secondaryActionVisible; this one feeds
                // confirmButton.
                ObservableBoolean confirmVisibleField = detailView != null ? detailView.secondaryActionVisible : null;
                updateRegistration(15, confirmVisibleField);
                if (confirmVisibleField != null) {
                    confirmVisible = confirmVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc00010000L) != 0L) {
                ObservableField<String> countField = detailView != null ? detailView.goodsCount : null;
                updateRegistration(16, countField);
                if (countField != null) {
                    count = countField.get();
                }
            }
            if ((dirtyFlags & 0xc00020000L) != 0L) {
                // Registers the same secondaryActionVisible observable as slot 15, so
                // buttonLayout, actionButton and confirmButton all react to one change of it.
                ObservableBoolean buttonVisibleField = detailView != null ? detailView.secondaryActionVisible : null;
                updateRegistration(17, buttonVisibleField);
                if (buttonVisibleField != null) {
                    buttonVisible = buttonVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc00040000L) != 0L) {
                ObservableField<String> statusField = detailView != null ? detailView.statusDesc : null;
                updateRegistration(18, statusField);
                if (statusField != null) {
                    status = statusField.get();
                }
            }
            if ((dirtyFlags & 0xc00080000L) != 0L) {
                ObservableBoolean shippingLayoutVisibleField = detailView != null ? detailView.addressVisible : null;
                updateRegistration(19, shippingLayoutVisibleField);
                if (shippingLayoutVisibleField != null) {
                    shippingLayoutVisible = shippingLayoutVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc00100000L) != 0L) {
                ObservableBoolean couponLayoutVisibleField = detailView != null ? detailView.takeOverTimeVisible : null;
                updateRegistration(20, couponLayoutVisibleField);
                if (couponLayoutVisibleField != null) {
                    couponLayoutVisible = couponLayoutVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc00200000L) != 0L) {
                ObservableBoolean progressVisibleField = detailView != null ? detailView.originPriceVisible : null;
                updateRegistration(21, progressVisibleField);
                if (progressVisibleField != null) {
                    progressVisible = progressVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc00400000L) != 0L) {
                ObservableField<String> promptField = detailView != null ? detailView.createTime : null;
                updateRegistration(22, promptField);
                if (promptField != null) {
                    prompt = promptField.get();
                }
            }
            if ((dirtyFlags & 0xc00800000L) != 0L) {
                ObservableField<String> phoneField = detailView != null ? detailView.goodsTitle : null;
                updateRegistration(23, phoneField);
                if (phoneField != null) {
                    phone = phoneField.get();
                }
            }
            if ((dirtyFlags & 0xc01000000L) != 0L) {
                ObservableField<String> payTimeField = detailView != null ? detailView.payTime : null;
                updateRegistration(24, payTimeField);
                if (payTimeField != null) {
                    payTime = payTimeField.get();
                }
            }
            if ((dirtyFlags & 0xc02000000L) != 0L) {
                ObservableField<String> invoiceField = detailView != null ? detailView.couponAmount : null;
                updateRegistration(25, invoiceField);
                if (invoiceField != null) {
                    invoice = invoiceField.get();
                }
            }
            if ((dirtyFlags & 0xc04000000L) != 0L) {
                ObservableField<String> deadlineField = detailView != null ? detailView.takeOverTime : null;
                updateRegistration(26, deadlineField);
                if (deadlineField != null) {
                    deadline = deadlineField.get();
                }
            }
            if ((dirtyFlags & 0xc08000000L) != 0L) {
                ObservableField<String> hintField = detailView != null ? detailView.goodsAmount : null;
                updateRegistration(27, hintField);
                if (hintField != null) {
                    hint = hintField.get();
                }
            }
            if ((dirtyFlags & 0xc10000000L) != 0L) {
                ObservableBoolean priceVisibleField = detailView != null ? detailView.statusPromptVisible : null;
                updateRegistration(28, priceVisibleField);
                if (priceVisibleField != null) {
                    priceVisible = priceVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc20000000L) != 0L) {
                ObservableBoolean timeVisibleField = detailView != null ? detailView.payTimeVisible : null;
                updateRegistration(29, timeVisibleField);
                if (timeVisibleField != null) {
                    timeVisible = timeVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc40000000L) != 0L) {
                ObservableField<String> totalPriceField = detailView != null ? detailView.totalAmount : null;
                updateRegistration(30, totalPriceField);
                if (totalPriceField != null) {
                    totalPrice = totalPriceField.get();
                }
            }
            if ((dirtyFlags & 0xc80000000L) != 0L) {
                ObservableField<String> labelField = detailView != null ? detailView.goodsProperty : null;
                updateRegistration(31, labelField);
                if (labelField != null) {
                    label = labelField.get();
                }
            }
            // Worked mask: slot 32 is 1L << 32 = 0x100000000, and OR-ing in 0xc00000000 gives
            // 0xd00000000.
            if ((dirtyFlags & 0xd00000000L) != 0L) {
                ObservableField<String> shopNameField = detailView != null ? detailView.consignee : null;
                updateRegistration(32, shopNameField);
                if (shopNameField != null) {
                    shopName = shopNameField.get();
                }
            }
            if ((dirtyFlags & 0xe00000000L) != 0L) {
                // Slot 33: 0x200000000 | 0xc00000000 = 0xe00000000, matching the mask for
                // deliveryText below.
                ObservableField<String> deliveryField = detailView != null ? detailView.deliverTime : null;
                updateRegistration(33, deliveryField);
                if (deliveryField != null) {
                    delivery = deliveryField.get();
                }
            }
        }
        // Write phase: each update uses the same mask as the slot it reads, so only views whose
        // value was just re-read are touched.
        if ((dirtyFlags & 0xc00000020L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // With a null model, all eight calls pass null and remove any listener set by an earlier
        // pass.
        if ((dirtyFlags & 0xc00000000L) != 0L) {
            this.addressLayout.setOnClickListener(addressDetailListener);
            // actionLayout and copyButton share one listener, so both forward to onCopyOrderNoClick.
            this.actionLayout.setOnClickListener(orderActionListener);
            this.copyButton.setOnClickListener(orderActionListener);
            this.refundButton.setOnClickListener(refundListener);
            this.phoneText.setOnClickListener(callListener);
            this.contactButton.setOnClickListener(startContactListener);
            this.expandButton.setOnClickListener(expandListener);
            this.confirmButton.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 0xc00000400L) != 0L) {
            // Only the icon string varies between passes; the other arguments are the constants
            // shown, and a null icon is passed through unchanged.
            XMLBinding.setImg(this.iconImage, icon, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0xd00000000L) != 0L) {
            TextViewBindingAdapter.setText(this.shopNameText, shopName);
        }
        if ((dirtyFlags & 0xc00000004L) != 0L) {
            TextViewBindingAdapter.setText(this.orderNoText, orderNo);
        }
        if ((dirtyFlags & 0xc01000000L) != 0L) {
            TextViewBindingAdapter.setText(this.payTimeText, payTime);
        }
        if ((dirtyFlags & 0xc00000001L) != 0L) {
            TextViewBindingAdapter.setText(this.goodsNameText, name);
        }
        if ((dirtyFlags & 0xc40000000L) != 0L) {
            TextViewBindingAdapter.setText(this.totalPriceText, totalPrice);
        }
        // Both views get the same refundVisible value from slot 7.
        if ((dirtyFlags & 0xc00000080L) != 0L) {
            XMLBinding.setVis(this.dividerView, actionVisible);
            XMLBinding.setVis(this.actionLayout, actionVisible);
        }
        if ((dirtyFlags & 0xc00000010L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, price);
        }
        // priceText visibility comes from slot 28 while its text comes from slot 4, so either can
        // change without rewriting the other.
        if ((dirtyFlags & 0xc10000000L) != 0L) {
            XMLBinding.setVis((View) this.priceText, priceVisible);
        }
        if ((dirtyFlags & 0xc00000002L) != 0L) {
            TextViewBindingAdapter.setText(this.copyButton, copyText);
        }
        if ((dirtyFlags & 0xc80000000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0xc00010000L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, count);
        }
        if ((dirtyFlags & 0xc00000200L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkText, remark);
        }
        if ((dirtyFlags & 0xc00080000L) != 0L) {
            XMLBinding.setVis(this.shippingLayout, shippingLayoutVisible);
        }
        if ((dirtyFlags & 0xc00100000L) != 0L) {
            XMLBinding.setVis(this.couponLayout, couponLayoutVisible);
        }
        if ((dirtyFlags & 0xc20000000L) != 0L) {
            XMLBinding.setVis(this.timeLayout, timeVisible);
        }
        if ((dirtyFlags & 0xe00000000L) != 0L) {
            TextViewBindingAdapter.setText(this.deliveryText, delivery);
        }
        if ((dirtyFlags & 0xc00000040L) != 0L) {
            XMLBinding.setVis(this.invoiceLayout, invoiceVisible);
        }
        if ((dirtyFlags & 0xc02000000L) != 0L) {
            TextViewBindingAdapter.setText(this.invoiceText, invoice);
        }
        // One closeTimeVisible value (slot 14) goes to both dividerBottom and couponContainer.
        if ((dirtyFlags & 0xc00004000L) != 0L) {
            XMLBinding.setVis(this.dividerBottom, couponVisible);
            XMLBinding.setVis(this.couponContainer, couponVisible);
        }
        if ((dirtyFlags & 0xc00800000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        if ((dirtyFlags & 0xc00000800L) != 0L) {
            TextViewBindingAdapter.setText(this.contactButton, contactText);
        }
        // contactButton visibility comes from slot 12, separate from its text in slot 11.
        if ((dirtyFlags & 0xc00001000L) != 0L) {
            XMLBinding.setVis((View) this.contactButton, contactVisible);
        }
        // Slot 17 sets visibility for both buttonLayout and actionButton; actionButton's text is
        // written separately from slot 8.
        if ((dirtyFlags & 0xc00020000L) != 0L) {
            XMLBinding.setVis(this.buttonLayout, buttonVisible);
            XMLBinding.setVis((View) this.actionButton, buttonVisible);
        }
        if ((dirtyFlags & 0xc00040000L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((dirtyFlags & 0xc08000000L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hint);
        }
        if ((dirtyFlags & 0xc00000100L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
        }
        if ((dirtyFlags & 0xc00000008L) != 0L) {
            XMLBinding.setVis(this.detailLayout, detailVisible);
        }
        if ((dirtyFlags & 0xc04000000L) != 0L) {
            TextViewBindingAdapter.setText(this.deadlineText, deadline);
        }
        if ((dirtyFlags & 0xc00400000L) != 0L) {
            TextViewBindingAdapter.setText(this.promptText, prompt);
        }
        // Slot 15 reads the same observable as slot 17, so confirmButton shows or hides with
        // buttonLayout and actionButton.
        if ((dirtyFlags & 0xc00008000L) != 0L) {
            XMLBinding.setVis((View) this.confirmButton, confirmVisible);
        }
        if ((dirtyFlags & 0xc00002000L) != 0L) {
            TextViewBindingAdapter.setText(this.progressText, progress);
        }
        // progressText visibility comes from slot 21, separate from its text in slot 13.
        if ((dirtyFlags & 0xc00200000L) != 0L) {
            XMLBinding.setVis((View) this.progressText, progressVisible);
        }
    }

    /**
     * Dispatches expandButton clicks to onRepayPlanClick. setValue returns null for a null model,
     * so its result can go straight to setOnClickListener. onClick calls the model without a null
     * check, relying on executeBindings calling setValue only with a non-null model before
     * attaching the instance.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GoodsOrderDetailVM value;
        public OnClickListenerImpl setValue(GoodsOrderDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRepayPlanClick(arg0);
        }
    }
    /**
     * Dispatches confirmButton clicks to onSecondaryActionClick, with the same setValue contract
     * as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private GoodsOrderDetailVM value;
        public OnClickListenerImpl1 setValue(GoodsOrderDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSecondaryActionClick(arg0);
        }
    }
    /**
     * Dispatches contactButton clicks to onPrimaryActionClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private GoodsOrderDetailVM value;
        public OnClickListenerImpl2 setValue(GoodsOrderDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPrimaryActionClick(arg0);
        }
    }
    /**
     * Dispatches phoneText clicks to onGoodsClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private GoodsOrderDetailVM value;
        public OnClickListenerImpl3 setValue(GoodsOrderDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onGoodsClick(arg0);
        }
    }
    /**
     * Dispatches refundButton clicks to onRefundClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private GoodsOrderDetailVM value;
        public OnClickListenerImpl4 setValue(GoodsOrderDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRefundClick(arg0);
        }
    }
    /**
     * Dispatches clicks to onCopyOrderNoClick for every view that was given the cached instance.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private GoodsOrderDetailVM value;
        public OnClickListenerImpl5 setValue(GoodsOrderDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCopyOrderNoClick(arg0);
        }
    }
    /**
     * Dispatches addressLayout clicks to onAddressClick.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private GoodsOrderDetailVM value;
        public OnClickListenerImpl6 setValue(GoodsOrderDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddressClick(arg0);
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is true,
     * and returns the binding built for it.
     */
    @NonNull
    public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoodsOrderDetailBinding>inflate(inflater, com.prilevex.xunmiao.R.layout.activity_goods_order_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, then goes through bind, so the root tag check
     * applies here too.
     */
    @NonNull
    public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_goods_order_detail, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    @NonNull
    public static ActivityGoodsOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * equals on the literal returns false for a null tag, so a view with no tag is rejected just
     * like one with a different tag; the RuntimeException message includes the tag it found.
     */
    @NonNull
    public static ActivityGoodsOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_goods_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call constructs a new binding, which maps the views and schedules a full pass.
        return new ActivityGoodsOrderDetailBinding(bindingComponent, view);
    }
}
