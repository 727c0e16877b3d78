/*
 * Binds one category cell: a RelativeLayout root holding an image and a name label, all fed from a
 * CategoryItemVM and the four observables on its view object. Setters and observable callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads
 * just the values they cover, and pushes them to the views. Each observable is tracked in a
 * numbered slot through updateRegistration, so its change callback arrives in onFieldChange under
 * that slot number. One OnClickListenerImpl is kept and pointed at the current item, so root
 * clicks reach that item's onCategoryClick.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.prilevex.xunmiao.mall.vm.CategoryItemVM;
import com.framework.core.XMLBinding;

public class ItemCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView categoryImage;
    @Nullable
    private CategoryItemVM categoryItem;
    @NonNull
    private final RelativeLayout categoryLayout;
    @NonNull
    private final TextView categoryName;
    private com.prilevex.xunmiao.databinding.ItemCategoryBinding.OnClickListenerImpl clickListener;
    /**
     * Bits 0x01 to 0x08 mark the observables in slots 0 to 3, 0x10 marks a new categoryItem, and
     * 0x20 is a full refresh. The field starts at -1, with every bit set, until the constructor's
     * invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching the four cases in onFieldChange and
        // the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 4);
        // Three views are collected from the layout: index 0 is the root RelativeLayout, 1 the
        // image and 2 the name label.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        categoryImage = (ImageView) bindings[1];
        // Each view's tag is cleared once it has been mapped; setRootTag then ties this binding to
        // the root view.
        categoryImage.setTag(null);
        categoryLayout = (RelativeLayout) bindings[0];
        categoryLayout.setTag(null);
        categoryName = (TextView) bindings[2];
        categoryName.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the views are filled before the item is ever set.
        invalidateAll();
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which rejects a root whose tag is not
        // this layout's.
        return bind(inflater.inflate(R.layout.item_category, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, or none, throws.
        if ("layout/item_category_0".equals(view.getTag())) {
            return new ItemCategoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x20 bit is set, but every mask in executeBindings includes 0x20, so this
            // one bit redoes all five view updates.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable this binding takes; for any other id it returns false and
        // leaves state unchanged.
        if (16 == variableId) {
            setCategoryItem((CategoryItemVM) variable);
            return variableSet;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategoryItem(@Nullable CategoryItemVM CategoryItem) {
        this.categoryItem = CategoryItem;
        synchronized (this) {
            // Every mask in executeBindings also includes 0x10, because each observable is reached
            // through the item, so swapping the item rereads all of them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public CategoryItemVM getCategoryItem() {
        return categoryItem;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler accepts only fieldId
        // 0, the id the library uses when a whole observable value changes.
        switch (localFieldId) {
            case 0:
                return onChangeItemAlpha((ObservableFloat) object, fieldId);
            case 1:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemAlpha(ObservableFloat ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageUrl(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String imageUrlImageUrl = null;
        int textColorTextColor = 0;
        com.prilevex.xunmiao.databinding.ItemCategoryBinding.OnClickListenerImpl categoryItemOnCategoryClickAndroidViewViewOnClickListener = null;
        float itemAlphaItemWidth = 0.0F;
        String nameName = null;
        CategoryItemVM categoryItem = this.categoryItem;
        ObservableField<String> categoryItemImageUrl;
        ObservableField<String> categoryItemName;
        ObservableFloat categoryItemItemAlpha;
        CategoryItemVM.CategoryView categoryItemView = null;
        ObservableInt categoryItemTextColor;
        // 0x3F covers all six bits; with none set, nothing is read and no view is touched.
        if ((0x3fL & dirtyFlags) != 0L) {
            // The click listener is rebuilt only for a new item or a full refresh, not for changes
            // to the item's own fields, and one listener instance is reused each time.
            if ((0x30L & dirtyFlags) != 0L) {
                if (categoryItem != null) {
                    if (clickListener == null) {
                        clickListener = new com.prilevex.xunmiao.databinding.ItemCategoryBinding.OnClickListenerImpl();
                    }
                    categoryItemOnCategoryClickAndroidViewViewOnClickListener = clickListener.setItem(categoryItem);
                }
            }
            if (categoryItem != null) {
                categoryItemView = categoryItem.view;
            }
            // Each observable's mask is its own bit plus 0x30. Example: onChangeName sets 0x02;
            // 0x32 matches and the name is reread, while 0x31, 0x34 and 0x38 miss, so the other
            // slots keep their registrations.
            if ((0x31L & dirtyFlags) != 0L) {
                if (categoryItemView != null) {
                    categoryItemItemAlpha = categoryItemView.itemWidth;
                } else {
                    categoryItemItemAlpha = null;
                }
                // Moves slot 0's listener from the old observable to this one; passing null just
                // drops it, and the width then stays 0.0.
                updateRegistration(0, categoryItemItemAlpha);
                if (categoryItemItemAlpha != null) {
                    itemAlphaItemWidth = categoryItemItemAlpha.get();
                }
            }
            if ((0x32L & dirtyFlags) != 0L) {
                if (categoryItemView != null) {
                    categoryItemName = categoryItemView.name;
                } else {
                    categoryItemName = null;
                }
                updateRegistration(1, categoryItemName);
                if (categoryItemName != null) {
                    nameName = categoryItemName.get();
                }
            }
            if ((0x34L & dirtyFlags) != 0L) {
                if (categoryItemView != null) {
                    categoryItemImageUrl = categoryItemView.icon;
                } else {
                    categoryItemImageUrl = null;
                }
                updateRegistration(2, categoryItemImageUrl);
                if (categoryItemImageUrl != null) {
                    imageUrlImageUrl = categoryItemImageUrl.get();
                }
            }
            if ((0x38L & dirtyFlags) != 0L) {
                if (categoryItemView != null) {
                    categoryItemTextColor = categoryItemView.color;
                } else {
                    categoryItemTextColor = null;
                }
                updateRegistration(3, categoryItemTextColor);
                if (categoryItemTextColor != null) {
                    textColorTextColor = categoryItemTextColor.get();
                }
            }
        }
        if ((0x34L & dirtyFlags) != 0L) {
            // Reloads the image only when the icon or item changed, handing the loader the URL,
            // which may be null, and the default category drawable.
            XMLBinding.loadImage(categoryImage, imageUrlImageUrl, getDrawableFromResource(categoryImage, R.drawable.gategory_img_defual), false, (Animation) null, 0, 0);
        }
        if ((0x30L & dirtyFlags) != 0L) {
            // With a null item the listener local is still null here, so any earlier click
            // listener on the root is replaced with null.
            categoryLayout.setOnClickListener(categoryItemOnCategoryClickAndroidViewViewOnClickListener);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            // The width value is passed to the adapter with 0.0 for both horizontal paddings.
            ViewBindingAdapter.applyWidthAndHorizontalPadding(categoryLayout, itemAlphaItemWidth, 0.0F, 0.0F);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            // When no color observable exists this applies 0, the default of the local.
            categoryName.setTextColor(textColorTextColor);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(categoryName, nameName);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CategoryItemVM item;

        /**
         * Returns null for a null item, so a caller can pass the result straight to
         * setOnClickListener and clear it.
         */
        public OnClickListenerImpl setItem(CategoryItemVM item) {
            this.item = item;
            if (item == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            item.onCategoryClick(arg0);
        }
    }
}
