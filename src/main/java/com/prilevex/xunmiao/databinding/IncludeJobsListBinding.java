/*
 * Binds a list view model to a layout whose root is a RelativeLayout holding one RecyclerView. The
 * root's visibility follows the model's loading flag. The RecyclerView gets a linear layout
 * manager and an adapter built from the model's item selector, item list and adapter listener.
 * Changes arrive through setViewModel or through the three observables watched in slots 0 to 2,
 * and each one only ORs a bit into dirtyFlags and schedules a rebind. executeBindings later takes
 * those bits under the lock, re-reads only the sources they name, re-registers the watchers and
 * pushes the values into the views, while the static inflate and bind methods are the entry
 * points.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSJobsItemVM;
import com.prilevex.xunmiao.auth.vm.LSJobsListVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Binding for the jobs list layout: a RelativeLayout root holding one RecyclerView, driven by
 * an LSJobsListVM. Dirty bits: 0x1 loading flag, 0x2 item list, 0x4 adapter listener field, 0x8
 * viewModel replaced, 0x10 full invalidate.
 */
public class IncludeJobsListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private LSJobsListVM viewModel;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to the
     * full-invalidate bit; zero means nothing is pending.
     */
    private long dirtyFlags = -1;

    public IncludeJobsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots are reserved, matching the localFieldId cases 0, 1 and 2 handled
        // in onFieldChange.
        super(bindingComponent, root, 3);
        // Two views are mapped, so bindings[0] is the root and bindings[1] the RecyclerView; each
        // tag is cleared once its view has been picked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push every value, even before any view model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone enters every branch of executeBindings:
            // each mask there (0x19, 0x1e, 0x10) contains it.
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
        // Only variable id 16 is handled; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((LSJobsListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSJobsListVM viewModel) {
        // The field is written outside the lock; only the dirty bits are guarded by synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable changed, then schedules the rebind
        // that will read the new model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSJobsListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number passed to updateRegistration in executeBindings decides the case here;
        // an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItems((AlaObservableArrayList<LSJobsItemVM>) object, fieldId);
            case 2:
                return onChangeAdapterListener((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag dirty; any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(AlaObservableArrayList<LSJobsItemVM> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapterListener(ObservableField<RecyclerViewAdapterListener> adapterListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change arriving while the
            // views are updated sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        ItemViewSelector<LSJobsItemVM> viewModelItemViewSelector = null;
        AlaObservableArrayList<LSJobsItemVM> viewModelItems = null;
        ObservableField<RecyclerViewAdapterListener> viewModelAdapterListener = null;
        RecyclerViewAdapterListener viewModelAdapterListenerGet = null;
        LSJobsListVM viewModel = this.viewModel;

        // 0x19 is loading (0x1), model replaced (0x8) or full invalidate (0x10). For example,
        // after setViewModel the flags hold 0x8, and 0x8 & 0x19 is non-zero, so loading is
        // re-read.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            // Called even with null, so the slot drops its old watcher when there is no model; the
            // loading value then stays at its default of false.
            updateRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // 0x1e covers items (0x2), adapter listener (0x4), model replaced (0x8) and full
        // invalidate (0x10); all three values are read together because setAdapter below takes
        // them in one call.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (viewModel != null) {
                viewModelItemViewSelector = viewModel.itemViewSelector;
                viewModelItems = viewModel.items;
                viewModelAdapterListener = viewModel.adapterListener;
            }
            updateRegistration(1, viewModelItems);
            updateRegistration(2, viewModelAdapterListener);
            if (viewModelAdapterListener != null) {
                viewModelAdapterListenerGet = viewModelAdapterListener.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null model, viewModelLoadingGet stays false, and that false is what
            // XMLBinding.setVisible receives.
            XMLBinding.setVisible(this.rootLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-invalidate bit sets the layout manager, so it happens after
            // construction or invalidateAll, not on each model or list change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // A change to only the items or only the listener still re-sends all three values,
            // with the selector wrapped by toItemViewArg.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelAdapterListenerGet, false);
        }
    }

    @NonNull
    public static IncludeJobsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent; the four-argument overload below does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeJobsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeJobsListBinding>inflate(inflater, R.layout.include_jobs_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeJobsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeJobsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.include_jobs_list, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeJobsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeJobsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag string is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/include_jobs_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeJobsListBinding(bindingComponent, view);
    }
}
