/*
 * Binds a bank-card list screen to a MyBankListVM, which drives a RecyclerView of items and a
 * ModelView that receives the ModelState. The state sits in observable slot 0 and the items list
 * in slot 1. Their callbacks and setViewModel mark bits in dirtyFlags, and executeBindings applies
 * only the branches those bits select. The empty view's setGone input follows the state's success
 * flag, while the RecyclerView's visibility comes only from the view model's recyclerVisibility
 * field. Instances are built by the static inflate and bind factories, which check the root tag
 * first.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLsMyBankListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.framework.core.ui.ModelView emptyStateView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @Nullable
    private com.prilevex.xunmiao.user.vm.MyBankListVM viewModel;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bits: 0x1 ModelState replaced or changed as a whole, 0x2 items changed, 0x4 new view model,
     * 0x8 ModelState field 11, 0x10 full rebind. The constructor's invalidateAll turns the initial
     * -1 into 0x10.
     */
    private long dirtyFlags = -1L;

    public ActivityLsMyBankListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Index 0 is the root layout, 1 is the RecyclerView, 2 is the ModelView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyStateView = (com.framework.core.ui.ModelView) bindings[2];
        this.emptyStateView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id handled; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.user.vm.MyBankListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prilevex.xunmiao.user.vm.MyBankListVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 appears in every mask below, so replacing the view model, even with null,
            // refreshes all views.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.user.vm.MyBankListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.framework.core.vm.entity.ModelState) object, fieldId);
            case 1 :
                return onChangeItems((com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.user.vm.MyBankListItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.framework.core.vm.entity.ModelState State, int fieldId) {
        // Id 0 is a whole-object change and marks 0x1. Field 11 marks 0x8, which reruns only the
        // success read and the setGone call, not setEmptyState, since 0x8 & 0x15 is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.user.vm.MyBankListItemVM> Items, int fieldId) {
        // List changes mark 0x2, which selects only the adapter branch (0x16).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits atomically, so changes made while binding are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidDatabindingViewGoneStateSuccess = false;
        com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.user.vm.MyBankListItemVM> viewModelItems = null;
        int viewModelRecyclerVisibility = 0;
        com.framework.core.vm.entity.ModelState State = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.prilevex.xunmiao.user.vm.MyBankListItemVM> viewModelItemSelector = null;
        com.prilevex.xunmiao.user.vm.MyBankListVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1d = state, field 11, view model or full rebind. Example: a new view model
                // gives 0x4, which passes this test and the 0x16, 0x14 and 0x15 tests, so every
                // view is updated.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.modelState
                            State = viewModel.modelState;
                        }
                        // Re-targets slot 0 at the current state object; with none, the slot is
                        // left empty.
                        updateRegistration(0, State);
                        if (State != null) {
                            // read viewModel.state.success
                            androidDatabindingViewGoneStateSuccess = State.isSuccess();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemViewSelector
                            viewModelItemSelector = viewModel.itemViewSelector;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Observing the list marks 0x2 whenever its contents change.
                        updateRegistration(1, viewModelItems);
                }
                // A plain field read only on a new view model or a full rebind, never on state or
                // list changes.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.recyclerVisibility
                            viewModelRecyclerVisibility = viewModel.recyclerVisibility;
                        }
                }
        }
        if ((dirtyFlags & 0x15) != 0) {

            // Called for a new state object, a new view model or a full rebind, and skipped for
            // field-11 changes.
            this.emptyStateView.setEmptyState(State);
        }
        if ((dirtyFlags & 0x1d) != 0) {

            com.framework.core.XMLBinding.setGone(this.emptyStateView, androidDatabindingViewGoneStateSuccess);
        }
        if ((dirtyFlags & 0x14) != 0) {

            com.framework.core.XMLBinding.setVisibility(this.recyclerView, viewModelRecyclerVisibility);
        }
        if ((dirtyFlags & 0x10) != 0) {

            // Installed only on a full rebind.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x16) != 0) {

            // Uses the view model's item selector for layouts and passes no adapter factory, ids,
            // view holder factory or listener.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemSelector), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }
	@NonNull
    public static ActivityLsMyBankListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityLsMyBankListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLsMyBankListBinding)android.databinding.DataBindingUtil.inflate
            (inflater, com.prilevex.xunmiao.R.layout.activity_ls_my_bank_list, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ActivityLsMyBankListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityLsMyBankListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds after checking the tag.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_ls_my_bank_list, null, false), bindingComponent);
    }
	@NonNull
    public static ActivityLsMyBankListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityLsMyBankListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a wrong view is never cast into
        // these fields.
        if (!"layout/activity_ls_my_bank_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsMyBankListBinding(bindingComponent, view);
    }
}
