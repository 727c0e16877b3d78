/*
 * Connects the mall goods-detail layout to a MallGoodsDetailVM, taking nearly every value from the
 * model's detailView. Those values are the title, banner images, button text and background, two
 * prices, a property text, the screen width, a banner listener and a logged-in flag. Each of these
 * ten observables has a registration slot and a dirty bit of the same number, 0 to 9; setVm sets
 * bit 10 and invalidateAll sets bit 11. executeBindings takes and clears the bits under the lock,
 * re-reads vm.detailView and reloads only the observables whose group mask overlaps the pending
 * bits. It then applies the matching view setters, including two click listeners that forward to
 * the model's onBuyClick and onSelectSkuClick.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.vm.MallGoodsDetailVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.DrawLeftCenterTextView;
import com.framework.core.ui.NoDoubleClickButton;
import com.youth.banner.Banner;

/**
 * Every group mask contains 0xc00, so bit 10 or 11 reruns all bindings, while bits 0 to 9 each
 * rerun only their own group.
 */
public class ActivityMallGoodsDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no bound expression; mapBindings places them at indexes 8 to
        // 13.
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.drawLeftCenterTextView, 9);
        sViewsWithIds.put(R.id.img_mall_goods_icon, 10);
        sViewsWithIds.put(R.id.goods_detail, 11);
        sViewsWithIds.put(R.id.ll_goods_detail, 12);
        sViewsWithIds.put(R.id.rl_goods_detail_submit, 13);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final LinearLayout llSubmit;
    @NonNull
    private final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final DrawLeftCenterTextView drawLeftCenterText;
    @NonNull
    public final TextView goodsDetailText;
    @NonNull
    public final ImageView goodsIcon;
    @NonNull
    public final LinearLayout llGoodsDetail;
    @NonNull
    public final RelativeLayout rlSubmit;
    @NonNull
    public final NestedScrollView scrollView;
    // variables
    @Nullable
    private MallGoodsDetailVM vm;
    // listeners
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;

    public ActivityMallGoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten observable slots match the ten cases of onFieldChange.
        super(bindingComponent, root, 10);
        // The array has 14 views: index 0 is the root, 1 to 7 are the bound views, and 8 to 13 are
        // the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[1];
        // Bound views have their layout tag cleared, while the id-only views at 8 to 13 get no
        // such reset.
        this.banner.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[7];
        this.submitButton.setTag(null);
        this.drawLeftCenterText = (DrawLeftCenterTextView) bindings[9];
        this.goodsDetailText = (TextView) bindings[11];
        this.goodsIcon = (ImageView) bindings[10];
        this.llGoodsDetail = (LinearLayout) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.llSubmit = (LinearLayout) bindings[4];
        this.llSubmit.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.oldPriceText = (TextView) bindings[6];
        this.oldPriceText.setTag(null);
        this.rlSubmit = (RelativeLayout) bindings[13];
        this.scrollView = (NestedScrollView) bindings[8];
        setRootTag(root);
        // The field starts as all ones, but this call leaves bit 11 alone. Bit 11 still matches
        // every mask, so the first pass applies everything, including the one-time banner style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 11 is set nowhere else, so setBannerStyle runs only after invalidateAll.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id setVm reports via notifyPropertyChanged; any other id returns false and
        // changes nothing.
        if (16 == variableId) {
            setVm((MallGoodsDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * With a null model, the next pass yields null for every detailView read, which unregisters
     * all ten slots and clears both click listeners.
     */
    public void setVm(@Nullable MallGoodsDetailVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 10 (0x400) is in every mask, so a new model reloads all ten values and rebuilds
            // both listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public MallGoodsDetailVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are as registered in executeBindings: 0 title, 1 images, 2 buttonText, 3
        // totalPrice, 4 propertyText, 5 buttonBackground, 6 price, 7 screenWidth, 8 bannerListener
        // and 9 loggedIn.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onBannerImagesChanged((ObservableArrayList<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onPriceChanged((ObservableField<SpannableString>) object, fieldId);
            case 4:
                return onOldPriceChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 6:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onRatingChanged((ObservableFloat) object, fieldId);
            case 8:
                return onBannerListenerChanged((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
            case 9:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> Model, int fieldId) {
        // Only fieldId 0, a whole-observable change, sets the bit and returns true. The nine other
        // handlers follow this rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBannerImagesChanged(ObservableArrayList<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceChanged(ObservableField<SpannableString> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onOldPriceChanged(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(ObservableField<Drawable> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onRatingChanged(ObservableFloat Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onBannerListenerChanged(ObservableField<ViewBindingAdapter.BannerListener> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets new
        // bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<String> viewModelImages = null;
        String subtitleGet = null;
        SpannableString priceGet = null;
        ViewBindingAdapter.BannerListener bannerListenerGet = null;
        Drawable viewModelSubmitButtonBackground = null;
        String subtitle = null;
        MallGoodsDetailVM vm = this.vm;
        String title = null;
        OnClickListenerImpl vmBuyListenerOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmSelectSkuListenerOnClickAndroidViewViewOnClickListener = null;
        // viewModelSubtitle is reused for title, buttonText, propertyText and price in turn. Each
        // group registers it and copies its value into its own local before the next group
        // overwrites it.
        ObservableField<String> viewModelSubtitle = null;
        ObservableField<SpannableString> viewModelTotalPrice = null;
        ObservableField<Drawable> viewModelButtonBackground = null;
        ObservableFloat viewModelScreenWidth = null;
        ObservableField<ViewBindingAdapter.BannerListener> vmBannerListener = null;
        String description = null;
        ObservableBoolean visible = null;
        boolean visibleBooleanNot = false;
        float ratingScreenWidth = 0f;



        // 0xfff covers all twelve bits, so the reads below happen on any pending change.
        if ((dirtyFlags & 0xfffL) != 0) {

                // read vm.buyListener != null
                boolean vmBuyListenerJavaLangObjectNull = false;
                // read vm.selectSkuListener != null
                boolean vmSelectSkuListenerJavaLangObjectNull = false;



                // Both flags are simply whether the model is non-null; the listener objects wrap
                // the model itself.
                vmBuyListenerJavaLangObjectNull = (vm) != (null);
                vmSelectSkuListenerJavaLangObjectNull = (vm) != (null);
                // Listeners are rebuilt only on bit 10 or 11. One instance of each listener class
                // is created lazily and kept, and its setVm returns null for a null model so the
                // view gets no handler.
                if ((dirtyFlags & 0xc00L) != 0) {

                        // read vm.buyListener != null ? vm.buyListener.onClick(androidViewView) : null
                        vmBuyListenerOnClickAndroidViewViewOnClickListener = ((vmBuyListenerJavaLangObjectNull) ? (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setVm(vm)) : (null));
                        // read vm.selectSkuListener != null ? vm.selectSkuListener.onClick(androidViewView) : null
                        vmSelectSkuListenerOnClickAndroidViewViewOnClickListener = ((vmSelectSkuListenerJavaLangObjectNull) ? (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setVm(vm)) : (null));
                }

            // detailView itself is never registered, and each group re-reads its observable only
            // when its bits are pending. So a replaced detailView is fully picked up only on bit
            // 10 or 11.
            MallGoodsDetailVM.MallGoodsDetailView mallDetailView1 = (vm != null) ? vm.detailView : null;

            if ((dirtyFlags & 0xc01L) != 0) {

                    if (mallDetailView1 != null) {
                        // read vm.detailView.title
                        viewModelSubtitle = mallDetailView1.title;
                    }
                    // Registration runs even when the read gave null, which detaches slot 0 from
                    // the previous title observable.
                    updateRegistration(0, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read vm.detailView.title.get()
                    title = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (mallDetailView1 != null) {
                        // read vm.detailView.images
                        viewModelImages = mallDetailView1.images;
                    }
                    // The list is handed to the banner as a whole; its elements are not read here.
                    updateRegistration(1, viewModelImages);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (mallDetailView1 != null) {
                        // read vm.detailView.buttonText
                        viewModelSubtitle = mallDetailView1.buttonText;
                    }
                    updateRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read vm.detailView.buttonText.get()
                    subtitle = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (mallDetailView1 != null) {
                        // read vm.detailView.totalPrice
                        viewModelTotalPrice = mallDetailView1.totalPrice;
                    }
                    updateRegistration(3, viewModelTotalPrice);

                if (viewModelTotalPrice != null) {
                    // read vm.detailView.totalPrice.get()
                    priceGet = viewModelTotalPrice.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (mallDetailView1 != null) {
                        // read vm.detailView.propertyText
                        viewModelSubtitle = mallDetailView1.propertyText;
                    }
                    updateRegistration(4, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read vm.detailView.propertyText.get()
                    description = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (mallDetailView1 != null) {
                        // read vm.detailView.buttonBackground
                        viewModelButtonBackground = mallDetailView1.buttonBackground;
                    }
                    updateRegistration(5, viewModelButtonBackground);

                if (viewModelButtonBackground != null) {
                    // read vm.detailView.buttonBackground.get()
                    viewModelSubmitButtonBackground = viewModelButtonBackground.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (mallDetailView1 != null) {
                        // read vm.detailView.price
                        viewModelSubtitle = mallDetailView1.price;
                    }
                    updateRegistration(6, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read vm.detailView.price.get()
                    subtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (mallDetailView1 != null) {
                        // read vm.detailView.screenWidth
                        viewModelScreenWidth = mallDetailView1.screenWidth;
                    }
                    updateRegistration(7, viewModelScreenWidth);

                if (viewModelScreenWidth != null) {
                    // read vm.detailView.screenWidth.get()
                    ratingScreenWidth = viewModelScreenWidth.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (mallDetailView1 != null) {
                        // read vm.detailView.bannerListener
                        vmBannerListener = mallDetailView1.bannerListener;
                    }
                    updateRegistration(8, vmBannerListener);

                if (vmBannerListener != null) {
                    // read vm.detailView.bannerListener.get()
                    bannerListenerGet = vmBannerListener.get();
                }
            }
            // Example: loggedIn true gives visibleBooleanNot false, while a missing detailView or
            // loggedIn gives true.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (mallDetailView1 != null) {
                        // read vm.detailView.loggedIn
                        visible = mallDetailView1.loggedIn;
                    }
                    updateRegistration(9, visible);

                // read !vm.detailView.loggedIn.get(), true when the field is missing
                visibleBooleanNot = (visible != null) ? !visible.get() : true;
            }
        }
        // Setters use the same masks as the reads. Example: a change to price alone sets 0x40,
        // which only 0xc40 matches, so subtitleText is the only view updated.
        if ((dirtyFlags & 0xc80L) != 0) {

            // Without a screenWidth observable, ratingScreenWidth stays 0f and that value is still
            // passed on.
            ViewBindingAdapter.setBannerHeight(this.banner, ratingScreenWidth);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            ViewBindingAdapter.bindBannerListener(this.banner, bannerListenerGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // This runs only on the bit-11 pass, with 2 and 7 passed through unchanged.
            com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter.setBannerStyle(this.banner, 2, 7);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The default banner drawable is passed on every images rebind, alongside the list,
            // which may be null.
            com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, viewModelImages, getDrawableFromResource(this.banner, R.drawable.goods_banner_defual));
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, viewModelSubmitButtonBackground);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // submitButton forwards to onBuyClick and llSubmit to onSelectSkuClick, both on the
            // same model.
            this.submitButton.setOnClickListener(vmBuyListenerOnClickAndroidViewViewOnClickListener);
            this.llSubmit.setOnClickListener(vmSelectSkuListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // submitButton shows buttonText, read into the local subtitle.
            TextViewBindingAdapter.setText(this.submitButton, subtitle);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // subtitleText shows the model's price (local subtitleGet), and priceText below shows
            // propertyText (local description).
            TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, description);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // oldPriceText shows totalPrice as a SpannableString, so spans the model sets are kept
            // on the view.
            TextViewBindingAdapter.setText(this.oldPriceText, priceGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The same oldPriceText is also shown or hidden from the negated loggedIn, with its
            // own bit 9.
            XMLBinding.bindVisibility(this.oldPriceText, visibleBooleanNot);
        }
    }

    @NonNull
    public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMallGoodsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mall_goods_detail, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent, then routes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_mall_goods_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMallGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallGoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout's binding form carries this tag; anything else
        // throws, naming the tag it found.
        if (!"layout/activity_mall_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMallGoodsDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * A single instance is kept across passes; only this target changes.
         */
        private com.prilevex.xunmiao.mall.vm.MallGoodsDetailVM value;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener,
         * clearing the handler.
         */
        public OnClickListenerImpl setVm(com.prilevex.xunmiao.mall.vm.MallGoodsDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only when setVm returned this, so value holds the non-null
            // model of that pass.
            this.value.onBuyClick(arg0); 
        }
    }
    /**
     * This follows the same pattern as OnClickListenerImpl, forwarding to onSelectSkuClick; it is
     * set on llSubmit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.mall.vm.MallGoodsDetailVM value;
        public OnClickListenerImpl1 setVm(com.prilevex.xunmiao.mall.vm.MallGoodsDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectSkuClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailView.title
        flag 1 (0x2L): vm.detailView.images
        flag 2 (0x4L): vm.detailView.buttonText
        flag 3 (0x8L): vm.detailView.totalPrice
        flag 4 (0x10L): vm.detailView.propertyText
        flag 5 (0x20L): vm.detailView.buttonBackground
        flag 6 (0x40L): vm.detailView.price
        flag 7 (0x80L): vm.detailView.screenWidth
        flag 8 (0x100L): vm.detailView.bannerListener
        flag 9 (0x200L): vm.detailView.loggedIn
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
