/*
 * Binds the address list layout to an AddressListVM: a RecyclerView of AddressItemVM rows or an
 * empty-state ModelView, an add button, and pull-to-refresh. Each observable the view model
 * exposes is watched under a local slot id from 0 to 4. A change in one of them, or a new view
 * model, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits and reapplies only the view properties whose masks those bits touch. Instances come
 * from the inflate and bind factories, which check the root view's tag first.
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
import android.widget.LinearLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.order.vm.AddressItemVM;
import com.prilevex.xunmiao.order.vm.AddressListVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.ModelView;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.entity.ModelState;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityAddressListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray includedViewIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ModelView emptyStateView;
    @NonNull
    public final NoDoubleClickButton actionButton;
    @NonNull
    public final RecyclerView addressRecycler;


    @Nullable
    private AddressListVM viewModel;
    private OnClickListenerImpl mViewModelOnAddClickAndroidViewViewOnClickListener;
    /**
     * Each bit marks one cause: 0x1 modelState fully changed, 0x2 refreshListener, 0x4 hasItems,
     * 0x8 items, 0x10 adapterListener, 0x20 new view model, 0x40 modelState property 11, and 0x80
     * full invalidation. The field starts at -1, so every bit is set until the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = null;
        includedViewIds = null;
    }

    public ActivityAddressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching ids 0 to 4 in onFieldChange;
        // mapBindings collects the 4 tagged views into the array indexed 0 to 3 below.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, includedViewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // setTag(null) clears the layout markers that mapBindings read; setRootTag then links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.emptyStateView = (ModelView) bindings[2];
        this.emptyStateView.setTag(null);
        this.actionButton = (NoDoubleClickButton) bindings[3];
        this.actionButton.setTag(null);
        this.addressRecycler = (RecyclerView) bindings[1];
        this.addressRecycler.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view is set even before a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is in every mask in executeBindings, so a full
                // pass covers any bits it replaces.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is handled; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((AddressListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddressListVM viewModel) {
        // 0x20 is in every mask except the layout-manager one, so the next pass rereads and
        // re-registers all of the model's observables. With a null model, each pass binds null or
        // false values instead.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public AddressListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ModelState) object, fieldId);
            case 1 :
                return onRefreshListenerChanged((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 2 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onListChanged((AlaObservableArrayList<AddressItemVM>) object, fieldId);
            case 4 :
                return onAdapterListenerChanged((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(ModelState ModelState, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, which also reapplies
        // setEmptyState; property 11 sets only 0x40, which reaches just the visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the ones after it accept only fieldId 0, the whole-value notification, and
     * each sets its own bit.
     */
    private boolean onRefreshListenerChanged(ObservableField<ViewBindingAdapter.PullToRefreshListener> PullToRefreshListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean Boolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(AlaObservableArrayList<AddressItemVM> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdapterListenerChanged(ObservableField<RecyclerViewAdapterListener> RecyclerViewAdapterListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set marks bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<AddressItemVM> viewModelItemViewSelector = null;
        AlaObservableArrayList<AddressItemVM> viewModelItems = null;
        ModelState viewModelModelState = null;
        ViewBindingAdapter.PullToRefreshListener viewModelPullToRefreshListenerGet = null;
        boolean viewModelModelStateIsEmpty = false;
        boolean viewModelModelStateIsNotEmpty = false;
        ObservableBoolean viewModelAddButtonVisible = null;
        boolean viewModelAddButtonVisibleGet = false;
        RecyclerViewAdapterListener viewModelAdapterListenerGet = null;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelPullToRefreshListener = null;
        AddressListVM viewModel = this.viewModel;
        ObservableField<RecyclerViewAdapterListener> viewModelAdapterListener = null;
        OnClickListenerImpl viewModelOnAddClickAndroidViewViewOnClickListener = null;

        // Mask 0xb8 covers full invalidation, a new model, the adapter listener and the items. All
        // three adapter inputs are reread together because setAdapter takes them in one call.
        if ((dirtyFlags & 0xb8L) != 0) {


                if (viewModel != null) {
                    viewModelItemViewSelector = viewModel.itemViewSelector;
                    viewModelItems = viewModel.items;
                    viewModelAdapterListener = viewModel.adapterListener;
                }
                // Registering under a fixed slot replaces the observer on any earlier object in
                // that slot, so only the current model's list and listener reach onFieldChange.
                updateRegistration(3, viewModelItems);
                updateRegistration(4, viewModelAdapterListener);


                if (viewModelAdapterListener != null) {
                    viewModelAdapterListenerGet = viewModelAdapterListener.get();
                }
        }
        // Example: when property 11 changes, the flags are 0x40. Since 0x40 & 0xe1 is nonzero, the
        // state is reread here. Since 0x40 & 0xa1 is zero, setEmptyState is skipped and only the
        // visibility changes.
        if ((dirtyFlags & 0xe1L) != 0) {


                if (viewModel != null) {
                    viewModelModelState = viewModel.modelState;
                }
                updateRegistration(0, viewModelModelState);


                if (viewModelModelState != null) {
                    viewModelModelStateIsEmpty = viewModelModelState.isEmpty();
                }


                // With a null model or state, isEmpty stays false, so the list is shown and the
                // empty view is hidden.
                viewModelModelStateIsNotEmpty = !viewModelModelStateIsEmpty;
        }
        if ((dirtyFlags & 0xa2L) != 0) {


                if (viewModel != null) {
                    viewModelPullToRefreshListener = viewModel.refreshListener;
                }
                updateRegistration(1, viewModelPullToRefreshListener);


                if (viewModelPullToRefreshListener != null) {
                    viewModelPullToRefreshListenerGet = viewModelPullToRefreshListener.get();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {


                if (viewModel != null) {
                    viewModelAddButtonVisible = viewModel.hasItems;
                }
                updateRegistration(2, viewModelAddButtonVisible);


                if (viewModelAddButtonVisible != null) {
                    viewModelAddButtonVisibleGet = viewModelAddButtonVisible.get();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // The listener object is created once and reused. With a null model, the local
                // stays null and the button's listener is cleared.
                if (viewModel != null) {
                    // read viewModel::onAddClick
                    viewModelOnAddClickAndroidViewViewOnClickListener = (((mViewModelOnAddClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAddClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                this.emptyStateView.setEmptyState(viewModelModelState);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

                XMLBinding.setVisible(this.emptyStateView, viewModelModelStateIsEmpty);
                XMLBinding.setVisible(this.addressRecycler, viewModelModelStateIsNotEmpty);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                XMLBinding.setVisible((View) this.actionButton, viewModelAddButtonVisibleGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                this.actionButton.setOnClickListener(viewModelOnAddClickAndroidViewViewOnClickListener);
        }
        // Only the full-invalidation bit sets the layout manager, so it is installed at the first
        // bind and after invalidateAll, not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {

                BindingRecyclerViewAdapters.setLayoutManager(this.addressRecycler, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xb8L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.addressRecycler, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelAdapterListenerGet, false);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                // Reapplied when the refresh listener field or its value changes, on a new model
                // or on a full rebind; a null listener is passed on as it is.
                ViewBindingAdapter.bindPullToRefresh(this.addressRecycler, viewModelPullToRefreshListenerGet, 0, (View) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is reset on each pass that reads a model.
         */
        private AddressListVM value;
        public OnClickListenerImpl setValue(AddressListVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener in the
            // same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards every click to onAddClick of the model set last.
            this.value.onAddClick(arg0); 
        }
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form inflates through
        // DataBindingUtil with the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddressListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_address_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_address_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_address_list layout tag; any other view, including one
        // with no tag, throws before a binding is created.
        if (!"layout/activity_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressListBinding(bindingComponent, view);
    }
}
