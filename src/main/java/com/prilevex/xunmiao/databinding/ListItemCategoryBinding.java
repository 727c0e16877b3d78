/*
 * Binds a row layout holding a RecyclerView to a MallListItemVM. setItem, or a change in one of
 * three watched observables, sets a bit in dirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, walks from item to its categoryVM and
 * mallView, and pushes only the affected values onto the list: its adapter data and item selector,
 * a grid layout manager built from the span count, and a background built from a color. Each pass
 * re-registers the observables in slots 0 to 2 so that onFieldChange can route their later changes
 * back to the matching bit.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.R;

public class ListItemCategoryBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The bound view model. It may be null, in which case every derived value stays at its null or
     * zero default and the view setters still run with those defaults.
     */
    @Nullable
    private com.prilevex.xunmiao.mall.vm.MallListItemVM item;
    // state
    private long dirtyFlags = -1L;

    /**
     * The dirtyFlags field starts at -1, but the invalidateAll call at the end of this constructor
     * replaces it with 0x10. All access to it goes through this object's lock.
     */
    public ListItemCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 given to the superclass is the number of observable slots, matching the
        // localFieldId cases 0 to 2 in onFieldChange. The 2 given to mapBindings is the number of
        // mapped views: index 0 is the root layout and index 1 is the list.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the list gets a layout manager and an adapter even
        // before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x10 bit is set, yet every mask tested in executeBindings (0x1f, 0x1a,
            // 0x19, 0x1c) contains it, so all reads and all three view updates run.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts, for item. Any other id leaves the state
        // untouched and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (16 == variableId) {
            setItem((com.prilevex.xunmiao.mall.vm.MallListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8, which every mask in executeBindings also contains. Replacing item therefore
     * refreshes the adapter, the layout manager and the background, and moves the observable
     * registrations to the new item's values.
     */
    public void setItem(@Nullable com.prilevex.xunmiao.mall.vm.MallListItemVM item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.prilevex.xunmiao.mall.vm.MallListItemVM getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 holds
        // mallView.spanCount, 1 holds categoryVM.items and 2 holds mallView.backgroundColor.
        // Returning true asks for a rebind, while an unknown slot returns false and the change is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCategoryCount((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeCategories((com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.mall.vm.CategoryItemVM>) object, fieldId);
            case 2:
                return onChangeSelectedIndex((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryCount(android.databinding.ObservableInt CategoryCount, int fieldId) {
        // Only fieldId 0 sets the span-count bit 0x1. Any other field id reported by the
        // observable returns false without marking anything.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCategories(com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.mall.vm.CategoryItemVM> Categories, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectedIndex(android.databinding.ObservableInt SelectedIndex, int fieldId) {
        // Slot 2 is registered with mallView.backgroundColor, so this handler sets the background
        // bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prilevex.xunmiao.mall.vm.MallListItemVM item = this.item;
        com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.mall.vm.CategoryItemVM> itemsItem = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.prilevex.xunmiao.mall.vm.CategoryItemVM> categoryVMItemViewSelector = null;
        int mallViewBackgroundColorGet = 0;
        android.databinding.ObservableInt mallViewSpanCount = null;
        android.databinding.ObservableInt mallViewBackgroundColor = null;
        int mallViewSpanCountGet = 0;
        com.prilevex.xunmiao.mall.vm.CategoryVM categoryVM = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory layoutManagersGridOfInt = null;
        com.prilevex.xunmiao.mall.vm.MallListItemVM.LSMallView mallView = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is item (0x8), the category list (0x2) and full refresh (0x10). A change to the
            // span count or the color alone never enters this branch.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.categoryVM
                        categoryVM = item.categoryVM;
                    }


                    if (categoryVM != null) {
                        // read categoryVM.items
                        itemsItem = categoryVM.items;
                        // read categoryVM.itemViewSelector
                        categoryVMItemViewSelector = categoryVM.itemViewSelector;
                    }
                // Re-registering slot 1 moves the listener to the current list, or drops it when
                // itemsItem is null because item or categoryVM is missing.
                updateRegistration(1, itemsItem);


            }
            // 0x1d adds the span-count bit (0x1) and the color bit (0x4) to item and full refresh,
            // so mallView is read whenever either of its observables changed.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if (item != null) {
                        // read item.mallView
                        mallView = item.mallView;
                    }
                // Example: with a span count of 3 the factory is LayoutManagers.grid(3). If item,
                // mallView or spanCount is null, the count stays 0 and grid(0) is still built and
                // applied.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (mallView != null) {
                            // read item.mallView.spanCount
                            mallViewSpanCount = mallView.spanCount;
                        }
                    updateRegistration(0, mallViewSpanCount);


                    if (mallViewSpanCount != null) {
                        // read item.mallView.spanCount.get()
                        mallViewSpanCountGet = mallViewSpanCount.get();
                    }
                    // layout manager factory for item.mallView.spanCount.get()
                    layoutManagersGridOfInt = me.tatarka.bindingcollectionadapter.LayoutManagers.grid(mallViewSpanCountGet);
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (mallView != null) {
                            // read item.mallView.backgroundColor
                            mallViewBackgroundColor = mallView.backgroundColor;
                        }
                    // Registering slot 2 on the color routes its later changes through
                    // onChangeSelectedIndex to bit 0x4.
                    updateRegistration(2, mallViewBackgroundColor);


                    if (mallViewBackgroundColor != null) {
                        // read item.mallView.backgroundColor.get()
                        mallViewBackgroundColorGet = mallViewBackgroundColor.get();
                    }
                }
            }
        }
        // These view updates test the same masks as the reads above, so each setter only receives
        // values that were recomputed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            // When no color observable is reachable, mallViewBackgroundColorGet stays 0 and is
            // converted to a drawable like any other color value.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.recyclerView, android.databinding.adapters.Converters.convertColorToDrawable(mallViewBackgroundColorGet));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, layoutManagersGridOfInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item selector is wrapped as the adapter's item-view argument, and the null
            // arguments supply no adapter factory, item ids, view holder factory or listener.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(categoryVMItemViewSelector), itemsItem, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This overload inflates through DataBindingUtil with the given parent, while the
        // two-argument form below inflates with no parent and then calls bind directly.
        return (com.prilevex.xunmiao.databinding.ListItemCategoryBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_category, null, false), bindingComponent);
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCategoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCategoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, including null, fails with a
        // RuntimeException before any views are mapped.
        if (!"layout/list_item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.prilevex.xunmiao.databinding.ListItemCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.mallView.spanCount
        flag 1 (0x2L): item.categoryVM.items
        flag 2 (0x4L): item.mallView.backgroundColor
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
