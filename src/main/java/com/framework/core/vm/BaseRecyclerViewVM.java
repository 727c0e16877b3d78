/*
 * Holds what a data-bound RecyclerView needs: the observable rows, a selector that hands each row
 * to the subclass's selectView, the adapter and pull-to-refresh listeners, and the placeholder
 * state. Subclasses implement selectView and fill items. When each load's result arrives,
 * onLoadFinished clears the previous rows before the new ones are added.
 */
package com.framework.core.vm;

import android.databinding.ObservableField;
import android.view.View;

import com.framework.core.config.PtrFrameListener;
import com.framework.core.vm.entity.ModelState;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;

/**
 * Base of the list view models: the rows, the layout of each row (chosen by selectView), the
 * adapter listener, the pull-to-refresh listener, the empty state shown instead of the rows and
 * the list mode and visibility the layout applies to its RecyclerView.
 */
public abstract class BaseRecyclerViewVM<T> extends BaseVM {

    /**
     * final, so bindings keep the same list; changes are published by the observable list itself.
     */
    public final AlaObservableArrayList<T> items = new AlaObservableArrayList<>();

    public final ItemViewSelector<T> itemViewSelector = new ItemViewSelector<T>() {
        @Override
        public void select(ItemView itemView, int position, T item) {
            selectView(itemView, position, item);
        }

        @Override
        public int viewTypeCount() {
            // A single view type is reported whatever layouts selectView picks.
            return 1;
        }
    };

    public final ObservableField<RecyclerViewAdapterListener> adapterListener = new ObservableField<>();

    public final ObservableField<PtrFrameListener> ptrFrameListener = new ObservableField<>();

    public final ModelState modelState = new ModelState();

    /**
     * listMode and recyclerVisibility are plain fields, not observables, so the layout reads them
     * when it binds and sees later changes only when it binds again.
     */
    public int listMode;

    public int recyclerVisibility = View.VISIBLE;

    /**
     * Sets the binding variable and layout of the row at position.
     */
    protected abstract void selectView(ItemView itemView, int position, T item);

    public void clearItems() {
        items.clear();
    }

    /**
     * Called when a load's answer arrives, before its rows are added: drops the rows of the
     * previous load so the new ones replace them.
     */
    protected void onLoadFinished() {
        items.clear();
    }
}
