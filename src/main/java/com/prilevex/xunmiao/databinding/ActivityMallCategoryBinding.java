/*
 * Connects the mall category layout to a MallCategoryVM. It fills a two-column RecyclerView from
 * the model's items, item view selector and adapter listener, and binds the model's
 * pull-to-refresh listener on that same RecyclerView. setVm stores the model and marks it dirty,
 * and each observable the model exposes reports changes through onFieldChange by setting one bit
 * in mDirtyFlags. executeBindings, run later by the framework, takes and clears those bits under
 * the object lock. It then reapplies only the setters whose mask overlaps them and re-registers on
 * whatever observables it reads.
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
import com.prilevex.xunmiao.mall.vm.MallCategoryItemVM;
import com.prilevex.xunmiao.mall.vm.MallCategoryVM;
import com.framework.core.vm.AlaObservableArrayList;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Three observable slots exist, and their numbers are the localFieldId values in onFieldChange: 0
 * is refreshListener, 1 is items and 2 is adapterListener.
 */
public class ActivityMallCategoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the refresh layout is found by id rather than by a binding expression, and
        // mapBindings puts it at index 2 of the bindings array.
        sViewsWithIds.put(R.id.ptr_mall_category_content, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private MallCategoryVM vm;

    public ActivityMallCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 3 is the count of observable slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3);
        // Here 3 is the view count: index 0 is the root, 1 the RecyclerView and 2 the refresh
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Bound views have their layout marker tag cleared, while the refresh layout, found by id,
        // gets no such reset.
        this.rootLayout.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x10 alone, so the first pass sets the
        // grid layout manager. Because 0x10 is also in the 0x1e and 0x19 masks, the adapter and
        // refresh bindings run on that pass too, even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 4 (0x10) is set by nothing but this method, and every mask in executeBindings
            // contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the same id setVm reports through notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (16 == variableId) {
            setVm((MallCategoryVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted: the next pass reads no fields from it, so it passes nulls to the
     * setters and to updateRegistration, which drops the old observables.
     */
    public void setVm(@Nullable MallCategoryVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Flag 3 (0x8) lies in both 0x1e and 0x19, so a new model redoes the adapter and
            // refresh bindings but leaves the layout manager alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public MallCategoryVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onRefreshListenerChanged((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 1:
                return onItemsChanged((AlaObservableArrayList<MallCategoryItemVM>) object, fieldId);
            case 2:
                return onItemListenerChanged((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }

    private boolean onRefreshListenerChanged(ObservableField<ViewBindingAdapter.PullToRefreshListener> Model, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks a bit; any other id returns
        // false, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(AlaObservableArrayList<MallCategoryItemVM> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemListenerChanged(ObservableField<RecyclerViewAdapterListener> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlaObservableArrayList<MallCategoryItemVM> vmItems = null;
        ItemViewSelector<MallCategoryItemVM> vmItemViewView = null;
        RecyclerViewAdapterListener vmItemListenerGet = null;
        MallCategoryVM vm = this.vm;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> vmRefreshListener = null;
        ViewBindingAdapter.PullToRefreshListener refreshListener = null;
        ObservableField<RecyclerViewAdapterListener> vmItemListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1e covers items, adapterListener, the model and the one-time flag.
            // itemViewSelector is read here but never registered, so changing it alone on the
            // model triggers nothing.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.itemViewSelector
                        vmItemViewView = vm.itemViewSelector;
                        // read vm.items
                        vmItems = vm.items;
                        // read vm.adapterListener
                        vmItemListener = vm.adapterListener;
                    }
                    // Registering on each pass moves the listener to the current observable, and a
                    // null argument detaches the slot.
                    updateRegistration(1, vmItems);
                    updateRegistration(2, vmItemListener);


                if (vmItemListener != null) {
                    // read vm.adapterListener.get()
                    vmItemListenerGet = vmItemListener.get();
                }
            }
            // Example: a refresh-listener change alone sets 0x1, which meets 0x19 but not 0x1e, so
            // only the refresh binding is redone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.refreshListener
                        vmRefreshListener = vm.refreshListener;
                    }
                    updateRegistration(0, vmRefreshListener);

                if (vmRefreshListener != null) {
                    // read vm.refreshListener.get()
                    refreshListener = vmRefreshListener.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on the 0x10 pass, so the grid is not reset when the model or its
            // items change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With no model this still runs, passing null items, selector and listener.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(vmItemViewView), vmItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, vmItemListenerGet, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The refresh listener is bound on the RecyclerView, not on refreshLayout.
            ViewBindingAdapter.bindPullToRefresh(this.recyclerView, refreshListener, 0, null);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    @NonNull
    public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMallCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mall_category, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and unattached, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_mall_category, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMallCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout's binding form carries this tag; any other view
        // throws, naming the tag it found.
        if (!"layout/activity_mall_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMallCategoryBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshListener
        flag 1 (0x2L): vm.items
        flag 2 (0x4L): vm.adapterListener
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
