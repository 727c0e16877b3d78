/*
 * Binds one included layout, a LinearLayout holding a title TextView and a RecyclerView, to an
 * LSAuthAdditionListVM and keeps the views in step with the model's observable enabled flag,
 * title, item list and adapter listener. Setting the model, or a change reported by any of those
 * four observables, sets a bit in a dirty mask under the instance lock and requests a rebind.
 * executeBindings later takes and clears the mask and updates only the views whose inputs changed.
 * Bits 0x1, 0x2, 0x4 and 0x8 stand for enabled, items, title and listener, 0x10 for a new model
 * and 0x20 for a full invalidation, and the static inflate and bind factories build instances from
 * the layout resource.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthAdditionListVM;
import com.prilevex.xunmiao.auth.vm.LSAuthItemVM;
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
 * Holds three views and up to four observable registrations taken from the current model; every
 * read and write of the dirty mask is synchronized on the instance.
 */
public class IncludeAuthAdditionListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts and no id-only views, so mapBindings locates the three views
        // from their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.support.v7.widget.RecyclerView listView;
    // variables
    @Nullable
    private LSAuthAdditionListVM viewModel;

    // Notify that data binding to the Views have to be updated.
    private long dirtyFlags = -1;

    public IncludeAuthAdditionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 reserves observable slots 0 to 3, which are the local field ids dispatched in
    // onFieldChange.
    super(bindingComponent, root, 4);
        // Collects the 3 tagged views in the order root, title, list; each tag is then set to null
        // once the view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.listView.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views and
        // installs the layout manager.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x20 is part of every mask tested in executeBindings, so it
                // refreshes all views; it also replaces the initial -1 when called from the
                // constructor.
                dirtyFlags = 0x20L;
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
            // Only variable id 16 is accepted; any other id returns false so the caller learns
            // this binding does not hold that variable.
            if (16 == variableId) {
                setViewModel((LSAuthAdditionListVM) variable);
            }
            else {
                variableSet = false;
                }
            return variableSet;
        }

    public void setViewModel(@Nullable LSAuthAdditionListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only the new-model bit is set; because 0x10 is in the enabled, title and adapter
            // masks, all observables are reread from the new model, while the layout manager,
            // guarded by 0x20 alone, is left as it was.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
        @Nullable
        public LSAuthAdditionListVM getViewModel() {
            return viewModel;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to enabled (0), items (1), title (2) and listener (3), matching the
        // updateRegistration calls in executeBindings; an unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems((AlaObservableArrayList<LSAuthItemVM>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeListener((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean EnabledObservable, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other field id returns false
        // and leaves the mask untouched, and the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(AlaObservableArrayList<LSAuthItemVM> ItemsObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> TitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListener(ObservableField<RecyclerViewAdapterListener> ListenerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

		// These defaults stay when the model or one of its observables is null: the adapter gets a
		// null selector, items and listener, the title null text and the enabled call false.
		ItemViewSelector<LSAuthItemVM> itemsItemBindingItemViewSelector = null;
		ObservableBoolean enabledObservable = null;
		ObservableField<String> titleObservable = null;
		java.lang.String titleViewGet = null;
		boolean enabledGet = false;
		ObservableField<RecyclerViewAdapterListener> listenerObservable = null;
		AlaObservableArrayList<LSAuthItemVM> itemsObservableArrayList = null;
		RecyclerViewAdapterListener listenerGet = null;
        LSAuthAdditionListVM viewModel = this.viewModel;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3a is 0x20|0x10|0x8|0x2, so the adapter inputs are reread on full invalidation, a
            // new model, a listener change or an items change; an enabled-only change (0x1) skips
            // this block.
            if ((dirtyFlags & 0x3aL) != 0) {
            if (viewModel != null) {
                itemsItemBindingItemViewSelector = viewModel.itemViewSelector;
            }
                if (viewModel != null) {
                    // read viewModel.items
                    itemsObservableArrayList = viewModel.items;
                }
                // Moves slot 1's observation to the list the current model holds, or clears the
                // slot when there is none.
                updateRegistration(1, itemsObservableArrayList);
                if (viewModel != null) {
                    // read viewModel.adapterListener
                    listenerObservable = viewModel.adapterListener;
                }
                updateRegistration(3, listenerObservable);
                if (listenerObservable != null) {
                    listenerGet = listenerObservable.get();
                }
            }
            // 0x31 is 0x20|0x10|0x1: enabled is reread only on full invalidation, a new model or
            // an enabled change.
            if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                enabledObservable = viewModel.enabled;
            }
            updateRegistration(0, enabledObservable);
                if (enabledObservable != null) {
                    enabledGet = enabledObservable.get();
                }
            }
            // 0x34 is 0x20|0x10|0x4: the title is reread only on full invalidation, a new model or
            // a title change.
            if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
        // read viewModel.title
        titleObservable = viewModel.title;
        }
        updateRegistration(2, titleObservable);


                if (titleObservable != null) {
                    titleViewGet = titleObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With no model or no enabled observable, enabledGet keeps its default and false is
            // passed here.
            XMLBinding.setViewEnabled(this.rootLayout, enabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full invalidation installs the three-column grid; setting a new model keeps
            // whatever layout manager is already there.
            BindingRecyclerViewAdapters.setLayoutManager(this.listView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Rebuilt whenever items, listener or model change, always with the model's item view
            // selector; factory, item ids and view holder factory are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.listView, BindingCollectionAdapters.toItemViewArg(itemsItemBindingItemViewSelector), itemsObservableArrayList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, listenerGet, false);
        }
    }

    @NonNull
    public static IncludeAuthAdditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthAdditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeAuthAdditionListBinding)DataBindingUtil.inflate(inflater, R.layout.include_auth_addition_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeAuthAdditionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthAdditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.include_auth_addition_list, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeAuthAdditionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthAdditionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, throws
        // instead of being bound to the wrong layout.
        if (!"layout/include_auth_addition_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAuthAdditionListBinding(bindingComponent, view);
    }
}
