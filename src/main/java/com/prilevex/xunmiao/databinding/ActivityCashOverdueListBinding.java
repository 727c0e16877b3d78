/*
 * Binds the cash-overdue list screen to a CashOverdueListVM. A ModelView shows the view model's
 * model state and success flag. A RecyclerView gets a linear layout manager and an adapter built
 * from the view model's item selector and item list. Setters and change callbacks only OR bits
 * into the shared dirtyFlags mask under the object lock and ask for a rebind; executeBindings
 * later takes and clears the mask and updates just the views whose bits are set. The model state
 * and item list are observed in slots 0 and 1 and re-registered each time they are re-read.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.BR;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.CashOverdueItemVM;
import com.prilevex.xunmiao.bone.vm.CashOverdueListVM;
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

public class ActivityCashOverdueListBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Views without a binding tag are found by id: the top layout, time text and principal
        // text land at indices 3, 4 and 5 of the array mapBindings returns, and no layout is
        // included.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_top, 3);
        viewIds.put(R.id.tv_time, 4);
        viewIds.put(R.id.tv_principal, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ModelView stateView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView principalText;
    @NonNull
    public final TextView timeText;
    // variables
    @Nullable
    private CashOverdueListVM viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ActivityCashOverdueListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots used by updateRegistration and onFieldChange:
        // slot 0 holds the model state and slot 1 the item list.
        super(bindingComponent, root, 2);
        // Six views in all: indices 0 to 2 are the tagged root, recycler and state views, whose
        // tags are cleared right after lookup; indices 3 to 5 come from viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView = (ModelView) bindings[2];
        this.stateView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.topLayout = (RelativeLayout) bindings[3];
        this.principalText = (TextView) bindings[5];
        this.timeText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 marks a full rebind; it replaces the mask rather than ORing into it. It
                // is the only bit that installs the layout manager. The constructor calls this, so
                // the initial -1 never reaches executeBindings.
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
        // Only variable id 16 is accepted and routed to setViewModel; any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        switch(variableId) {
            default:
                return false;
            case 16:
                setViewModel((CashOverdueListVM) variable);
                return true;
        }
    }

    public void setViewModel(@Nullable CashOverdueListVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 means a new view model; it hits every group in executeBindings except the
            // layout-manager one, which needs 0x10.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public CashOverdueListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return updateStateFlag((ModelState) object, fieldId);
            case 1 :
                return updateListFlag((AlaObservableArrayList<CashOverdueItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean updateStateFlag(ModelState state, int fieldId) {
        // Any change to the state object sets 0x1, refreshing both the empty state and the success
        // flag; a change to field id 11 alone sets 0x8, which refreshes only the success flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean updateListFlag(AlaObservableArrayList<CashOverdueItemVM> list, int fieldId) {
        // Only a whole-object notification on the list sets 0x2; every other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so a change arriving during the update sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelState stateViewEmptyState = null;
        boolean stateViewSuccess = false;
        AlaObservableArrayList<CashOverdueItemVM> viewModelList = null;
        int recyclerViewVisibility = 0;
        ItemViewSelector<CashOverdueItemVM> itemViewSelector = null;
        CashOverdueListVM viewModel = this.viewModel;

        // 0x1f is the union of all five bits, and each inner mask lists the bits that can change
        // that value. Example: after setViewModel the mask is 0x4, and 0x4 & 0x1d, 0x4 & 0x16 and
        // 0x4 & 0x14 are all nonzero, so state, list and listMode are all re-read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x1dL) != 0)) {
                    if (viewModel != null) {
                            stateViewEmptyState = viewModel.modelState;
                    }
                // Registering in slot 0 replaces whatever state object was observed there before,
                // even with null, so a replaced view model's state stops driving this binding.
                updateRegistration(0, stateViewEmptyState);


                    if (stateViewEmptyState != null) {
                        stateViewSuccess = stateViewEmptyState.isSuccess();
                    }
            }

            if (((dirtyFlags & 0x16L) != 0)) {
                    if (viewModel != null) {
                        itemViewSelector = viewModel.itemViewSelector;

                            viewModelList = viewModel.items;
                    }
                // Same replacement for slot 1 with the item list.
                updateRegistration(1, viewModelList);
            }
            if ((dirtyFlags & 0x14L) != 0) {

                        if (viewModel != null) {
                            // listMode stays 0 when there is no view model and is forwarded
                            // unchanged to bindRecyclerView.
                            recyclerViewVisibility = viewModel.listMode;
                        }
            }
        }
        // 0x8 is left out here. Example: a field-11 change gives mask 0x8, and 0x8 & 0x15 = 0
        // skips setEmptyState, while 0x8 & 0x1d = 0x8 still re-sends the success flag below.
        if ((dirtyFlags & 0x15L) != 0) {
            this.stateView.setEmptyState(stateViewEmptyState);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            XMLBinding.bindModelViewSuccess(this.stateView, stateViewSuccess);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            XMLBinding.bindRecyclerView(this.recyclerView, recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Since only invalidateAll sets 0x10, the linear layout manager is installed once per
            // full rebind and not on each view model change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs on a whole-list change, a new view model or a full rebind; with a null view
            // model both selector and list are null and are passed through as is.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemViewSelector), viewModelList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (RecyclerViewAdapterListener)null, false);
        }
    }
    @NonNull
    public static ActivityCashOverdueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCashOverdueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCashOverdueListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_cash_overdue_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCashOverdueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCashOverdueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_cash_overdue_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCashOverdueListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCashOverdueListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws RuntimeException
        // before a binding is built.
        if (!"layout/activity_cash_overdue_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashOverdueListBinding(bindingComponent, view);
    }
}
