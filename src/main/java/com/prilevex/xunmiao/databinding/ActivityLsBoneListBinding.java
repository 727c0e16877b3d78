/*
 * Connects a RelativeLayout holding a RecyclerView and a ModelView to a BoneListVM so the list,
 * its padding, pull-to-refresh and the empty/loading state follow the view model. Each input that
 * can change owns one bit in dirtyFlags; setViewModel, invalidateAll and onFieldChange (reached
 * when a registered observable reports a change) set bits and ask for a rebind. executeBindings
 * then takes and clears the bits under the object lock, re-reads only the view-model fields whose
 * masks match, re-registers the observables under local ids 0–2 and pushes the values into the
 * views. The static inflate and bind methods build instances from the activity_ls_bone_list
 * layout, and bind rejects a view whose root tag does not match.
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
import android.widget.RelativeLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.user.vm.BoneListItemVM;
import com.prilevex.xunmiao.user.vm.BoneListVM;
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

public class ActivityLsBoneListBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include tags to map.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Null, so mapBindings finds views only by their binding tags and not by id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final ModelView modelView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private BoneListVM viewModel;

    // control flags
    private long dirtyFlags = -1;

    /**
     * The 3 passed to super is how many observables the base class tracks, matching local ids 0, 1
     * and 2 in onFieldChange; the 3 passed to mapBindings is the size of the view array: root at
     * 0, RecyclerView at 1, ModelView at 2.
     */
    public ActivityLsBoneListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so it does not stay on the view
        // afterwards.
        this.rootLayout.setTag(null);
        this.modelView = (ModelView) bindings[2];
        this.modelView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can bind all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is in every mask in executeBindings (0x3f, 0x39, 0x2c,
            // 0x2a, 0x28, 0x29, 0x20), so a full invalidation re-reads and rebinds everything,
            // including the layout manager.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, even if the value it marks has not changed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 16 returns false so the caller knows this binding did not take the
        // variable.
        boolean variableSet = true;
        // 16 is the variable id of the view model
        if (16 == variableId) {
            setViewModel((BoneListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BoneListVM viewModel) {
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // object.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of masks 0x39, 0x2c, 0x2a, 0x28 and 0x29, so a new view model refreshes
            // every view except the layout manager.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BoneListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for
        // modelState, 1 for refreshListener, 2 for items. An unknown id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeModelState((ModelState) object, fieldId);
            case 1:
                return onChangePullToRefreshListener((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 2:
                return onChangeItems((AlaObservableArrayList<BoneListItemVM>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelState(ModelState modelState, int fieldId) {
        // 0 means the whole object changed, 11 is the id of its loading property
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is in masks 0x29 and 0x39, so a whole-object change reruns both
                // setEmptyState and setLoading.
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                // Example: a change with fieldId 11 sets only 0x10. Then 0x10 & 0x29 is 0, so
                // setEmptyState is skipped, and 0x10 & 0x39 is not 0, so isEmpty() is read again
                // and setLoading runs.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePullToRefreshListener(ObservableField<ViewBindingAdapter.PullToRefreshListener> pullToRefreshListener, int fieldId) {
        // Only fieldId 0 counts, which is a change of the whole field value; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(AlaObservableArrayList<BoneListItemVM> items, int fieldId) {
        // Only fieldId 0 marks the list dirty; 0x4 is in mask 0x2c, so the adapter is attached
        // again.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fallbacks used when the view model or a field is null: loading false, no listener,
        // padding 0.
        boolean loadingJavaLangObjectNull = false;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> pullToRefreshListener = null;
        ItemViewSelector<BoneListItemVM> itemViewBinding = null;
        AlaObservableArrayList<BoneListItemVM> items = null;
        int paddingViewModelPadding = 0;
        ViewBindingAdapter.PullToRefreshListener pullToRefreshListenerGet = null;
        BoneListVM viewModel = this.viewModel;
        ModelState viewModelModelState = null;

        // 0x3f covers all six bits; each inner block checks its own mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelState
                        viewModelModelState = viewModel.modelState;
                    }
                    // Runs even when the value is null, so the registration for id 0 always tracks
                    // the current modelState object and not an earlier one.
                    updateRegistration(0, viewModelModelState);


                if (viewModelModelState != null) {
                    // read viewModel.modelState.isEmpty()
                    loadingJavaLangObjectNull = viewModelModelState.isEmpty();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewSelector
                        itemViewBinding = viewModel.itemViewSelector;
                        // read viewModel.items
                        items = viewModel.items;
                    }
                    // Only items is registered. itemViewSelector is read but not observed, so a
                    // new selector alone is not picked up until setViewModel or invalidateAll.
                    updateRegistration(2, items);

            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshListener
                        pullToRefreshListener = viewModel.refreshListener;
                    }
                    // The ObservableField itself is registered under id 1, and its current value
                    // is read just below.
                    updateRegistration(1, pullToRefreshListener);


                if (pullToRefreshListener != null) {
                    // read viewModel.refreshListener.get()
                    pullToRefreshListenerGet = pullToRefreshListener.get();
                }
            }
            // padding is a plain field that nothing observes, so only a new view model or a full
            // invalidation (0x28) re-reads it.
            if ((dirtyFlags & 0x28L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.padding
                        paddingViewModelPadding = viewModel.padding;
                    }
            }
        }
        // setEmptyState is left out of 0x10, so a change to the loading property alone does not
        // reset the empty state.
        if ((dirtyFlags & 0x29L) != 0) {

            this.modelView.setEmptyState(viewModelModelState);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            XMLBinding.setLoading(this.modelView, loadingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            XMLBinding.setPadding(this.recyclerView, paddingViewModelPadding);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on full invalidation, which the constructor always triggers once.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The adapter is built again from the selector and the list whenever either may have
            // changed; all other adapter options are passed as null or false.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemViewBinding), items,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs when the listener field is replaced or its value changes, passing the current
            // value, which may be null.
            ViewBindingAdapter.bindPullToRefresh(this.recyclerView, pullToRefreshListenerGet, 0, (View) null);
        }
    }

    @NonNull
    public static ActivityLsBoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLsBoneListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ls_bone_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLsBoneListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_ls_bone_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLsBoneListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout this class was built for; any other view gets a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_ls_bone_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsBoneListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.modelState
        flag 1 (0x2L): viewModel.refreshListener
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.modelState loading property
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
