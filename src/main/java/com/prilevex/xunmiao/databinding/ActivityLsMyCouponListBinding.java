/*
 * Keeps a coupon list screen in step with a MyCouponListVM: a pull-to-refresh frame, a
 * RecyclerView and an empty-state ModelView all follow the view model's observable fields. Each
 * observable the view model exposes is registered under a local id from 0 to 4. When one reports a
 * change, onFieldChange routes it to a handler that sets one bit in dirtyFlags; setViewModel and
 * invalidateAll set their own bits. executeBindings takes and clears those bits under the lock,
 * rereads only the fields whose masks match, re-registers them and pushes the values into the
 * views. The static inflate and bind methods build an instance from the layout, and bind rejects a
 * view whose tag does not match this layout.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.user.vm.MyCouponListItemVM;
import com.prilevex.xunmiao.user.vm.MyCouponListVM;

public class ActivityLsMyCouponListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Both tables are null, so mapBindings has no included layouts or id table to consult and
        // finds the four views from their binding tags alone.
        includedLayouts = null;
        viewsWithIds = null;
    }
    @NonNull
    public final com.framework.core.ui.ModelView emptyStateView;
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Root of the layout, at binding index 0; it stays private because callers reach it through
     * the base class's root.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private MyCouponListVM viewModel;
    /**
     * Bits: 0x1 modelState object, 0x2 refreshListener, 0x4 ptrFrameListener, 0x8 items, 0x10
     * adapterListener, 0x20 viewModel replaced, 0x40 modelState property 11, 0x80 full rebind. The
     * -1L start is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ActivityLsMyCouponListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of observable slots, matching local ids 0 to 4 in onFieldChange; the
        // 4 passed to mapBindings is the count of tagged views, indices 0 to 3.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing each binding tag after lookup leaves the views' tags free for other use.
        this.rootLayout.setTag(null);
        this.emptyStateView = (com.framework.core.ui.ModelView) bindings[3];
        this.emptyStateView.setTag(null);
        this.refreshLayout = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views get their values even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 is part of every mask below and so already
            // covers any bit it drops; it is the only bit that reruns setLayoutManager.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the variable id of the view model
        if (16 == variableId) {
            setViewModel((MyCouponListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyCouponListVM ViewModel) {
        // A null view model is accepted: every read then stays at its default, so setVisible gets
        // false for emptyStateView and true for refreshLayout, the list style is 0, and both
        // listeners are null.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every mask except the layout manager one, so replacing the view
            // model rereads all of its fields.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MyCouponListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.framework.core.vm.entity.ModelState) object, fieldId);
            case 1 :
                return onChangeRefreshListener((android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 2 :
                return onChangePtrFrameListener((android.databinding.ObservableField<com.framework.core.config.PtrFrameListener>) object, fieldId);
            case 3 :
                return onChangeItems((com.framework.core.vm.AlaObservableArrayList<MyCouponListItemVM>) object, fieldId);
            case 4 :
                return onChangeAdapterListener((android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ids 0 and 11 matter. For example, a change to property 11 sets 0x40, which
     * matches 0xe1 so visibility is recomputed, but not 0xa1, so setEmptyState is not called
     * again.
     */
    private boolean onChangeState(com.framework.core.vm.entity.ModelState State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the item and listener handlers below, this reacts only to field id 0 and sets a single
     * bit.
     */
    private boolean onChangeRefreshListener(android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener> RefreshListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePtrFrameListener(android.databinding.ObservableField<com.framework.core.config.PtrFrameListener> PtrFrameListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(com.framework.core.vm.AlaObservableArrayList<MyCouponListItemVM> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterListener(android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> AdapterListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelStateEmpty = false;
        boolean viewModelStateNotEmpty = false;
        com.framework.core.vm.entity.ModelState viewModelState = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<MyCouponListItemVM> viewModelAdapterItemBinding = null;
        com.framework.core.vm.AlaObservableArrayList<MyCouponListItemVM> viewModelItems = null;
        android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> viewModelAdapterListener = null;
        me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener viewModelAdapterListenerGet = null;
        android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener> viewModelRefreshListener = null;
        com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener viewModelRefreshListenerGet = null;
        android.databinding.ObservableField<com.framework.core.config.PtrFrameListener> viewModelPtrFrameListener = null;
        com.framework.core.config.PtrFrameListener viewModelPtrFrameListenerGet = null;
        int viewModelListStyle = 0;
        MyCouponListVM viewModel = this.viewModel;
        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe1 is the modelState bit, the property 11 bit, the view model bit and the
            // full-rebind bit, the cases in which emptiness can differ.
            if ((dirtyFlags & 0xe1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.modelState
                    viewModelState = viewModel.modelState;
                }

                // Runs even when the value is null, so a state object replaced by null stops
                // notifying this binding.
                updateRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.modelState.isEmpty()
                    viewModelStateEmpty = viewModelState.isEmpty();
                }
                // With no view model or no state, empty is false and not-empty is true, so the
                // list area is the one shown.
                viewModelStateNotEmpty = !viewModelStateEmpty;
            }
            // 0xb8 joins the items and adapterListener bits with the view model and full bits; all
            // three values are reread together because setAdapter takes them in one call.
            if ((dirtyFlags & 0xb8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelAdapterItemBinding = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.adapterListener
                    viewModelAdapterListener = viewModel.adapterListener;
                }

                updateRegistration(3, viewModelItems);
                updateRegistration(4, viewModelAdapterListener);


                if (viewModelAdapterListener != null) {
                    // read viewModel.adapterListener.get()
                    viewModelAdapterListenerGet = viewModelAdapterListener.get();
                }
            }
            // 0xa2 is the refreshListener bit plus the view model and full bits, so replacing the
            // listener inside its field rebinds only the pull-to-refresh hookup.
            if ((dirtyFlags & 0xa2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                }

                updateRegistration(1, viewModelRefreshListener);


                if (viewModelRefreshListener != null) {
                    // read viewModel.refreshListener.get()
                    viewModelRefreshListenerGet = viewModelRefreshListener.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ptrFrameListener
                    viewModelPtrFrameListener = viewModel.ptrFrameListener;
                }

                updateRegistration(2, viewModelPtrFrameListener);


                if (viewModelPtrFrameListener != null) {
                    // read viewModel.ptrFrameListener.get()
                    viewModelPtrFrameListenerGet = viewModelPtrFrameListener.get();
                }
            }

            // listMode is a plain field with no registration, so a later change to it is seen only
            // when the view model is set again or all bindings are invalidated.
            if ((dirtyFlags & 0xa0L) != 0 && viewModel != null) {
                // read viewModel.listMode
                viewModelListStyle = viewModel.listMode;
            }
        }
        // Uses the state read under 0xe1, which includes every bit of 0xa1, so viewModelState is
        // current whenever this runs.
        if ((dirtyFlags & 0xa1L) != 0) {

                    this.emptyStateView.setEmptyState(viewModelState);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

                com.framework.core.XMLBinding.setVisible(this.emptyStateView, viewModelStateEmpty);


                    com.framework.core.XMLBinding.setVisible(this.refreshLayout, viewModelStateNotEmpty);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setPtrFrameListener(this.refreshLayout, viewModelPtrFrameListenerGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                com.framework.core.XMLBinding.setListStyle(this.recyclerView, viewModelListStyle);
        }
        // Only the full-rebind bit sets the linear layout manager; a new view model keeps the
        // existing one.
        if ((dirtyFlags & 0x80L) != 0) {

                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xb8L) != 0) {

                // Passes null for the adapter factory, item ids and view holder factory, and false
                // for the last flag, together with the selector, the item list and the adapter
                // listener value read above.
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelAdapterItemBinding), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelAdapterListenerGet, false);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                // Attaches the refresh listener to the RecyclerView with 0 and a null view as its
                // extra arguments, as given.
                com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, viewModelRefreshListenerGet, 0, (android.view.View) null);
        }
    }
    @NonNull
    public static ActivityLsMyCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsMyCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLsMyCouponListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_ls_my_coupon_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsMyCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsMyCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_ls_my_coupon_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsMyCouponListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsMyCouponListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string can be bound; any other tag, null
        // included, throws RuntimeException quoting the tag found.
        if (!"layout/activity_ls_my_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsMyCouponListBinding(bindingComponent, view);
    }
}
