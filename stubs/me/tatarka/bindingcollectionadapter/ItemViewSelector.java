// Stand-in for me.tatarka.bindingcollectionadapter v1 ItemViewSelector: picks the ItemView of each row.
package me.tatarka.bindingcollectionadapter;

public interface ItemViewSelector<T> {
    void select(ItemView itemView, int position, T item);

    int viewTypeCount();
}
