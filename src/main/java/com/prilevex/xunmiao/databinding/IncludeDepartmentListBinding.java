/*
 * Binds a RelativeLayout holding a RecyclerView to an LSDepartmentListVM. The view model's loaded
 * flag drives the root layout's visibility, its visibility int drives the list, and its items,
 * itemViewSelector and adapterListener feed a BindingRecyclerViewAdapter. setViewModel and the
 * three change handlers only set bits in dirtyFlags and ask for a rebind. executeBindings later
 * takes those bits and updates just the views whose inputs changed. The observables sit in
 * registration slots 0 (loaded), 1 (items) and 2 (adapterListener), which onFieldChange maps back
 * to dirty bits 0x1, 0x2 and 0x4.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSDepartmentItemVM;
import com.prilevex.xunmiao.auth.vm.LSDepartmentListVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class IncludeDepartmentListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private LSDepartmentListVM viewModel;
    // bit flags of the bindings still to be executed
    private long dirtyFlags = -1;

    public IncludeDepartmentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves the three observable slots that updateRegistration fills in
        // executeBindings.
        super(bindingComponent, root, 3);

        // Collects the two views of the layout: the root at index 0 and the RecyclerView at index
        // 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap);
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the layout manager and adapter are set even if no view
        // model is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit and is part of every mask in executeBindings, so all
            // views are rebound.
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
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        // 16 is the only variable id this layout takes; any other id leaves state untouched and
        // returns false.
        if (16 == variableId) {
            setViewModel((LSDepartmentListVM) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSDepartmentListVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 marks a new view model and is in every mask except the layout-manager one, so
            // all view-model reads are redone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSDepartmentListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemList((AlaObservableArrayList<LSDepartmentItemVM>) object, fieldId);
            case 2:
                return onChangeListener((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemList(AlaObservableArrayList<LSDepartmentItemVM> ItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListener(ObservableField<RecyclerViewAdapterListener> Listener, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableBoolean loadingFlag = null;
        ItemViewSelector<LSDepartmentItemVM> viewModelItemSelector = null;
        RecyclerViewAdapterListener viewModelAdapterListener = null;
        AlaObservableArrayList<LSDepartmentItemVM> viewModelItems = null;
        boolean viewModelLoadingFlag = false;
        LSDepartmentListVM viewModel = this.viewModel;
        int visibility = 0;
        // Example: after setViewModel the flags are 0x8, so loaded, items, listener and visibility
        // are all read again, while 0x10 is clear and the layout manager is left alone. A change
        // to loaded alone gives 0x1, which passes only the 0x19 checks.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    loadingFlag = viewModel.loaded;
                }
                // Registering even when loadingFlag is null keeps slot 0 tied to the current view
                // model's flag, so later toggles come back through onChangeLoadingFlag.
                updateRegistration(0, loadingFlag);
                if (loadingFlag != null) {
                    viewModelLoadingFlag = loadingFlag.get();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableField<RecyclerViewAdapterListener> viewModelListener = null;
                if (viewModel != null) {
                    viewModelItemSelector = viewModel.itemViewSelector;
                    viewModelItems = viewModel.items;
                    viewModelListener = viewModel.adapterListener;
                }
                // Slots 1 and 2 are pointed at the current list and listener field; with no view
                // model both are null and the adapter receives null items.
                updateRegistration(1, viewModelItems);
                updateRegistration(2, viewModelListener);
                if (viewModelListener != null) {
                    viewModelAdapterListener = viewModelListener.get();
                }
            }
            // visibility is a plain int, not an observable, so it is re-read only on a new view
            // model or a full refresh; changing it alone does not update the list.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                visibility = viewModel.visibility;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            XMLBinding.setVisible(rootLayout, viewModelLoadingFlag);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            XMLBinding.setVisibility(recyclerView, visibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-refresh bit installs a linear layout manager, so this runs after
            // construction or invalidateAll.
            BindingRecyclerViewAdapters.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The adapter is set again whenever the items, selector or listener may have changed,
            // with null passed for the factory, item ids and view-holder factory.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemSelector), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelAdapterListener, false);
        }
    }

    @NonNull
    public static IncludeDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeDepartmentListBinding) DataBindingUtil.inflate(inflater, R.layout.include_department_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(R.layout.include_department_list, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeDepartmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDepartmentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, throws.
        if (!"layout/include_department_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDepartmentListBinding(bindingComponent, view);
    }
}
