/*
 * Binds a goods row to a GoodsMoreItemVM: a check icon drawable, a logo loaded from goodsIcon, the
 * goods name, price and origin price, plus two click targets. Five ObservableFields of the item
 * are watched through listener slots 0 to 4, each raising its own dirty bit from 0x1 to 0x10. Bit
 * 0x20 marks a new item and 0x40 a full refresh. setItem and field changes only record bits and
 * request a rebind; executeBindings later reads the affected fields and writes just the matching
 * views. Taps on mboundView1 reach the item's onSelectClick, taps on actionView its onDescClick,
 * and the static inflate and bind methods check the root tag before constructing.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.GoodsMoreItemVM;
import com.prilevex.xunmiao.widget.StrikeTextView;
import com.framework.core.XMLBinding;

public class ListItemGoodsMoreBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 checkIcon, 0x2 price, 0x4 originPrice, 0x8 goodsIcon, 0x10 goodsName, 0x20 item
     * replaced and 0x40 full refresh. They are read and written only under synchronized(this).
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView iconView;
    /**
     * The only public view field, so code outside this class can reach it directly. Its text is
     * still overwritten from originPrice on every rebind whose bits match 0x64.
     */
    @NonNull
    public final StrikeTextView originalPriceView;
    @NonNull
    private final ImageView logoView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView actionView;
    /**
     * clickListener feeds actionView and clickListener1 feeds mboundView1. Each is created once
     * and re-pointed at each new item.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    @Nullable
    private GoodsMoreItemVM mItem;
    public ListItemGoodsMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, one per watched field of the item.
        super(bindingComponent, root, 5);
        // Eight views are mapped by index: originalPriceView comes from index 6 and actionView
        // from index 7. Only the index matters, not the order of the assignments below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.originalPriceView = (StrikeTextView) bindings[6];
        this.originalPriceView.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.logoView = (ImageView) bindings[3];
        this.logoView.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.actionView = (TextView) bindings[7];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so all seven bound view properties are
                // rewritten: four texts or images, the logo load and two listeners.
                this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the item's variable id; any other id returns false, so the variable is not taken.
        if (16 == variableId) {
            setItem((GoodsMoreItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every mask, so a new item refreshes all views and re-points all five slots.
     * With null, the texts and drawable get null, both listeners are removed and loadImage
     * receives a null address.
     */
    public void setItem(@Nullable GoodsMoreItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public GoodsMoreItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIcon((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemOriginalPrice((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemLogoUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIcon(ObservableField<Drawable> ItemIcon, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set; other ids are ignored and return
        // false, so no rebind is scheduled. The other four handlers follow the same pattern with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(ObservableField<String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOriginalPrice(ObservableField<String> ItemOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLogoUrl(ObservableField<String> ItemLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are snapshotted and cleared under the lock. A change arriving while views are being
        // written raises a new bit and another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        ObservableField<String> itemSubtitle = null;
        Drawable itemIconGet = null;
        java.lang.String itemSubtitleGet = null;
        ObservableField<String> itemTitle = null;
        GoodsMoreItemVM item = mItem;
        ObservableField<String> itemOriginalPrice = null;
        ObservableField<Drawable> itemIcon = null;
        java.lang.String itemLogoUrlGet = null;
        ObservableField<String> itemLogoUrl = null;
        java.lang.String itemOriginalPriceGet = null;
        OnClickListenerImpl clickListenerValue = null;
        OnClickListenerImpl1 clickListener1Value = null;

        // Example: if goodsName and price both change before one rebind, dirtyFlags is 0x12. 0x12
        // & 0x70 and 0x12 & 0x62 are non-zero, so titleView and subtitleView update. 0x61, 0x64,
        // 0x68 and 0x60 all give zero, so the icon, origin price, logo and listeners are left
        // alone.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.checkIcon
                    itemIcon = item.checkIcon;
                }
                // Registering even when itemIcon is null releases slot 0 from the previous item's
                // field, so an old item can no longer mark this row dirty.
                updateRegistration(0, itemIcon);

                if (itemIcon != null) {
                    // read item.checkIcon.get()
                    itemIconGet = itemIcon.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (item != null) {
                    // read item.price
                    itemSubtitle = item.price;
                }
                updateRegistration(1, itemSubtitle);

                if (itemSubtitle != null) {
                    // read item.price.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
            }
            // Both listeners are re-pointed together, only for a new item or a full refresh. With
            // a null item both values stay null.
            if ((dirtyFlags & 0x60L) != 0) {
                if (item != null) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    clickListenerValue = clickListener.setValue(item);

                    if (clickListener1 == null) {
                        clickListener1 = new OnClickListenerImpl1();
                    }
                    clickListener1Value = clickListener1.setValue(item);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (item != null) {
                    // read item.originPrice
                    itemOriginalPrice = item.originPrice;
                }
                updateRegistration(2, itemOriginalPrice);

                if (itemOriginalPrice != null) {
                    // read item.originPrice.get()
                    itemOriginalPriceGet = itemOriginalPrice.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (item != null) {
                    // read item.goodsIcon
                    itemLogoUrl = item.goodsIcon;
                }
                updateRegistration(3, itemLogoUrl);

                if (itemLogoUrl != null) {
                    // read item.goodsIcon.get()
                    itemLogoUrlGet = itemLogoUrl.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (item != null) {
                    // read item.goodsName
                    itemTitle = item.goodsName;
                }
                updateRegistration(4, itemTitle);

                if (itemTitle != null) {
                    // read item.goodsName.get()
                    itemTitleGet = itemTitle.get();
                }
            }
        }
        // Each write repeats the mask of its read, so only values refreshed in this pass reach the
        // views.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceView, itemOriginalPriceGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // mboundView1 leads to onSelectClick and actionView to onDescClick.
            this.mboundView1.setOnClickListener(clickListener1Value);
            this.actionView.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, itemIconGet);
        }
        // Runs when goodsIcon changes or the item is replaced or refreshed. The other arguments
        // are fixed, so only the address varies between rows.
        if ((dirtyFlags & 0x68L) != 0) {
            // loads the image at the given address into the view
            XMLBinding.loadImage(this.logoView, itemLogoUrlGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitleGet);
        }
    }
    @NonNull
    public static ListItemGoodsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params; with true, the row is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGoodsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemGoodsMoreBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_goods_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGoodsMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGoodsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the row is built without parent layout params and then checked and
        // bound by bind.
        return bind(inflater.inflate(R.layout.list_item_goods_more, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemGoodsMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGoodsMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, fails with a RuntimeException.
        if (!"layout/list_item_goods_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemGoodsMoreBinding(bindingComponent, view);
    }
    /**
     * Forwards taps on mboundView1 to the item's onSelectClick. setValue returns null for a null
     * item, so no listener is installed; onClick itself assumes value is non-null.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GoodsMoreItemVM value;
        public OnClickListenerImpl1 setValue(GoodsMoreItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectClick(view); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl1, but bound to actionView and calling the item's
     * onDescClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoodsMoreItemVM value;
        public OnClickListenerImpl setValue(GoodsMoreItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDescClick(view); 
        }
    }
}
