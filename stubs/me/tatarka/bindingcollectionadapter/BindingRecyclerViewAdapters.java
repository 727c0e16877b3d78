// Stand-in for me.tatarka.bindingcollectionadapter v1 BindingRecyclerViewAdapters: the RecyclerView binding adapters.
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class BindingRecyclerViewAdapters {
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items, BindingRecyclerViewAdapterFactory factory,
            BindingRecyclerViewAdapter.ItemIds<T> itemIds, BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
            RecyclerViewAdapterListener listener, boolean flag) {
        if (arg == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }
        BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = factory != null ? factory.create(recyclerView, arg) : new BindingRecyclerViewAdapter<>(arg);
            adapter.setItemIds(itemIds);
            adapter.viewHolderFactory = viewHolderFactory;
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.itemViewArg = arg;
            adapter.setItems(items);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }
}
