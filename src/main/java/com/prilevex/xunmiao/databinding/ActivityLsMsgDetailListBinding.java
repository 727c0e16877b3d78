/*
 * Binds a message list screen to a MessageDetailVM, which drives a RecyclerView of the view
 * model's items and a ModelView for the state display. Two observables fill the local slots: the
 * view model's ModelState in slot 0 and its items list in slot 1. Their callbacks and setViewModel
 * OR bits into dirtyFlags and request a rebind. executeBindings reads the flagged values and
 * updates only the views whose masks intersect the snapshot. It sets the layout manager only on a
 * full rebind and resets the adapter whenever the list or the view model changes. The static
 * inflate and bind factories create instances after the root tag is checked.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLsMsgDetailListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.framework.core.ui.ModelView emptyStateView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @Nullable
    private com.prilevex.xunmiao.user.vm.MessageDetailVM viewModel;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bits: 0x1 the ModelState changed as a whole, 0x2 the items list changed, 0x4 new view model,
     * 0x8 ModelState field 11 changed, 0x10 full rebind. The constructor's invalidateAll replaces
     * the initial -1 with 0x10.
     */
    private long dirtyFlags = -1L;

    public ActivityLsMsgDetailListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Three views by index: 0 is the root layout, 1 is the RecyclerView, 2 is the ModelView.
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
        // Only variable id 16 is accepted and routed to setViewModel; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.user.vm.MessageDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prilevex.xunmiao.user.vm.MessageDetailVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is part of every view model mask (0x1d, 0x16, 0x14, 0x15), so a new view model
            // rereads everything.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.user.vm.MessageDetailVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.framework.core.vm.entity.ModelState) object, fieldId);
            case 1 :
                return onChangeItems((com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.user.vm.MessageDetailItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.framework.core.vm.entity.ModelState State, int fieldId) {
        // A whole-object change (id 0) marks 0x1. Field 11 marks 0x8, which rereads isSuccess but
        // does not pass the state to the empty view again, because 0x8 is outside the 0x15 mask.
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
    private boolean onChangeItems(com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.user.vm.MessageDetailItemVM> Items, int fieldId) {
        // A change to the list marks 0x2, which reaches only the adapter branch, mask 0x16.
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
        // Snapshot and reset under the lock, so changes made during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelStateSuccess = false;
        boolean androidDatabindingViewGoneStateSuccess = false;
        com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.user.vm.MessageDetailItemVM> viewModelItems = null;
        int viewModelRecyclerVisibility = 0;
        com.framework.core.vm.entity.ModelState State = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.prilevex.xunmiao.user.vm.MessageDetailItemVM> viewModelItemSelector = null;
        com.prilevex.xunmiao.user.vm.MessageDetailVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: a field-11 change gives 0x8. That passes this 0x1d test and the setGone
                // pair below, but 0x8 & 0x15 is 0, so setEmptyState is skipped.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.modelState
                            State = viewModel.modelState;
                        }
                        // Moves slot 0 to the current state object; a null state leaves the slot
                        // empty.
                        updateRegistration(0, State);
                        if (State != null) {
                            // read viewModel.state.success
                            viewModelStateSuccess = State.isSuccess();
                        }


                        // read !viewModel.state.success
                        androidDatabindingViewGoneStateSuccess = !viewModelStateSuccess;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemViewSelector
                            viewModelItemSelector = viewModel.itemViewSelector;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Slot 1 observes the list itself, so changes to its contents mark 0x2.
                        updateRegistration(1, viewModelItems);
                }
                // recyclerVisibility is a plain field, read only on a new view model or a full
                // rebind; later changes to it show up only after one of those.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.recyclerVisibility
                            viewModelRecyclerVisibility = viewModel.recyclerVisibility;
                        }
                }
        }
        if ((dirtyFlags & 0x15) != 0) {

            this.emptyStateView.setEmptyState(State);
        }
        if ((dirtyFlags & 0x1d) != 0) {

            com.framework.core.XMLBinding.setGone(this.emptyStateView, viewModelStateSuccess);
            com.framework.core.XMLBinding.setGone(this.recyclerView, androidDatabindingViewGoneStateSuccess);
        }
        if ((dirtyFlags & 0x14) != 0) {

            // When this and the setGone pair are both dirty, for example on a new view model, this
            // call reaches the RecyclerView last.
            com.framework.core.XMLBinding.setVisibility(this.recyclerView, viewModelRecyclerVisibility);
        }
        if ((dirtyFlags & 0x10) != 0) {

            // The linear layout manager is installed only on a full rebind (0x10), not when the
            // view model changes.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x16) != 0) {

            // Item layouts come from the view model's selector. No adapter factory, item ids, view
            // holder factory or listener is passed.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemSelector), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }
	@NonNull
    public static ActivityLsMsgDetailListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityLsMsgDetailListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLsMsgDetailListBinding)android.databinding.DataBindingUtil.inflate
            (inflater, com.prilevex.xunmiao.R.layout.activity_ls_msg_detail_list, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ActivityLsMsgDetailListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityLsMsgDetailListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, which checks the root tag.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_ls_msg_detail_list, null, false), bindingComponent);
    }
	@NonNull
    public static ActivityLsMsgDetailListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ActivityLsMsgDetailListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view without this layout's root tag by throwing, instead of casting its
        // children.
        if (!"layout/activity_ls_msg_detail_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsMsgDetailListBinding(bindingComponent, view);
    }
}
