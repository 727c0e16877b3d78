/*
 * Holds a title list item whose root view is a single TextView, and stores a MallCategoryItemVM
 * without binding any of its values. It registers no observable fields, and executeBindings only
 * clears the pending flag. The view therefore shows whatever the layout itself sets. The inflate
 * and bind helpers build it from the list_item_mall_category_title layout.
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
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.mall.vm.MallCategoryItemVM;

public class ListItemMallCategoryTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView titleView;
    @Nullable
    private MallCategoryItemVM viewModel;
    private long dirtyFlags = -1L;

    public ListItemMallCategoryTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing is ever registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0);
        // The root itself is the one tagged view and arrives as bindings[0].
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x2 only records that a bind pass is owed. hasPendingBindings reports
            // true until executeBindings clears it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((MallCategoryItemVM) viewModel);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MallCategoryItemVM viewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and no view reads
        // the model.
        this.viewModel = viewModel;
    }

    @Nullable
    public MallCategoryItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots there is no field to map, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass: it ends the pending state without writing to
            // the TextView.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            return;
        }
    }

    @NonNull
    public static ListItemMallCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMallCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.list_item_mall_category_title, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemMallCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMallCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemMallCategoryTitleBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_mall_category_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemMallCategoryTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMallCategoryTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker throws a RuntimeException that names
        // the tag it found.
        if (!"layout/list_item_mall_category_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMallCategoryTitleBinding(bindingComponent, view);
    }
}
