/*
 * Binds the goods-order-list layout to a GoodsOrderListVM. The view model's model state drives the
 * ModelView's empty state and loading flag. Its items, item view selector and adapter listener
 * feed the RecyclerView's adapter, and its refresh listener is wired to pull-to-refresh. Setters
 * and observable callbacks only set bits in dirtyFlags and request a rebind; executeBindings later
 * reads and clears those bits under the object lock and refreshes only the views whose inputs
 * changed. Instances come from the inflate and bind factories, which insist on this layout's tag
 * on the root view.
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
import com.prilevex.xunmiao.order.vm.GoodsOrderItemVM;
import com.prilevex.xunmiao.order.vm.GoodsOrderListVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.ModelView;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.entity.ModelState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityGoodsOrderListBinding extends ViewDataBinding
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static
    {
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        // The refresh layout carries no binding tag, so mapBindings locates it by this id and
        // stores it at index 3 of the returned array.
        viewIdsToIndex.put(R.id.ptr_bone_content, 3);
    }

    @NonNull
    public final ModelView modelView;

    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private GoodsOrderListVM viewModel;
    /**
     * Pending-change bits: 0x1 state object, 0x2 refresh listener field, 0x4 items list, 0x8 item
     * listener field, 0x10 view model, 0x20 state field 11, 0x40 full invalidation; a zero value
     * means nothing is pending.
     */
    private long dirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityGoodsOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The 4 is the number of observable slots, matching updateRegistration slots 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4);
        this.dirtyFlags = -1L;

        // Root, recycler view and model view are found through binding tags and get those tags
        // cleared below; refreshLayout was found by id, so its tag is left untouched.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsToIndex);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        modelView = (ModelView) bindings[2];
        modelView.setTag(null);
        refreshLayout = (PtrClassicFrameLayout) bindings[3];
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        setRootTag(root);
        // This replaces the -1 set above with 0x40, which every mask in executeBindings includes,
        // so the first pass sets every view, including the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (ActivityGoodsOrderListBinding.this)
        {
            // Plain assignment rather than OR, since 0x40 alone already selects every binding
            // step.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (ActivityGoodsOrderListBinding.this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // 16 is the variable id for the view model; any other id returns false so the caller knows
        // this binding ignored it.
        if (16 == variableId)
        {
            setViewModel((GoodsOrderListVM) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GoodsOrderListVM viewModel)
    {
        // Only the flag update is done under the lock; the field itself is written before it.
        this.viewModel = viewModel;
        synchronized (ActivityGoodsOrderListBinding.this)
        {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Nullable
    public GoodsOrderListVM getViewModel()
    {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to updateRegistration: 0 model state, 1 refresh listener,
        // 2 items, 3 item listener. Returning true means the change needs a rebind.
        switch (localFieldId)
        {
            case 0:
                return onChangeState((ModelState) object, fieldId);
            case 1:
                return onChangeRefreshListener((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 2:
                return onChangeItems((AlaObservableArrayList<GoodsOrderItemVM>) object, fieldId);
            case 3:
                return onChangeItemListener((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(ModelState state, int fieldId)
    {
        // fieldId 0 means the whole object changed; field 11 sets its own bit 0x20, and any other
        // field id is ignored.
        if (fieldId == 0)
        {
            synchronized (ActivityGoodsOrderListBinding.this)
            {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 11)
        {
            synchronized (ActivityGoodsOrderListBinding.this)
            {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshListener(ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (ActivityGoodsOrderListBinding.this)
            {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(AlaObservableArrayList<GoodsOrderItemVM> items, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (ActivityGoodsOrderListBinding.this)
            {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemListener(ObservableField<RecyclerViewAdapterListener> itemListener, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (ActivityGoodsOrderListBinding.this)
            {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are updating sets fresh bits and schedules another pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewBindingAdapter.PullToRefreshListener refreshListenerGet = null;
        ItemViewSelector<GoodsOrderItemVM> itemViewSelector = null;
        AlaObservableArrayList<GoodsOrderItemVM> items = null;
        GoodsOrderListVM viewModel = this.viewModel;
        ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = null;
        RecyclerViewAdapterListener itemListenerGet = null;
        ObservableField<RecyclerViewAdapterListener> itemListener = null;
        boolean loading = false;
        ModelState state = null;


        if ((dirtyFlags & 0x7f) != 0)
        {
            // 0x71 covers the state object, state field 11, the view model and full invalidation.
            // Example: a field-11 change gives 0x20; 0x20 & 0x71 is nonzero, so loading is
            // recomputed, but 0x20 & 0x51 is zero, so setEmptyState below is skipped.
            if ((dirtyFlags & 0x71) != 0)
            {
                if (viewModel != null)
                {
                    state = viewModel.modelState;
                }
                // With a null view model, state stays null and slot 0 is registered with null,
                // detaching the previous state.
                updateRegistration(0, state);
                if (state != null)
                {
                    // The value later passed to setLoading is state.isEmpty(); it stays false when
                    // there is no state.
                    loading = state.isEmpty();
                }
            }
            // 0x5c covers items, item listener, view model and full invalidation; selector,
            // listener and items are read together because the adapter is set from all three.
            if ((dirtyFlags & 0x5c) != 0)
            {
                if (viewModel != null)
                {
                    itemViewSelector = viewModel.itemViewSelector;
                    itemListener = viewModel.adapterListener;
                    items = viewModel.items;
                }
                updateRegistration(2, items);
                updateRegistration(3, itemListener);
                if (itemListener != null)
                {
                    itemListenerGet = itemListener.get();
                }
            }
            if ((dirtyFlags & 0x52) != 0)
            {
                if (viewModel != null)
                {
                    refreshListener = viewModel.refreshListener;
                }
                // 0x52 covers the refresh listener field, the view model and full invalidation;
                // the listener is re-registered and its current value read.
                updateRegistration(1, refreshListener);
                if (refreshListener != null)
                {
                    refreshListenerGet = refreshListener.get();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x51) != 0)
        {
            this.modelView.setEmptyState(state);
        }
        if ((dirtyFlags & 0x71) != 0)
        {
            XMLBinding.setLoading(this.modelView, loading);
        }
        // Only full invalidation (first pass or invalidateAll) sets the layout manager; a new view
        // model leaves it in place.
        if ((dirtyFlags & 0x40) != 0)
        {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x5c) != 0)
        {
            // The adapter is set from the selector, the observable items and the listener's
            // current value, with null factory, item ids and view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg((ItemViewSelector<GoodsOrderItemVM>) itemViewSelector), items, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, itemListenerGet, false);
        }
        if ((dirtyFlags & 0x52) != 0)
        {
            // The refresh listener is bound on the recycler view, not on refreshLayout, with 0 and
            // null as the remaining arguments.
            ViewBindingAdapter.bindPullToRefresh(this.recyclerView, refreshListenerGet, 0, (View) null);
        }
    }


    @NonNull
    public static ActivityGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return (ActivityGoodsOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_goods_order_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // The view is inflated without a parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_goods_order_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoodsOrderListBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // Only a root view carrying this layout's tag is accepted; any other view throws.
        if (!"layout/activity_goods_order_list_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsOrderListBinding(bindingComponent, view);
    }
}
