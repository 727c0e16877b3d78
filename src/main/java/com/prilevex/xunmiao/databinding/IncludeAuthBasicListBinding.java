/*
 * Binds an included layout made of a LinearLayout root and a RecyclerView to an LSAuthBasicListVM
 * and shows the model's observable item list in a three-column grid, using the model's item view
 * selector and adapter listener. A change to the list or the listener, a new model or
 * invalidateAll sets bit 0x1, 0x2, 0x4 or 0x8 in a dirty mask under the instance lock and requests
 * a rebind. executeBindings takes and clears the mask, re-registers both observables and resets
 * the adapter whenever any bit is set, but installs the grid layout manager only on full
 * invalidation. The static inflate and bind factories build instances from the layout resource.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthBasicListVM;
import com.prilevex.xunmiao.auth.vm.LSAuthItemVM;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class IncludeAuthBasicListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView listView;
    // variables
    @Nullable
    private LSAuthBasicListVM viewModel;

    // Notify that data binding to the Views have to be updated.
    private long dirtyFlags = -1;

    public IncludeAuthBasicListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 observable slots: 0 for the item list, 1 for the adapter listener.
    super(bindingComponent, root, 2);
        // Maps the 2 tagged views, root at index 0 and list at index 1, and each tag is cleared
        // once its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass sets both the layout manager and
        // the adapter.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask and is the only bit that installs the layout
                // manager, so it refreshes everything.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * @return true if there are pending binding changes
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    /**
     * Variable Setter
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 16 is accepted; other ids return false.
            if (16 == variableId) {
                setViewModel((LSAuthBasicListVM) variable);
            }
            else {
                variableSet = false;
                }
            return variableSet;
        }

    public void setViewModel(@Nullable LSAuthBasicListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x4 makes executeBindings reread items and listener from the new model; the
            // grid layout manager installed earlier is kept.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
        @Nullable
        public LSAuthBasicListVM getViewModel() {
            return viewModel;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item list and slot 1 the listener, matching the updateRegistration calls
        // below; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((AlaObservableArrayList<LSAuthItemVM>) object, fieldId);
            case 1 :
                return onChangeListener((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(AlaObservableArrayList<LSAuthItemVM> ItemsObservableArrayList, int fieldId) {
        // Only field id 0 marks the bit, and onChangeListener applies the same rule; other field
        // ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListener(ObservableField<RecyclerViewAdapterListener> ListenerObservable, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // new bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

		// When the model is null these stay null, and the adapter is then set with a null
		// selector, null items and a null listener.
		ItemViewSelector<LSAuthItemVM> itemsItemBindingItemViewSelector = null;
		ObservableField<RecyclerViewAdapterListener> listenerObservable = null;
		AlaObservableArrayList<LSAuthItemVM> itemsObservableArrayList = null;
		RecyclerViewAdapterListener listenerGet = null;
        LSAuthBasicListVM viewModel = this.viewModel;
        // 0xf covers all four bits, so any change, even a listener-only one (0x2), rereads the
        // selector and both observables and rebuilds the adapter below.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                itemsItemBindingItemViewSelector = viewModel.itemViewSelector;
            }
                if (viewModel != null) {
                    // read viewModel.items
                    itemsObservableArrayList = viewModel.items;
                }
                // Moves slot 0's observation to the current model's list, or clears the slot when
                // there is none.
                updateRegistration(0, itemsObservableArrayList);
                if (viewModel != null) {
                    // read viewModel.adapterListener
                    listenerObservable = viewModel.adapterListener;
                }
                updateRegistration(1, listenerObservable);
                // A listener observable that holds null passes null on to setAdapter.
                if (listenerObservable != null) {
                    listenerGet = listenerObservable.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation installs the three-column grid; a new model keeps the
            // existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.listView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Called for every nonzero mask, always pairing the current list with the current
            // selector and listener; factory, item ids and view holder factory are null.
            BindingRecyclerViewAdapters.setAdapter(this.listView, BindingCollectionAdapters.toItemViewArg(itemsItemBindingItemViewSelector), itemsObservableArrayList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, listenerGet, false);
        }
    }

    @NonNull
    public static IncludeAuthBasicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthBasicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeAuthBasicListBinding)DataBindingUtil.inflate(inflater, R.layout.include_auth_basic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeAuthBasicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthBasicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.include_auth_basic_list, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeAuthBasicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthBasicListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, throws
        // instead of being bound.
        if (!"layout/include_auth_basic_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAuthBasicListBinding(bindingComponent, view);
    }
}
