/*
 * Binds a coupon-list layout to an LSUseCouponVM: a RecyclerView inside a PtrClassicFrameLayout
 * shows vm.items, and a ModelView reflects vm.modelState. Five observables are tracked in slots 0
 * to 4 (modelState, refreshListener, ptrFrameListener, items, adapterListener), each with its own
 * dirty bit. Further bits mark a ModelState property change (0x40), a new vm (0x20) and a full
 * invalidate (0x80). executeBindings reads only the model parts whose bits are set and registers
 * them again, so later changes return through onFieldChange. It then passes the values to binding
 * helpers in XMLBinding, ViewBindingAdapter and BindingRecyclerViewAdapters.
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
import com.prilevex.xunmiao.bone.vm.LSUseCouponVM;
import com.prilevex.xunmiao.bone.vm.UseCouponItemVM;
import com.framework.core.XMLBinding;
import com.framework.core.config.PtrFrameListener;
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

public class ActivityLsUseCouponListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ModelView modelView;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private LSUseCouponVM vm;
    
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    public ActivityLsUseCouponListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
    // Five observable slots as listed above. mapBindings fills four views by tag: root at 0,
    // refreshLayout at 1, recyclerView at 2 and modelView at 3.
    super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modelView = (ModelView) bindings[3];
        this.modelView.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll(){
        synchronized(this) {
                // 0x80 matches every mask in executeBindings and is the only bit that applies the
                // linear layout manager.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setVm((LSUseCouponVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * 0x20 is in every mask except the bare 0x80 test. A new vm therefore re-runs all bindings
     * except the linear layout manager.
     */
    public void setVm(@Nullable LSUseCouponVM vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LSUseCouponVM getVm() {
        return vm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches an observable registered in executeBindings; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ModelState) object, fieldId);
            case 1 :
                return onRefreshListenerChanged((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
            case 2 :
                return onLoadMoreListenerChanged((ObservableField<PtrFrameListener>) object, fieldId);
            case 3 :
                return onItemsChanged((AlaObservableArrayList<UseCouponItemVM>) object, fieldId);
            case 4 :
                return onAdapterListenerChanged((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(ModelState State, int fieldId) {
        // ModelState is watched for two ids: 0 (the whole object) sets 0x1 and 11 sets 0x40. Other
        // property ids are ignored.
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
    private boolean onRefreshListenerChanged(ObservableField<ViewBindingAdapter.PullToRefreshListener> RefreshListener, int fieldId) {
        // Whole-value changes of the refresh listener field set 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadMoreListenerChanged(ObservableField<PtrFrameListener> LoadMoreListener, int fieldId) {
        // Whole-value changes of the ptrFrameListener field set 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(AlaObservableArrayList<UseCouponItemVM> Items, int fieldId) {
        // Changes reported with field id 0 on the item list set 0x8, which re-runs the adapter
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdapterListenerChanged(ObservableField<RecyclerViewAdapterListener> AdapterListener, int fieldId) {
        // Whole-value changes of the adapter listener field set 0x10.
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
        long dirtyFlags = 0;
        // Snapshot and clear the bits under the lock so changes made during this pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelState stateGet = null;
        boolean stateIsEmptyGet = false;
        ViewBindingAdapter.PullToRefreshListener refreshListenerGet = null;
        RecyclerViewAdapterListener adapterListenerGet = null;
        PtrFrameListener loadMoreListenerGet = null;
        int visibility = 0;
        ItemViewSelector<UseCouponItemVM> itemViewSelector = null;
        AlaObservableArrayList<UseCouponItemVM> itemsGet = null;
        LSUseCouponVM vm = getVm();
        
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xe1 covers modelState, property 11, vm and invalidate. When vm or modelState is
            // null, stateGet stays null and stateIsEmptyGet stays false.
            if ((dirtyFlags & 0xe1L) != 0) {
                // read vm.modelState
                if (vm != null) {
                    stateGet = vm.modelState;
                }
                updateRegistration(0, stateGet);
                if (stateGet != null) {
                    stateIsEmptyGet = stateGet.isEmpty();
                }
            }
            // The selector, items and adapter listener are read together because they feed one
            // setAdapter call. Only items (slot 3) and adapterListener (slot 4) are observed;
            // itemViewSelector is only read.
            if ((dirtyFlags & 0xb8L) != 0) {
                // read vm.adapterListener
                ObservableField<RecyclerViewAdapterListener> vmAdapterListener = null;
                if (vm != null) {
                    itemViewSelector = vm.itemViewSelector;
                    itemsGet = vm.items;
                    vmAdapterListener = vm.adapterListener;
                }
                // Registering again moves both observations to the current vm's objects, or drops
                // them when vm is null.
                updateRegistration(3, itemsGet);
                updateRegistration(4, vmAdapterListener);
                if (vmAdapterListener != null) {
                    adapterListenerGet = vmAdapterListener.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                // read vm.refreshListener
                ObservableField<ViewBindingAdapter.PullToRefreshListener> vmRefreshListener = null;
                if (vm != null) {
                    vmRefreshListener = vm.refreshListener;
                }
                // Slot 1 now follows the current vm's refreshListener field.
                updateRegistration(1, vmRefreshListener);
                if (vmRefreshListener != null) {
                    refreshListenerGet = vmRefreshListener.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                // read vm.ptrFrameListener
                ObservableField<PtrFrameListener> vmLoadMoreListener = null;
                if (vm != null) {
                    vmLoadMoreListener = vm.ptrFrameListener;
                }
                // Slot 2 follows vm.ptrFrameListener, whose value is later passed to the refresh
                // frame.
                updateRegistration(2, vmLoadMoreListener);
                if (vmLoadMoreListener != null) {
                    loadMoreListenerGet = vmLoadMoreListener.get();
                }
            }
            // listMode is a plain field and is not observed. It is re-read only for a new vm or a
            // full invalidate and stays 0 when vm is null.
            if ((dirtyFlags & 0xa0L) != 0 && vm != null) {
                visibility = vm.listMode;
            }
        }
        // 0xa1 leaves out 0x40. Example: ModelState raises property 11 alone, giving 0x40.
        // stateGet is re-read and bindVisible runs under 0xe1, but setEmptyState is skipped
        // because 0x40 & 0xa1 is 0.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.modelView.setEmptyState(stateGet);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            XMLBinding.bindVisible(this.modelView, stateIsEmptyGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // vm.ptrFrameListener is applied to the refresh frame, separately from the
            // pull-to-refresh listener bound on the RecyclerView below.
            ViewBindingAdapter.bindPtrFrame(this.refreshLayout, loadMoreListenerGet);
        }
        // On a full invalidate both layout-manager calls run, this one with listMode first and
        // then the linear one. A vm change alone runs only this one.
        if ((dirtyFlags & 0xa0L) != 0) {
            XMLBinding.setLayoutManager(this.recyclerView, visibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xb8L) != 0) {
            // Creates the adapter binding from the current selector, items and adapter listener.
            // No custom factory, item ids or view-holder factory are supplied, and the last flag
            // is false.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemViewSelector), itemsGet, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, adapterListenerGet, false);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The pull-to-refresh listener is bound on the RecyclerView itself, with 0 and a null
            // view as the other arguments.
            ViewBindingAdapter.bindPullToRefresh(this.recyclerView, refreshListenerGet, 0, (View) null);
        }
    }
    @NonNull
    public static ActivityLsUseCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsUseCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLsUseCouponListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ls_use_coupon_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsUseCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsUseCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then relies on the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_ls_use_coupon_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsUseCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsUseCouponListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this exact layout tag, including null, throws with the tag in
        // the message.
        if ("layout/activity_ls_use_coupon_list_0".equals(view.getTag())) {
            return new ActivityLsUseCouponListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
