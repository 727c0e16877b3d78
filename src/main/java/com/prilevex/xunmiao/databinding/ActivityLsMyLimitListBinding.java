/*
 * Binds a MyLimitListVM to a layout that holds a clickable container with a text view, a
 * RecyclerView inside a pull-to-refresh frame, and an empty-state ModelView. The view model's
 * observables are registered under local ids 0 to 5. Their changes reach onFieldChange, which sets
 * one bit of dirtyFlags per source; setViewModel and invalidateAll add their own bits.
 * executeBindings clears the bits under the lock, rereads only the parts whose masks match and
 * applies them: visibility from the state's emptiness, the promoteAmount text, the list and its
 * adapter, the refresh hookups, and a click listener that forwards to the view model. Static
 * inflate and bind create instances and refuse views whose tag does not belong to this layout.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.user.vm.MyLimitListItemVM;
import com.prilevex.xunmiao.user.vm.MyLimitListVM;

public class ActivityLsMyLimitListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // With both tables null, mapBindings has no included layouts or id table and takes the six
        // views from their binding tags.
        viewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final com.framework.core.ui.ModelView emptyStateView;
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    @Nullable
    private MyLimitListVM viewModel;
    /**
     * Created on first use in executeBindings and then reused, so rebinding swaps the view model
     * it points at instead of allocating a new listener.
     */
    private OnClickListenerImpl onClickListener;
    /**
     * Bits: 0x1 modelState, 0x2 promoteAmount, 0x4 refreshListener, 0x8 ptrFrameListener, 0x10
     * items, 0x20 adapterListener, 0x40 viewModel replaced, 0x80 modelState property 11, 0x100
     * full rebind. The -1L start is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public ActivityLsMyLimitListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots for local ids 0 to 5, and six tagged views, indices 0 to 5.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.emptyStateView = (com.framework.core.ui.ModelView) bindings[5];
        this.emptyStateView.setTag(null);
        this.refreshLayout = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind so every view is set even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask, so setting it alone reruns every step, including the layout
            // manager step that nothing else triggers.
            dirtyFlags = 0x100L;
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
        // Only id 16 is handled; false tells the caller any other variable was ignored, and a
        // value that is not a MyLimitListVM fails at the cast.
        boolean variableSet = true;
        // 16 is the variable id of the view model
        if (16 == variableId) {
            setViewModel((MyLimitListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyLimitListVM ViewModel) {
        // With null, the click listener stays null so the container gets no handler, the text is
        // null, emptyStateView gets false and the container and list get true from setVisible.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 sits in every mask except the bare 0x100 one, so a new view model refreshes
            // every derived value.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MyLimitListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.framework.core.vm.entity.ModelState) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRefreshListener((android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 3 :
                return onChangePtrFrameListener((android.databinding.ObservableField<com.framework.core.config.PtrFrameListener>) object, fieldId);
            case 4 :
                return onChangeItems((com.framework.core.vm.AlaObservableArrayList<MyLimitListItemVM>) object, fieldId);
            case 5 :
                return onChangeAdapterListener((android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1 and id 11 sets 0x80. For example, 0x80 alone matches 0x1c1, so the three
     * visibility calls rerun, but it does not match 0x141, so setEmptyState is not called.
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
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The slot registered here holds the view model's promoteAmount field; like the other
     * single-field handlers, it reacts only to field id 0.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshListener(android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener> RefreshListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePtrFrameListener(android.databinding.ObservableField<com.framework.core.config.PtrFrameListener> PtrFrameListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(com.framework.core.vm.AlaObservableArrayList<MyLimitListItemVM> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterListener(android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> AdapterListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change raised while views are being
            // updated lands in a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelStateEmpty = false;
        boolean viewModelStateNotEmpty = false;
        com.framework.core.vm.entity.ModelState viewModelState = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<MyLimitListItemVM> viewModelAdapterItemBinding = null;
        com.framework.core.vm.AlaObservableArrayList<MyLimitListItemVM> viewModelItems = null;
        android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> viewModelAdapterListener = null;
        me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener viewModelAdapterListenerGet = null;
        android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener> viewModelRefreshListener = null;
        com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.PullToRefreshListener viewModelRefreshListenerGet = null;
        android.databinding.ObservableField<com.framework.core.config.PtrFrameListener> viewModelPtrFrameListener = null;
        com.framework.core.config.PtrFrameListener viewModelPtrFrameListenerGet = null;
        android.view.View.OnClickListener viewModelOnClick = null;
        int viewModelListStyle = 0;
        MyLimitListVM viewModel = this.viewModel;
        // 0x1ff covers all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c1 is the state bit, property 11, view model and full bits; when the view model
            // or its state is null, empty stays false and not-empty becomes true.
            if ((dirtyFlags & 0x1c1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.modelState
                    viewModelState = viewModel.modelState;
                }
                // Called with null as well, which drops any registration on a state object that is
                // no longer there.
                updateRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.modelState.isEmpty()
                    viewModelStateEmpty = viewModelState.isEmpty();
                }
                viewModelStateNotEmpty = !viewModelStateEmpty;
            }
            // 0x170 joins the items and adapterListener bits with the view model and full bits,
            // since all three values feed one setAdapter call.
            if ((dirtyFlags & 0x170L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelAdapterItemBinding = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.adapterListener
                    viewModelAdapterListener = viewModel.adapterListener;
                }

                updateRegistration(4, viewModelItems);
                updateRegistration(5, viewModelAdapterListener);


                if (viewModelAdapterListener != null) {
                    // read viewModel.adapterListener.get()
                    viewModelAdapterListenerGet = viewModelAdapterListener.get();
                }
            }
            // 0x142 is the promoteAmount bit plus the view model and full bits; a new string in
            // the same field updates only the text.
            if ((dirtyFlags & 0x142L) != 0) {



                if (viewModel != null) {
                    // read viewModel.promoteAmount
                    viewModelTitle = viewModel.promoteAmount;
                }

                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.promoteAmount.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                }

                updateRegistration(2, viewModelRefreshListener);


                if (viewModelRefreshListener != null) {
                    // read viewModel.refreshListener.get()
                    viewModelRefreshListenerGet = viewModelRefreshListener.get();
                }
            }
            // 0x140 fires only when the view model is replaced or everything is invalidated;
            // listMode is a plain field, so changing it alone does not rebind.
            if ((dirtyFlags & 0x140L) != 0 && viewModel != null) {
                // reuse one click listener instance for the view model
                OnClickListenerImpl listenerImpl;
                if (onClickListener == null) {
                    listenerImpl = new OnClickListenerImpl();
                    onClickListener = listenerImpl;
                } else {
                    listenerImpl = onClickListener;
                }
                // setValue returns null for a null view model, but this branch already requires a
                // non-null one, so the cached listener itself is returned.
                viewModelOnClick = listenerImpl.setValue(viewModel);
                // read viewModel.listMode
                viewModelListStyle = viewModel.listMode;
            }
            // 0x148 is the ptrFrameListener bit plus the view model and full bits.
            if ((dirtyFlags & 0x148L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ptrFrameListener
                    viewModelPtrFrameListener = viewModel.ptrFrameListener;
                }

                updateRegistration(3, viewModelPtrFrameListener);


                if (viewModelPtrFrameListener != null) {
                    // read viewModel.ptrFrameListener.get()
                    viewModelPtrFrameListenerGet = viewModelPtrFrameListener.get();
                }
            }
        }
        // Applies the click listener and list style computed in the 0x140 branch; with no view
        // model both stay at null and 0.
        if ((dirtyFlags & 0x140L) != 0) {

                this.containerLayout.setOnClickListener(viewModelOnClick);
                com.framework.core.XMLBinding.setListStyle(this.recyclerView, viewModelListStyle);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

                // The container and list share the not-empty flag and the empty-state view takes
                // its opposite, so exactly one side is shown by setVisible at a time.
                com.framework.core.XMLBinding.setVisible(this.containerLayout, viewModelStateNotEmpty);
                com.framework.core.XMLBinding.setVisible(this.emptyStateView, viewModelStateEmpty);
                com.framework.core.XMLBinding.setVisible(this.recyclerView, viewModelStateNotEmpty);
        }
        if ((dirtyFlags & 0x142L) != 0) {

                // Gets null when the view model or promoteAmount is null, and otherwise the
                // field's current value.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitleGet);
        }
        // Uses the state read under 0x1c1, which covers every bit of 0x141, so the value is
        // current here.
        if ((dirtyFlags & 0x141L) != 0) {

                this.emptyStateView.setEmptyState(viewModelState);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setPtrFrameListener(this.refreshLayout, viewModelPtrFrameListenerGet);
        }
        // Only a full rebind installs the linear layout manager; replacing the view model keeps
        // the existing one.
        if ((dirtyFlags & 0x100L) != 0) {

                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x170L) != 0) {

                // Null adapter factory, item ids and view holder factory, with the adapter
                // listener value and false, as given.
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelAdapterItemBinding), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelAdapterListenerGet, false);
        }
        if ((dirtyFlags & 0x144L) != 0) {

                // Attaches the refresh listener to the RecyclerView with 0 and a null view as its
                // extra arguments.
                com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setPullToRefreshListener(this.recyclerView, viewModelRefreshListenerGet, 0, (android.view.View) null);
        }
    }
    @NonNull
    public static ActivityLsMyLimitListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsMyLimitListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLsMyLimitListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_ls_my_limit_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsMyLimitListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsMyLimitListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the tag check in bind.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_ls_my_limit_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsMyLimitListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsMyLimitListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag string, null included, is rejected with a
        // RuntimeException that quotes the tag found.
        if (!"layout/activity_ls_my_limit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsMyLimitListBinding(bindingComponent, view);
    }
    /**
     * Holds the view model most recently given to setValue and forwards each click, with the
     * clicked view, to its checkAuthStatus; it is attached only after setValue has received a
     * non-null view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyLimitListVM value;
        public OnClickListenerImpl setValue(MyLimitListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkAuthStatus(arg0);
        }
    }
}
