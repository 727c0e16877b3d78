/*
 * Binds a banner goods item layout to a BannerGoodsItemVM through the Android data binding
 * framework; the layout is a clickable RelativeLayout with an image, a title and a price text.
 * setVm stores the view model and sets its dirty bit. Every observable reached through vm.view is
 * registered under a local slot, and onFieldChange maps a change in slot N to dirty bit N.
 * executeBindings snapshots and clears those bits, re-reads only what the masks select and writes
 * it to the views. The static factories inflate or bind the item_banner_goods_style_2 layout.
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

public class ItemBannerGoodsStyle2Binding extends ViewDataBinding  {

    /**
     * Both tables go to mapBindings as null, so the views are taken from the bindings array purely
     * by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  null;
    /**
     * Read once per executeBindings pass. Null leaves every value at its default: null texts, 0f
     * floats and false for visible.
     */
    @Nullable
    private BannerGoodsItemVM mVm;
    /**
     * Built on the first pass with a non-null vm and reused after that; each later pass only
     * changes the vm it forwards to.
     */
    private OnClickListenerImpl mOnItemClickListener;
    /**
     * Pending-change bitmask, guarded by synchronized(this). Bits 0x1 to 0x80 are observable slots
     * 0 to 7, 0x100 is the vm variable and 0x200 is full invalidation. The initial -1 keeps every
     * bit set until invalidateAll in the constructor replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvPrice;

    public ItemBannerGoodsStyle2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the observable slots 0 to 7 registered in executeBindings and dispatched in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // Gathers the 4 tagged views into an array indexed 0 to 3, in the order the fields below
        // take them.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rlItem = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array.
        this.rlItem.setTag(null);
        this.ivGoods = (ImageView) bindings[1];
        this.ivGoods.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        // Links the root view back to this binding before the first rebind is requested.
        setRootTag(root);
        // Requests a full first pass, so the views hold defaults even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every mask in executeBindings, so the next pass rebinds all
                // views.
                mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an observable change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; other ids return false without effect. A non-null value
        // of another type fails the cast.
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
            // 0x100 is in every mask, so even setting the same vm again re-reads all of vm.view
            // and rebinds the listener.
            mDirtyFlags |= 0x100L;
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
        // localFieldId is the slot passed to updateRegistration, and slot N sets bit 1<<N. For
        // example, slot 3, the price field, sets 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onMarginStartChanged((ObservableFloat) object, fieldId);
            case 1 :
                return onImageRatioChanged((ObservableFloat) object, fieldId);
            case 2 :
                return onMarginEndChanged((ObservableFloat) object, fieldId);
            case 3 :
                return onPriceChanged((ObservableField<SpannableString>) object, fieldId);
            case 4 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onMarginTopChanged((ObservableFloat) object, fieldId);
            case 6 :
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onMarginStartChanged(ObservableFloat MarginStartObj, int fieldId) {
        // Only field id 0 marks the slot dirty; other ids return false and trigger nothing. The
        // handlers below repeat this with their own bits.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onImageRatioChanged(ObservableFloat ImageRatioObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onMarginEndChanged(ObservableFloat MarginEndObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onPriceChanged(ObservableField<SpannableString> PriceObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onTitleChanged(ObservableField<String> TitleObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onMarginTopChanged(ObservableFloat MarginTopObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onImageUrlChanged(ObservableField<String> ImageUrlObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onVisibleChanged(ObservableBoolean VisibleObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the bits under the lock means a change that lands mid-pass
        // leaves new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever vm, vm.view or an observable is null.
        android.text.SpannableString priceText = null;
        float marginStart = 0f;
        java.lang.String imageUrl = null;
        android.view.View.OnClickListener vmOnItemClick = null;
        float marginEnd = 0f;
        com.prilevex.xunmiao.mall.vm.BannerGoodsItemVM.BannerGoodsView view = null;
        boolean visibleGone = false;
        com.prilevex.xunmiao.mall.vm.BannerGoodsItemVM vm = mVm;
        java.lang.String titleText = null;
        boolean visible = false;
        float imageRatio = 0f;
        float marginTop = 0f;

        // 0x3ff covers all bits; with none set, no observable is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The listener is set up only for a non-null vm, and only under the vm bit or the
            // full-invalidation bit. Otherwise vmOnItemClick stays null.
            if (((dirtyFlags & 0x300L) != 0) && (vm != null)) {
                    // read vm::onItemClick(view)
                    if (mOnItemClickListener == null) {
                        mOnItemClickListener = new OnClickListenerImpl();
                    }
                    vmOnItemClick = mOnItemClickListener.setVm(vm);
            }
            // vm.view is fetched on every pass, and each block below takes its observable from it.
            if (vm != null) {
                // read vm.view
                view = vm.view;
            }


            // Mask 0x325 is 0x200 | 0x100 | 0x20 | 0x4 | 0x1, so a change in slot 0, 2 or 5
            // re-reads all three floats for the single adapter call. marginStart holds
            // vm.view.marginLeft, marginEnd holds vm.view.itemWidth and marginTop holds
            // vm.view.marginRight.
            if ((dirtyFlags & 0x325L) != 0) {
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
                    // Re-points each slot at the observable now reached through the vm, so later
                    // changes on it reach onFieldChange; null fields are registered as null.
                    updateRegistration(0, marginStartObj);
                    updateRegistration(2, marginEndObj);
                    updateRegistration(5, marginTopObj);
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
            // Mask 0x302 means slot 1, vm.view.leftOffset, which sets the height of ivGoods.
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableFloat imageRatioObj = null;
                    if (view != null) {
                        // read vm.view.leftOffset
                        imageRatioObj = view.leftOffset;
                    }
                    updateRegistration(1, imageRatioObj);
                    if (imageRatioObj != null) {
                        imageRatio = imageRatioObj.get();
                    }
            }
            // Mask 0x308 means slot 3, the SpannableString in vm.view.nperInfo shown in tvPrice.
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<SpannableString> priceObj = null;
                    if (view != null) {
                        // read vm.view.nperInfo
                        priceObj = view.nperInfo;
                    }
                    updateRegistration(3, priceObj);
                    if (priceObj != null) {
                        priceText = priceObj.get();
                    }
            }
            // Mask 0x310 means slot 4, vm.view.title, shown in tvTitle.
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<String> titleObj = null;
                    if (view != null) {
                        // read vm.view.title
                        titleObj = view.title;
                    }
                    updateRegistration(4, titleObj);
                    if (titleObj != null) {
                        titleText = titleObj.get();
                    }
            }
            // Mask 0x340 means slot 6, vm.view.icon, the URL loaded into ivGoods.
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> imageUrlObj = null;
                    if (view != null) {
                        // read vm.view.icon
                        imageUrlObj = view.icon;
                    }
                    updateRegistration(6, imageUrlObj);
                    if (imageUrlObj != null) {
                        imageUrl = imageUrlObj.get();
                    }
            }
            // Mask 0x380 means slot 7, vm.view.visible. A missing vm or view leaves visible false,
            // so visibleGone becomes true.
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableBoolean visibleObj = null;
                    if (view != null) {
                        // read vm.view.visible
                        visibleObj = view.visible;
                    }
                    updateRegistration(7, visibleObj);
                    if (visibleObj != null) {
                        visible = visibleObj.get();
                    }
                    // read !vm.view.visible
                    visibleGone = !visible;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // Runs on a vm change or full invalidation even with a null vm, which replaces any
            // earlier listener with null.
            this.rlItem.setOnClickListener(vmOnItemClick);
        }
        if ((dirtyFlags & 0x325L) != 0) {
            // Arguments go in this order: itemWidth, then marginLeft, then marginRight.
            ViewBindingAdapter.applyWidthAndHorizontalPadding(this.rlItem, marginEnd, marginStart, marginTop);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The leftOffset value, 0f when unset, is handed to setImageViewHeight.
            ViewBindingAdapter.setImageViewHeight(this.ivGoods, imageRatio);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Loads the current icon URL along with the goods_img_defual drawable; a null URL is
            // passed through unchanged.
            XMLBinding.loadImageWithUrlAndErrorResShrinkable(this.ivGoods, imageUrl, getDrawableFromResource(this.ivGoods, R.drawable.goods_img_defual), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Hands the negated visible flag to setViewVisibleOrGone for tvPrice.
            XMLBinding.setViewVisibleOrGone((View) this.tvPrice, visibleGone);
        }
    }
    @NonNull
    public static ItemBannerGoodsStyle2Binding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Uses the default binding component; DataBindingUtil inflates the layout and returns the
        // binding type that the cast expects.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerGoodsStyle2Binding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBannerGoodsStyle2Binding)DataBindingUtil.inflate(inflater, R.layout.item_banner_goods_style_2, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemBannerGoodsStyle2Binding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerGoodsStyle2Binding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in
        // bindWithComponent.
        return bindWithComponent(inflater.inflate(R.layout.item_banner_goods_style_2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBannerGoodsStyle2Binding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerGoodsStyle2Binding bindWithComponent(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_banner_goods_style_2_0; any other tag, or none,
        // throws before a binding is built.
        if (!"layout/item_banner_goods_style_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBannerGoodsStyle2Binding(bindingComponent, view);
    }
    /**
     * Sends clicks on rlItem to the current vm's onItemClick, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BannerGoodsItemVM value;
        public OnClickListenerImpl setVm(BannerGoodsItemVM value) {
            this.value = value;
            // A null vm yields a null listener, so nothing is attached that would have no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onItemClick(arg0);
        }
    }
}
