/*
 * Connects a screen holding one RecyclerView to a GoodsMoreVM. The vm's item list, item view
 * selector and adapter listener feed a binding adapter, and its selectedIndex sets the scroll
 * position. Changes become bits in mDirtyFlags: 0x1 for the list, 0x2 for the listener field, 0x4
 * for the vm and 0x8 for the initial pass. executeBindings takes and clears the bits, re-reads the
 * vm, re-registers the two observables and pushes the results to the RecyclerView.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityGoodsMoreBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView goodsRecyclerView;
    // variables
    @Nullable
    private com.prilevex.xunmiao.bone.vm.GoodsMoreVM vm;

    public ActivityGoodsMoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, 0 for vm.items and 1 for vm.adapterListener, and two views
        // gathered by mapBindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.goodsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the initial-binding bit. It alone triggers setting the layout manager and is
            // also part of every other mask.
            mDirtyFlags = 0x8;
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
        // 16 is the variable id for the vm, the same id notifyPropertyChanged uses in setVm; other
        // ids return false.
        if (16 == variableId) {
            setVm((com.prilevex.xunmiao.bone.vm.GoodsMoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prilevex.xunmiao.bone.vm.GoodsMoreVM vm) {
        this.vm = vm;
        synchronized(this) {
            // 0x4 makes the next pass re-read the items, selector, listener and selectedIndex from
            // the new vm.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.prilevex.xunmiao.bone.vm.GoodsMoreVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item list and slot 1 the listener field, matching the updateRegistration
        // calls in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onUpdateAdapter(((com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.bone.vm.GoodsMoreItemVM>) object), fieldId);
            case 1 :
                return onListenerChanged(((android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener>) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; it raises 0x1 and asks for a rebind.
     */
    private boolean onUpdateAdapter(com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.bone.vm.GoodsMoreItemVM> goodsItems, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the observable
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onListenerChanged(android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> goodsListener, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the observable
                synchronized(this) {
                        mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener goodsListenerGet = null;
        // Stays 0 when the vm is null, so the list is scrolled to position 0 in that case.
        int vmScrollPosition = 0;
        // local field declarations
        android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> goodsListener = null;
        com.prilevex.xunmiao.bone.vm.GoodsMoreVM vm = this.vm;
        com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.bone.vm.GoodsMoreItemVM> goodsItems = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.prilevex.xunmiao.bone.vm.GoodsMoreItemVM> vmItemViewSelector = null;

        // Any bit (0xf) re-reads all three vm references, so a change to the list alone still
        // re-reads the selector and the listener and rebinds the adapter.
        if ((dirtyFlags & 0xfL) != 0) {

            if (vm != null) {
                // read vm.itemViewSelector
                vmItemViewSelector = vm.itemViewSelector;
                // read vm.items
                goodsItems = vm.items;
                // read vm.adapterListener
                goodsListener = vm.adapterListener;
            }

            // Re-registering moves the observers to the current list and listener field, or drops
            // them when they are null.
            updateRegistration(0, goodsItems);


            updateRegistration(1, goodsListener);

            if (goodsListener != null) {
                // read vm.adapterListener.get()
                goodsListenerGet = goodsListener.get();
            }
            // selectedIndex is a plain field with no observer, so it is re-read only on a vm
            // change or the initial pass (0xc = 0x4 | 0x8), never when only the list or the
            // listener changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.selectedIndex
                        vmScrollPosition = vm.selectedIndex;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.framework.core.XMLBinding.scrollToPosition(this.goodsRecyclerView, vmScrollPosition);
        }
        // The linear layout manager is set once, on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.goodsRecyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass, passing the current list, selector and listener together.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.goodsRecyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(vmItemViewSelector), goodsItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, goodsListenerGet, false);
        }
    }
    @NonNull
    public static ActivityGoodsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGoodsMoreBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_goods_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_goods_more, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsMoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsMoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, otherwise a RuntimeException is thrown
        // before any view is cast.
        if (!"layout/activity_goods_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsMoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.adapterListener
        flag 2 (0x4L): vm
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
