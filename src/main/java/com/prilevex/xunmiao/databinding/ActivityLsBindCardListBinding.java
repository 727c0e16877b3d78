/*
 * Connects an LSBindCardListVM to a layout of a root LinearLayout holding one RecyclerView. The
 * view model's items list is the only observed field and is registered in slot 0. Its changes, a
 * new view model and the first pass set bits 0x1, 0x2 and 0x4 in mDirtyFlags. executeBindings
 * reapplies only the updates whose masks overlap those bits. Instances come from the inflate and
 * bind methods, which check the layout tag.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ActivityLsBindCardListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private com.prilevex.xunmiao.auth.vm.LSBindCardListVM mViewModel;

    public ActivityLsBindCardListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, the items list.
        super(bindingComponent, root, 1);
        // Two tagged views: index 0 the root, index 1 the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every branch, since the masks 0x7, 0x6 and 0x4 all contain
                // it.
                mDirtyFlags = 0x4L;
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
        // 16 is the view model's variable id. Any other id returns false.
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.auth.vm.LSBindCardListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prilevex.xunmiao.auth.vm.LSBindCardListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in masks 0x7 and 0x6, so the adapter and the list mode are refreshed, but
            // the layout manager is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.auth.vm.LSBindCardListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (items) is handled. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.auth.vm.LSBindCardItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.auth.vm.LSBindCardItemVM> Items, int fieldId) {
        // Only a whole-list change notification (fieldId 0) marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so changes made during binding queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilevex.xunmiao.auth.vm.LSBindCardListVM viewModel = mViewModel;
        int pageNo = 0;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.prilevex.xunmiao.auth.vm.LSBindCardItemVM> recyclerViewItems = null;
        com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.auth.vm.LSBindCardItemVM> recyclerViewItems1 = null;

        // Any bit set means the selector and items are re-read, and slot 0 is re-registered with
        // the current list, or none when the view model is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    recyclerViewItems = viewModel.itemViewSelector;
                    // read viewModel.items
                    recyclerViewItems1 = viewModel.items;
                }
                updateRegistration(0, recyclerViewItems1);

                // listMode has no observer, so it is read only for a view-model change or the
                // initial pass. For an items-only change (0x1), pageNo stays 0, but
                // bindRecyclerView below is skipped because 0x1 & 0x6 is 0.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.listMode
                    pageNo = viewModel.listMode;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.framework.core.XMLBinding.bindRecyclerView(this.recyclerView, pageNo);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the initial pass, so the linear layout manager is installed once.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rebuilds the adapter binding with the current selector and list. The adapter
            // listener is always null here.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(recyclerViewItems), recyclerViewItems1, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: items
        0x2L: viewModel
        0x4L: initial binding
    */
    @NonNull
    public static ActivityLsBindCardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBindCardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding, attaching it to root when
        // asked.
        return (ActivityLsBindCardListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_ls_bind_card_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsBindCardListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBindCardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and constructs the binding through bind.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_ls_bind_card_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsBindCardListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBindCardListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag throws, since the constructor's fixed view indexes assume this
        // layout.
        if (!"layout/activity_ls_bind_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsBindCardListBinding(bindingComponent, view);
    }
}
