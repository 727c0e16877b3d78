/*
 * Binds the repayment list layout to a RepaymentListVM, switching between a ModelView state view
 * and a RecyclerView of RepaymentListItemVm entries. setViewModel and two observable callbacks
 * (modelState in slot 0, the items list in slot 1) OR bits into dirtyFlags. executeBindings takes
 * and clears those bits under the lock and reapplies only the outputs whose masks they hit. The
 * state view and the list receive opposite visibility flags derived from one modelState.isEmpty()
 * read.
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

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.RepaymentListItemVm;
import com.prilevex.xunmiao.bone.vm.RepaymentListVM;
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

public class ActivtiyRepaymentListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArra_ = null;
    // views
    @NonNull
    public final ModelView stateView;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private RepaymentListVM viewModel;
    // runtime
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    public ActivtiyRepaymentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observer slots, 0 for modelState and 1 for items, and mapBindings collects
        // three tagged views.
        super(bindingComponent, root, 2);
        Object[] objects = mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArra_);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.stateView = (ModelView) objects[2];
        this.stateView.setTag(null);
        this.recyclerView = (RecyclerView) objects[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask, and the layout manager in executeBindings() is installed only on this pass.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; anything else returns false and changes no state.
        switch (variableId) {
            case 16:
                setViewModel((RepaymentListVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(@Nullable RepaymentListVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in the masks for the empty state, the visibilities, the adapter and listMode,
            // so replacing the view model reruns every output except the LayoutManagers.linear()
            // call, which checks 0x10 alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RepaymentListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((ModelState) object, fieldId);
            case 1 :
                return onChangeViewModelItems((AlaObservableArrayList<RepaymentListItemVm>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which refreshes both setEmptyState and the visibilities; field id 11
     * sets 0x8, which only mask 0x1d contains. Example: a field-id-11 notification leaves dirty at
     * 0x8, so the next pass recomputes isEmpty() and the two visibilities but skips setEmptyState
     * because 0x8 & 0x15 is 0. Any other id returns false.
     */
    private boolean onChangeViewModelState(ModelState obj, int fieldId) {
        if (fieldId == 0) {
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
    /**
     * Only field id 0 counts; it sets 0x2, which lies in mask 0x16, so the adapter is set again
     * with the current selector and list.
     */
    private boolean onChangeViewModelItems(AlaObservableArrayList<RepaymentListItemVm> obj, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change made during the pass
            // queues another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelState viewModelEmptyState = null;
        boolean viewModelEmptyStateShowContent = false;
        ItemViewSelector<RepaymentListItemVm> viewModelItemViewSelector = null;
        // With viewModel null, modelState and items stay null, the isEmpty() result defaults to
        // false and listMode defaults to 0.
        RepaymentListVM viewModel = this.viewModel;
        AlaObservableArrayList<RepaymentListItemVm> viewModelItems = null;
        boolean applyInVM = false;
        int viewModelLayoutManager = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.modelState
                    viewModelEmptyState = viewModel.modelState;
                }
                // This registers slot 0 on the current modelState, or leaves the slot without a
                // listener when modelState is null.
                updateRegistration(0, viewModelEmptyState);



                // A null modelState keeps this flag false, so the negation below yields true and
                // the list, not the state view, gets the visible flag.
                if (viewModelEmptyState != null) {
                    // read viewModel.modelState.isEmpty()
                    viewModelEmptyStateShowContent = viewModelEmptyState.isEmpty();
                }


                // read !viewModel.modelState.isEmpty()
                applyInVM = !viewModelEmptyStateShowContent;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelItemViewSelector = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Only the items list gets an observer slot; itemViewSelector is read on the same
                // bits but is not observed, so replacing it alone schedules no rebind.
                updateRegistration(1, viewModelItems);

            }
            // listMode is a plain int with no observer slot, so it is reread only on a full pass
            // or for a new view model.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listMode
                    viewModelLayoutManager = viewModel.listMode;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The ModelState object itself is passed, or null when there is no view model.
            this.stateView.setEmptyState(viewModelEmptyState);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Both flags come from the same isEmpty() read, so the two views always get opposite
            // values.
            XMLBinding.setVisible(this.stateView, viewModelEmptyStateShowContent);
            XMLBinding.setVisible(this.recyclerView, applyInVM);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // On a full pass this call runs before the LayoutManagers.linear() call below, in that
            // order.
            XMLBinding.setLayoutManager(this.recyclerView, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only when 0x10 is set, meaning after invalidateAll, and never for a view
            // model or data change alone.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());

        }
        if ((dirtyFlags & 0x16L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // This rebuilds the adapter from the selector and the items list; the null arguments
            // supply no adapter factory, item ids, view holder factory or listener.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems, (BindingRecyclerViewAdapterFactory)null,
                                          (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null,
                                          (RecyclerViewAdapterListener)null, false);
        }
    }

    @NonNull
    public static ActivtiyRepaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyRepaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for R.layout.activtiy_repayment_list,
        // which is why the cast holds.
        return (ActivtiyRepaymentListBinding)DataBindingUtil.inflate(inflater, R.layout.activtiy_repayment_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivtiyRepaymentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyRepaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent and binds the result, leaving it unattached.
        return bind(inflater.inflate(R.layout.activtiy_repayment_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivtiyRepaymentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyRepaymentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activtiy_repayment_list_0"; any other tag, including
        // null, throws RuntimeException.
        if (!"layout/activtiy_repayment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivtiyRepaymentListBinding(bindingComponent, view);
    }
}
