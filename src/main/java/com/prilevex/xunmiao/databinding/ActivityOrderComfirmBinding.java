/*
 * Connects the order confirmation layout to an OrderConfirmVM and keeps its views in step with
 * that view model's orderInfoView. The constructor takes nineteen views from the inflated
 * hierarchy and marks everything dirty, so the first pass fills every bound view. Setting the view
 * model, or a change to any of the ten observable fields of orderInfoView, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose masks they hit; the bit for each source is listed in the flag mapping at
 * the end of the class. The static inflate and bind methods build instances.
 */
package com.prilevex.xunmiao.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.mall.vm.OrderConfirmVM;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * The base class schedules rebinds and calls executeBindings; after construction every write to
 * mDirtyFlags happens while holding this instance's lock.
 */
public class ActivityOrderComfirmBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 14 to 18 for views that carry no binding expression;
        // mapBindings finds these by id, and the constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.address_select, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.address_select_1, 17);
        sViewsWithIds.put(R.id.order_amount_bottom, 18);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageAddressSelect;
    @NonNull
    public final android.widget.ImageView imageAddressSelect1;
    /**
     * Shows orderInfoView.totalGoodsAmount.
     */
    @NonNull
    public final TextView textOrderNo;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final android.widget.RelativeLayout layoutAddressSelect;
    /**
     * Shows orderInfoView.totalAmount, the same text as textOrderAmount.
     */
    @NonNull
    private final android.widget.TextView textAddressName;
    /**
     * Calls the view model's onConfirmClick when tapped.
     */
    @NonNull
    private final NoDoubleClickButton buttonSubmit;
    @NonNull
    private final android.widget.TextView textReceiver;
    @NonNull
    private final android.widget.TextView textPhone;
    @NonNull
    private final android.widget.TextView textAddress;
    @NonNull
    private final android.widget.RelativeLayout layoutAddressSelect2;
    /**
     * Receives the image loaded from orderInfoView.goodsIcon.
     */
    @NonNull
    private final android.widget.ImageView imageArrow;
    /**
     * Shows orderInfoView.title.
     */
    @NonNull
    private final android.widget.TextView textPrice;
    /**
     * Shows orderInfoView.propertyNames.
     */
    @NonNull
    private final android.widget.TextView textFreight;
    /**
     * Shows orderInfoView.quantity.
     */
    @NonNull
    private final android.widget.TextView textTotal;
    @NonNull
    public final android.widget.TextView textOrderAmount;
    /**
     * Found by id through slot 18 and never written by any binding.
     */
    @NonNull
    public final android.widget.TextView orderAmountBottom;
    /**
     * Slot 14, found by id only; no binding touches it.
     */
    @NonNull
    public final View viewDivider;
    // variables
    @Nullable
    private OrderConfirmVM mViewModel;
    // listeners
    private ActivityOrderComfirmBinding.OnClickListenerImpl mClickListener;
    /**
     * Created on first use in executeBindings and reused afterwards, like mClickListener, so each
     * pass points the same object at the current view model.
     */
    private OnClickListenerImpl1 mClickListener1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects root to be the layout's root view; bind checks its tag before calling here.
     */
    public ActivityOrderComfirmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of observable slots, local ids 0 to 9, shared by updateRegistration in
        // executeBindings and by onFieldChange.
        super(bindingComponent, root, 10);
        // 19 slots in all: indices 0 to 13 are the bound views and 14 to 18 come from
        // sViewsWithIds; every slot is assigned to exactly one field below.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludedLayouts, sViewsWithIds);
        this.imageAddressSelect = (android.widget.ImageView) bindings[15];
        this.imageAddressSelect1 = (android.widget.ImageView) bindings[17];
        this.textOrderNo = (TextView) bindings[10];
        // Each bound view has its tag cleared once mapped; the id-mapped views from sViewsWithIds
        // are not touched.
        this.textOrderNo.setTag(null);
        this.imageView3 = (ImageView) bindings[16];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutAddressSelect = (android.widget.RelativeLayout) bindings[1];
        this.layoutAddressSelect.setTag(null);
        this.textAddressName = (android.widget.TextView) bindings[12];
        this.textAddressName.setTag(null);
        this.buttonSubmit = (NoDoubleClickButton) bindings[13];
        this.buttonSubmit.setTag(null);
        this.textReceiver = (android.widget.TextView) bindings[2];
        this.textReceiver.setTag(null);
        this.textPhone = (android.widget.TextView) bindings[3];
        this.textPhone.setTag(null);
        this.textAddress = (android.widget.TextView) bindings[4];
        this.textAddress.setTag(null);
        this.layoutAddressSelect2 = (android.widget.RelativeLayout) bindings[5];
        this.layoutAddressSelect2.setTag(null);
        this.imageArrow = (android.widget.ImageView) bindings[6];
        this.imageArrow.setTag(null);
        this.textPrice = (android.widget.TextView) bindings[7];
        this.textPrice.setTag(null);
        this.textFreight = (android.widget.TextView) bindings[8];
        this.textFreight.setTag(null);
        this.textTotal = (android.widget.TextView) bindings[9];
        this.textTotal.setTag(null);
        this.textOrderAmount = (android.widget.TextView) bindings[11];
        this.textOrderAmount.setTag(null);
        this.orderAmountBottom = (android.widget.TextView) bindings[18];
        this.viewDivider = (View) bindings[14];
        // Stores this binding on the root view so that view can later be traced back to this
        // instance.
        setRootTag(root);
        // Sets flag 0x800, which every mask in executeBindings includes, so the first pass writes
        // every bound view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped; that loses nothing
                // because 0x800 alone makes every branch of executeBindings run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((OrderConfirmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, null included, and sets flag 0x400; since every mask includes 0x400,
     * the next pass re-reads all fields, re-targets both listeners and re-registers every
     * observable of the new orderInfoView.
     */
    public void setViewModel(@Nullable OrderConfirmVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 16 changed, before the rebind is
        // requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public OrderConfirmVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeField4((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeField5((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeField6((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeField7((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeField8((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFieldBoolean((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observable value, sets the bit; any other property id
     * returns false. Example: totalGoodsAmount.set(...) sets 0x1, and the next pass refreshes only
     * textOrderNo.
     */
    private boolean onChangeField0(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to consignee and refreshes textReceiver.
     */
    private boolean onChangeField1(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to title and refreshes textPrice.
     */
    private boolean onChangeField2(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to fullAddress and refreshes textAddress.
     */
    private boolean onChangeField3(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to quantity and refreshes textTotal.
     */
    private boolean onChangeField4(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to totalAmount and refreshes both textAddressName and textOrderAmount.
     */
    private boolean onChangeField5(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to propertyNames and refreshes textFreight.
     */
    private boolean onChangeField6(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to consigneeMobile and refreshes textPhone.
     */
    private boolean onChangeField7(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to goodsIcon and reloads the image in imageArrow.
     */
    private boolean onChangeField8(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to hasAddress and switches the visibility of the two address layouts.
     */
    private boolean onChangeFieldBoolean(android.databinding.ObservableBoolean Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fieldGetTotalGoodsAmount = null;
        java.lang.String fieldGetConsignee = null;
        java.lang.String fieldGetTitle = null;
        java.lang.String fieldGetFullAddress = null;
        java.lang.String fieldGetQuantity = null;
        java.lang.String fieldGetTotalAmount = null;
        java.lang.String fieldGetPropertyNames = null;
        java.lang.String fieldGetConsigneeMobile = null;
        android.databinding.ObservableField<java.lang.String> fieldConsignee = null;
        android.databinding.ObservableBoolean fieldHasAddress = null;
        java.lang.String fieldGetGoodsIcon = null;
        boolean fieldHasAddressGet = false;
        android.databinding.ObservableField<java.lang.String> fieldTitle = null;
        // Read once into a local, so the whole pass works against one view model reference.
        com.prilevex.xunmiao.mall.vm.OrderConfirmVM viewModel = mViewModel;
        boolean fieldHasAddressGetBoolean = false;
        com.prilevex.xunmiao.mall.vm.OrderConfirmVM.OrderInfoView fieldOrderInfoView = null;
        android.databinding.ObservableField<java.lang.String> fieldFullAddress = null;
        android.databinding.ObservableField<java.lang.String> fieldTotalGoodsAmount = null;
        android.databinding.ObservableField<java.lang.String> fieldQuantity = null;
        android.databinding.ObservableField<java.lang.String> fieldTotalAmount = null;
        android.databinding.ObservableField<java.lang.String> fieldPropertyNames = null;
        android.databinding.ObservableField<java.lang.String> fieldConsigneeMobile = null;
        android.databinding.ObservableField<java.lang.String> fieldGoodsIcon = null;
        com.prilevex.xunmiao.databinding.ActivityOrderComfirmBinding.OnClickListenerImpl viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        com.prilevex.xunmiao.databinding.ActivityOrderComfirmBinding.OnClickListenerImpl1 viewModelOnAddressClickAndroidViewViewOnClickListener = null;

        // 0xfff covers every bit this class sets, so the block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Listeners are re-targeted only for a new view model or a full invalidation; with a
            // null view model both locals stay null and the views below lose their click
            // listeners.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onConfirmClick(android.view.View)
                        viewModelOnConfirmClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new ActivityOrderComfirmBinding.OnClickListenerImpl()) : mClickListener).setValue(viewModel));
                        // read viewModel::onAddressClick(android.view.View)
                        viewModelOnAddressClickAndroidViewViewOnClickListener = (((mClickListener1 == null) ? (mClickListener1 = new OnClickListenerImpl1()) : mClickListener1).setValue(viewModel));
                    }
            }
                // orderInfoView is read whenever any bit is set, because each field block below
                // needs it; a null view model or orderInfoView leaves every field local null.
                if (viewModel != null) {
                    // read viewModel.orderInfoView
                    fieldOrderInfoView = viewModel.orderInfoView;
                }


                // Example: a totalGoodsAmount change gives dirty 0x1; 0x1 & 0xc01 is nonzero while
                // 0x1 & 0xc02 is zero, so only this block and its matching setText run.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (fieldOrderInfoView != null) {
                            // read viewModel.orderInfoView.totalGoodsAmount
                            fieldTotalGoodsAmount = fieldOrderInfoView.totalGoodsAmount;
                        }
                        // Registering on every pass that reaches here keeps slot 0 watching
                        // whichever ObservableField instance orderInfoView holds right now, so
                        // replacing the field object is still tracked.
                        updateRegistration(0, fieldTotalGoodsAmount);


                        if (fieldTotalGoodsAmount != null) {
                            // read viewModel.orderInfoView.totalGoodsAmount.get()
                            fieldGetTotalGoodsAmount = fieldTotalGoodsAmount.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (fieldOrderInfoView != null) {
                            // read viewModel.orderInfoView.consignee
                            fieldConsignee = fieldOrderInfoView.consignee;
                        }
                        updateRegistration(1, fieldConsignee);


                        if (fieldConsignee != null) {
                            // read viewModel.orderInfoView.consignee.get()
                            fieldGetConsignee = fieldConsignee.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (fieldOrderInfoView != null) {
                            // read viewModel.orderInfoView.title
                            fieldTitle = fieldOrderInfoView.title;
                        }
                        updateRegistration(2, fieldTitle);


                        if (fieldTitle != null) {
                            // read viewModel.orderInfoView.title.get()
                            fieldGetTitle = fieldTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (fieldOrderInfoView != null) {
                            // read viewModel.orderInfoView.fullAddress
                            fieldFullAddress = fieldOrderInfoView.fullAddress;
                        }
                        updateRegistration(3, fieldFullAddress);


                        if (fieldFullAddress != null) {
                            // read viewModel.orderInfoView.fullAddress.get()
                            fieldGetFullAddress = fieldFullAddress.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (fieldOrderInfoView != null) {
                            // read viewModel.orderInfoView.quantity
                            fieldQuantity = fieldOrderInfoView.quantity;
                        }
                        updateRegistration(4, fieldQuantity);


                        if (fieldQuantity != null) {
                            // read viewModel.orderInfoView.quantity.get()
                            fieldGetQuantity = fieldQuantity.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (fieldOrderInfoView != null) {
                            // read viewModel.orderInfoView.totalAmount
                            fieldTotalAmount = fieldOrderInfoView.totalAmount;
                        }
                        updateRegistration(5, fieldTotalAmount);


                        if (fieldTotalAmount != null) {
                            // read viewModel.orderInfoView.totalAmount.get()
                            fieldGetTotalAmount = fieldTotalAmount.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (fieldOrderInfoView != null) {
                            // read viewModel.orderInfoView.propertyNames
                            fieldPropertyNames = fieldOrderInfoView.propertyNames;
                        }
                        updateRegistration(6, fieldPropertyNames);


                        if (fieldPropertyNames != null) {
                            // read viewModel.orderInfoView.propertyNames.get()
                            fieldGetPropertyNames = fieldPropertyNames.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (fieldOrderInfoView != null) {
                            // read viewModel.orderInfoView.consigneeMobile
                            fieldConsigneeMobile = fieldOrderInfoView.consigneeMobile;
                        }
                        updateRegistration(7, fieldConsigneeMobile);


                        if (fieldConsigneeMobile != null) {
                            // read viewModel.orderInfoView.consigneeMobile.get()
                            fieldGetConsigneeMobile = fieldConsigneeMobile.get();
                        }
                }
                // 0xd00 is 0xc00 plus goodsIcon's bit 0x100.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (fieldOrderInfoView != null) {
                            // read viewModel.orderInfoView.goodsIcon
                            fieldGoodsIcon = fieldOrderInfoView.goodsIcon;
                        }
                        updateRegistration(8, fieldGoodsIcon);


                        if (fieldGoodsIcon != null) {
                            // read viewModel.orderInfoView.goodsIcon.get()
                            fieldGetGoodsIcon = fieldGoodsIcon.get();
                        }
                }
                // 0xe00 is 0xc00 plus hasAddress's bit 0x200.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (fieldOrderInfoView != null) {
                            // read viewModel.orderInfoView.hasAddress
                            fieldHasAddress = fieldOrderInfoView.hasAddress;
                        }
                        updateRegistration(9, fieldHasAddress);


                        // A missing hasAddress field leaves the value false, so
                        // layoutAddressSelect receives false and layoutAddressSelect2 receives
                        // true.
                        if (fieldHasAddress != null) {
                            // read viewModel.orderInfoView.hasAddress.get()
                            fieldHasAddressGet = fieldHasAddress.get();
                        }


                        // read !viewModel.orderInfoView.hasAddress.get()
                        fieldHasAddressGetBoolean = !fieldHasAddressGet;
                }
        }
        // Views are written only for dirty blocks, so the null values left in locals of clean
        // blocks never reach the screen.
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderNo, fieldGetTotalGoodsAmount);
        }
        // Both address layouts share the single onAddressClick listener, and buttonSubmit gets the
        // onConfirmClick one; a null local removes the view's listener.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.layoutAddressSelect.setOnClickListener(viewModelOnAddressClickAndroidViewViewOnClickListener);
            this.buttonSubmit.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
            this.layoutAddressSelect2.setOnClickListener(viewModelOnAddressClickAndroidViewViewOnClickListener);
        }
        // The two layouts always get opposite values: layoutAddressSelect the hasAddress value,
        // layoutAddressSelect2 its negation.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.framework.core.XMLBinding.setVisible(this.layoutAddressSelect, fieldHasAddressGet);
            com.framework.core.XMLBinding.setVisible(this.layoutAddressSelect2, fieldHasAddressGetBoolean);
        }
        // The same totalAmount string goes to both text views.
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAddressName, fieldGetTotalAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderAmount, fieldGetTotalAmount);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textReceiver, fieldGetConsignee);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, fieldGetConsigneeMobile);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, fieldGetFullAddress);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // goodsIcon may be null here when the field or orderInfoView is missing, and the
            // helper receives it as is.
            com.framework.core.XMLBinding.loadImage(this.imageArrow, fieldGetGoodsIcon, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, fieldGetTitle);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFreight, fieldGetPropertyNames);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTotal, fieldGetQuantity);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onConfirmClick runs on a tap; it is set only from executeBindings
         * with a non-null view model.
         */
        private OrderConfirmVM value;
        /**
         * Returns null for a null view model so the caller installs no listener; otherwise returns
         * this same instance, now pointing at the given model.
         */
        public OnClickListenerImpl setValue(OrderConfirmVM value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a tap is forwarded to onAddressClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderConfirmVM value;
        public OnClickListenerImpl1 setValue(OrderConfirmVM value) {
            this.value = value;
            // Null in gives null out, so no listener is attached without a view model.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddressClick(arg0); 
        }
    }
    @NonNull
    public static ActivityOrderComfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderComfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderComfirmBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_order_comfirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderComfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderComfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_order_comfirm, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderComfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderComfirmBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_comfirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderComfirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.orderInfoView.totalGoodsAmount
        flag 1 (0x2L): viewModel.orderInfoView.consignee
        flag 2 (0x4L): viewModel.orderInfoView.title
        flag 3 (0x8L): viewModel.orderInfoView.fullAddress
        flag 4 (0x10L): viewModel.orderInfoView.quantity
        flag 5 (0x20L): viewModel.orderInfoView.totalAmount
        flag 6 (0x40L): viewModel.orderInfoView.propertyNames
        flag 7 (0x80L): viewModel.orderInfoView.consigneeMobile
        flag 8 (0x100L): viewModel.orderInfoView.goodsIcon
        flag 9 (0x200L): viewModel.orderInfoView.hasAddress
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
