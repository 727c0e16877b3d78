/*
 * Connects a HistoryBillsVM to a layout made of a root RelativeLayout, a ModelView empty view and
 * a RecyclerView. Setting the view model, or a change in one of its observed fields (model state,
 * refresh listener, items list, adapter listener), sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and reapplies only the view updates whose masks overlap
 * them. Observed fields are registered in slots 0–3 through updateRegistration, so onFieldChange
 * can send each change to its handler. Instances come from the static inflate and bind methods,
 * and bind requires the view's tag to match this layout.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLsBillsHistoryBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables stay null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no id-only views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.framework.core.ui.ModelView emptyView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private com.prilevex.xunmiao.bone.vm.HistoryBillsVM mViewModel;

    public ActivityLsBillsHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding can register, matching local ids
        // 0–3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Three tagged views map to fixed indexes: 0 the root, 1 the RecyclerView, 2 the empty
        // view.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag so it does not stay on the view after mapping.
        this.rootLayout.setTag(null);
        this.emptyView = (com.framework.core.ui.ModelView) bindings[2];
        this.emptyView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Queues a full first pass, which is the only point where the layout manager gets set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask in
                // executeBindings (0x51, 0x71, 0x50, 0x40, 0x5c, 0x52) contains it.
                mDirtyFlags = 0x40L;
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
        // 16 is the view model's variable id, the same id passed to notifyPropertyChanged. Any
        // other id is rejected with false and nothing is changed.
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.bone.vm.HistoryBillsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prilevex.xunmiao.bone.vm.HistoryBillsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every mask except the layout-manager one, so a new view model (or
            // null) refreshes all derived bindings without resetting the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.bone.vm.HistoryBillsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a bit was
        // marked and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.framework.core.vm.entity.ModelState) object, fieldId);
            case 1 :
                return onChangeRefreshListener((android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 2 :
                return onChangeItems((com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.bone.vm.BillsItemVM>) object, fieldId);
            case 3 :
                return onChangeAdapterListener((android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.framework.core.vm.entity.ModelState State, int fieldId) {
        // fieldId 0 means the whole state object changed (bit 0x1). fieldId 11 marks only its
        // empty flag (0x20). Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshListener(android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener> RefreshListener, int fieldId) {
        // Only a whole-object change (fieldId 0) of the ObservableField marks it dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.bone.vm.BillsItemVM> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterListener(android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> AdapterListener, int fieldId) {
        // Same rule as the other listener fields: only fieldId 0 sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateEmpty = false;
        int pageNo = 0;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.prilevex.xunmiao.bone.vm.BillsItemVM> recyclerViewItems = null;
        android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> adapterListener = null;
        me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener adapterListenerGet3 = null;
        com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.bone.vm.BillsItemVM> recyclerViewItems1 = null;
        android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener> refreshListener = null;
        com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener refreshListenerGet7 = null;
        com.prilevex.xunmiao.bone.vm.HistoryBillsVM viewModel = mViewModel;
        com.framework.core.vm.entity.ModelState state1 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 covers state, state.empty, viewModel and the initial pass. If only state.empty
            // fires (0x20), this block re-reads isEmpty while setEmptyState below is skipped.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelState
                        state1 = viewModel.modelState;
                    }
                    // Replaces whatever occupied slot 0, so a state object that was swapped out
                    // stops causing rebinds.
                    updateRegistration(0, state1);


                    if (state1 != null) {
                        // read viewModel.modelState.isEmpty()
                        stateEmpty = state1.isEmpty();
                    }
            }
            // 0x5c covers items, adapterListener, viewModel and the initial pass. All three values
            // are re-read together because setAdapter needs all of them.
            if ((dirtyFlags & 0x5cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewSelector
                        recyclerViewItems = viewModel.itemViewSelector;
                        // read viewModel.items
                        recyclerViewItems1 = viewModel.items;
                        // read viewModel.adapterListener
                        adapterListener = viewModel.adapterListener;
                    }
                    updateRegistration(2, recyclerViewItems1);
                    updateRegistration(3, adapterListener);


                    if (adapterListener != null) {
                        // read viewModel.adapterListener.get()
                        adapterListenerGet3 = adapterListener.get();
                    }
            }
            // 0x52 covers the refresh listener field, the view model and the initial pass.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshListener
                        refreshListener = viewModel.refreshListener;
                    }
                    updateRegistration(1, refreshListener);


                    if (refreshListener != null) {
                        // read viewModel.refreshListener.get()
                        refreshListenerGet7 = refreshListener.get();
                    }
            }
            // listMode is a plain field with no observer, so only a view-model change or the
            // initial pass (0x50) picks up a new value.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listMode
                        pageNo = viewModel.listMode;
                    }
            }
        }
        // 0x51 omits 0x20. A change that only affects the empty flag leaves the empty view's state
        // object alone.
        if ((dirtyFlags & 0x51L) != 0) {

            this.emptyView.setEmptyState(state1);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            com.framework.core.XMLBinding.bindModelView(this.emptyView, stateEmpty);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.framework.core.XMLBinding.bindRecyclerView(this.recyclerView, pageNo);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the initial pass (0x40), so a linear layout manager is set once.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x5cL) != 0) {

            // The item selector and items list come from the view model. The listener is the
            // unwrapped field value and may be null. No factory, item ids or view-holder factory
            // are supplied.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(recyclerViewItems), recyclerViewItems1, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, adapterListenerGet3, false);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Passes the unwrapped listener, which is null when the field or the view model is
            // null, together with fixed 0 and null extra arguments.
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, refreshListenerGet7, 0, (android.view.View) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: state
        0x2L: refreshListener
        0x4L: items
        0x8L: adapterListener
        0x10L: viewModel
        0x20L: state.empty
        0x40L: initial binding
    */
    @NonNull
    public static ActivityLsBillsHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBillsHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through bind, optionally
        // attaching it to root.
        return (ActivityLsBillsHistoryBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_ls_bills_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsBillsHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBillsHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, and then validates it through
        // bind.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_ls_bills_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsBillsHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBillsHistoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout throws, because the fixed
        // indexes in the constructor would not match.
        if (!"layout/activity_ls_bills_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsBillsHistoryBinding(bindingComponent, view);
    }
}
