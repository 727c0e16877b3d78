/*
 * Binds a list row whose only bound view is its root LinearLayout to a MyBankListItemVM, so that
 * tapping the row calls the view model's onItemClick. Setting a view model or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings() later takes and clears those bits,
 * then installs or removes the click listener. The static inflate and bind methods all end in the
 * constructor, which maps the view and forces a first full bind.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.vm.MyBankListItemVM;

public class ListItemMyBankListAddIconBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the root only
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout root;
    
    @Nullable
    private MyBankListItemVM viewModel;
    private OnClickListenerImpl clickListener;
    
    public ListItemMyBankListAddIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is one view slot: bindings[0] is the root, which is also the only bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, so the tag is free once
        // mapping is done.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no view model yet, that pass clears the root's click
        // listener.
        invalidateAll();
        
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the rebind-all bit 0x2. The 0x3 mask in
                // executeBindings() matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a requested executeBindings() pass has not run yet.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 16 are not handled here. Returning false tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 16 is the variable id of viewModel
        if (16 == variableId) {
            setViewModel((MyBankListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyBankListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass points the listener at the new
            // view model, or removes it if the model is null.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself, not of any view.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MyBankListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a field change to mark
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any bit set during this pass for the next
        // pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;

        MyBankListItemVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // A single listener instance is created lazily and reused, retargeted each
                    // pass to the current view model.
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    viewModelOnItemClickAndroidViewViewOnClickListener = clickListener.a(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the local is still null, so the root's listener is cleared.
            this.root.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    @NonNull
    public static ListItemMyBankListAddIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyBankListAddIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and returns its binding.
        return (ListItemMyBankListAddIconBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_my_bank_list_add_icon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMyBankListAddIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyBankListAddIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent means the XML root's layout params are not applied until the
        // caller attaches the view.
        return bind(inflater.inflate(R.layout.list_item_my_bank_list_add_icon, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemMyBankListAddIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyBankListAddIconBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views without this layout's root tag are rejected before any cast happens.
        if (!"layout/list_item_my_bank_list_add_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMyBankListAddIconBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyBankListItemVM value;
        /**
         * Stores the view model and returns this. For null it returns null, so no listener is
         * installed when there is nothing to forward to.
         */
        public OnClickListenerImpl a(MyBankListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap to the view model stored by the most recent a() call.
            this.value.onItemClick(view); 
        }
    }
}
