/*
 * Binds one banner goods item layout to a BannerGoodsItemVM through the Android data binding
 * framework; the layout is a clickable RelativeLayout holding an image and three text views. setVm
 * stores the view model and marks it dirty. Each observable reached through vm.view is registered
 * in its own local slot, and onFieldChange turns a change in slot N into dirty bit N.
 * executeBindings takes and clears the dirty bits, re-reads only the values whose masks are hit
 * and pushes them into the views. The static inflate and bind methods build instances from the
 * item_banner_goods_style_1 layout.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.vm.BannerGoodsItemVM;
import com.framework.core.XMLBinding;

public class ItemBannerGoodsStyle1Binding extends ViewDataBinding  {

    /**
     * Both tables are handed to mapBindings as null, so every view is taken from the bindings
     * array by index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  null;
    /**
     * Read once at the start of each executeBindings pass. Null is allowed and leaves every bound
     * value at its default: null texts, 0f floats and false for visible.
     */
    @Nullable
    private BannerGoodsItemVM mVm;
    /**
     * Created on the first pass that has a non-null vm and kept from then on; later passes only
     * swap the vm it forwards clicks to.
     */
    private OnClickListenerImpl mOnItemClickListener;
    /**
     * Pending-change bitmask, guarded by synchronized(this). Bits 0x1 to 0x100 are observable
     * slots 0 to 8, 0x200 is the vm variable and 0x400 is full invalidation. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvPrice;

    public ItemBannerGoodsStyle1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the observable slots 0 to 8 that executeBindings registers and onFieldChange
        // dispatches.
        super(bindingComponent, root, 9);
        // Gathers the 5 tagged views of the layout into an array indexed 0 to 4, in the order the
        // fields below take them.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rlItem = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked out of the array.
        this.rlItem.setTag(null);
        this.ivGoods = (ImageView) bindings[1];
        this.ivGoods.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        // Links the root view back to this binding before the first rebind is requested.
        setRootTag(root);
        // Schedules a first full pass, so the views are filled with defaults even before setVm is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, so the next pass re-reads and
                // rebinds every view.
                mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observable change that has
            // not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id returns false and leaves the binding
        // untouched. A non-null value that is not a BannerGoodsItemVM fails the cast.
        if (16 == variableId) {
            setVm((BannerGoodsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BannerGoodsItemVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x200 is in every mask, so setting the view model re-reads all of vm.view and
            // rebinds the click listener, even when the same instance is passed again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public BannerGoodsItemVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and a change on
        // slot N sets dirty bit 1<<N. For example, slot 4, the price field, sets 0x10. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onMarginStartChanged((ObservableFloat) object, fieldId);
            case 2 :
                return onImageRatioChanged((ObservableFloat) object, fieldId);
            case 3 :
                return onMarginEndChanged((ObservableFloat) object, fieldId);
            case 4 :
                return onPriceChanged((ObservableField<SpannableString>) object, fieldId);
            case 5 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onMarginTopChanged((ObservableFloat) object, fieldId);
            case 7 :
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> SubtitleObj, int fieldId) {
        // Only a change reported with field id 0 marks the slot dirty; other ids return false, so
        // no rebind follows. Each handler below follows the same rule with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onMarginStartChanged(ObservableFloat MarginStartObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onImageRatioChanged(ObservableFloat ImageRatioObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onMarginEndChanged(ObservableFloat MarginEndObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onPriceChanged(ObservableField<SpannableString> PriceObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onTitleChanged(ObservableField<String> TitleObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onMarginTopChanged(ObservableFloat MarginTopObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onImageUrlChanged(ObservableField<String> ImageUrlObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onVisibleChanged(ObservableBoolean VisibleObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reaches the views when vm, vm.view or an observable is null.
        java.lang.String subtitleText = null;
        float marginStart = 0f;
        java.lang.String imageUrl = null;
        android.text.SpannableString priceText = null;
        android.view.View.OnClickListener vmOnItemClick = null;
        float marginEnd = 0f;
        com.prilevex.xunmiao.mall.vm.BannerGoodsItemVM.BannerGoodsView view = null;
        boolean visibleGone = false;
        com.prilevex.xunmiao.mall.vm.BannerGoodsItemVM vm = mVm;
        java.lang.String titleText = null;
        float imageRatio = 0f;
        float marginTop = 0f;
        boolean visible = false;

        // 0x7ff covers every bit, so with none set nothing is read here.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The listener is built only for a non-null vm, and only when the vm bit or the
            // full-invalidation bit is set. With a null vm, vmOnItemClick stays null and a null
            // listener is set below.
            if (((dirtyFlags & 0x600L) != 0) && (vm != null)) {
                    // read vm::onItemClick(view)
                    if (mOnItemClickListener == null) {
                        mOnItemClickListener = new OnClickListenerImpl();
                    }
                    vmOnItemClick = mOnItemClickListener.setVm(vm);
            }
            if (vm != null) {
                // read vm.view
                view = vm.view;
            }


            // Mask 0x601 is full invalidation, a vm change or slot 0, which holds vm.view.remark;
            // the value ends up in tvSubtitle.
            if ((dirtyFlags & 0x601L) != 0) {
                    ObservableField<String> subtitleObj = null;
                    if (view != null) {
                        // read vm.view.remark
                        subtitleObj = view.remark;
                    }
                    // Points slot 0 at the remark field now reached through the vm, so a later
                    // change on it reaches onFieldChange; a null field is registered as null.
                    updateRegistration(0, subtitleObj);
                    if (subtitleObj != null) {
                        subtitleText = subtitleObj.get();
                    }
            }
            // Mask 0x64a is 0x400 | 0x200 | 0x40 | 0x8 | 0x2, so a change in slot 1, 3 or 6
            // re-reads all three floats, which feed one adapter call. marginStart holds
            // vm.view.marginLeft, marginEnd holds vm.view.itemWidth and marginTop holds
            // vm.view.marginRight.
            if ((dirtyFlags & 0x64aL) != 0) {
                    ObservableFloat marginStartObj = null;
                    ObservableFloat marginEndObj = null;
                    ObservableFloat marginTopObj = null;
                    if (view != null) {
                        // read vm.view.marginLeft
                        marginStartObj = view.marginLeft;
                        // read vm.view.itemWidth
                        marginEndObj = view.itemWidth;
                        // read vm.view.marginRight
                        marginTopObj = view.marginRight;
                    }
                    updateRegistration(1, marginStartObj);
                    updateRegistration(3, marginEndObj);
                    updateRegistration(6, marginTopObj);
                    if (marginStartObj != null) {
                        marginStart = marginStartObj.get();
                    }
                    if (marginEndObj != null) {
                        marginEnd = marginEndObj.get();
                    }
                    if (marginTopObj != null) {
                        marginTop = marginTopObj.get();
                    }
            }
            // Mask 0x604 means slot 2, vm.view.leftOffset, which is passed to setImageViewHeight
            // for ivGoods.
            if ((dirtyFlags & 0x604L) != 0) {
                    ObservableFloat imageRatioObj = null;
                    if (view != null) {
                        // read vm.view.leftOffset
                        imageRatioObj = view.leftOffset;
                    }
                    updateRegistration(2, imageRatioObj);
                    if (imageRatioObj != null) {
                        imageRatio = imageRatioObj.get();
                    }
            }
            // Mask 0x610 means slot 4, the SpannableString in vm.view.nperInfo shown in tvPrice.
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableField<SpannableString> priceObj = null;
                    if (view != null) {
                        // read vm.view.nperInfo
                        priceObj = view.nperInfo;
                    }
                    updateRegistration(4, priceObj);
                    if (priceObj != null) {
                        priceText = priceObj.get();
                    }
            }
            // Mask 0x620 means slot 5, vm.view.title, shown in tvTitle.
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableField<String> titleObj = null;
                    if (view != null) {
                        // read vm.view.title
                        titleObj = view.title;
                    }
                    updateRegistration(5, titleObj);
                    if (titleObj != null) {
                        titleText = titleObj.get();
                    }
            }
            // Mask 0x680 means slot 7, vm.view.icon, the URL loaded into ivGoods.
            if ((dirtyFlags & 0x680L) != 0) {
                    ObservableField<String> imageUrlObj = null;
                    if (view != null) {
                        // read vm.view.icon
                        imageUrlObj = view.icon;
                    }
                    updateRegistration(7, imageUrlObj);
                    if (imageUrlObj != null) {
                        imageUrl = imageUrlObj.get();
                    }
            }
            // Mask 0x700 means slot 8, vm.view.visible. With no vm or view, visible stays false
            // and visibleGone becomes true.
            if ((dirtyFlags & 0x700L) != 0) {
                    ObservableBoolean visibleObj = null;
                    if (view != null) {
                        // read vm.view.visible
                        visibleObj = view.visible;
                    }
                    updateRegistration(8, visibleObj);
                    if (visibleObj != null) {
                        visible = visibleObj.get();
                    }
                    // read !vm.view.visible
                    visibleGone = !visible;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // Runs on a vm change or full invalidation even when vm is null, in which case the
            // previous listener is replaced by null.
            this.rlItem.setOnClickListener(vmOnItemClick);
        }
        if ((dirtyFlags & 0x64aL) != 0) {
            // Arguments go in this order: itemWidth first, then marginLeft, then marginRight.
            ViewBindingAdapter.applyWidthAndHorizontalPadding(this.rlItem, marginEnd, marginStart, marginTop);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindingAdapter.setImageViewHeight(this.ivGoods, imageRatio);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Reloads the image from the current icon URL together with the goods_img_defual
            // drawable; a null URL is passed through unchanged.
            XMLBinding.loadImageWithUrlAndErrorResShrinkable(this.ivGoods, imageUrl, getDrawableFromResource(this.ivGoods, R.drawable.goods_img_defual), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Passes the negated visible flag for tvPrice.
            XMLBinding.setViewVisibleOrGone((View) this.tvPrice, visibleGone);
        }
    }
    @NonNull
    public static ItemBannerGoodsStyle1Binding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Uses the default binding component; DataBindingUtil inflates the layout and returns the
        // binding that the cast expects.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerGoodsStyle1Binding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBannerGoodsStyle1Binding)DataBindingUtil.inflate(inflater, R.layout.item_banner_goods_style_1, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemBannerGoodsStyle1Binding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerGoodsStyle1Binding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through bindWithComponent's
        // tag check.
        return bindWithComponent(inflater.inflate(R.layout.item_banner_goods_style_1, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBannerGoodsStyle1Binding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerGoodsStyle1Binding bindWithComponent(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_banner_goods_style_1_0; any other tag, including
        // none, throws before a binding is created.
        if (!"layout/item_banner_goods_style_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBannerGoodsStyle1Binding(bindingComponent, view);
    }
    /**
     * Forwards clicks on rlItem to the current vm's onItemClick, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BannerGoodsItemVM value;
        public OnClickListenerImpl setVm(BannerGoodsItemVM value) {
            this.value = value;
            // Returns null for a null vm, so the caller gets no listener instead of one with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onItemClick(arg0);
        }
    }
}
