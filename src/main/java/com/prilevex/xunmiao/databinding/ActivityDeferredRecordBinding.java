/*
 * Binds a DeferredRecordVM to a list screen made of a RecyclerView and a ModelView. The view
 * model's items and itemViewSelector fill the RecyclerView, its refreshListener drives
 * pull-to-refresh, listMode sets the list padding, and modelState decides whether the list or the
 * ModelView is shown. Observables set bits in mDirtyFlags under the object lock, and
 * executeBindings applies only the parts whose bits are set. The bits are 0x1 modelState, 0x2
 * items, 0x4 refreshListener, 0x8 view model, 0x10 modelState property 11 and 0x20 full refresh.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.vm.DeferredRecordItemVM;
import com.prilevex.xunmiao.bone.vm.DeferredRecordVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.ModelView;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.entity.ModelState;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityDeferredRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all three are found through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Starts fully set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private DeferredRecordVM viewModel;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    public final ModelView modelView;

    public ActivityDeferredRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: modelState, items and refreshListener.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.modelView = (ModelView) bindings[2];
        this.modelView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask and is the only bit that installs the linear layout
                // manager, so that manager is set only on full refreshes such as the one the
                // constructor schedules.
                mDirtyFlags = 0x20L;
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
        // 16 is the only accepted variable id; any other id returns false.
        if (16 == variableId) {
            setViewModel((DeferredRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeferredRecordVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every mask except the layout manager's 0x20, so a new view model refreshes
            // padding, adapter, refresh listener, visibility and empty state, but keeps the layout
            // manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public DeferredRecordVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 modelState, 1 items, 2 refreshListener.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ModelState) object, fieldId);
            case 1 :
                return onItemsChanged((AlaObservableArrayList<DeferredRecordItemVM>) object, fieldId);
            case 2 :
                return onRefreshListenerChanged((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(ModelState dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (variableId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(AlaObservableArrayList<DeferredRecordItemVM> dataItem, int variableId) {
        // Only fieldId 0 marks the list dirty; the next pass then hands the list to the adapter
        // again.
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshListenerChanged(ObservableField<ViewBindingAdapter.PullToRefreshListener> dataItem, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; a change during this pass sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelState viewModelLoadState = null;
        ItemViewSelector<DeferredRecordItemVM> viewModelItemViewSelector = null;
        int viewModelListPadding = 0;
        AlaObservableArrayList<DeferredRecordItemVM> viewModelItemList = null;
        ViewBindingAdapter.PullToRefreshListener refreshListenerGetValue = null;
        DeferredRecordVM viewModel = this.viewModel;
        boolean viewModelLoadStateVisible = false;
        boolean viewModelLoadStateVisibleNot = false;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelRefreshListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 is state, view model, property 11 or full refresh. Example: the state reports
            // property 11 and the flags become 0x10. Then 0x10 & 0x39 is non-zero, so isEmpty is
            // read again, while 0x10 & 0x2a, 0x2c and 0x28 are all zero, so the adapter, refresh
            // listener and padding are left alone.
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    // read viewModel.modelState
                    viewModelLoadState = viewModel.modelState;
                }
                updateRegistration(0, viewModelLoadState);
                if (viewModelLoadState != null) {
                    viewModelLoadStateVisible = viewModelLoadState.isEmpty();
                }
                // With no view model or no state, the empty flag stays false, so the list is shown
                // and the ModelView is hidden.
                viewModelLoadStateVisibleNot = !viewModelLoadStateVisible;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelItemViewSelector = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelItemList = viewModel.items;
                }
                // Registering the list means its change notices set 0x2 and reassign the adapter;
                // the selector is not observed and is read only when this block runs.
                updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelRefreshListener = viewModel.refreshListener;
                }
                updateRegistration(2, viewModelRefreshListener);
                if (viewModelRefreshListener != null) {
                    // read viewModel.refreshListener.get()
                    refreshListenerGetValue = viewModelRefreshListener.get();
                }
            }
            // listMode is a plain int, not an observable, so padding changes only with a new view
            // model or a full refresh; with no view model it is 0.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listMode
                    viewModelListPadding = viewModel.listMode;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            XMLBinding.setPadding(this.recyclerView, viewModelListPadding);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x39L) != 0) {
            XMLBinding.setVisible(this.recyclerView, viewModelLoadStateVisibleNot);
            XMLBinding.setVisible(this.modelView, viewModelLoadStateVisible);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Only the selector and the list are supplied; factory, item ids, view holder factory
            // and listener are null, and the final flag is false.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItemList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Passes the current listener, or null when the view model or field is missing.
            ViewBindingAdapter.bindPullToRefresh(this.recyclerView, refreshListenerGetValue, 0, (View) null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.modelView.setEmptyState(viewModelLoadState);
        }
    }
    @NonNull
    public static ActivityDeferredRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeferredRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeferredRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_deferred_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeferredRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeferredRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_deferred_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeferredRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeferredRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, fails here
        // before the constructor casts its children.
        if (!"layout/activity_deferred_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeferredRecordBinding(bindingComponent, view);
    }
}
