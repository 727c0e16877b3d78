/*
 * Binds one goods-order list row to a GoodsOrderItemVM. It holds the fifteen views that
 * mapBindings finds and watches fourteen observable fields of the vm, copying their values into
 * texts, visibility, one image and three click listeners. A field change enters through
 * onFieldChange, which ORs in one dirty bit per slot. setVm and invalidateAll set the two high
 * bits 0x4000 and 0x8000, and every binding mask includes those bits. executeBindings takes and
 * clears the bits under the object lock, re-reads and re-registers only the fields whose masks
 * match, and then writes only the matching views.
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

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.order.vm.GoodsOrderItemVM;
import com.prilevex.xunmiao.widget.StrikeTextView;
import com.framework.core.XMLBinding;

/**
 * The view fields are final and are fixed to one inflated row for life. vm can be replaced through
 * setVm any number of times, and every replacement rewrites all views on the next pass.
 */
public class ListItemGoodsOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Both stay null, so mapBindings collects only the tagged views of this layout, with no
        // included layouts and no extra id lookups.
        includedLayouts = null;
        viewIds = null;
    }

    /**
     * Bits 0x1 to 0x2000 each mark one observable slot, 0x4000 marks a new vm and 0x8000 a full
     * refresh. The -1 start value is replaced by invalidateAll in the constructor. The field is
     * read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final TextView cancelText;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final ImageView productImage;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final StrikeTextView originalPriceText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView shippingText;
    @NonNull
    private final TextView labelText;
    /**
     * Unlike the other views these two are public, but executeBindings still overwrites their text
     * whenever mask 0xc080 (noteText) or 0xc008 (amountText) matches.
     */
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView amountText;

    /**
     * May be null. With no vm every field read is skipped, so texts are set to null, visibility
     * receives false and all three click listeners are set to null on the next pass.
     */
    @Nullable
    private GoodsOrderItemVM vm;

    /**
     * The root must come from list_item_goods_order, because each cast below depends on that
     * layout putting the matching view type at that index of the bindings array.
     */
    public ListItemGoodsOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of observable slots, 0 to 13, that onFieldChange and updateRegistration
        // share.
        super(bindingComponent, root, 14);
        // 15 is the length of the returned view array, indices 0 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view, so no layout
        // marker stays on the views.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag(null);
        this.divider = (View) bindings[11];
        this.divider.setTag(null);
        this.actionLayout = (LinearLayout) bindings[12];
        this.actionLayout.setTag(null);
        this.cancelText = (TextView) bindings[13];
        this.cancelText.setTag(null);
        this.actionText = (TextView) bindings[14];
        this.actionText.setTag(null);
        this.productImage = (ImageView) bindings[3];
        this.productImage.setTag(null);
        this.quantityText = (TextView) bindings[5];
        this.quantityText.setTag(null);
        this.originalPriceText = (StrikeTextView) bindings[6];
        this.originalPriceText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.shippingText = (TextView) bindings[8];
        this.shippingText.setTag(null);
        this.labelText = (TextView) bindings[9];
        this.labelText.setTag(null);
        this.noteText = (TextView) bindings[4];
        this.noteText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        // Ties the root view to this binding object so that DataBindingUtil can find the binding
        // from the view later.
        setRootTag(root);
        // Sets 0x8000, so the first executeBindings pass writes every view even before any vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x8000 is part of every mask in
            // executeBindings, so every block runs whatever other bits were pending.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any field change, setVm or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id accepted. Any other id returns false and leaves vm untouched,
        // which tells the caller the value was not applied.
        if (16 == variableId) {
            setVm((GoodsOrderItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable GoodsOrderItemVM vm) {
        // Bit 0x4000 is part of every mask, so the next pass re-reads all fourteen fields from the
        // new vm and moves each slot's registration onto them.
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        // Notifies this binding's own property listeners that variable id 16 changed, then
        // schedules the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public GoodsOrderItemVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the dirty bit each case sets
        // must match the mask that reads that slot in executeBindings. For example, slot 7 is
        // registered with vm.propertyValueNames and sets 0x80, which only mask 0xc080 (noteText) tests.
        switch (localFieldId) {
            case 0:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onNoteChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onOriginalPriceChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onStatusChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onShippingChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 10:
                return onImageChanged((ObservableField<String>) object, fieldId);
            case 11:
                return onQuantityChanged((ObservableField<String>) object, fieldId);
            case 12:
                return onActionTextChanged((ObservableField<String>) object, fieldId);
            case 13:
                return onActionChanged((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so the base class treats the change as having no effect
        // and does not rebind.
        return false;
    }

    /**
     * Every handler below has the same shape: only fieldId 0, a change of the whole value, sets
     * its bit and returns true, and any other fieldId leaves the flags alone. Slot 0 holds
     * vm.goodsCountText, so bit 0x1 refreshes labelText.
     */
    private boolean onNameChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds vm.totalPriceText, and bit 0x2 refreshes priceText.
     */
    private boolean onPriceChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the ObservableBoolean vm.secondaryButtonVisible, and bit 0x4 re-applies the
     * visibility of actionText.
     */
    private boolean onSelectedChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds vm.actualPrice, and bit 0x8 refreshes amountText.
     */
    private boolean onNoteChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the ObservableBoolean vm.primaryButtonVisible, and bit 0x10 re-applies the
     * visibility of the divider and actionLayout.
     */
    private boolean onCheckedChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds vm.createTime, and bit 0x20 refreshes shippingText.
     */
    private boolean onAmountChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds vm.originalPrice, and bit 0x40 refreshes originalPriceText.
     */
    private boolean onOriginalPriceChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds vm.primaryButtonText, and bit 0x100 refreshes the text of cancelText.
     */
    private boolean onShippingChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds vm.quantityText, and bit 0x200 refreshes the quantityText view.
     */
    private boolean onLabelChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds vm.statusText, and bit 0x400 refreshes the statusText view.
     */
    private boolean onImageChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds vm.secondaryButtonText, and bit 0x800 refreshes the text of actionText.
     */
    private boolean onQuantityChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds vm.goodsTitle, and bit 0x1000 refreshes nameText.
     */
    private boolean onActionTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds vm.goodsIcon, and bit 0x2000 reloads productImage.
     */
    private boolean onActionChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step, so any bit set by a field change
        // while views are being written stays set for the following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null or false. When vm or one of its fields is null, these
        // defaults are what the views receive.
        String vmLabelGet = null;
        String vmActionGet = null;
        boolean vmSelectedGet = false;
        boolean vmCheckedGet = false;
        String vmAmountGet = null;
        OnClickListenerImpl vmOrderClick = null;
        String vmOriginalPriceGet = null;
        OnClickListenerImpl1 vmCancelClick = null;
        String vmPriceGet = null;
        ObservableBoolean vmSelected = null;
        String vmNoteGet = null;
        String vmImageGet = null;
        String vmQuantityGet = null;
        ObservableField<String> vmShipping = null;
        ObservableField<String> vmOriginalPrice = null;
        String vmShippingGet = null;
        ObservableField<String> vmNote = null;
        ObservableField<String> vmActionText = null;
        ObservableField<String> vmQuantity = null;
        String vmActionTextGet = null;
        String vmNameGet = null;
        ObservableBoolean vmChecked = null;
        ObservableField<String> vmImage = null;
        String vmStatusGet = null;
        ObservableField<String> vmAmount = null;
        ObservableField<String> vmAction = null;
        ObservableField<String> vmLabel = null;
        OnClickListenerImpl2 vmItemClick = null;
        GoodsOrderItemVM vm = this.vm;
        ObservableField<String> vmStatus = null;
        ObservableField<String> vmName = null;
        ObservableField<String> vmPrice = null;

        // 0xffff covers all sixteen bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffffL) != 0) {


            // For example, a goodsCountText change sets 0x1. 0x1 & 0xc001 is nonzero, so this
            // block and the labelText write below run, while 0x1 & 0xc002 is 0, so priceText is
            // left alone.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (vm != null) {
                    // read vm.goodsCountText
                    vmLabel = vm.goodsCountText;
                }
                // updateRegistration is called even when the field is null, so a null field
                // releases whatever slot 0 watched before, and only a non-null field is listened
                // to.
                updateRegistration(0, vmLabel);

                if (vmLabel != null) {
                    // read vm.goodsCountText.get()
                    vmLabelGet = vmLabel.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                if (vm != null) {
                    // read vm.totalPriceText
                    vmPrice = vm.totalPriceText;
                }
                updateRegistration(1, vmPrice);

                if (vmPrice != null) {
                    // read vm.totalPriceText.get()
                    vmPriceGet = vmPrice.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (vm != null) {
                    // read vm.secondaryButtonVisible
                    vmSelected = vm.secondaryButtonVisible;
                }
                updateRegistration(2, vmSelected);

                if (vmSelected != null) {
                    // read vm.secondaryButtonVisible.get()
                    vmSelectedGet = vmSelected.get();
                }
            }
            // Only a new vm or a full refresh reaches this block. The three listener objects are
            // created once and then reused, with withVm pointing each of them at the current vm.
            if ((dirtyFlags & 0xc000L) != 0) {

                if (vm != null) {
                    // read vm::onSecondaryClick
                    vmOrderClick = (orderClickListener == null) ? (orderClickListener = new OnClickListenerImpl()) : (orderClickListener = orderClickListener);
                    vmOrderClick = vmOrderClick.withVm(vm);
                    // read vm::onPrimaryClick
                    vmCancelClick = (detailClickListener == null) ? (detailClickListener = new OnClickListenerImpl1()) : (detailClickListener = detailClickListener);
                    vmCancelClick = vmCancelClick.withVm(vm);
                    // read vm::onDetailClick
                    vmItemClick = (actionClickListener == null) ? (actionClickListener = new OnClickListenerImpl2()) : (actionClickListener = actionClickListener);
                    vmItemClick = vmItemClick.withVm(vm);
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                if (vm != null) {
                    // read vm.actualPrice
                    vmAmount = vm.actualPrice;
                }
                updateRegistration(3, vmAmount);

                if (vmAmount != null) {
                    // read vm.actualPrice.get()
                    vmAmountGet = vmAmount.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (vm != null) {
                    // read vm.primaryButtonVisible
                    vmChecked = vm.primaryButtonVisible;
                }
                updateRegistration(4, vmChecked);

                if (vmChecked != null) {
                    // read vm.primaryButtonVisible.get()
                    vmCheckedGet = vmChecked.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                if (vm != null) {
                    // read vm.createTime
                    vmShipping = vm.createTime;
                }
                updateRegistration(5, vmShipping);

                if (vmShipping != null) {
                    // read vm.createTime.get()
                    vmShippingGet = vmShipping.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (vm != null) {
                    // read vm.originalPrice
                    vmOriginalPrice = vm.originalPrice;
                }
                updateRegistration(6, vmOriginalPrice);

                if (vmOriginalPrice != null) {
                    // read vm.originalPrice.get()
                    vmOriginalPriceGet = vmOriginalPrice.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                if (vm != null) {
                    // read vm.propertyValueNames
                    vmNote = vm.propertyValueNames;
                }
                updateRegistration(7, vmNote);

                if (vmNote != null) {
                    // read vm.propertyValueNames.get()
                    vmNoteGet = vmNote.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (vm != null) {
                    // read vm.primaryButtonText
                    vmActionText = vm.primaryButtonText;
                }
                updateRegistration(8, vmActionText);

                if (vmActionText != null) {
                    // read vm.primaryButtonText.get()
                    vmActionTextGet = vmActionText.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (vm != null) {
                    // read vm.quantityText
                    vmQuantity = vm.quantityText;
                }
                updateRegistration(9, vmQuantity);

                if (vmQuantity != null) {
                    // read vm.quantityText.get()
                    vmQuantityGet = vmQuantity.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                if (vm != null) {
                    // read vm.statusText
                    vmStatus = vm.statusText;
                }
                updateRegistration(10, vmStatus);

                if (vmStatus != null) {
                    // read vm.statusText.get()
                    vmStatusGet = vmStatus.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                if (vm != null) {
                    // read vm.secondaryButtonText
                    vmAction = vm.secondaryButtonText;
                }
                updateRegistration(11, vmAction);

                if (vmAction != null) {
                    // read vm.secondaryButtonText.get()
                    vmActionGet = vmAction.get();
                }
            }
            // This mask pairs slot 12's bit 0x1000 with 0xc000, so changes on slot 12 re-read
            // vm.goodsTitle.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (vm != null) {
                    // read vm.goodsTitle
                    vmName = vm.goodsTitle;
                }
                updateRegistration(12, vmName);

                if (vmName != null) {
                    // read vm.goodsTitle.get()
                    vmNameGet = vmName.get();
                }
            }
            // 0xe000 pairs slot 13's bit 0x2000 with the vm and refresh bits, so an icon change
            // reloads only productImage.
            if ((dirtyFlags & 0xe000L) != 0) {

                if (vm != null) {
                    // read vm.goodsIcon
                    vmImage = vm.goodsIcon;
                }
                updateRegistration(13, vmImage);

                if (vmImage != null) {
                    // read vm.goodsIcon.get()
                    vmImageGet = vmImage.get();
                }
            }
        }
        // A tap on the row calls vm.onDetailClick, cancelText calls onPrimaryClick and actionText
        // calls onSecondaryClick. With a null vm all three receive null.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.rootLayout.setOnClickListener(vmItemClick);
            this.cancelText.setOnClickListener(vmCancelClick);
            this.actionText.setOnClickListener(vmOrderClick);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, vmNameGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, vmPriceGet);
        }
        // The same primaryButtonVisible value shows or hides both the divider and the action row.
        if ((dirtyFlags & 0xc010L) != 0) {

            XMLBinding.setVisible(this.divider, vmCheckedGet);
            XMLBinding.setVisible(this.actionLayout, vmCheckedGet);
        }
        // cancelText shows primaryButtonText from slot 8, while its click handler is set in the
        // 0xc000 block above.
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.cancelText, vmActionTextGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, vmActionGet);
        }
        // actionText's visibility comes from slot 2, its text from slot 11 and its click from the
        // 0xc000 block, so each of these updates without touching the others.
        if ((dirtyFlags & 0xc004L) != 0) {

            XMLBinding.setVisible((View) this.actionText, vmSelectedGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Only the goodsIcon string changes between calls, and it is null when there is no vm
            // or no icon. The remaining arguments are fixed.
            XMLBinding.loadImage(this.productImage, vmImageGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            TextViewBindingAdapter.setText(this.quantityText, vmQuantityGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // originalPriceText is a StrikeTextView, and it receives its text through the same
            // TextView adapter as the plain text views.
            TextViewBindingAdapter.setText(this.originalPriceText, vmOriginalPriceGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, vmStatusGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.shippingText, vmShippingGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, vmLabelGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, vmNoteGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, vmAmountGet);
        }
    }

    /**
     * Uses the default binding component. The four-argument overload below does the inflation
     * through DataBindingUtil, which adds the view to root only when attachToRoot is true.
     */
    @NonNull
    public static ListItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemGoodsOrderBinding>inflate(inflater, R.layout.list_item_goods_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params are applied, and the tag check in bind
     * still applies.
     */
    @NonNull
    public static ListItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_goods_order, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemGoodsOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemGoodsOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only the root of list_item_goods_order carries this tag before binding. The constructor
        // clears the root's plain tag, so calling bind a second time on the same view throws.
        if (!"layout/list_item_goods_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemGoodsOrderBinding(bindingComponent, view);

    }

    /**
     * The three listener objects are created on first need in executeBindings and kept for the
     * life of the binding. orderClickListener calls onSecondaryClick, detailClickListener calls
     * onPrimaryClick and actionClickListener calls onDetailClick.
     */
    private OnClickListenerImpl orderClickListener;
    private OnClickListenerImpl1 detailClickListener;
    private OnClickListenerImpl2 actionClickListener;

    /**
     * withVm returns null for a null vm, so the caller receives no listener at all rather than one
     * holding null. Within this class, executeBindings installs a listener only after calling
     * withVm with a non-null vm.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GoodsOrderItemVM vm;

        public OnClickListenerImpl withVm(GoodsOrderItemVM value) {
            this.vm = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            vm.onSecondaryClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private GoodsOrderItemVM vm;

        public OnClickListenerImpl1 withVm(GoodsOrderItemVM value) {
            this.vm = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            vm.onPrimaryClick(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private GoodsOrderItemVM vm;

        public OnClickListenerImpl2 withVm(GoodsOrderItemVM value) {
            this.vm = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            vm.onDetailClick(view);
        }
    }
}
